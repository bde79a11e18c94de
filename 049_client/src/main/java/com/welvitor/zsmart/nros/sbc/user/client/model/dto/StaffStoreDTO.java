/*
 * Adds a staffId to StoreDTO, tying a store record to a staff member.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import lombok.Data;

@Data
public class StaffStoreDTO extends StoreDTO {

    private Long staffId;
}
