/*
 * Not in the first commit: written from its caller. The duas screens' dependency bridge
 * (DuaaLandingFragment/DuaaListFragment.duasDependencyBridge), as ActivityNavigator is the main
 * screen's: lazy navigators for the screens the duas module opens. DispatchingClickListener reads
 * hisnNavigator (case 12, Hisn al-Muslim) and settingsNavigator (case 13, duaa settings).
 */
package duasbridge

import di.Provider2

class DuasDependencyBridgeImpl(
    val hisnNavigator: Provider2,
    val settingsNavigator: Provider2,
)
