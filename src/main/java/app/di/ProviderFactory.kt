package app.di

/**
 * The activity component's bindings (one per index, as ServiceFactory is for the application component).
 * Index 1 is the activity itself; an index nothing reads throws AssertionError, as ServiceFactory does.
 */
class ProviderFactory(val appComponent: AppComponent2, val activityComponent: ActivityComponent, val index: Int) :
    di.providers.ValueProvider<Any> {
    override fun get(): Any = when (index) {
        1 -> activityComponent.activity
        else -> throw AssertionError(index)
    }
}
