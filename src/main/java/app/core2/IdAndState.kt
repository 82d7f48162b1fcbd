/*
 * Room result row pairing a work id, read from column "id", with its WorkInfo state; equals,
 * hashCode and toString use both fields.
 */
package app.core2

import androidx.room.ColumnInfo

import androidx.work.WorkInfo.State as WorkState

class IdAndState(
    @JvmField
    @ColumnInfo(name = "id")
    var workId: String, @JvmField
    @ColumnInfo
    var state: WorkState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        val other = other
        if (workId != other.workId) {
            return false
        }
        return state == other.state
    }

    /**
     * Combines the same two fields that equals compares, so equal rows hash the same.
     */
    override fun hashCode(): Int {
        var result = workId.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$workId, state=$state)"
    }
}
