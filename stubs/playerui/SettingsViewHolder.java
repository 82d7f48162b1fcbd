package playerui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for media3-ui's PlayerControlView.SettingsViewHolder: one settings row, holding its control view. */
public abstract class SettingsViewHolder extends RecyclerView.ViewHolder {
    public VideoControlView controlView;

    public SettingsViewHolder(View itemView) {
        super(itemView);
    }
}
