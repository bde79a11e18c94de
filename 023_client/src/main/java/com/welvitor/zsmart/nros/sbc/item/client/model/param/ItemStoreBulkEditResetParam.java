/*
 * Holds a bulk edit request: the field and action as plain strings, an array of ids, and new
 * values for item attribute, tare weight, shelf life and expiry warning days.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ItemStoreBulkEditResetParam extends BaseModel {

    //修改字段
    private String modifyField;
    //操作
    private String action;

    //id数组
    private Long[] idArray;

    //商品属性
    private String itemCharacter;
    //去皮重
    private BigDecimal peelHeavy;
    //保质期
    private Integer shelfLife;
    //有效期预警
    private Integer warnDay;

}
