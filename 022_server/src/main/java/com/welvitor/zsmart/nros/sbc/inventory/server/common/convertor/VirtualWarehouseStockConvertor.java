package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * MapStruct generates the implementation at build time and registers it as a Spring bean; mapping
 * code is written by the generator, not by hand.
 */
@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockConvertor extends IConvertor<VirtualWarehouseStockParam, VirtualWarehouseStockQuery, VirtualWarehouseStockDTO, VirtualWarehouseStockBO, VirtualWarehouseStockDO> {

    /**
     * Non-Spring handle on the generated mapper; it is a separate instance from the injected bean,
     * which matters only if the generated class holds state.
     */
    VirtualWarehouseStockConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseStockConvertor.class);

    /**
     * 将 Param 参数转换为 DataObject 对象
     *
     * @param param 参数
     * @return {@link VirtualWarehouseStockDO}
     */
    VirtualWarehouseStockDO paramToDO(VirtualWarehouseStockParam param);

    /**
     * query to do
     * @param query query param
     * @return query to DO
     */
    @Override
    VirtualWarehouseStockDO queryToDO(VirtualWarehouseStockQuery query);

    /**
     * do to dto
     *
     * @param model DO 对象
     * @return {@link VirtualWarehouseStockDTO}
     */
    @Override
    VirtualWarehouseStockDTO doToDTO(VirtualWarehouseStockDO model);

    /**
     * List form of doToDTO; a generated list method normally applies doToDTO to each element.
     */
    List<VirtualWarehouseStockDTO> dosToDTOs(List<VirtualWarehouseStockDO> models);

    /**
     * Goes from the client DTO straight to the domain BO, so any DTO field without a same-named BO
     * property is dropped.
     */
    VirtualWarehouseStockBO dtoToBO(VirtualWarehouseStockDTO dto);


    /**
     * DTO 转为 Param
     *
     * @param dto DTO
     * @return {@link VirtualWarehouseStockParam}
     */
    VirtualWarehouseStockParam dtoToParam(VirtualWarehouseStockDTO dto);

    /**
     * BO to DO
     *
     * @param models BO 数组
     * @return {@link VirtualWarehouseStockDO} 数组
     */
    List<VirtualWarehouseStockDO> bosToDos(List<VirtualWarehouseStockBO> models);

}
