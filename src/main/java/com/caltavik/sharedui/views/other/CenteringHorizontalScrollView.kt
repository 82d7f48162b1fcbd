/*
 * Holds the scroll view's saved position in a Parcel: writeToParcel writes it after the superclass
 * state, and SavedStateCreator must read it back in that same order.
 */
package com.caltavik.sharedui.views.other

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class CenteringHorizontalScrollView {
    internal class SavedState : View.BaseSavedState {
        var position: Int = 0


        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =         SavedStateCreator()
        }
    }
}
