/*
 * Declares the MapStruct mapper for reverse orders, extending IConvertor with the ReverseOrder
 * parameter, query, DTO, BO and DO types. Its doToDTO override fills five name fields from enum
 * lookups on the DO's codes, and doListToDTO applies that per element, so lists get the same
 * names. The remaining methods map between BO and DTO, from line DTOs to line beans, and from a
 * ReverseOrderQuery to a ReverseOrder data object. INSTANCE holds the implementation that
 * Mappers.getMapper loads.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ReverseOrderConvertor extends IConvertor<ReverseOrderParam, ReverseOrderQuery, ReverseOrderDTO, ReverseOrderBO, ReverseOrderDO> {


    //类似与spring的autowired 实现类,使用 号+类名即可起到非Spring下自动调用类的方法
    ReverseOrderConvertor INSTANCE = Mappers.getMapper(ReverseOrderConvertor.class);

    /**
     * MapStruct builds this list method by calling doToDTO for each element, so every DTO in the
     * list gets the enum names. A null list gives null.
     */
    List<ReverseOrderDTO> doListToDTO(List<ReverseOrderDO> doList);


    //以下实现参照IConvertor 实现扩展,DO用来操作数据库保存交互,DTO传输使用,BO用来定义业务使用的数据格式
    @Mappings({
            // The name fields are looked up from the enum codes on the DO. The first four call
            // intValue() on the code when it is set; a null saleType, reverseType, tradeStatus or
            // reverseOrderSource leaves the matching name null. tradeType is passed without
            // unboxing.
            @Mapping(target = "saleTypeName", expression = "java(reverseOrderDO.getSaleType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum.getName(reverseOrderDO.getSaleType().intValue()))"),
            @Mapping(target = "reverseTypeName", expression = "java(reverseOrderDO.getReverseType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum.getName(reverseOrderDO.getReverseType().intValue()))"),
            @Mapping(target = "tradeStatusName", expression = "java(reverseOrderDO.getTradeStatus() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum.getName(reverseOrderDO.getTradeStatus().intValue()))"),
            @Mapping(target = "reverseOrderSourceName", expression = "java(reverseOrderDO.getReverseOrderSource() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum.getName(reverseOrderDO.getReverseOrderSource().intValue()))"),
            @Mapping(target = "tradeTypeName", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum.getName(reverseOrderDO.getTradeType()))")
    })
    @Override
    ReverseOrderDTO doToDTO(ReverseOrderDO reverseOrderDO);

    /**
     * No name expressions are declared here, so the name fields are filled only where the BO has
     * properties with matching names.
     */
    ReverseOrderDTO boToDTO(ReverseOrderBO reverseOrderBO);

    ReverseOrderBO dtoToBO(ReverseOrderDTO dto);

    /**
     * Each ReverseOrderLineDTO becomes a ReverseOrderLineBean by matching property names, and list
     * order is kept.
     */
    List<ReverseOrderLineBean> dtoListToBoList(List<ReverseOrderLineDTO> reverseOrderLineDTOList);

    ReverseOrder queryToOrder(ReverseOrderQuery reverseOrderQuery);

}
