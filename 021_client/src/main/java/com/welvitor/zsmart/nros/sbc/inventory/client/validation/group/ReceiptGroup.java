package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 到货通知单校验规则
 * 
 */
public interface ReceiptGroup extends Default{

}
