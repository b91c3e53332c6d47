/*
 * Resolves layout resources to ViewDataBinding instances for the data binding runtime.
 * getDataBinder picks a layout id's binding class through an if-chain. getLayoutId turns a root
 * view tag back into that id by reflection on R.layout. convertBrIdToString turns a binding
 * variable id into its name through the BR_NAMES table. The View[] overload, for merge-rooted
 * layouts, always returns null.
 */
package android.databinding;

import android.view.View;

import com.lm.wsq.ActivityCrosstalkBinding;
import com.lm.wsq.ActivityHandleMainBinding;
import com.lm.wsq.ActivitySplashBinding;
import com.lm.wsq.R;
import com.lm.wsq.databinding.ActivityWebBinding;
import com.lm.wsq.databinding.DialogUpdateBinding;
import com.lm.wsq.databinding.FragmentMsgBinding;
import com.lm.wsq.databinding.ItemLayoutActicleBinding;
import com.lm.wsq.databinding.ItemLayoutHomeFuncBinding;
import com.lm.wsq.databinding.ItemLayoutMsgBinding;
import com.lm.wsq.databinding.ItemLayoutSurveyBinding;
import com.lm.wsq.databinding.ItemLayoutVideoBinding;

/**
 * What the data binding processor would generate for this app: it maps each layout, found by id
 * or by its root tag "layout/<name>_0", to its binding class.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 15;

    /**
     * Indexed by binding variable id: id 0 is "_all" and id 2 is "downloadProgress", so each name
     * must sit at the index of its id.
     */
    private static final String[] BR_NAMES = {"_all", "data", "downloadProgress", "title"};

    /**
     * Each branch hands the view and the component to a static factory of the binding class. A
     * layout with no branch here yields null rather than an exception.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_crosstalk) {
            return ActivityCrosstalkBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_handle_main) {
            return ActivityHandleMainBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_splash) {
            return ActivitySplashBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_web) {
            return ActivityWebBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_update) {
            return DialogUpdateBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_msg) {
            return FragmentMsgBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_layout_acticle) {
            return ItemLayoutActicleBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_layout_home_func) {
            return ItemLayoutHomeFuncBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_layout_msg) {
            return ItemLayoutMsgBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_layout_survey) {
            return ItemLayoutSurveyBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_layout_video) {
            return ItemLayoutVideoBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    int getLayoutId(String tag) {
        // Only tags shaped "layout/<name>_0" pass, e.g. "layout/activity_web_0"; null or any other
        // tag gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the 2-character suffix, so "layout/activity_web_0"
        // becomes "activity_web". The prefix ends in '/' and the suffix starts with '_', so they
        // cannot overlap and begin never passes end.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            // R.layout fields are static, so getInt takes a null receiver; an unknown name gives
            // 0.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        // Ids outside 0..3, such as -1 or 4, give null instead of an index exception.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
