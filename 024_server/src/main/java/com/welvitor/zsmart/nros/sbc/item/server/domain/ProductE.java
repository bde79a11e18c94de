/*
 * Persists and queries products. Brand, name, class and sort order map to columns. The three
 * property-value lists and the label ids live only in memory and reach jsonb columns through
 * property-access getters that turn them into JSON arrays; the matching setters rebuild them on
 * load. Helpers combine and filter those lists and keep label ids free of duplicates. The static
 * search methods turn an ItemCondition into one Elasticsearch bool query plus a page request and
 * run it through the repository passed in. Concrete subclasses supply save().
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson.JsonbType;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ClassTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.elasticsearch.core.query.NativeSearchQuery;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

@MappedSuperclass
@TypeDef(name = "JsonbType", typeClass = JsonbType.class)
public abstract class ProductE extends EntityWithMedia {

    /**
     * Owning side of the brand link, kept in column brand_id.
     */
    @OneToOne
    @JoinColumn(name = "brand_id")
    protected BrandE brand;

    protected String name;

    protected Long classId;


    protected Integer sortNum;

    /**
     * These lists are not mapped directly. The ...ForDb accessors below carry them to their jsonb
     * columns, so replacing or editing a list changes what the next save writes.
     */
    @Transient
    protected List<PropertyValueE> keyPropertyValues;

    @Transient
    protected List<PropertyValueE> salePropertyValues;

    @Transient
    protected List<PropertyValueE> normalPropertyValues;


    /**
     * Held as plain ids in memory but stored as an array of objects with an id key; see
     * getLabelIdsForDb and setLabelIdsForDb.
     */
    @Transient
    protected List<Long> labelIds;


    /**
     * Free-form map written through the JsonbType declared on the class.
     */
    @Type(type = "JsonbType")
    protected Map<String,Object> extendInfo;


    /**
     * Null or empty input yields an empty array, so the column receives [] rather than null.
     * Otherwise the values are serialized with fastjson and the text is parsed back into a
     * JSONArray.
     */
    public static JSONArray propertiesToString(List<PropertyValueE> keyPropertyValues) {
        if (CollectionUtils.isEmpty(keyPropertyValues)) {
            return JSONObject.parseArray("[]");
        }
        return JSONObject.parseArray(JSON.toJSONString(keyPropertyValues));
    }

    /**
     * Inverse of propertiesToString: reserializes the array to text and maps each element onto
     * PropertyValueE.
     */
    public static List<PropertyValueE> stringToProperties(JSONArray propertyArray) {

        return JSON.parseArray(JSONObject.toJSONString(propertyArray), PropertyValueE.class);
    }

    /**
     * Linear scan that returns the first value whose id equals valueId. Returns null when the list
     * is null or nothing matches. Each element's getId() is dereferenced before the comparison.
     */
    public static PropertyValueE findValueInList(List<PropertyValueE> propertyValueES,Long valueId) {
        if (propertyValueES == null ) return null;
        for (PropertyValueE value: propertyValueES) {
            if (value.getId().equals(valueId)) {
                return value;
            }
        }
        return  null;

    }

    /**
     * Property access here, unlike the field access used elsewhere. Hibernate reads this getter to
     * fill key_property_values and calls the matching setter on load, which rebuilds
     * keyPropertyValues.
     */
    @Access(AccessType.PROPERTY)
    @Column(name ="key_property_values")
    @Type(type = "JsonbType")
    public JSONArray getKeyPropertiesForDb(){
        return propertiesToString(keyPropertyValues);
    }

    public void setKeyPropertiesForDb(JSONArray properties) {
        keyPropertyValues = stringToProperties(properties);
    }


    /**
     * Same round trip as the key list, for sale_property_values.
     */
    @Access(AccessType.PROPERTY)
    @Column(name ="sale_property_values")
    @Type(type = "JsonbType")
    public JSONArray getSalePropertiesForDb(){
        return propertiesToString(salePropertyValues);
    }
    public void setSalePropertiesForDb(JSONArray properties) {
        salePropertyValues = stringToProperties(properties);
    }


    /**
     * Same round trip as the key list, for normal_property_values.
     */
    @Access(AccessType.PROPERTY)
    @Column(name ="normal_property_values")
    @Type(type = "JsonbType")
    public JSONArray getNormalPropertiesForDb(){
        return propertiesToString(normalPropertyValues);
    }
    public void setNormalPropertiesForDb(JSONArray properties) {
        normalPropertyValues = stringToProperties(properties);
    }


    /**
     * Each id becomes a LabelE that carries only that id, so [5, 7] is stored as two label objects
     * with id 5 and id 7. A null or empty list stores [].
     */
    @Access(AccessType.PROPERTY)
    @Column(name ="label_ids")
    @Type(type = "JsonbType")
    public JSONArray getLabelIdsForDb(){

        if (CollectionUtils.isNotEmpty(labelIds)) {
            List<LabelE> labels = new ArrayList<>();
            for (Long labelId :labelIds) {
                LabelE labelE = new LabelE();
                labelE.setId(labelId);
                labels.add(labelE);
            }
            return JSONObject.parseArray(JSON.toJSONString(labels));
        }
        return JSONObject.parseArray("[]");
    }

    /**
     * Takes a raw List because the jsonb value arrives as generic JSON elements. Each element is
     * round-tripped through fastjson into a Map, and its id key is parsed as a Long, so numbers
     * and numeric strings both work. Elements without an id are skipped. Null or empty input
     * leaves an empty, non-null list.
     */
    public void setLabelIdsForDb(List ids) {
        if (CollectionUtils.isNotEmpty(ids)){
            List<Long> labels = new ArrayList<>();
            ids.forEach(object -> {
                Map map = JSONObject.parseObject(JSON.toJSONString(object),Map.class);
                Object id = map.get("id");
                if (null != id) {
                    labels.add(Long.parseLong(id.toString()));
                }
            });
            labelIds = labels;
        } else {
            labelIds = new ArrayList<>();
        }
    }

    /**
     * Description: 获得商品下所有属性值 <br>
     */
    public List<PropertyValueE> allPropertyValues() {
        // Builds a new list on each call, in key, sale, normal order, and skips null lists. Adding
        // to or removing from the result leaves the entity's lists untouched.
        List<PropertyValueE> valueES = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(keyPropertyValues)) {
            valueES.addAll(keyPropertyValues);
        }
        if (CollectionUtils.isNotEmpty(salePropertyValues)) {
            valueES.addAll(salePropertyValues);
        }

        if (CollectionUtils.isNotEmpty(normalPropertyValues)) {
            valueES.addAll(normalPropertyValues);
        }
        return  valueES;
    }




    /**
     * Description: 获得属性值 <br>
     *
     * @param propertyId 属性ID
     * @param type 属性类型
     */
    public List<PropertyValueE> valuesOfProperty(Long propertyId, Integer type) {
        // The list is chosen by comparing type with each ClassTypeEnum state. A type matching none
        // leaves the empty list, so the result is empty. A value is kept only when its property id
        // equals propertyId and its property's valueType equals the same type.
        List<PropertyValueE> eList = new ArrayList<>();
        List<PropertyValueE> propertyValueES =  new ArrayList<>();
        if (ClassTypeEnum.KEY.getState().equals(type)){
            propertyValueES = getKeyPropertyValues();
        }
        if (ClassTypeEnum.SALE.getState().equals(type)){
            propertyValueES = getSalePropertyValues();
        }
        if (ClassTypeEnum.NORMAL.getState().equals(type)){
            propertyValueES = getNormalPropertyValues();
        }

        for (PropertyValueE valueE: propertyValueES ) {
            if (propertyId.equals(valueE.getProperty().getId()) && type.equals(valueE.getProperty().getValueType())) {
                eList.add(valueE);
            }
        }

        return  eList;
    }


    /**
     * Returns the ids of allPropertyValues in the same key, sale, normal order. The search builder
     * filters on a field named propertyValueIds.
     */
    @Transient
    /**
     * Description: 获得属性值IDs <br>
     *
     * @return: java.util.List<Long> <br>
     */
    public List<Long> getPropertyValueIds() {
        List<Long> ids = new ArrayList<>();
        List<PropertyValueE> allValues = allPropertyValues();
        for(PropertyValueE valueE:allValues) {
            ids.add(valueE.getId());
        }
        return ids;
    }

    public void setPropertyValueIds(List<Long> ids) {

    }


    /**
     * Description: 为商品新增签 <br>
     *
     * @param labelId
     * @return: java.lang.Boolean <br>
     */
    public Boolean addLabel(Long labelId) {
        // Creates the list on first use. For an existing list the id is removed first, so it
        // appears once and moves to the end: [3, 5] plus 3 gives [5, 3]. Because labelId is a
        // Long, remove(Object) is chosen, not the int index overload.
        if (null == getLabelIds()) {
            setLabelIds(new ArrayList<>());
        } else {
            // 如果存在，则删除
            getLabelIds().remove(labelId);
        }
        // 添加新纪录
        getLabelIds().add(labelId);

        return true;
    }

    /**
     * Description: 为商品删除签 <br>
     *
     * @param labelId
     * @return: java.lang.Boolean <br>
     */
    public Boolean removeLabel(Long labelId) {
        // Returns false when no list exists or the id is absent. As in addLabel, remove(Object) is
        // used because labelId is a Long.
        if (null == getLabelIds()) {
            return false;
        }
        Boolean ret = getLabelIds().remove(labelId);
        return ret;
    }




    /**
     * Left to concrete subclasses; returns a ProductE.
     */
    public abstract ProductE save();




    /**
     * Runs the bool query from conditionToQueryBuilder with the condition's page and sort.
     * conditionToPageable also writes default paging values back into condition.
     */
    public static Page<? extends ProductE> searchPage(ItemCondition condition, ElasticsearchRepository repository) {
        QueryBuilder boolQueryBuilder = conditionToQueryBuilder(condition);
        Pageable pageable = conditionToPageable(condition);

        Page<? extends ProductE> page = repository.search(boolQueryBuilder, pageable);
        return page;
    }


    /**
     * Ignores the condition's paging: it asks for page 0 with size 1 and reads the total hit count
     * from the returned page, so at most one document is fetched.
     */
    public static Long getTotalCount(ItemCondition condition, ElasticsearchRepository repository) {
        QueryBuilder boolQueryBuilder = conditionToQueryBuilder(condition);
        NativeSearchQueryBuilder nativeSearchQueryBuilder = new NativeSearchQueryBuilder();
        nativeSearchQueryBuilder.withQuery(boolQueryBuilder);
        Pageable pageable = PageRequest.of(0, 1);
        nativeSearchQueryBuilder.withPageable(pageable);

        NativeSearchQuery nativeSearchQuery = nativeSearchQueryBuilder.build();
        Page<ProductE> itemEPageable = repository.search(nativeSearchQuery);
        return itemEPageable.getTotalElements();
    }


    /**
     * Same query and paging as searchPage, but copies the current page's content into a list and
     * drops the total and page metadata.
     */
    public static List<? extends ProductE> search(ItemCondition condition, ElasticsearchRepository repository) {
        QueryBuilder boolQueryBuilder = conditionToQueryBuilder(condition);
        Pageable pageable = conditionToPageable(condition);

        Page<ProductE> page = repository.search(boolQueryBuilder, pageable);
        List<ProductE> productES = new ArrayList<>();
        for (ProductE productE:page){
            productES.add(productE);
        }
        return productES;

    }

    /**
     * Description: 将查询条件转为应用的QueryBuilder,只生成一个boolQuery <br>
     *
     * @param condition
     * @return: org.elasticsearch.index.query.QueryBuilder <br>
     */
    public static QueryBuilder conditionToQueryBuilder(ItemCondition condition) {
        // Every active filter is a must clause on this root, so filters combine with AND. Each id
        // list becomes a nested bool of should clauses, and Elasticsearch requires at least one of
        // them to match: inClassIds [10, 20] means classId 10 or 20.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        //1关键字查询
        if (StringUtils.isNotBlank(condition.getKeyWord())) {
            //匹配name，商品编码
            QueryBuilder keyWordQuery = QueryBuilders.multiMatchQuery(condition.getKeyWord().trim(), "name", "spu.spuCode");

            // The trimmed keyword is matched against name and spu.spuCode. A keyword of only
            // spaces adds no clause here, but buildSortByCondition still turns sorting off for it.
            boolQueryBuilder.must(keyWordQuery);

        }
        //1.1是否包含某SKU编码
        if (StringUtils.isNotEmpty(condition.getSkuCode())) {
            // Phrase match rather than term, using the trimmed SKU code inside skuList.
            QueryBuilder keyWordQuery = QueryBuilders.matchPhraseQuery("skuList.skuCode", condition.getSkuCode().trim());
            boolQueryBuilder.must(keyWordQuery);
        }

        //2在分类中
        if (CollectionUtils.isNotEmpty(condition.getInClassIds())) {
            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();
            for (Long id : condition.getInClassIds()) {
                mustQueryBuilder.should(QueryBuilders.termQuery("classId",id));
            }
            boolQueryBuilder.must(mustQueryBuilder);
        }

        //3品牌ID
        if (CollectionUtils.isNotEmpty(condition.getInBrandIds())) {
            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();
            for (Long id : condition.getInBrandIds()) {
                mustQueryBuilder.should(QueryBuilders.termQuery("brand.id",id));
            }
            boolQueryBuilder.must(mustQueryBuilder);
        }


        //4属性值I
        if (CollectionUtils.isNotEmpty(condition.getPropertyValueIs())) {
            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();
            for (Long id : condition.getPropertyValueIs()) {
                mustQueryBuilder.should(QueryBuilders.termQuery("propertyValueIds",id));
            }
            boolQueryBuilder.must(mustQueryBuilder);
        }

        //5商品标签
        if (CollectionUtils.isNotEmpty(condition.getHasLabelIds())) {
            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();
            for (Long id : condition.getHasLabelIds()) {
                mustQueryBuilder.should(QueryBuilders.termQuery("labelIds",id));
            }
            boolQueryBuilder.must(mustQueryBuilder);
        }

        //6商品ID
        if (CollectionUtils.isNotEmpty(condition.getInItemIds())) {
            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();

            for (Long id : condition.getInItemIds()) {
                mustQueryBuilder.should(QueryBuilders.termQuery("id",id));
            }
            boolQueryBuilder.must(mustQueryBuilder);
        }

        //7商品类型
        if (null != condition.getType()) {
            // Exact term on spu.type; a null type adds nothing.
            QueryBuilder classQuery = QueryBuilders.termQuery("spu.type", condition.getType());
            boolQueryBuilder.must(classQuery);
        }

        //8渠道可见性
        if (StringUtils.isNotEmpty(condition.getChannelId())) {
            QueryBuilder classQuery = QueryBuilders.termQuery("channelPrivilegeList.channelId",condition.getChannelId().trim());
            QueryBuilder classQuery1 = QueryBuilders.termQuery("channelPrivilegeList.privilege",1);
            boolQueryBuilder.must(classQuery);
            boolQueryBuilder.must(classQuery1);
        }
        // creatorId is matched untrimmed against creator.id, unlike the channel and SKU values.
        if(StringUtils.isNotBlank(condition.getCreatorId())){
            QueryBuilder classQuery = QueryBuilders.termQuery("creator.id",condition.getCreatorId());
            boolQueryBuilder.must(classQuery);
        }

        // Added on every call, so searches never return products flagged deleted.
        QueryBuilder classQuery = QueryBuilders.termQuery("deleted",false);
        boolQueryBuilder.must(classQuery);

        return boolQueryBuilder;
    }




    /**
     * Description: 分页 <br>
     *
     * @param condition
     * @return: org.springframework.data.domain.Pageable <br>
     */
    protected static Pageable conditionToPageable(ItemCondition condition) {
        // Fills missing paging values on the caller's own condition (page 1, size 100), then
        // converts the 1-based page index to Spring's 0-based one: pageIndex 3 with size 20 gives
        // page 2, offset 40.
        Sort  sort = buildSortByCondition(condition);
        // 页码从1开始
        if (condition.getPageIndex() == null) condition.setPageIndex(1);
        if (condition.getPageSize() == null) condition.setPageSize(100);
        Pageable pageable = PageRequest.of(condition.getPageIndex() -1, condition.getPageSize(), sort);

        return pageable;
    }

    /**
     * Description: 构建Sort <br>
     *
     * @param condition
     * @return: org.springframework.data.domain.Sort <br>
     */
    private static Sort buildSortByCondition(ItemCondition condition) {
        // Keyword searches are unsorted so results keep relevance order; other searches are
        // newest-modified first.
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        if ( StringUtils.isNotEmpty(condition.getKeyWord())) {
            sort = Sort.unsorted();
        }
        return  sort;
    }



    /* -----------------------GET AND SET--------------------------*/


    public BrandE getBrand() {
        return brand;
    }

    public void setBrand(BrandE brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public List<PropertyValueE> getKeyPropertyValues() {
        return keyPropertyValues;
    }

    public void setKeyPropertyValues(List<PropertyValueE> keyPropertyValues) {
        this.keyPropertyValues = keyPropertyValues;
    }

    public List<PropertyValueE> getSalePropertyValues() {
        return salePropertyValues;
    }

    public void setSalePropertyValues(List<PropertyValueE> salePropertyValues) {
        this.salePropertyValues = salePropertyValues;
    }

    public List<PropertyValueE> getNormalPropertyValues() {
        return normalPropertyValues;
    }

    public void setNormalPropertyValues(List<PropertyValueE> normalPropertyValues) {
        this.normalPropertyValues = normalPropertyValues;
    }

    /**
     * Returns the stored list itself, not a copy; addLabel and removeLabel modify it in place.
     */
    public List<Long> getLabelIds() {
        return labelIds;
    }

    /**
     * Stores the reference as given, so a later addLabel or removeLabel also changes the caller's
     * list.
     */
    public void setLabelIds(List<Long> labelIds) {
        this.labelIds = labelIds;
    }


    public Map<String, Object> getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(Map<String, Object> extendInfo) {
        this.extendInfo = extendInfo;
    }
}
