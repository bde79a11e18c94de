/*
 * Declares the mappings for a stock record detail line between its param, query, DTO, BO and DO
 * forms as a MapStruct interface. MapStruct provides the implementation, which can be reached
 * either as a Spring bean or through INSTANCE. The list methods convert each element in input
 * order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordDetailBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockRecordDetailConvertor extends IConvertor<
                RealWarehouseStockRecordDetailParam,
                RealWarehouseStockRecordDetailQuery,
                RealWarehouseStockRecordDetailDTO,
                RealWarehouseStockRecordDetailBO,
                RealWarehouseStockRecordDetailDO> {

        /**
         * INSTANCE obtains the implementation through Mappers.getMapper, for code that does not
         * get it injected. Inside Spring, the bean declared by componentModel "spring" can be
         * injected instead.
         */
        RealWarehouseStockRecordDetailConvertor INSTANCE = Mappers
                        .getMapper(RealWarehouseStockRecordDetailConvertor.class);

        @Override
        RealWarehouseStockRecordDetailBO paramToBO(RealWarehouseStockRecordDetailParam param);

        @Override
        RealWarehouseStockRecordDetailDO boToDO(RealWarehouseStockRecordDetailBO model);

        @Override
        RealWarehouseStockRecordDetailDO queryToDO(RealWarehouseStockRecordDetailQuery query);

        @Override
        RealWarehouseStockRecordDetailDTO doToDTO(RealWarehouseStockRecordDetailDO dataobject);

        /**
         * Each list method keeps the input order and maps every element on its own, so one element
         * never affects another.
         */
        List<RealWarehouseStockRecordDetailDO> bosToDOS(List<RealWarehouseStockRecordDetailBO> bos);

        List<RealWarehouseStockRecordDetailDTO> dosToDTOS(List<RealWarehouseStockRecordDetailDO> dos);

        List<RealWarehouseStockRecordDetailParam> dtosToParams(List<RealWarehouseStockRecordDetailDTO> models);
}
