package E;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for foundation-layout's Arrangement.Start under its minified name. */
public final class j_2 {
    private j_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top (app/constants/DetailScreenContent's column). */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
