/*
 * Holds a sold and charged card's values as a serializable Lombok @Data bean extending BaseModel;
 * the generated equals and hashCode compare only the fields declared here, not those inherited.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The entity of sold and charged card
 */
@Data
public class SoldChargedCardParam extends BaseModel implements Serializable {
    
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
     * Fixed version number keeps serialized forms readable across recompiles; being static, it
     * gets no Lombok accessor.
     */
    private static final long serialVersionUID = 1L;
}
