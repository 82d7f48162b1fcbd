/*
 * Stand-in for a minified class that callbacks/ObjectFactory kind 10 builds from the adhan service's application
 * context (DaltaraServiceHolder.context.applicationContext), under the package where R8 left it. It is not
 * identified: no class of androidx.media 1.7.0 in android.support.v4.media.session (nor of media3) takes a Context
 * alone, and nothing in the tree calls kind 10 or any member of it. It only keeps the context it was built with.
 */
package android.support.v4.media.session;

import android.content.Context;

public final class p_2 {

    public final Context context;

    public p_2(Context context) {
        this.context = context;
    }
}
