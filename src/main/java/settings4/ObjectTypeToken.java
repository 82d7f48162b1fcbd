package settings4;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a plain Object, for use where Gson expects a Type.
 */
public final class ObjectTypeToken extends TypeToken<Object> {
}
