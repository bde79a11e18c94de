/*
 * Adds a list of sales counter ids to the cashier desk DTO's inherited fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierDeskDTO;
import lombok.Data;

import java.util.List;

@Data
public class PosCashierDeskExtDTO extends PosCashierDeskDTO {
    private List<Long> posSalesCounterIds;
}
