/*
 * Carries one card consumption record as plain data, with card, receipt, cashier desk, store and
 * department identifiers, a consume amount, a balance and display names, and holds no logic of its
 * own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates the accessors, equals, hashCode and toString; by default equals and hashCode
 * use only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class ConsumeRecordDTO extends BaseModel implements Serializable {

    private String cardNo;
    private Long receiptsId;
    private String receiptsDocNo;
    private BigDecimal consumeAmount;
    private String operator;
    private Long operateId;
    private Long cashierDeskId;
    private String cashierDeskCode;
    private String receiptNumber;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    private String departmentName;
    private BigDecimal balance;
    private String departmentCode;
    private String consumeType;
    @ApiModelProperty("消费类型名称用于前端展示")
    private String consumeTypeName;
    private String primaryCardNo;
    private String handleType;
    private String handleTypeName;
    private String payUserSerial;
    private String relatedPayUserSerial;
    private String consumeFunctionType;

    /**
     * Keeping this value fixed lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;


}
