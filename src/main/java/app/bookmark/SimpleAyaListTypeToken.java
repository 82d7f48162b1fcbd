/*
 * Gson type token for List<? extends SimpleAyaEntity>, which keeps the element type for
 * deserialization.
 */
package app.bookmark;

import com.google.gson.reflect.TypeToken;
import com.caltavik.quran.data.model.entity.SimpleAyaEntity;

import java.util.List;

public final class SimpleAyaListTypeToken extends TypeToken<List<? extends SimpleAyaEntity>> {
}
