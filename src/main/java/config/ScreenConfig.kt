/*
 * Not in the first commit: written from its caller (app/home/StateCollector case 16): a screen's analytics tracker
 * (read lazily) and the screen's name it is tracked under.
 */
package config

class ScreenConfig(val tracker: Lazy<Any?>, val screenName: String)
