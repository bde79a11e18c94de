/*
 * Holds the fields of a gift-definition request, checked by Bean Validation on the gift code,
 * name, level, price and store list. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class PresentDefinitionParam extends BaseModel implements Serializable {

    @NotBlank(message = "礼品代码不能为空")
    private String presentCode;

    @NotBlank(message = "礼品名称不能为空")
    private String presentName;

    /**
     * As a Byte, the level is limited to -128 through 127.
     */
    @NotNull(message = "礼品等级不能为空")
    private Byte presentLevel;

    @NotNull(message = "礼品价格不能为空")
    private BigDecimal presentPrice;

    @NotNull(message = "适用门店不能为空")
    private List availableStoreList;

    /**
     * Held as a fastjson JSONArray alongside availableStoreList; it has no constraint.
     */
    private JSONArray availableStore;

    private Long orgId;

    private String storeCode;

    private Long storeId;

    private String audit;

    private JSONObject auditor;

    private Date auditTime;

    private JSONObject invalid;

    private Date invalidTime;

    private Long departmentId;

    private String property;

    private static final long serialVersionUID = 1L;
}
