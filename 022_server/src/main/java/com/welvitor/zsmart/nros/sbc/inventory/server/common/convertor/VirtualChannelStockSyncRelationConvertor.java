/*
 * Declares the MapStruct mappings for virtual channel stock sync relations between the param,
 * query, business object, persistence object and DTO shapes. MapStruct generates the
 * implementation by copying fields with matching names. With the spring component model, that
 * implementation is registered as a bean, so Spring-managed code can inject it while other code
 * uses INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualChannelStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualChannelStockSyncRelationBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface VirtualChannelStockSyncRelationConvertor extends IConvertor<VirtualChannelStockSyncRelationParam, VirtualChannelStockSyncRelationQuery, VirtualChannelStockSyncRelationDTO, VirtualChannelStockSyncRelationBO, VirtualChannelStockSyncRelationDO> {

  /**
   * INSTANCE is obtained through Mappers.getMapper for callers outside Spring injection. It is a
   * separate object from the Spring bean.
   */
  VirtualChannelStockSyncRelationConvertor INSTANCE = Mappers.getMapper(VirtualChannelStockSyncRelationConvertor.class);

  VirtualChannelStockSyncRelationDO paramToDO(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);

  @Override
  VirtualChannelStockSyncRelationBO paramToBO(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelationParam);

  @Override
  VirtualChannelStockSyncRelationDO queryToDO(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery);

  VirtualChannelStockSyncRelationBO queryToBO(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery);

  VirtualChannelStockSyncRelationDTO boToDTO(VirtualChannelStockSyncRelationBO bo);

  /**
   * MapStruct fills this list method entry by entry, using a single-element mapping of the
   * matching types. A null list returns null.
   */
  List<VirtualChannelStockSyncRelationDO> bosToDos(List<VirtualChannelStockSyncRelationBO> virtualChannelStockSyncRelationBOList);

  List<VirtualChannelStockSyncRelationDTO> dosToDTOs(List<VirtualChannelStockSyncRelationDO> virtualChannelStockSyncRelationDOList);
}
