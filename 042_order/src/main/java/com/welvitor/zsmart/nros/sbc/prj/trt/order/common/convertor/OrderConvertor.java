/*
 * Declares a MapStruct mapper that turns store order detail DTOs and order item DTOs into their
 * view objects, either one at a time or as whole lists. The two `dtoToVO` overloads are told apart
 * by argument type. The list methods are meant to reuse them for each element.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderItemVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderConvertor {

    /**
     * MapStruct's factory loads and creates the implementation class for this interface, so
     * callers share this one instance instead of constructing a mapper.
     */
    OrderConvertor INSTANCE = Mappers.getMapper(OrderConvertor.class);

    StoreOrderDetailVO dtoToVO(StoreOrderDetailDTO orderDetailDTO);
    List<StoreOrderDetailVO> storeDtoListToVO(List<StoreOrderDetailDTO> storeOrderDetailDTOList);



    StoreOrderItemVO dtoToVO(StoreOrderItemDTO orderItemDTO);
    List<StoreOrderItemVO> itemDtoListToVO(List<StoreOrderItemDTO> storeOrderItemDTOList);
}
