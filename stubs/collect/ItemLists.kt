/* Guava's ImmutableList and its builder under the names app/lambda2/MultiTypeDispatcher.kt uses. */
package collect

import com.google.common.collect.ImmutableList

typealias ItemList = ImmutableList<Any?>

object ItemLists {
    @JvmStatic fun builder(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}
