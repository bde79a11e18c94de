/*
 * Looks up virtual warehouse stock record detail lines by record code, delegating straight to its
 * repository with no conversion or filtering.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRecordDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockRecordDetailDomain {
    @Autowired
    private VirtualWarehouseStockRecordDetailRepository recordDetailRepository;

    /**
     * Returns the repository's list for the code as is; nothing is added or removed here.
     */
    public List<VirtualWarehouseStockRecordDetailDTO> getVirtualWarehouseStockRecords(String recordCode){
        return recordDetailRepository.getVirtualWarehouseStockRecordDetailByRecordCode(recordCode);
    }
}
