/*
 * Pairs one BaseInfoDTO with its ContractSettlePlanDTO list; Lombok @Data generates accessors and
 * equality.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import lombok.Data;

import java.util.List;

@Data
public class SettlePlanListDTO {
    private BaseInfoDTO baseInfoDTO;
    private List<ContractSettlePlanDTO> contractSettlePlanDTOList;
}
