/*
 * Serves virtual warehouse reads and writes through three domain objects: one for warehouses, one
 * for real-to-virtual stock sync relations, and one for virtual-to-channel sync relations. Reads
 * attach each warehouse's real-warehouse relations after the warehouse query returns. Adds and
 * updates first check that the code and name are unique. They then drop incoming relations that
 * repeat a real warehouse code, and use checkRealWarehouseRate to keep each real warehouse's total
 * sync rate at or below 100. Relations are written before the warehouse row. A warehouse cannot be
 * stopped while checkVirtualChannel finds matching channel relations for it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class VirtualWarehouseServiceImpl implements VirtualWarehouseService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseServiceImpl.class);

    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;
    @Autowired
    private RealVirtualStockSyncRelationDomain realVirtualStockSyncRelationDomain;
    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;

    /**
     * Looks the warehouse up by code and, when found, runs a second query on the same code to fill
     * in its sync relations. A missing warehouse returns null without the relation query.
     */
    @Override
    public VirtualWarehouseDTO getVirtualWarehousByCode(String virtualWarehouseCode) {
        VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseCode);
        if (virtualWarehouseDTO != null) {
            RealVirtualStockSyncRelationQuery syncRelationQuery = new RealVirtualStockSyncRelationQuery();
            syncRelationQuery.setVirtualWarehouseCode(virtualWarehouseDTO.getVirtualWarehouseCode());
            List<RealVirtualStockSyncRelationDTO> syncDTO = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(syncRelationQuery);
            virtualWarehouseDTO.setVirtualRealStockRelations(syncDTO);
        }
        return virtualWarehouseDTO;
    }

    /**
     * Fetches the page once, then runs one relation query per warehouse on it, so a page of 20
     * costs 21 domain calls. The single query object is reused with only its code reset each pass.
     * The DTOs inside pageInfo are modified in place, so the same pageInfo is returned.
     */
    @Override
    public PageInfo getVirtualWarehouseListWithDetails(VirtualWarehouseQuery query) {
        PageInfo pageInfo = virtualWarehouseDomain.getVirtualWarehouseList(query);
        List<VirtualWarehouseDTO> dtos = pageInfo.getList();
        RealVirtualStockSyncRelationQuery syncRelationQuery = new RealVirtualStockSyncRelationQuery();
        List<RealVirtualStockSyncRelationDTO> syncDTO = null;
        for (VirtualWarehouseDTO virtualWarehouseDTO : dtos) {
            syncRelationQuery.setVirtualWarehouseCode(virtualWarehouseDTO.getVirtualWarehouseCode());
            syncDTO = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(syncRelationQuery);
            virtualWarehouseDTO.setVirtualRealStockRelations(syncDTO);
        }
        return pageInfo;
    }

    /**
     * 根据查询条件获取虚拟仓库列表.
     *
     * @param query 查询条件
     */
    @Override
    public PageInfo getVirtualWarehouseList(VirtualWarehouseQuery query) {
        return virtualWarehouseDomain.getVirtualWarehouseList(query);
    }

    /**
     * Works in two steps. First it finds the relations whose real warehouse code is in the given
     * list and collects their virtual codes. Those codes, with repeats removed, then filter the
     * warehouse list.
     */
    @Override
    public List<VirtualWarehouseDTO> getVirtualWarehouseListByRealWarehouseCodes(List<String> realWarehouseCodes) {
        RealVirtualStockSyncRelationQuery relationQuery = new RealVirtualStockSyncRelationQuery();
        relationQuery.setRealWarehouseCodes(realWarehouseCodes);
        List<RealVirtualStockSyncRelationDTO> relations = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(relationQuery);
        List<String> virtualWarehouseCodes = relations.stream().map(relation->relation.getVirtualWarehouseCode()).collect(Collectors.toList());
        //去重
        virtualWarehouseCodes = virtualWarehouseCodes
                .stream()
                .collect(Collectors
                        .collectingAndThen(
                                Collectors
                                        .toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o))),
                                ArrayList::new));
        // The TreeSet step leaves each code once, in ascending string order. For relations A→V2,
        // B→V1 and C→V2 the codes become [V1, V2]. A null code would make the comparator throw
        // NullPointerException.
        VirtualWarehouseQuery virtualWarehouseQuery = new VirtualWarehouseQuery();
        virtualWarehouseQuery.setVirtualWarehouseCodes(virtualWarehouseCodes);
        // The PageInfo wrapper is dropped and only its list is returned.
        return virtualWarehouseDomain.getVirtualWarehouseList(virtualWarehouseQuery).getList();
    }

    /**
     * 根据查询条件获取虚拟仓库总数.
     *
     * @param query 查询条件
     */
    @Override
    public int getVirtualWarehouseCount(VirtualWarehouseQuery query) {
        return virtualWarehouseDomain.getVirtualWarehouseCount(query);
    }

    /**
     * 添加虚拟仓库.
     *
     * @param virtualWarehouse 虚拟仓库参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addVirtualWarehouse(VirtualWarehouseParam virtualWarehouse) {

        //首先用虚仓编码查询是否重复
        VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouse.getVirtualWarehouseCode());
        // Code uniqueness is checked first, so a duplicate code fails with 105230 before the name
        // query runs.
        if (null != virtualWarehouseDTO) {
            throw new BusiException("105230", "新增虚拟仓库失败，虚仓编码已存在");
        } else {
            //判断仓库名称是否重复
            VirtualWarehouseQuery query = new VirtualWarehouseQuery();
            query.setVirtualWarehouseName(virtualWarehouse.getVirtualWarehouseName());
            // The string "true" selects the exact-name variant of the lookup, and any hit means
            // the name is taken.
            query.setIsExactName("true");
            List<VirtualWarehouseDTO> virtualWarehouseDTOList = virtualWarehouseDomain.getVirtualWarehouseList(query).getList();
            if (!CollectionUtils.isEmpty(virtualWarehouseDTOList) && virtualWarehouseDTOList.size() > 0) {
                throw new BusiException("105231", "新增虚拟仓库失败，虚仓名称已存在");
            }
        }

        //新增同步关系
        List<RealVirtualStockSyncRelationParam> syncRelations = virtualWarehouse.getVirtualRealStockRelations();
        // A null or empty relation list skips all relation writes, but the warehouse is still
        // inserted.
        if (!CollectionUtils.isEmpty(syncRelations) && syncRelations.size() > 0) {
            //去重
            List<RealVirtualStockSyncRelationParam> unique = syncRelations.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getRealWarehouseCode()))), ArrayList::new));
            // unique keeps the first relation for each real warehouse code, sorted by code. For
            // [R2 at 30, R1 at 20, R2 at 50] it holds [R1 at 20, R2 at 30], and the R2 at 50 is
            // silently dropped.
            Integer sum = 0;
            for (RealVirtualStockSyncRelationParam syncRelation : unique) {
                //校验比率合计，合计大于100时报错
                sum = checkRealWarehouseRate(syncRelation);

                // Each relation is checked against the rows already stored for its real warehouse,
                // not against the other relations in this request. With 60 already stored on R1,
                // an incoming 50 gives 110 and fails with 105233.
                if (sum > 100) {
                    throw new BusiException("105233", syncRelation.getRealWarehouseCode() + "当前分配比例为" + sum + "%，请调整比率");
                }

                // The caller's relation objects are stamped with the new warehouse code, the
                // current time and enabled status before the batch save.
                syncRelation.setVirtualWarehouseCode(virtualWarehouse.getVirtualWarehouseCode());
                syncRelation.setGmtCreate(DateUtil.getNow());
                syncRelation.setStatus(StatusEnum.ENABLE.getState());
            }
            // Relations are saved before the warehouse row. Because the method rolls back on any
            // Exception, a failed warehouse insert below also undoes this batch.
            realVirtualStockSyncRelationDomain.saveRealVirtualStockSyncRelationBatch(unique);
        }

        // A zero row count is treated as failure and raised as 105205, which triggers the
        // rollback.
        int insertResultRowNum = virtualWarehouseDomain.addVirtualWarehouse(virtualWarehouse);
        if (insertResultRowNum == 0) {
            log.error("add virtual warehouse fail");
            throw new BusiException("105205", "新增虚拟仓库信息失败，请检查参数");
        }

        // Returns the caller-supplied code; no code is generated here.
        return virtualWarehouse.getVirtualWarehouseCode();
    }

    /**
     * 根据id更新虚拟仓库.
     *
     * @param virtualWarehouse 虚拟仓库参数
     * @return 影响条数
     */
    @Override
    public int updateVirtualWarehouse(VirtualWarehouseParam virtualWarehouse) {

        // The stop check runs before the warehouse is loaded. checkVirtualChannel returns false
        // for an unknown id, so that case falls through to the 105204 not-found error below.
        if (virtualWarehouse.getVirtualWarehouseStatus() != null && WarehouseStatusEnum.UNUSABLE.getValue().equals(virtualWarehouse.getVirtualWarehouseStatus()) && checkVirtualChannel(virtualWarehouse)) {
            log.error("virtual warehouse can not be halt");
            throw new BusiException("105241", "虚仓无法停用，请检查渠道规则");
        }

        //根据id查询更新的虚拟仓库
        VirtualWarehouseDTO originalVirtualWarehouse = virtualWarehouseDomain.selectById(virtualWarehouse.getId());
        if (null == originalVirtualWarehouse) {
            log.error("update fail, this virtualWarehouse not exsit");
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }

        //虚仓编码不允许修改
        if (StringUtils.isNotEmpty(virtualWarehouse.getVirtualWarehouseCode())
                && !originalVirtualWarehouse.getVirtualWarehouseCode().equals(virtualWarehouse.getVirtualWarehouseCode())) {
            // A null or empty code in the request means no change, so only a different non-empty
            // code is rejected.
            log.error("Modification of virtualWarehouseCode is not allowed");
            throw new BusiException("105229", "更新虚拟仓库失败，禁止修改虚仓编码");
        }

        //根据仓库名称查询是否能查到记录
        if(StringUtils.isNotEmpty(virtualWarehouse.getVirtualWarehouseName()) && StringUtils.isNotBlank(virtualWarehouse.getVirtualWarehouseName())){
            VirtualWarehouseQuery query = new VirtualWarehouseQuery();
            query.setVirtualWarehouseName(virtualWarehouse.getVirtualWarehouseName());
            query.setIsExactName("true");
            List<VirtualWarehouseDTO> virtualWarehouseDTOList = virtualWarehouseDomain.getVirtualWarehouseList(query).getList();
            if(!CollectionUtils.isEmpty(virtualWarehouseDTOList)){
                //如果只查到一条记录，判断是否与更新的记录是同一条记录
                if(virtualWarehouseDTOList.size() == 1){
                    if(!virtualWarehouseDTOList.get(0).getId().equals(virtualWarehouse.getId())){
                        throw new BusiException("105228", "更新虚拟仓库失败，虚仓名称已存在");
                    }
                }else if(virtualWarehouseDTOList.size() > 1){
                    //查询到多条重复记录，抛出异常
                    throw new BusiException("105228", "更新虚拟仓库失败，虚仓名称已存在");
                }

            }
        }

        //同步关系
        if (!CollectionUtils.isEmpty(virtualWarehouse.getVirtualRealStockRelations())) {
            List<RealVirtualStockSyncRelationParam> relations = virtualWarehouse.getVirtualRealStockRelations();
            //去重
            List<RealVirtualStockSyncRelationParam> uniques = relations.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
                            new TreeSet<>(Comparator.comparing(o -> o.getRealWarehouseCode()))),
                    ArrayList::new));

            // uniques is built the same way as in addVirtualWarehouse, keeping the first relation
            // per real warehouse code.
            List<RealVirtualStockSyncRelationParam> addRelations = new ArrayList<>();
            List<RealVirtualStockSyncRelationParam> updateRelations = new ArrayList<>();

            // One timestamp is shared by every new relation in this call.
            Date now = DateUtil.getNow();
            Integer sum = 0;
            for (RealVirtualStockSyncRelationParam relation : uniques) {
                //校验分配比率是否合法
                sum = checkRealWarehouseRate(relation);
                // For an existing relation, its own stored row is left out of the sum, so raising
                // it from 30 to 50 is measured as others plus 50, not others plus 30 plus 50.
                if (sum > 100) {
                    throw new BusiException("105233", relation.getRealWarehouseCode() + "当前分配比例为" + sum + "%，请调整比率");
                }
                // A relation with a non-zero id updates an existing row. A null or 0 id is treated
                // as new and is stamped with the stored warehouse's code, the shared timestamp and enabled
                // status.
                if (null != relation.getId() && relation.getId() != 0) {
                    updateRelations.add(relation);
                } else {
                    relation.setVirtualWarehouseCode(originalVirtualWarehouse.getVirtualWarehouseCode());
                    relation.setGmtCreate(now);
                    relation.setStatus(StatusEnum.ENABLE.getState());
                    addRelations.add(relation);
                }
            }
            // Inserts run before updates, and each batch call is skipped when its list is empty.
            if (addRelations.size() > 0) {
                realVirtualStockSyncRelationDomain.saveRealVirtualStockSyncRelationBatch(addRelations);
            }

            if (updateRelations.size() > 0) {
                realVirtualStockSyncRelationDomain.updateBatchRealVirtualStockSyncRelation(updateRelations);
            }

        }

        // The warehouse row is written after its relations, and a zero row count raises 105206.
        int updateResultRowNum = virtualWarehouseDomain.updateVirtualWarehouse(virtualWarehouse);

        if (updateResultRowNum == 0) {
            log.error("update virtual warehouse fail");
            throw new BusiException("105206",
                    "更新虚拟仓库信息失败，请检查参数");
        }

        return updateResultRowNum;
    }

    /**
     * 根据仓库编码删除虚拟仓库.
     *
     * @param virtualWarehouseCode 仓库编码
     */
    @Override
    public int deleteVirtualWarehouse(String virtualWarehouseCode) {
        // Only the warehouse row is passed to the domain; no relation rows are removed by this
        // method.
        return virtualWarehouseDomain.deleteVirtualWarehouse(virtualWarehouseCode);
    }

    /**
     * Returns true when the stored warehouse has at least one channel relation matching this
     * query, whose disabled-status filter is set to the usable status value. An unknown id gives
     * false.
     */
    private Boolean checkVirtualChannel(VirtualWarehouseParam virtualWarehouseParam) {
        VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectById(virtualWarehouseParam.getId());
        if (virtualWarehouseDTO == null) {
            return false;
        }
        VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery = new VirtualChannelStockSyncRelationQuery();
        virtualChannelStockSyncRelationQuery.setDisabledStatus(WarehouseStatusEnum.USABLE.getValue());
        virtualChannelStockSyncRelationQuery.setVirtualWarehouseCode(virtualWarehouseDTO.getVirtualWarehouseCode());
        List<VirtualChannelStockSyncRelationDTO> dtos = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(virtualChannelStockSyncRelationQuery);

        if (dtos.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 计算实仓的分配比率合计 sum
     *
     * @param syncRelation 当前更新或添加的同步关系
     */
    private Integer checkRealWarehouseRate(RealVirtualStockSyncRelationParam syncRelation) {

        // Adds up the syncRate of every stored relation for the same real warehouse code, skipping
        // the stored row whose id equals the incoming id, then adds the incoming rate. With stored
        // rows id 1 at 40 and id 2 at 30, updating id 2 to 50 gives 40 + 50 = 90. A new relation
        // (null id) at 40 gives 40 + 30 + 40 = 110. A null syncRate on either side throws
        // NullPointerException on unboxing.
        List<RealVirtualStockSyncRelationDTO> dtos = null;
        RealVirtualStockSyncRelationQuery realVirtualStockSyncRelationQuery = new RealVirtualStockSyncRelationQuery();
        Integer syncRateSum = 0;
        //首先查询出已添加的数据
        realVirtualStockSyncRelationQuery.setRealWarehouseCode(syncRelation.getRealWarehouseCode());
        dtos = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(realVirtualStockSyncRelationQuery);
        //计算原分配比率
        for (RealVirtualStockSyncRelationDTO dto : dtos) {
            // An id of 0 is not null, so here it is compared against stored ids rather than
            // treated as new.
            if (syncRelation.getId() != null) {
                if (dto.getId().equals(syncRelation.getId())) {
                    continue;
                } else {
                    syncRateSum += dto.getSyncRate();
                }
            } else {
                syncRateSum += dto.getSyncRate();
            }
        }
        //携带当前更新或添加的同步比率
        syncRateSum += syncRelation.getSyncRate();

        return syncRateSum;

    }
}
