/*
 * Holds sequence log values; Lombok @Data generates accessors, equals, hashCode and toString from
 * these fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import lombok.Data;

/**
 * The record of sequence log
 */
@Data
public class SequenceLogParam {
    private String sequenceType;
    
    private String sequencePrefix;
    
    private String sequenceDate;
    
    private int sumLength;
    
    private int sequenceLength;
}
