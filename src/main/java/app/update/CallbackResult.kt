package app.update

/**
 * Posted to the main thread by WallpaperLoader once a download is done: hands [success] to [callback].
 * [mode] is the loader's mode (0 share / live wallpaper, 1 save), kept as given. Written here: nothing in
 * the tree declared it.
 */
class CallbackResult(val callback: (Boolean) -> Unit, val success: Boolean, val mode: Int) : Runnable {
    override fun run() {
        callback(success)
    }
}
