package concurrency

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import parallel.LimitedDispatcher
import parallel.checkParallelism

/**
 * Registers itself in a context under the ContinuationInterceptor key.
 */
abstract class BaseDispatcher() : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Dispatches [block] again in [context]; by default the same as [dispatch].
     */
    public open fun redispatch(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Returns `false` only for dispatchers that run their work directly in the caller.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean =
        this !is DirectDispatcher

    /**
     * Returns a view of this dispatcher that runs no more than [parallelism] tasks at the same time.
     */
    public open fun limitedParallelism(parallelism: Int): BaseDispatcher {
        // Parallelism is validated before the limited view is built.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ContextKey<*>) {
            // A polymorphic key matches this dispatcher's key or its base key
            if (this.key === key || key.baseKey === this.key) {
                // safeCast returns null when this dispatcher is not of the key's subtype, so
                // lookup falls through to null.
                @Suppress("UNCHECKED_CAST")
                val element = key.safeCast(this) as E?
                if (element != null) return element
            }
        } else if (ContinuationInterceptor === key) {
            @Suppress("UNCHECKED_CAST")
            return this as E
        }
        return null
    }

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ContextKey<*>) {
            // Removal mirrors get: the context becomes empty only for a key that get would resolve
            // to this.
            if (this.key !== key && key.baseKey !== this.key) return this
            if (key.safeCast(this) == null) return this
        } else if (ContinuationInterceptor !== key) {
            return this
        }
        return EmptyCoroutineContext
    }

    override fun toString(): String = "${javaClass.simpleName}@$identityHex"

    /**
     * Lets a context lookup by BaseDispatcher.Key find any interceptor that is a BaseDispatcher.
     */
    public companion object Key : ContextKey<ContinuationInterceptor>(ContinuationInterceptor, { it as? BaseDispatcher })
}
