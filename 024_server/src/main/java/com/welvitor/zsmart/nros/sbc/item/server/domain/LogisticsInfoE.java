/*
 * Entity for the ic_logistics_info table. It holds volume, weight, an address, a transport method,
 * a money unit, a count, a freight template reference and a free-form extension map. It has only
 * getters and setters; the id, tenant fields, audit data and deleted flag come from EntityBase.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson.JsonbType;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update. The JsonbType name is registered here as well as on EntityBase, and
 * both point to the same class.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_logistics_info")
@TypeDef(name = "JsonbType", typeClass = JsonbType.class)
public class LogisticsInfoE extends EntityBase {

    private BigDecimal volume;

    private BigDecimal weight;

    private AddressE address;

    private Integer transportMethod;

    private UnitE moneyUnit;

    private BigDecimal count;

    private String freightTemplateName;

    /**
     * Both the template id and its name are stored, and setting one does not change the other.
     */
    private Long freightTemplateId;

    /**
     * The map is stored as JSON through the registered JsonbType.
     */
    @Type(type = "JsonbType")
    private Map<String, Object> extendInfo;

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public AddressE getAddress() {
        return address;
    }

    public void setAddress(AddressE address) {
        this.address = address;
    }

    public Integer getTransportMethod() {
        return transportMethod;
    }

    public void setTransportMethod(Integer transportMethod) {
        this.transportMethod = transportMethod;
    }

    public UnitE getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(UnitE moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public String getFreightTemplateName() {
        return freightTemplateName;
    }

    public void setFreightTemplateName(String freightTemplateName) {
        this.freightTemplateName = freightTemplateName;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Map<String, Object> getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(Map<String, Object> extendInfo) {
        this.extendInfo = extendInfo;
    }
}
