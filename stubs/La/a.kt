/*
 * Stand-in for an ad SDK's network enum under a minified name (La.a): app/navigation/destinations/ProvidersFactory.kt
 * kind 8 returns its ADMOB value (nothing in the tree asks for kind 8). Only that value is used.
 */
package La

enum class a { ADMOB }
