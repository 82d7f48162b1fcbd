/*
 * Per-view-model component. ActivityComponent creates one for each view model Hilt builds, and one
 * more just to read the map keys. Its constructor makes 44 ServiceFactory2 objects, indices 0 to
 * 43, each holding the application and retained components and this module. It then publishes a
 * few of them, plus lambdas for unscoped use cases, under the names ServiceFactory2 reads.
 * getHiltViewModelMap pairs each factory with a class name for Hilt's view-model factory, and the
 * SavedStateHandle field is filled in by the builder after construction.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

import di.core.ComponentType;
import di.entry.ViewModelEntry;

/**
 * Builds one ServiceFactory2 per binding, indices 0 to 42, each tied to the application and
 * retained components.
 */
public final class ViewModelModule
    implements ViewModelEntry,
        ComponentType {

  /**
   * The application graph, passed to every ServiceFactory2 and read by the use-case lambdas at
   * get() time.
   */
  public final AppComponent2 appComponent;
  /** The view model's SavedStateHandle, set by the component builder (ActivityComponent) before any get(). */
  public androidx.lifecycle.SavedStateHandle savedStateHandle;

  /**
   * factoryN holds index N; each index from 0 to 43 appears once, and the declaration order has no
   * meaning.
   */
  public final ServiceFactory2 factory1;
  public final ServiceFactory2 factory0;
  public final ServiceFactory2 factory2;
  public final ServiceFactory2 factory3;
  public final ServiceFactory2 factory4;
  public final ServiceFactory2 factory5;
  public final ServiceFactory2 factory6;
  public final ServiceFactory2 factory7;
  public final ServiceFactory2 factory8;
  public final ServiceFactory2 factory9;
  public final ServiceFactory2 factory10;
  public final ServiceFactory2 factory12;
  public final ServiceFactory2 factory11;
  public final ServiceFactory2 factory13;
  public final ServiceFactory2 factory14;
  public final ServiceFactory2 factory15;
  public final ServiceFactory2 factory16;
  public final ServiceFactory2 factory18;
  public final ServiceFactory2 factory19;
  public final ServiceFactory2 factory20;
  public final ServiceFactory2 factory17;
  public final ServiceFactory2 factory21;
  public final ServiceFactory2 factory22;
  public final ServiceFactory2 factory23;
  public final ServiceFactory2 factory25;
  public final ServiceFactory2 factory24;
  public final ServiceFactory2 factory26;
  public final ServiceFactory2 factory27;
  public final ServiceFactory2 factory28;
  public final ServiceFactory2 factory29;
  public final ServiceFactory2 factory30;
  public final ServiceFactory2 factory31;
  public final ServiceFactory2 factory32;
  public final ServiceFactory2 factory33;
  public final ServiceFactory2 factory34;
  public final ServiceFactory2 factory35;
  public final ServiceFactory2 factory36;
  public final ServiceFactory2 factory37;
  public final ServiceFactory2 factory38;
  public final ServiceFactory2 factory39;
  public final ServiceFactory2 factory41;
  public final ServiceFactory2 factory42;
  public final ServiceFactory2 factory40;
  public final ServiceFactory2 factory43;
  // The non-view-model bindings of this component under the names ServiceFactory2 reads: each is
  // the numbered factory that builds that class, not a second binding.
  public final Provider<app.bookmark.QuranRepository> quranRepositoryProvider; // 12
  // Unscoped use cases of this component, built per get() over the app's AppDataModule (binding 62).
  public final Provider<app.feedback2.PostRepositoryClient> homeUseCaseProvider;
  /**
   * Each get() builds a new PostRepositoryConsumer over appDataModuleProvider.get(), just as
   * homeUseCaseProvider builds a PostRepositoryClient.
   */
  public final Provider<app.feedback2.PostRepositoryConsumer> prayerConfigurationsProvider;
  /**
   * The same factory20 object that the view-model map lists under PostsSeenStore.
   */
  public final Provider<app.reminder.PostsSeenStore> settingsProvider; // 20, PostsSeenStore
  /**
   * The same factory25 object that the map lists under UpdateAvailability, exposed here only as
   * Object.
   */
  public final Provider<Object> daltaraPreferencesProvider; // 25
  public final Provider<app.feedback2.AuthRepositoryUser> accountStateProvider; // AccountSettingsViewModel's profile use case, a new one per get()
  /**
   * factory16 is the object the map lists under SocialVerificationViewModel; the map's
   * ConnectSocialViewModel entry is factory40.
   */
  public final Provider<Object> connectSocialProvider; // 16, ConnectSocialViewModel's use case

  /**
   * Receives the retained component but stores no field for it; only the ServiceFactory2 objects
   * keep it.
   */
  public ViewModelModule(
      AppComponent2 appComponent, RetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    // Each ServiceFactory2 receives this module while it is still being built. Nothing here calls
    // get(), so fields set later, such as savedStateHandle, are in place before any binding is
    // resolved.
    this.factory1 = new ServiceFactory2(appComponent, retainedComponent, this, 1);
    this.factory0 = new ServiceFactory2(appComponent, retainedComponent, this, 0);
    this.factory2 = new ServiceFactory2(appComponent, retainedComponent, this, 2);
    this.factory3 = new ServiceFactory2(appComponent, retainedComponent, this, 3);
    this.factory4 = new ServiceFactory2(appComponent, retainedComponent, this, 4);
    this.factory5 = new ServiceFactory2(appComponent, retainedComponent, this, 5);
    this.factory6 = new ServiceFactory2(appComponent, retainedComponent, this, 6);
    this.factory7 = new ServiceFactory2(appComponent, retainedComponent, this, 7);
    this.factory8 = new ServiceFactory2(appComponent, retainedComponent, this, 8);
    this.factory9 = new ServiceFactory2(appComponent, retainedComponent, this, 9);
    this.factory10 = new ServiceFactory2(appComponent, retainedComponent, this, 10);
    this.factory12 = new ServiceFactory2(appComponent, retainedComponent, this, 12);
    this.factory11 = new ServiceFactory2(appComponent, retainedComponent, this, 11);
    this.factory13 = new ServiceFactory2(appComponent, retainedComponent, this, 13);
    this.factory14 = new ServiceFactory2(appComponent, retainedComponent, this, 14);
    this.factory15 = new ServiceFactory2(appComponent, retainedComponent, this, 15);
    this.factory16 = new ServiceFactory2(appComponent, retainedComponent, this, 16);
    this.factory18 = new ServiceFactory2(appComponent, retainedComponent, this, 18);
    this.factory19 = new ServiceFactory2(appComponent, retainedComponent, this, 19);
    this.factory20 = new ServiceFactory2(appComponent, retainedComponent, this, 20);
    this.factory17 = new ServiceFactory2(appComponent, retainedComponent, this, 17);
    this.factory21 = new ServiceFactory2(appComponent, retainedComponent, this, 21);
    this.factory22 = new ServiceFactory2(appComponent, retainedComponent, this, 22);
    this.factory23 = new ServiceFactory2(appComponent, retainedComponent, this, 23);
    this.factory25 = new ServiceFactory2(appComponent, retainedComponent, this, 25);
    this.factory24 = new ServiceFactory2(appComponent, retainedComponent, this, 24);
    this.factory26 = new ServiceFactory2(appComponent, retainedComponent, this, 26);
    this.factory27 = new ServiceFactory2(appComponent, retainedComponent, this, 27);
    this.factory28 = new ServiceFactory2(appComponent, retainedComponent, this, 28);
    this.factory29 = new ServiceFactory2(appComponent, retainedComponent, this, 29);
    this.factory30 = new ServiceFactory2(appComponent, retainedComponent, this, 30);
    this.factory31 = new ServiceFactory2(appComponent, retainedComponent, this, 31);
    this.factory32 = new ServiceFactory2(appComponent, retainedComponent, this, 32);
    this.factory33 = new ServiceFactory2(appComponent, retainedComponent, this, 33);
    this.factory34 = new ServiceFactory2(appComponent, retainedComponent, this, 34);
    this.factory35 = new ServiceFactory2(appComponent, retainedComponent, this, 35);
    this.factory36 = new ServiceFactory2(appComponent, retainedComponent, this, 36);
    this.factory37 = new ServiceFactory2(appComponent, retainedComponent, this, 37);
    this.factory38 = new ServiceFactory2(appComponent, retainedComponent, this, 38);
    this.factory39 = new ServiceFactory2(appComponent, retainedComponent, this, 39);
    this.factory41 = new ServiceFactory2(appComponent, retainedComponent, this, 41);
    this.factory42 = new ServiceFactory2(appComponent, retainedComponent, this, 42);
    this.factory40 = new ServiceFactory2(appComponent, retainedComponent, this, 40);
    this.factory43 = new ServiceFactory2(appComponent, retainedComponent, this, 43);
    // The aliases come after all 44 factories; one moved above its factory line would store null.
    this.quranRepositoryProvider = (Provider) factory12;
    // Inside the lambda, appComponent is the constructor parameter. appDataModuleProvider.get()
    // runs on every get() of this provider, so each call builds a new PostRepositoryClient.
    this.homeUseCaseProvider = () -> new app.feedback2.PostRepositoryClient(
        (app.session2.AppDataModule) appComponent.appDataModuleProvider.get());
    this.prayerConfigurationsProvider = () -> new app.feedback2.PostRepositoryConsumer(
        (app.session2.AppDataModule) appComponent.appDataModuleProvider.get());
    this.settingsProvider = (Provider) factory20;
    this.daltaraPreferencesProvider = factory25;
    // A new AuthRepositoryUser on each get(), over whatever authRepositoryProvider (application
    // index 80) returns at that moment.
    this.accountStateProvider = () -> new app.feedback2.AuthRepositoryUser(appComponent.authRepositoryProvider.get());
    this.connectSocialProvider = factory16;
  }
  /**
   * The view models by class name, for Hilt's view-model factory: each factory builds the class named
   * beside it (ServiceFactory2's cases). None is assisted.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new HashMap with 44 entries on every call, so changes made by a caller do not reach the
    // module; ActivityComponent keeps only its key set.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    // Keys come from Class.getName(), so a nested class appears with a dollar sign. The raw cast
    // hides that each value is a ServiceFactory2.
    map.put(account.profile.AccountSettingsViewModel.class.getName(), (Provider) factory0);
    map.put(app.social.AuthViewModel.class.getName(), (Provider) factory1);
    map.put(app.prayer2.PrayerSettingsViewModelFactory.class.getName(), (Provider) factory2);
    map.put(app.bookmarks.BookmarksViewModel.class.getName(), (Provider) factory3);
    map.put(app.prayer.settings.PrayerSettingsViewModel.class.getName(), (Provider) factory4);
    map.put(settings.prayer.PrayerViewModel.class.getName(), (Provider) factory5);
    map.put(app.contacts.ContactsViewModel.class.getName(), (Provider) factory6);
    map.put(settings2.SettingsViewModel.class.getName(), (Provider) factory7);
    map.put(app.renveria.ui.DuaaViewModel.class.getName(), (Provider) factory8);
    map.put(app.renveria.factory.DuaaLandingViewModel.class.getName(), (Provider) factory9);
    map.put(settings.DuaaSettingsViewModel.class.getName(), (Provider) factory10);
    map.put(app.dravaza.DravazaViewModel.class.getName(), (Provider) factory11);
    map.put(app.bookmark.QuranRepository.class.getName(), (Provider) factory12);
    map.put(app.feed.PostsFeedViewModel.class.getName(), (Provider) factory13);
    map.put(app.feedback.FeedbackViewModel.class.getName(), (Provider) factory14);
    map.put(app.guest.device.DeviceRegistrationViewModel.class.getName(), (Provider) factory15);
    map.put(app.verification.SocialVerificationViewModel.class.getName(), (Provider) factory16);
    map.put(app.home.HomeViewModel.class.getName(), (Provider) factory17);
    map.put(app.social.PostListViewModel.class.getName(), (Provider) factory18);
    map.put(app.social.PostDetailsViewModel.class.getName(), (Provider) factory19);
    map.put(app.reminder.PostsSeenStore.class.getName(), (Provider) factory20);
    map.put(app.juz.JuzListViewModel.class.getName(), (Provider) factory21);
    map.put(app.versions.VersionFeaturesViewModel.class.getName(), (Provider) factory22);
    map.put(app.home2.MimeTraViewModel.class.getName(), (Provider) factory23);
    map.put(athansounds.DaltaraSoundsViewModel.class.getName(), (Provider) factory24);
    map.put(app.versionfeatures.UpdateAvailability.class.getName(), (Provider) factory25);
    map.put(app.home.AccountViewModel.class.getName(), (Provider) factory26);
    map.put(app.prayer.settings2.PrayerConfigurationsHolder.class.getName(), (Provider) factory27);
    map.put(app.ui.monthlyprayers.MonthlyPrayersViewModel.class.getName(), (Provider) factory28);
    map.put(notificationsettings.AdhkarSettingsViewModel.class.getName(), (Provider) factory29);
    map.put(app.popups.PopupsViewModel.class.getName(), (Provider) factory30);
    map.put(popupsettings.PopupSettingsViewModel.class.getName(), (Provider) factory31);
    map.put(app.info.InfoViewModel.class.getName(), (Provider) factory32);
    map.put(app.reading.pages.PagesViewModel.class.getName(), (Provider) factory33);
    map.put(app.reading.ReaderViewModel.class.getName(), (Provider) factory34);
    map.put(app.search.QuranSearchViewModel.class.getName(), (Provider) factory35);
    map.put(app.settings.navigation.SettingsNavigator.class.getName(), (Provider) factory36);
    map.put(app.surah.translation.SurahTranslationViewModel.class.getName(), (Provider) factory37);
    map.put(galrirel.TasbihViewModel.class.getName(), (Provider) factory38);
    map.put(app.permission.PermissionViewModel.class.getName(), (Provider) factory39);
    map.put(app.verification.social.ConnectSocialViewModel.class.getName(), (Provider) factory40);
    map.put(app.social.AuthStateViewModel.class.getName(), (Provider) factory41);
    map.put(viewmodel.HisnViewModel.class.getName(), (Provider) factory42);
    // Last entry, index 43. A new view model needs a factory field, a constructor line and an
    // entry here, or the key set ActivityComponent reads will not include it.
    map.put(home.MainNavigationViewModel.class.getName(), (Provider) factory43);
    return map;
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // There are no assisted view models: Collections.emptyMap() is empty and immutable.
    return Collections.emptyMap();
  }
}
