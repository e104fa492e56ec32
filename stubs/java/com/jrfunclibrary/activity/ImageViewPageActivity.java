/* Replacement for the maker's library com.jrfunclibrary: shows one image full screen. The caller
 * sets the static url (absolute, or a path under the server root such as "/upload/a/b.jpg") and
 * starts this screen; a tap closes it. */
package com.jrfunclibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jereibaselibrary.image.JRSetImage;
import com.sh.zsh.jrfunclibrary.R;

public class ImageViewPageActivity extends Activity {

    /** The image to show; set before starting this screen. */
    public static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundResource(R.color.jr_image_page_bg);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        JRSetImage.setNetWorkImage(this, url, imageView, 0);
    }
}
