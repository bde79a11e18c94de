/*
 * Declares how channel sales stock change record DTOs become VOs, either one record or a whole
 * list, and exposes the implementation as a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface ChannelSalesStockChangeRecordConventor {


    ChannelSalesStockChangeRecordVO dtoToVo(ChannelSalesStockChangeRecordDTO dto);

    /**
     * Returns null for a null list and keeps the element order.
     */
    List<ChannelSalesStockChangeRecordVO> dtoToVo(List<ChannelSalesStockChangeRecordDTO> dtoList);


}
