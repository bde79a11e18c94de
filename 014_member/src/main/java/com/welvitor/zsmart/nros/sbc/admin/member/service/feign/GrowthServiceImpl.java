/*
 * Passes growth-record queries for the admin member module straight to growthFeignProxy and
 * returns its ResponseMsg unchanged, with no conversion or caching.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.GrowthService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.GrowthFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GrowthServiceImpl implements GrowthService {

    @Autowired
    private GrowthFeignProxy growthFeignProxy;

    /**
     * Paging and filters live entirely in GrowthRecordQuery; this layer neither checks nor alters
     * them.
     */
    @Override
    public ResponseMsg<List<GrowthRecordDTO>> findGrowthRecord(GrowthRecordQuery query) {
        return growthFeignProxy.findGrowthRecord(query);
    }

}
