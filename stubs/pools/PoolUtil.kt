package pools

import factories.PoolItemFactory
import helpers.SharedHelper

/** Stand-in for Glide's FactoryPools.threadSafe: a synchronized pool of at most size items. */
object PoolUtil {
    @JvmStatic
    fun threadSafe(size: Int, factory: PoolItemFactory): SharedHelper = SharedHelper(size, factory)
}
