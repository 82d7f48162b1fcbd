@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serialmembers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer

/*
 * kotlinx-serialization (1.6.3) members under the minified names the app's lambda grab-bag (app/lambda2/SwitchLambda
 * cases 16 and 18) reads, the private ones by reflection: ObjectSerializer.b = its _annotations,
 * ClassSerialDescriptorBuilder.b = annotations, TripleSerializer a/b/c = its element serializers, d() = a
 * serializer's descriptor.
 */
@Suppress("UNCHECKED_CAST")
internal val ObjectSerializer<*>.b: List<Annotation>
    get() = ObjectSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>

internal var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) { annotations = value }

private fun TripleSerializer<*, *, *>.element(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>

internal val TripleSerializer<*, *, *>.a: KSerializer<*> get() = element("aSerializer")
internal val TripleSerializer<*, *, *>.b: KSerializer<*> get() = element("bSerializer")
internal val TripleSerializer<*, *, *>.c: KSerializer<*> get() = element("cSerializer")

internal fun KSerializer<*>.d(): SerialDescriptor = descriptor
