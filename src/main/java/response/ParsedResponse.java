package response;

import responsedata.ResponseData;
import responsemeta.ResponseMeta;

/**
 * Immutable parse result; every field is set once in the constructor.
 */
public final class ParsedResponse {
    public final double lowerBound;
    public final double upperBound;
    public final int count;
    public final ResponseData data;
    public final ResponseMeta meta;
    public final long timestamp;

    /**
     * The argument order differs from the field order, so callers must follow this signature.
     */
    public ParsedResponse(long timestamp, ResponseData data, ResponseMeta meta, double lower, double upper, int cnt) {
        this.timestamp = timestamp;
        this.data = data;
        this.meta = meta;
        this.lowerBound = lower;
        this.upperBound = upper;
        this.count = cnt;
    }
}
