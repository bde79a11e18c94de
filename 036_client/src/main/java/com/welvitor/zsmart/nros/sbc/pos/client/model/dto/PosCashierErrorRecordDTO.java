/*
 * Carries one cashier's error tallies for a store and sale day, split by error category alongside
 * a total errorCount, for exchange through the API. Swagger annotations document each field, and
 * Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosCashierErrorRecordDTO extends BaseModel implements Serializable {

	@ApiModelProperty(value="收款员编码")
	private String cashierUserCode;

	@ApiModelProperty(value="收款员名称")
	private String cashierUserName;

	@ApiModelProperty(value="门店ID")
	private Long storeId;

	@ApiModelProperty(value="门店名称")
	private String storeName;

    /**
     * Spring request binding and Jackson JSON both use the yyyy-MM-dd pattern, so only the
     * calendar day is carried and any time of day is dropped on output.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value="销售日期")
	private Date saleDate;

	@ApiModelProperty(value="卡单丢失错误次数")
	private Integer ticketLoseErrorCount;

	@ApiModelProperty(value="短款错误次数")
	private Integer shortageErrorCount;

	@ApiModelProperty(value="收款方式错误次数")
	private Integer paymentErrorCount;

	@ApiModelProperty(value="缴款单据错误次数")
	private Integer voucherErrorCount;

	@ApiModelProperty(value="编码错误")
	private Integer codeErrorCount;

	@ApiModelProperty(value="差错次数")
	private Integer errorCount;

	@ApiModelProperty(value="冗余字段")
	private Long orgId;
}
