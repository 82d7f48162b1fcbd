/*
 * kotlinx-serialization's ClassSerialDescriptorBuilder under the minified name the app's lambda grab-bag
 * (app/lambda2/SwitchLambda cases 16 and 18) casts its argument to.
 */
package Xj

typealias a = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
