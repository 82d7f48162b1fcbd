/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name: the
 * Mobile Ads SDK's content fetcher, disabled, so it never creates its client.
 */
package content;

public class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public ContentClient client;

    public boolean isLoaded() { return false; }

    public boolean isFresh() { return false; }
}
