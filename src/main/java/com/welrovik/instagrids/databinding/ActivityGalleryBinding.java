/*
 * Data binding for the activity_gallery layout, which has no variables and no includes, so it
 * serves as a holder of typed view references. The constructor looks up the eight slots by the
 * indexes in the static block, casts each into its field and then triggers a first rebind.
 * invalidateAll sets the single dirty bit and schedules a pass, and executeBindings clears that
 * bit with nothing else to evaluate. The remaining overrides return constant answers.
 */
package com.welrovik.instagrids.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.welrovik.instagrids.R;

public class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * null because activity_gallery includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView banner;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final AppCompatTextView errorView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public ActivityGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root; slots 1 to 7 follow sViewsWithIds, so barrier1 is bindings[3]
        // because barrier1 was put at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (AdView) bindings[2];
        this.barrier1 = (Barrier) bindings[3];
        this.emptyView = (AppCompatTextView) bindings[6];
        this.errorView = (AppCompatTextView) bindings[7];
        this.list = (RecyclerView) bindings[4];
        this.progress = (ProgressBar) bindings[5];
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as no expression depends on any variable.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the entire bind pass, since the layout has nothing to
            // evaluate.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.activity_gallery, so the result
        // is this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_gallery, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_gallery has this root tag; a different view causes a
        // RuntimeException that names its tag.
        if (!"layout/activity_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGalleryBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is reported as handled and the value is dropped.
        return true;
    }

    static {
        // Indexes here must agree with the bindings slots the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.barrier1, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.error_view, 7);
    }
}
