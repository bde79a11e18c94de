package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 权限配置dto
 *
 */
@Data
public class AuthorityDTO extends BaseModel implements Serializable {

    /**
     * 权限类型
     */
    private String authoType;

    /**
     * 卡种类id
     */
    private Long cardTypeId;

    /**
     * 卡种类
     */
    private String cardType;

    /**
     * 门店名称集合
     */
    private String storeName;

    /**
     * 可用门店
     */
    private JSONArray availableStore;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 审核人
     */
    private JSONObject auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 审核状态
     */
    private String audit;

    /**
     * 门店code集合
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 作废人
     */
    private JSONObject invalider;

    /**
     * 作废时间
     */
    private Date invalidTime;

}
