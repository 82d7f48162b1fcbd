/*
 * Gson type token for Map<String, ? extends String>, keeping the generic type at runtime.
 */
package app.typetoken;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapToken extends TypeToken<Map<String, ? extends String>> {
}
