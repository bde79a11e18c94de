package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 查询校验规则
 */
public interface Query extends Default{

}
