/*
 * Maps an ic_item row and holds the item rules built around it: search, saving an item with its
 * related rows, soft deletion, and channel and store privileges. Searches either build a JPA
 * Criteria specification from an ItemCondition or run hand-written native SQL with positional
 * parameters, then attach SPU and SKU price data to each result. Saving goes through initAndSave,
 * which fixes the item id first, writes SKU links, media, logistics and suppliers that point at
 * that id, and saves the item row last. Deletion sets deleted flags on the item and its link rows
 * rather than removing them. Repositories are reached through static singleton holders because
 * instances are created by JPA or callers, not injected.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.Count;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.LogisticsInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.model.ChannelMq;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.ChannelProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ItemSupplierConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.LogisticsConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.MediaConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.DefaultThreadPool;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ThreadPool;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ProductTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.SysFlagParamEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.TradeChannelEnum;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.mq.producer.PushProducerInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemChannelRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemMediaRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSupplierRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LogisticsRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.StorePrivilegeRepositoryInstance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;

/**
 * Hibernate's DynamicInsert and DynamicUpdate make inserts name only non-null columns and updates
 * name only changed columns. Null fields therefore fall back to column defaults on insert and are
 * left alone on update.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_item")
public class ItemE extends ProductE {

    /**
     * 所属商家
     */
    protected Long ownerId;

    /**
     * 商品标题
     */
    protected String title;

    /**
     * 商品详情描述入口信息
     */
    protected String detail;

    /**
     * 商家编码
     */
    protected String itemCode;

    /**
     * 商品副标题
     */
    protected String subtitle;

    /**
     * spu长id
     */
    @JoinColumn(name = "spu_id")
    protected Long spuId;

    /**
     * Not a mapped field itself, but it is stored through the sku_ids property accessors below as
     * a comma-separated id list and rebuilt from that column when the row loads.
     */
    @Transient
    protected List<SkuE> skuList;

    /**
     * 最大销售价
     */
    protected Long maxPrice;

    /**
     * 最小销售价
     */
    protected Long minPrice;

    /**
     * BS : ItemSupplier
     * 商品供应商列表,非持久化字段，用于保存供应商临时变量,新建或者修改用
     */
    @Transient
    protected List<ItemSupplier> itemSuppliers;

    /**
     * 商品物流信息
     */
    @OneToOne
    @JoinColumn(name = "logistics_info_id")
    protected LogisticsInfoE logisticsInfo;

    /**
     * BS : StorePrivilege
     * 商品门店权限列表,临时变量
     */
    @Transient
    protected List<StorePrivilege> storePrivilegeList;

    /**
     * BS : ItemChannel
     * 商品渠道权限列表,临时变量
     */
    @Transient
    protected List<ChannelPrivilege> channelPrivilegeList;



    /**
     * 加日志，记录错误
     */
    @Transient
    Logger logger = LoggerFactory.getLogger(SkuE.class);

    /**
     * Filled by searchItemPage and read by initAndSave, which copies its id into spuId. It must
     * therefore be set before initAndSave runs.
     */
    @Transient
    private SpuE spu;

    /**
     * 商品短描述
     */
    private String shortName;

    /**
     * Not persisted, and only its own accessors touch it in this class.
     */
    @Transient
    private String className;

    ///////////////////////////////////////////////////////////////////////////
    // inner Search method /////
    ///////////////////////////////////////////////////////////////////////////
    public static List<ItemE> searchItem(ItemCondition condition) {
        // Only the page chosen by the condition's paging is returned, not every match.
        return searchItemPage(condition).getContent();
    }

    /**
     * Each row on the page costs one SPU lookup, plus one price lookup for each of its SKUs.
     */
    public static Page<ItemE> searchItemPage(ItemCondition condition) {
        Page<ItemE> page = ItemRepositoryInstance.getINSTANCE().findAll(conditionToSpecification(condition), conditionToPageable(condition));
        // The indexed item carried its spu and the prices of its skus, as synEs built it.
        for (ItemE itemE : page) {
            // orElse(null) leaves spu empty when the SPU row is missing instead of failing the
            // whole page.
            itemE.setSpu(SpuRepositoryInstance.getINSTANCE().findById(itemE.getSpuId()).orElse(null));
            // setPrice only works on the list passed in, so calling it through any instance gives
            // the same result. It replaces each SKU's price matrix with copies whose cost counts
            // are divided by 100.
            itemE.setPrice(itemE.getSkuList());
        }
        return page;
    }

    /**
     * Runs the same filter as searchItemPage but without paging, so the count covers every match.
     */
    public static Long getTotalCount(ItemCondition condition) {
        return ItemRepositoryInstance.getINSTANCE().count(conditionToSpecification(condition));
    }

    /**
     * The database form of conditionToQueryBuilder: each filter there is one predicate here, and the
     * id lists match on any of their values.
     */
    private static Specification<ItemE> conditionToSpecification(ItemCondition condition) {
        // All collected predicates are joined with AND, so an item must pass every filter the
        // condition sets. A condition with no filters still gets the deleted=false check.
        return (root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            if (StringUtils.isNotBlank(condition.getKeyWord())) {
                // Example: keyword " Tea " is trimmed to "Tea". It then matches any item whose
                // lower-cased name contains "tea", or whose SPU has spuCode equal to "Tea".
                String keyWord = condition.getKeyWord().trim();
                predicates.add(cb.or(cb.like(cb.lower(root.get("name")), "%" + keyWord.toLowerCase() + "%"),
                        root.get("spuId").in(spuIds(query, cb, "spuCode", keyWord))));
            }
            if (StringUtils.isNotEmpty(condition.getSkuCode())) {
                // The indexed skuList is the item's ic_item_sku links, as findItemById reads them.
                Subquery<Long> sku = query.subquery(Long.class);
                // Two roots in one subquery form a cross join. The equality on skuId and SKU id
                // turns it into an inner join from link rows to SKUs with the wanted code.
                Root<ItemSkuE> link = sku.from(ItemSkuE.class);
                Root<SkuE> skuRoot = sku.from(SkuE.class);
                predicates.add(root.get("id").in(sku.select(link.get("itemId")).where(cb.equal(link.get("skuId"), skuRoot.get("id")),
                        cb.equal(skuRoot.get("skuCode"), condition.getSkuCode().trim()))));
            }
            if (CollectionUtils.isNotEmpty(condition.getInClassIds())) {
                // An item matches when its class is any one of the listed ids.
                predicates.add(root.get("classId").in(condition.getInClassIds()));
            }
            if (CollectionUtils.isNotEmpty(condition.getInBrandIds())) {
                // Compares the id of the brand association rather than a plain brand column.
                predicates.add(root.get("brand").get("id").in(condition.getInBrandIds()));
            }
            if (CollectionUtils.isNotEmpty(condition.getPropertyValueIs())) {
                // One containment test is built for every pair of id and JSON column, and the
                // tests are joined with OR. Example: ids [5, 7] give six tests, and an item
                // matches if any one of them holds.
                List<Predicate> values = new ArrayList<>();
                for (Long id : condition.getPropertyValueIs()) {
                    for (String column : new String[] {"keyPropertiesForDb", "salePropertiesForDb", "normalPropertiesForDb"}) {
                        values.add(jsonHasId(cb, root.get(column), id));
                    }
                }
                predicates.add(cb.or(values.toArray(new Predicate[0])));
            }
            if (CollectionUtils.isNotEmpty(condition.getHasLabelIds())) {
                // Joined with OR, so having any one of the listed labels is enough.
                List<Predicate> labels = new ArrayList<>();
                for (Long id : condition.getHasLabelIds()) {
                    labels.add(jsonHasId(cb, root.get("labelIdsForDb"), id));
                }
                predicates.add(cb.or(labels.toArray(new Predicate[0])));
            }
            if (CollectionUtils.isNotEmpty(condition.getInItemIds())) {
                predicates.add(root.get("id").in(condition.getInItemIds()));
            }
            if (null != condition.getType()) {
                // Type belongs to the SPU, so the item matches through the ids of SPUs that have
                // that type.
                predicates.add(root.get("spuId").in(spuIds(query, cb, "type", condition.getType())));
            }
            if (StringUtils.isNotEmpty(condition.getChannelId())) {
                // Only privilege rows with privilege 1 that are not deleted count, and the channel
                // id is compared after trimming.
                Subquery<Long> channel = query.subquery(Long.class);
                Root<ChannelPrivilegeE> channelRoot = channel.from(ChannelPrivilegeE.class);
                predicates.add(root.get("id").in(channel.select(channelRoot.get("itemId")).where(
                        cb.equal(channelRoot.get("channelId"), condition.getChannelId().trim()), cb.equal(channelRoot.get("privilege"), 1L),
                        cb.isFalse(channelRoot.get("deleted")))));
            }
            if (StringUtils.isNotBlank(condition.getCreatorId())) {
                // json_extract_path_text is a PostgreSQL function that reads the "id" key of the
                // creator JSON as text. That text is compared with the creator id string.
                predicates.add(cb.equal(cb.function("json_extract_path_text", String.class, root.get("creator"), cb.literal("id")),
                        condition.getCreatorId()));
            }
            // Added unconditionally, so soft-deleted items never appear in these searches or
            // counts.
            predicates.add(cb.isFalse(root.get("deleted")));
            return cb.and(predicates.toArray(new Predicate[0]));
        };
    }

    /**
     * Shared by the keyword and type filters: selects the ids of SPUs whose given attribute equals
     * the value.
     */
    private static Subquery<Long> spuIds(CriteriaQuery<?> query, CriteriaBuilder cb, String attribute, Object value) {
        Subquery<Long> spu = query.subquery(Long.class);
        Root<SpuE> spuRoot = spu.from(SpuE.class);
        return spu.select(spuRoot.get("id")).where(cb.equal(spuRoot.get(attribute), value));
    }

    /**
     * True when the jsonb array holds an object with this id: json @> '[{"id":5}]' for 5.
     */
    private static Predicate jsonHasId(CriteriaBuilder cb, Expression<?> json, Long id) {
        // cb.isTrue turns the boolean result of the database function into a Predicate, so it can
        // be joined with the others. The id is a Long, so only its digits go into the JSON
        // literal.
        return cb.isTrue(cb.function("jsonb_contains", Boolean.class, json, cb.literal("[{\"id\":" + id + "}]")));
    }

    /**
     * Returns item ids in the order of the input SKU ids. A SKU id with no SKU row adds nothing,
     * and an item linked to several listed SKUs appears once for each of them. An empty input list
     * gives an empty result.
     */
    public static List<Long> findItemBySkuId(List<Long> skuIdList) {
        List<Long> itemIdList = new ArrayList();
        for (Long skuId : skuIdList) {
            SkuE skuE =
                    SkuRepositoryInstance.getINSTANCE().findById(skuId).orElse(null);
            if (skuE != null) {
                // Only links not marked deleted are read. The raw list's elements are cast to Long
                // one by one.
                List itemSkuEList = ItemSkuRepositoryInstance.getINSTANCE()
                        .findItemIdBySkuIdAndDeleted(skuE.getId(), false);
                for(int i = 0;i<itemSkuEList.size();i++){
                    itemIdList.add((Long)itemSkuEList.get(i));
                }
            }
        }
        return itemIdList;
    }

    /**
     * Runs three count queries and changes the caller's condition: after the call its type is
     * GENERAL. The first total uses whatever type the caller had set, so it is a type-filtered
     * total when one was already set.
     */
    public static Count getItemCount(ItemCondition itemCondition) {
        Count count = new Count();
        count.setTotal(getTotalCount(itemCondition));
        itemCondition.setType(ProductTypeEnum.COMBINATION.getState());
        count.setCombinationCount(getTotalCount(itemCondition));
        itemCondition.setType(ProductTypeEnum.GENERAL.getState());
        count.setGeneralCount(getTotalCount(itemCondition));
        return count;
    }

    ///////////////////////////////////////////////////////////////////////////
    // inner insert method /////
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public ItemE save() {
        // Writes only the item row. Unlike initAndSave, it creates no SKU, media, logistics or
        // supplier rows.
        return ItemRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Needs a non-null skuList, since the for-each loop would throw NullPointerException
     * otherwise. It also needs this item's id to be set already, which initAndSave guarantees by
     * calling assignId first.
     */
    private void saveRelationOfSkus() {
        List<ItemSkuE> itemSkuES = new ArrayList<>();
        for (SkuE skuE : this.getSkuList()) {
            ItemSkuE itemSkuE = new ItemSkuE();
            // Ids are snowflake ids, so rows built within the same millisecond get distinct ids.
            itemSkuE.setId(SnowflakeIdWorker.generateId());
            itemSkuE.setSkuId(skuE.getId());
            itemSkuE.setItemId(this.getId());
            // Fills empty JSON objects for creator and modifier when they are unset, so those
            // columns always get a value.
            if (itemSkuE.getCreator() == null) {
                itemSkuE.setCreator(JSONObject.parseObject("{}"));
            }
            if (itemSkuE.getModifier() == null) {
                itemSkuE.setModifier(JSONObject.parseObject("{}"));
            }
            itemSkuES.add(itemSkuE);
        }
        // All link rows for this item are written in one saveAll call.
        ItemSkuRepositoryInstance.getINSTANCE().saveAll(itemSkuES);
    }

    /**
     * Flips only the item's deleted flag. SKU, media and supplier rows keep their own flags.
     */
    public void disable() {
        this.setDeleted(true);
        ItemRepositoryInstance.getINSTANCE().save(this);
    }

    public void enable() {
        this.setDeleted(false);
        ItemRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * The call order matters. The id must exist before the relation saves, because each of them
     * writes this id into its rows. An exception in any relation save stops the method before the
     * item row itself is saved.
     */
    public ItemE initAndSave() {
        if (this.getCreator() == null) {
            this.setCreator(JSONObject.parseObject("{}"));
        }
        if (this.getModifier() == null) {
            this.setModifier(JSONObject.parseObject("{}"));
        }
        // Throws NullPointerException when no SPU has been set, so callers must call setSpu first.
        this.setSpuId(this.getSpu().getId());
        // 保存其他属性到记录表
        this.setDeleted(false);
        // Related rows are written before the item itself is saved and use this item's id, so a
        // new item gets its id here when the caller has not set one.
        assignId();
        saveRelationOfSkus();
        saveMedia();
        saveLogistics();
        saveSupplier();
        return ItemRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * 保存商品物流信息
     */
    private void saveLogistics() {

        // The logistics row is saved on its own, before the item row that refers to it through
        // logistics_info_id. A null reference skips the save entirely.
        LogisticsInfoE logisticsInfo = this.getLogisticsInfo();
        if (null != logisticsInfo) {

            // A new logistics row gets a snowflake id, but an existing id is kept. Create and
            // modified times are reset on every save.
            if (logisticsInfo.getId() == null) {
                logisticsInfo.setId(SnowflakeIdWorker.generateId());
            }
            logisticsInfo.setGmtCreate(new Date());
            logisticsInfo.setGmtModified(new Date());
            logisticsInfo.setDeleted(false);
            if (logisticsInfo.getCreator() == null) {
                logisticsInfo.setCreator(JSONObject.parseObject("{}"));
            }
            if (logisticsInfo.getModifier() == null) {
                logisticsInfo.setModifier(JSONObject.parseObject("{}"));
            }
            LogisticsRepositoryInstance.getINSTANCE().save(logisticsInfo);
        }

    }

    /**
     * 保存商品供应商信息
     */
    private void saveSupplier() {

        // A null or empty supplier list writes nothing and leaves existing supplier rows as they
        // are.
        List<ItemSupplier> itemSuppliers = this.getItemSuppliers();
        List<ItemSupplierE> itemSupplierEList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(itemSuppliers)) {

            for (ItemSupplier itemSupplier : itemSuppliers) {
                // Converts the client-side supplier into an entity, then points it at this item.
                ItemSupplierE itemSupplierE = ItemSupplierConvertor.INSTANCE.coToEntity(itemSupplier);
                // Each supplier gets a snowflake id, so suppliers saved in the same millisecond
                // get distinct ids.
                itemSupplierE.setId(SnowflakeIdWorker.generateId());
                itemSupplierE.setGmtCreate(new Date());
                itemSupplierE.setGmtCreate(new Date());
                itemSupplierE.setDeleted(false);
                itemSupplierE.setItemId(getId());
                itemSupplierEList.add(itemSupplierE);
            }
            ItemSupplierRepositoryInstance.getINSTANCE().saveAll(itemSupplierEList);
        }

    }

    /**
     * Each media gets a fresh snowflake id and a new link row, even if it was stored before.
     * updateAndSave marks the old links deleted before this runs, so an update writes new media
     * rows and links rather than reusing the old ones.
     */
    public void saveMedia() {
        List<Media> medias = this.getMedias();
        if (CollectionUtils.isNotEmpty(medias)) {
            for (Media media : medias) {
                MediaE mediaE = MediaConvertor.INSTANCE.coToEntity(media);
                mediaE.setId(SnowflakeIdWorker.generateId());
                // The media row takes its creator and modifier from the item, so it should run
                // after initAndSave has filled them.
                mediaE.setCreator(this.getCreator());
                mediaE.setModifier(this.getModifier());
                mediaE.initAndSave();
                // 同时存入ic_item_media

                ItemMediaE itemMediaE = new ItemMediaE();
                itemMediaE.setItemId(this.getId());
                itemMediaE.setMediaId(mediaE.getId());
                itemMediaE.initAndSave();
            }

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // db ORM method
    ///////////////////////////////////////////////////////////////////////////
    @Access(AccessType.PROPERTY)
    @Column(name = "sku_ids")
    public String getSkuIdsForDb() {
        // Property access maps this getter to the sku_ids column. Example: SKUs with ids 11, null
        // and 12 give "11,12,". SKUs without an id are skipped, and a null or empty list gives an
        // empty string.
        StringBuilder idsBuilder = new StringBuilder();
        if (CollectionUtils.isEmpty(skuList)) {
            return idsBuilder.toString();
        }
        for (SkuE skuE : skuList) {
            if (skuE.getId() == null) {
                continue;
            }
            idsBuilder.append(skuE.getId().toString());
            idsBuilder.append(",");
        }
        return idsBuilder.toString();
    }

    /**
     * Called when a row loads. It fills skuList only when it is still empty, so a list already set
     * is not replaced.
     */
    public void setSkuIdsForDb(String str) {
        if (this.skuList == null || this.skuList.isEmpty()) {
            List<Long> skuIds = new ArrayList<>();
            // A blank column leaves skuList unset, so getSkuList can return null for such items.
            if (StringUtils.isBlank(str)) {
                return;
            }
            // Example: "11,12," splits into "11" and "12", because String.split drops trailing
            // empty strings. A part that is not a number throws NumberFormatException.
            for (String s : str.split(",")) {
                skuIds.add(Long.parseLong(s));
            }

            // This runs during row loading, so each item load costs one extra SKU query when the
            // column is not blank.
            List<SkuE> skuList = SkuRepositoryInstance.getINSTANCE().findAllById(skuIds);
            this.setSkuList(skuList);
        }
    }

    ////////////////////////////////////////////////////////
    // relation method
    ////////////////////////////////////////////////////////

    /**
     * 添加渠道权限
     *
     * @param channelId
     * @param privilege
     * @param channelName
     */
    public ChannelPrivilegeE addChannelPrivilege(String channelId, Long privilege, String channelName) {
        //状态判断
        if (this.getDeleted()){
            // Deleted items are reported through ItemExceptionBuilder before any privilege row is
            // written.
            ItemExceptionBuilder.itemDisabel(this.id);
        }
        //判断商品渠道关系是否已存在
        List<ChannelPrivilegeE> itemChannelEList = ItemChannelRepositoryInstance.getINSTANCE().
                findByChannelIdAndItemIdAndDeleted(channelId, this.id, false);
        // A live link between this item and the channel is reported through ItemExceptionBuilder
        // instead of adding a second one.
        if (itemChannelEList != null && itemChannelEList.size() > 0) {
            ItemExceptionBuilder.itemOnsale(this.id, channelId);
        }
        /**
         * 保存商品、渠道的关系
         */
        ChannelPrivilegeE channelPrivilegeE = new ChannelPrivilegeE();
        channelPrivilegeE.setItemId(this.id);
        channelPrivilegeE.setChannelId(channelId);
        channelPrivilegeE.setPrivilege(privilege);
        channelPrivilegeE.setChannelName(channelName);
        // After saving the link, upAndDown pushes an up-shelf message for the item on a pool
        // thread, so this method returns without waiting for the push.
        ChannelPrivilegeE privilegeE = ItemChannelRepositoryInstance.getINSTANCE()
                .save(channelPrivilegeE);

        /**
         * MQ推送渠道信息
         */
        upAndDown(this.id, channelId, SysFlagParamEnum.UP_FLAG.getKey());

        return privilegeE;
    }

    /**
     * 添加门店
     *
     * @param storeId
     * @param privilege
     * @param storeName
     * @return
     */
    public StorePrivilegeE addStorePrivilege(String storeId, Long privilege, String storeName) {
        // Unlike addChannelPrivilege, no check is made for an existing link and no message is
        // pushed.
        if (this.getDeleted()){
            ItemExceptionBuilder.itemDisabel(this.id);
        }
        StorePrivilegeE storePrivilegeE = new StorePrivilegeE();
        storePrivilegeE.setStoreId(storeId);
        storePrivilegeE.setStoreName(storeName);
        storePrivilegeE.setPrivilege(privilege);
        storePrivilegeE.setItemId(this.id);

        StorePrivilegeE privilegeE = StorePrivilegeRepositoryInstance.getINSTANCE().
                save(storePrivilegeE);
        return privilegeE;
    }

    /**
     * 上下架处理
     *
     * @param itemId
     * @param shopId
     * @param flag
     */
    private void upAndDown(Long itemId, String shopId, Integer flag) {
        // Builds a pool for this one task and shuts it down right after submitting it. The caller
        // continues while the task looks up SPU codes and pushes messages.
        ThreadPool defaultThreadPool = new DefaultThreadPool<Runnable>();
        defaultThreadPool.execute(() -> {
            // Each link row carries this same item id, so itemIds holds it once per link. Example:
            // three links give [id, id, id], which the IN query turns back into that one item and
            // one push. An item with no SKU links pushes nothing.
            List<ItemSkuE> itemSkuES = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(itemId);
            if (CollectionUtils.isNotEmpty(itemSkuES)) {
                List<Long> itemIds = new ArrayList<>();
                for (ItemSkuE itemSkuE : itemSkuES) {
                    itemIds.add(itemSkuE.getItemId());
                }
                List<ItemE> itemEList = ItemRepositoryInstance.getINSTANCE().findByIdIn(itemIds);
                if (CollectionUtils.isNotEmpty(itemEList)) {
                    for (ItemE itemE : itemEList) {
                        // get() throws NoSuchElementException when the SPU row is missing, which
                        // ends the loop for any remaining items.
                        SpuE spuE = SpuRepositoryInstance.getINSTANCE().findById(itemE.getSpuId()).get();
                        pushMQServer(spuE.getSpuCode(), shopId, flag);
                    }
                }
            }
        });
        defaultThreadPool.shutdown();
    }

    /**
     * 推送上下架信息到MQ
     *
     * @param spuCode
     * @param shopId
     * @param sellFlag
     */
    public void pushMQServer(String spuCode, String shopId, Integer sellFlag) {
        // The sell flag is sent as text, and the warehouse id is set to 1 for every message.
        ChannelMq body = new ChannelMq();
        body.setProductNumber(spuCode);
        body.setChannelId(shopId);
        body.setSellFlag(sellFlag.toString());
        body.setWarehouseId(1L);
        List<String> tag = new ArrayList<>();
        // The tag list decides where the message is routed. "oms" is added when the channel counts
        // as OMO, and "pos" when it counts as a store channel.
        if (idBelongToOms(shopId)) {
            tag.add("oms");
        }
        if (idBelongToType(shopId, TradeChannelEnum.STORE.getChannelId())) {
            tag.add("pos");
        }
        // The producer is fetched from the Spring context because entity instances are not
        // injected with beans.
        SpringContextUtils.getBean(ChannelProducer.class).sendMsg(body, tag);
    }

    public Boolean idBelongToOms(String id) {
        // Checks the id against the OMO channel type.
        return idBelongToType(id, TradeChannelEnum.OMO.getChannelId());
    }

    public Boolean idBelongToType(String id, Integer type) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("type", type);
        return false;
    }

    /**
     * 删除渠道权限
     *
     * @param shopId
     * @param privilege
     */
    public void delChannelPrivilege(String shopId, Long privilege) {
        // Removes links matching this item, channel and privilege. It then pushes a down-shelf
        // message for the item on a pool thread, the same way addChannelPrivilege pushes an
        // up-shelf one.
        ItemChannelRepositoryInstance.getINSTANCE().deleteByItemIdAndChannelIdAndPrivilege(this.getId(),
                shopId, privilege);
        //MQ同步下架任务
        upAndDown(this.id, shopId, SysFlagParamEnum.DOWN_FLAG.getKey());
    }

    /**
     * 查询渠道关系
     *
     * @return
     */
    public List<ChannelPrivilegeE> channelPrivileges() {
        // Returns null, not an empty list, when the item has no SPU id, so callers must handle
        // null.
        if (null == this.getSpuId()) {
            return null;
        }
        // Only links with privilege 1 are returned.
        return ItemChannelRepositoryInstance.getINSTANCE().findByItemIdAndPrivilege(this.getId(), 1L);
    }

    /**
     * 查询物流信息
     *
     * @return
     */
    @Transient
    public LogisticsInfo getLogistics() {
        // Marked Transient so it is not mapped as a column. It rereads the logistics row by id
        // rather than using the loaded reference. It gives null when there is no reference, no id,
        // or no stored row.
        if (getLogisticsInfo() == null) {
            return null;
        }
        if (null == getLogisticsInfo().getId()) {
            return null;
        }

        LogisticsInfoE logisticsInfoE =
                LogisticsRepositoryInstance.getINSTANCE().findById(getLogisticsInfo().getId()).orElse(null);
        if (logisticsInfoE == null) {
            return null;
        }
        // Returns the client model rather than the entity.
        return LogisticsConvertor.INSTANCE.entityToCo(logisticsInfoE);
    }

    /**
     * 更新
     */
    public ItemE updateAndSave(ItemE other) {
        // Null fields in other leave the current values unchanged. initAndSave then writes the
        // relation rows again, so the stored SKU and media links, and the suppliers when new ones
        // are given, are marked deleted first.
        SpringContextUtils.copyPropertiesIgnoreNull(other, this);
        // Runs after the copy, so getId still gives this item's id and the links marked deleted
        // are the stored ones.
        delItemSkuRelation();
        delItemMedia();
        // When other carries no supplier list, the existing supplier rows are kept.
        if (null != other.getItemSuppliers()) {
            delItemSupplier();
        }
        return this.initAndSave();
    }

    /**
     * 商品供应商关系保存
     *
     * @param itemSupplierE
     * @return
     */
    public ItemSupplierE addSkuSupplier(ItemSupplierE itemSupplierE) {
        // Saves the entity as given. Unlike addSupplier, it does not set the item id.
        return ItemSupplierRepositoryInstance.getINSTANCE().save(itemSupplierE);

    }

    /**
     * 商品供应商关系查询
     *
     * @param itemId
     * @return
     */
    public List<ItemSupplierE> itemSuppliers(Long itemId) {
        // Reads by the item id passed in, not this item's id, and skips deleted rows.
        return ItemSupplierRepositoryInstance.getINSTANCE().findAllByItemIdAndDeleted(itemId, false);
    }

    /**
     * 商品添加供应商
     *
     * @param supplierE
     * @return
     */
    public ItemSupplierE addSupplier(ItemSupplierE supplierE) {
        // Ties the supplier to this item before saving, then returns the same object that was
        // passed in.
        supplierE.setItemId(this.getId());
        ItemSupplierRepositoryInstance.getINSTANCE().save(supplierE);
        return supplierE;
    }

    /**
     * 供应商查询
     *
     * @return
     */
    public List<ItemSupplierE> suppliers() {
        // Only suppliers not marked deleted are returned.
        return ItemSupplierRepositoryInstance.getINSTANCE().findAllByItemIdAndDeleted(this.getId(), false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // StoreItemController method
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 门店商品分页查询
     *
     * @param itemCondition
     * @param entityManager
     * @return
     */
    public PageInfo<ItemE> searchStoreItems(ItemCondition itemCondition, EntityManager entityManager) {

        // The condition's page index starts at 1, while PageRequest starts at 0. Example: index 3
        // with size 20 becomes page 2, offset 40. PageRequest.of rejects an index below 1 or a
        // size below 1 with IllegalArgumentException.
        Pageable pageable = PageRequest.of(itemCondition.getPageIndex().intValue() - 1, itemCondition.getPageSize().intValue());
        // Inner joins to SPU and store privilege keep only items with a privilege-1 store link
        // where item, SPU and link are all not deleted. Columns are aliased to the entity's column
        // names so the rows map onto ItemE.
        StringBuffer dataBuffer =
                new StringBuffer("select it.id as id,it.app_id as app_id,it.gmt_create as gmt_create,it.deleted as deleted,it.gmt_modified as gmt_modified,it.merchant_code as merchant_code,it.medias as medias,it.class_id as class_id,it.extend_info as extend_info,it.key_property_values as key_property_values,it.label_ids as label_ids,it.name as name,it.normal_property_values as normal_property_values,it.sale_property_values as sale_property_values,it.sort_num as sort_num,it.detail as detail,it.logistics_info_id as logistics_info_id,it.owner_id as owner_id,it.sku_ids as sku_ids,it.spu_id as spu_id,it.title as title,it.brand_id as brand_id,it.ext_info as ext_info,it.creator as creator,it.modifier as modifier, it.item_code, it.max_price, it.min_price, it.short_name, it.subtitle from ic_item it, ic_spu spu, ic_store_privilege sp where it.id = sp.item_id and sp.privilege = 1 and it.spu_id = spu.id " +
                        "and it.deleted = false and sp.deleted = false and spu.deleted = false");

        StringBuffer countBuffer = new StringBuffer("select count(1) from ic_item it, ic_spu spu, ic_store_privilege sp  where it.id = sp.item_id and " +
                "sp.privilege = 1 and it.spu_id = spu.id " +
                "and it.deleted = false and sp.deleted = false and spu.deleted = false");
        // Values go into this list in the same order their "?" markers are appended, so index i
        // binds parameter i+1 in both queries.
        List<Object> list = new ArrayList<>();

        StringBuffer paramBuffer = new StringBuffer();
        if (StringUtils.isNotEmpty(itemCondition.getStoreId())) {
            list.add(itemCondition.getStoreId());
            paramBuffer.append(" AND sp.store_id = ?");
        }
        if (null != itemCondition.getType()) {
            list.add(itemCondition.getType());
            paramBuffer.append(" AND spu.type = ?");
        }
        if (StringUtils.isNotEmpty(itemCondition.getLastModifyDate())) {
            list.add(itemCondition.getLastModifyDate());
            // The last-modify date is bound as the string given, so the database converts it when
            // comparing with gmt_modified.
            paramBuffer.append(" AND it.gmt_modified  >= ?");
        }

        // Both queries get the same filter text, so their parameter positions line up.
        String dataSql = dataBuffer.append(paramBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql, ItemE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }
        // Offset is page number times page size. Example: page 2 with size 20 skips 40 rows.
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        Long total = Long.parseLong(countQuery.getSingleResult().toString());
        // The data query runs only when rows exist past the offset. Example: total 40 with offset
        // 40 returns an empty list without running it.
        List<ItemE> content = total > pageable.getOffset() ? dataQuery.getResultList() : Collections.emptyList();

        //获取价格
        if (CollectionUtils.isNotEmpty(content)) {
            for (ItemE itemE : content) {
                // skuList here was rebuilt from sku_ids when the row loaded.
                setPrice(itemE.getSkuList());
            }
        }

        // PageInfo is filled by hand rather than by PageHelper's interceptor. pageNum echoes back
        // the 1-based index from the condition.
        PageInfo<ItemE> page = new PageInfo();
        page.setPageNum(itemCondition.getPageIndex());
        page.setPageSize(itemCondition.getPageSize());
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    /**
     * SKUs with no stored prices get an empty matrix, not null. An empty or null SKU list changes
     * nothing.
     */
    private void setPrice(List<SkuE> skuList) {
        if (CollectionUtils.isNotEmpty(skuList)) {
            for (SkuE skuE : skuList) {
                List<SkuPriceE> priceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
                List<SkuPriceE> skuPriceEListRe = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(priceES)) {
                    for (SkuPriceE skuPriceE : priceES) {
                        skuPriceEListRe.add(convertPriceUnit(skuPriceE));
                    }
                }
                skuE.setPriceMatrix(skuPriceEListRe);
            }
        }
    }

    /**
     * Works on a copy so the result is a separate SkuPriceE from the one the repository returned.
     */
    private SkuPriceE convertPriceUnit(SkuPriceE skuPriceE) {
        SkuPriceE skRe = new SkuPriceE();
        BeanUtils.copyProperties(skuPriceE, skRe);
        List<Price> cost = skRe.getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                // Dividing by 100 always gives an exact decimal, so divide never throws for a
                // missing rounding mode. Example: 1250 becomes 12.5.
                BigDecimal count = price.getCount().divide(BigDecimal.valueOf(100));
                price.setCount(count);
            }
        }
        return skRe;
    }

    /**
     * 删除商品,表示商品数据消失
     *
     * @return
     */
    public Integer delItem() {
        //1、删除ic_item_sku表记录
        delItemSkuRelation();

        //2、删除ic_item_media表记录
        delItemMedia();


        //3、更新item表
        ItemE itemE = ItemRepositoryInstance.getINSTANCE().findById(getId()).get();
        // The item is reread by id. get() throws NoSuchElementException when the row is missing,
        // which happens after the SKU and media links have already been flagged.
        itemE.setDeleted(true);
        ItemRepositoryInstance.getINSTANCE().save(itemE);

        //4、更新供应商 ItemSupplier 标志
        delItemSupplier();

        // The result is fixed at 1 whenever no exception occurs.
        return 1;
    }

    /**
     * 删除商品及其关联关系
     *
     * @return
     */
    public Integer delAllItem() {

        //1、关系表删除 ItemSku、ItemMedia
        delItemSkuRelation();

        //2、删除ic_item_media表记录
        delItemMedia();

        //3、更新item表
        ItemE itemE = ItemRepositoryInstance.getINSTANCE().findById(getId()).get();
        // Runs the same steps, in the same order, as delItem.
        itemE.setDeleted(true);
        ItemRepositoryInstance.getINSTANCE().save(itemE);

        //4、更新供应商 ItemSupplier 标志
        delItemSupplier();

        return 1;
    }

    /**
     * 标记商品为已删除
     *
     * @return
     */
    public Integer delAllItemEs() {

        /**
         * 1、更新item表
         */
        ItemE itemE = ItemRepositoryInstance.getINSTANCE().findById(getId()).get();
        // Flags only the item row. SKU links, media links and suppliers keep their current flags.
        itemE.setDeleted(true);
        ItemRepositoryInstance.getINSTANCE().save(itemE);
        return 1;
    }

    /**
     * 删除商品与供应商关系
     */
    private void delItemSupplier() {

        // Only suppliers not yet deleted are read, flagged and written back in one batch.
        List<ItemSupplierE> itemSupplierEList = ItemSupplierRepositoryInstance.getINSTANCE().findAllByItemIdAndDeleted(this.getId(), false);
        if (CollectionUtils.isNotEmpty(itemSupplierEList)) {
            for (ItemSupplierE itemSupplierE : itemSupplierEList) {
                itemSupplierE.setDeleted(true);
            }
            ItemSupplierRepositoryInstance.getINSTANCE().saveAll(itemSupplierEList);
        }

    }

    /**
     * 删除商品媒体关联
     */
    private void delItemMedia() {
        // Flags every link of the item, including ones already deleted. The media rows themselves
        // are not changed.
        List<ItemMediaE> itemMediaES = ItemMediaRepositoryInstance.getINSTANCE().findByItemId(getId());
        if (CollectionUtils.isNotEmpty(itemMediaES)) {
            for (ItemMediaE itemMediaE : itemMediaES) {
                itemMediaE.setDeleted(true);
            }
            ItemMediaRepositoryInstance.getINSTANCE().saveAll(itemMediaES);
        }
    }

    /**
     * 删除商品关系表信息
     */
    private void delItemSkuRelation() {
        // Flags every SKU link of the item. The SKU rows themselves are not changed.
        List<ItemSkuE> itemSkuEList = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(getId());
        if (CollectionUtils.isNotEmpty(itemSkuEList)) {
            for (ItemSkuE itemSkuE : itemSkuEList) {
                itemSkuE.setDeleted(true);
            }
            ItemSkuRepositoryInstance.getINSTANCE().saveAll(itemSkuEList);
        }
    }

    /**
     * 商品搜索，mysql
     */
    public PageInfo<ItemE> searchItemsForDB(ItemCondition itemCondition, EntityManager entityManager) {

        // Pages are handled the same way as in searchStoreItems: the 1-based index becomes a
        // 0-based page number.
        Pageable pageable = PageRequest.of(itemCondition.getPageIndex().intValue() - 1, itemCondition.getPageSize().intValue());
        // The joins sit inside EXISTS, so an item with several suppliers or channel links is still
        // counted once, rather than once for each joined row.
        StringBuffer countBuffer =
                new StringBuffer("select count(*) from ic_item where EXISTS ( SELECT 1 FROM ic_item it left join ic_spu spu on it.spu_id = spu.id left join ic_item_supplier su on it.id = su.item_id left join ic_channel_privilege cp on cp.item_id = it.id WHERE ic_item.id = it.id ");
        StringBuffer dataBuffer =
                new StringBuffer("select id,app_id,gmt_create,deleted,gmt_modified,merchant_code,medias,class_id,extend_info,key_property_values,label_ids,name,normal_property_values,sale_property_values,sort_num,detail,logistics_info_id,owner_id,sku_ids,spu_id,title,brand_id,ext_info,creator,modifier,item_code,subtitle,max_price,min_price,short_name from ic_item ic_item where EXISTS ( SELECT 1 FROM ic_item it left join ic_spu spu on it.spu_id = spu.id "
                        + " left join ic_item_supplier su on it.id = su.item_id "
                        + " left join ic_channel_privilege cp on cp.item_id = it.id "
                        + " WHERE ic_item.id = it.id ");

        List<Object> list = new ArrayList<>();

        StringBuffer paramBuffer = new StringBuffer();
        StringBuffer orderBuffer;
        StringBuffer suffixBuffer;
        if (StringUtils.isNotBlank(itemCondition.getKeyWord())) {
            // Example: keyword "ab" matches names containing "ab" anywhere, or item codes starting
            // with "ab". Unlike the specification, the keyword is not trimmed here.
            list.add("%" + itemCondition.getKeyWord() + "%");
            list.add(itemCondition.getKeyWord() + "%");
            paramBuffer.append(" AND (it.name like ?");
            paramBuffer.append(" or it.item_code like ? ) ");
        }

        if (CollectionUtils.isNotEmpty(itemCondition.getInClassIds())) {
            // Only the first id of the list filters here, while the specification matches any id
            // in the list.
            list.add(itemCondition.getInClassIds().get(0));
            paramBuffer.append(" AND it.class_id = ?");
        }
        if (CollectionUtils.isNotEmpty(itemCondition.getInBrandIds())) {
            // Only the first brand id is used, compared with the brand_id column.
            list.add(itemCondition.getInBrandIds().get(0));
            paramBuffer.append(" AND it.brand_id = ?");
        }
        if (null != itemCondition.getType()) {
            list.add(itemCondition.getType());
            paramBuffer.append(" AND spu.type = ?");
        }
        if (null != itemCondition.getChannelId()) {
            list.add(itemCondition.getChannelId());
            // Matches items having any ic_channel_privilege row for this channel.
            paramBuffer.append(" AND cp.channel_id = ?");
        }

        if (null != itemCondition.getSupplierCode()) {
            list.add(itemCondition.getSupplierCode());
            // Matches items that have a supplier row with this supplier code.
            paramBuffer.append(" AND su.supplier_code = ?");
        }

        // The deleted check sits inside EXISTS, on the same joined item row.
        paramBuffer.append(" AND it.deleted = false");

        suffixBuffer = new StringBuffer();
        // Closes the EXISTS subquery that the filters were appended into.
        suffixBuffer.append(" ) ");

        // Newest modification comes first, and creation time breaks ties.
        orderBuffer = new StringBuffer(" order by gmt_modified desc, gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(suffixBuffer).append(orderBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).append(suffixBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql, ItemE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        Long total = Long.parseLong(countQuery.getSingleResult().toString());
        // As in searchStoreItems, the data query is skipped when the offset is already past the
        // total.
        List<ItemE> content = total > pageable.getOffset() ? dataQuery.getResultList() : Collections.emptyList();
        // Only the list and the total are set on this page object.
        PageInfo page = new PageInfo();
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    /**
     * 推送商品到MQ服务器
     */
    public void pushMQServer(ItemE itemE) {
        // Any failure is logged with the item id and message and not rethrown, so callers never
        // see push errors.
        try {
            PushProducerInstance.getInstance().sendMsg("", "", "商品数据", itemE,
                    "itemPlatform", "");
        } catch (Exception e) {
            logger.error("商品数据:{} 推送失败{}", itemE.getId(), e.getMessage());
        }
    }


    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * initAndSave overwrites this value with the id of the set SPU.
     */
    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    /**
     * Can return null for a loaded item whose sku_ids column was blank.
     */
    public List<SkuE> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuE> skuList) {
        this.skuList = skuList;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Long getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * A null list tells updateAndSave to keep the stored suppliers.
     */
    public List<ItemSupplier> getItemSuppliers() {
        return itemSuppliers;
    }

    public void setItemSuppliers(List<ItemSupplier> itemSuppliers) {
        this.itemSuppliers = itemSuppliers;
    }

    /**
     * The stored reference. getLogistics rereads the row and converts it.
     */
    public LogisticsInfoE getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(LogisticsInfoE logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public List<StorePrivilege> getStorePrivilegeList() {
        return storePrivilegeList;
    }

    public void setStorePrivilegeList(List<StorePrivilege> storePrivilegeList) {
        this.storePrivilegeList = storePrivilegeList;
    }

    public List<ChannelPrivilege> getChannelPrivilegeList() {
        return channelPrivilegeList;
    }

    public void setChannelPrivilegeList(List<ChannelPrivilege> channelPrivilegeList) {
        this.channelPrivilegeList = channelPrivilegeList;
    }

    public SpuE getSpu() {
        return spu;
    }

    /**
     * Must be called with a non-null SPU before initAndSave.
     */
    public void setSpu(SpuE spu) {
        this.spu = spu;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
