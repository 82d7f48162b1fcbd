package response;

import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;

/**
 * Immutable parse result: a timestamp, session and feature-flag settings, two double bounds and a
 * count, each set once in the constructor.
 */
public final class ParsedResponse {
    public final double lowerBound;
    public final double upperBound;
    public final int count;
    public final SessionData data;
    public final FeatureFlagData meta;
    public final long timestamp;

    /**
     * The argument order differs from the field order: the timestamp comes first, and the bounds
     * come before the count.
     */
    public ParsedResponse(long timestamp, SessionData data, FeatureFlagData meta, double lower, double upper, int cnt) {
        this.timestamp = timestamp;
        this.data = data;
        this.meta = meta;
        this.lowerBound = lower;
        this.upperBound = upper;
        this.count = cnt;
    }
}
