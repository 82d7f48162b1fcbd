/*
 * Wraps a Dagger Lazy, whose helper of any type is created on first get.
 */
package app.ads7

class AdsHolder(val adsHelper: dagger.Lazy<*>)
