/*
 * Holds one blank-card custody ledger row: card type and face value, keeper, store, storage
 * location, and a quantity counter for each kind of stock movement. Lombok generates the
 * accessors, and equals/hashCode compare only this class's own fields, not those inherited from
 * BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 空白卡保管账
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BlankCustodialAccountDTO extends BaseModel {


	@ApiModelProperty(value = "卡类型ID")
	private Long cardTypeId;

	@ApiModelProperty(value = "卡类型")
	private String cardType;

	/**
	 * Starts at zero rather than null, so a new instance already has a usable amount.
	 */
	@ApiModelProperty(value = "面值金额")
	private BigDecimal cardValue= new BigDecimal(0);

	@ApiModelProperty(value = "保管人ID")
	private Long keeperId;

	@ApiModelProperty(value = "保管人")
	private String keeper;

	@ApiModelProperty(value = "门店Id")
	private Long storeId;

	@ApiModelProperty(value = "门店名称")
	private String storeName;

	@ApiModelProperty(value = "保管地点Id")
	private Long departmentId;

	@ApiModelProperty(value = "保管地点")
	private String departmentName;

	/**
	 * This counter and each one down to endSum start at 0L, so an unset count reads as zero rather
	 * than null.
	 */
	@ApiModelProperty(value = "库存数量")
	private Long storeSum = 0L;

	@ApiModelProperty(value = "数量")
	private Long initSum = 0L;

	@ApiModelProperty(value = "入库数量")
	private Long purchaseInputSum = 0L;

	@ApiModelProperty(value = "拨入数量")
	private Long allocateInSum = 0L;

	@ApiModelProperty(value = "拨出数量")
	private Long allocateOutSum = 0L;

	@ApiModelProperty(value = "建卡数量")
	private Long buildSum = 0L;

	@ApiModelProperty(value = "作废数量")
	private Long invalidSum = 0L;

	@ApiModelProperty(value = "盘点入库")
	private Long incomeInputSum = 0L;

	@ApiModelProperty(value = "盘点作废")
	private Long lossInvalid = 0L;

	@ApiModelProperty(value = "期初数量")
	private Long beginSum = 0L;

	@ApiModelProperty(value = "结存数量")
	private Long endSum = 0L;

	/**
	 * Unlike the counters above, this has no default and stays null until it is set.
	 */
	@ApiModelProperty(value = "临时数量")
	private Long tempSums;

	@ApiModelProperty(value = "操作类型")
	private String operateType;

	@ApiModelProperty(value = "客户id")
	private Long customerId;
}
