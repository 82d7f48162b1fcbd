package com.google.android.material.timepicker;

/**
 * Stand-in for a material timepicker class under the app's minified name whose posted step is B_2
 * kind 5 (m()). In material 1.11 that step is MaterialTimePicker's private onViewCreated lambda
 * (resetChecked on the text-input presenter), which the app's code cannot reach.
 */
public abstract class e_2 {
    public abstract void m();
}
