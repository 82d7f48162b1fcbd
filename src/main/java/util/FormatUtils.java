package util;

import java.util.HashMap;

/**
 * The minified map helper the hisn layout tag table is filled with: putPairs adds two tag to
 * layout id entries at once.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static void putPairs(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }
}
