/*
 * Holds one card operation record as a plain data carrier. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, and BaseModel supplies any inherited fields. No logic
 * runs here, so callers set and read every value.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 操作记录表
 */
@Data
public class OperateCardRecordDO extends BaseModel implements Serializable {

    private String operateRecordNo;             //操作单号
    /**
     * The related record is referenced two ways: by numeric ID here and by its operation number on
     * the next line. Nothing here checks that the two agree.
     */
    private Long relatedRecordId;               //关联单号ID
    private String relatedOperateRecordNo;      //关联操作单号
    private String operateType;                 //操作类型
    private String cardKind;                    //卡片类型
    private String cardType;                    //卡种
    private BigDecimal cardFee;                 //卡费(单居)
    private String keeper;                      //领用人
    private Long keeperId;                      //领用人ID
    private String claimer;                     //领取人
    private Long claimerId;                     //领取人ID
    /**
     * Inbound and outbound quantities and amounts are separate fields rather than one signed
     * value. Amounts use BigDecimal, which avoids floating-point rounding.
     */
    private Long cardSumsIn;                         //入库数量
    private Long cardSumsOut;                        //出库数量
    private BigDecimal cardAmount;              //金额入库
    private BigDecimal cardAmountOut;           //金额出库
    private Date newExpireTime;                 //最新有效期
    private String audit;                       //审核状态
    /**
     * As a fastjson JSONObject, the auditor has no fixed shape here, so callers must agree on its
     * keys.
     */
    private JSONObject auditor;                 //审核人
    private Date auditTime;                     //审核时间
    private String remark;                      //备注
    private Long orgId;                         //组织ID
    private String merchatId;                   //商户ID
    private String storeCode;                   //门店编码
    private Long storeId;                       //门店ID
    private String storeName;                   //门店名称
    private Long departmentId;                  //部门ID
    private String departmentName;              //部门名称
    private Long claimStoreId;                  //领用门店ID
    private String claimStoreName;              //领用门店名称
    private Long claimDepartmentId;              //领用部门ID
    private String claimDepartmentName;           //领用部门名称
    /**
     * Yes/no flags like this one and print are Strings, not booleans, so any text can be stored.
     */
    private String ifFreeCardFee;               //是否免卡费
    private String print;                       //可否打印 (是|否)

    @ApiModelProperty("该单据的合计数量")
    private Integer cardSum;                        //卡(电子钱包) 数量

    /**
     * Changing this fixed version ID makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * New instances start with every field null and are filled through the generated setters.
     */
    public OperateCardRecordDO(){}

}
