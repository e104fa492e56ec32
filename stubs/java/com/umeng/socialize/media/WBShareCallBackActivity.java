/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media): the screen the Weibo app returns
 * to after a share. No share is ever sent from here, so there is no answer to take: it closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
