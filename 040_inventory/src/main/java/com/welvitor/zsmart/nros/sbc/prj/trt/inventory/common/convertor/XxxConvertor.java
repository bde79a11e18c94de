package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.convertor;

/**
 * @Title: xxxConvertor
 *
 * @Description: Convertor 定义
 */
public interface XxxConvertor {
}
