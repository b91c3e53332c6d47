package com.lm.wsq.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import com.lm.wsq.R;

public class ImageUtils {
    public static void loadImage(ImageView imageView, String url) {
        // A hidden view or an empty URL gets the launcher icon, starts no load and drops the one
        // that a recycled row may still wait for.
        if (imageView.getVisibility() == View.GONE || TextUtils.isEmpty(url)) {
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        // Loads only when the view's tag differs from the URL.
        if (imageView.getTag() == null || !imageView.getTag().equals(url)) {//防重复请求
            RequestCreator picasso = Picasso.with(imageView.getContext())
                    .load(url).placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            // The size is applied only after layout. Before that, width and height both read 0.
            if (imageView.getHeight() > 0 && imageView.getWidth() > 0) {//按控件尺寸加载
                picasso.centerCrop().resize(imageView.getWidth(), imageView.getHeight());
            }
            picasso.into(imageView);
        }
    }
}
