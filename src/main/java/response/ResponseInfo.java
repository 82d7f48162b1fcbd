package response;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

/**
 * Immutable record of nine values: the text fields, an image URL, an InstallIdProvider in status,
 * a link, a label, a footer and an int priority.
 */
public final class ResponseInfo {
    public final String name;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final InstallIdProvider status;
    public final String link;
    public final String label;
    public final String footer;
    public final int priority;

    /**
     * Parameters map one to one, in declaration order, onto the fields; nothing is checked or
     * defaulted, so null values are stored as given.
     */
    public ResponseInfo(String name, String subtitle, String desc, String image, InstallIdProvider status, String link, String label, String footer, int prio) {
        this.name = name;
        this.subtitle = subtitle;
        this.description = desc;
        this.imageUrl = image;
        this.status = status;
        this.link = link;
        this.label = label;
        this.footer = footer;
        this.priority = prio;
    }
}
