/*
 * Pairs one staff member's identifiers with the store locations linked to them; Lombok @Data
 * supplies accessors.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.util.List;

import lombok.Data;

@Data
public class StaffStockLocationDTO {

    private Long staffId;

    private String staffName;

    private String staffCode;

    private Long userId;

    private List<StoreLocationDTO> storeLocationDTOList;
}
