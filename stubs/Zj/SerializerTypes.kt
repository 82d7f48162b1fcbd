@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Zj

/*
 * kotlinx-serialization's internal object and triple serializers as types, under the minified names the app's lambda
 * grab-bag (app/lambda2/SwitchLambda cases 16 and 18, their descriptor-building lambdas) casts to: Y_2 =
 * ObjectSerializer; TripleSerializerType = TripleSerializer (imported there as q0_2, the name BuiltinSerializers.kt
 * already gives the triple serializer's factory).
 */
internal typealias Y_2<T> = kotlinx.serialization.internal.ObjectSerializer<T>
internal typealias TripleSerializerType<A, B, C> = kotlinx.serialization.internal.TripleSerializer<A, B, C>
