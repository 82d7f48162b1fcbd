package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding under its minified name, as the module mappers and the binding bases that extend
 * it call it: N maps the views under a root (mapBindings), P tags the root with its binding
 * (setRootTag), K is invalidateAll, H hasPendingBindings, E runs an include's bindings, and h is
 * the binding containing an included one (set directly, or through h(included, container); for a
 * binding of another kind that is setContainedBinding). It sits in androidx.databinding so the
 * mappers reach those protected members through it.
 */
public abstract class i extends ViewDataBinding {

    /**
     * The binding that includes this one (mContainingBinding). While it is set, rebind requests go
     * to it, as ViewDataBinding does for its own containing binding.
     */
    public ViewDataBinding h;

    /**
     * The dirty flags the mappers set to -1 right before K(); a binding that keeps its flags under
     * this name declares its own field, which the mappers then reach.
     */
    public long mDirtyFlags;
    public long dirtyFlags;

    protected i(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected i(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] N(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Links the included binding to the binding whose layout includes it; null includes are skipped. */
    public static void h(ViewDataBinding included, ViewDataBinding container) {
        if (included instanceof i) {
            ((i) included).h = container;
        } else if (included != null) {
            container.setContainedBinding(included);
        }
    }

    /**
     * Runs this binding's pending bindings now (executeBindingsOn): what a containing binding asks
     * of its includes while it executes its own.
     */
    public void E() {
        forceExecuteBindings();
    }

    /**
     * Binding impls link their includes with setContainedBinding and then run them with executePendingBindings from
     * their own executeBindings; an included binding of this kind is linked through h as well, so that call runs
     * its bindings instead of handing them back to the container (which would call it again, without end).
     */
    @Override
    protected void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
        if (included instanceof i) {
            ((i) included).h = this;
        }
    }

    /** Tags the root with a binding of any type, as the mappers do after clearing the layout tags. */
    public static void P(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public void P(View root) {
        setRootTag(root);
    }

    /** Public here so the mappers can tag the roots of the bindings they build. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    protected void requestRebind() {
        if (h != null) {
            h.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /**
     * An included binding runs its own bindings directly: its container calls this from its own
     * executeBindings, so handing the call back to the container would only ask for another pass.
     */
    @Override
    public void executePendingBindings() {
        if (h != null) {
            forceExecuteBindings();
        } else {
            super.executePendingBindings();
        }
    }

    /*
     * A binding that binds no variables and observes no fields keeps only its dirty flag: these defaults serve
     * such bindings, and a binding with variables overrides them all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void K() {
        invalidateAll();
    }

    public boolean H() {
        return hasPendingBindings();
    }
}
