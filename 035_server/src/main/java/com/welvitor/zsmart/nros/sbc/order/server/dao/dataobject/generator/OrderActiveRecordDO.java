/*
 * Links an orderNo and memberId to one activity (code, name, type), a couponInstanceCode, and
 * channel and store codes, with a BigDecimal totalDiscountAmt. couponIsUse is a String, not a
 * boolean.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OrderActiveRecordDO extends BaseModel implements Serializable {
    private String activeCode;
    private String activeName;
    private String activeType;
    private String channelCode;
    private String couponInstanceCode;
    private String couponIsUse;
    private Long memberId;
    private Long orderNo;
    private String storeCode;
    private BigDecimal totalDiscountAmt;
}
