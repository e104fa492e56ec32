package com.sh.zsh.code.shqrlibrary.zxing.android;

/**
 * 源头记录的意图
 */

public enum IntentSource {

    /** 来源于本机应用  */
    NATIVE_APP_INTENT,
    /** 来源||超链接 产品搜索  */
    PRODUCT_SEARCH_LINK,
    /** 来源||使用zxing拓展超链接 */
    ZXING_LINK,
    /** 无来源  */
    NONE
}
