/*
 * Carries one daily POS sales bill header between layers: supplier, contract, store, bunk,
 * cashier, payment method, total amount and status, plus nested lists of item detail lines and
 * uploaded file records. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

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
 *
 * pos每日销售单据主表表格实体类
 * 
 **/
@Data
public class PosDayliSalesDataBillDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "单据编号")
    private String billNo;
    @ApiModelProperty(value = "供应商编号")
    private String supplierCode;
    @ApiModelProperty(value = "供应商名称")
    private String supplierName;
    @ApiModelProperty(value = "合同编号")
    private String contractNo;
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "铺位id")
    private Long bunkId;
    @ApiModelProperty(value = "铺位名称")
    private String bunkName;
    /**
     * Spring form binding and Jackson JSON both use the same full date-time pattern, so a value
     * arrives and leaves in one text form, with seconds included.
     */
    @ApiModelProperty(value = "销售日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date salesDate;
    @ApiModelProperty(value = "收款员工号")
    private String cashierCode;
    @ApiModelProperty(value = "收款员名称")
    private String cashierName;
    @ApiModelProperty(value = "支付方式id")
    private Long paymentId;
    @ApiModelProperty(value = "支付方式名称")
    private String paymentName;
    /**
     * BigDecimal keeps the total as an exact decimal rather than a floating-point approximation.
     */
    @ApiModelProperty(value = "总销售额")
    private BigDecimal salesTotalAmount;
    /**
     * As a boxed Byte, the status may be null when the caller leaves it unset.
     */
    @ApiModelProperty(value = "单据状态。0：新建，1.已提交")
    private Byte billStatus;
    @ApiModelProperty(value = "单据备注")
    private String billRemark;
    @ApiModelProperty(value = "退回原因")
    private String rollbackReason;
    @ApiModelProperty(value = "冗余字段")
    private Long orgId;
    /**
     * The nested lists travel in the same payload as the header, so one object carries a whole
     * bill.
     */
    @ApiModelProperty(value = "商品详情集合")
    private List<PosDayliSalesDataBillDetailDTO> posDayliSalesDataBillDetailDTOList;
    @ApiModelProperty(value = "上传文件集合")
    private List<PosDayliSalesDataFileRecordDTO> posDayliSalesDataFileRecordDTOList;
}
