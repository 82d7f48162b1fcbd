/*
 * Recreates CenteringHorizontalScrollView.SavedState from a Parcel when the framework restores
 * state, and supplies arrays of it.
 */
package com.caltavik.sharedui.views.other

import android.os.Parcel
import android.os.Parcelable

internal class SavedStateCreator : Parcelable.Creator<CenteringHorizontalScrollView.SavedState?> {
    override fun createFromParcel(`in`: Parcel): CenteringHorizontalScrollView.SavedState? {
        val ss = CenteringHorizontalScrollView.SavedState(`in`)
        // Read after the superclass fields, matching writeToParcel's order.
        ss.position = `in`.readInt()
        return ss
    }

    override fun newArray(size: Int): Array<CenteringHorizontalScrollView.SavedState?> {
        return arrayOfNulls<CenteringHorizontalScrollView.SavedState?>(size)
    }
}
