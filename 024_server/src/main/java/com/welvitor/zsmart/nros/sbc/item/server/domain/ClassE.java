/*
 * Category entity stored in ic_class, with a JSON extInfo and three eagerly loaded lists of
 * class-property rows (key, sale and normal) linked through class_id. Static and instance methods
 * go through ClassRepositoryInstance. Soft deletion uses the inherited deleted flag: disable and
 * enable toggle it, and each property mutator calls checkStatus first. A property edit changes the
 * in-memory list, saves the child row and then saves the category. checkSpuPropertyValues
 * validates an SPU's chosen values against the category's properties, and searchClass runs a paged
 * native query over non-deleted categories.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ClassQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepositoryInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_class")
public class ClassE extends EntityBase {

    /**
     * Stored through the Hibernate type registered as JsonbType; a new instance starts with an
     * empty object rather than null.
     */
    @Type(type = "JsonbType")
    protected JSONObject extInfo = new JSONObject();

    /** 类目名称 */
    private String name;

    /** 类目code */
    private String code;

    /** 关键属性 */
    @OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    @JoinColumn(name = "class_id")
    private List<KeyPropertyE> keyProperties = new ArrayList<KeyPropertyE>();

    /** 销售属性 */
    @OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    @JoinColumn(name = "class_id")
    private List<SalePropertyE> saleProperties = new ArrayList<SalePropertyE>();

    /** 非关键属性 */
    @OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    @JoinColumn(name = "class_id")
    private List<NormalPropertyE> normalProperties = new ArrayList<NormalPropertyE>();

    /** 获取所有的非禁用类目 */
    public static List<ClassE> searchAllClasses() {
        return ClassRepositoryInstance.getINSTANCE().findByDeletedOrderByIdDesc(Boolean.FALSE);
    }

    /** 类目存在性检查 */
    public static ClassE checkExist(Long classId) {
        // Delegates to EntityUtil.checkExist with this class and the category repository, so the
        // handling of a missing id is decided there.
        return EntityUtil.checkExist(ClassE.class, classId, ClassRepositoryInstance.getINSTANCE());
    }

    /**
     * Counts non-deleted categories. A blank keyword counts all of them; otherwise the name must
     * contain it, e.g. keyword shoe becomes the pattern %shoe%.
     */
    public static int getClassCount(String keyWord) {
        if (StringUtils.isNotBlank(keyWord)) {
            return ClassRepositoryInstance.getINSTANCE().countByNameLikeAndDeleted("%" + keyWord + "%", false);
        }
        return ClassRepositoryInstance.getINSTANCE().countByDeleted(Boolean.FALSE);
    }


    /**
     * Returns the repository's result, which callers should use in place of this when the
     * repository hands back a different instance.
     */
    public ClassE save() {
        return ClassRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Soft delete: once deleted is true, checkStatus rejects property changes, and
     * searchAllClasses, getClassCount and searchClass leave this row out.
     */
    public void disable() {
        setDeleted(true);
        save();
    }

    public void enable() {
        setDeleted(false);
        save();
    }

    /**
     * Copies only name and extInfo from the argument, and only when the argument's name is
     * non-empty; code is never taken, and this is saved even when nothing was copied. The argument
     * itself is altered: its id and its three property lists become null.
     */
    public void updateAndSave(ClassE entity) {
        ClassE classE = entity;
        classE.setId(null);
        classE.setKeyProperties(null);
        classE.setSaleProperties(null);
        classE.setNormalProperties(null);
        if (StringUtils.isNotEmpty(classE.getName())) {
            name = classE.name;
            // Assigns the argument's JSONObject by reference, so later changes made through either
            // entity's extInfo affect both.
            extInfo = classE.extInfo;
        }
        save();
    }

    /**
     * A null deleted flag counts as enabled; only an explicit TRUE is reported through
     * classDisable with this category's id.
     */
    private void checkStatus() {
        if (null != getDeleted() && getDeleted().equals(Boolean.TRUE)) {
            ItemExceptionBuilder.classDisable(getId());
        }
    }

    /**
     * Builds a fresh list in key, sale, normal order, so a first-match search finds key properties
     * first; changing the returned list leaves the fields untouched.
     */
    private List<ClassPropertyE> allProperties() {
        List<ClassPropertyE> propertyES = new ArrayList<ClassPropertyE>();
        propertyES.addAll(getKeyProperties());
        propertyES.addAll(getSaleProperties());
        propertyES.addAll(getNormalProperties());

        return propertyES;
    }

    /**
     * Validates a property before it is added: its PropertyE is resolved through checkProperty,
     * its type code must match its subclass, and no existing property of the same type may point
     * at the same PropertyE id.
     */
    private void checkProperty(ClassPropertyE property) {
        property.checkProperty();

        // 检查类目属性类型是否明确
        if (property.getType() == null) {
            ItemExceptionBuilder.missField("type");
        }

        // 检查属性类型和实例类型是否匹配
        if (property.getType().equals(1) && !(property instanceof KeyPropertyE)
                || property.getType().equals(2) && !(property instanceof SalePropertyE)
                || property.getType().equals(0) && !(property instanceof NormalPropertyE)) {
            ItemExceptionBuilder.missField("type");
        }

        // 检查已有类目属性中的冲突
        List<ClassPropertyE> classPropertys = this.allProperties();

        // Duplicates are judged per type, so on this path the same PropertyE may be both a key and
        // a sale property. putProperty instead matches across all types.
        for (ClassPropertyE propertyE : classPropertys) {
            if (propertyE.getType().equals(property.getType())
                    && propertyE.getProperty().getId().equals(property.getProperty().getId())) {
                ItemExceptionBuilder.classPropertyExist(getId(), property.getProperty().getId());
            }
        }
    }


    /**
     * Shared add path. classId is set before validation and saving, so the new row carries this
     * category's class_id.
     */
    private <T extends ClassPropertyE> T addProperty(T property, List<T> properties) {
        checkStatus();

        property.setClassId(getId());

        checkProperty(property);

        // The child goes into the given in-memory list, is saved with its own id, and then the
        // category is saved.
        properties.add(property);
        property.save();
        save();
        return property;
    }


    /**
     * Adds only when no property of any type already refers to the same PropertyE id, and it skips
     * the type and duplicate validation of addProperty. The argument is returned either way, even
     * when it was not stored.
     */
    public <T extends ClassPropertyE> T putProperty(T property, List<T> properties) {
        checkStatus();

        property.setClassId(getId());

        List<ClassPropertyE> classPropertys = this.allProperties();

        Optional<ClassPropertyE> first = classPropertys.stream().filter(i -> i.getProperty().getId().equals(property.getProperty().getId())).findFirst();
        if (!first.isPresent()) {
            properties.add(property);
            property.save();
            save();
        }

        return property;
    }

    /**
     * 增加关键属性
     * 
     * @param propertyE
     * @return
     */
    public ClassPropertyE addKeyProperty(KeyPropertyE propertyE) {
        return addProperty(propertyE, keyProperties);
    }

    /**
     * 增加销售属性
     * 
     * @param propertyE
     * @return
     */
    public ClassPropertyE addSaleProperty(SalePropertyE propertyE) {
        return addProperty(propertyE, saleProperties);
    }

    /**
     * 增加非关键属性
     * 
     * @param propertyE
     * @return
     */
    public ClassPropertyE addNormalProperty(NormalPropertyE propertyE) {
        return addProperty(propertyE, normalProperties);
    }


    /** 增加一个类目属性 */
    public ClassPropertyE addProperty(ClassPropertyE propertyE) {
        // Dispatches on the type code and the runtime class, e.g. type 0 with a NormalPropertyE
        // goes to addNormalProperty. A code outside 0 to 2, or a class that does not match its
        // code, returns null and saves nothing. A null type is unboxed by the switch and throws
        // NullPointerException.
        switch (propertyE.getType()) {
            case 0:
                if (propertyE instanceof NormalPropertyE) {
                    return addNormalProperty((NormalPropertyE) propertyE);
                }
                break;
            case 1:
                if (propertyE instanceof KeyPropertyE) {
                    return addKeyProperty((KeyPropertyE) propertyE);
                }
                break;
            case 2:
                if (propertyE instanceof SalePropertyE) {
                    return addSaleProperty((SalePropertyE) propertyE);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Returns the live field for a type code, so removing from it changes the entity; an unknown
     * code gives null.
     */
    private List<? extends ClassPropertyE> getPropertiesOfType(int type) {
        switch (type) {
            case 0:
                return normalProperties;
            case 1:
                return keyProperties;
            case 2:
                return saleProperties;
            default:
                return null;
        }
    }

    /**
     * Returns the first property whose PropertyE id and type code both match, searching the key,
     * sale and normal lists in that order; returns null when none matches.
     */
    public ClassPropertyE findPropertyById(Long poroertyId, Integer type) {
        List<ClassPropertyE> classPropertyEList = allProperties();
        for (ClassPropertyE classPropertyE : classPropertyEList) {
            if (classPropertyE.getProperty().getId().equals(poroertyId) && classPropertyE.getType().equals(type)) {
                return classPropertyE;
            }
        }

        return null;
    }

    // delete类目属性
    public void delProperty(Long proertyId, Integer type) {
        // A property that cannot be found by id and type is ignored without any error.
        checkStatus();
        ClassPropertyE property = findPropertyById(proertyId, type);
        if (null == property) {
            return;
        }

        // The list is chosen by the same type code that found the property, so the entry leaves
        // the in-memory list and its row leaves the database before the category is saved.
        List propertiesOfType = getPropertiesOfType(type);
        if (propertiesOfType != null) {
            propertiesOfType.remove(property);
            property.delFromDb();
            save();
        }
    }

    /**
     * Looks up the stored property by the argument's PropertyE id and the given type, re-saves
     * that stored instance and the category, and returns the stored instance. A missing match is
     * reported through classPropertyDoNotExist.
     */
    public ClassPropertyE updateProperty(ClassPropertyE property, Integer type) {
        checkStatus();
        ClassPropertyE classPropertyE = findPropertyById(property.getProperty().getId(), type);
        if (null == classPropertyE) {
            ItemExceptionBuilder.classPropertyDoNotExist(getId(), property.getId());
        } else {
            // TODO： 更新
            classPropertyE.save();
            // The property keeps its id on a re-save, so its row is updated in place.
            save();
        }
        return classPropertyE;
    }

    /**
     * Each key property must have exactly one value on the SPU. The SPU's key values are first
     * replaced by the list from PropertyValueE.checkListExist; then each key property's values are
     * looked up by PropertyE id and value type. E.g. a key property with values red and blue is
     * reported as duplicated, and one with no value as empty.
     */
    private void checkSpuKeyPropertyValues(SpuE spuE) {
        String keyProperties = "";
        spuE.setKeyPropertyValues(PropertyValueE.checkListExist(spuE.getKeyPropertyValues()));
        for (KeyPropertyE propertyE : this.keyProperties) {
            List<PropertyValueE> values =
                    spuE.valuesOfProperty(propertyE.getProperty().getId(), propertyE.getProperty().getValueType());
            if (null == values || values.isEmpty()) {
                ItemExceptionBuilder.requiredPropertyValueIsEmpty(propertyE.getProperty().getId(), propertyE.getProperty().getName());
            }

            if (values.size() > 1) {
                ItemExceptionBuilder.keyPropertyValueDuplicated(propertyE.getProperty().getId(), propertyE.getProperty().getName());
            }

        }
    }

    /**
     * Iterates only the category's normal properties; sale properties are not checked here. After
     * the SPU's normal values are replaced by the checked list, a normal property with no values
     * is reported only when it is marked required.
     */
    private void checkSpuNormalOrSalePropertyValues(SpuE spuE) {
        spuE.setNormalPropertyValues(PropertyValueE.checkListExist(spuE.getNormalPropertyValues()));

        for (NormalPropertyE propertyE : this.normalProperties) {
            List<PropertyValueE> values =
                    spuE.valuesOfProperty(propertyE.getProperty().getId(), propertyE.getProperty().getValueType());
            if(!values.isEmpty()) {
                continue;
            }

            if (propertyE.getRequired()) {
                ItemExceptionBuilder.requiredPropertyValueIsEmpty(propertyE.getProperty().getId(), propertyE.getProperty().getName());
            }


        }
    }

    /**
     * 校验给定的属性与当前的类目是否符合
     * 
     * <p>
     * 属性值必须是当前类目关键属性, 并且只有1个
     * 属性值必须符合类目属性规定, 基础属性值不能为空
     * </p>
     * 
     * @param spuE
     */
    public void checkSpuPropertyValues(SpuE spuE) {
        // 检查关键属性
        checkSpuKeyPropertyValues(spuE);
        // 检查普通属性
        checkSpuNormalOrSalePropertyValues(spuE);
    }

    /**
     * Pages non-deleted categories with a native query; pageIndex is 1-based. The same WHERE
     * fragment is appended to a data query and a count query, so both apply identical filters.
     */
    public PageInfo<ClassE> searchClass(ClassQuery classQuery, EntityManager entityManager) {
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        // Only the page number and size are used below; the ordering comes from the SQL order by,
        // not from this Sort. E.g. pageIndex 3 with pageSize 10 gives page number 2.
        Pageable pageable=PageRequest.of(classQuery.getPageIndex() - 1,classQuery.getPageSize(),sort);
        StringBuffer dataBuffer = new StringBuffer("select"
                + " c.id as id, c.app_id as app_id,"
                + "c.creator as creator, c.deleted as deleted, c.gmt_create as gmt_create, c.gmt_modified as gmt_modified,"
                + " c.merchant_code as merchant_code, c.modifier as modifier, c.code as code, c.name as name,"
                + " c.ext_info as ext_info from ic_class c where c.deleted=false ");
        StringBuffer countBuffer = new StringBuffer("select count(1) from ic_class c where c.deleted=false ");

        List<Object> list = new ArrayList<>();
        StringBuffer paramBuffer = new StringBuffer();
        // Each filter and its value are appended in the same order (keyword, id, code) because
        // parameters are bound by position. Keyword and code match as substrings, and id applies
        // only when it is positive.
        if (StringUtils.isNotBlank(classQuery.getKeyWord())) {
            list.add("%" + classQuery.getKeyWord() + "%");
            paramBuffer.append(" AND c.name like ?");
        }
        if (classQuery.getId() != null && classQuery.getId() > 0) {
            list.add(classQuery.getId());
            paramBuffer.append(" AND c.id = ?");
        }
        if (StringUtils.isNotBlank(classQuery.getCode())) {
            list.add("%" + classQuery.getCode() + "%");
            paramBuffer.append(" AND c.code like ?");
        }

        StringBuffer orderBuffer = new StringBuffer(" order by c.gmt_modified desc, c.gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql, ClassE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        // JPA positional parameters start at 1, so list entry i binds to placeholder i+1 in both
        // queries.
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }

        // The offset is page number times size; e.g. page number 2 with size 10 skips 20 rows.
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        // The count is parsed from its string form, so any numeric result type is accepted.
        Long total = Long.parseLong(countQuery.getSingleResult().toString());

        // The data query runs only when rows exist past the offset; e.g. a total of 15 with offset
        // 20 returns an empty list without querying. Only list and total are set on the returned
        // PageInfo.
        List<ClassE> content = total > pageable.getOffset() ? dataQuery.getResultList() : Collections.emptyList();
        PageInfo page = new PageInfo();
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    /**
     * Applies the argument onto this through SpringContextUtils.copyPropertiesIgnoreNull and then
     * saves; unlike updateAndSave, it clears nothing on the argument.
     */
    public void updateToSave(ClassE classE) {
        SpringContextUtils.copyPropertiesIgnoreNull(classE, this);
        save();
    }

    /**
     * Looks up any category by id; it ignores this instance's state and does not filter out
     * deleted rows.
     */
    public Optional<ClassE> findById(Long id) {
        return ClassRepositoryInstance.getINSTANCE().findById(id);
    }

    public JSONObject getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<KeyPropertyE> getKeyProperties() {
        return keyProperties;
    }

    public void setKeyProperties(List<KeyPropertyE> keyProperties) {
        this.keyProperties = keyProperties;
    }

    public List<SalePropertyE> getSaleProperties() {
        return saleProperties;
    }

    public void setSaleProperties(List<SalePropertyE> saleProperties) {
        this.saleProperties = saleProperties;
    }

    public List<NormalPropertyE> getNormalProperties() {
        return normalProperties;
    }

    public void setNormalProperties(List<NormalPropertyE> normalProperties) {
        this.normalProperties = normalProperties;
    }
}
