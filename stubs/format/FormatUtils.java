/*
 * Stand-in for the AppGallery Connect auth helper (agconnect-auth, which no registry serves here)
 * that ProviderCredential runs a type 6 token through: tagValue(tag, value) gives the value under
 * its tag as JSON text, {"iTAToken": token}; a null value stays null.
 */
package format;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormatUtils {

    private FormatUtils() {
    }

    public static String tagValue(String tag, String value) {
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject().put(tag, value).toString();
        } catch (JSONException e) {
            return value;
        }
    }
}
