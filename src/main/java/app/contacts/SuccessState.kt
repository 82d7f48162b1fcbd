/*
 * The success case of ContactsState, holding the loaded contacts list.
 */
package app.contacts

data class SuccessState(val contacts: List<Any>) : ContactsState()
