/*
 * Holds a deposit id and a receipt id with their two amounts as a serializable query object, with
 * Lombok generating a getter and setter for each field.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DepRecMiddleTableQuery extends BaseModel implements Serializable {
	/**
	 * 押金唯一编号
	 */
	private Long depositId;

	/**
	 * 小票唯一编号
	 */
	private Long receiptsId;

	/**
	 * 押金金额
	 */
	private BigDecimal depositAmount;

	/**
	 * 小票金额
	 */
	private BigDecimal receiptsAmount;

	/**
	 * Fixed serialization version, so previously serialized instances still deserialize after
	 * field edits.
	 */
	private static final long serialVersionUID = 1L;

}
