/*
 * Process-wide mutable static state shared by the biz classes. acpId starts at 0 and is read each
 * time a request is built.
 */
package com.valdafen.evalution.constans;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台类
 */
public class PlatformConstans {
    public static Map<String, Object> OBJECT_MAP = new HashMap<String, Object>();
    public static int acpId = 0;
    public static int tupian = 0;
    public static int vecId = 0;


}
