/*
 * Per-activity component: RetainedComponent's activityComponentBuilder() creates one for each
 * activity, passing the application component, itself and the activity. The constructor builds
 * ProviderFactory objects for indices 0 to 22 over this component and wraps index 0 in
 * MemoizedProvider. It then publishes those objects, together with providers borrowed from the
 * application and retained components, under the alias names that activity and fragment injectors
 * read. Through Hilt it also supplies the view-model factory, which builds a new ViewModelModule
 * for each view model, and the fragment component builder, which builds an AppComponent for each
 * fragment.
 */
package app.di;

import android.app.Activity;

import app.about.AboutActivityInjector;
import app.browser.BrowserActivityInjector;
import app.detail.DetailActivityInjector;
import app.editor.EditorActivityInjector;
import app.gallery.GalleryActivityInjector;
import app.help.HelpActivityInjector;
import app.home.HomeActivityInjector;
import app.info.InfoActivityInjector;
import app.intro.IntroActivityInjector;
import app.launch.LaunchActivityInjector;
import app.listing.ListingActivityInjector;
import app.main.MainActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.picker.PickerActivityInjector;
import app.player.PlayerActivityInjector;
import app.preview.PreviewActivityInjector;
import app.reader.ReaderActivityInjector;
import app.search.SearchActivityInjector;
import app.settings.SettingsActivityInjector;
import app.setup.SetupActivityInjector;
import app.share.ShareActivityInjector;
import app.splash.SplashActivityInjector;
import app.viewer.ViewerActivityInjector;

import collect.CollectChecks;
import collect.FrozenMap;

import di.core.ComponentType;
import di.entry.ActivityFactoryEntry;
import di.entry.ActivityViewModelEntry;
import di.providers.ClassKeyMap;
import di.providers.MemoizedProvider;
import di.providers.ValueProvider;
import di.scopes.ActivityEntry;
import di.scopes.ActivityScope;

import maps.MapBuilder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Implements the 23 per-screen injector interfaces and Hilt's activity entry points on one class,
 * so a single object serves whichever of those injector types the activity casts it to.
 */
