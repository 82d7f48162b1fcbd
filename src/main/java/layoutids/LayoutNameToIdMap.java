package layoutids;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the posts mapper reads in getLayoutId. Filled
 * once when the class loads.
 */
public abstract class LayoutNameToIdMap {
    public static final HashMap<String, Integer> map = new HashMap<String, Integer>(10);

    static {
        map.put("layout/dialog_post_report_0", 2131558467);
        map.put("layout/fragment_favorite_posts_0", 2131558494);
        map.put("layout/layout_post_0", 2131558539);
        map.put("layout/layout_post_album_0", 2131558540);
        map.put("layout/layout_post_footer_0", 2131558541);
        map.put("layout/layout_post_header_0", 2131558542);
        map.put("layout/layout_post_image_0", 2131558543);
        map.put("layout/layout_post_text_0", 2131558544);
        map.put("layout/layout_post_video_0", 2131558545);
        map.put("layout/row_image_0", 2131558684);
    }
}
