package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 保存数据同步校验规则
 */
public interface SyncGroup extends Default{

}
