package id;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

import org.json.JSONException;
import org.json.JSONObject;

import response.ParsedResponse;
import response.ResponseParser;

/**
 * Multi-role class chosen by {@code kind}. Kind 5 is Crashlytics' settings-version-3 JSON transform
 * (SettingsV3JsonTransform), picked by MultiPurposeHelper.parseSettings. Kind 6 is the base of the
 * datamatrix C40 encoder that datamatrix.EncodingMode extends; its encoder members (accept, encodeChar,
 * getEncodedCount, handleEndOfData, writeTriplets) are not written here yet.
 */
public class DebugLogger implements ResponseParser {
    public final int kind;

    public DebugLogger(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the settings JSON. Missing keys get Crashlytics' defaults, except "features", whose absence
     * throws JSONException. "expires_at" wins over now + cache_duration seconds.
     */
    @Override
    public ParsedResponse parse(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionData sessionData = buildSessionData(json.has("session") ? json.getJSONObject("session") : new JSONObject());
        FeatureFlagData featureFlags = buildFeatureFlags(json.getJSONObject("features"));
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ParsedResponse(expiresAt, sessionData, featureFlags, uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }

    private static SessionData buildSessionData(JSONObject session) {
        return new SessionData(session.optInt("max_custom_exception_events", 8), 4);
    }

    private static FeatureFlagData buildFeatureFlags(JSONObject features) {
        return new FeatureFlagData(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
    }
}
