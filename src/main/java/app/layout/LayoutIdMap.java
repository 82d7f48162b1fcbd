/*
 * Builds a static map from layout resource ids to layout tag strings for six onboarding and guest
 * auth layouts, filled once in the static initializer when the class first loads.
 */
package app.layout;

import d0.FormatUtils;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(6);

    static {
        // Each call registers two layout id -> binding tag entries
        FormatUtils.putPair(2131558432, layoutIds, "layout/activity_onboarding_0", 2131558496, "layout/fragment_guest_auth_0");
        FormatUtils.putPair(2131558506, layoutIds, "layout/fragment_on_boarding_language_0", 2131558507,
                "layout/fragment_on_boarding_step2_0");
        FormatUtils.putPair(2131558508, layoutIds, "layout/fragment_on_boarding_step3_0", 2131558509, "layout/fragment_on_boarding_step4_0");
    }
}
