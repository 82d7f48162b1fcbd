package fallback;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

import org.json.JSONObject;

import response.ParsedResponse;
import response.ResponseParser;

/**
 * Multi-role class chosen by {@code kind}. Kind 4 is Crashlytics' default settings transform
 * (DefaultSettingsJsonTransform), used by MultiPurposeHelper.parseSettings for any settings version
 * other than 3: it ignores the JSON and returns the default settings, expiring in 3600 seconds.
 */
public class FallbackResponseParser implements ResponseParser {
    public final int kind;

    public FallbackResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public ParsedResponse parse(CurrentTimeProvider timeProvider, JSONObject json) {
        int cacheDuration = 3600;
        SessionData sessionData = new SessionData(8, 4);
        FeatureFlagData featureFlags = new FeatureFlagData(true, false, false);
        long expiresAt = timeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ParsedResponse(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60);
    }
}
