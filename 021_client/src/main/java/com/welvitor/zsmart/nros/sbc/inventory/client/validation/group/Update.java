package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 修改校验规则
 * 
 *
 */
public interface Update extends Default{

}
