/*
 * Spring service that records item detail lines for purchase stock-in records and lists the detail
 * lines of a record, handing all storage work to the injected domain object. Adding a line first
 * validates the parameter, then saves it through the domain and reports success as the string "0".
 * Lookup wraps the record code in a query object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDetailDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class RealWarehouseStockRecordDetailServiceImpl implements RealWarehouseStockRecordDetailService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockRecordDetailServiceImpl.class);

    @Autowired
    private RealWarehouseStockRecordDetailDomain realWarehouseStockRecordDetailDomain;

    public RealWarehouseStockRecordDetailServiceImpl() {
    }

    public String addPurchaseRecordDetail(RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetail) {
        // A null parameter, or an empty or null record code, SKU code or SKU quantity, goes to the
        // else branch. StringUtils.isEmpty takes any Object, so the quantity counts as missing
        // when null or the empty string.
        if (realWarehouseStockRecordDetail != null && !StringUtils.isEmpty(realWarehouseStockRecordDetail.getRecordCode()) && !StringUtils.isEmpty(realWarehouseStockRecordDetail.getSkuCode()) && !StringUtils.isEmpty(realWarehouseStockRecordDetail.getSkuQty())) {
            int result = this.realWarehouseStockRecordDetailDomain.saveRealWarehouseStockRecordDetail(realWarehouseStockRecordDetail);
            // The domain's save returns a count, and zero means no row was written.
            if (result == 0) {
                throw new BusiException("105403", "新增采购入库商品明细失败");
            } else {
                RealWarehouseStockRecordParam realwarehousestockrecord = new RealWarehouseStockRecordParam();
                realwarehousestockrecord.setRecordCode(realWarehouseStockRecordDetail.getRecordCode());
                // Success always yields "0". Failures reach callers only as BusiException.
                return "0";
            }
        } else {
            // Invalid input throws the same code 105403 and message as a failed save, so callers
            // cannot tell the two cases apart.
            throw new BusiException("105403", "新增采购入库商品明细失败");
        }
    }

    @Override
    public List<RealWarehouseStockRecordDetailDTO> findPurchaseRecordByRecordCode(String recordCode) {
        RealWarehouseStockRecordDetailQuery realwarehousestockrecordQuery = new RealWarehouseStockRecordDetailQuery();
        realwarehousestockrecordQuery.setRecordCode(recordCode);
        // A null recordCode is set on the query unchanged. The domain decides what rows match.
        return this.realWarehouseStockRecordDetailDomain.selectByRecordCode(realwarehousestockrecordQuery);
    }
}
