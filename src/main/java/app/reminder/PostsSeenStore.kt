package app.reminder

import app.prefs.PreferenceStore
import com.google.gson.Gson

class PostsSeenStore(
    private val appSharedPreferences: dagger.Lazy<PreferenceStore>
) {
    /** The store itself, under the name SeenPostsCollector writes the seen list through. */
    val preferences: dagger.Lazy<PreferenceStore> get() = appSharedPreferences

    fun getPostsSeen(): Array<String> {
        val seenPostIDsString = appSharedPreferences.get()
            .getString("POSTS_SEEN_LIST", "")
        // An empty stored string parses to null, which becomes an empty array.
        return Gson().fromJson(seenPostIDsString, Array<String>::class.java) ?: arrayOf()
    }

}
