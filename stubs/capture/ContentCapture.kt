package capture

import platform.NodeSnapshot
import platform.SemanticsNodeRef
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-ins for Compose UI's content-capture manager internals (AndroidContentCaptureManager and the
 * scatter maps it diffs), which B_2 kind 13 walks. Compose keeps these internal; the stand-in host
 * records events in memory and sends nothing to the platform.
 */
enum class CaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR, VIEW_TEXT_CHANGED }

class CaptureEvent(@JvmField val id: Any?, @JvmField val timestamp: Long, @JvmField val type: CaptureEventType, @JvmField val data: Any?)

/**
 * A map laid out like androidx.collection's ScatterMap for B_2's slot walk: keys and values by slot,
 * one control byte per slot, eight to a Long; a byte below 0x80 marks a filled slot, 0x80 an empty one.
 * Capacity is 8 * groups - 1, so the last group holds seven slots.
 */
class SlotMap {
    private val entries = LinkedHashMap<Any?, Any?>()
    @JvmField var keys: Array<Any?> = arrayOfNulls(8)
    @JvmField var values: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    operator fun get(key: Any?): Any? = entries[key]

    operator fun set(key: Any?, value: Any?) {
        entries[key] = value
        rebuild()
    }

    fun clear() {
        entries.clear()
        rebuild()
    }

    private fun rebuild() {
        val groups = entries.size / 8 + 1
        keys = arrayOfNulls(groups * 8)
        values = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        var slot = 0
        for ((k, v) in entries) {
            keys[slot] = k
            values[slot] = v
            metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl ((slot and 7) * 8)).inv()
            slot++
        }
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** The semantics owner of the captured view: its unmerged root node. */
open class SemanticsOwnerRef(@JvmField var root: SemanticsNodeRef = SemanticsNodeRef(-1)) {
    open fun rootNode(): SemanticsNodeRef = root
}

/** The captured Compose view: refresh(force) measures and lays out before a diff. */
open class CaptureView {
    @JvmField val semanticsOwner = SemanticsOwnerRef()
    open fun refresh(force: Boolean) {}
}

/** The content-capture manager as B_2 kind 13 uses it. */
open class SemanticsHost(@JvmField val view: CaptureView) {
    @JvmField val previousNodes = SlotMap()
    @JvmField val pendingEvents = ArrayList<CaptureEvent>()
    @JvmField val updates: Queue<Unit> = ConcurrentLinkedQueue()
    @JvmField var timestamp = 0L
    @JvmField var previousRoot: NodeSnapshot? = null
    @JvmField var pendingUpdate = false
    @JvmField var active = false
    private val current = SlotMap()

    fun isActive(): Boolean = active

    /** The nodes of the current tree by id. */
    open fun currentNodes(): SlotMap = current

    /** Structure changes between two roots; the stand-in sends nothing. */
    open fun sendStructureChanges(root: SemanticsNodeRef, previous: NodeSnapshot?) {}

    /** Queues a text change of node id. */
    open fun sendTextUpdate(id: Int, text: String) {
        pendingEvents.add(CaptureEvent(id, timestamp, CaptureEventType.VIEW_TEXT_CHANGED, text))
        updates.offer(Unit)
    }
}
