/*
 * Declares four constants with no fields or behaviour of their own.
 */
package com.google.android.material.slider;

public enum c_2 {
    BOTH,
    LEFT,
    RIGHT,
    NONE;

    private c_2() {
    }
}
