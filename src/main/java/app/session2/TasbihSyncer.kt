package app.session2

import app.expiry.CacheExpiration
import java.util.concurrent.TimeUnit

/**
 * The lazy initializers of AppDataModule's two cache expirations: kind 0 (lazyFirst) times the cached home
 * cards, which the cards flow refreshes once expired; kind 1 (lazySecond) the last report of the posts seen
 * (RequestContinuation kind 5 stores the time under its key). Written here: nothing in the tree declared it.
 * The keys and maximum ages were not in the tree: these are placeholders (one hour, one day).
 */
class TasbihSyncer(val module: AppDataModule, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> CacheExpiration(TimeUnit.HOURS.toMillis(1), module.context, "HOME_CARDS_EXPIRATION")
        else -> CacheExpiration(TimeUnit.DAYS.toMillis(1), module.context, "SEEN_POSTS_EXPIRATION")
    }
}
