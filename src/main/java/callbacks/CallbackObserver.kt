package callbacks

import app.home.InAppUpdateResultCallback
import app.lifecycle.LifecycleEventBusSubscriber

/**
 * Lifecycle subscriber of MainNavigationActivity bound next to LocationStateReceiver, holding the
 * activity through [callback]; its lifecycle handlers are not in the tree, so it keeps the base ones.
 */
class CallbackObserver(val callback: InAppUpdateResultCallback) : LifecycleEventBusSubscriber()
