/*
 * Carries one counter group's data as a Lombok @Data bean, so its generated getters, setters,
 * equals, hashCode and toString are its only behaviour. Lombok's default equals and hashCode
 * compare only the fields declared here, not those inherited from BaseModel. Several fields pair a
 * code or id with a display name, such as counterType with counterTypeName and state with
 * counterStateName, and nothing here keeps each pair in step.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 柜组DTO
 */
@Data
public class CounterDTO extends BaseModel implements Serializable {
    /**
     * 门店标识
     */
    private Long storeId;
    /**
     * Display name paired with storeId, set on its own rather than derived from it.
     */
    private String storeName;
    /**
     * 柜组编码
     */
    private String counterCode;
    /**
     * 柜组名称
     */
    private String counterName;
    /**
     * 柜台编号
     */
    private String counterNumber;
    /**
     * 销售地点标识
     */
    private Long saleLocationId;
    /**
     * 销售地点名称
     */
    private String saleLocationName;
    /**
     * 建筑面积
     */
    private BigDecimal builtUpArea;
    /**
     * 使用面积
     */
    private BigDecimal usedArea;
    /**
     * 柜台类型
     */
    private String counterType;
    /**
     * 柜台类型名称
     */
    private String counterTypeName;
    /**
     * 组织Id
     */
    private Long orgId;
    /**
     * 商店
     */
    private String storeCode;
    /**
     * 状态
     */
    private String state;
    /**
     * 状态名称
     */
    private String counterStateName;
    /**
     * 停用人
     */
    private Long disablePerson;
    /**
     * 停用原因
     */
    private String disableReason;
    /**
     * 停用时间
     */
    private Date disableData;
    /**
     * 平台类型
     */
    private String posType;
    /**
     * 平台类型名称
     */
    private String posTypeName;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * Java serialization version; keep it fixed while serialized copies must stay readable.
     */
    private static final long serialVersionUID = 1L;
}
