/*
 * Manages the relations that tie a virtual warehouse to a channel, and optionally to a shop and a
 * SKU, each with a sync type and a sync rate. An add validates the parameters and normalises the
 * SKU code by relation type. It then requires the warehouse to exist and not have status 2, runs
 * the exclusive/shared conflict check, rejects duplicates and saves the relation as enabled. An
 * update needs only an id, runs the same conflict check and clears the SKU code for
 * warehouse-level relations before writing. Changing the disabled status uses the same domain
 * update inside a transaction, and a requested status of 1 requires the linked warehouse to be
 * usable.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualChannelStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ChannelRelationStatus;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualChannelRelationTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualChannelSyncTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VirtualChannelStockSyncRelationServiceImpl implements VirtualChannelStockSyncRelationService {

    private static final Logger log = LoggerFactory
            .getLogger(VirtualChannelStockSyncRelationServiceImpl.class);

    /**
     * Every read and write of relation rows goes through this domain object.
     */
    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;

    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;

    @Autowired
    private ChannelSalesStockChangeRecordDomain channelSalesStockChangeRecordDomain;

    @Autowired
    private ChannelSalesStockDomain channelSalesStockDomain;

    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;

    /**
     * Unlike the paged lookup below, a null or empty result is raised as error 105216, so callers
     * never receive an empty list from this method.
     */
    @Override
    public List<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelation(
            VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelation) {
        List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOList =
                virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation
                        (virtualChannelStockSyncRelation);
        if (CollectionUtils.isEmpty(virtualChannelStockSyncRelationDTOList)) {
            throw new BusiException("105216",
                    "虚拟仓库与渠道店铺关系未找到");
        }
        return virtualChannelStockSyncRelationDTOList;
    }

    /**
     * Returns the domain's page unchanged, so an empty page is a normal result here rather than an
     * error.
     */
    @Override
    public PageInfo<VirtualChannelStockSyncRelationDTO>
                findByVirtualChannelStockSyncRelationByPage(
            VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelation) {
        PageInfo<VirtualChannelStockSyncRelationDTO> result =
                virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelationByPage
                        (virtualChannelStockSyncRelation);
        return result;
    }

    /**
     * 新增虚拟仓库与渠道店铺关系
     */
    @Override
    public int addVirtualChannelStockSyncRelation(
            VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        if (!validVirtualChannelStockSyncRelation(virtualChannelStockSyncRelationParam)) {
            throw new BusiException("105217", "新增虚拟仓库与渠道店铺关系失败，请检查参数");
        }
        // SKU-level relations must name a SKU, or the add fails with 105217; any other relation
        // type has its SKU code set to null so a stray value is not stored.
        if (virtualChannelStockSyncRelationParam.getRelationType() == VirtualChannelRelationTypeEnum.SKU_LEVEL.getValue()) {
            if (StringUtils.isEmpty(virtualChannelStockSyncRelationParam.getSkuCode())) {
                throw new BusiException("105217",
                        "新增虚拟仓库与渠道店铺关系失败，请检查参数");
            }
        } else {
            virtualChannelStockSyncRelationParam.setSkuCode(null);
        }
        // 判断是否存在虚拟仓库
        VirtualWarehouseDTO virtualWarehouseResult =
                virtualWarehouseDomain.selectByVirtualWarehouseCode(
                        virtualChannelStockSyncRelationParam.getVirtualWarehouseCode());
        // A warehouse record without a code counts as missing, the same as a null result.
        if (null == virtualWarehouseResult || org.apache.commons.lang3.StringUtils.isEmpty(
                virtualWarehouseResult.getVirtualWarehouseCode())) {
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        // A warehouse whose status is 2 is refused with 105218 before any relation check runs.
        if (virtualWarehouseResult.getVirtualWarehouseStatus() == 2) {
            throw new BusiException("105218",
                    "虚拟仓库已停用，请先启用虚拟仓库");
        }
        //校验当前虚拟仓库的独享/共享分配关系
        validCurrentVirtualChannelRelation(virtualChannelStockSyncRelationParam);
        //校验该虚拟仓库与渠道店铺已经存在的关系
        VirtualChannelStockSyncRelationQuery query = new
                VirtualChannelStockSyncRelationQuery();
        // Channel and warehouse always go into the duplicate query; shop is added only when given
        // and SKU only for SKU-level relations, so the query is only as narrow as the request
        // itself.
        query.setChannelCode(virtualChannelStockSyncRelationParam.getChannelCode());
        query.setVirtualWarehouseCode(
                virtualChannelStockSyncRelationParam.getVirtualWarehouseCode()
        );
        if (StringUtils.isNotEmpty(virtualChannelStockSyncRelationParam.getShopCode())) {
            query.setShopCode(virtualChannelStockSyncRelationParam.getShopCode());
        }
        if (null != virtualChannelStockSyncRelationParam.getRelationType()) {
            if (
                    VirtualChannelRelationTypeEnum.SKU_LEVEL.getValue() == virtualChannelStockSyncRelationParam.getRelationType()
            ) {
                query.setSkuCode(virtualChannelStockSyncRelationParam.getSkuCode());
            }
        }
        List<VirtualChannelStockSyncRelationDTO> relationList =
                virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(query);
        // Any existing match makes the add fail with 105219 before anything is saved.
        if (CollectionUtils.isNotEmpty(relationList)) {
            throw new BusiException("105219",
                    "虚拟仓库与渠道店铺关联关系已存在");
        }
        //默认是启用该虚拟仓与渠道店铺的关系
        virtualChannelStockSyncRelationParam.setDisabledStatus(ChannelRelationStatus.ENABLE
                .getValue());
        // The status was forced to enabled just above; a zero row count from the save becomes
        // error 105220 instead of being returned.
        int saveResult = virtualChannelStockSyncRelationDomain
                .saveVirtualChannelStockSyncRelation(virtualChannelStockSyncRelationParam);
        if (saveResult == 0) {
            throw new BusiException("105220",
                    "新增虚拟仓库与渠道店铺关系失败");
        }
        return saveResult;
    }

    @Override
    public int updateVirtualChannelStockSyncRelation(
            VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        // Only a non-null id is required for an update; unlike the add, codes, relation type and
        // sync rate are not validated here.
        if (!validUpdateVirtualChannelStockSyncRelation(virtualChannelStockSyncRelationParam)) {
            throw new BusiException("105226",
                    "更新虚仓和渠道关系失败，请检查参数");
        }
        // The conflict check runs with the id set, so it tolerates one existing matching row.
        validCurrentVirtualChannelRelation(virtualChannelStockSyncRelationParam);
        // Warehouse-level updates blank the SKU code to an empty string, whereas the add sets it
        // to null.
        if (VirtualChannelRelationTypeEnum.WAREHOUSE_LEVEL.getValue() ==
                        virtualChannelStockSyncRelationParam.getRelationType()) {
            virtualChannelStockSyncRelationParam.setSkuCode("");
        }
        int updateRow =
                virtualChannelStockSyncRelationDomain.updateVirtualChannelStockSyncRelationE(virtualChannelStockSyncRelationParam);
        // A zero row count from the domain raises 105226, the same code used for missing
        // parameters.
        if (updateRow == 0) {
            throw new BusiException("105226",
            "更新虚仓和渠道关系失败，请检查参数");
        }
        return updateRow;
    }

    @Override
    public int deleteVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam
                                                             param) {
        return 0;
    }

    /**
     * Deletes directly through the domain with no existence or status check and returns its row
     * count.
     */
    @Override
    public int deleteVirtualChannelStockSyncRelationById(Long id) {
        return virtualChannelStockSyncRelationDomain.deleteVirtualChannelStockSyncRelation(id);
    }

    /**
     * Runs in a transaction that rolls back on any exception, checked ones included. Id and
     * disabled status are required. Only a status of 1 triggers the warehouse check; any other
     * value is written without looking at the warehouse.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int disableVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam
                                                               virtualChannelStockSyncRelation) {
        if (virtualChannelStockSyncRelation == null ||
                virtualChannelStockSyncRelation.getId() == null ||
                virtualChannelStockSyncRelation.getDisabledStatus() == null) {
            throw new BusiException("105001",
                            "请求参数校验失败，请检查参数");
        }

        int status = virtualChannelStockSyncRelation.getDisabledStatus();
        if (status == 1) {
            // The stored relation is read by id to find its warehouse code, and that warehouse
            // must have the usable status or error 105237 is raised.
            VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO =
                    virtualChannelStockSyncRelationDomain.
                            selectByVirtualChannelStockSyncRelationId(
                            virtualChannelStockSyncRelation.getId());
            VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain
                            .selectByVirtualWarehouseCode(virtualChannelStockSyncRelationDTO
                            .getVirtualWarehouseCode());
            if (!WarehouseStatusEnum.USABLE.getValue().equals(virtualWarehouseDTO
                            .getVirtualWarehouseStatus())) {
                throw new BusiException("105237",
                                "修改渠道规则停用状态失败");
            }
        }

        // The incoming parameter is passed to the update as given, not the loaded relation.
        return virtualChannelStockSyncRelationDomain.updateVirtualChannelStockSyncRelationE(virtualChannelStockSyncRelation);
    }

    /**
     * Add-time precondition: warehouse code, channel code, relation type, sync type and sync rate
     * must all be present, and the rate must lie in (0, 100], so 0 fails and 100 passes; shop code
     * is not checked.
     */
    private boolean validVirtualChannelStockSyncRelation(
            VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        if (virtualChannelStockSyncRelationParam != null && !StringUtils.isEmpty(
                virtualChannelStockSyncRelationParam.getVirtualWarehouseCode()) &&
                !StringUtils.isEmpty(virtualChannelStockSyncRelationParam.getChannelCode())
                && virtualChannelStockSyncRelationParam.getRelationType() != null &&
                virtualChannelStockSyncRelationParam.getSyncType() != null &&
                virtualChannelStockSyncRelationParam.getSyncRate() != null &&
                virtualChannelStockSyncRelationParam.getSyncRate() > 0 &&
                virtualChannelStockSyncRelationParam.getSyncRate() <= 100) {
            return true;
        }
        return false;
    }

    /**
     * 校验当前虚拟仓库与其他渠道的独享/共享分配关系是否冲突
     */
    private void validCurrentVirtualChannelRelation(VirtualChannelStockSyncRelationParam
                                                    virtualChannelStockSyncRelationParam){
        // The query starts with only the warehouse code set, so the relations this warehouse has
        // with every channel are counted. Sync types other than exclusive and shared skip both
        // checks.
        VirtualChannelStockSyncRelationQuery query = new
                VirtualChannelStockSyncRelationQuery();
        query.setVirtualWarehouseCode(virtualChannelStockSyncRelationParam
                .getVirtualWarehouseCode());
        List<VirtualChannelStockSyncRelationDTO> dtos = null;
        //独享校验
        if (VirtualChannelSyncTypeEnum.ALONE_SYNC_TYPE.getValue() ==
                virtualChannelStockSyncRelationParam.getSyncType()) {
            // Exclusive sync fetches all of the warehouse's relations. On an add (no id), any row
            // blocks the request with 105234. On an update one row is allowed, since it may be the
            // relation being edited, and two or more raise 105238; for example rows [7] pass for
            // id 7, rows [7, 9] fail.
            dtos = virtualChannelStockSyncRelationDomain
                    .findByVirtualChannelStockSyncRelation(query);
            if (virtualChannelStockSyncRelationParam.getId() == null) {
                if (CollectionUtils.isNotEmpty(dtos) && dtos.size() > 0) {
                    throw new BusiException("105234",
                            "新增虚拟仓库与渠道店铺关系失败,当前虚仓存在与其他渠道存在分配关系");
                }
            } else {
                if (CollectionUtils.isNotEmpty(dtos) && dtos.size() > 1) {
                    throw new BusiException("105238",
                            "修改虚拟仓库与渠道店铺关系失败,当前虚仓存在与其他渠道存在分配关系");
                }
            }
        }

        //共享校验
        if (VirtualChannelSyncTypeEnum.SHARE_SYNC_TYPE.getValue() ==
                virtualChannelStockSyncRelationParam.getSyncType()) {
            // Shared sync narrows the query to exclusive rows, so other shared relations never
            // conflict. An add fails with 105235 on any exclusive row, and an update fails with
            // 105239 only when there are two or more.
            query.setSyncType(VirtualChannelSyncTypeEnum.ALONE_SYNC_TYPE.getValue());
            dtos = virtualChannelStockSyncRelationDomain
                    .findByVirtualChannelStockSyncRelation(query);
            if (virtualChannelStockSyncRelationParam.getId() == null) {
                if (CollectionUtils.isNotEmpty(dtos) && dtos.size() > 0) {
                    throw new BusiException("105235",
                            "新增虚拟仓库与渠道店铺关系失败,当前虚仓存在与其他渠道独享分配关系");
                }
            } else {
                if (CollectionUtils.isNotEmpty(dtos) && dtos.size() > 1) {
                    throw new BusiException("105239",
                            "修改修改虚拟仓库与渠道店铺关系失败,当前虚仓存在与其他渠道独享分配关系");
                }
            }
        }
    }

    /**
     * Update precondition: a non-null parameter carrying a non-null id.
     */
    private boolean validUpdateVirtualChannelStockSyncRelation(
            VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        if (virtualChannelStockSyncRelationParam != null && virtualChannelStockSyncRelationParam
                .getId() != null) {
            return true;
        }
        return false;
    }
}
