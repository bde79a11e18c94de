/*
 * Passes point-usage record queries for the admin member module straight to pointFeignProxy and
 * returns its ResponseMsg unchanged.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PointService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.PointFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PointServiceImpl implements PointService {

    @Autowired
    private PointFeignProxy pointFeignProxy;

    /**
     * findPointUseRecord maps to the proxy's findPointRecordForPage, so paging is driven by
     * PointRecordQuery and handled by the remote side.
     */
    @Override
    public ResponseMsg<List<PointRecordDTO>> findPointUseRecord(PointRecordQuery query) {
        return pointFeignProxy.findPointRecordForPage(query);
    }

}
