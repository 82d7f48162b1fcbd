/*
 * Gson type token for List<? extends MediaItem>, keeping the generic type at runtime.
 */
package app.typetoken;

import com.google.gson.reflect.TypeToken;
import com.caltavik.domain.model.post.MediaItem;

import java.util.List;

public final class MediaItemListToken extends TypeToken<List<? extends MediaItem>> {
}
