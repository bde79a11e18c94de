package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyValueRepositoryInstance;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.PageRequest;

/**
 * A value of a property. Single table: value_type picks the subclass (0 integer, 1 double, 2 date,
 * 3 string), as for PropertyE. The typed values also live here (not persisted) so that a value
 * survives the JSON copies products keep of their property values.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_property_value")
@DiscriminatorColumn(name = "value_type")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Getter
@Setter
public class PropertyValueE extends EntityBase {
    /**
     * Subclasses' initCheck reads this to match the value type to the property type.
     */
    @ManyToOne
    @JoinColumn(name = "property_id")
    protected PropertyE property;
    private Long parentId;
    private Integer type;
    private Long sort;
    private String remark;
    private String stringValue;
    /**
     * Only stringValue is a column here; these three are not stored on this class.
     */
    @Transient
    private Long intValue;
    @Transient
    private Double doubleValue;
    @Transient
    private Date dateValue;

    /**
     * Same id scheme as ItemMediaE with its own counter: max of last id plus one and current
     * millis.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    /** Checks the value against its property; each value type adds its own rules. */
    protected void initCheck() {
    }

    public PropertyValueE initAndSave() {
        // Runs first, so a value of the wrong type is reported before any field is set.
        initCheck();
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }
        // Two values created in millisecond 5000 get ids 5000 and 5001.
        setId(LAST_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis())));
        setDeleted(false);
        return PropertyValueRepositoryInstance.getINSTANCE().save(this);
    }

    /** Copies the non-null fields of the given value onto this one and saves it. */
    public PropertyValueE updateAndSave(PropertyValueE value) {
        SpringContextUtils.copyPropertiesIgnoreNull(value, this);
        return PropertyValueRepositoryInstance.getINSTANCE().save(this);
    }

    /** Replaces each given value by the stored one; an unknown value raises entityDonotExist. */
    public static List<PropertyValueE> checkListExist(List<PropertyValueE> values) {
        // Null in gives null out; an empty list gives an empty list.
        if (values == null) {
            return null;
        }
        // Keeps the input order, one stored value per given value.
        return values.stream().map(v -> EntityUtil.checkExist(v, PropertyValueRepositoryInstance.getINSTANCE()))
                .collect(Collectors.toList());
    }

    public static int searchPropertyValueCount(String keyWord, Long propertyId) {
        // Null, empty or whitespace-only keyWord counts every live value of the property.
        if (StringUtils.isBlank(keyWord)) {
            return PropertyValueRepositoryInstance.getINSTANCE().countByPropertyIdAndDeleted(propertyId, false);
        }
        // The keyword is wrapped in %, so it matches anywhere in stringValue; % or _ inside it act
        // as LIKE wildcards.
        return PropertyValueRepositoryInstance.getINSTANCE()
                .countByStringValueLikeAndPropertyIdAndDeleted("%" + keyWord + "%", propertyId, false);
    }

    /** One page (pageIndex from 1) of a property's live values in sort order, filtered by keyWord. */
    public static List<PropertyValueE> searchPropertyValueList(Long propertyId, String keyWord, Integer type,
                                                               int pageIndex, int pageSize) {
        // PageRequest is zero-based: pageIndex 1 is page 0. pageIndex below 1 or pageSize below 1
        // makes PageRequest.of throw.
        PageRequest page = PageRequest.of(pageIndex - 1, pageSize);
        if (StringUtils.isBlank(keyWord)) {
            return PropertyValueRepositoryInstance.getINSTANCE()
                    .findByPropertyIdAndDeletedOrderBySortAsc(propertyId, page, false).getContent();
        }
        return PropertyValueRepositoryInstance.getINSTANCE()
                .findByStringValueLikeAndPropertyIdAndDeletedOrderBySortAsc("%" + keyWord + "%", propertyId, page, false)
                .getContent();
    }

    /** Marks the given value as deleted. */
    public void removePropertyValue(PropertyValueE value) {
        // Soft delete of the argument, not of this value; the row stays in the table.
        value.setDeleted(true);
        PropertyValueRepositoryInstance.getINSTANCE().save(value);
    }
}
