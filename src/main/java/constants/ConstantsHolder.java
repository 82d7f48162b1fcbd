/*
 * Holds one shared MediaUtils instance, created once at class initialization.
 */
package constants;

import app.launch.MediaUtils;

public abstract class ConstantsHolder {
    public static final MediaUtils defaultInstance = new MediaUtils(18, (byte) 0);
}
