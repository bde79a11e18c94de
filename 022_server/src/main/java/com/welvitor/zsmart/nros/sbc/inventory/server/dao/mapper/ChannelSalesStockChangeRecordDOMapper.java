package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockChangeRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 渠道可售库存变更记录DAO
 */
@Mapper
public interface ChannelSalesStockChangeRecordDOMapper extends BaseMapper<ChannelSalesStockChangeRecordDO> {

}
