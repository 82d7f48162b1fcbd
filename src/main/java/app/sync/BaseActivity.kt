/*
 * Base for the app's activities. It applies the saved language to the base context and plays
 * Hilt's generated-activity role for component and view-model factory lookup. It picks the theme
 * from the dark-theme setting and recreates itself on several event-bus signals. It also swaps
 * fragments into R.id.container and shares one lazily built loading dialog. onCreate routes
 * through setupActivity, which calls super.onCreate, sets the theme, wraps the context, and
 * subscribes the listeners, in that order.
 */
package app.sync

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.callbacks.ActionEventListener
import app.holder2.LanguageChangeListener
import app.lifecycle.LifecycleEventBusSubscriber
import app.listeners.ActivityEventListener
import app.locale.LanguageEntryPoint
import app.locale.LocaleManager
import app.navigation3.FragmentUtils
import app.platform.MultiPurposeHelper
import app.receivers.ActivityEventReceiver
import app.settings2.AppSettingsManager
import com.caltavik.sharedui.dialogs.LoadingDialog
import javax.inject.Inject
import screen.DialogHost
import screen.FragmentNavigator
import screen.LoadingHost
import support.CategoryMapper
import dagger.hilt.android.EntryPointAccessors
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseActivity : AppCompatActivity(), FragmentNavigator, LoadingHost, DialogHost, GeneratedComponentManager<Any> {
    // The activity's component and view-model factory, for the screens written with @AndroidEntryPoint and
    // no Hilt_ base of their own (Hilt's generated activity base role).
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * Delegates to the lazily created manager, so the component is built on first request.
     */
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val loadingDialog by lazy { LoadingDialog() }

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    @Inject
    lateinit var languageManager: LocaleManager

    final override fun attachBaseContext(newBase: Context) {
        // Field injection has not run yet when attachBaseContext is called, so the language
        // manager is fetched from the application component through an entry point instead of the
        // injected field.
        super.attachBaseContext(EntryPointAccessors.fromApplication(newBase, LanguageEntryPoint::class.java).languageManager()
            .wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity(savedInstanceState)
        // This adds a fourth recreate trigger on top of the three subscribed in setupActivity.
        LifecycleEventBusSubscriber.subscribe(ActionEventListener { recreate() }, this)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, yet the call still falls through and returns the
        // superclass result.
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun showFragment(
        fragment: Fragment,
        tag: String?,
        addToBackStack: Boolean,
        animate: Boolean,
    ) {
        supportFragmentManager.beginTransaction().also {
            if (animate)
                it.setCustomAnimations(
                    R.anim.frag_in_x,
                    R.anim.frag_out_x,
                    R.anim.frag_in_x,
                    R.anim.frag_out_x
                )
            // replace removes whatever is in the container, and a null tag leaves the fragment
            // without a tag.
            it.replace(R.id.container, fragment, tag)
            if (addToBackStack)
                // The back-stack entry is unnamed, so a back press pops only this transaction.
                it.addToBackStack(null)
            // commit is asynchronous, so the fragment is not attached when this returns.
            it.commit()
        }
    }

    final override fun hideLoadingDialog() {
        FragmentUtils.hideDialog(loadingDialog, this)
    }

    final override fun obtainLoadingDialog(): LoadingDialog = loadingDialog

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-wraps after a configuration change so the chosen language survives, for example, a
        // rotation.
        languageManager.wrapContext(this)
    }

    final override fun setStatusBarLight(lightStatusBar: Boolean) {
        CategoryMapper.setStatusBarLight(this, lightStatusBar)
    }

    /**
     * Reads the injected settings manager, so injection must be complete before setupActivity
     * runs.
     */
    open val isDarkTheme: Boolean
        get() = appSettingsManager.isDarkThemeEnabled

    final override fun showSnackbar(action: () -> Unit) {
        MultiPurposeHelper(this).showErrorSnackbar(action)
    }

    final override fun applyDialogResult(callback: () -> Unit) {
        CategoryMapper.applyDialogResult(
            this,
            callback
        )
    }

    fun setupActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark mode selects AppTheme, while the light case selects AppTheme_Json.
        setTheme(
            if (isDarkTheme)
                R.style.AppTheme
            else
                R.style.AppTheme_Json
        )

        languageManager.wrapContext(this)

        // Each subscription is bound to this activity as its lifecycle owner.
        LifecycleEventBusSubscriber.subscribe(LanguageChangeListener(ActivityHolder(this)), this)
        LifecycleEventBusSubscriber.subscribe(ActivityEventListener { recreate() }, this)
        LifecycleEventBusSubscriber.subscribe(ActivityEventReceiver { recreate() }, this)
    }
}
