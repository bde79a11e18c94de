/*
 * Carries one bank receipt record (cheque, cable or deposit data) as a Lombok @Data parameter
 * object, inheriting whatever BaseEncryptParam adds. Each @NotNull applies only when a validator
 * runs with the named group, so one class serves several request kinds. Cheque, Cable and TempDep
 * require the customer and store fields. NormalDep requires recordNo, parValue and depositValue.
 * RegisterTempReturn requires the store fields plus audit, relatedId and relatedRecordNo. Because
 * of @EqualsAndHashCode(callSuper = true), equals and hashCode also compare the superclass fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.TradeRecordDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Cable;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Cheque;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ManualMatch;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.NormalDep;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.RegisterTempReturn;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.SplitTempDep;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.TempDep;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.annotation.Transient;

/**
 * 银行单模型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiptsParam extends BaseEncryptParam implements Serializable  {

    /** 银行单号 **/
    @NotNull(message = "记录编号不能为空", groups = NormalDep.class)
    private String recordNo;
  
    /** 注册号 **/
    @NotNull(message = "支票号不能为空", groups = Cheque.class)
    private String registerCode;
    
    /** 导入Id **/
    @NotNull(message = "导入Id不能为空", groups = ManualMatch.class)
    private Long excelInputId;
    
    /** 支票单号 **/
    private String receiptsDocNo;
    
    /** 支票类型 **/
    private String receiptsType;

    /** 客户id **/
    @NotNull(message = "客户id", groups ={ Cheque.class, Cable.class, TempDep.class})
    private Long customerId;

    /** 客户姓名 **/
    @NotNull(message = "客户姓名不能为空", groups = {Cheque.class, Cable.class, TempDep.class})
    private String customerName;
    
    /** 客户电话 **/
    @NotNull(message = "客户电话不能为空", groups = {Cheque.class,  Cable.class, TempDep.class})
    private String customerPhone;

    /** 客户单位 **/
    @NotNull(message = "客户单位不能为空", groups = {Cheque.class, Cable.class, TempDep.class})
    private String company;

    /** 面值金额 **/
    @NotNull(message = "面值金额不能为空", groups = {Cheque.class, Cable.class, NormalDep.class})
    private java.math.BigDecimal parValue;

    /** 押金空间 **/
    private java.math.BigDecimal depositSpace;

    /** 已缴押金 **/
    @NotNull(message = "已缴押金不能为空", groups = NormalDep.class)
    private java.math.BigDecimal depositValue;

    /** 余额 **/
    private java.math.BigDecimal balance;

    /** 支票单状态 **/
    private String receiptsState;

    /** 支票消耗状态 **/
    private String receiptsConsumeState;

    /** 押金id **/
    private Long depositId;

    /** 押金单号 **/
    private String depositDocNo;

    /** 审核人 **/
    private JSONObject auditor;

    /** 审核时间 **/
    private java.util.Date auditTime;
    
    /** 组织id **/
    private Long orgId;
    
    /** 门店编码 **/
    @NotNull(message = "门店编码不能为空", groups = {Cheque.class,  Cable.class, TempDep.class, RegisterTempReturn.class})
    private String storeCode;
    
    /** 门店id **/
    @NotNull(message = "门店Id不能为空", groups = {Cheque.class,  Cable.class, TempDep.class, RegisterTempReturn.class})
    private Long storeId;
    
    /** 门店名称 **/
    @NotNull(message = "门店名称不能为空", groups = {Cheque.class,  Cable.class, TempDep.class, RegisterTempReturn.class})
    private String storeName;
    
    /** 部门id **/
    private Long departmentId;
    
    /** 部门名称 **/
    private String departmentName;
    
    /** 审核 **/
    @NotNull(message = "审核状态不能为空！", groups = RegisterTempReturn.class)
    private String audit;
    
    /** 备注  **/
    private String remark;
    
    /**
     * Is checked only under RegisterTempReturn, together with relatedRecordNo, so a return
     * registration must carry both the id and the record number of the linked record.
     */
    @ApiModelProperty("原单关联id")
    @NotNull(message = "退单关联id不能为空！", groups = RegisterTempReturn.class)
    private Long relatedId;
    
    /** 退单关联编号 **/
    @NotNull(message = "退单关联编号不能为空！", groups = RegisterTempReturn.class)
    private String relatedRecordNo;
    
    /** 支票 消耗总金额**/
    private java.math.BigDecimal receiptsConsumeAmount;
    
    /**
     * SplitTempDep constrains only this field here, so a split request validated with that group
     * may leave every other field null.
     */
    @NotNull(message = "拆分金额不能为空!", groups = SplitTempDep.class)
    private java.math.BigDecimal divideAmount;
        
    @ApiModelProperty("付款明细信息")
    private List<TradeRecordDTO> tradeRecordList;
    
    @ApiModelProperty("退单原因")
    private String returnReason;

    @ApiModelProperty("已使用押金")
    private java.math.BigDecimal depositUsed;

    @ApiModelProperty("可用押金")
    private java.math.BigDecimal depositAvailable;

    /**
     * Like the other deposit amounts below, it has no constraint and no default, so readers must
     * handle null rather than assume zero.
     */
    @ApiModelProperty("冻结押金金额")
    private java.math.BigDecimal frozenDepositAmount;

    @ApiModelProperty("退单人")
    private String returner;
    
    /**
     * Pairs with returnTimeEnd as a time range; neither bound is validated, and either may be
     * null.
     */
    @ApiModelProperty("退单时间开始")
    private java.util.Date returnTimeStart;
    
    @ApiModelProperty("退单时间结束")
    private java.util.Date returnTimeEnd;

    @ApiModelProperty("银行流水号")
    private String bankSerialNo;

    /**
     * Has no constraint tying it to bankSerialNo, so either one can be set without the other.
     */
    @ApiModelProperty("银行流水号id")
    private Long bankSerialId;

    @ApiModelProperty("到账时间")
    private java.util.Date accountDate;

    @ApiModelProperty("到账人")
    private String accountName;

    @ApiModelProperty("数据来源")
    private String dataType;
    
    /**
     * Has no annotation, so it has no API description and is never checked by any validation
     * group.
     */
    private java.math.BigDecimal tradeFrozenAmount;
    
    @ApiModelProperty("到账人ID")
    private Long   accountId;
    
    @ApiModelProperty("退单人ID")
    private Long   refundId;
    
    @ApiModelProperty("退单人名称")
    private String   refundName;
    
    @ApiModelProperty("退单时间")
    @Transient
    private Date refundDate;
    
    @ApiModelProperty("订单号")
    private String orderNo;
}
