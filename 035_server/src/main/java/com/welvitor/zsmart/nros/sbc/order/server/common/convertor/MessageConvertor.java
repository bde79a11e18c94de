/*
 * Declares MapStruct mappings from order and reverse-order domain objects to the member, inventory
 * and scan-and-go message DTOs; fields are matched by name unless they are listed in @Mappings.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.InventoryMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.MemberMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.ScanGoMsgDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MessageConvertor {

    /**
     * Mappers.getMapper loads the implementation class named after this interface with an Impl
     * suffix, here MessageConvertorImpl.
     */
    MessageConvertor INSTANCE = Mappers.getMapper(MessageConvertor.class);

    MemberMsgDTO convertToMemberMsgDTO(OrderBO orderBO);

    InventoryMsgDTO convertToInventory(OrderBO orderBO);

    @Mappings({
            // Renames reverse-order fields onto the scan-and-go message and formats applyTime as a
            // 14-digit yyyyMMddHHmmss string.
            @Mapping(target = "originalTradeId", source = "orderIdOut"),
            @Mapping(target = "refundFee", source = "amount"),
            @Mapping(target = "refundAmount", source = "actualAmount"),
            @Mapping(target = "applyTime", source = "applyTime", dateFormat = "yyyyMMddHHmmss"),
            @Mapping(target = "reason", source = "reverseCause")
    })
    ScanGoMsgDTO convertToScanGo(ReverseOrderBO orderBO);

}
