/*
 * Not in the first commit: written from its caller. The popup screens' dependency bridge
 * (PopupListFragment.popupsDependencyBridge), as DuasDependencyBridgeImpl is the duas screens': lazy navigators for
 * the screens the popup module opens. SwitchLambda case 27 (the popup list's settings button) reads settingsNavigator
 * before it opens the popup settings page.
 */
package popups

import di.Provider2

class PopupsDependencyBridgeImpl(
    val settingsNavigator: Provider2,
)
