/*
 * Wraps the channel stock sync relation repository to save, read, list, page, update and delete
 * relations. Writes arrive as a param object, are turned into a BO by the shared convertor and
 * then handed to the repository. Reads return the repository's DTOs unchanged. Deletion marks a
 * row disabled through an update instead of removing it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualChannelStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualChannelStockSyncRelationBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualChannelStockSyncRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualChannelStockSyncRelationDomain {

    @Autowired
    private VirtualChannelStockSyncRelationRepository virtualChannelStockSyncRelationRepository;

    /**
     * 保存
     */
    public int saveVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        // The param is converted first because the repository insert takes a BO; the returned int
        // comes straight from the repository.
        VirtualChannelStockSyncRelationBO virtualChannelStockSyncRelationDO = VirtualChannelStockSyncRelationConvertor.INSTANCE.paramToBO(virtualChannelStockSyncRelationParam);
        return virtualChannelStockSyncRelationRepository.insert(virtualChannelStockSyncRelationDO);
    }

    /**
     * 查询
     */
    public VirtualChannelStockSyncRelationDTO selectByVirtualChannelStockSyncRelationId(Long virtualChannelStockSyncRelationId) {
        // Returns whatever the repository finds for the key, which may be null when no row
        // matches; no conversion happens here.
        return virtualChannelStockSyncRelationRepository.selectByPrimaryKey(virtualChannelStockSyncRelationId);
    }

    /**
     * 按查询条件查询
     */
    public List<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery) {
        return virtualChannelStockSyncRelationRepository.select(virtualChannelStockSyncRelationQuery);
    }

    /**
     * 删除
     */
    public int deleteVirtualChannelStockSyncRelation(Long relationId) {
        // A fresh BO holding only the id and a disabled status is sent as an update, so the row
        // stays in the table and is only marked disabled; every other field on the BO is left
        // unset.
        VirtualChannelStockSyncRelationBO deleteParam = new VirtualChannelStockSyncRelationBO();
        deleteParam.setId(relationId);
        deleteParam.setStatus(StatusEnum.DISABLE.getState());
        return virtualChannelStockSyncRelationRepository.updateByPrimaryKeySelective(deleteParam);
    }

    /**
     * 更新
     */
    public int updateVirtualChannelStockSyncRelationE(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam) {
        // Same convertor path as save, but sent to the selective update by primary key, so the
        // param must carry the id of the row to change.
        VirtualChannelStockSyncRelationBO updateBO = VirtualChannelStockSyncRelationConvertor.INSTANCE.paramToBO(virtualChannelStockSyncRelationParam);
        return virtualChannelStockSyncRelationRepository.updateByPrimaryKeySelective(updateBO);
    }

    /**
     * 分页查询渠道库存同步关系
     */
    public PageInfo<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelationByPage(VirtualChannelStockSyncRelationQuery query){
        // Paging is left wholly to the repository, and the query is passed through untouched.
        return virtualChannelStockSyncRelationRepository.findByVirtualChannelStockSyncRelationByPage(query);
    }
}
