/*
 * Holds the optional filter criteria for an item list query as a plain bean; Lombok generates its
 * getters, setters, toString, equals and hashCode, with no defaults or validation.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared here and
 * ignore any state inherited from BaseQuery.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ItemListQuery extends BaseQuery {

    private String itemCode;
    private String itemName;
    private String barCode;
    private String pluCode;
    private String classificationCode;
    private String brandCode;
    /**
     * Wrapper types let each numeric criterion stay null when unset.
     */
    private Integer packageContent;
    private String unitCode;
    private Integer minShelfLife;
    private Integer maxShelfLife;
    private Integer priceType;
    private Integer packageType;
    private Integer itemType;
    private String specifications;
    private String originCode;
    private Integer itemIdentity;
    private String itemCharacter;
    private Long storeId;
    private BigDecimal entryTaxRate;
    private Integer factoryAttr;
    private String channelCode;
    private String contractCode;
    private BigDecimal salesTaxRate;
    private String supplierCode;
    private BigDecimal settleRate;
    private String businessModel;
    private Long saleDepartmentId;
    private Integer itemStatus;
    /**
     * Each min/max pair is two independent fields, and nothing here checks that min does not
     * exceed max or that both are given.
     */
    private BigDecimal minRetailPrice;
    private BigDecimal maxRetailPrice;
    private BigDecimal minPeelHeavy;
    private BigDecimal maxPeelHeavy;
    private Date minBeginTime;
    private Date maxBeginTime;
    private Date minEndTime;
    private Date maxEndTime;
    /**
     * These creation-time bounds are likewise separate and unchecked.
     */
    private Date beginCreate;
    private Date endCreate;
    private String creatorId;

}
