/*
 * Stand-in for a RecyclerView internal under a minified name (androidx.recyclerview.widget.H_2) whose role could
 * not be identified: app/navigation/destinations/ProvidersFactory.kt kind 6 creates one with no arguments, and
 * nothing in the tree asks the factory for kind 6.
 */
package androidx.recyclerview.widget

class H_2
