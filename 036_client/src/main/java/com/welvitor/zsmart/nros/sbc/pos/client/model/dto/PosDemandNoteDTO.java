/*
 * Carries one cash-deposit note between client and service: header fields for store, cashier, bill
 * type, amounts and audit state, plus the list of per-payment detail DTOs. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and the class adds the fields inherited
 * from BaseModel.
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

@Data
public class PosDemandNoteDTO extends BaseModel implements Serializable {

    @ApiModelProperty("记录编号")
    private String billNo;

    /**
     * Per the Swagger example, 1 marks a normal deposit note and 2 an offline-payment return note;
     * billTypeTest carries the matching text.
     */
    @ApiModelProperty(value = "单据类型", example = "1.正常缴款单，2.离线支付退货缴款单")
    private Integer billType;

    @ApiModelProperty("单据类型描述")
    private String billTypeTest;

    @ApiModelProperty("门店编码")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * Spring binds this from request text and Jackson writes it with year, month and day only, so
     * any time of day is dropped; auditTime below keeps hours, minutes and seconds.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("缴款时间")
    private Date inputTime;

    @ApiModelProperty("收款员ID")
    private String cashierUserCode;

    @ApiModelProperty("收款员名称")
    private String cashierUserName;

    @ApiModelProperty("收款员部组ID")
    private String groupOrgId;

    @ApiModelProperty("收款员部组名称")
    private String groupOrgName;

    @ApiModelProperty("实收金额")
    private BigDecimal actualAmount;

    @ApiModelProperty("应收金额")
    private BigDecimal salseAmount;

    @ApiModelProperty("确认金额")
    private BigDecimal auditAmount;

    @ApiModelProperty("长短款")
    private BigDecimal differenceAmount;

    @ApiModelProperty("审核人")
    private String auditor;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("审核时间")
    private Date auditTime;

    @ApiModelProperty(value = "审核状态", example = "0.未审核，1.已审核")
    private Integer auditStatus;

    @ApiModelProperty("审核状态描述")
    private String auditStatusText;

    @ApiModelProperty("冗余字段")
    private Long orgId;

    private Integer deleteCount;

    /**
     * By Lombok's default, the generated equals and hashCode compare only fields declared in this
     * class, including this list, and not those inherited from BaseModel.
     */
    @ApiModelProperty("详情集合")
    private List<PosDemandNoteDetailDTO> posDemandNoteDetailDTOList;
}
