/*
 * Builds one fragment-scoped component for each fragment, on top of FragmentComponentImpl, whose
 * constructor gets the application component and the activity's retained component. It implements
 * every listed fragment injector and entry-point interface, so one instance can be cast to
 * whichever interface a fragment's Hilt base asks for. It keeps the application component, the
 * activity component (under two field names) and the fragment. It creates the settings analytics
 * provider once, at construction, and hands Hilt's view-model factory request on to the activity
 * component.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import di.FragmentComponentImpl;
import accountinjector.AccountSettingsFragment_GeneratedInjector;
import adhan.AdhanSettingsComponent;
import app.home.HomeComponent;
import bookmarks.BookmarksInjector;
import calculationmethod.CalculationMethodEntryPoint;
import calculationsettings.CalculationSettingsEntryPoint;
import components.TasbihListComponent;
import developerinjector.DeveloperOptionsFragment_GeneratedInjector;
import dravaza.DravazaFragmentComponent;
import duaalist.DuaaListEntryPoint;
import duasinjector.DuasSettingsFragment_GeneratedInjector;
import entrypoints.HisnCategoriesFragmentComponent;
import entrypoints.HisnDuaaListFragmentComponent;
import feedback.FeedbackComponent;
import guest.GuestAuthFragmentComponent;
import injection.CharityFragment_GeneratedInjector;
import injection.WebViewFragmentInjector;
import injector.VerifyAccountFragment_GeneratedInjector;
import injectors.PopupListFragment_GeneratedInjector;
import juz.JuzListFragmentComponent;
import landing.DuaaLandingFragmentInjector;
import landing.QuranLandingFragmentComponent;
import language.LanguageSettingsComponent;
import mainlist.FragmentEntryPoint;
import mainsounds.MainPrayersSoundsEntryPoint;
import manualcorrection.ManualCorrectionEntryPoint;
import notifications.NotificationSettingsComponent;
import onboarding.OnboardingStep1FragmentComponent;
import onboarding.OnboardingStep2FragmentComponent;
import onboarding.OnboardingStep3FragmentComponent;
import onboarding.OnboardingStep4FragmentComponent;
import pages.QuranPagesFragmentComponent;
import popup.PopupSettingsComponent;
import prayers.MonthlyPrayersInjector;
import qibla.QiblaInjector;
import quran.QuranCompletionDuaaFragmentInjector;
import searchinjector.QuranSearchFragment_GeneratedInjector;
import settings.SettingsComponent;
import soundsettings.PrayerSoundSettingsEntryPoint;
import translation.SurahTranslationFragmentComponent;

/**
 * The fragment component (Hilt's FragmentC role), built by app/di/ActivityComponent for each fragment that
 * Hilt's FragmentComponentManager asks for. The fragments' Hilt_ bases cast it to their injector interface and
 * read the application component (component) and the activity component (module, activityComponent).
 */
public final class AppComponent extends FragmentComponentImpl
    implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        AccountSettingsFragment_GeneratedInjector,
        AdhanSettingsComponent,
        HomeComponent,
        BookmarksInjector,
        CalculationMethodEntryPoint,
        CalculationSettingsEntryPoint,
        TasbihListComponent,
        DeveloperOptionsFragment_GeneratedInjector,
        DravazaFragmentComponent,
        DuaaListEntryPoint,
        DuasSettingsFragment_GeneratedInjector,
        HisnCategoriesFragmentComponent,
        HisnDuaaListFragmentComponent,
        FeedbackComponent,
        GuestAuthFragmentComponent,
        CharityFragment_GeneratedInjector,
        WebViewFragmentInjector,
        VerifyAccountFragment_GeneratedInjector,
        PopupListFragment_GeneratedInjector,
        JuzListFragmentComponent,
        DuaaLandingFragmentInjector,
        QuranLandingFragmentComponent,
        LanguageSettingsComponent,
        FragmentEntryPoint,
        MainPrayersSoundsEntryPoint,
        ManualCorrectionEntryPoint,
        NotificationSettingsComponent,
        OnboardingStep1FragmentComponent,
        OnboardingStep2FragmentComponent,
        OnboardingStep3FragmentComponent,
        OnboardingStep4FragmentComponent,
        QuranPagesFragmentComponent,
        PopupSettingsComponent,
        MonthlyPrayersInjector,
        QiblaInjector,
        QuranCompletionDuaaFragmentInjector,
        QuranSearchFragment_GeneratedInjector,
        SettingsComponent,
        PrayerSoundSettingsEntryPoint,
        SurahTranslationFragmentComponent,
        Bd.i {

  // The application component, the same one handed to the superclass constructor.
  public final AppComponent2 component;
  // module and activityComponent are both set from the same constructor argument, so a reader of
  // either field sees the same activity component.
  public final ActivityComponent module;
  public final ActivityComponent activityComponent;
  // The fragment this component was built for, kept as passed.
  public final Fragment fragment;
  // SettingsFragment's settingsAnalyticsManager: the settings-screen analytics (ServiceFactory providerId 1,
  // index 2), a new one per get().
  public final javax.inject.Provider pagerProvider;

  // activityComponent is dereferenced in the super call, so it must not be null. A null argument
  // fails there, before any field of this component is set.
  public AppComponent(AppComponent2 component, ActivityComponent activityComponent, Fragment fragment) {
    super(component, activityComponent.retainedComponent);
    this.component = component;
    this.module = activityComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    // The provider is built once per fragment component, here in the constructor, so it exists
    // before any injection reads it. The arguments 2 and 1 select the settings analytics binding
    // inside ServiceFactory.
    this.pagerProvider = new ServiceFactory(component, 2, 1);
  }

  // Fragments reuse the activity component's factory, so view models created from a fragment go
  // through the same Hilt factory as those of its activity.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
