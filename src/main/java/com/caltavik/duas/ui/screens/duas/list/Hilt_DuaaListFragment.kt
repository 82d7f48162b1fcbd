/*
 * Sets up dependency injection for DuaaListFragment: it wraps the fragment's context, builds the
 * fragment component lazily and fills the fragment's fields once on first attach. Both onAttach
 * overloads route into ensureContextWrapper and then injectIfNeeded, so the wrapper exists before
 * any field is injected. generatedComponent creates its component manager under a lock, and
 * defaultViewModelProviderFactory lets viewModels() build injected view models. Fragments inflated
 * with onGetLayoutInflater get the component-aware context as well.
 */
package com.caltavik.duas.ui.screens.duas.list

import analytics.DuasAnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.internal.DoubleCheck
import app.di.AppComponent
import duaalist.DuaaListEntryPoint
import app.sync.BaseScreenFragment

abstract class Hilt_DuaaListFragment : BaseScreenFragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes the manager safely
     * to other threads.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hasContextAttached: Boolean = false
    var contextWrapper: ContextWrapper? = null
    private var injected = false
    /**
     * Returns null only before attach; once the wrapper exists and hasContextAttached is true, the
     * wrapper is still returned after super.getContext() turns null.
     */
    override fun getContext(): Context? {
        return if ((super.getContext() == null && !hasContextAttached))
            null
        else {
            ensureContextWrapper()
            contextWrapper
        }
    }

    /**
     * Fails if the fragment is reattached to a different activity, because the cached wrapper
     * would point at the old one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cw = contextWrapper
        Preconditions.checkState(
            cw == null || FragmentComponentManager.findActivity(cw) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    /**
     * Views inflated for this fragment get the wrapped context, so they can reach the fragment's
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so later
     * calls skip synchronization.
     */
    public override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager =
                        FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so that view models obtained with viewModels() are created with
     * their injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Creates the wrapper only once; hasContextAttached records whether the getContext fix is
     * disabled for this context.
     */
    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            hasContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Injects the fragment's dependencies once, on the first attach.
    private fun injectIfNeeded() {
        // The flag stops a second injection, since a single attach can run both onAttach
        // overloads.
        if (!injected) {
            injected = true

            // Assumes the only concrete subclass is DuaaListFragment; any other subclass would
            // fail this cast.
            val fragment = this as DuaaListFragment
            val component = generatedComponent() as DuaaListEntryPoint
            val afc = component as AppComponent
            val singletonCImpl = afc.component
            fragment.appGeneralAnalytics = singletonCImpl.trackerProvider.get()
            fragment.duaaSettingsManager = afc.module.duaaSettingsManagerProvider.get() as app.settings2.BookmarkSettingsStore
            fragment.dataStoreProvider = DoubleCheck.lazy(singletonCImpl.dataStoreProvider)
            // A new analytics manager is built for each injection, with the fixed "adhkar" value
            // as its last argument.
            fragment.duasAnalyticsManager = DuasAnalyticsManager(
                dagger.internal.Preconditions.checkNotNullFromProvides(
                    singletonCImpl.config.context
                ),
                DoubleCheck.lazy(singletonCImpl.analyticsUserBridgeProvider).get(),
                "adhkar"
            )
            fragment.bookmarkManagerProvider = DoubleCheck.lazy(singletonCImpl.bookmarkManagerProvider)
            fragment.adsHelper = DoubleCheck.lazy(singletonCImpl.screenAdsProviderProvider)
            // The Hisn navigator (binding 7) and the settings navigator (view-model factory 36), each resolved on first use.
            fragment.duasDependencyBridge = DoubleCheck.lazy(javax.inject.Provider {
                duasbridge.DuasDependencyBridgeImpl(
                    DoubleCheck.lazy(singletonCImpl.contextHolderProvider),
                    DoubleCheck.lazy(app.di.ViewModelModule(singletonCImpl, afc.module.retainedComponent).factory36)
                )
            })
        }
    }



    /**
     * Initialized when the fragment is constructed, so it exists before any call to
     * generatedComponent.
     */
    private val componentLock = Any()
}
