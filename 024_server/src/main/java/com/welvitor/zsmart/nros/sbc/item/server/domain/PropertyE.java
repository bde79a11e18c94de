/*
 * Property definitions stored in ic_property, one table for every subtype, told apart by
 * value_type. Static helpers look up, page and count properties. Instances fill in default
 * creator, modifier, id and deleted flag before saving, attach values, merge updates, and mark a
 * property deleted once no class binding uses it. Persistence goes through repository singletons
 * from the *RepositoryInstance.getINSTANCE() calls.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassPropertyRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyValueRepositoryInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Query;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_property")
@DiscriminatorColumn(name = "value_type")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PropertyE extends EntityBase {

    /**
     * Last id issued by initAndSave, shared by all instances in this JVM so ids keep rising within
     * the process.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    private String name;

    private String symbol;

    /**
     * value_type is also the discriminator column, so this field is read-only and the stored value
     * comes from the subclass's discriminator value.
     */
    @Column(name = "value_type",insertable = false,updatable = false)
    private Integer valueType;

    private String code;

    private String remark;








    /**
     * Description: 检查商品属性是否存在 <br>
     *
     * @param propertyE
     */
    public static PropertyE checkExist(PropertyE propertyE) {
        return  EntityUtil.checkExist(propertyE, PropertyRepositoryInstance.getINSTANCE());
    }


    public static PageInfo<PropertyE> searchProperty(PropertyQuery propertyQuery, EntityManager entityManager) {
        // pageIndex is 1-based: pageIndex 2 with pageSize 10 gives offset 10.
        Pageable pageable = PageRequest.of(propertyQuery.getPageIndex() - 1, propertyQuery.getPageSize());
        StringBuffer dataBuffer = new StringBuffer("select c.value_type as value_type,c.id as id,c.app_id as app_id, c.gmt_create as gmt_create, c.deleted as deleted,c.gmt_modified as gmt_modified,c.merchant_code as merchant_code,c.name as name,c.symbol as symbol,c.unit_type as unit_type,c.ext_info as ext_info,c.creator as creator,c.modifier as modifier,c.remark as remark,c.code as code from ic_property c where c.deleted = false");
        StringBuffer countBuffer = new StringBuffer("select count(1) from ic_property c where c.deleted = false");
        List<Object> list = new ArrayList<>();
        StringBuffer paramBuffer = new StringBuffer();
        // A condition that parses as a Long matches by name substring or exact id; any other
        // condition matches by name substring alone. "123" binds ["%123%", 123] to " and ( c.name
        // like ? or c.id = ?)", while "abc" binds only "%abc%".
        if(StringUtils.isNotBlank(propertyQuery.getCondition())){
            try {
                Long id = Long.valueOf(propertyQuery.getCondition());
                paramBuffer.append(" and (");
                list.add("%" + propertyQuery.getCondition() + "%");
                paramBuffer.append(" c.name like ?");
                list.add(id);
                paramBuffer.append(" or c.id = ?");
                paramBuffer.append(")");
            } catch (Exception e) {
                list.add("%" + propertyQuery.getCondition() + "%");
                paramBuffer.append(" and c.name like ?");
            }
        }
        // ANDed after the condition filter, taking the next positional parameter.
        if(StringUtils.isNotBlank(propertyQuery.getName())){
            list.add("%" + propertyQuery.getName() + "%");
            paramBuffer.append(" and c.name like ?");
        }
        StringBuffer orderBuffer = new StringBuffer(" order by c.gmt_modified desc, c.gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql, PropertyE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        // Both queries share the same filter text, so the same values bind to the same 1-based
        // positions.
        for(int i=0;i<list.size();i++){
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        Long total = Long.parseLong(countQuery.getSingleResult().toString());
        // The data query runs only when some row lies past the offset; otherwise the list is empty
        // while total is still reported.
        List<PropertyE> content = total > pageable.getOffset() ? dataQuery.getResultList() : Collections.emptyList();
        PageInfo page = new PageInfo();
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    /**
     * An empty keyword counts all undeleted properties; otherwise only undeleted ones whose name
     * contains the keyword are counted.
     */
    public static int searchPropertyCount(String keyWord) {
        if(StringUtils.isEmpty(keyWord)){
            return
                    PropertyRepositoryInstance.getINSTANCE().countByDeleted(false);
        }
        return PropertyRepositoryInstance.getINSTANCE().countByNameLikeAndDeleted("%"+keyWord+"%",false);
    }


    /**
     * Description: 可重载 <br>
     *
     * @return: void <br>
     */
    public void init() {

    }

    /**
     * Description: 初始化填充并保存 <br>
     */
    public PropertyE initAndSave() {
        // The subclass hook runs before the defaults, so a creator or modifier it sets is kept;
        // missing ones become empty JSON objects.
        init();
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }

        // The id is the current millisecond time, raised above the last id issued here so that two
        // saves in the same millisecond get distinct ids.
        setId(LAST_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis())));
        setDeleted(false);

        return PropertyRepositoryInstance.getINSTANCE().save(this);
    }



    /**
     * Description: 为商品属性新增属性值 <br>
     *
     * @param propertyValueE
     */
    public PropertyValueE addValue(PropertyValueE propertyValueE) {
        // A null deleted flag counts as active; only true is passed to
        // ItemExceptionBuilder.propertyDisable.
        if (getDeleted() != null && getDeleted()) {
            //抛出异常该商品属性已不可用，无法添加属性值。
            ItemExceptionBuilder.propertyDisable(getId());
        }
        // The value is bound to this property before its own initAndSave, so it is saved pointing
        // here.
        propertyValueE.setProperty(this);
        return propertyValueE.initAndSave();
    }

    /**
     * Description: 获取属性下所有属性值 <br>
     */
    public List<PropertyValueE> values(){
        // Returns only undeleted values of this property, ordered by sort ascending.
        return PropertyValueRepositoryInstance.getINSTANCE().findAllByPropertyIdAndDeletedOrderBySortAsc(getId(),false);
    }

    /**
     * Description: 更新 <br>
     *
     * @param propertyE
     * @return: void <br>
     */
    public void updateAndSave(PropertyE propertyE) {

        // Fields are copied from the argument into this entity and this entity is saved, so the
        // argument itself is not persisted here.
        SpringContextUtils.copyPropertiesIgnoreNull(propertyE,this);
        PropertyRepositoryInstance.getINSTANCE().save(this);

    }

    /**
     * Description: 删除 <br>
     *
     * @param propertyE
     * @return: int <br>
     */
    public int removeProperty(PropertyE propertyE ){

        //判断属性是否已经绑定类模板
        List<ClassPropertyE> classPropertyEList = ClassPropertyRepositoryInstance.getINSTANCE().findByProperty( propertyE);
        //如果存在，给出错误提示
        if (classPropertyEList != null && classPropertyEList.size() > 0) {
            //抛出异常：该属性已经绑定支持r该分类的类模板，无法被删除。
            ItemExceptionBuilder.propertyCanNotRemove(getId());
        } else {
            // The flag is set on the argument and reaches this entity only through updateAndSave's
            // copy. The binding check above also looks at the argument, not at this.
            propertyE.setDeleted(true);
            //逻辑删除
            updateAndSave(propertyE);
        }

        // 0 is returned whenever the method completes.
        return 0;
    }




    /*--------------------------------GET AND SET-----------------------------------*/


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        // Changes only the in-memory value; the column is neither insertable nor updatable, so the
        // stored type comes from the discriminator.
        this.valueType = valueType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
