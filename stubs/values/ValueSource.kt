/* Stand-in for the value source app/bridge/DelegatingWrapper.kt implements (an SDK internal): gives its value. */
package values

interface ValueSource {
    fun provideValue(): Any?
}
