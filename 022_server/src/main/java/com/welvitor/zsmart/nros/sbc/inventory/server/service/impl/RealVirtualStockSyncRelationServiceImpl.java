/*
 * Manages the sync relations that split one real warehouse's stock across virtual warehouses by
 * percentage. Queries add the virtual warehouse name and type to each relation. Add and update
 * first check every input entry: basic fields, a single real warehouse code, existing warehouses
 * that are not in status 2, and rates summing to exactly 100. Only after that do they write
 * anything. Update compares the incoming list with the stored relations for that real warehouse:
 * it changes rates that differ, marks missing ones with StatusEnum.NO and saves new ones. Delete
 * also writes StatusEnum.NO through an update and removes no row.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealVirtualStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class RealVirtualStockSyncRelationServiceImpl implements RealVirtualStockSyncRelationService {

    private static final Logger log = LoggerFactory.getLogger(RealVirtualStockSyncRelationServiceImpl.class);

    /**
     * Reads and writes the relation records; every query, save and update of a relation in this
     * class goes through it.
     */
    @Autowired
    private RealVirtualStockSyncRelationDomain realVirtualStockSyncRelationDomain;

    /**
     * Used to look up virtual warehouses, both to enrich query results and to check status before
     * linking.
     */
    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;

    /**
     * Used only by checkRealWarehouse to confirm the real warehouse exists and is usable.
     */
    @Autowired
    private RealWarehouseDomain realWarehouseDomain;

    /**
     * 查询实体仓库与虚拟仓库关联关系
     * @param realVirtualStockSyncRelationQuery
     * @return
     */
    @Override
    public List<RealVirtualStockSyncRelationDTO> findByRealVirtualStockSyncRelation(
        RealVirtualStockSyncRelationQuery realVirtualStockSyncRelationQuery) {
        List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationDTOs = realVirtualStockSyncRelationDomain
            .findByRealVirtualStockSyncRelation(realVirtualStockSyncRelationQuery);
        // An empty result is returned at once, so no warehouse lookups happen.
        if (realVirtualStockSyncRelationDTOs.isEmpty()) {
            return realVirtualStockSyncRelationDTOs;
        }

        // The DTOs are copied by reference into a new list, so setting name and type below changes
        // the same objects the domain returned.
        List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationList = new ArrayList<RealVirtualStockSyncRelationDTO>();
        realVirtualStockSyncRelationDTOs.stream().forEach(s -> realVirtualStockSyncRelationList.add(s));
        if (realVirtualStockSyncRelationList.size() > 0) {
            for (RealVirtualStockSyncRelationDTO realVsr : realVirtualStockSyncRelationList) {
                // Makes one virtual warehouse lookup per relation; for example, five relations
                // cause five domain calls.
                VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain
                    .selectByVirtualWarehouseCode(realVsr.getVirtualWarehouseCode());
                // If the virtual warehouse is not found, name and type stay as they were and the
                // relation is still returned.
                if (virtualWarehouseDTO != null) {
                    realVsr.setVirtualWarehouseName(virtualWarehouseDTO.getVirtualWarehouseName());
                    realVsr.setVirtualWarehouseType(virtualWarehouseDTO.getVirtualWarehouseType());
                }
            }
        }
        return realVirtualStockSyncRelationList;
    }

    /**
     * 新增实体仓库与虚拟仓库关联关系
     * @param realVirtualStockSyncRelationList
     * @return
     */
    @Override
    @Transactional
    public Integer addRealVirtualStockSyncRelation(
        List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationList) {
        // A null or empty list is rejected before any checks, so nothing is saved for it.
        if (realVirtualStockSyncRelationList == null || realVirtualStockSyncRelationList.isEmpty()) {
            throw new BusiException("105211",
                "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        // Running total of all entries' rates. Each rate is already limited to 0..100 by the
        // validator, and only the total is checked after the loop.
        int syncRate = 0;
        for (RealVirtualStockSyncRelationParam realVirtualStockSyncRelation : realVirtualStockSyncRelationList) {
            if (!validRealVirtualStockSyncRelation(realVirtualStockSyncRelation)) {
                throw new BusiException("105211",
                    "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            // Each entry's real warehouse code must equal the first entry's, so one call covers
            // exactly one real warehouse; the first entry passes this by comparing with itself.
            if (!realVirtualStockSyncRelationList.get(0).getRealWarehouseCode()
                .equals(realVirtualStockSyncRelation.getRealWarehouseCode())) {
                log.error("the real warehouse is not unique");
                throw new BusiException("105223",
                    "\u5b9e\u4f53\u4ed3\u5e93\u7f16\u53f7\u4e0d\u552f\u4e00\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            // Added before the warehouse and existing-relation checks. A later throw simply drops
            // the partial total.
            syncRate += realVirtualStockSyncRelation.getSyncRate();
            // 判断实体仓库状态，如果不可用则不可进行关联
            checkRealWarehouse(realVirtualStockSyncRelation);

            // 判断实体仓库是否已建立关联关系，已建关联关系则不能再次新建关联关系
            RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
            query.setRealWarehouseCode(realVirtualStockSyncRelation.getRealWarehouseCode());
            // Any stored relation for this real warehouse blocks the add, so an existing split can
            // only be changed through the update method.
            List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationES = realVirtualStockSyncRelationDomain
                .findByRealVirtualStockSyncRelation(query);
            if (!realVirtualStockSyncRelationES.isEmpty()) {
                throw new BusiException("105213",
                    "\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5df2\u5b58\u5728");
            }

            // 判断虚拟仓库状态，如果不可用则不可进行关联
            checkVirtualWarehouse(realVirtualStockSyncRelation);
        }
        // Example: rates 60 and 40 give 100 and pass. Rates 60 and 30 give 90 and throw 105222
        // before anything is saved.
        if (syncRate != 100) {
            log.error("total syncRate is not equals 100");
            throw new BusiException("105222",
                "\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5206\u914d\u6bd4\u4f8b\u975e100%\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        // Saving starts only after every entry has passed all checks, so a validation failure
        // writes no rows.
        for (RealVirtualStockSyncRelationParam param : realVirtualStockSyncRelationList) {

            // 新增实体仓库与虚拟仓库关联关系
            int saveResult = realVirtualStockSyncRelationDomain.saveRealVirtualStockSyncRelation(param);
            // A save that affects no row stops the loop with 105215; entries not yet reached are
            // not saved.
            if (saveResult == 0) {
                log.error("real virtual stock syncRelation add fail");
                throw new BusiException("105215",
                    "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25");
            }
        }
        // Returns the number of input entries, which equals the number of saves when no exception
        // was thrown.
        return realVirtualStockSyncRelationList.size();
    }

    /**
     * 修改实体仓库与虚拟仓库关联关系
     * @param realVirtualStockSyncRelationParams
     * @return
     */
    @Override
    @Transactional
    public String updateRealVirtualStockSyncRelation(
        List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationParams) {
        // An empty or null list is rejected with 105209 before the first element is read for its
        // real warehouse code.
        if (realVirtualStockSyncRelationParams == null || realVirtualStockSyncRelationParams.isEmpty()) {
            throw new BusiException("105209",
                "\u66f4\u65b0\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        int syncRate = 0;
        // 更新前校验
        String realWarehouseCode = realVirtualStockSyncRelationParams.get(0).getRealWarehouseCode();
        // Runs the same per-entry checks as add, except the existing-relation check, since an
        // update needs relations to exist already.
        for (RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam : realVirtualStockSyncRelationParams) {

            // 校验基本数据是否合法
            if (!validRealVirtualStockSyncRelation(realVirtualStockSyncRelationParam)) {
                log.error("base valid for real virtual stock syncRelation is not pass");
                throw new BusiException("105209",
                    "\u66f4\u65b0\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }

            // Compared with the code taken from the first entry, which is also the code used below
            // to load the stored relations.
            if (!realWarehouseCode.equals(realVirtualStockSyncRelationParam.getRealWarehouseCode())) {
                log.error("the real warehouse is not unique");
                throw new BusiException("105223",
                    "\u5b9e\u4f53\u4ed3\u5e93\u7f16\u53f7\u4e0d\u552f\u4e00\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            syncRate += realVirtualStockSyncRelationParam.getSyncRate();

            // 判断实体仓库状态，如果不可用则不可进行关联
            checkRealWarehouse(realVirtualStockSyncRelationParam);

            // 判断虚拟仓库状态，如果不可用则不可进行关联
            checkVirtualWarehouse(realVirtualStockSyncRelationParam);
        }

        // Example: rates 50, 30 and 20 pass. Rates 50 and 30 give 80 and throw 105222 before any
        // stored relation is touched.
        if (syncRate != 100) {
            log.error("total syncRate is not equals 100");
            throw new BusiException("105222",
                "\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5206\u914d\u6bd4\u4f8b\u975e100%\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        // Loads the stored relations for the real warehouse so the incoming list can be compared
        // with them; an empty result throws 105212.
        RealVirtualStockSyncRelationQuery stockSyncRelationE = new RealVirtualStockSyncRelationQuery();
        stockSyncRelationE.setRealWarehouseCode(realWarehouseCode);
        List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationDTOs = realVirtualStockSyncRelationDomain
            .findByRealVirtualStockSyncRelation(stockSyncRelationE);

        //1.实体仓编码是否存在实体仓虚拟仓库自动同步关系的判断
        if (realVirtualStockSyncRelationDTOs.isEmpty()) {
            //不存在
            throw new BusiException("105212",
                "\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5c1a\u672a\u5efa\u7acb\uff0c\u65e0\u6cd5\u66f4\u65b0");
        }
        //2.校验 ，批量更新 分配比例
        for (RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : realVirtualStockSyncRelationDTOs) {
            // Each stored relation is matched to an incoming entry by virtual warehouse code.
            boolean findFlag = false;
            for (RealVirtualStockSyncRelationParam realVirtualStockSyncRelation : realVirtualStockSyncRelationParams) {
                if (realVirtualStockSyncRelationDTO.getVirtualWarehouseCode().equals(realVirtualStockSyncRelation.getVirtualWarehouseCode())) {//分配比例
                    // The rates are compared as int values. An update is issued only when the rate
                    // changed, so an unchanged relation costs no write.
                    if (realVirtualStockSyncRelationDTO.getSyncRate().intValue() != realVirtualStockSyncRelation.getSyncRate().intValue()) {
                        //比例有变化  才执行修改
                        realVirtualStockSyncRelationDTO.setSyncRate(realVirtualStockSyncRelation.getSyncRate());
                        realVirtualStockSyncRelationDTO.setGmtModified(null);
                        // The update is given the incoming param, not the stored DTO.
                        realVirtualStockSyncRelationDomain.updateRealVirtualStockSyncRelation(realVirtualStockSyncRelation);
                    }
                    findFlag = true;
                    break;
                }
            }
            // Example: stored A=50 and B=50, incoming A=70 and C=30. A is updated to 70 and B
            // falls through to here.
            if (!findFlag) {//原有关联关系不在本次参数中
                // Builds a new param that carries the stored id, the real and virtual codes and
                // StatusEnum.NO, but no sync rate.
                RealVirtualStockSyncRelationParam realVirtualStockSyncRelation = new RealVirtualStockSyncRelationParam();
                realVirtualStockSyncRelation.setId(realVirtualStockSyncRelationDTO.getId());
                realVirtualStockSyncRelation.setRealWarehouseCode(realWarehouseCode);
                realVirtualStockSyncRelation.setVirtualWarehouseCode(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
                realVirtualStockSyncRelation.setStatus(StatusEnum.NO.getValue());
                realVirtualStockSyncRelationDomain.updateRealVirtualStockSyncRelation(realVirtualStockSyncRelation);

            }
        }
        // Second pass: an incoming entry whose virtual warehouse matches no stored relation is
        // saved as new. In the example above, C=30 is saved here.
        for (RealVirtualStockSyncRelationParam realVirtualStockSyncRelation : realVirtualStockSyncRelationParams) {
            boolean findFlag = false;
            for (RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : realVirtualStockSyncRelationDTOs) {
                if (realVirtualStockSyncRelation.getVirtualWarehouseCode().equals(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode())) {
                    findFlag = true;
                    break;
                }
            }
            if (!findFlag) {//之前没有关联关系，现在有了
                realVirtualStockSyncRelationDomain.saveRealVirtualStockSyncRelation(realVirtualStockSyncRelation);
            }
        }
        // The constant "0" is returned whenever the method finishes without an exception.
        return "0";
    }

    /**
     * Throws 105204 if no virtual warehouse comes back or its code is empty, and 105208 if its
     * status is 2; otherwise it returns normally.
     */
    private void checkVirtualWarehouse(RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam) {
        VirtualWarehouseDTO virtualWarehouseResult = virtualWarehouseDomain
            .selectByVirtualWarehouseCode(realVirtualStockSyncRelationParam.getVirtualWarehouseCode());
        if (virtualWarehouseResult == null
                || StringUtils.isEmpty(virtualWarehouseResult.getVirtualWarehouseCode())) {
            log.error("virtual warehouse is not exists");
            throw new BusiException("105204", "\u865a\u62df\u4ed3\u5e93\u4fe1\u606f\u672a\u627e\u5230");
        }
        // 状态2表示不可用
        if (virtualWarehouseResult.getVirtualWarehouseStatus().intValue() == 2) {
            log.error("virtual warehouse status can't used");
            throw new BusiException("105208", "\u865a\u62df\u4ed3\u5e93\u72b6\u6001\u5f02\u5e38");
        }
    }

    /**
     * Same pattern for the real warehouse: 105201 if it is missing or its code is empty, 105207 if
     * its status is 2.
     */
    private void checkRealWarehouse(RealVirtualStockSyncRelationParam realVirtualStockSyncRelation) {
        RealWarehouseDTO realWarehouseResult = realWarehouseDomain
            .selectRealWarehouseByCode(realVirtualStockSyncRelation.getRealWarehouseCode());
        if (realWarehouseResult == null || StringUtils.isEmpty(realWarehouseResult.getRealWarehouseCode())) {
            log.error("real warehouse is not exists");
            throw new BusiException("105201", "\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u672a\u627e\u5230");
        }
        // 状态2表示不可用
        if (realWarehouseResult.getRealWarehouseStatus().intValue() == 2) {
            log.error("real warehouse status can't used");
            throw new BusiException("105207", "\u5b9e\u4f53\u4ed3\u5e93\u72b6\u6001\u5f02\u5e38");
        }
    }

    /**
     * 删除实体仓库与虚拟仓库关联关系
     * @param param
     * @return
     */
    @Override
    public int deleteRealVirtualStockSyncRelation(RealVirtualStockSyncRelationParam param) {

        // Both codes must be present, because the update below finds the relation through the
        // param as given.
        if (param == null || StringUtils.isEmpty(param.getRealWarehouseCode())
                || StringUtils.isEmpty(param.getVirtualWarehouseCode())) {
            log.error("real virtual stock syncRelation delete fail,please check the param");
            throw new BusiException("105221",
                "\u5220\u9664\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        // Deletion only sets the status to StatusEnum.NO and writes it through the regular update,
        // so the record stays in storage.
        param.setStatus(StatusEnum.NO.getValue());
        int deleteResult = realVirtualStockSyncRelationDomain.updateRealVirtualStockSyncRelation(param);
        // A zero row count, for example when no relation matches the codes, raises the same 105221
        // as invalid input.
        if (deleteResult == 0) {
            log.error("real virtual stock syncRelation delete fail");
            throw new BusiException("105221",
                "\u5220\u9664\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u7cfb\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        // Returns the row count from the update, so a successful call returns at least 1.
        return deleteResult;
    }

    /**
     * Returns false, without throwing, for a null param, an empty real or virtual code, a null
     * rate, or a rate outside 0..100. The bounds are inclusive, so 0 and 100 both pass.
     */
    private boolean validRealVirtualStockSyncRelation(
        RealVirtualStockSyncRelationParam realVirtualStockSyncRelation) {
        if (realVirtualStockSyncRelation == null
            || StringUtils.isEmpty(realVirtualStockSyncRelation.getRealWarehouseCode())
            || StringUtils.isEmpty(realVirtualStockSyncRelation.getVirtualWarehouseCode())
            || realVirtualStockSyncRelation.getSyncRate() == null
            || realVirtualStockSyncRelation.getSyncRate() < 0
            || realVirtualStockSyncRelation
            .getSyncRate() > 100) {
            return false;
        }
        return true;
    }
}
