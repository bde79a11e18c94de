/*
 * Extends a ledger record with a list of batch-level real-time stock entries, serializable for
 * transfer.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.actualTime;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryBatchDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryLedgerDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The generated equals and hashCode compare only batchList, because callSuper defaults to false
 * and the inherited ledger fields are ignored.
 */
@Data
public class ActualTimeDetailQueryDTO extends InventoryLedgerDTO implements Serializable {

	/**
	 * 批次实时库存
	 */
    private List<InventoryBatchDTO> batchList;
}
