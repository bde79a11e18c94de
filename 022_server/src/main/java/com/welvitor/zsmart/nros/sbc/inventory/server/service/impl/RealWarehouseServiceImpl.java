/*
 * Serves lookups and maintenance of real warehouses on top of RealWarehouseDomain. Lookups by code
 * and by shop code only log a missing warehouse and still return the result, which may be null,
 * while lookup by id raises BusiException 105201. Saving checks the name and type, generates a
 * code when none is given, then inserts. Updating needs an id and refuses the unavailable status
 * while the warehouse still has linked virtual warehouses or stock. Deletion is a status change to
 * disabled, made through the same domain update call.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class RealWarehouseServiceImpl implements RealWarehouseService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseServiceImpl.class);

    @Autowired
    private RealWarehouseDomain realWarehouseDomain;

    /**
     * Returns whatever the domain finds. A null result or a missing name only logs a warning, so
     * callers must handle null.
     */
    @Override
    public RealWarehouseDTO getRealWarehouseByCode(String realWarehouseCode) {
        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseCode);

        if (realWarehouseDTO == null || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseName())) {
            log.warn("real warehouse not exists by real warehouseCode");
        }
        return realWarehouseDTO;
    }

    @Override
    public RealWarehouseDTO getRealWarehouseById(Long id) {
        // Stricter than the other lookups: a null result, or a missing code or name on it, raises
        // 105201.
        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseById(id);

        if (realWarehouseDTO == null || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseCode())
                || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseName())) {
            log.error("real warehouse not exists by id");
            throw new BusiException("105201", "\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u672a\u627e\u5230");
        }
        return realWarehouseDTO;
    }

    @Override
    public RealWarehouseDTO getRealWarehouseByShopCode(String shopCode) {
        // Logs an error but does not raise; isShopWareHouse relies on the null result from this
        // method for an unknown shop.
        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByShopCode(shopCode);

        if (realWarehouseDTO == null || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseCode())
                || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseName())) {
            log.error("real warehouse not exists by shopCode");
        }

        return realWarehouseDTO;
    }

    /**
     * Returns the warehouse code, either the one supplied or a generated one.
     */
    @Override
    public String saveRealWarehouse(RealWarehouseParam realWarehouse) {
        //TODO:检查是否存在同名，待添加
        if (!validRealWarehouseBaseInfo(realWarehouse)) {
            throw new BusiException("105202",
                    "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u5931\u8d25,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        // A supplied code is kept as given.
        if (!StringUtils.isEmpty(realWarehouse.getRealWarehouseCode())) {
            //check validate TODO
            realWarehouseDomain.selectRealWarehouseByCode(realWarehouse.getRealWarehouseCode());
        } else {
            // A generated code is the type's prefix from RealWarehouseTypeEnum.getPrefix, passed
            // to IdGenerator.getIdWithPrefix. The type is unboxed here, and
            // validRealWarehouseBaseInfo has already required it to be non-null.
            String codePrefix = RealWarehouseTypeEnum.getPrefix(realWarehouse.getRealWarehouseType().intValue());
            realWarehouse.setRealWarehouseCode(IdGenerator.getIdWithPrefix(codePrefix));
        }
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setRealWarehouseName(realWarehouse.getRealWarehouseName());

        realWarehouseDomain.getCountByWarehouseName(realWarehouseQuery);

        int insertResultRowNum = realWarehouseDomain.insertRealWarehouse(realWarehouse);

        // A zero-row insert is only logged; the code is still returned and no exception reaches
        // the caller.
        if (insertResultRowNum == 0) {
            log.error("real warehouse insert fail");
        }
        return realWarehouse.getRealWarehouseCode();
    }

    @Override
    public int updateRealWarehouse(RealWarehouseParam realWarehouse) {
        // The id is required before any other check runs.
        if (null == realWarehouse.getId()) {
            throw new BusiException("105203",
                    "\u66f4\u65b0\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u5931\u8d25,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        // The null check on status comes first, so the comparison with the enum value never
        // unboxes null. The halt check runs only when the new status is UNAVAILABLE_STATUS.
        if (realWarehouse.getRealWarehouseStatus() != null && realWarehouse.getRealWarehouseStatus() == RealWarehouseStatusEnum.UNAVAILABLE_STATUS.getValue()
                && !checkHaltAble(realWarehouse)) {
            log.error("real warehouse can not be halt");
            throw new BusiException("105321",
                    "\u5b9e\u4ed3\u65e0\u6cd5\u505c\u7528\uff0c\u8bf7\u68c0\u67e5\u5e93\u5b58\u53ca\u5173\u8054\u865a\u4ed3");
        }
        // Zero updated rows raises 105203, the same code used for a missing id.
        int updateResultRowNum = realWarehouseDomain.updateByRealWarehouseCode(realWarehouse);
        if (updateResultRowNum == 0) {
            log.error("real warehouse update fail");
            throw new BusiException("105203",
                    "\u66f4\u65b0\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u5931\u8d25,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        return updateResultRowNum;
    }

    /**
     * A warehouse may be halted only when both domain counts are zero. For example, 0 linked
     * virtual warehouses and 2 from checkStock give false.
     */
    private boolean checkHaltAble(RealWarehouseParam realWarehouse) {

        if (realWarehouseDomain.getRelateVirtualHouseCount(realWarehouse) > 0) {
            return false;
        }

        if (realWarehouseDomain.checkStock(realWarehouse) > 0) {
            return false;
        }
        return true;
    }

    @Override
    public int deleteRealWarehouse(Long id) {
        // Soft delete: the param carries only the id and StatusEnum.DISABLE and goes through the
        // update path, so a failure reports the update error code 105203.
        RealWarehouseParam realWarehouseParam = new RealWarehouseParam();
        realWarehouseParam.setId(id);
        realWarehouseParam.setStatus(StatusEnum.DISABLE.getState());
        int deleteResultRowNum = realWarehouseDomain.updateByRealWarehouseCode(realWarehouseParam);
        if (deleteResultRowNum == 0) {
            log.error("real warehouse delete fail");
            throw new BusiException("105203",
                    "\u66f4\u65b0\u5b9e\u4f53\u4ed3\u5e93\u4fe1\u606f\u5931\u8d25,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }

        return deleteResultRowNum;
    }

    /**
     * Passes the query straight to the domain and returns its count.
     */
    @Override
    public int getRealWarehouseCount(RealWarehouseQuery query) {
        return realWarehouseDomain.getCount(query);
    }

    /**
     * Paging is done by the domain; its PageInfo is returned unchanged.
     */
    @Override
    public PageInfo<RealWarehouseDTO> getRealWarehouseList(RealWarehouseQuery condition) {
        return realWarehouseDomain.findRealWarehousesByConditionWithPage(condition);
    }


    /**
     * Name and type are always required. The SHOP_WAREHOUSE and DRUG_VENDING_MACHINE_WAREHOUSE
     * types also need a shop code. Anything else that has a name and a type passes.
     */
    private boolean validRealWarehouseBaseInfo(RealWarehouseParam realWarehouse) {
        if (realWarehouse == null
                || StringUtils.isEmpty(realWarehouse.getRealWarehouseName()) ||
                StringUtils.isEmpty(realWarehouse.getRealWarehouseType())) {
            return false;
        }

        if (null != realWarehouse.getRealWarehouseType()) {
            if (RealWarehouseTypeEnum.SHOP_WAREHOUSE.getValue() == realWarehouse.getRealWarehouseType().intValue()) {
                if (StringUtils.isEmpty(realWarehouse.getShopCode())) {
                    return false;
                }
            }
        }

        if (null != realWarehouse.getRealWarehouseType()) {
            if (RealWarehouseTypeEnum.DRUG_VENDING_MACHINE_WAREHOUSE.getValue() == realWarehouse.getRealWarehouseType().intValue()) {
                if (StringUtils.isEmpty(realWarehouse.getShopCode())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Boolean isShopWareHouse(String shopCode) {

        // A blank shop code returns false without a lookup.
        if (StringUtils.isEmpty(shopCode)) return false;

        RealWarehouseDTO realWarehouseDTO = getRealWarehouseByShopCode(shopCode);

        if (null == realWarehouseDTO) {
            return false;
        }
        // True only when the warehouse found for the shop has type SHOP_WAREHOUSE; a null type or
        // any other type gives false.
        if (realWarehouseDTO.getRealWarehouseType() != null &&
                realWarehouseDTO.getRealWarehouseType().equals(RealWarehouseTypeEnum.SHOP_WAREHOUSE.getValue())) {
            return true;
        }
        return false;
    }
}
