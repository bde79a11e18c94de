/*
 * Defines search criteria for payment groups: group name, with a separate exact-match name,
 * accept-or-reject type, usage scope, one store or a list of stores, registrant and a registration
 * time window. Swagger annotations describe most fields for the API. Both time bounds share one
 * date-time pattern for request parameters and JSON.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Because callSuper is false, equals and hashCode ignore the fields inherited from BaseQuery, so
 * two queries that differ only there compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PosPaymentGroupQuery extends BaseQuery implements Serializable {

    /**
    *支付组名称
    */
    @ApiModelProperty(value = "支付组名称")
    private String groupName;
    /**
    *只收或拒收属性：0.只收，1.拒收
    */
    @ApiModelProperty(value = "只收或拒收属性：0.只收，1.拒收")
    private String acceptType;
    /**
    *使用范围：0.POS,1.商品
    */
    @ApiModelProperty(value = "使用范围：0.POS,1.商品")
    private Integer userType;
    /**
    *门店编码
    */
    @ApiModelProperty(value = "门店编码")
    private Long storeId;
    /**
    *登记人
    */
    @ApiModelProperty(value = "登记人")
    private String register;
    /**
    *登记时间起始
    */
    @ApiModelProperty(value = "登记时间起始")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date registerTimeBegin;

    /**
     * 登记时间结束
     */
    @ApiModelProperty(value = "登记时间结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date registerTimeEnd;

    /**
     * 精准查询的名称
     */
    private String preciseGroupName;

    private static final long serialVersionUID = 1L;

    /**
     * storeIds sits beside the single storeId, so a query can name several stores.
     */
    private List<Long> storeIds;

}
