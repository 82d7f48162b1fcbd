/* Stand-in for the context source app/bridge/DelegatingWrapper.kt implements (an SDK internal): gives a context. */
package providers

interface ContextProvider {
    fun getContext(): Any?
}
