package app.contacts

/**
 * State of the sample contacts screen (ContactsViewModel.uiState): ContactsInitialState until the
 * contacts flow emits, then SuccessState with the list (DispatchCollector kind 2). Written here: the
 * tree declared neither.
 */
abstract class ContactsState

/** The first state, before the contacts have loaded. */
object ContactsInitialState : ContactsState()
