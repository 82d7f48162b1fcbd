package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.mimetra.data.model.MimeTraEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of MainListFragment's list (the view-based list of the names of God that
 * app/constants/MainListScreen draws in Compose): one row per name, showing the name and its
 * translation. Not in the tree: written from its callers (factories/AdapterFactory builds it,
 * mainlist/MainListLoader hands it the names of a SuccessState).
 */
public final class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ViewHolder> {
    public final Fragment fragment;
    public final List<MimeTraEntity> items = new ArrayList<>();

    public MainListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Replaces the shown names. */
    public final void submitList(List<MimeTraEntity> names) {
        items.clear();
        items.addAll(names);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MimeTraEntity item = items.get(position);
        holder.text.setText(item.getName() + "\n" + item.getTranslation());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
