/*
 * Data binding for the activity_edit layout: it finds the layout's views once, exposes them as
 * typed fields and drives the included bottom_color_picker binding. The constructor places views
 * by the indexes set up in the static block, then marks everything dirty so a first bind pass is
 * scheduled. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * colorPickerView. mDirtyFlags keeps local state, with bit 1 for a whole-object change in the
 * include and bit 2 for invalidateAll. The layout declares no variables, so setVariable returns
 * true for every id and stores nothing.
 */
package com.welrovik.instagrids.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.welrovik.instagrids.BR;
import com.welrovik.instagrids.R;
import com.welrovik.instagrids.ui.views.ScaleImageView;

public class ActivityEditBinding extends ViewDataBinding {
    /**
     * Both tables, filled in the static block, tell mapBindings which array slot each included
     * layout and each view with an id goes to.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView banner;
    @NonNull
    public final View bottomSheetBackground;
    @NonNull
    public final RecyclerView colorList;
    @Nullable
    public final BottomColorPickerBinding colorPickerView;
    @NonNull
    public final AppCompatImageView done;
    @NonNull
    public final ScaleImageView gridView;
    @NonNull
    public final RecyclerView gridsList;
    @NonNull
    public final TextView removeAds;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public ActivityEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, localFieldId 0, taken by the included binding.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll replaces it at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Ten slots: 0 the root, 1 the include, 2 to 9 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.banner = (AdView) bindings[4];
        this.bottomSheetBackground = (View) bindings[9];
        this.colorList = (RecyclerView) bindings[6];
        this.colorPickerView = (BottomColorPickerBinding) bindings[1];
        // Registers the include, so its changes arrive at onFieldChange with localFieldId 0.
        this.setContainedBinding(this.colorPickerView);
        this.done = (AppCompatImageView) bindings[3];
        this.gridView = (ScaleImageView) bindings[5];
        this.gridsList = (RecyclerView) bindings[7];
        this.removeAds = (TextView) bindings[8];
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then attaches this binding to the
        // root view.
        this.rootView.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full rebind covers the bottom picker as well.
        this.colorPickerView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With the local flags clear, pending work can only come from the include.
        if (this.colorPickerView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle as the outer binding.
        this.colorPickerView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeColorPickerView((BottomColorPickerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColorPickerView(BottomColorPickerBinding colorPickerView, int fieldId) {
        // Only BR._all (a whole-object change) marks the include dirty; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // Reset under the lock, so a change arriving during binding sets the flags again for the
        // next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The include is the only thing bound here, so a pass just runs its pending bindings.
        executeBindingsOn(this.colorPickerView);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so for activity_edit it
        // returns an ActivityEditBinding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_edit carries this root tag; any other view, even one
        // with matching ids, is rejected.
        if (!"layout/activity_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityEditBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Index 0 is the root; its single include, bottom_color_picker, goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"bottom_color_picker"}, new int[]{1}, new int[]{R.layout.bottom_color_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.grid_view, 5);
        sViewsWithIds.put(R.id.color_list, 6);
        sViewsWithIds.put(R.id.grids_list, 7);
        sViewsWithIds.put(R.id.remove_ads, 8);
        sViewsWithIds.put(R.id.bottom_sheet_background, 9);
    }
}
