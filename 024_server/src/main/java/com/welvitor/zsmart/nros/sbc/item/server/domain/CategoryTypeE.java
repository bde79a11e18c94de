/*
 * JPA entity for ic_category_type rows, each naming an integer category type with an optional
 * detail; it has getters and setters only.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 类目类型主表
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_category_type")
public class CategoryTypeE extends EntityBase {
    /**
     * CategoryE.addInfoByParent looks rows up by this value with deleted false, and a new root
     * category needs at least one match.
     */
    private  Integer  categoryType;//类目关联类型
    private  String  typeName; //类目关联类型的名称
    private  String  detail;
    public CategoryTypeE() {
        super();
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
