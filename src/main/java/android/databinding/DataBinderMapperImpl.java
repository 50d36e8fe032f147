/*
 * Resolves a layout to its generated binding: getLayoutId turns a root view's layout tag into a
 * layout resource id, and getDataBinder turns that id and the tagged root view into the layout's
 * binding by calling that binding's static bind. convertBrIdToString maps the two binding-resource
 * ids back to their names. Unknown tags, layout ids and BR ids answer 0 or null rather than
 * throwing, so a caller has to read those as "not a layout of this mapper".
 */
package android.databinding;

import android.view.View;

import com.welrovik.instagrids.BR;
import com.welrovik.instagrids.R;
import com.welrovik.instagrids.databinding.ActivityEditBinding;
import com.welrovik.instagrids.databinding.ActivityExportBinding;
import com.welrovik.instagrids.databinding.ActivityGalleryBinding;
import com.welrovik.instagrids.databinding.BottomColorPickerBinding;

/**
 * Maps the app's layouts to their bindings, as a data binding build generates it; DataBindingUtil
 * instantiates it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A root without a tag cannot be one of these layouts; each bind() below also compares the
        // exact tag and throws on a mismatch.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_edit:
                return ActivityEditBinding.bind(view, component);
            case R.layout.activity_export:
                return ActivityExportBinding.bind(view, component);
            case R.layout.activity_gallery:
                return ActivityGalleryBinding.bind(view, component);
            case R.layout.bottom_color_picker:
                return BottomColorPickerBinding.bind(view, component);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0, like an unknown tag; a Java switch on a null String would throw
        // NullPointerException instead.
        if (tag == null) {
            return 0;
        }
        // Each tag here is the one that layout's binding checks in bind(), e.g.
        // "layout/activity_gallery_0" gives R.layout.activity_gallery.
        switch (tag) {
            case "layout/activity_edit_0":
                return R.layout.activity_edit;
            case "layout/activity_export_0":
                return R.layout.activity_export;
            case "layout/activity_gallery_0":
                return R.layout.activity_gallery;
            case "layout/bottom_color_picker_0":
                return R.layout.bottom_color_picker;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.segment:
                return "segment";
        }
        return null;
    }
}
