package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberMethod
import org.greenrobot.eventbus.SubscriberMethodFinder
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.logging.Level
import support.util.PlatformChecker

abstract class LifecycleEventBusSubscriber : LifecycleEventObserver {

    var lifecycle: Lifecycle? = null

    open fun onCreateEvent() {
    }

    open fun onResumeEvent() {
    }

    open fun onPauseEvent() {
    }

    open fun onDestroyEvent() {
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Detaches from the previous owner first, so one instance never observes two lifecycles.
        lifecycle?.removeObserver(this)
        lifecycle = lifecycleOwner.lifecycle
        lifecycle?.addObserver(this)
        lifecycle!!
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START, ON_STOP and ON_ANY are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreateEvent()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResumeEvent()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPauseEvent()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroyEvent()
            }
            else -> {}
        }
    }

    fun register() {
        val eventBus = EventBus.getDefault()
        // An already registered instance returns early, so subscriptions are never duplicated.
        if (eventBus.isRegistered(this)) {
            return
        }
        // Fails fast on Android when the EventBus Android library class is missing.
        if (PlatformChecker.isAndroid()) {
            try {
                Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl")
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
            }
        }
        val aSubscriberClass = this.javaClass
        val subscribedMethods: List<SubscriberMethod>
        // The cache is keyed by concrete class, and a hit skips reflection entirely.
        val cachedMethods = SubscriberMethodFinder.METHOD_CACHE[aSubscriberClass]
        if (cachedMethods != null) {
            subscribedMethods = cachedMethods
        } else {
            val subscribedMethodFinder = SubscriberMethodFinder.prepareFindState()
            subscribedMethodFinder.clazz = aSubscriberClass
            subscribedMethodFinder.skipSuperClasses = false
            while (subscribedMethodFinder.clazz != null) {
                // If getDeclaredMethods throws, getMethods is used instead; it already includes
                // inherited public methods, so the superclass walk is stopped.
                val methods = try {
                    subscribedMethodFinder.clazz!!.getDeclaredMethods()
                } catch (t: Throwable) {
                    val publicMethods = try {
                        subscribedMethodFinder.clazz!!.getMethods()
                    } catch (e: LinkageError) {
                        val msg = "Could not inspect methods of " + subscribedMethodFinder.clazz!!.name + ". Please make this class visible to EventBus annotation processor to avoid reflection."
                        throw EventBusException(msg, e)
                    }
                    subscribedMethodFinder.skipSuperClasses = true
                    publicMethods
                }
                for (method in methods) {
                    val annotation = method.getAnnotation(Subscribe::class.java)
                    if (annotation == null) {
                        continue
                    }
                    val methodParameterTypes = method.parameterTypes
                    // The single parameter's type is the event type, so other arities are skipped.
                    if (methodParameterTypes.size != 1) {
                        continue
                    }
                    val mods = method.modifiers
                    // The method must be public and carry none of the bits in the 5192 mask.
                    if (mods and Modifier.PUBLIC == 0 || mods and 5192 != 0) {
                        continue
                    }
                    val eventType = methodParameterTypes[0]
                    // The first method for an event type is stored directly. A second one replaces
                    // the entry with the finder as a marker, so any later method goes straight to
                    // the signature check.
                    val existing = subscribedMethodFinder.anyMethodByEventType.put(eventType, method)
                    // A second method for the same event type is only kept when its signature differs
                    val shouldAdd = if (existing == null) {
                        true
                    } else {
                        if (existing is Method) {
                            if (!subscribedMethodFinder.checkAddWithMethodSignature(existing, eventType)) {
                                throw IllegalStateException()
                            }
                            subscribedMethodFinder.anyMethodByEventType.put(eventType, subscribedMethodFinder)
                        }
                        subscribedMethodFinder.checkAddWithMethodSignature(method, eventType)
                    }
                    if (shouldAdd) {
                        subscribedMethodFinder.subscriberMethods.add(
                            SubscriberMethod(method, eventType, annotation.threadMode, annotation.priority, annotation.sticky)
                        )
                    }
                }
                if (subscribedMethodFinder.skipSuperClasses) {
                    subscribedMethodFinder.clazz = null
                    continue
                }
                subscribedMethodFinder.clazz = subscribedMethodFinder.clazz!!.superclass
                // The walk stops at java.* classes, which include Object, so a null superclass is
                // never dereferenced.
                val clazzName = subscribedMethodFinder.clazz!!.name
                // Stop at platform classes
                if (clazzName.startsWith("java.") || clazzName.startsWith("javax.") || clazzName.startsWith(
                        "android."
                    ) || clazzName.startsWith("androidx.")
                ) {
                    subscribedMethodFinder.clazz = null
                }
            }
            // The find state is released here and must not be touched afterwards.
            subscribedMethods = SubscriberMethodFinder.getMethodsAndRelease(subscribedMethodFinder)
            if (subscribedMethods.isEmpty()) {
                // An empty result throws and is never cached, so every later attempt rescans.
                throw EventBusException("Subscriber $aSubscriberClass and its super classes have no public methods with the @Subscribe annotation")
            } else {
                SubscriberMethodFinder.METHOD_CACHE.put(aSubscriberClass, subscribedMethods)
            }
        }
        // Subscribing under the bus lock keeps this from interleaving with another register or
        // unregister.
        synchronized(eventBus) {
            for (subscriberMethod in subscribedMethods) {
                eventBus.subscribe(this, subscriberMethod)
            }
        }
    }

    fun unregister() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this) == false) {
            return
        }
        synchronized(eventBus) {
            val subscribedTypes = eventBus.typesBySubscriber[this]
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes) {
                    val subscribedEvents = eventBus.subscriptionsByEventType[eventType]
                    if (subscribedEvents != null) {
                        var i = 0
                        var size = subscribedEvents.size
                        // Removal happens in place: i and size step back so that the element
                        // shifted into slot i is checked next. Matching is by identity.
                        while (i < size) {
                            val subscription = subscribedEvents.get(i)
                            if (subscription.subscriber === this) {
                                // Marking the subscription inactive stops delivery of events
                                // already queued for it.
                                subscription.active = false
                                subscribedEvents.removeAt(i)
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                // The type list is dropped only after every subscription for it has been removed.
                eventBus.typesBySubscriber.remove(this)
            } else {
                // A missing type list is only logged; nothing is thrown.
                eventBus.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + this.javaClass
                )
            }
        }
    }
}
