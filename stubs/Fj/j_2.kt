/*
 * Stand-in: kotlin.reflect.KType under the minified name (Fj.j_2) that app/dispatch2/DispatchingSupplier
 * kind 4 reaches; that kind is kotlinx-serialization's "classifier of the first type argument" lambda
 * (serializerByKTypeImpl's elementClassifierIfArray), and d() is KType.classifier.
 */
package Fj

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

typealias j_2 = KType

fun KType.d(): KClassifier? = classifier
