package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 同步商品批量更新参数
 *
 **/
@Data
@ToString
@EqualsAndHashCode
public class ItemTaxUpdateParam {

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 税收ID
     */
    private Long taxTypeId;

    /**
     * 税收名称
     */
    private String taxTypeName;

    /**
     * 免税标识
     */
    private String dutyFreeFlag;

}
