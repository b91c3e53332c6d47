/*
 * Static helpers that set a background, image or visibility on a view; the background is skipped
 * when the id is -1.
 */
package com.lm.wsq.binding;

import android.view.View;
import android.widget.ImageView;

public class ViewUtils {

    public static void setBackgroundIfValid(View view, int resId) {
        if (isValidResId(resId)) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    private static boolean isValidResId(int resId) {
        // -1 is the value that means no background.
        return resId != -1;
    }
}
