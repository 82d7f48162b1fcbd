package app.listeners

import app.lifecycle.LifecycleEventBusSubscriber

/**
 * One of the listeners app/sync/BaseActivity binds to its lifecycle to recreate it on an app-wide change.
 * The event it stands for is posted nowhere in the tree, so it registers for none and [action] does not run.
 */
class ActivityEventListener(val action: () -> Unit) : LifecycleEventBusSubscriber()
