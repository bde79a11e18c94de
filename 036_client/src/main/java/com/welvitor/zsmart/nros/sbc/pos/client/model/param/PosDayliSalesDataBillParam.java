/*
 * Carries one daily sales bill as a request parameter: header fields identify supplier, contract,
 * store, bunk, cashier and payment method, with the bill's total, status and remarks, while two
 * nested lists hold the goods lines and the uploaded file records.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below.
 */
@Data
public class PosDayliSalesDataBillParam extends BaseModel implements Serializable {
    @ApiModelProperty("单据编号")
    private String billNo;
    @ApiModelProperty("供应商编号")
    private String supplierCode;
    @ApiModelProperty("供应商名称")
    private String supplierName;
    @ApiModelProperty("合同编号")
    private String contractNo;
    @ApiModelProperty("门店id")
    private Long storeId;
    @ApiModelProperty("门店名称")
    private String storeName;
    @ApiModelProperty("铺位id")
    private Long bunkId;
    @ApiModelProperty("铺位名称")
    private String bunkName;
    /**
     * The same pattern governs form binding and JSON, so the sales date is read and written to the
     * second either way.
     */
    @ApiModelProperty("销售日期")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date salesDate;
    @ApiModelProperty("收款员工号")
    private String cashierCode;
    @ApiModelProperty("收款员名称")
    private String cashierName;
    @ApiModelProperty("支付方式id")
    private Long paymentId;
    @ApiModelProperty("支付方式名称")
    private String paymentName;
    @ApiModelProperty("总销售额")
    private BigDecimal salesTotalAmount;
    /**
     * Byte keeps the status null until a client sends 0 (new) or 1 (submitted).
     */
    @ApiModelProperty("单据状态。0：新建，1.已提交")
    private Byte billStatus;
    @ApiModelProperty("单据备注")
    private String billRemark;
    @ApiModelProperty("退回原因")
    private String rollbackReason;
    @ApiModelProperty("冗余字段")
    private Long orgId;
    /**
     * Stays null when the request omits it.
     */
    @ApiModelProperty("商品详情集合")
    private List<PosDayliSalesDataBillDetailParam> posDayliSalesDataBillDetailParamList;
    @ApiModelProperty("上传文件集合")
    private List<PosDayliSalesDataFileRecordParam> posDayliSalesDataFileRecordParamList;
}
