package app.ui.adapter

// The click callback of the home prayer cards, the list framework's ItemClickListener under the name they use.
typealias ItemListCallback = app.ui.listener.ItemClickListener
