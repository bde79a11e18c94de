package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @description: 促销单商品信息以及记录
 */
@Data
@Accessors(chain = true)
public class MarkdownRecordParam {
    /**
     * 该字段为促销单的id,一个促销单对应一个时间段
     */
    private Long markdownId;
    /**
     * 促销开始时间
     */
    private Date startTime;
    /**
     * 促销结束时间
     */
    private Date endTime;
    /**
     * 取消商品时的当前操作时间
     */
    private Date gmtCancel;
    /**
     * 表示当前所取消商品的促销开始时间
     */
    private Date itemStartTime;
    /**
     * 表示当前所取消商品的促销结束时间
     */
    private Date itemEndTime;
    /**
     * 促销单商品记录主键
     */
    private List<Long> ids;

}
