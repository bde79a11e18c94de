/*
 * Describes a sold or charged card with its kind, type, face value, current balance, keeper,
 * storage place and organisation, on top of the fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SoldChargedCardDTO extends BaseModel  implements Serializable {

    private Long saleChargeId;

    private String cardNumber;

    private String cardKind;

    private String cardType;

    private BigDecimal cardValue;

    private BigDecimal balance;

    private String keeper;

    private String storePlace;

    private Long orgId;

    /**
     * A fixed serialVersionUID keeps older serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
}
