/*
 * Unit type entity that saves itself through a repository fetched from the Spring context.
 * initAndSave prepares a new row: it fills a missing creator or modifier with an empty JSON
 * object, assigns a fresh snowflake id, clears the deleted flag and saves. updateAndSave merges
 * another instance into this one and saves.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.UnitTypeRepository;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.alibaba.fastjson.JSONObject;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * A physical quantity (length, weight...) that units belong to through their type.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_unit_type")
@Getter
@Setter
public class UnitTypeE extends EntityBase {
    private String name;
    private String detail;
    /**
     * Queried by UnitTypeRepository.findByTypeAndDeleted, which returns a list, so several unit
     * types may share one value.
     */
    private Integer type;

    /**
     * Looked up on each call because an entity instance is not a Spring bean and gets nothing
     * injected.
     */
    private static UnitTypeRepository repository() {
        return SpringContextUtils.getBean(UnitTypeRepository.class);
    }

    public UnitTypeE initAndSave() {
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }
        // The id is overwritten on every call, so whatever id the object carried before is
        // discarded.
        setId(SnowflakeIdWorker.generateId());
        setDeleted(false);
        return repository().save(this);
    }

    /** Copies the non-null fields of the given unit type onto this one and saves it. */
    public UnitTypeE updateAndSave(UnitTypeE unitTypeE) {
        SpringContextUtils.copyPropertiesIgnoreNull(unitTypeE, this);
        return repository().save(this);
    }
}
