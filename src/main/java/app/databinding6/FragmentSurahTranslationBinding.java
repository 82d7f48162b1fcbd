package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Binding of fragment_surah_translation, built by the quran mapper: the included row_aya_header
 * (slot 1) and the list (slot 2). It binds no variables of its own; the include is invalidated,
 * checked and executed along with it. It is the surah list binding SurahTranslationFragment inflates
 * (R.layout.surah_list carries this layout's tag): header and listView are title and recyclerView.
 */
public final class FragmentSurahTranslationBinding extends SurahListBinding {
    /** Slot 1 holds the included row_aya_header; the other views carry binding tags and no ids. */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"row_aya_header"}, new int[]{1}, new int[]{R.layout.row_aya_header});
    }

    public final TitleBase title;
    public final AppRecyclerView recyclerView;

    public FragmentSurahTranslationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TitleBase title, AppRecyclerView recyclerView) {
        super(bindingComponent, root, title, recyclerView);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        title.E();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.H()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        title.K();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
