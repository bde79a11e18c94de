package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 平台采购单校验规则
 */
public interface PurchaseGroup extends Default{

}
