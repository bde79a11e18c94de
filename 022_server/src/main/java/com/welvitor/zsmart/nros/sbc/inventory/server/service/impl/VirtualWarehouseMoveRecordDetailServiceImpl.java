/*
 * Exposes create, read, update and delete for virtual warehouse move-record detail lines. Each
 * call passes straight to the detail domain object and returns its count, page, DTO or row count
 * unchanged. The batch add is the one exception: it first uses the move-record domain to confirm
 * the parent record exists, then inserts the whole list in one domain call.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseMoveRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseMoveRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseMoveRecordDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseMoveRecordDetailServiceImpl implements VirtualWarehouseMoveRecordDetailService {

    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseMoveRecordDetailServiceImpl.class);

    @Autowired
    private VirtualWarehouseMoveRecordDetailDomain virtualWarehouseMoveRecordDetailDomain;

    @Autowired
    private VirtualWarehouseMoveRecordDomain virtualWarehouseMoveRecordDomain;

    @Override
    public long getVirtualWarehouseMoveRecordDetailCount(VirtualWarehouseMoveRecordDetailQuery virtualWarehouseMoveRecordDetailQuery) {
        return virtualWarehouseMoveRecordDetailDomain.getVirtualWarehouseMoveRecordDetailCount(virtualWarehouseMoveRecordDetailQuery);
    }

    /**
     * Returns the domain's paged result as a raw PageInfo, with no further filtering here.
     */
    @Override
    public PageInfo getVirtualWarehouseMoveRecordDetails(VirtualWarehouseMoveRecordDetailQuery virtualWarehouseMoveRecordDetailQuery) {
        return virtualWarehouseMoveRecordDetailDomain.getVirtualWarehouseMoveRecordDetailsWithPage(virtualWarehouseMoveRecordDetailQuery);
    }

    @Override
    public VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetail(Long id) {
        return virtualWarehouseMoveRecordDetailDomain.getVirtualWarehouseMoveRecordDetailById(id);
    }

    @Override
    public int deleteVirtualWarehouseMoveRecordDetail(Long id) {
        return virtualWarehouseMoveRecordDetailDomain.deleteVirtualWarehouseMoveRecordDetailById(id);
    }

    /**
     * A single add skips the parent-record check that the batch add performs.
     */
    @Override
    public int addVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam moveRecordDetailParam) {
        return virtualWarehouseMoveRecordDetailDomain.addVirtualWarehouseMoveRecordDetail(moveRecordDetailParam);
    }

    @Override
    public int addVirtualWarehouseMoveRecordDetails(List<VirtualWarehouseMoveRecordDetailParam> moveRecordDetailParam) {
        // The list must be non-empty: the record code is read from element 0, so an empty list
        // throws IndexOutOfBoundsException before any query runs. Only that first element's code
        // is looked up.
        String recordCode = moveRecordDetailParam.get(0).getRecordCode();

        VirtualWarehouseMoveRecordQuery query = new VirtualWarehouseMoveRecordQuery();
        query.setRecordCode(recordCode);
        int recordCount = virtualWarehouseMoveRecordDomain.getVirtualWarehouseMoveRecordCount(query);
        // A count of zero means no move record has that code, so the error is logged and 105404 is
        // raised and nothing is inserted.
        if(recordCount <= 0) {
            log.error("the move record is not exists");
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        // The whole list goes to the domain in one batch call, and the count it returns is passed
        // back.
        return virtualWarehouseMoveRecordDetailDomain.addVirtualWarehouseMoveRecordDetailByBatch(moveRecordDetailParam);
    }

    @Override
    public int updateVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam moveRecordDetailParam) {
        return virtualWarehouseMoveRecordDetailDomain.updateVirtualWarehouseMoveRecordDetail(moveRecordDetailParam);
    }

}
