package playerui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for media3-ui's PlayerControlView as the app's R8 build exposed it (its full-screen,
 * track and settings clicks were merged into DispatchingClickListener cases 2 to 5). The real
 * members are private in media3-ui 1.4.1. player is the control view's player seen through the
 * track-selection calls those clicks make (getTrackSelectionParameters/setTrackSelectionParameters).
 */
public abstract class VideoControlView extends FrameLayout {
    public boolean fullScreen;
    public Player player;
    public SettingsAdapter settingsAdapter;
    public PopupWindow settingsWindow;
    public View anchorView;
    public RecyclerView.Adapter<?> audioTrackAdapter;
    public RecyclerView.Adapter<?> speedAdapter;

    public VideoControlView(Context context) {
        super(context);
    }

    public abstract void updateFullScreen(boolean fullScreen);

    public abstract void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchorView);

    /** The settings list: row texts shown under each row's title. */
    public static class SettingsAdapter {
        public String[] subTexts;
    }

    public interface Player {
        boolean isCommandAvailable(int command);

        TrackParameters currentTrackParameters();

        void applyTrackParameters(TrackParameters parameters);
    }

    public interface TrackParameters {
        Builder buildUpon();

        interface Builder {
            Builder clearOverridesOfType(int trackType);

            Builder enableTrackType(int trackType);

            Builder clearTextLanguages();

            Builder clearTextRoles();

            Builder ignoreTextTracks();

            TrackParameters build();
        }
    }
}
