/*
 * Supplies dependency-injection components for an activity in one of two modes, chosen by the
 * constructor. A manager made from a plain Activity (mode 0) creates a second manager (mode 1)
 * over the same activity. It builds its activity component from the retained component that the
 * second manager returns. A mode-1 manager fetches its retained component from a view model looked
 * up in the activity's ViewModelStore. Both modes cache their result in one volatile field,
 * guarded by double-checked locking on a per-instance lock.
 */
package app.component

import android.app.Activity
import android.app.Application
import app.di.ActivityComponent
import app.di.RetainedComponent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityComponentManager : dagger.hilt.internal.GeneratedComponentManager<Any?> {

    /**
     * The cached component is shared by both modes. It is volatile so that the unlocked null check
     * sees a fully published value written by another thread.
     */
    @Volatile
    var component: dagger.hilt.internal.GeneratedComponent? = null

    // 0: builds the activity component, 1: holds the retained component
    val mode: Int
    /**
     * A per-instance monitor that guards the first creation of component.
     */
    val lock: Any
    val activity: Activity
    /**
     * In mode 0 this holds a nested mode-1 manager, and in mode 1 the activity itself, so each
     * cast of it is valid only in the matching mode.
     */
    val retainedHolder: Any

    constructor(activity: Activity) {
        mode = 0
        lock = Any()
        this.activity = activity
        // Mode 0 wraps a mode-1 manager over the same activity, so the activity must also be a ComponentActivity
        // or this cast throws.
        retainedHolder = ActivityComponentManager(activity as ComponentActivity)
    }

    /**
     * In a mode-1 manager, the holder is the same ComponentActivity, which later supplies both the
     * ViewModelStore and the factory argument.
     */
    constructor(activity: ComponentActivity) {
        mode = 1
        lock = Any()
        this.activity = activity
        retainedHolder = activity
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a component, so a component is built at most once per manager.
     */
    private fun getComponent(): ActivityComponent? {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = buildComponent()
                }
            }
        }
        return component as ActivityComponent?
    }

    companion object {
        @JvmStatic
        fun create(activity1: ComponentActivity, activity2: ComponentActivity): ViewModelProvider {
            // Looks up view models in activity1's store with its default creation extras, using a
            // factory built from activity2. Both callers in this class pass the same activity
            // twice.
            return ViewModelProvider(activity1.viewModelStore, fj.d_2(activity2, 2), activity1.defaultViewModelCreationExtras)
        }
    }

    fun buildComponent(): ActivityComponent {
        // Fails fast unless the application implements GeneratedComponentManager. The message
        // names the missing manifest attribute when the application is the plain Application
        // class, and otherwise names the class it found.
        if (activity.application !is dagger.hilt.internal.GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                        if (Application::class.java == activity.application.javaClass)
                            "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                        else
                            "Found: " + activity.application.javaClass
            )
        }
        // The retained component comes from the nested mode-1 manager, so this cast only holds in
        // mode 0.
        val retainedComponent = dagger.hilt.EntryPoints.get(retainedHolder as ActivityComponentManager, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java) as RetainedComponent

        return ActivityComponent(retainedComponent.appComponent, retainedComponent.retainedComponent, activity)
    }

    fun retainedComponent(): com.huawei.agconnect.crash.internal.f_2 {
        // Valid only in mode 0. It reads the c field of the same view model whose b field the
        // nested manager caches.
        val retained = retainedHolder as ActivityComponentManager
        return (create(retained.activity as ComponentActivity, retained.retainedHolder as ComponentActivity).get(
            gj.d_2::class
        ) as gj.d_2).c
    }

    override fun generatedComponent(): Any? {
        // Mode 0 returns the activity component. Any other mode returns the b field of the view
        // model, created under the same double-checked lock.
        return when (mode) {
            0 -> getComponent()
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component =
                                (create(activity as ComponentActivity, retainedHolder as ComponentActivity)
                                    .get(gj.d_2::class) as gj.d_2).b
                        }
                    }
                }
                component as RetainedComponent?
            }
        }
    }
}
