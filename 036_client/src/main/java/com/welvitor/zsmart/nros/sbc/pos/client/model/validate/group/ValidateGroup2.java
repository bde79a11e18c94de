package com.welvitor.zsmart.nros.sbc.pos.client.model.validate.group;

/**
 * @ClassName ValidateGroup2
 * @Description: 参数校验分组
 */
public interface ValidateGroup2 {
}
