package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which is not served: the one-method interface
 * that ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
