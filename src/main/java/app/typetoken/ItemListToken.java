/*
 * Gson type token for List<? extends MediaItem2>, keeping the generic type at runtime.
 */
package app.typetoken;

import app.post.MediaItem2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListToken extends TypeToken<List<? extends MediaItem2>> {
}
