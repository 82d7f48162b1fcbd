/*
 * Stand-in for Lottie's TrimPathContent under the minified name app/network/FormBodyBuilder.applyTrimPaths
 * (CompoundTrimPathContent.apply's loop) reads: a = isHidden(), d/e/f = the start/end/offset animations, whose
 * l() is the current float value. Wraps the library's own content.
 */
package C4

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation

class w_2(private val content: TrimPathContent) {
    val a: Boolean get() = content.isHidden
    val d: Value get() = Value(content.start)
    val e: Value get() = Value(content.end)
    val f: Value get() = Value(content.offset)

    class Value(private val animation: BaseKeyframeAnimation<*, Float>) {
        fun l(): Float = animation.value
    }
}
