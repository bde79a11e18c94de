/*
 * Carries the booking items together with the store, channel, member and member-level ids of one
 * request; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.BookingItemDTO;

import java.util.List;

import lombok.Data;

/**
 * 导购说明参数
 *
 */
@Data
public class BookingParam {

    private List<BookingItemDTO> itemList;
    private Long storeId;
    private Long channelId;
    private Long memberId;
    private Long memberLevelId;

}
