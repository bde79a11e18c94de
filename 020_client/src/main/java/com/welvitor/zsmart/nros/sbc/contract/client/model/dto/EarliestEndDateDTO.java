/*
 * Pairs a settlement rule, by code and id, with its earliest end date.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import lombok.Data;

import java.util.Date;

@Data
public class EarliestEndDateDTO {

    private String settlementRuleCode;
    private Long settlementRuleId;
    private Date earliestEndDate;
}
