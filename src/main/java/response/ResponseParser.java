package response;

import app.launch.OverlayLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {
    /**
     * Malformed input surfaces as JSONException, which callers must handle.
     */
    ParsedResponse parse(OverlayLauncher overlay, JSONObject json) throws JSONException;
}
