/*
 * Stand-ins for outside SDK internals that app/compose/util/ComposeHelpers.kt (obtainCachedLayout) reaches under these
 * readable names: the compose view's pool of released graphics layers held by weak references (LayoutOwner,
 * cacheRefs), its graphics context that numbers new layers, and the pooled layer itself (CachedLayoutImpl). Compose
 * keeps them internal.
 */
package app.task

import app.collection.ObjectVector
import app.ui.actions.CacheOwner
import app.ui.actions.CachedLayout
import app.ui.actions.LayerCallback
import java.lang.ref.ReferenceQueue

class LayerRefs {
    @JvmField val queue: Any = ReferenceQueue<Any?>()
    @JvmField val cache: Any = ObjectVector(arrayOfNulls<Any?>(16))
}

class GraphicsContext {
    private var lastId = 0L
    fun nextId(): Long = ++lastId
}

open class LayoutOwner : CacheOwner {
    @JvmField val cacheRefs = LayerRefs()
    @JvmField val graphicsContext = GraphicsContext()
}

class CachedLayoutImpl(
    @JvmField val id: Long,
    @JvmField val graphicsContext: GraphicsContext,
    @JvmField val owner: LayoutOwner,
    drawBlock: Function2<*, *, *>,
    callback: LayerCallback
) : CachedLayout {
    @JvmField var drawBlock: Function2<*, *, *> = drawBlock
    @JvmField var callback: LayerCallback = callback

    override fun update(drawBlock: Function2<*, *, *>, callback: LayerCallback) {
        this.drawBlock = drawBlock
        this.callback = callback
    }
}
