/* Stand-in for media3's legacy Subtitle under its minified name: e = getEventTime(index), g = getCues(timeUs). */
package p3;

import java.util.List;

public interface d_2 {
    long e(int index);

    List<?> g(long timeUs);
}
