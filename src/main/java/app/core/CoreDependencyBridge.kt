package app.core

/*
 * The dependency app.update.InAppUpdateController is handed and only touches (get()) before
 * answering its version code; nothing in the tree names its type, so any bound value serves.
 */
typealias CoreDependencyBridge = Any
