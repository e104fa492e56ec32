/* Replacement for the maker's library com.jereibaselibrary: loads network images into ImageViews
 * (with Glide). Paths without a scheme are taken relative to the server root. */
package com.jereibaselibrary.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jereibaselibrary.constant.SystemConfig;

public class JRSetImage {

    /**
     * Loads url into imageView. placeholderRes (0 = none) shows while loading and when the load
     * fails; an empty url shows the placeholder, or leaves the view as it is when there is none.
     */
    public static void setNetWorkImage(Context context, String url, ImageView imageView, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                Glide.clear(imageView);
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        request(context, url, placeholderRes).into(imageView);
    }

    /**
     * Like setNetWorkImage, for image slots that may be empty: an empty url always clears the view
     * to the placeholder (or to nothing when placeholderRes is 0).
     */
    public static void setNetWorkImageshow(Context context, String url, ImageView imageView, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        request(context, url, placeholderRes).into(imageView);
    }

    private static DrawableRequestBuilder<String> request(Context context, String url, int placeholderRes) {
        DrawableRequestBuilder<String> builder = Glide.with(context.getApplicationContext())
                .load(fullUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate();
        if (placeholderRes != 0) {
            builder = builder.placeholder(placeholderRes).error(placeholderRes);
        }
        return builder;
    }

    /**
     * An absolute url as it is; a relative path ("upload/a.jpg" or "/upload/a.jpg") behind the
     * server root.
     */
    static String fullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")
                || url.startsWith("content:")) {
            return url;
        }
        return SystemConfig.getBaseUrl() + (url.startsWith("/") ? "" : "/") + url;
    }
}
