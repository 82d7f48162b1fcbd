package app.util

import android.content.Context
import androidx.activity.ComponentActivity
import app.navigation3.getActivity

/**
 * The activity a context is or wraps, or null (written here under the name posts/video/PostVideoViewHolder2 calls;
 * the walk is app/navigation3's Context.getActivity).
 */
fun findActivity(context: Context): ComponentActivity? = context.getActivity()
