package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import di.providers.Provider2;
import di.providers.ValueProvider;
import di.scopes.RetainedEntry;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Component for retained state, built from the application component.
 */
public final class RetainedComponent
    implements ActivityRetainedComponent,
        RetainedEntry,
        GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public final AppComponent2 appComponent;

  public final ValueProvider serviceProvider;

  public final ServiceFactory serviceFactory;
  // Binding 1 (BookmarkSettingsStore) under the names ServiceFactory2 and Hilt_DuasSettingsFragment read.
  public final ServiceFactory bookmarkSettingsStore;
  public final ServiceFactory bookmarkSettingsStoreProvider;
  // Unscoped: a new ReminderScheduler per get(), over the app's adhkar reminder scheduler (binding 10),
  // duas repository (binding 72) and this component's BookmarkSettingsStore. The fields are read qualified, as the
  // lambda runs only after construction.
  public final javax.inject.Provider<app.reminders.ReminderScheduler> reminderSchedulerProvider =
      () -> reminderScheduler(RetainedComponent.this.appComponent.config.context);

  /** A ReminderScheduler over the given context; the main screen's duas bridge makes one over its activity. */
  public app.reminders.ReminderScheduler reminderScheduler(android.content.Context context) {
    return new app.reminders.ReminderScheduler(
        context,
        dagger.internal.DoubleCheck.lazy((javax.inject.Provider<Object>) appComponent.serviceFactory10),
        dagger.internal.DoubleCheck.lazy((javax.inject.Provider<Object>) appComponent.serviceFactory72),
        dagger.internal.DoubleCheck.lazy((javax.inject.Provider<Object>) serviceFactory));
  }
  // The Quran screens' sura event logger (Hilt_QuranSearchFragment reads it here as its search dependency; the
  // activity component hands on the same provider). Unscoped, built as the Tasbih screens build their analytics:
  // the application context, the analytics bridge (binding 53) and the screen name.
  public final javax.inject.Provider<app.quran.analytics.SurahEventLogger> searchDependencyProvider =
      () -> new app.quran.analytics.SurahEventLogger(
          RetainedComponent.this.appComponent.config.context,
          (app.navigation.AppManagers) RetainedComponent.this.appComponent.analyticsUserBridgeProvider.get(),
          "quran");
  public final RetainedComponent self = this;

  public RetainedComponent(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    // Index 0 goes through Provider2, while index 1 stays a plain factory.
    this.serviceProvider =
        Provider2.of(new ServiceFactory(appComponent, 0, 0));
    this.serviceFactory = new ServiceFactory(appComponent, 1, 0);
    this.bookmarkSettingsStore = serviceFactory;
    this.bookmarkSettingsStoreProvider = serviceFactory;
  }

  public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  /** Hilt's ActivityComponentManager builds each activity's component through this entry point. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponent(appComponent, RetainedComponent.this, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Binding 0 (scoped): the one retained lifecycle of this component.
    return (ActivityRetainedLifecycle) serviceProvider.get();
  }
}
