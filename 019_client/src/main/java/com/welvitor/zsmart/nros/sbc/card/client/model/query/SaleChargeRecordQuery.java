/*
 * Holds the filter criteria for looking up sale and charge records as a Lombok data bean extending
 * BaseQuery; callers set only the fields they want to filter on, and the rest stay null.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field here, so
 * adding or renaming a field changes those methods too.
 */
@Data
public class SaleChargeRecordQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("记录编号")
    private String operateNo;

    @ApiModelProperty("操作类型")
    private String operateType;

    @ApiModelProperty("客户编码")
    private String customerCode;

    @ApiModelProperty("客户名称")
    private String customerName;

    @ApiModelProperty("客户电话")
    private String customerPhone;

    /**
     * The start and end amounts form the lower and upper bounds of the sale total; no field here
     * is initialized or validated, so either bound may be null.
     */
    @ApiModelProperty("销售开始金额")
    private BigDecimal startSellTotalAmount;

    @ApiModelProperty("销售结束金额")
    private BigDecimal endSellTotalAmount;

    /**
     * An exact face value, kept apart from the start and end face value bounds that follow.
     */
    @ApiModelProperty("面值金额")
    private BigDecimal parValueAmount;

    @ApiModelProperty("销售面值金额开始")
    private BigDecimal startParValueAmount;

    @ApiModelProperty("销售面值金额结束")
    private BigDecimal endParValueAmount;

    @ApiModelProperty("登记人")
    private String creatorName;

    @ApiModelProperty("审核人")
    private String auditorName;

    @ApiModelProperty("审核时间开始")
    private Date startAuditTime;

    @ApiModelProperty("审核时间结束")
    private Date endAuditTime;

    @ApiModelProperty("门店")
    private String storeName;

    @ApiModelProperty("地点")
    private String departmentName;

    @ApiModelProperty("包含卡号")
    private String cardNumber;

    @ApiModelProperty("生效时间开始")
    private Date startValidTime;

    @ApiModelProperty("生效时间结束")
    private Date endValidTime;

    /**
     * Audit status is a String; its allowed codes are not defined in this class.
     */
    @ApiModelProperty("审核状态")
    private String audit;

    /**
     * A single store filter with no API description, separate from storeIdList, which holds
     * several stores.
     */
    private Long storeId;

    @ApiModelProperty("销售部门")
    private Long departmentId;

    @ApiModelProperty("订单号")
    private String orderNo;
    @ApiModelProperty("单位名称")
    private String company;

    /**
     * 0不需要1需要
     */
    @ApiModelProperty("是否需要交易记录标志（0不需要1需要")
    private String needTradeRecordFlag;

    /**
     * 审核后系统生成的虚拟编码
     */
    @ApiModelProperty("审核后系统生成的虚拟编码")
    private String virtualOperateNo;

    /**
     * 赠礼类别
     */
    @ApiModelProperty("赠礼类别")
    private String giftCategory;

    /**
     * 查询门店列表
     */
    @ApiModelProperty("查询门店列表")
    private List<Long> storeIdList;

    @ApiModelProperty("销售人ID")
    private Long sellerId;

    /**
     * The fixed serial version id stays the same when fields change, so it must be updated by hand
     * if the serialized form becomes incompatible.
     */
    private static final long serialVersionUID = 1L;
}
