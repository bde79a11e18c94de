/*
 * Carries one row of a stock report for cards sold through group purchase, grouped by card kind,
 * card type and face value for a settlement date, and tied to a store, department and
 * organization. Each movement in the period has a count held as Integer and a value held as
 * BigDecimal. The movements are collection, transfer, sale, card change, merge or split, return of
 * collected cards, and voiding, set between the opening and ending balances. Lombok's @Data
 * generates the accessors, and its equals and hashCode compare only the fields declared here, not
 * those inherited from BaseModel. All fields are boxed types, so an unset figure stays null rather
 * than zero.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* 团购购卡进销存报表
**/


@Data
public class CardGroupPurchaseReportDTO  extends BaseModel implements Serializable {

    /**
     * The version stays fixed when fields are added or removed, so Java serialization still
     * accepts streams written by an older shape of this class. Changing the value makes previously
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //  卡种
    @ApiModelProperty(value = "卡种")
    private String cardKindName;
    //  卡种Id
    @ApiModelProperty(value = "卡种Id")
    private Long cardKindId;
    //  卡类型名称
    @ApiModelProperty(value = "卡类型名称")
    private String cardTypeName;
    //  卡类型
    @ApiModelProperty(value = "卡类型")
    private Long cardTypeId;
    //  卡面值
    @ApiModelProperty(value = "卡面值")
    private BigDecimal cardValue;
    //  结算日期
    @ApiModelProperty(value = "结算日期")
    private Date settleDate;
    //  期初数量
    @ApiModelProperty(value = "期初数量")
    private Integer beginBalanceQuantity;
    //  期初金额
    @ApiModelProperty(value = "期初金额")
    private BigDecimal beginBalanceAmount;
    //  领用数量
    @ApiModelProperty(value = "领用数量")
    private Integer collectQuantity;
    //  领用金额
    @ApiModelProperty(value = "领用金额")
    private BigDecimal collectAmount;
    //  调拨数量
    @ApiModelProperty(value = "调拨数量")
    private Integer allocationQuantity;
    //  调拨金额
    @ApiModelProperty(value = "调拨金额")
    private BigDecimal allocationAmount;
    //  销售数量
    @ApiModelProperty(value = "销售数量")
    private Integer saleQuantity;
    //  销售金额
    @ApiModelProperty(value = "销售金额")
    private BigDecimal saleAmount;
    //  换卡数量
    @ApiModelProperty(value = "换卡数量")
    private Integer changedCardQuantity;
    //  换卡金额
    @ApiModelProperty(value = "换卡金额")
    private BigDecimal changedCardAmount;
    //  并拆卡数量
    @ApiModelProperty(value = "并拆卡数量")
    private Integer andRemoveCardQuantity;
    //  并拆卡金额
    @ApiModelProperty(value = "并拆卡金额")
    private BigDecimal andRemoveCardAmount;
    //  退领数量
    @ApiModelProperty(value = "退领数量")
    private Integer refundQuantity;
    //  退领金额
    @ApiModelProperty(value = "退领金额")
    private BigDecimal refundAmount;
    //  作废数量
    @ApiModelProperty(value = "作废数量")
    private Integer abandonQuantity;
    //  作废金额
    @ApiModelProperty(value = "作废金额")
    private BigDecimal abandonAmount;
    //  期末结存数量
    @ApiModelProperty(value = "期末结存数量")
    private Integer endingBalanceQuantity;
    //  期末结存金额
    @ApiModelProperty(value = "期末结存金额")
    private BigDecimal endingBalanceAmount;
    //  门店编码
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    //  门店id
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    //  门店名称
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    //  部门id
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    //  部门名称
    @ApiModelProperty(value = "部门名称")
    private String departmentName;
    //  摘要
    @ApiModelProperty(value = "摘要")
    private String remark;
    //  机构id
    @ApiModelProperty(value = "机构id")
    private Long orgId;

}
