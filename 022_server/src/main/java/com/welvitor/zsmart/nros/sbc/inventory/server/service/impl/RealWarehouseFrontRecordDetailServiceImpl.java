/*
 * Manages the item lines of a front record, keyed by record code, and lets lines be added, changed
 * or removed only while the owning record is still in its init status. Each write first loads the
 * owning record through RealWarehouseFrontRecordDomain and checks that it exists and what its
 * status is. It then writes through RealWarehouseFrontRecordDetailDomain. For records of the
 * review type, adding lines also reads current stock through RealWarehouseStockDomain to fill in
 * each line's extQty. A failed check raises a BusiException with a numeric code before the domain
 * write, and a write that reports too few rows raises one afterwards.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseFrontRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseFrontRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseFrontRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockDomain;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class RealWarehouseFrontRecordDetailServiceImpl implements RealWarehouseFrontRecordDetailService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseFrontRecordDetailServiceImpl.class);

    @Autowired
    private RealWarehouseFrontRecordDetailDomain realWarehouseFrontRecordDetailDomain;

    @Autowired
    private RealWarehouseFrontRecordDomain realWarehouseFrontRecordDomain;

    @Autowired
    private RealWarehouseStockDomain realWarehouseStockDomain;

    /**
     * Passes the record code straight to the detail domain and returns its line count; the code
     * itself is not checked here.
     */
    @Override
    public Integer getCount(String recordCode) {
        return realWarehouseFrontRecordDetailDomain.getCount(recordCode);
    }

    /**
     * Paging and filtering are left to the detail domain; the query goes through as is and its
     * PageInfo comes back unchanged.
     */
    @Override
    public PageInfo getRealWarehouseFrontRecordDetails(RealWarehouseFrontRecordDetailQuery query) {
        return realWarehouseFrontRecordDetailDomain.selectRecordDetailByCode(query);
    }

    /**
     * Checks every line first and then stores them all in one saveAll call, so a bad line anywhere
     * in the list raises before anything is saved. Returns the string "0" on success.
     */
    @Override
    public String addRealWarehouseFrontRecordDetail(List<RealWarehouseFrontRecordDetailParam> realWarehouseFrontRecordDetails) {
        // A null or empty list is rejected with the same code, 105409, that is used for a
        // malformed line.
        if (realWarehouseFrontRecordDetails == null || realWarehouseFrontRecordDetails.isEmpty()) {
            log.error("real warehouse front record detail is empty");
            throw new BusiException("105409",
                    "\u5355\u636e\u660e\u7ec6\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");

        }

        // check single record throw exception
        List<RealWarehouseFrontRecordDetailParam> list = new ArrayList();
        RealWarehouseStockQuery query = null;
        RealWarehouseFrontRecordDTO frontRecordDTO = null;
        // Each line is checked against the front record found by that line's own record code.
        for (RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetailParam : realWarehouseFrontRecordDetails) {
            frontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(realWarehouseFrontRecordDetailParam.getRecordCode());
            // A returned DTO with an empty record code is treated the same as no record at all.
            if (frontRecordDTO == null || StringUtils.isEmpty(frontRecordDTO.getRecordCode())) {
                log.error("the detail belongs front record is not exists");
                throw new BusiException("105404",
                        "\u5355\u636e\u4fe1\u606f\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5355\u636e\u7f16\u53f7");
            }
            // Only records still in INIT_STATUS accept new lines. The status is unboxed with
            // intValue, so the record must carry a status.
            if (RecordStatusEnum.INIT_STATUS.getValue() != frontRecordDTO.getRecordStatus().intValue()) {
                log.error("the detail belongs front record's status is not init");
                throw new BusiException("105406",
                        "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
            }
            // Requires a record code, a SKU code and a quantity; see
            // validRealWarehouseFrontRecordDetail.
            if (!validRealWarehouseFrontRecordDetail(realWarehouseFrontRecordDetailParam)) {
                log.error("valid base for real warehouse front record detail fail,please check the dto param");
                throw new BusiException("105409",
                        "\u5355\u636e\u660e\u7ec6\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            // A mismatch between the found record's code and the line's code is rejected as
            // malformed data (105409).
            if (!frontRecordDTO.getRecordCode().equals(realWarehouseFrontRecordDetailParam.getRecordCode())) {
                log.error("real warehouse front record details recordCode is not all same");
                throw new BusiException("105409",
                        "\u5355\u636e\u660e\u7ec6\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            // Lines of a review record take a snapshot of the stock held in the record's inbound
            // warehouse (inRealWarehouseCode) for the line's SKU.
            if (frontRecordDTO.getRecordType().intValue() == RealWarehouseFrontRecordTypeEnum.REVIEW_FRONT.getValue()) { // 审核单
                query = new RealWarehouseStockQuery();
                query.setRealWarehouseCode(frontRecordDTO.getInRealWarehouseCode());
                query.setSkuCode(realWarehouseFrontRecordDetailParam.getSkuCode());
                RealWarehouseStockDTO realWarehouseStockE = realWarehouseStockDomain.selectByRealWarehouseCodeAndSkuCode(query);

                // A missing stock row, or one with an empty SKU code, raises 105311, so a review
                // line cannot be added without an existing stock record.
                if (realWarehouseStockE == null || StringUtils.isEmpty(realWarehouseStockE.getSkuCode())) {
                    log.error("real warehouse not exists the sku stock");
                    throw new BusiException("105311",
                            "\u5b9e\u4ed3\u672a\u627e\u5230\u5e93\u5b58\u8bb0\u5f55\uff0c\u64cd\u4f5c\u5931\u8d25");
                }
                // extQty is the sum of available and locked quantity. For example, available 30
                // and locked 5 give extQty 35. The param object is changed in place, so the
                // caller's items carry this value after the call.
                realWarehouseFrontRecordDetailParam.setExtQty(realWarehouseStockE.getAvailableQty().intValue() + realWarehouseStockE.getLockQty().intValue());
            }
            // Only lines that passed every check reach here, and they are kept in input order.
            list.add(realWarehouseFrontRecordDetailParam);
        }
        // The saved row count must equal the input size. For example, 3 lines with 2 rows saved
        // raises 105410, after saveAll has already run.
        int insertResultRowNum = realWarehouseFrontRecordDetailDomain.saveAll(list);
        if (insertResultRowNum != realWarehouseFrontRecordDetails.size()) {
            log.error("insert real warehouse front record details fail with the insertResultRowNum not equals list size");
            throw new BusiException("105410", "\u5355\u636e\u660e\u7ec6\u64cd\u4f5c\u5931\u8d25");
        }
        return "0";
    }

    /**
     * Validates the fields, checks that the owning record exists and is in init status, then
     * updates the line. Returns the affected row count, which is never zero because zero raises
     * 105410.
     */
    @Override
    public Integer updateRealWarehouseFrontRecordDetail(RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetail) {
        if (!validRealWarehouseFrontRecordDetail(realWarehouseFrontRecordDetail)) {
            log.error("valid base for real warehouse front record detail fail,please check the dto param");
            throw new BusiException("105409",
                    "\u5355\u636e\u660e\u7ec6\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        // The owning record is looked up by the record code carried in the param.
        RealWarehouseFrontRecordDTO realWarehouseFrontRecordE = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(realWarehouseFrontRecordDetail.getRecordCode());
        if (realWarehouseFrontRecordE == null || StringUtils.isEmpty(realWarehouseFrontRecordE.getRecordCode())) {
            log.error("the detail belongs front record is not exists");
            throw new BusiException("105404",
                    "\u5355\u636e\u4fe1\u606f\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5355\u636e\u7f16\u53f7");
        }
        if (RecordStatusEnum.INIT_STATUS.getValue() != realWarehouseFrontRecordE.getRecordStatus().intValue()) {
            log.error("the detail belongs front record's status is not init");
            throw new BusiException("105406",
                    "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
        }
        int updateResultRowNum = realWarehouseFrontRecordDetailDomain.update(realWarehouseFrontRecordDetail);
        if (updateResultRowNum == 0) {
            log.error("update real warehouse front record detail fail with updateResultRowNum is zero");
            throw new BusiException("105410", "\u5355\u636e\u660e\u7ec6\u64cd\u4f5c\u5931\u8d25");
        }
        return updateResultRowNum;
    }

    /**
     * Soft-deletes a line. It loads the line by id, checks that its record is still in init
     * status, then sets the line's status to StatusEnum.DISABLE rather than removing the row.
     */
    @Override
    public Integer deleteRealWarehouseFrontRecordDetail(Long id) {
        RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO = realWarehouseFrontRecordDetailDomain.selectById(id);
        // An unknown id, or a line without a record code, raises 105409.
        if (realWarehouseFrontRecordDetailDTO == null || StringUtils.isEmpty(realWarehouseFrontRecordDetailDTO.getRecordCode())) {
            log.error("the detail is not exists");
            throw new BusiException("105409",
                    "\u5355\u636e\u660e\u7ec6\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(realWarehouseFrontRecordDetailDTO.getRecordCode());
        if (realWarehouseFrontRecordDTO == null) {
            log.error("the detail belongs front record is not exists");
            throw new BusiException("105404",
                    "\u5355\u636e\u4fe1\u606f\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5355\u636e\u7f16\u53f7");
        }

        if (RecordStatusEnum.INIT_STATUS.getValue() != realWarehouseFrontRecordDTO.getRecordStatus().intValue()) {
            log.error("the detail belongs front record's status is not init");
            throw new BusiException("105406",
                    "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
        }

        // The param passed to update carries only the id and the disabled status.
        RealWarehouseFrontRecordDetailParam param = new RealWarehouseFrontRecordDetailParam();
        param.setId(id);
        param.setStatus(StatusEnum.DISABLE.getState());
        int deleteResultRowNum = realWarehouseFrontRecordDetailDomain.update(param);
        if (deleteResultRowNum == 0) {
            log.error("delete the front record detail fail with deleteResultRowNum is zero");
            throw new BusiException("105410", "\u5355\u636e\u660e\u7ec6\u64cd\u4f5c\u5931\u8d25");
        }
        return deleteResultRowNum;
    }

    /**
     * Returns false when the param is null or when any of record code, SKU code or quantity is
     * empty. Spring's StringUtils.isEmpty accepts any object and treats null or "" as empty, so a
     * non-string quantity fails only when it is null.
     */
    private boolean validRealWarehouseFrontRecordDetail(RealWarehouseFrontRecordDetailParam param) {
        if (param == null || StringUtils.isEmpty(param.getRecordCode()) || StringUtils.isEmpty(param.getSkuCode())
                || StringUtils.isEmpty(param.getSkuQty())) {
            return false;
        }
        return true;
    }
}
