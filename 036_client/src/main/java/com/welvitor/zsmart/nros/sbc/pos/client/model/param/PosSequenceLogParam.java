/*
 * Holds the inputs for one sequence number: type, prefix, date and two lengths.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import lombok.Data;

/**
 * 序号业务ID 请求Model
 */
@Data
public class PosSequenceLogParam {

    private String sequenceType;
    private String sequencePrefix;
    private String sequenceDate;
    private int sumLength;
    private int sequenceLength;
}
