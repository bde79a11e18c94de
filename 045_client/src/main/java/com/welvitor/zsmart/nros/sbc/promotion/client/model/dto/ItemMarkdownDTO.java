/*
 * Carries one item markdown record: its scope, its validity and promotion time windows, and its
 * cancel and audit details, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

@Data
public class ItemMarkdownDTO extends BaseModel {

    /**
     * A fixed id keeps Java serialization compatible when fields are added.
     */
    private static final long serialVersionUID = 8059124343049761135L;
    // 降价编号
    private String recordCode;
    // 降价范围
    private Integer recordType;
    // 数据状态
    private Integer recordStatus;
    // 状态原因
    private Integer reason;
    // 商品维度
    private Integer memberType;
    // 价格精度
    private Integer pricePrecision;

    private Integer itemRangeType;

    private Double promotionRate;

    private String promotionSymbol;

    private Long promotionId;

    private Date beginDate;

    private Date endDate;

    private Date promotionBeginTime;

    private Date promotionEndTime;
    // 渠道
    private JSONArray channel;
    // 门店
    private JSONArray store;
    // 降价描述
    private String description;

    /**
     * Canceller and auditor are held as raw JSON objects, each next to its timestamp.
     */
    private JSONObject cancelId;

    private Date gmtCancel;

    private JSONObject auditor;

    private Date gmtAudit;

    private Long orgId;

    private Integer discountSymbol;

    private Integer terminationFrontOrder;
}
