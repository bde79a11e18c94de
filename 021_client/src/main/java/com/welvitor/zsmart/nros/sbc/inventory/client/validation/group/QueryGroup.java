package com.welvitor.zsmart.nros.sbc.inventory.client.validation.group;

import javax.validation.groups.Default;

/**
 * 库存信息查询时，需要对参数进行校验
 * 
 *
 */
public interface QueryGroup extends Default{

}
