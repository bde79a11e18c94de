/*
 * Maintains relations linking virtual warehouse stock to sales channels. It has an unpaged and a
 * paged lookup by query object. Add, update, enable/disable and delete take a
 * VirtualChannelStockSyncRelationParam, and there is a second delete by Long id. Every write
 * returns a primitive int. Enabling or disabling is a separate call from update.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.List;

public interface VirtualChannelStockSyncRelationService {

    /**
     * Unpaged variant that returns a plain list; the paged method below wraps the same DTO type in
     * PageInfo.
     */
    List<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery);


    /**
     * @Description: 根据条件获取虚拟仓同步渠道关联表
     * @param: virtualChannelStockSyncRelationQuery
     * @return:
     **/
    PageInfo<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelationByPage(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery);

    /**
     * @Description: 新增一条记录至虚拟仓同步渠道关联表
     * @param: virtualChannelStockSyncRelationParam
     * @return:
     **/
    int addVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);

    /**
     * @Description: 更新一条记录至虚拟仓同步渠道关联表
     * @param: virtualChannelStockSyncRelationParam
     * @return:
     **/
    int updateVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);


    /**
     * @Description: 启用或停用一条记录至虚拟仓同步渠道关联表
     * @param: virtualChannelStockSyncRelationParam
     * @return:
     **/
    int disableVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);

    /**
     * @Description: 删除一条记录至虚拟仓同步渠道关联表
     **/
    int deleteVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);


    /**
     * @Description: 删除一条记录至虚拟仓同步渠道关联表
     **/
    int deleteVirtualChannelStockSyncRelationById(Long id);
}
