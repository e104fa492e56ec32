/*
 * Holds shared static values: two advice type codes, a login target class, server result codes
 * with loading and paging prompt texts, and training type codes. None are final, so any code can
 * reassign them at runtime, and every reader then sees the new value.
 */
package com.valdafen.sanyi.constans;

/**
 * 平台接口,系统接口文件
 * */

public class PlatformConstans {

	public static int SERVICE_ADVICE=10100081;
    public static int MARKETING_ADVICE=10100082;
	/**
	 * 通用参数
	 */
    public static class CommParams{
    	public static Class<?> loginToClass = null;
    }
    /**
     * 返回码及加载提示文字
     *
     */
    public static class CodeFactroy{
    	public static String CODE_SUCCESS = "0001";
    	public static String CODE_FAILURE  = "0002";
    	public static String CODE_SERVER_ERROR = "0003";
    	public static String LOAD_MSG = "载入中...";
    	public static String LOAD_ORVER_MSG = "点击加载更多...";
    	public static String LOAD_FINISH_MSG = "数据已加载完毕";
    }
    
    public static class TrainTypeCode{
    	public static int SERVICE_TRAIN_CODE=12;
    	public static int MARKETING_TRAIN_CODE=10;
    }
}
