/*
 * Serves real-warehouse operations: validation, single lookups by code, shop code or id, paged and
 * conditional lists, insert and update through a mapper, and counts of linked virtual-warehouse
 * relations and of stock. Query objects are either mapped to a DO for count and condition calls or
 * passed on as they are. Single lookups return the first row found, or null when there is none.
 * The only state is the three injected repositories and a logger.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealVirtualStockSyncRelationRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class RealWarehouseDomain {
    /**
     * Used only by validRealWarehouse to log a rejection before throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(RealWarehouseDomain.class);

    @Autowired
    private RealWarehouseRepository realWarehouseRepository;
    @Autowired
    private RealVirtualStockSyncRelationRepository realVirtualStockSyncRelationRepository;
    @Autowired
    private RealWarehouseStockRepository realWarehouseStockRepository;

    /**
     * 根据条件查询总条数
     * @param realWarehouseQuery
     * @return
     */
    public int getCount(RealWarehouseQuery realWarehouseQuery){
        // The repository's count takes a DO, so the query is mapped first.
        RealWarehouseDO realWarehouseDO = RealWarehouseConvertor.INSTANCE.queryToDO(realWarehouseQuery);
        return realWarehouseRepository.getCount(realWarehouseDO);
    }

    /**
     * Reports a problem by throwing BusiException rather than returning a flag. It throws 105201
     * when the code or name is null or empty, and 105207 when the status is 2.
     */
    public void validRealWarehouse(RealWarehouseDTO realWarehouseDTO) {
        // Code and name are checked first, so an incomplete record is reported as not found before
        // its status is read.
        if (StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseCode()) || StringUtils.isEmpty(realWarehouseDTO.getRealWarehouseName())) {
            log.error("real warehouse code or name is not exists");
            throw new BusiException("105201", "实体仓库信息未找到");
        }
        //状态2表示实体仓库未启用
        if (realWarehouseDTO.getRealWarehouseStatus().intValue() == 2) {
            log.error("real warehouse status is not used");
            throw new BusiException("105207", "实体仓库状态异常");
        }
    }

    //根据实体仓code查询虚实映射
    public List<RealVirtualStockSyncRelationDTO> getVirtualStockSyncRelation(String realWarehouseCode){
        // Only the real warehouse code is set; the other filters stay unset.
        RealVirtualStockSyncRelationQuery virtualStockSyncRelationQuery = new RealVirtualStockSyncRelationQuery();
        virtualStockSyncRelationQuery.setRealWarehouseCode(realWarehouseCode);
       return realVirtualStockSyncRelationRepository.selectByRealVirtualStockSyncRelationDO(virtualStockSyncRelationQuery);
    }
    //根据code查询实体仓库
    public RealWarehouseDTO selectRealWarehouseByCode(String realWarehouseCode) {
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setRealWarehouseCode(realWarehouseCode);
        // When several rows match, only the first is returned. The result is null when nothing
        // matches, so callers must check for null.
        List<RealWarehouseDTO> list = realWarehouseRepository.selectRealWarehouseByCode(realWarehouseQuery);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }else{
            return null;
        }
    }

    /**
     * 根据shopCode查询实体仓库信息
     * @param shopCode
     * @return
     */
    public RealWarehouseDTO selectRealWarehouseByShopCode(String shopCode) {
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setShopCode(shopCode);
        // Uses the general list query with only the shop code set. If a shop has several
        // warehouses, the first returned row wins.
        List<RealWarehouseDTO> list = realWarehouseRepository.selectRealWarehouseList(realWarehouseQuery);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }else{
            return null;
        }
    }

    /**
     * 根据条件分页查询实体仓库信息
     * @param realWarehouseQuery
     * @return
     */
    public PageInfo<RealWarehouseDTO> findRealWarehousesByConditionWithPage(RealWarehouseQuery realWarehouseQuery){
        // The query goes unconverted to the repository, which builds the PageInfo.
        return realWarehouseRepository.select(realWarehouseQuery);
    }

    /**
     * 新增实体仓库
     * @param realWarehouseParam
     * @return
     */
    public int insertRealWarehouse(RealWarehouseParam realWarehouseParam){
        RealWarehouseBO realWarehouseBO = RealWarehouseConvertor.INSTANCE.paramToBO(realWarehouseParam);
        // Returns the repository's insert result unchanged.
        return realWarehouseRepository.insert(realWarehouseBO);
    }

    /**
     * 根据条件查询实体仓库信息
     * @param realWarehouseQuery
     * @return
     */
    public List<RealWarehouseDTO> findRealWarehousesByCondition(RealWarehouseQuery realWarehouseQuery){
        RealWarehouseDO realWarehouseDO = RealWarehouseConvertor.INSTANCE.queryToDO(realWarehouseQuery);
        // Mapped to a DO like getCount, so the same query fields apply to both.
        return realWarehouseRepository.selectByCondition(realWarehouseDO);
    }

    /**
     * 更新实体仓库
     * @param realWarehouseParam
     * @return
     */
    public int updateByRealWarehouseCode(RealWarehouseParam realWarehouseParam){
        RealWarehouseBO realWarehouseBO = RealWarehouseConvertor.INSTANCE.paramToBO(realWarehouseParam);
        // The update runs through updateByPrimaryKeySelective, so that repository method decides
        // which key the BO must carry to match a row.
        return realWarehouseRepository.updateByPrimaryKeySelective(realWarehouseBO);
    }

    //根据id查询实体仓库
    public RealWarehouseDTO selectRealWarehouseById(Long id) {
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setId(id);
        // Reuses the general list query with only the id set, and takes the first row or null.
        List<RealWarehouseDTO> list = realWarehouseRepository.selectRealWarehouseList(realWarehouseQuery);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }else{
            return null;
        }
    }

    /**
     * 根据仓库名称查询仓库条数
     * @param realWarehouseQuery
     * @return
     */
    public int getCountByWarehouseName(RealWarehouseQuery realWarehouseQuery){
        RealWarehouseDO realWarehouseDO =  RealWarehouseConvertor.INSTANCE.queryToDO(realWarehouseQuery);
        // Converted to a DO because the repository's name count takes one.
        return realWarehouseRepository.getCountByWarehouseName(realWarehouseDO);
    }

    /**
     * 是否关联虚拟仓
     * @param realWarehouseParam
     * @return
     */
    public int getRelateVirtualHouseCount(RealWarehouseParam realWarehouseParam){
        RealWarehouseBO realWarehouseBO = RealWarehouseConvertor.INSTANCE.paramToBO(realWarehouseParam);
        // Mapped to a BO because the sync-relation repository counts relations from the warehouse
        // BO.
        return realVirtualStockSyncRelationRepository.getRelateVirtualHouseCount(realWarehouseBO);
    }

    /**
     * 是否有库存
     * @param realWarehouseParam
     * @return
     */
    public int checkStock(RealWarehouseParam realWarehouseParam){
        RealWarehouseBO realWarehouseBO = RealWarehouseConvertor.INSTANCE.paramToBO(realWarehouseParam);
        //有可用库存直接返回
        int i =  realWarehouseStockRepository.getAvaiableStock(realWarehouseBO);
        // When available stock is positive it is returned at once and locked stock is never
        // queried. The result therefore signals "has stock" and is not a total.
        if(i>0){
            return i;
        }
        //没有可用库存后查询有没有锁定库存,返回
        int k = realWarehouseStockRepository.getLockedStock(realWarehouseBO);
        // Reached only when available stock is zero or less. For example, available 0 and locked 3
        // returns 3.
        return i+k;
    }


}
