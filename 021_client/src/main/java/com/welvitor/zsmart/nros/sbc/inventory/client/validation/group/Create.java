package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 新增校验规则
 * 
 *
 */
public interface Create extends Default{

}
