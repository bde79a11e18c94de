/*
 * Holds filter values for finding sold or recharged cards by sale-charge id, card number, kind,
 * type, value, balance, keeper, storage place and organization, as a plain Lombok-generated bean.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here and ignore any
 * state inherited from BaseQuery.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SoldChargedCardQuery extends BaseQuery implements Serializable {
    /**
     * 售充卡ID
     */
    private Long saleChargeId;

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 卡种类型
     */
    private String cardKind;

    /**
     * 卡类型
     */
    private String cardType;

    /**
     * 卡价值
     */
    private BigDecimal cardValue;

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 保管人
     */
    private String keeper;

    /**
     * 存放地
     */
    private String storePlace;

    /**
     * 机构id
     */
    private Long orgId;

    private static final long serialVersionUID = 1L;
}
