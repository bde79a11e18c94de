/*
 * Declares conversion of channel sales stock DTOs to VOs, singly or as a list, with the
 * implementation exposed as a Spring bean for injection.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface ChannelSalesStockConvertor {


    ChannelSalesStockVO dtoToVo(ChannelSalesStockDTO dto);

    List<ChannelSalesStockVO> dtoToVo(List<ChannelSalesStockDTO> dtoList);

}
