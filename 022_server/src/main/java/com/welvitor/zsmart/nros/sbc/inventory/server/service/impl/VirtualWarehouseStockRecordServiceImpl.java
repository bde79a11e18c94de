/*
 * Reads virtual warehouse stock records through the injected record domain object: one record with
 * its detail lines, a count, or a paged list. The single-record path loads the header by id and
 * then fetches details by the header's record code, so details are keyed by code rather than id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseStockRecordServiceImpl implements VirtualWarehouseStockRecordService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockRecordServiceImpl.class);

    @Autowired private VirtualWarehouseStockRecordDomain virtualWarehouseStockRecordDomain;

    /**
     * A missing id returns null and skips the detail query. Otherwise the details list is set on
     * the same DTO that is returned.
     */
    @Override
    public VirtualWarehouseStockRecordDTO getVirtualWarehouseStockRecord(Long id) {
        VirtualWarehouseStockRecordDTO virtualWarehouseStockRecordDTO = virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecordById(id);
        if (null != virtualWarehouseStockRecordDTO) {
            List<VirtualWarehouseStockRecordDetailDTO> detailDTOList = virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecordDetailDTO(virtualWarehouseStockRecordDTO.getRecordCode());
            virtualWarehouseStockRecordDTO.setDetails(detailDTOList);
        }
        return virtualWarehouseStockRecordDTO;
    }

    /**
     * 根据查询条件获取虚拟仓库库存单据总数.
     *
     * @param query 虚拟仓库库存单据查询条件
     */
    @Override
    public int getCount(VirtualWarehouseStockRecordQuery query) {
        // Count and list are independent calls; the count is not derived from the page.
        return virtualWarehouseStockRecordDomain.getCount(query);
    }

    /**
     * 根据查询条件获取虚拟仓库库存单据列表（带分页）.
     *
     * @param query 虚拟仓库库存单据查询条件
     */
    @Override
    public PageInfo getVirtualWarehouseStockRecords(VirtualWarehouseStockRecordQuery query) {
        // The domain's paged query result is returned as is, with no detail lines attached to the
        // records.
        return virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecordListWithPage(query);
    }

}
