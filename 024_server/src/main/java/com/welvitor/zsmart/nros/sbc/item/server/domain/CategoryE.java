/*
 * JPA entity for ic_category, a tree of categories linked by parentId, where a root category
 * carries the root marker as its parent. The item search condition is not mapped as a column. The
 * getSearchExpressionForDb and setSearchExpressionForDb pair converts it to and from a jsonb map.
 * initAndSave and updateAndSave first fill level and type from the parent, then check sibling
 * names with a checkParent overload, and then save. getItems runs the stored condition against
 * items for deep categories.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson.JsonbType;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryTypeRepositoryInstance;

import java.util.List;
import java.util.Map;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.springframework.cglib.beans.BeanMap;

@Entity
@Access(AccessType.FIELD)
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_category")
@TypeDef(name = "JsonbType", typeClass = JsonbType.class)
public class CategoryE extends EntityBase {
    private String name;   //名字
    private Long parentId;   //父节点，根目录为 -1
    /**
     * Kept out of the field mapping; it reaches the database only through the search_expression
     * property below.
     */
    @Transient
    private ItemCondition condition;  //搜索表达式
    /**
     * Primitive, so a category saved without a sort number stores 0.
     */
    private int sortNum;  //排序
    private Integer level;  //层级，一级：1，二级：2
    private Integer type;
    private String url;
    private String detail;
    private String code;

    public static CategoryE checkExist(Long id) {

        // Null or negative ids give null without a lookup, while 0 is still looked up.
        if (id == null || id < 0) {
            return null;
        }
        return EntityUtil.checkExist(CategoryE.class, id, CategoryRepositoryInstance.getINSTANCE());

    }


    /**
     * Property access on this getter overrides the class-wide field access, so Hibernate reads and
     * writes search_expression through this getter and its setter. Each non-null bean property of
     * condition goes into the map under its property name, and a null condition yields an empty
     * map rather than null.
     */
    @Access(AccessType.PROPERTY)
    @Type(type = "JsonbType") // 列类型覆盖为 jsonb
    @Column(name = "search_expression", columnDefinition = "jsonb")
    public Map<String, Object> getSearchExpressionForDb() {
        Map<String, Object> reMap = Maps.newHashMap();
        if (this.condition != null) {
            BeanMap beanMap = BeanMap.create(this.condition);
            for (Object key : beanMap.keySet()) {
                if (beanMap.get(key) != null) {
                    reMap.put(key + "", beanMap.get(key));
                }
            }

        }
        return reMap;
    }


    /**
     * Always replaces condition with a new ItemCondition, even for a null map, so a loaded
     * category never has a null condition; map entries are written into it by property name.
     */
    public void setSearchExpressionForDb(Map<String, Object> reMap) {
        this.condition = new ItemCondition();
        if (reMap == null) {
            return;
        }
        BeanMap beanMap = BeanMap.create(this.condition);
        beanMap.putAll(reMap);
    }

    private CategoryE save() {
        CategoryE categoryE = CategoryRepositoryInstance.getINSTANCE().save(this);

        return categoryE;
    }

    /**
     * Level and type are derived before the duplicate-name check and the save, so the stored row
     * carries them.
     */
    public CategoryE initAndSave() {
        addInfoByParent(this);
        checkParent(this.parentId);
        return save();
    }

    /**
     * Under the root parent, level becomes 1, and the category's own type must match a non-deleted
     * CategoryTypeE or categoryTypeNotExist is called. Under any other parent, type is copied from
     * the parent and level becomes the parent's level plus one; a parent level above 4 goes to
     * categoryParentNotExistOrLevelNoRule. Example: a parent at level 2 gives level 3. A missing
     * or deleted parent changes neither field, and a parent without a level leaves level
     * unchanged.
     */
    private void addInfoByParent(CategoryE categoryE) {
        // 根据父类，添加层级
        Long parentId = categoryE.getParentId();
        if (parentId == null) {
            return;
        }
        if (Constant.ROOT_CATEGORY == parentId) {// 为根目录
            categoryE.level = 1;
            List<CategoryTypeE> categoryTypeEList = CategoryTypeRepositoryInstance.getINSTANCE().findByCategoryTypeAndDeleted(categoryE.getType(), false);
            if (CollectionUtils.isEmpty(categoryTypeEList)) {
                ItemExceptionBuilder.categoryTypeNotExist();
            }
        } else {// 为非根目录
            CategoryE parentCategory = CategoryRepositoryInstance.getINSTANCE().findByIdAndDeleted(parentId, false);
            if (parentCategory != null) {
                categoryE.type = parentCategory.getType();
            }
            if (parentCategory != null && parentCategory.level != null) {
                if (parentCategory.level > 4) {
                    ItemExceptionBuilder.categoryParentNotExistOrLevelNoRule(parentId);
                }
                categoryE.level = parentCategory.level + 1;
            }
        }
    }

    /**
     * A parent that is neither found nor the root marker ends the check. Under the root, a clash
     * needs both the same name and the same type; under any other parent, the same name alone is
     * enough.
     */
    public void checkParent(Long parentId) {
        CategoryE parent = CategoryE.checkExist(parentId);

        if (parent == null && parentId != Constant.ROOT_CATEGORY) {
            return;

        }
        if (Constant.ROOT_CATEGORY == parentId) {
            CategoryE categoryERoot = CategoryRepositoryInstance.getINSTANCE().findOneByParentIdAndNameAndTypeAndDeleted(parentId, getName(), type, false);
            if (categoryERoot != null) {
                ItemExceptionBuilder.hasRootCategoryWithNameAndType(getName(), this.type);
            }
        } else {
            CategoryE categoryE = CategoryRepositoryInstance.getINSTANCE().findOneByParentIdAndNameAndDeleted(parentId, getName(), false);
            if (categoryE != null) {
                ItemExceptionBuilder.hasChildCategoryWithName(parentId, getName());
            }
        }

    }

    // 同名类目为 id 本身时不视为重复
    public void checkParent(Long id, Long parentId, String name, Integer type) {
        // Works like the single-argument overload, but a null parentId returns early here, and the
        // name and type come from the arguments rather than from this entity.
        CategoryE parent = CategoryE.checkExist(parentId);

        if (parent == null && (parentId == null || parentId != Constant.ROOT_CATEGORY)) {
            return;

        }
        if (Constant.ROOT_CATEGORY == parentId) {
            CategoryE categoryERoot = CategoryRepositoryInstance.getINSTANCE().findOneByParentIdAndNameAndTypeAndDeleted(parentId, name, type, false);
            if (categoryERoot != null && !categoryERoot.getId().equals(id)) {
                ItemExceptionBuilder.hasRootCategoryWithNameAndType(name, this.type);
            }
        } else {
            CategoryE categoryE = CategoryRepositoryInstance.getINSTANCE().findOneByParentIdAndNameAndDeleted(parentId, name, false);
            if (categoryE != null && !categoryE.getId().equals(id)) {
                ItemExceptionBuilder.hasChildCategoryWithName(parentId, name);
            }
        }
    }


    /**
     * addInfoByParent fills level and type on the incoming categoryE, not on this; they reach this
     * entity with the other values through the copy.
     */
    public CategoryE updateAndSave(CategoryE categoryE) {
        addInfoByParent(categoryE);
        checkParent(categoryE.getId(), categoryE.getParentId(), categoryE.getName(), categoryE.getType());
        EntityUtil.copyPropertiesIgnoreIdAndNull(categoryE, this);
        return save();
    }

    /**
     * Soft delete: the row stays, with deleted set.
     */
    public CategoryE delete() {
        this.setDeleted(true);

        return save();
    }

    /**
     * Only a category with a condition and a level of 3 or deeper runs a search; any other returns
     * null. pageNum and pageSize are written into this entity's own condition before it is passed
     * to ItemE.searchItem.
     */
    public List<ItemE> getItems(int pageNum, int pageSize) {
        if (this.condition != null) {
            if (this.level != null && this.level > 2) {
                this.condition.setPageIndex(pageNum);
                this.condition.setPageSize(pageSize);
                return ItemE.searchItem(this.condition);
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public ItemCondition getCondition() {
        return condition;
    }

    public void setCondition(ItemCondition condition) {
        this.condition = condition;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
