/*
 * Declares the MapStruct mapper for reverse-order lines on the IConvertor pattern. It adds a list
 * conversion and a doToDTO override that fills itemTypeName and refundStatusName from enum
 * lookups.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ReverseOrderLineConvertor extends IConvertor<ReverseOrderLineParam, ReverseOrderLineQuery, ReverseOrderLineDTO, ReverseOrderLineBean, ReverseOrderLineDO> {
    //类似与spring的autowired 实现类
    ReverseOrderLineConvertor INSTANCE = Mappers.getMapper(ReverseOrderLineConvertor.class);

    /**
     * MapStruct builds this by calling doToDTO on each element, so each line DTO in the list
     * carries both names.
     */
    List<ReverseOrderLineDTO> doListToDTO(List<ReverseOrderLineDO> reverseOrderLineDOList);

    @Mappings({
            // The codes go to getName as they are, with no null check or intValue() call, so the
            // name for a missing code depends on ItemTypeEnum and TradeStatusEnum. Note that
            // refundStatus is looked up in the trade status enum.
            @Mapping(target = "itemTypeName", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum.getName(reverseOrderLineDO.getItemType()))"),
            @Mapping(target = "refundStatusName", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum.getName(reverseOrderLineDO.getRefundStatus()))")
    })
    @Override
    ReverseOrderLineDTO doToDTO(ReverseOrderLineDO reverseOrderLineDO);
}
