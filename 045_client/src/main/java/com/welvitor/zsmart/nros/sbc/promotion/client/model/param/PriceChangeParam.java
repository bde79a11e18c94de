/*
 * Query filter for item price changes, narrowed by member type, item, store, channel ids or codes,
 * and latest activity end date.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 商品价格变动参数
 *
 */
@Data
@Accessors(chain = true)
public class PriceChangeParam {
    /**
     * Chained accessors make each setter return this, so a filter builds in one expression.
     */
    private Long id;
    /**
     * 会员类型 0:通用会员
     */
    private Integer memberType;
    /**
     * 商品
     */
    private String itemCode;
    /**
     * 门店id
     */
    private Long storeId;
    /**
     * 渠道列表
     */
    private List<Integer> channelIds;
    /**
     * 渠道编码
     */
    private List<String> channelCodes;
    /**
     * 活动结束日期最大值
     */
    private Date endDateTo;

}
