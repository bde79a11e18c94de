/*
 * Saves and lists the detail lines of real-warehouse stock records. Each method converts or
 * forwards its input to the detail repository and adds no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockRecordDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockRecordDetailDomain {

    @Autowired
    private RealWarehouseStockRecordDetailRepository realWarehouseStockRecordDetailRepository;

    /**
     * Converts the param to a BO with the shared convertor and returns the repository's save
     * count. No record code or status is filled in here, so the param must already hold them.
     */
    public int saveRealWarehouseStockRecordDetail(RealWarehouseStockRecordDetailParam param) {
        RealWarehouseStockRecordDetailBO realWarehouseStockRecordDetailBO = RealWarehouseStockRecordDetailConvertor.INSTANCE.paramToBO(param);
        return realWarehouseStockRecordDetailRepository.saveRealWarehouseStockRecordDetail(realWarehouseStockRecordDetailBO);

    }

    /**
     * The query must hold the record code the detail lines are grouped under; the result is the
     * repository's list, returned unchanged.
     */
    public List<RealWarehouseStockRecordDetailDTO> selectByRecordCode(RealWarehouseStockRecordDetailQuery query) {
        return realWarehouseStockRecordDetailRepository.selectByRecordCode(query);
    }

}
