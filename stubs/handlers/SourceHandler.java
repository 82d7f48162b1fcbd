package handlers;

/** Stand-in for an SDK marker interface that the app's grab-bag TasbihSyncer implements; no member is called. */
public interface SourceHandler {
}
