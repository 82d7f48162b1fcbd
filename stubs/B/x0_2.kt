/*
 * media3's FlagSet.Builder under the minified grab-bag name app/verification/social/MultiUseHelper.kt builds (kind 12)
 * for its Player.Commands.Builder role: d(flag) adds a flag; a thin forward to the library's builder.
 */
package B

import androidx.media3.common.FlagSet

class x0_2(@JvmField val kind: Int) {
    @JvmField val builder: FlagSet.Builder = FlagSet.Builder()

    fun d(flag: Int) {
        builder.add(flag)
    }
}
