package windowinsets

import android.view.Window
import androidx.core.view.WindowCompat

/** Window extension over androidx WindowCompat.setDecorFitsSystemWindows (false: draw behind the bars). */
fun Window.setDecorFitsSystemWindowsCompat(decorFitsSystemWindows: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, decorFitsSystemWindows)
}
