package response;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JSON object into a ParsedResponse with a time provider supplied; malformed or missing
 * JSON data surfaces as JSONException.
 */
public interface ResponseParser {
    ParsedResponse parse(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
