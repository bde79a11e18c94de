package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.util;

/**
 * @Title: xxxUtil
 *
 * @Description: Util 定义
 */
public class XxxUtil {
}
