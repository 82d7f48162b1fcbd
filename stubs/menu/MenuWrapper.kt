package menu

/** Scrambled name for AppCompat's MenuWrapperICS (a framework Menu over a MenuBuilder). */
typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
