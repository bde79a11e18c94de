/*
 * Declares the MapStruct mapper that converts a stock-change record between the parameter, query,
 * business object, data object and DTO forms. MapStruct generates the implementation, which copies
 * properties that share a name.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockChangeRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * With componentModel spring, the generated implementation is registered as a Spring bean that can
 * be injected.
 */
@Mapper(componentModel = "spring")
public interface RealWarehouseStockChangeRecordConvertor
    extends
        IConvertor<RealWarehouseStockChangeRecordParam, RealWarehouseStockChangeRecordQuery, RealWarehouseStockChangeRecordDTO, RealWarehouseStockChangeRecordBO, RealWarehouseStockChangeRecordDO> {
    /**
     * Mappers.getMapper loads the generated implementation class, giving code outside Spring an
     * instance without injection.
     */
    RealWarehouseStockChangeRecordConvertor INSTANCE =
        Mappers.getMapper(RealWarehouseStockChangeRecordConvertor.class);

    RealWarehouseStockChangeRecordDO paramToDO(
        final RealWarehouseStockChangeRecordParam realWarehouseStockChangeRecordParam);

    @Override
    RealWarehouseStockChangeRecordDO queryToDO(
        final RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery);

    @Override
    RealWarehouseStockChangeRecordDTO doToDTO(
        final RealWarehouseStockChangeRecordDO realWarehouseStockChangeRecordDO);

    @Override
    RealWarehouseStockChangeRecordDO boToDO(RealWarehouseStockChangeRecordBO bo);
}
