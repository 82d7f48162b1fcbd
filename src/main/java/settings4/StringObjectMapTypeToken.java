package settings4;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for Map<String, ? extends Object>, which keeps the key type at runtime.
 */
public final class StringObjectMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
