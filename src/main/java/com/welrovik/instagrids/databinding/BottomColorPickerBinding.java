/*
 * Data binding for the bottom_color_picker layout, which has a LinearLayout root and no variables.
 * bind checks the view's layout tag and builds the binding; the constructor maps the root, clears
 * that tag, attaches itself as the root's binding and marks itself dirty. With no expressions to
 * evaluate, executeBindings only clears the dirty flags, so hasPendingBindings is true from
 * construction until the first execution. The inflate overloads either go through DataBindingUtil
 * with the layout id or inflate the layout detached and pass it to bind.
 */
package com.welrovik.instagrids.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrovik.instagrids.R;

/**
 * Binding for bottom_color_picker: its root only, with no variables and no observed fields.
 */
public class BottomColorPickerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 0 is used after construction: set by invalidateAll, cleared by executeBindings,
     * always read and written under this.
     */
    private long mDirtyFlags;

    public BottomColorPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Maps one bound view; with no includes and no id-only views, index 0 is the tagged root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag checked in bind(); setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings for later rather than running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_color_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the XML root's layout params are not applied; the fresh
        // view still carries the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.bottom_color_picker, null, false), bindingComponent);
    }

    @NonNull
    public static BottomColorPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomColorPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant is compared first, so a null tag also ends in this exception rather than a
        // NullPointerException; a view tagged "layout/activity_edit_0" is refused the same way.
        if (!"layout/bottom_color_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BottomColorPickerBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
