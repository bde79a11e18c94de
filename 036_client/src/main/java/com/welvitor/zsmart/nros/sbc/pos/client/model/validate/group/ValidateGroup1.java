package com.welvitor.zsmart.nros.sbc.pos.client.model.validate.group;

/**
 * @ClassName ValidateGroup1
 * @Description: 参数校验分组
 */
public interface ValidateGroup1 {
}
