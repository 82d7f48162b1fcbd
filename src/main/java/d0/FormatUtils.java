package d0;

import java.util.HashMap;

/**
 * The minified map helper the layout tag tables are filled with: putPair adds two tag to layout id
 * entries at once.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static void putPair(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }
}
