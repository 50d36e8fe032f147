/*
 * Data binding for the activity_export layout, which has no variables and includes no other
 * layouts, so the class gives typed access to the layout's views. The constructor places views
 * into an eight-slot array by the indexes in the static block, then sets its dirty flag and
 * requests a rebind. A bind pass only clears that flag, as there are no expressions to evaluate.
 * onFieldChange and setVariable return fixed answers without doing any work.
 */
package com.welrovik.instagrids.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.welrovik.instagrids.R;

public class ActivityExportBinding extends ViewDataBinding {
    /**
     * null because activity_export includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView banner;
    @NonNull
    public final AppCompatTextView exportHeader;
    @NonNull
    public final TextView exportSave;
    @NonNull
    public final TextView exportStart;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwitchCompat logoSwitch;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public ActivityExportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 the root, 1 to 7 the ids in sViewsWithIds; for example logoSwitch is
        // bindings[5] because logo_switch was put at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (AdView) bindings[4];
        this.exportHeader = (AppCompatTextView) bindings[2];
        this.exportSave = (TextView) bindings[7];
        this.exportStart = (TextView) bindings[6];
        this.list = (RecyclerView) bindings[3];
        this.logoSwitch = (SwitchCompat) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag under the lock is the whole bind pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from R.layout.activity_export, which yields this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_export, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_export, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_export carries this root tag; anything else throws.
        if (!"layout/activity_export_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityExportBinding(bindingComponent, view);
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
        // These indexes decide which bindings slot each field in the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.export_header, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.logo_switch, 5);
        sViewsWithIds.put(R.id.export_start, 6);
        sViewsWithIds.put(R.id.export_save, 7);
    }
}
