package settings4;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for List<Object>, which keeps the generic type for deserialization.
 */
public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
