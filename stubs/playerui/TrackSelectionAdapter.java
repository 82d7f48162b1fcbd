package playerui;

/** Stand-in for media3-ui's PlayerControlView track-selection adapters (audio, text): they hold their control view. */
public abstract class TrackSelectionAdapter {
    public VideoControlView controlView;
}
