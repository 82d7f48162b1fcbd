package di;

import app.di.AppComponent2;
import app.di.RetainedComponent;

/**
 * The fragment component under the name some Hilt_ bases cast to; app/di/AppComponent is the one class
 * built for each fragment, and extends this so that both casts hold.
 */
public class FragmentComponentImpl {
  public final AppComponent2 singletonComponent;
  public final AppComponent2 appComponent;
  public final RetainedComponent activityRetainedComponent;

  public FragmentComponentImpl(AppComponent2 appComponent, RetainedComponent retainedComponent) {
    this.singletonComponent = appComponent;
    this.appComponent = appComponent;
    this.activityRetainedComponent = retainedComponent;
  }
}
