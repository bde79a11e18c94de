/*
 * Gift definition carried between layers, with accessors generated by Lombok @Data on top of the
 * fields from BaseModel. The usable stores, the auditor and the person who invalidated the gift
 * are kept as fastjson JSONArray or JSONObject values. Their structure is not fixed here. Price
 * and standard gift quantity use BigDecimal, so they hold exact decimals.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 礼品定义表DTO
 *
 */
@Data
public class PresentDefinitionDTO extends BaseModel implements Serializable {

    /**
     * 礼品编码
     */
    private String        presentCode;

    /**
     * 礼品名称
     */
    private String        presentName;

    /**
     * 礼品等级
     */
    private Byte          presentLevel;

    /**
     * 礼品价格
     */
    private BigDecimal    presentPrice;

    /**
     * 可使用门店集合
     */
    private JSONArray     availableStore;

    /**
     * 组织id
     */
    private Long          orgId;

    /**
     * 归属门店编码
     */
    private String        storeCode;

    /**
     * 归属门店id
     */
    private Long          storeId;

    /**
     * 是否复核
     */
    private String        audit;

    /**
     * 复核人
     */
    private JSONObject    auditor;

    /**
     * 复核时间
     */
    private Date          auditTime;

    /**
     * 标准赠送
     */
    private BigDecimal    presentNum;

    /**
     * 失效人
     */
    private JSONObject    invalid;

    /**
     * 失效时间
     */
    private Date          invalidTime;

    /**
     * A fixed serialVersionUID keeps the serialized form of this class readable after a recompile,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
