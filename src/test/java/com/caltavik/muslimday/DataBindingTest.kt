/*
 * Checks the data binding mappers under Robolectric. The first test walks DataBinderMapperImpl and
 * every mapper it depends on. For each layout id that a mapper keys, it compares the binding that
 * mapper makes from an inflated view with the one DataBindingUtil inflates through the merged
 * mapper. Mismatches and exceptions are collected rather than thrown, so a single failure lists
 * every bad layout. The second test lays out the onboarding language list and reads its row texts.
 */
package com.caltavik.muslimday

import android.os.Looper
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every layout that a module's mapper keys inflates through DataBindingUtil (the merged mapper that it loads)
 * into the binding class that the module's own mapper makes for it, not into another module's; a list screen's
 * adapter binds its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * Depth-first walk keyed by mapper class. put returns null only for a class not yet seen, so
     * each mapper's dependencies are followed once, and repeated or cyclic dependencies end the
     * walk.
     */
    private fun mappers(mapper: DataBinderMapper, seen: MutableMap<Class<*>, DataBinderMapper>) {
        if (seen.put(mapper.javaClass, mapper) == null) mapper.collectDependencies().forEach { mappers(it, seen) }
    }

    @Test
    fun eachModuleLayoutInflatesIntoItsModulesBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val seen = LinkedHashMap<Class<*>, DataBinderMapper>()
        mappers(DataBinderMapperImpl(), seen)
        val faults = ArrayList<String>()
        var layouts = 0
        for ((type, mapper) in seen) {
            // A mapper's layout ids are taken from its first SparseIntArray field, which is read
            // as a static field (get(null)). Mappers without such a field are skipped.
            val field = type.declaredFields.firstOrNull { it.type == SparseIntArray::class.java } ?: continue
            val ids = field.apply { isAccessible = true }.get(null) as SparseIntArray
            for (i in 0 until ids.size()) {
                val id = ids.keyAt(i)
                val name = context.resources.getResourceEntryName(id)
                try {
                    // Each inflation is given a fresh FrameLayout as parent for its layout params
                    // but is not attached to it. The mapper then builds its binding from that
                    // detached root.
                    val own = mapper.getDataBinder(null, inflater.inflate(id, FrameLayout(context), false), id)
                    val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(context), false)
                    // A null binding from the module's own mapper counts as a fault, as does a
                    // different binding class.
                    if (own == null || own.javaClass != binding.javaClass) faults += "$name: ${own?.javaClass} vs ${binding.javaClass}"
                } catch (e: Exception) {
                    // Records the innermost cause, found by following getCause to the end of the
                    // chain.
                    faults += "$name: " + generateSequence<Throwable>(e) { it.cause }.last()
                }
                layouts++
            }
        }
        // The joined faults are the failure message, so a red run names each layout and both
        // classes.
        assertEquals(faults.joinToString("\n"), 0, faults.size)
        println("Layouts inflated through the merged mapper: $layouts in ${seen.size} mappers")
    }

    /**
     * Flattens a view tree depth-first, parent before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun onboardingLanguageListBindsItsRows() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper has let the list load. The first RecyclerView with items is taken
        // as the language list.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter!!.itemCount > 0 }
        // Explicit measure and layout make the RecyclerView create and bind its rows. Without them
        // it has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("English", "Türkçe", "Deutsch")))
    }
}
