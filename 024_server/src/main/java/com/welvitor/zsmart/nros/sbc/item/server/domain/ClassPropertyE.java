/*
 * Link between a category and a property, stored in ic_class_property with single-table
 * inheritance. The type column is the discriminator that selects the subclass, and the type field
 * only reads it back, never writing it. Each row ties a class_id to one eagerly loaded PropertyE,
 * plus flags such as required and canAdd. save assigns ids in-process from a time-based counter,
 * and ClassE calls save and delFromDb while keeping its own lists in step.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassPropertyRepositoryInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.NonNull;

import org.hibernate.annotations.DiscriminatorOptions;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_class_property")
@DiscriminatorColumn(name = "type")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorOptions(force = true)
public class ClassPropertyE extends EntityBase {

    /**
     * Holds the last id handed out; it is shared by every instance in this JVM.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * Returns the larger of the previous id plus one and the current time in milliseconds, so ids
     * keep rising even across many calls in one millisecond. E.g. previous 1000 at time 1000 gives
     * 1001, and previous 1001 at time 1500 gives 1500. updateAndGet gives concurrent callers
     * distinct values.
     */
    private static long nextId() {
        long now = System.currentTimeMillis();
        return LAST_ID.updateAndGet(prev -> Math.max(prev + 1, now));
    }

    @Column(name = "class_id")
    private Long classId;

    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.MERGE)
    @JoinColumn(name = "property_id")
    private @NonNull PropertyE property;

    // 1关键，2销售，0非关键
    @Column(name = "type", insertable = false, updatable = false)
    private Integer type;

    // 是否必填
    private Boolean required;
    // 分组
    private Long groupId;
    // 录入类型
    private Integer inputType;
    // 是否可挂载多个属性值
    private Boolean canAdd;

    /**
     * pageIndex is 1-based. Rows come sorted by gmtModified descending and are copied into a plain
     * list, which drops the page totals.
     */
    public static List<ClassPropertyE> searchClassPropertyList(Long classId, int pageIndex, int pageSize) {
        List<ClassPropertyE> classPropertyES = new ArrayList<>();
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        Pageable pageable=PageRequest.of(pageIndex - 1,pageSize,sort);
        Page<ClassPropertyE> classPropertyEPage = ClassPropertyRepositoryInstance.getINSTANCE().findByClassId(classId, pageable);
        classPropertyEPage.forEach(classProperty->{
            classPropertyES.add(classProperty);
        });

        return classPropertyES;
    }

    public static Integer getClassPropertyCount(Long classId) {
        return ClassPropertyRepositoryInstance.getINSTANCE().countByClassId(classId);
    }

    /**
     * Replaces the held PropertyE with whatever PropertyE.checkExist returns for it.
     */
    public void checkProperty() {
        property = PropertyE.checkExist(property);
    }

    /**
     * The id is filled from nextId only when empty, so the first save inserts the row under that
     * generated key.
     */
    public ClassPropertyE save() {
        /** 首次save时生成一个新主键 */
        if (getId() == null) {
            setId(nextId());
        }
        return ClassPropertyRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Removes only the database row; the owning ClassE must drop the entry from its own list, as
     * delProperty does.
     */
    public void delFromDb() {
        ClassPropertyRepositoryInstance.getINSTANCE().delete(this);
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    @NonNull
    public PropertyE getProperty() {
        return property;
    }

    /**
     * Enforces the non-null rule at runtime, throwing NullPointerException with a message that
     * names the field.
     */
    public void setProperty(@NonNull PropertyE property) {
        if (property == null) {
            throw new NullPointerException("property is marked @NonNull but is null");
        }
        this.property = property;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Integer getInputType() {
        return inputType;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public Boolean getCanAdd() {
        return canAdd;
    }

    public void setCanAdd(Boolean canAdd) {
        this.canAdd = canAdd;
    }
}
