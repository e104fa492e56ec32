package com.valdafen.sanyi;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * @类描述： 微博分享回调
 */

public class WBShareActivity extends WBShareCallBackActivity {

}
