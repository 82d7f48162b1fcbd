package app.animations

import android.view.View

/**
 * Runs action with the tapped view on every tap (written here: posts/video/PostViewHolder wires the post's heart,
 * share and more icons through it and the tree declared it nowhere).
 */
fun View.clicks(action: (View) -> Unit) {
    setOnClickListener { view -> action(view) }
}
