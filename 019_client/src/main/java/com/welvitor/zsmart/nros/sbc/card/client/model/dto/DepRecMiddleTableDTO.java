/*
 * Serializable record pairing a deposit with one receipt collected against it, holding both
 * amounts and a time; Lombok generates accessors, both constructors, and equals/hashCode that also
 * compare the inherited fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.BaseEncryptParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 保证金收取中间表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class DepRecMiddleTableDTO extends BaseEncryptParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The all-args constructor takes these fields in declaration order, so reordering them changes
     * its signature.
     */
    private Long depositId;

    /**
     * 保证金记录唯一标识
     */
    private String depositRecordNo;

    /**
     * 票据收取id
     */
    private Long receiptsId;

    /**
     * 保证金收取记录唯一标识
     */
    private String receiptsRecordNo;

    /**
     * 保证金总额
     */
    private BigDecimal depositAmount;

    /**
     * 收取保证金金额
     */
    private BigDecimal receiptsAmount;

    /**
     * 添加时间
     */
    private Date addTime;

    /**
     * Untyped JSON object; this class fixes none of its keys.
     */
    private JSONObject receiptCreator;
}
