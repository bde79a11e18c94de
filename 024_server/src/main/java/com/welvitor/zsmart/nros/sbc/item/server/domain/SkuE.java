/*
 * Persists and queries product SKU rows in ic_sku together with their price rows, and converts
 * cost amounts between yuan in memory and fen in storage by a factor of 100. Creation goes through
 * initAndSave, which checks the sku code, saves the sku, then stamps, converts and batch-saves the
 * attached price matrix. update follows the same order but merges each incoming price row with its
 * stored copy. Both search methods build native SQL joined to ic_spu, run a count query first,
 * fetch the page only when rows remain past the offset, and attach each hit's prices converted
 * back to yuan. The children list and price matrix are held in memory; children reach the database
 * only through the JSON property accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.LogisticsInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.Sku.SkuQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LogisticsRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.JoinColumn;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_sku")
public class SkuE extends ProductE {

    public static Long getTotalCount(ItemCondition itemCondition) {
        return null;
    }

    /**
     * Property-access column for the transient children list: a null or empty list is written as
     * an empty JSON array, never as SQL null; otherwise the list is serialized with fastjson and
     * re-parsed into a JSONArray.
     */
    @Access(AccessType.PROPERTY)
    @Column(name = "children")
    @Type(type = "JsonbType")
    public JSONArray getChildrenForDb() {
        if (CollectionUtils.isEmpty(this.children)) {
            return JSONObject.parseArray("[]");
        }
        return JSONObject.parseArray(JSON.toJSONString(this.children));
    }

    /**
     * Reverse of getChildrenForDb: the stored JSONArray is turned back into a string and parsed
     * into Combination objects, replacing whatever children list the entity held.
     */
    public void setChildrenForDb(JSONArray property) {
        this.setChildren(JSON.parseArray(JSONObject.toJSONString(property),Combination.class));
    }

    /**
     * 商品类型
     */
    protected Integer type;

    @JoinColumn(name = "spu_id")
    protected Long spuId;

    protected Long ownerId;

    protected String skuCode;

    protected String eanCode;

    protected String description;

    protected String factory;

    protected String standardCode;

    protected String instruction;

    protected String approvalFunction;

    protected String approvalNumber;

    protected String formulation;

    protected String consumption;

    protected String edibleWay;

    protected String productionPlace;

    protected String originProductionPlace;

    protected String mainTexture;

    protected String productNumber;

    /**
     * Transient so the field itself is not mapped; the children column is read and written only
     * through the ForDb accessors above.
     */
    @Transient
    protected List<Combination> children;

    /**
     * Marked transient so the persistence provider does not try to map the logger as a column.
     */
    @Transient
    Logger logger = LoggerFactory.getLogger(SkuE.class);

    /**
     * Not persisted with the sku row; callers attach it before initAndSave or update, and the
     * search methods fill it with yuan-valued copies of the stored price rows.
     */
    @Transient
    private List<SkuPriceE> priceMatrix;

    private Integer sortNum;

    /**
     * Soft delete: only the deleted flag changes, and the row is saved at once, so the sku stays
     * in ic_sku but drops out of both searches, which filter on deleted = false.
     */
    public void disable() {
        super.setDeleted(true);
        SkuRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Undoes disable by clearing the deleted flag and saving immediately.
     */
    public void enable() {
        super.setDeleted(false);
        SkuRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Three checks run in this order: a sku with the same owner and code, a blank code, and then
     * the code existing under any owner; each is handed to ItemExceptionBuilder. The owner lookup
     * therefore runs even when the code is blank.
     */
    public SkuE initAndSave() {
        SkuE crsSku = SkuRepositoryInstance.getINSTANCE().findByOwnerIdAndSkuCode(this.getOwnerId(), this.getSkuCode());
        if (crsSku != null) {
            ItemExceptionBuilder.skuCodeDuplicated(this.getSkuCode());
        }
        // 商品编码为空
        if (StringUtils.isBlank(this.skuCode)) {
            ItemExceptionBuilder.skuCodeIsEmpty();
        }
        // 验证商品编码是否已经存在
        SkuE skuE = SkuRepositoryInstance.getINSTANCE().findBySkuCode(this.skuCode);
        if (skuE != null) {
            ItemExceptionBuilder.skuCodeIsExist();
        }
        // The sku is saved before its prices because setPriceInfo copies this.getId() into every
        // price row as its skuId.
        this.setDeleted(false);
        this.save();
        saveSkuPrice();
        return this;
    }


    /**
     * Each price row is converted to fen and stamped in place, its sale unit is stamped, and then
     * all rows go to the repository in one saveAll. An empty or null matrix saves nothing.
     */
    private void saveSkuPrice() {
        List<SkuPriceE> priceMatrixs = this.getPriceMatrix();
        if (CollectionUtils.isNotEmpty(priceMatrixs)) {
            priceMatrixs.forEach(priceMatrix -> {
                setPriceInfo(priceMatrix);
                // Precondition: every price row must carry a sale unit, since saveSaleUnit sets
                // fields on it without a null check.
                saveSaleUnit(priceMatrix.getSaleUnit());
            });

            SkuPriceRepositoryInstance.getINSTANCE().saveAll(priceMatrixs);
        }
    }

    /**
     * Only sets flags, timestamps and the spu id on the sale unit held by a price row; no
     * repository call is made here.
     */
    private void saveSaleUnit(SaleUnitE saleUnit) {
        saleUnit.setDeleted(false);
        saleUnit.setSpuId(this.getSpuId());
        saleUnit.setGmtCreate(new Date());
        saleUnit.setGmtModified(new Date());
    }

    /**
     * Mutates the row's own cost list in place, unlike yuanConvertFen, which works on a copied
     * bean. Entries with a null count are skipped; others are scaled from yuan to fen, for example
     * 9.99 becomes 999.00.
     */
    private void setPriceInfo(SkuPriceE priceMatrix) {
        List<Price> cost = priceMatrix.getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                if(price.getCount()==null) {
                    continue;
                }
                price.setCount(price.getCount().multiply(new BigDecimal(100)));
            }
        }

        // The price row id is taken from the current clock time in milliseconds, moved past the
        // last price id handed out so that rows never share one.
        priceMatrix.setId(SkuPriceE.nextId());
        priceMatrix.setDeleted(false);
        priceMatrix.setGmtCreate(new Date());
        priceMatrix.setGmtModified(new Date());
        // Ties the row to this sku; this must run after the sku has been saved so the id is set.
        priceMatrix.setSkuId(this.getId());
    }
    @Transient
    public List<LogisticsInfoE> logisticsInfo(){
        List<LogisticsInfoE> list=new ArrayList<>();
        List itemIdList=com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance.getINSTANCE().findItemIdBySkuIdAndDeleted(this.getId(),false);
        for(int i=0;i<itemIdList.size();i++){
            // The native lookup returns a raw list, so each element is read as a Number and
            // widened to long whatever numeric type the driver produced.
            Long itemId=((Number)itemIdList.get(i)).longValue();//查表获取itemID
            ItemE itemE=ItemRepositoryInstance.getINSTANCE().findById(itemId).orElse(null);
            if(null==itemE){
                return null;
            }
            LogisticsInfo logisticsInfo=itemE.getLogistics();
            if(logisticsInfo!=null){
                LogisticsInfoE logisticsInfoE=LogisticsRepositoryInstance.getINSTANCE().findById(logisticsInfo.getId()).orElse(null);
                list.add(logisticsInfoE);
            }
        }
        return list;
    }

    /**
     * Links the row to this sku and hands persistence to SkuPriceE.initAndSave; unlike
     * saveSkuPrice, no yuan-to-fen scaling is applied here.
     */
    public SkuPriceE addPrice(SkuPriceE priceE){
        priceE.setSkuId(this.getId());
        priceE.initAndSave();
        return priceE;
    }

    /**
     * Returns null for a sku that has no id yet; otherwise the stored rows as they are, with costs
     * still in fen because no fenConvertYuan is applied.
     */
    public List<SkuPriceE> prices(){
        if(null==this.getId()) {
            return null;
        }
        return SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(this.getId());
    }
    /**
     * Returns null for an unsaved sku, otherwise the ids of items still linked to it through
     * non-deleted item-sku rows.
     */
    public List<Long> itemIds(){
        if(null==this.getId()){
            return null;
        }
        return com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance.getINSTANCE().findItemIdBySkuIdAndDeleted(this.getId(),false);
    }

    /**
     * Page index is 1-based: pageIndex 3 with pageSize 20 gives page number 2 and first result 40.
     * PageRequest.of rejects an index below 1 or a size below 1 with IllegalArgumentException.
     */
    public Page<SkuE> searchSku(SkuQuery skuQuery, EntityManager entityManager) {
        // This Sort only travels inside the returned Pageable; the rows are actually ordered by
        // the order clause appended to the data SQL.
        Sort sort = Sort.by(Sort.Direction.DESC,"gmtModified");
        Pageable pageable =  PageRequest.of(skuQuery.getPageIndex().intValue() - 1, skuQuery.getPageSize().intValue(), sort);

        // 拼装查询sql条件数据
        StringBuffer dataBuffer = new StringBuffer("select  sk.id as id,sk.app_id as app_id,sk.gmt_create as gmt_create,sk.deleted as deleted,sk.gmt_modified as gmt_modified,sk.merchant_code as merchant_code,sk.medias as medias,sk.class_id as class_id,sk.extend_info as extend_info,sk.key_property_values as key_property_values,sk.label_ids as label_ids,sk.name as name,sk.normal_property_values as normal_property_values,sk.sale_property_values as sale_property_values,sk.sort_num as sort_num,sk.ean_code as ean_code,sk.owner_id as owner_id,sk.sku_code as sku_code,sk.spu_id as spu_id,sk.type as type,sk.brand_id as brand_id,sk.ext_info as ext_info,sk.creator as creator,sk.approval_function as approval_function,sk.approval_number as approval_number,sk.description as description,sk.factory as factory,sk.standard_code as standard_code,sk.instruction as instruction,sk.formulation as formulation,sk.consumption as consumption,sk.edible_way as edible_way,sk.production_place as production_place,sk.main_texture as main_texture,sk.product_number as product_number,sk.modifier as modifier,sk.children as children,sk.origin_production_place as origin_production_place  from ic_sku sk, ic_spu sp where sk.spu_id = sp.id and sk.deleted = false ");
        StringBuffer countBuffer = new StringBuffer("select count(*) from ic_sku sk, ic_spu sp where sk.spu_id = sp.id and sk.deleted = false");

        List<Object> paramList = new ArrayList<>();
        // Filter clauses are gathered once and appended to both the data and the count SQL, so the
        // two queries always apply the same conditions and take the same parameter list.
        StringBuffer sql = new StringBuffer();
        // 商品EAN编码
        if (StringUtils.isNotBlank(skuQuery.getEanCode())) {
            paramList.add(skuQuery.getEanCode());
            sql.append(" AND sk.ean_code = ?");
        }
        // 商品自编码
        if (StringUtils.isNotBlank(skuQuery.getSkuCode())) {
            paramList.add(skuQuery.getSkuCode());
            sql.append(" AND sk.sku_code = ?");
        }

        // 商品ID
        if (null != skuQuery.getSkuId() && skuQuery.getSkuId() > 0L) {
            paramList.add(skuQuery.getSkuId());
            sql.append(" AND sk.id = ?");
        }

        // 商品名称
        if (StringUtils.isNotBlank(skuQuery.getName())) {
            // Wrapped in percent signs so the name matches as a substring: "milk" becomes
            // "%milk%".
            paramList.add("%" + skuQuery.getName() + "%");
            sql.append(" AND sk.name like ?");
        }

        // 商品spu编码
        if (StringUtils.isNotBlank(skuQuery.getSpuCode())) {
            paramList.add(skuQuery.getSpuCode());
            sql.append(" AND sp.spu_code = ?");
        }

        // 商品类型
        if (null != skuQuery.getType()) {
            paramList.add(skuQuery.getType());
            sql.append(" AND sk.type = ?");
        }

        StringBuffer orderBuffer = new StringBuffer(" order by sk.gmt_modified desc");

        // 拼装后的查询sql
        String dataSql = dataBuffer.append(sql).append(orderBuffer).toString();

        // 查询总条数sql
        String countSql = countBuffer.append(sql).toString();

        logger.info("=====> dataSql = " + dataSql);

        // 查询数据集
        Query dataNativeQuery = entityManager.createNativeQuery(dataSql, SkuE.class);

        Query countNativeQuery = entityManager.createNativeQuery(countSql);

        // 拼装条件值
        for (int i = 0; i < paramList.size(); i++) {
            dataNativeQuery.setParameter(i+1, paramList.get(i));
            countNativeQuery.setParameter(i+1, paramList.get(i));
        }

        dataNativeQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataNativeQuery.setMaxResults(pageable.getPageSize());

        // The count runs first; when the total is not above the page offset, for example 40 rows
        // and first result 40, the data query is skipped and the page is empty.
        Long total = Long.parseLong(countNativeQuery.getSingleResult().toString());

        List<SkuE> content = total > pageable.getOffset() ? dataNativeQuery.getResultList() : Collections.<SkuE>emptyList();
        // Each returned sku gets its stored price rows as copies converted from fen to yuan; a sku
        // with no price rows keeps whatever price matrix it already had.
        if (CollectionUtils.isNotEmpty(content)) {
            for (SkuE skuE : content) {
                List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
                if (CollectionUtils.isNotEmpty(skuPriceES)) {
                    List<SkuPriceE> priceES = new ArrayList<>();
                    for (SkuPriceE skuPriceE : skuPriceES) {
                        priceES.add(fenConvertYuan(skuPriceE));
                    }
                    skuE.setPriceMatrix(priceES);
                }
            }
        }

        return new PageImpl<SkuE>(content, pageable, total);
    }


    /**
     * Same paging rules as searchSku, but the only filter is a substring match on the joined spu
     * name, and no order clause is appended to the data SQL.
     */
    public Page<SkuE> searchSkuListBySpuName(String spuName, Integer pageSize, Integer pageIndex, EntityManager entityManager) {
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        Pageable pageable = PageRequest.of(pageIndex - 1, pageSize, sort);

        // 拼装查询sql条件数据
        StringBuffer dataBuffer = new StringBuffer("select  sk.id as id,sk.app_id as app_id,sk.gmt_create as gmt_create,sk.deleted as deleted,sk.gmt_modified as gmt_modified,sk.merchant_code as merchant_code,sk.medias as medias,sk.class_id as class_id,sk.extend_info as extend_info,sk.key_property_values as key_property_values,sk.label_ids as label_ids,sk.name as name,sk.normal_property_values as normal_property_values,sk.sale_property_values as sale_property_values,sk.sort_num as sort_num,sk.ean_code as ean_code,sk.owner_id as owner_id,sk.sku_code as sku_code,sk.spu_id as spu_id,sk.type as type,sk.brand_id as brand_id,sk.ext_info as ext_info,sk.creator as creator,sk.approval_function as approval_function,sk.approval_number as approval_number,sk.description as description,sk.factory as factory,sk.standard_code as standard_code,sk.instruction as instruction,sk.formulation as formulation,sk.consumption as consumption,sk.edible_way as edible_way,sk.production_place as production_place,sk.main_texture as main_texture,sk.product_number as product_number,sk.modifier as modifier,sk.children as children,sk.origin_production_place as origin_production_place  from ic_sku sk, ic_spu sp where sk.spu_id = sp.id and sk.deleted = false ");
        StringBuffer countBuffer = new StringBuffer("select count(*) from ic_sku sk, ic_spu sp where sk.spu_id = sp.id and sk.deleted = false ");

        // A blank name turns into the pattern "%%", which matches every spu with a non-null name,
        // so the call pages through all live skus joined to such spus.
        if (StringUtils.isBlank(spuName)) {
            spuName = "";
        }

        // The leading space for these clauses comes from the trailing space of the base SQL
        // strings above.
        dataBuffer.append("and sp.name like ?");
        countBuffer.append("and sp.name like ?");

        logger.info("=====> dataSql = " + dataBuffer.toString());

        Query dataNativeQuery = entityManager.createNativeQuery(dataBuffer.toString(), SkuE.class);
        Query countNativeQuery = entityManager.createNativeQuery(countBuffer.toString());

        dataNativeQuery.setParameter(1, "%" + spuName + "%");
        countNativeQuery.setParameter(1, "%" + spuName + "%");

        dataNativeQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataNativeQuery.setMaxResults(pageable.getPageSize());

        Long total = Long.parseLong(countNativeQuery.getSingleResult().toString());

        List<SkuE> content = total > pageable.getOffset() ? dataNativeQuery.getResultList() : Collections.<SkuE>emptyList();
        if (CollectionUtils.isNotEmpty(content)) {
            for (SkuE skuE : content) {
                List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
                if (CollectionUtils.isNotEmpty(skuPriceES)) {
                    List<SkuPriceE> priceES = new ArrayList<>();
                    for (SkuPriceE skuPriceE : skuPriceES) {
                        priceES.add(fenConvertYuan(skuPriceE));
                    }
                    skuE.setPriceMatrix(priceES);
                }
            }
        }

        return new PageImpl<SkuE>(content, pageable, total);
    }

    /**
     * Returns the repository's result, but callers in this class ignore it and keep working with
     * this instance.
     */
    @Override
    public SkuE save() {
        return SkuRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Only the creation time, sku code and spu id are taken from newSkuE; every other field keeps
     * this instance's value. The creator is overwritten with a fixed JSON object, and prices are
     * read from this instance's own price matrix, not from newSkuE.
     */
    public void update(SkuE newSkuE) {
        this.setGmtCreate(newSkuE.getGmtCreate());
        this.setDeleted(false);
        this.setGmtModified(new Date());
        this.setSkuCode(newSkuE.getSkuCode());
        this.setCreator(JSONObject.parseObject("{\"user_id\": -1, \"user_name\": \"--\"}"));
        this.setSpuId(newSkuE.getSpuId());
        this.save();
        updateSkuPrice();
    }

    /**
     * Each incoming price row is merged with its stored copy, converted to fen as a new bean and
     * saved in one batch; the sku's own list is then refilled with yuan copies of the saved beans,
     * so the caller keeps seeing yuan.
     */
    private void updateSkuPrice() {
        List<SkuPriceE> priceMatrixs = this.getPriceMatrix();
        List itemIdBySkuId = com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance.getINSTANCE().findItemIdBySkuIdAndDeleted(this.getId(), false);
        if (CollectionUtils.isNotEmpty(priceMatrixs)) {
            List<SkuPriceE> priceEList = new ArrayList<>();
            for (SkuPriceE skuPriceE : priceMatrixs) {
                priceEList.add(updatePriceInfo(skuPriceE));
            }

            SkuPriceRepositoryInstance.getINSTANCE().saveAll(priceEList);

            // Clearing and refilling the same list object requires the attached price matrix to be
            // a mutable list.
            priceMatrixs.clear();
            for (SkuPriceE skuPriceE : priceEList) {
                priceMatrixs.add(fenConvertYuan(skuPriceE));
            }
            this.setPriceMatrix(priceMatrixs);
        }
        // Only the first linked item is touched: its sku list is replaced with a one-element list
        // holding this sku, and its spu is reloaded from the live spu row.
        if(CollectionUtils.isNotEmpty(itemIdBySkuId)){
            Long itemId = ((Number)itemIdBySkuId.get(0)).longValue();
            ItemRepositoryInstance.getINSTANCE().findById(itemId).ifPresent(itemE -> {
                List<SkuE> skus = new ArrayList<>();
                skus.add(this);
                itemE.setSkuList(skus);
                itemE.setSpu(SpuRepositoryInstance.getINSTANCE().findByIdAndDeleted(this.getSpuId(), false));
            });
        }
    }

    /**
     * Precondition: the row's id must name an existing price row, because Optional.get throws
     * NoSuchElementException when the lookup comes back empty. The stored deleted flag and
     * creation time win over the incoming ones.
     */
    private SkuPriceE updatePriceInfo(SkuPriceE priceMatrix) {
        Optional<SkuPriceE> byId = SkuPriceRepositoryInstance.getINSTANCE().findById(priceMatrix.getId());
        SkuPriceE skuPriceE = byId.get();
        priceMatrix.setDeleted(skuPriceE.getDeleted());
        priceMatrix.setGmtCreate(skuPriceE.getGmtCreate());
        priceMatrix.setGmtModified(new Date());
        priceMatrix.setSkuId(this.getId());

        return yuanConvertFen(priceMatrix);
    }

    /**
     * 元转分
     */
    private SkuPriceE yuanConvertFen(SkuPriceE skuPriceE) {
        SkuPriceE clonePriceE = new SkuPriceE();
        BeanUtils.copyProperties(skuPriceE, clonePriceE);

        List<Price> cost = clonePriceE.getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                if(price.getCount()==null) {
                    continue;
                }
                price.setCount(price.getCount().multiply(new BigDecimal(100)));
            }
            clonePriceE.setCost(cost);
        }

        return clonePriceE;
    }

    /**
     * 分转元
     */
    private SkuPriceE fenConvertYuan(SkuPriceE skuPriceE) {
        SkuPriceE clonePriceE = new SkuPriceE();
        BeanUtils.copyProperties(skuPriceE, clonePriceE);

        List<Price> cost = clonePriceE.getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                if(price.getCount()==null) {
                    continue;
                }
                price.setCount(price.getCount().divide(new BigDecimal(100)));
            }
            clonePriceE.setCost(cost);
        }

        return clonePriceE;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getApprovalFunction() {
        return approvalFunction;
    }

    public void setApprovalFunction(String approvalFunction) {
        this.approvalFunction = approvalFunction;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getFormulation() {
        return formulation;
    }

    public void setFormulation(String formulation) {
        this.formulation = formulation;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getEdibleWay() {
        return edibleWay;
    }

    public void setEdibleWay(String edibleWay) {
        this.edibleWay = edibleWay;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    public String getOriginProductionPlace() {
        return originProductionPlace;
    }

    public void setOriginProductionPlace(String originProductionPlace) {
        this.originProductionPlace = originProductionPlace;
    }

    public String getMainTexture() {
        return mainTexture;
    }

    public void setMainTexture(String mainTexture) {
        this.mainTexture = mainTexture;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public List<Combination> getChildren() {
        return children;
    }

    public void setChildren(List<Combination> children) {
        this.children = children;
    }

    public List<SkuPriceE> getPriceMatrix() {
        return priceMatrix;
    }

    public void setPriceMatrix(List<SkuPriceE> priceMatrix) {
        this.priceMatrix = priceMatrix;
    }

    @Override
    public Integer getSortNum() {
        return sortNum;
    }

    @Override
    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }
}
