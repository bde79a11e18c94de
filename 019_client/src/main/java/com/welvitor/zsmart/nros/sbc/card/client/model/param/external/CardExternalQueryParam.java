/*
 * Filter criteria for an external card query, built on BaseQuery. Most filters are lists, so one
 * query can match several members, kinds, types, numbers, face values, keepers, stores,
 * departments or states. A few fields are single values or flags. Lombok @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.external;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class CardExternalQueryParam extends BaseQuery {
    @ApiModelProperty("绑定后的会员ID")
    private List<Long> memberIdList;
    @ApiModelProperty("卡种id")
    private List<Long> cardKindIdList;
    @ApiModelProperty("卡类型id")
    private List<Long> cardTypeIdList;
    @ApiModelProperty("卡号")
    private List<String> cardNumberList;
    @ApiModelProperty("卡面值")
    private List<BigDecimal> cardValueList;
    @ApiModelProperty("保管人Id")
    private List<Long> keeperIdList;
    /**
     * The keeping store can be given as one storeId or as storeIdList. This class sets no rule for
     * when both are present.
     */
    @ApiModelProperty("保管门店id")
    private Long storeId;
    @ApiModelProperty("保管门店id数组")
    private List<Long> storeIdList;
    @ApiModelProperty("发售门店id")
    private Long soldStoreId;
    @ApiModelProperty("发售门店id数组")
    private List<Long> soldStoreIdList;
    @ApiModelProperty("保管部门Id")
    private List<Long> departmentIdList;
    @ApiModelProperty("卡状态")
    private List<String> stateList;
    /**
     * Flags here are strings coded "0" or "1", not booleans, so callers must pass those exact
     * texts.
     */
    @ApiModelProperty("是否新卡 0旧卡 1新卡")
    private String oldNew;
    @ApiModelProperty("是否会员 0否 1是")
    private String memberFlag;
    @ApiModelProperty("过滤过期卡")
    private Date filterDate;
    /**
     * This wrapper Boolean can be null when unset, and the description treats unset as false.
     */
    @ApiModelProperty("是否需要券信息 默认false不需要 true需要")
    private Boolean needCouponFlag;
    @ApiModelProperty("是否锁定 0否 1是")
    private String isLock;
}
