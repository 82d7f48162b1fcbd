/* Glide's model loader registry and model loader under the minified names app/bridge/DelegatingWrapper.kt uses. */
package d5

typealias y_2 = com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias s_2 = com.bumptech.glide.load.model.ModelLoader<android.net.Uri, java.io.InputStream>
