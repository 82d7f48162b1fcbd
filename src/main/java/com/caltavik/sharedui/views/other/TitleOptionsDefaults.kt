package com.caltavik.sharedui.views.other

/**
 * The Kotlin form of [TitleOptions]' constructor that ScreenAlertView calls: (label, detail, hint,
 * position) with named arguments and defaults; an argument left out takes the default the Java
 * constructor applies for it ("" for the texts, 0 for the animation position).
 */
fun TitleOptions(label: String = "", detail: String? = "", hint: String? = "", position: Int = 0): TitleOptions =
    TitleOptions(position, 0, label, detail, hint)
