/*
 * Declares the MapStruct mapping contract for stock-record type dictionary objects, tied to the
 * shared IConvertor interface by its param, query, DTO, BO and DO type arguments. With
 * componentModel spring, the implementation MapStruct provides for this interface is registered as
 * an injectable Spring bean. Besides overriding queryToDO and doToDTO, it adds paramToDO, which
 * maps a param straight to a DO with no BO step.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordTypeDictDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordTypeDictParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordTypeDictQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordTypeDictDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordTypeDictBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @description 自定义convertor接口
 */
@Mapper(componentModel = "spring")
public interface RealWarehouseStockRecordTypeDictConvertor extends
    IConvertor<RealWarehouseStockRecordTypeDictParam, RealWarehouseStockRecordTypeDictQuery, RealWarehouseStockRecordTypeDictDTO, RealWarehouseStockRecordTypeDictBO, RealWarehouseStockRecordTypeDictDO> {

    /**
     * INSTANCE gives a MapStruct lookup for code that cannot receive the Spring bean by injection.
     * It is obtained through Mappers, not from the Spring context.
     */
    RealWarehouseStockRecordTypeDictConvertor INSTANCE = Mappers.getMapper(RealWarehouseStockRecordTypeDictConvertor.class);

    /**
     * 参数转对象信息
     *
     * @param param
     * @return
     */
    RealWarehouseStockRecordTypeDictDO paramToDO(RealWarehouseStockRecordTypeDictParam param);

    /**
     * query查询转DO
     *
     * @param query
     * @return
     */
    @Override
    RealWarehouseStockRecordTypeDictDO queryToDO(RealWarehouseStockRecordTypeDictQuery query);

    /**
     * 数据库DO转DTO
     *
     * @param model
     * @return
     */
    @Override
    RealWarehouseStockRecordTypeDictDTO doToDTO(RealWarehouseStockRecordTypeDictDO model);
}
