/*
 * Models an spu row in ic_spu together with its skus and sale units, which sit in transient lists
 * and are written one by one through repository singletons. save() stores the spu, then each sku
 * with its price matrix, then each sale unit, and gives skus and sale units ids from one static
 * increasing counter. update() stores the spu, soft-deletes and re-inserts its sale units, then
 * re-saves the stored skus and points their prices at the first sale unit. Native SQL queries page
 * or list undeleted spus and attach their undeleted skus and sale units.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.GenerateCodeUtil;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SpuQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SaleUnitRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_spu")
public class SpuE extends ProductE {

    protected Integer type;

    /**
     * Generated in save() only when blank, so a code set by the caller is kept.
     */
    protected String spuCode;

    /**
     * 商品列表
     */
    @Transient
    protected List<SkuE> skuList;

    /**
     * 销售单元列表
     */
    @Transient
    private List<SaleUnitE> saleUnits = new LinkedList<>();

    /**
     * Pages undeleted spus, newest modification first, turning the 1-based page index into a
     * 0-based PageRequest; index 3 with size 10 reads rows 20 to 29. An index below 1 or a size
     * below 1 makes PageRequest.of throw IllegalArgumentException. Only the list and the total of
     * the returned PageInfo are set.
     */
    public static PageInfo<SpuE> searchSpu(SpuQuery spuQuery, EntityManager entityManager) {
        Pageable pageable = PageRequest
                .of(spuQuery.getPageIndex().intValue() - 1, spuQuery.getPageSize().intValue());
        StringBuffer dataBuffer = new StringBuffer(
                "select sp.id,sp.name,sp.spu_code,sp.app_id,sp.gmt_create,sp.deleted,sp"
                        + ".gmt_modified,sp.merchant_code,sp.medias,sp.class_id,"
                        + "sp.extend_info,sp.key_property_values,sp.label_ids,sp.normal_property_values,"
                        + "sp.sale_property_values,sp.sort_num,sp.brand_id,sp.ext_info,sp.creator,sp.modifier,sp.type "
                        + "from ic_spu sp where sp.deleted = false ");
        StringBuffer countBuffer = new StringBuffer(
                "select count(*) from ic_spu sp where sp.deleted = false ");

        List list = new ArrayList();
        StringBuffer paramBuffer = new StringBuffer();
        // A keyword adds two positional parameters in this order: a contains-match on name and an
        // exact match on spu_code, so "tea" binds "%tea%" and then "tea". The same filter text is
        // appended to both the data query and the count query, so the total counts the same rows
        // that are paged.
        if (StringUtils.isNotBlank(spuQuery.getKeyWord())) {
            list.add("%" + spuQuery.getKeyWord() + "%");
            paramBuffer.append(" AND (sp.name like ?");
            list.add(spuQuery.getKeyWord());
            paramBuffer.append(" or sp.spu_code = ?)");
        }
        StringBuffer orderBuffer = new StringBuffer(
                " order by sp.gmt_modified desc, sp.gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).toString();

        Query dataQuery = entityManager.createNativeQuery(dataSql, SpuE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }

        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        Long total = Long.parseLong(countQuery.getSingleResult().toString());

        // When the total does not exceed the offset, the page lies past the end and the data query
        // is skipped.
        List<SpuE> content = total > pageable.getOffset() ? dataQuery.getResultList()
                : Collections.<SpuE>emptyList();
        List<SpuE> spuEList = new ArrayList<>();
        // Each spu on the page costs two further queries, one for its undeleted sale units and one
        // for its undeleted skus.
        for (SpuE spuE : content) {
            List<SaleUnitE> saleUnitES = SaleUnitRepositoryInstance.getINSTANCE()
                    .findBySpuIdAndDeleted(spuE.getId(), false);
            spuE.setSaleUnits(saleUnitES);
            List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE()
                    .findBySpuIdAndDeleted(spuE.getId(), false);
            spuE.setSkuList(skuEList);
            spuEList.add(spuE);
        }
        PageInfo page = new PageInfo();
        page.setList(spuEList);
        page.setTotal(total);
        return page;
    }

    /**
     * The key property values pass through propertiesToString and are read back as PropertyValueE
     * objects before the repository lookup by class id.
     */
    public static SpuE findSpuByKeyPropertiesValues(Long classId,
            List<PropertyValueE> keyPropertyValues) {
        JSONArray objects = propertiesToString(keyPropertyValues);
        List<PropertyValueE> propertyValueES = objects.toJavaList(PropertyValueE.class);
        return SpuRepositoryInstance.getINSTANCE()
                .findByClassIdAndKeyPropertiesForDb(classId, propertyValueES);
    }

    public static List<SkuE> searchSpu(ItemCondition condition) {
        return null;
    }

    public static Long getTotalCount(ItemCondition condition) {
        return null;
    }

    /**
     * Lists undeleted spus without paging or ordering. The inner join with ic_sku drops spus that
     * have no sku row and repeats an spu once per sku, so rows are collapsed by id, keeping the
     * first. Only a null keyword skips the filter: an empty string binds "%%", which matches any
     * non-null name. Returns null, not an empty list, when no row matches.
     */
    public static List<SpuE> searchAll(SpuQuery spuQuery, EntityManager entityManager) {
        StringBuffer dataBuffer = new StringBuffer(
                "select sp.id,sp.name,sp.spu_code,sp.app_id,sp.gmt_create,sp.deleted,sp"
                        + ".gmt_modified,sp.merchant_code,sp.medias,sp.class_id,"
                        + "sp.extend_info,sp.key_property_values,sp.label_ids,sp.normal_property_values,"
                        + "sp.sale_property_values,sp.sort_num,sp.brand_id,sp.ext_info,sp.creator,sp.modifier,sp.type from "
                        + "ic_spu sp , ic_sku sk " + " where sp.id = sk.spu_id and sp.deleted = false ");
        List list = new ArrayList();
        StringBuffer paramBuffer = new StringBuffer();
        if (null != spuQuery.getKeyWord()) {
            list.add("%" + spuQuery.getKeyWord() + "%");
            paramBuffer.append(" AND sp.name like ?");
        }
        String dataSql = dataBuffer.append(paramBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql, SpuE.class);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
        }
        List<SpuE> content = dataQuery.getResultList();
        if (CollectionUtils.isNotEmpty(content)) {
            // 按id去重
            HashedMap map = new HashedMap();

            for (SpuE spuE : content) {
                SpuE spuES = (SpuE) map.get(spuE.getId());
                if (spuES == null) {
                    map.put(spuE.getId(), spuE);
                }
            }
            // The values come out in the map's hash order, not in query order.
            return new ArrayList<>(map.values());
        }
        return null;
    }

    /**
     * Changes only the spu row's flag; its skus and sale units keep their state, unlike in
     * deleteSpu.
     */
    public void disable() {
        setDeleted(true);
        SpuRepositoryInstance.getINSTANCE().save(this);
    }

    public void enable() {
        setDeleted(false);
        SpuRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Each sale property value of the sku must match, by id, a value in this spu's
     * salePropertyValues, and no two of them may belong to the same property. A sku carrying both
     * red and blue for colour is reported as duplicated on the colour property.
     */
    private void checkSkuPropertyValues(SkuE skuE) {
        Map<Long, PropertyValueE> pv = new HashMap<>();
        for (PropertyValueE value : skuE.getSalePropertyValues()) {
            PropertyValueE valueE = findValueInList(salePropertyValues, value.getId());
            if (valueE == null) {
                ItemExceptionBuilder.salePropertyValueNotInSpu(value.getId());
            }

            if (pv.get(valueE.getProperty().getId()) == null) {
                pv.put(valueE.getProperty().getId(), valueE);
            } else {
                ItemExceptionBuilder.salePropertyValueDuplicated(valueE.getProperty().getId());
            }
        }
    }

    /**
     * After the check, copies key and normal property values, spu id, brand and class id from this
     * spu onto the sku, which keeps its own sale property values and then saves itself.
     */
    public SkuE createSku(SkuE skuE) {
        checkSkuPropertyValues(skuE);
        //复制Spu的PV
        skuE.setKeyPropertyValues(getKeyPropertyValues());
        skuE.setNormalPropertyValues(getNormalPropertyValues());
        skuE.setSpuId(getId());
        skuE.setBrand(getBrand());
        skuE.setClassId(getClassId());
        skuE.initAndSave();
        return skuE;
    }

    /**
     * Reads from the repository on every call instead of using the saleUnits field, and returns
     * null for an spu that has no id yet.
     */
    @Transient
    public List<SaleUnitE> saleUnits() {
        if (null == this.getId()) {
            return null;
        }
        return SaleUnitRepositoryInstance.getINSTANCE().findBySpuIdAndDeleted(this.getId(), false);
    }

    /**
     * The saved unit is returned but is not added to this object's saleUnits list.
     */
    public SaleUnitE addSaleUnit(SaleUnitE saleUnitE) {
        saleUnitE.setSpuId(this.getId());
        return SaleUnitRepositoryInstance.getINSTANCE().save(saleUnitE);
    }

    public SpuE initAndSave() {
        return save();
    }

    /**
     * Both timestamps are reset to now on every call, so saving an existing spu through this
     * method overwrites its creation time. The spu is stored first because its skus and sale units
     * then take its id, and skus with their prices are written before sale units.
     */
    @Override
    public SpuE save() {
        if (StringUtils.isBlank(getSpuCode())) {
            setSpuCode(GenerateCodeUtil.generateCode());
        }
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }
        setGmtCreate(new Date());
        setGmtModified(new Date());
        setDeleted(false);
        SpuE save = SpuRepositoryInstance.getINSTANCE().save(this);
        saveSku();
        saveSaleUnit();
        return save;
    }

    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * One counter serves both skus and sale units. It returns max(last + 1, now), so ids rise by
     * at least one even within the same millisecond.
     */
    private static long nextId() {
        return LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /**
     * Every unit, new or not, gets a fresh id and new timestamps, is linked to this spu and is
     * saved as undeleted.
     */
    private void saveSaleUnit() {
        List<SaleUnitE> saleUnits = getSaleUnits();
        if (CollectionUtils.isNotEmpty(saleUnits)) {
            saleUnits.forEach(saleUnit -> {
                saleUnit.setId(nextId());
                if (saleUnit.getCreator() == null) {
                    saleUnit.setCreator(JSONObject.parseObject("{}"));
                }
                if (saleUnit.getModifier() == null) {
                    saleUnit.setModifier(JSONObject.parseObject("{}"));
                }
                saleUnit.setSpuId(getId());
                saleUnit.setGmtCreate(new Date());
                saleUnit.setGmtModified(new Date());
                saleUnit.setDeleted(false);
                SaleUnitRepositoryInstance.getINSTANCE().save(saleUnit);
            });
        }
    }

    /**
     * Every sku gets a fresh unique time-based id and new sku and EAN codes; skus without labels take
     * the spu labels or an empty list.
     */
    private void saveSku() {
        List<SkuE> skuList = getSkuList();
        if (CollectionUtils.isNotEmpty(skuList)) {
            skuList.forEach(sku -> {
                sku.setId(nextId());
                sku.setSpuId(getId());
                sku.setSkuCode(GenerateCodeUtil.generateCode());
                sku.setEanCode(GenerateCodeUtil.generateCode());
                if (sku.getCreator() == null) {
                    sku.setCreator(JSONObject.parseObject("{}"));
                }
                if (sku.getModifier() == null) {
                    sku.setModifier(JSONObject.parseObject("{}"));
                }
                if (CollectionUtils.isEmpty(sku.getLabelIds())) {
                    sku.setLabelIds(CollectionUtils.isEmpty(getLabelIds()) ?
                            JSONObject.parseArray("[]").toJavaList(Long.class) :
                            getLabelIds());
                }
                sku.save();
                savePrice(sku);
            });
        }
    }

    /**
     * Saves the prices held in the sku's in-memory price matrix. initAndSave gives each price its
     * own id and multiplies its counts by 100.
     */
    private void savePrice(SkuE skuE) {
        List<SkuPriceE> priceMatrix = skuE.getPriceMatrix();
        if (CollectionUtils.isNotEmpty(priceMatrix)) {
            priceMatrix.forEach(skuPriceE -> {
                skuPriceE.setId(System.currentTimeMillis());
                skuPriceE.initAndSave();
            });
        }
    }

    /**
     * Unlike save(), stores the spu as it stands, without generating a code, defaulting audit
     * fields or touching timestamps.
     */
    public void update() {
        SpuRepositoryInstance.getINSTANCE().save(this);
        // Sale units are stored first, so the prices updated with the skus can refer to them.
        updateSaleUnit();
        updateSku();
    }

    /**
     * Soft-deletes every stored sale unit of this spu, then re-inserts each unit in the list as a
     * new row with a fresh id. Creator and creation time are carried over from a stored unit of
     * the same name found by findByNameAndSpuIdAndDelete. replaceAll puts the instance the
     * repository returns in place of each list element, so updatePrice later reads the saved
     * units.
     */
    public void updateSaleUnit() {
        SaleUnitRepositoryInstance.getINSTANCE().updateSaleUnit(true, this.getId());
        List<SaleUnitE> saleUnits = getSaleUnits();
        if (CollectionUtils.isNotEmpty(saleUnits)) {
            saleUnits.replaceAll(saleUnit -> {
                saleUnit.setId(nextId());
                saleUnit.setGmtModified(new Date());
                saleUnit.setSpuId(getId());
                saleUnit.setDeleted(false);
                SaleUnitRepositoryInstance.getINSTANCE()
                        .findByNameAndSpuIdAndDelete(saleUnit.getName(), getId()).ifPresent(sale -> {
                    saleUnit.setCreator(sale.getCreator());
                    saleUnit.setGmtCreate(sale.getGmtCreate());
                });
                return SaleUnitRepositoryInstance.getINSTANCE().save(saleUnit);
            });
        }
    }

    /**
     * Each existing sku is saved under its own id, then its prices are looked up by that id.
     */
    private void updateSku() {
        // Works on the undeleted skus in the store, not on the skuList field, and refreshes only
        // their key and normal property values from this spu before saving.
        List<SkuE> skus = SkuRepositoryInstance.getINSTANCE()
                .findBySpuIdAndDeleted(getId(), false);
        if (CollectionUtils.isNotEmpty(skus)) {
            skus.forEach(sku -> {
                sku.setKeyPropertyValues(getKeyPropertyValues());
                sku.setNormalPropertyValues(getNormalPropertyValues());
                sku.save();
                updatePrice(sku);
            });
        }
    }

    /**
     * When this spu has no sale units, the prices are left as they are. Otherwise every price of
     * the sku is pointed at the first unit in the list, marked undeleted and saved.
     */
    private void updatePrice(SkuE skuE) {
        List<SkuPriceE> priceMatrix = SkuPriceRepositoryInstance.getINSTANCE()
                .findBySkuId(skuE.getId());
        if (CollectionUtils.isNotEmpty(priceMatrix)) {
            priceMatrix.forEach(skuPriceE -> {
                if (CollectionUtils.isNotEmpty(getSaleUnits())) {
                    skuPriceE.setSaleUnit(getSaleUnits().get(0));
                    skuPriceE.setDeleted(false);
                    skuPriceE.setGmtModified(new Date());
                    SkuPriceRepositoryInstance.getINSTANCE().save(skuPriceE);
                }
            });
        }
        // Replaces the sku's price matrix with what was loaded, whether or not anything was saved.
        skuE.setPriceMatrix(priceMatrix);
        // Only the first item linked to the sku is used, and its skuList is set in memory to this
        // single sku; the item is not saved here.
        List itemIdBySkuId = ItemSkuRepositoryInstance.getINSTANCE()
                .findItemIdBySkuIdAndDeleted(skuE.getId(), false);
        if (CollectionUtils.isNotEmpty(itemIdBySkuId)) {
            Long itemId = (Long) itemIdBySkuId.get(0);
            ItemRepositoryInstance.getINSTANCE().findById(itemId).ifPresent(itemE -> {
                List<SkuE> skus = new ArrayList<>();
                skus.add(skuE);
                itemE.setSkuList(skus);
            });
        }
    }

    /**
     * Flags the spu, then its skus and sale units, through bulk repository updates keyed by the
     * spu id; sku prices are not touched.
     */
    public void deleteSpu() {
        setDeleted(true);
        SpuRepositoryInstance.getINSTANCE().save(this);
        SkuRepositoryInstance.getINSTANCE().delBySpuId(true, getId());
        // 逻辑删除spu下的SaleUnit
        SaleUnitRepositoryInstance.getINSTANCE().updateSaleUnit(true, getId());

    }

    /**
     * Uses only the argument, not this object's state, and finds undeleted spus only.
     */
    public SpuE findById(Long spuId) {
        return SpuRepositoryInstance.getINSTANCE().findByIdAndDeleted(spuId, false);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public List<SkuE> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuE> skuList) {
        this.skuList = skuList;
    }

    public List<SaleUnitE> getSaleUnits() {
        return saleUnits;
    }

    public void setSaleUnits(List<SaleUnitE> saleUnits) {
        this.saleUnits = saleUnits;
    }

}