public final class ActivityComponent
    implements LaunchActivityInjector,
        MainActivityInjector,
        DetailActivityInjector,
        ListingActivityInjector,
        EditorActivityInjector,
        HomeActivityInjector,
        PickerActivityInjector,
        ViewerActivityInjector,
        OnboardingActivityInjector,
        ReaderActivityInjector,
        PlayerActivityInjector,
        BrowserActivityInjector,
        SetupActivityInjector,
        IntroActivityInjector,
        SplashActivityInjector,
        GalleryActivityInjector,
        InfoActivityInjector,
        HelpActivityInjector,
        ShareActivityInjector,
        PreviewActivityInjector,
        SearchActivityInjector,
        SettingsActivityInjector,
        AboutActivityInjector,
        ActivityFactoryEntry,
        ActivityViewModelEntry,
        ActivityScope,
        ActivityEntry,
        ComponentType {

  /**
   * The application graph; every ProviderFactory, the view-model builder and the fragment builder
   * receive this same reference.
   */
  public final AppComponent2 appComponent;

  /**
   * The activity this component was built for. The posts listener casts it to FragmentActivity on
   * each get(), so get() on that listener throws ClassCastException for any other activity type.
   */
  public final Activity activity;

  /**
   * Index 0 is the only ProviderFactory here wrapped in MemoizedProvider; the other 22 fields hold
   * bare factories.
   */
  public final ValueProvider lazyMap;

  /**
   * Each factoryN is built with index N in the constructor; the order of these declarations
   * carries no meaning.
   */
  public final ProviderFactory factory2;
  public final ProviderFactory factory3;
  public final ProviderFactory factory6;
  public final ProviderFactory factory7;
  public final ProviderFactory factory8;
  public final ProviderFactory factory9;
  public final ProviderFactory factory5;
  public final ProviderFactory factory4;
  public final ProviderFactory factory11;
  public final ProviderFactory factory10;
  public final ProviderFactory factory13;
  public final ProviderFactory factory12;
  public final ProviderFactory factory14;
  public final ProviderFactory factory15;
  public final ProviderFactory factory16;
  public final ProviderFactory factory1;
  public final ProviderFactory factory17;
  public final ProviderFactory factory18;
  public final ProviderFactory factory19;
  public final ProviderFactory factory20;
  public final ProviderFactory factory21;
  public final ProviderFactory factory22;
  /**
   * Field initializers run before the constructor body, so self is set first. The posts listener
   * lambda reads self.activity and self.appComponent only when get() is called, after the
   * constructor has assigned both.
   */
  public final ActivityComponent self = this;
  /**
   * The retained component whose builder created this one; the providers copied from it below are
   * the same objects in every activity component that retained component builds.
   */
  public final RetainedComponent retainedComponent;
  // Hilt_DuaaListFragment's duaaSettingsManager: the retained BookmarkSettingsStore (retained binding 1).
  public final ServiceFactory duaaSettingsManagerProvider;
  // The bindings under the names app/home/ActivityInjector reads.
  public final ProviderFactory activityProvider;
  /**
   * A second reference to the same application graph as appComponent, assigned in the constructor.
   */
  public final AppComponent2 appGraph;
  public final ProviderFactory mainDependencyBridgeProvider; // 2: ActivityNavigator
  public final ProviderFactory appRedirectionManagerProvider; // 3: DeepLinkRouter
  public final ProviderFactory inAppUpdateManagerProvider; // 4: InAppUpdateController
  public final ProviderFactory quranSettingsProvider; // 5: QuranSettings (the reader's readingSettings)
  /**
   * Holds the same factory5 object as quranSettingsProvider, so both names yield whatever index 5
   * yields.
   */
  public final ProviderFactory readingSettingsProvider;
  public final javax.inject.Provider<?> bookmarkManagerProvider; // the Quran page bookmarks (binding 47)
  // The same page bookmarks under the name Hilt_BookmarksFragment reads, and the sura event logger (retained) under
  // the name the Quran fragments' Hilt bases read.
  public final javax.inject.Provider<?> bookmarksProvider;
  public final javax.inject.Provider<app.quran.analytics.SurahEventLogger> surahEventLoggerProvider;
  // The settings fragments' bridges: the adhkar reminder scheduler (retained), the prayer bridges (binding 16)
  // and the prayer collaborators grouped (6).
  public final javax.inject.Provider duasAccessBridgeProvider;
  /**
   * The application's serviceFactory16 object, copied without any wrapper.
   */
  public final javax.inject.Provider prayerAccessBridgeProvider;
  public final ProviderFactory prayerDependenciesProvider; // 6: PrayerDependencies
  // Hilt_FavoritePostsFragment's settingsStore: the posts' action callback on this activity (the add/remove
  // favorite and report use cases over the posts repository, and the posts analytics), a new one per get().
  // Made-up value to replace: the analytics screen name "posts".
  public final javax.inject.Provider<Object> listener = () -> new app.ui.listeners.PostActionPresenter(
      (androidx.fragment.app.FragmentActivity) self.activity,
      () -> new app.feedback2.PostRepositoryHandler(self.appComponent.appDataModuleProvider.get()),
      () -> new app.feedback2.PostRepositoryReader(self.appComponent.appDataModuleProvider.get()),
      () -> new app.feedback2.PostRepositoryUser(self.appComponent.appDataModuleProvider.get()),
      () -> new analytics.TasbihAnalyticsManager(self.appComponent.config.context,
          self.appComponent.analyticsUserBridgeProvider.get(), "posts"));
  // 7: the onboarding screens' bridge, read by ActivityInjector kind 16 and by Hilt_OnboardingStep1Fragment.
  public final javax.inject.Provider<bridges.OnboardingDependencyBridge> onboardingNavigatorProvider;
  /**
   * Holds the same factory7 object as onboardingNavigatorProvider.
   */
  public final javax.inject.Provider<bridges.OnboardingDependencyBridge> dependencyBridgeProvider;

  /**
   * Assignment order matters here: the alias fields at the end copy factory fields, so each
   * factory must already exist, and an alias moved above its source line would hold null for the
   * life of the component.
   */
  public ActivityComponent(
      AppComponent2 appComponent, RetainedComponent retainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    // Copies the retained component's index-1 ServiceFactory, so every activity built by that
    // retained component shares this one provider object.
    this.duaaSettingsManagerProvider = retainedComponent.serviceFactory;
    this.activity = activity;
    // The factory receives this component while it is still being built; the constructor never
    // calls get() on any provider, so fields assigned later are in place before anything is
    // resolved.
    this.lazyMap =
        MemoizedProvider.of(
            new ProviderFactory(appComponent, this, 0));
    // Indices 1 to 22 each get one bare ProviderFactory. None of these lines reads another field,
    // so their order is free.
    this.factory2 = new ProviderFactory(appComponent, this, 2);
    this.factory3 = new ProviderFactory(appComponent, this, 3);
    this.factory6 = new ProviderFactory(appComponent, this, 6);
    this.factory7 = new ProviderFactory(appComponent, this, 7);
    this.factory8 = new ProviderFactory(appComponent, this, 8);
    this.factory9 = new ProviderFactory(appComponent, this, 9);
    this.factory5 = new ProviderFactory(appComponent, this, 5);
    this.factory4 = new ProviderFactory(appComponent, this, 4);
    this.factory11 = new ProviderFactory(appComponent, this, 11);
    this.factory10 = new ProviderFactory(appComponent, this, 10);
    this.factory13 = new ProviderFactory(appComponent, this, 13);
    this.factory12 = new ProviderFactory(appComponent, this, 12);
    this.factory14 = new ProviderFactory(appComponent, this, 14);
    this.factory15 = new ProviderFactory(appComponent, this, 15);
    this.factory16 = new ProviderFactory(appComponent, this, 16);
    this.factory1 = new ProviderFactory(appComponent, this, 1);
    this.factory17 = new ProviderFactory(appComponent, this, 17);
    this.factory18 = new ProviderFactory(appComponent, this, 18);
    this.factory19 = new ProviderFactory(appComponent, this, 19);
    this.factory20 = new ProviderFactory(appComponent, this, 20);
    this.factory21 = new ProviderFactory(appComponent, this, 21);
    this.factory22 = new ProviderFactory(appComponent, this, 22);
    // From here on, every assignment copies a field that is already set; factories 1 to 7 are
    // reused under one or two names and never duplicated.
    this.activityProvider = factory1;
    this.appGraph = appComponent;
    this.mainDependencyBridgeProvider = factory2;
    this.appRedirectionManagerProvider = factory3;
    this.inAppUpdateManagerProvider = factory4;
    this.quranSettingsProvider = factory5;
    this.readingSettingsProvider = factory5;
    // The page bookmarks come from the application component, so every activity shares that
    // provider object rather than having one of its own.
    this.bookmarkManagerProvider = appComponent.pageBookmarkRepositoryProvider;
    this.bookmarksProvider = bookmarkManagerProvider;
    // RetainedComponent's lambda builds a new SurahEventLogger on each get(), using the
    // application context rather than this activity.
    this.surahEventLoggerProvider = retainedComponent.searchDependencyProvider;
    // Each get() builds a new ReminderScheduler over the application context, through
    // RetainedComponent's lambda, not over this activity.
    this.duasAccessBridgeProvider = retainedComponent.reminderSchedulerProvider;
    this.prayerAccessBridgeProvider = appComponent.prayerBridgeProvider;
    this.prayerDependenciesProvider = factory6;
    // The raw cast lets the same ProviderFactory sit in a field typed for
    // OnboardingDependencyBridge; erasure means the element type is checked only where a caller
    // uses the value.
    this.onboardingNavigatorProvider = (javax.inject.Provider) factory7;
    this.dependencyBridgeProvider = (javax.inject.Provider) factory7;
  }

  /** Builds the map of known class names, each mapped to true. */
  public final ClassKeyMap buildKnownClassNames() {
    // Thirty-five keys follow, and the same count goes to this check and to MapBuilder, so adding
    // or removing a name means changing both numbers together.
    CollectChecks.checkNonnegative(35, "expectedSize");
    MapBuilder builder = new MapBuilder(35, 2);
    // A single Boolean.TRUE serves as every value, so only the key set carries information.
    Boolean value = Boolean.TRUE;
    builder.put("Re.j", value);
    builder.put("Ze.f", value);
    builder.put("pe.h", value);
    builder.put("df.d", value);
    builder.put("cf.e", value);
    builder.put("Ie.e", value);
    builder.put("Se.b", value);
    builder.put("Pb.h", value);
    builder.put("Qb.h", value);
    builder.put("Te.d", value);
    builder.put("qe.k", value);
    builder.put("Bd.j", value);
    builder.put("Ue.e", value);
    builder.put("dd.d", value);
    builder.put("yc.b", value);
    builder.put("Gc.E", value);
    builder.put("re.c", value);
    builder.put("Ve.b", value);
    builder.put("mc.h", value);
    builder.put("af.d", value);
    builder.put("Gc.N", value);
    builder.put("ef.c", value);
    builder.put("Nd.q", value);
    builder.put("Xe.e", value);
    builder.put("rd.i", value);
    builder.put("Ye.d", value);
    builder.put("Yd.k", value);
    builder.put("ue.l", value);
    builder.put("te.o", value);
    builder.put("we.g", value);
    builder.put("We.e", value);
    builder.put("ve.l", value);
    builder.put("Sf.e", value);
    builder.put("ff.u", value);
    builder.put("hf.g", value);
    // A new FrozenMap and ClassKeyMap are built on every call; this method caches nothing.
    FrozenMap names = builder.build();
    return new ClassKeyMap(names, 0);
  }

  /**
   * Null until the first getHiltInternalFactoryFactory() call; after that it holds the class-name
   * keys that every later call on this component reuses.
   */
  private java.util.Set<String> viewModelKeys;

  /**
   * The default view-model factory of this activity and its fragments: Hilt's factory over the view models
   * that ViewModelModule builds, keyed by their class names.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // First call only: builds a throwaway ViewModelModule just to read the 44 class-name keys of
    // its map. Later calls return a factory over the stored set.
    if (viewModelKeys == null) {
      // The class names are the same for every factory of this activity, so the map is built once.
      viewModelKeys = new ViewModelModule(appComponent, retainedComponent).getHiltViewModelMap().keySet();
    }
    // Hands Hilt the key set and a builder. Hilt asks the builder for a component each time it
    // creates a view model, so each view model gets its own module.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        viewModelKeys,
        new ViewModelComponentBuilder() {
          // Holds the handle passed to savedStateHandle(); it stays null if build() is called
          // first.
          SavedStateHandle handle;

          @Override
          public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
          }

          @Override
          public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle argument is not stored; build() uses only the handle.
            return this;
          }

          @Override
          public ViewModelComponent build() {
            // A fresh ViewModelModule per build(), so its 44 ServiceFactory2 objects and the
            // handle belong to one view model. Setting the handle after construction works because
            // the ViewModelModule constructor calls no get().
            ViewModelModule module = new ViewModelModule(appComponent, retainedComponent);
            module.savedStateHandle = handle;
            return module;
          }
        });
  }

  /** Hilt's FragmentComponentManager builds each fragment's component through this entry point. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder; fragment() must come before build(), or a null fragment is
    // passed on.
    return new FragmentComponentBuilder() {
      Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        // ActivityComponent.this is written out because plain this inside the anonymous class
        // would be the builder.
        return new AppComponent(appComponent, ActivityComponent.this, fragment);
      }
    };
  }
}
