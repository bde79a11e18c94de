/*
 * Declares the converter for virtual warehouse stock record detail types. MapStruct supplies its
 * implementation by matching property names between the types. On top of IConvertor it adds a
 * param-to-DO method, a param-to-query method and four list conversions.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordDetailBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockRecordDetailConvertor extends IConvertor<VirtualWarehouseStockRecordDetailParam, VirtualWarehouseStockRecordDetailQuery, VirtualWarehouseStockRecordDetailDTO, VirtualWarehouseStockRecordDetailBO, VirtualWarehouseStockRecordDetailDO> {
    /**
     * Mappers.getMapper loads the MapStruct implementation class directly, giving a usable
     * instance outside the Spring context as well.
     */
    VirtualWarehouseStockRecordDetailConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseStockRecordDetailConvertor.class);
    VirtualWarehouseStockRecordDetailDO paramToDO(VirtualWarehouseStockRecordDetailParam param);
    VirtualWarehouseStockRecordDetailQuery paramToQuery(VirtualWarehouseStockRecordDetailParam param);
    /**
     * For these list methods MapStruct loops over the input and maps each element with the
     * single-object method for that pair of types, returning null for a null list.
     */
    List<VirtualWarehouseStockRecordDetailDO> bosToDOs( List<VirtualWarehouseStockRecordDetailBO> bos );
    List<VirtualWarehouseStockRecordDetailDTO> dosToDTOs( List<VirtualWarehouseStockRecordDetailDO> dos );
    List<VirtualWarehouseStockRecordDetailParam> dtosToParams(List<VirtualWarehouseStockRecordDetailDTO> dtos);
    List<VirtualWarehouseStockRecordDetailDTO> paramsToDtos(List<VirtualWarehouseStockRecordDetailParam> params);

}
