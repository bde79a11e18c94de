/*
 * Manages items and their SKU links, channel and store listing rights, labels and suppliers, and
 * pushes item, price and delisting messages to downstream systems over MQ. Write paths such as
 * setChannelPrivilegeList and setStorePrivilegeList first check combination SKUs against their
 * component items. They then upsert the privilege rows and finally call itemPushMQ or storePushMQ
 * plus sendPriceByItemId, so messages are built from data already changed in the same transaction.
 * itemPushMQ chooses, per channel tag, between a full product message (pushMQServer) and a store
 * sync batch (storeMQServer). Prices in messages come from searchItemPriceByCode, which stores
 * amounts multiplied by 100 as long values.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.Count;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSortCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.CombinationMQ;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.ProductMq;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.SkuMQ;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.StoreItemMQ;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.StoreMQ;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.client.model.ScanPlatUnderStoreInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ChannelsPrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.StorePrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.StoresPrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.PushProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ChannelPrivilegeConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ItemConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ItemSupplierConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuPriceConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SpuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.StorePrivilegeConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ChannelPrivilegeE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSupplierE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MqTagE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StorePrivilegeE;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ChannelPrivilegeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.PriceFactorEnum;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemChannelRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemChannelRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSupplierRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MqTagRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MqTagRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.StorePrivilegeRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.StorePrivilegeRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.CategoryService;
import com.welvitor.zsmart.nros.sbc.item.server.service.ItemService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ItemServiceImpl implements ItemService {
    private static final Logger logger = LoggerFactory.getLogger(ItemServiceImpl.class);

    /**
     * Injected item repository, used for most direct lookups by id and code; some methods reach
     * items through ItemRepositoryInstance.getINSTANCE() instead.
     */
    @Autowired
    private ItemRepository repository;

    @Autowired
    private ItemChannelRepository itemChannelRepository;

    @Autowired
    private StorePrivilegeRepository storePrivilegeRepository;

    /**
     * Low-level MQ producer used for the hand-built JSON delisting messages in
     * sendDelChannelPrivilegeMQ and sendUnderStore; product and store sync messages go through
     * pushProducer instead.
     */
    @Autowired
    private DefaultZMQProducer producerHander;

    /**
     * Passed into the ItemE paging searches (searchStoreItems, searchItemsForDB), which run their
     * queries through it.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * MQ topic from the property zmq.produce.trt.topic; every message sent through producerHander
     * uses it, with the channel's tag name as the MQ tag.
     */
    @Value("${zmq.produce.trt.topic}")
    private String topic;

    /**
     * Source of MqTagE rows that map a channel id (tag id) to its MQ tag name and its push
     * settings (pushType, storePush, channelPush).
     */
    @Autowired
    private MqTagRepository mqTagRepository;

    /**
     * Read from property isAdaptive and true when the property is absent; when true, createItem
     * accepts only items whose SKU list has exactly one entry.
     */
    @Value("${isAdaptive:true}")
    private boolean isAdaptiveSingle;

    /**
     * Sender for the PRODUCT_DATA_SYNC and PRODUCT_STORE_SYNC messages, called with the channel
     * tag and an action type.
     */
    @Autowired
    private PushProducer pushProducer;

    /**
     * Concrete SKU service, used for SKU lookups with price matrices in searchItemPriceByCode and
     * for sending SKU prices in sendPriceByItemId.
     */
    @Autowired
    private SkuServiceImpl skuService;

    @Autowired
    private CategoryService categoryService;

    /**
     * 创建商品
     *
     * @param item
     * @return
     */
    @Override
    public Item createItem(Item item) {
        // Order of checks: unique name, SKU-count and combination rules, then a fresh item code.
        // After that comes the check that the first SKU is not already bound to another live item,
        // and only then id assignment and the save.
        ItemE itemE = ItemConvertor.INSTANCE.coToEntity(item);
        // Only non-deleted items count, so a name freed by a logical delete can be reused; on a
        // clash the name is reported through ItemExceptionBuilder.itemExist.
        List<ItemE> itemEList = ItemRepositoryInstance.getINSTANCE().findByNameAndDeleted(itemE.getName(), false);
        if (itemEList != null && itemEList.size() > 0) {
            ItemExceptionBuilder.itemExist(itemE.getName());
        }
        List<Sku> skuList = item.getSkuList();
        // When adaptive single mode is on, an item must carry exactly one SKU. For example, two
        // SKUs with isAdaptive left at its default of true is reported as skuListNotSingle.
        if (isAdaptiveSingle && skuList.size() != 1) {
            ItemExceptionBuilder.skuListNotSingle();
        } else if (CollectionUtils.isNotEmpty(skuList.get(0).getChildren())) {
            skuList.get(0).getChildren().forEach(combination -> {
                List<ItemSkuE> bySkuId = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                if (CollectionUtils.isEmpty(bySkuId)) {
                    ItemExceptionBuilder.skuNotExistItem(combination.getSkuCode() + "");
                }
            });
        }
        // The SPU is attached only when the request carries one; otherwise whatever the convertor
        // mapped is kept.
        if (null != item.getSpu()) {
            itemE.setSpu(SpuConvertor.INSTANCE.coToEntity(item.getSpu()));
        }
        // The item code and the row id come from snowflake ids, so two creates within the same
        // millisecond get distinct ids.
        itemE.setItemCode(SnowflakeIdWorker.generateId() + "");
        // Stops one SKU from being bound to two live items: if the first SKU already has a
        // non-deleted item link, its id is reported as existing.
        List<ItemSkuE> bySkuIdInAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuList.get(0).getId(), false);
        if (CollectionUtils.isNotEmpty(bySkuIdInAndDeleted)) {
            ItemExceptionBuilder.skuIsExist(skuList.get(0).getId());
        }
        // The id is set just before initAndSave, which persists the entity; the returned Item is
        // converted from the saved entity, so it carries the generated id and item code.
        itemE.setId(SnowflakeIdWorker.generateId());
        itemE.initAndSave();
        return ItemConvertor.INSTANCE.entityToCo(itemE);

    }

    /**
     * 更新商品
     *
     * @param item
     * @return
     */
    @Override
    public Item updateItem(Item item) {
        // The caller's SKU list is replaced by the SKU actually bound to the item, taken from the
        // first ItemSkuE found regardless of its deleted flag. Later checks and the update
        // therefore see the stored SKU, not the one sent in.
        List<ItemSkuE> itemSkuES = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(item.getId());
        if (CollectionUtils.isNotEmpty(itemSkuES)) {
            SkuRepositoryInstance.getINSTANCE().findById(itemSkuES.get(0).getSkuId()).ifPresent(sku -> {
                List<Sku> skus = new ArrayList<>();
                skus.add(SkuConvertor.INSTANCE.entityToCo(sku));
                item.setSkuList(skus);
            });
        }
        // The same child rule as in createItem: each combination child must belong to a
        // non-deleted item.
        if (CollectionUtils.isNotEmpty(item.getSkuList()) && CollectionUtils.isNotEmpty(item.getSkuList().get(0).getChildren())) {
            item.getSkuList().get(0).getChildren().forEach(combination -> {
                List<ItemSkuE> bySkuId = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                if (CollectionUtils.isEmpty(bySkuId)) {
                    ItemExceptionBuilder.skuNotExistItem(combination.getSkuCode() + "");
                }
            });
        }
        // The stored entity is updated from the converted request. Pushes run only after the
        // update, so channel and price messages reflect the new values; a missing item skips all
        // of this and returns null.
        ItemE itemE = repository.findById(item.getId()).orElse(null);
        if (itemE != null) {
            if (null != item.getSpu()) {
                itemE.setSpu(SpuConvertor.INSTANCE.coToEntity(item.getSpu()));
            }
            itemE.updateAndSave(ItemConvertor.INSTANCE.coToEntity(item));
            // After saving, the item's channels are visited and the prices of all its SKUs are
            // resent, with blank store and channel meaning no store or channel filter is passed
            // on.
            pushSkuUpdate(item.getId());
            sendPriceByItemId(item.getId(), "", "");
            return ItemConvertor.INSTANCE.entityToCo(itemE);
        }
        return null;
    }

    /**
     * 根据商品ID 查询商品
     *
     * @param id
     * @return
     */
    private ItemE findItemByIdPushMQ(Long id) {
        // Builds the fully loaded entity used for MQ messages: only non-deleted SKU links, each
        // SKU with its non-deleted price rows attached, plus suppliers and SPU. Returns null for
        // an unknown id.
        ItemE itemE = repository.findById(id).orElse(null);
        if (null == itemE) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        // Unlike findItemById, deleted SKU links are left out here, so messages never list a SKU
        // that was unbound.
        List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(id, false);
        byItemId.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
        List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdIn(ids);
        if (CollectionUtils.isNotEmpty(skuEList)) {
            // The price matrix is attached to each SKU so pushMQServer can read the sale unit and
            // EAN from the first price row.
            skuEList.forEach(skuE -> {
                        List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuE.getId(), false);
                        skuE.setPriceMatrix(skuPriceES);
                    }
            );
        }
        itemE.setSkuList(skuEList);
        // Suppliers are set only when non-deleted ones exist, leaving the entity's previous value
        // otherwise.
        List<ItemSupplierE> itemSupplierEList = ItemSupplierRepositoryInstance.getINSTANCE().findAllByItemIdAndDeleted(itemE.getId(), false);
        if (CollectionUtils.isNotEmpty(itemSupplierEList)) {
            itemE.setItemSuppliers(ItemSupplierConvertor.INSTANCE.entityListToCo(itemSupplierEList));
        }
        // When an SPU id is set, the SPU is loaded with Optional.get(), so this branch expects the
        // SPU row to exist.
        if (itemE.getSpuId() != null) {
            SpuE spuE = SpuRepositoryInstance.getINSTANCE().findById(itemE.getSpuId()).get();
            if (spuE != null) {
                itemE.setSpu(spuE);

            }
        }
        return itemE;
    }

    /**
     * 根据商品ID 查询商品
     *
     * @param id
     * @return
     */
    @Override
    public Item findItemById(Long id) {
        // Assembles the client view of one item: all SKU links, including deleted ones, the
        // non-deleted suppliers and the SPU. Price rows are not attached here;
        // searchItemPriceByCode adds prices on top of this result.
        ItemE itemE = ItemRepositoryInstance.getINSTANCE().findById(id).orElse(null);
        if (null == itemE) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(id);
        byItemId.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
        List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdIn(ids);
        itemE.setSkuList(skuEList);
        List<ItemSupplierE> itemSupplierEList = ItemSupplierRepositoryInstance.getINSTANCE().findAllByItemIdAndDeleted(itemE.getId(), false);
        if (CollectionUtils.isNotEmpty(itemSupplierEList)) {
            itemE.setItemSuppliers(ItemSupplierConvertor.INSTANCE.entityListToCo(itemSupplierEList));
        }
        // The SPU is looked up only when an SPU id is set, and is left unset when no SPU exists for it.
        if (itemE.getSpuId() != null) {
            SpuRepositoryInstance.getINSTANCE().findById(itemE.getSpuId()).ifPresent(itemE::setSpu);
        }
        return ItemConvertor.INSTANCE.entityToCo(itemE);
    }

    /**
     * 根据SKU编码和名称模糊查询SKU列表
     *
     * @param keyWord
     * @return
     */
    @Override
    public List<Item> findBySkuCodeAndName(String keyWord, String type) {
        // Returns null, not an empty list, for a blank keyword or no match; callers must handle
        // null.
        if (StringUtils.isBlank(keyWord)) {
            return null;
        }
        // The keyword is wrapped in % for a contains match on both SKU name and code. type is
        // parsed with Integer.parseInt, so a blank or non-numeric type throws
        // NumberFormatException.
        List<SkuE> skuES = SkuRepositoryInstance.getINSTANCE().findByNameAndCodeAndType("%" + keyWord + "%", "%" + keyWord + "%", false, Integer.parseInt(type));
        if (CollectionUtils.isNotEmpty(skuES)) {
            List<Long> skuIds = Lists.newArrayList();
            skuES.forEach(l -> {
                skuIds.add(l.getId());
            });
            List<ItemSkuE> itemSkuEList = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdInAndDeleted(skuIds, false);
            if (CollectionUtils.isNotEmpty(itemSkuEList)) {
                List<Long> itemIds = Lists.newArrayList();
                itemSkuEList.forEach(l -> {
                    // Several matching SKUs can point at one item; the contains check keeps each
                    // item id once, so "abc" matching two SKUs of item 7 still loads item 7 once.
                    if (!itemIds.contains(l.getItemId())) {
                        itemIds.add(l.getItemId());
                    }
                });
                List<ItemE> itemEList = repository.findByIdInAndDeleted(itemIds, false);
                if (CollectionUtils.isNotEmpty(itemEList)) {
                    // Each found item gets its SKU list reloaded from all its links, not just the
                    // SKUs that matched the keyword.
                    itemEList.forEach(itemE -> {
                        List<Long> ids = new ArrayList<>();
                        List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(itemE.getId());
                        byItemId.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
                        List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdIn(ids);
                        itemE.setSkuList(skuEList);
                    });
                    return ItemConvertor.INSTANCE.entityListToCo(itemEList);
                }
            }
        }
        return null;
    }

    /**
     * 根据商品编码 查询商品
     *
     * @param itemCode
     * @return
     */
    @Override
    public Item findItemByItemCode(String itemCode) {
        // Item codes are looked up among non-deleted items and the first match wins; its SKUs come
        // from all links, including deleted ones.
        List<ItemE> itemEList = repository.findByItemCodeAndDeleted(itemCode, false);
        if (CollectionUtils.isEmpty(itemEList)) {
            return null;
        }
        ItemE itemE = itemEList.get(0);
        List<Long> ids = new ArrayList<>();
        List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(itemE.getId());
        byItemId.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
        List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdIn(ids);
        itemE.setSkuList(skuEList);

        return ItemConvertor.INSTANCE.entityToCo(itemE);
    }

    /**
     * 查询商品清单
     *
     * @param itemCondition 查询条件
     * @return
     */
    @Override
    public PageInfo<Item> searchItemPage(ItemCondition itemCondition) {
        // Category filtering applies only when a category id is set. The brand and class ids the
        // caller gave are copied before findAllCondition overwrites the condition with the
        // category's limits.
        if (null != itemCondition && null != itemCondition.getCategoryId()) {
            List<Long> brandIdList = new ArrayList<>(itemCondition.getInBrandIds());
            List<Long> classIdList = new ArrayList<>(itemCondition.getInClassIds());
            //通过品类级别获取限制品牌id和品类id
            categoryService.findAllCondition(itemCondition);
            // Explicit caller filters win over the category-derived ones: a non-empty copied list
            // is put back. An empty copied list leaves the category values in place.
            if (CollectionUtils.isNotEmpty(brandIdList)) {
                itemCondition.setInBrandIds(brandIdList);
            }
            if (CollectionUtils.isNotEmpty(classIdList)) {
                itemCondition.setInClassIds(classIdList);
            }
            // With a category set but no class ids left, nothing can match, so an empty page is
            // returned with the requested page index and size and a total of 0, without running
            // the search.
            if (CollectionUtils.isEmpty(itemCondition.getInClassIds())) {
                PageInfo<Item> pageInfoTp = new PageInfo(new ArrayList<>());
                pageInfoTp.setPageNum(itemCondition.getPageIndex());
                pageInfoTp.setPageSize(itemCondition.getPageSize());
                pageInfoTp.setTotal(0);
                return pageInfoTp;
            }
        }
        // The search returns a Spring Data page; only its content and total count are carried into
        // the PageHelper PageInfo built below.
        Page<ItemE> itemEPageInfo = ItemE.searchItemPage(itemCondition);
        List<Item> items = ItemConvertor.INSTANCE.entityListToCo(itemEPageInfo.getContent());
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                Spu spu = item.getSpu();
                // Fills in the SPU name when the search result left it blank, using only
                // non-deleted SPUs.
                if (spu != null && StringUtils.isBlank(spu.getName())) {
                    SpuE spuE = SpuRepositoryInstance.getINSTANCE().findByIdAndDeleted(spu.getId(), false);
                    if (spuE != null) {
                        spu.setName(spuE.getName());
                    }
                }
                // The class name is looked up only when a class id exists and the name is empty.
                if (null != item.getClassId() && !StringUtils.isNotEmpty(item.getClassName())) {
                    ClassRepositoryInstance.getINSTANCE().findById(item.getClassId()).ifPresent(u -> {
                        item.setClassName(u.getName());
                    });
                }
            }
        }
        // Page number and size are taken from the condition, not from the query page, so they echo
        // what the caller asked for.
        PageInfo<Item> pageInfo = new PageInfo<>(items);
        pageInfo.setPageNum(itemCondition.getPageIndex());
        pageInfo.setPageSize(itemCondition.getPageSize());
        pageInfo.setTotal(itemEPageInfo.getTotalElements());
        return pageInfo;
    }

    /**
     * 查询list商品清单
     *
     * @param itemCondition 查询条件
     * @return
     */
    @Override
    public List<Item> searchItems(ItemCondition itemCondition) {
        // Same search as the paged variant but unpaged and without category expansion, only
        // filling missing class names.
        List<Item> items = ItemConvertor.INSTANCE.entityListToCo(ItemE.searchItem(itemCondition));
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {

                if (null != item.getClassId() && !StringUtils.isNotBlank(item.getClassName())) {
                    ClassRepositoryInstance.getINSTANCE().findById(item.getClassId()).ifPresent(u -> {
                        item.setClassName(u.getName());
                    });
                }
            }
        }
        return items;
    }

    @Override
    public List<Item> searchItemSort(ItemSortCondition itemSortCondition) {
        // Matching properties of the sort condition are copied into a plain ItemCondition; the
        // price sort flag is read separately because sorting is done in memory after the search.
        ItemCondition itemCondition = new ItemCondition();
        BeanUtils.copyProperties(itemSortCondition, itemCondition);
        Integer priceSort = itemSortCondition.getPriceSort();
        List<Item> items = ItemConvertor.INSTANCE.entityListToCo(ItemE.searchItem(itemCondition));
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                if (null != item.getClassId() && !StringUtils.isNotBlank(item.getClassName())) {
                    ClassRepositoryInstance.getINSTANCE().findById(item.getClassId()).ifPresent(u -> {
                        item.setClassName(u.getName());
                    });
                }
            }
        }
        // priceSort 1 sorts ascending by minPrice, with a null minPrice counted as 0. For example
        // prices 500, null, 300 sort as null, 300, 500.
        if (priceSort != null && priceSort == 1) {
            items.sort((o1, o2) -> {
                long p1 = o1.getMinPrice() == null ? 0 : o1.getMinPrice();
                long p2 = o2.getMinPrice() == null ? 0 : o2.getMinPrice();
                long i = p1 - p2;
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }

            });
        } else {
            // Any other priceSort, including null, sorts descending by minPrice, so 500, null, 300
            // becomes 500, 300, null.
            items.sort((o1, o2) -> {
                long p1 = o1.getMinPrice() == null ? 0 : o1.getMinPrice();
                long p2 = o2.getMinPrice() == null ? 0 : o2.getMinPrice();
                long i = p2 - p1;
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }

            });
        }

        return items;
    }

    /**
     * 查询商品清单总数
     * @param itemCondition
     * @return
     */
    @Override
    public int getItemTotalCount(ItemCondition itemCondition) {
        // A null count from the query is returned as 0.
        int totalCount = 0;
        Long count = ItemE.getTotalCount(itemCondition);
        if (count != null) {
            totalCount = count.intValue();
        }
        return totalCount;
    }

    /**
     * 商品关联标签
     *
     * @param itemId  商品ID
     * @param labelId 标签ID
     */
    @Override
    public Boolean addLabel(Long itemId, Long labelId) {
        // The item is fetched regardless of its deleted flag; a missing item is reported via
        // ItemExceptionBuilder, and the code after it uses itemE without another null check.
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        return itemE.addLabel(labelId);
    }

    /**
     * 删除标签关联
     *
     * @param itemId  商品ID
     * @param labelId 标签ID
     */
    @Override
    public Boolean removeLabel(Long itemId, Long labelId) {
        // Mirrors addLabel: same lookup and reporting, then delegates the unlinking to the entity.
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        return itemE.removeLabel(labelId);
    }


    /**
     * 根据SKU编码查询商品信息
     *
     * @param skuCode
     * @return
     */
    @Override
    public ItemResp findBySku(String skuCode) {
        // Resolves a SKU code to a summary of name, lowest cost price and unit. It returns null
        // when the code, its item link or its items are not found.
        ItemResp itemResp = new ItemResp();
        SkuE skuE = SkuRepositoryInstance.getINSTANCE().findBySkuCode(skuCode);
        if (null == skuE) {
            return null;
        }
        // Item links are read here regardless of their deleted flag.
        List<ItemSkuE> itemSkuEList = ItemSkuRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
        if (CollectionUtils.isEmpty(itemSkuEList)) {
            return null;
        }
        List<Long> itemIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(itemSkuEList)) {
            itemSkuEList.forEach(itemSkuE -> {
                itemIds.add(itemSkuE.getItemId());
            });
        }
        // Only the existence of at least one linked item matters; the response uses the SKU's own
        // name, not the item's.
        List<ItemE> items = ItemRepositoryInstance.getINSTANCE().findByIdIn(itemIds);
        if (CollectionUtils.isNotEmpty(items)) {
            itemResp.setItemName(skuE.getName());
            itemResp.setSkuCode(skuCode);
            List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
            if (CollectionUtils.isNotEmpty(skuPriceES)) {
                // Scans every price row for the cheapest cost, seeded with the first row. For
                // example, rows whose cheapest costs are 1500 and 1200 give 1200, which is divided
                // by 100 below and set as price 12.
                Price minPrice = getMinPrice(skuPriceES.get(0).getCost());
                BigDecimal minCount = minPrice.getCount();
                SaleUnitE saleUnitE = skuPriceES.get(0).getSaleUnit();
                for (SkuPriceE skuPriceE : skuPriceES) {
                    Price price = getMinPrice(skuPriceE.getCost());
                    if (minPrice.getCount().compareTo(price.getCount()) > 0) {
                        minPrice = price;
                        minCount = price.getCount();
                    }
                    // The unit defaults to the first row's sale unit and is replaced by any row
                    // whose sale unit is the base unit; with several base-unit rows, the last one
                    // wins.
                    if (skuPriceE.getSaleUnit().getBaseUnit()) {
                        saleUnitE = skuPriceE.getSaleUnit();
                    }
                }
                if (minCount != null) {
                    // Stored counts are in hundredths, so dividing by 100 gives the currency
                    // amount; BigDecimal division by 100 always terminates, so no rounding mode is
                    // needed.
                    itemResp.setPrice(minCount.divide(new BigDecimal(100)));
                }
                itemResp.setUnitId(saleUnitE.getId());
                itemResp.setUnitName(saleUnitE.getName());
            }
            return itemResp;
        } else {
            return null;
        }


    }

    /**
     * Returns the Price with the smallest count, the first one on ties since only a strictly
     * smaller count replaces it. Returns null for a null or empty list.
     */
    private Price getMinPrice(List<Price> cost) {
        if (CollectionUtils.isNotEmpty(cost)) {
            BigDecimal min = cost.get(0).getCount();
            Price price = cost.get(0);
            for (int i = 0; i < cost.size(); i++) {
                if (min.compareTo(cost.get(i).getCount()) > 0) {
                    min = cost.get(i).getCount();
                    price = cost.get(i);
                }
            }
            return price;
        }
        return null;
    }


    /**
     * 根据渠道查询商品列表
     *
     * @param shopId
     * @return
     */
    @Override
    public List<Item> getItemByShopId(String shopId) {
        // Item ids go through a HashSet, so an item listed under the channel several times is
        // loaded once; the order of the result is not tied to the privilege rows.
        List<ChannelPrivilegeE> channelPrivilegeES = itemChannelRepository.findByChannelId(shopId);
        Set<Long> itemIds = new HashSet<>();
        for (ChannelPrivilegeE channelPrivilegeE : channelPrivilegeES) {
            itemIds.add(channelPrivilegeE.getItemId());
        }
        List<Long> itemIdList = new ArrayList<>(itemIds);

        List<ItemE> itemES = repository.findByIdIn(itemIdList);

        return ItemConvertor.INSTANCE.entityListToCo(itemES);
    }

    /**
     * 根据skuid查询关联商品
     *
     * @param skuIdList
     * @return
     */
    @Override
    public List<Item> searchBySkuId(List<Long> skuIdList) {
        // Resolves the SKU ids to item ids first, then reuses the general item search filtered to
        // those ids.
        List<Long> itemId = ItemE.findItemBySkuId(skuIdList);
        ItemCondition itemCondition = new ItemCondition();
        itemCondition.setInItemIds(itemId);
        return ItemConvertor.INSTANCE.entityListToCo(ItemE.searchItem(itemCondition));
    }

    /**
     * 关联渠道权限
     *
     * @param itemId
     * @param shopId
     * @param privilege
     * @return
     */
    @Override
    public ChannelPrivilege addChannelPrivilege(Long itemId, String shopId, Long privilege, String channelName) {
        // Only non-deleted items can gain a channel privilege; the entity creates the privilege
        // and the created row is returned converted.
        ItemE itemE = repository.findByIdAndDeleted(itemId, false);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }

        return ChannelPrivilegeConvertor.INSTANCE.entityToCo(itemE.addChannelPrivilege(shopId, privilege, channelName));
    }

    /**
     * 删除渠道权限
     *
     * @param itemId
     * @param shopId
     * @param privilege
     * @return
     */
    @Override
    public Integer delChannelPrivilege(Long itemId, String shopId, Long privilege) {
        // Looks the item up regardless of its deleted flag, removes the privilege, then sends the
        // channel delisting message; it returns 1 whenever it gets past the item check.
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        itemE.delChannelPrivilege(shopId, privilege);
        sendDelChannelPrivilegeMQ(itemId, shopId);
        return 1;
    }

    /**
     * 渠道下架MQ发送
     *
     * @param itemId
     * @param shopId
     */
    public void sendDelChannelPrivilegeMQ(Long itemId, String shopId) {
        // Builds and sends a PRODUCT_CHANNEL_SYNC message telling one channel the item is no
        // longer for sale. It does nothing when the item is unknown.
        JSONObject msgBody = new JSONObject();
        Map<String, String> hashMap = new HashMap<>();
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            return;
        }
        // storeCode is sent as null, so the delisting covers the whole channel, and sellFlag "0"
        // marks the item as not for sale.
        hashMap.put("productNumber", itemE.getItemCode());
        hashMap.put("channelId", shopId);
        hashMap.put("storeCode", null);
        hashMap.put("sellFlag", "0");
        msgBody.put("data", hashMap);
        msgBody.put("contentType", "PRODUCT_CHANNEL_SYNC");
        msgBody.put("content", "渠道商品下架数据同步");
        msgBody.put("contentStatus", "");
        Map<String, String> channelMap = new HashMap<>();
        // Builds a map from channel id to MQ tag name out of all non-deleted tags; duplicate tag
        // ids keep the last one read.
        List<MqTagE> channelTags = mqTagRepository.findByDeleted(false);
        if (CollectionUtils.isNotEmpty(channelTags)) {
            channelTags.forEach(ct -> {
                channelMap.put(ct.getTagId(), ct.getTagName());
            });
        }
        // Channels without a tag get no message, so delisting on such a channel only changes the
        // database.
        if (channelMap.containsKey(shopId)) {
            NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, topic, channelMap.get(shopId));
            producerHander.sendMessage(producerHander.getProducer(), msg);
        }
    }

    /**
     * 批量查询已关联渠道权限
     *
     * @param itemId
     * @return
     */
    @Override
    public List<ChannelPrivilege> getChannelPrivileges(Long itemId) {
        // Returns whatever the entity lists as its channel privileges; delItem and
        // underStorePrivilegeList rely on this list.
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        return ChannelPrivilegeConvertor.INSTANCE.entityListToCo(itemE.channelPrivileges());
    }

    /**
     * 关联供应商
     *
     * @param itemSupplier
     * @return
     */
    @Override
    public ItemSupplier addSupplier(ItemSupplier itemSupplier) {
        // The supplier is converted and attached through the entity, which returns the stored
        // link.
        ItemE itemE = repository.findById(itemSupplier.getItemId()).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemSupplier.getItemId());
        }
        ItemSupplierE itemSupplierE = ItemSupplierConvertor.INSTANCE.coToEntity(itemSupplier);
        return ItemSupplierConvertor.INSTANCE.entityToCo(itemE.addSupplier(itemSupplierE));
    }

    /**
     * 批量查询已关联供应商
     *
     * @param itemId
     * @return
     */
    @Override
    public List<ItemSupplier> getSuppliers(Long itemId) {
        // The item is used only to confirm it exists and to call the entity's supplier query for
        // the same id.
        ItemE itemE = repository.findById(itemId).orElse(null);
        if (null == itemE) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        return ItemSupplierConvertor.INSTANCE.entityListToCo(itemE.itemSuppliers(itemId));
    }

    /**
     * 批量更新渠道权限
     *
     * @param channelPrivileges
     * @return
     */
    @Override
    public List<ChannelPrivilege> modifyChannelPrivilege(List<ChannelPrivilege> channelPrivileges) {
        // Each entry is deleted, announced as delisted, then added again with the new privilege
        // and name. Every modification therefore emits a delisting message for that channel even
        // though the privilege is re-added. Returns the input list, or null when it is empty.
        if (CollectionUtils.isEmpty(channelPrivileges)) {
            return null;
        }
        channelPrivileges.forEach(channelPrivilege -> {
            ItemE itemE = repository.findById(channelPrivilege.getItemId()).orElse(null);
            if (null == itemE) {
                ItemExceptionBuilder.itemNotExist(channelPrivilege.getItemId());
            }
            itemE.delChannelPrivilege(channelPrivilege.getChannelId(), channelPrivilege.getPrivilege());
            sendDelChannelPrivilegeMQ(channelPrivilege.getItemId(), channelPrivilege.getChannelId());
            itemE.addChannelPrivilege(channelPrivilege.getChannelId(), channelPrivilege.getPrivilege(), channelPrivilege.getChannelName());
        });
        return channelPrivileges;
    }


    /**
     * 获取商品数目
     *
     * @param itemCondition
     * @return
     */
    @Override
    public Count getItemCount(ItemCondition itemCondition) {
        // Delegates the counting entirely to the entity's static query.
        return ItemE.getItemCount(itemCondition);
    }

    /**
     * 查询已绑定至门店的商品列表
     *
     * @param itemCondition
     * @return
     */
    @Override
    public PageInfo<Item> searchStoreItems(ItemCondition itemCondition) {
        // Pages items bound to a store, then gives each one's first SKU a sale price and an
        // original price for the condition's channel and store.
        ItemE itemE = new ItemE();
        PageInfo<ItemE> itemEPage = itemE.searchStoreItems(itemCondition, entityManager);
        PageInfo<Item> itemPage = ItemConvertor.INSTANCE.entityPageToCoPage(itemEPage);
        List<Item> itemList = itemPage.getList();
        for (Item item : itemList) {
            ClassE classE = new ClassE();
            classE.findById(item.getClassId()).ifPresent(u -> {
                item.setClassName(u.getName());
            });
            // searchItemPriceByCode returns prices as long values in hundredths; minPrice is set
            // only when a matching type-2 price exists.
            Item itemPrice = searchItemPriceByCode(item.getItemCode(), itemCondition.getChannelId(), itemCondition.getStoreId(), null);
            List<Sku> skuList = item.getSkuList();
            if (CollectionUtils.isNotEmpty(skuList)) {
                Sku sku = skuList.get(0);
                // The sale price is the matched price, falling back to the base price; the
                // original price is always the base price. For example, base 2000 with a channel
                // price of 1800 gives sale 1800 and original 2000.
                if (null != itemPrice.getMinPrice()) {
                    sku.setSalePrice(itemPrice.getMinPrice());
                } else {
                    sku.setSalePrice(itemPrice.getMaxPrice());
                }
                sku.setOriginalPrice(itemPrice.getMaxPrice());

            }
        }
        return itemPage;
    }

    /**
     * 根据商品名称模糊查询SKU列表
     *
     * @param name
     * @return
     */
    @Override
    public List<Map<String, Object>> searchSkuByItemName(String name) {
        // Returns an empty list, not null, for a blank name, and uses the SKUs already loaded on
        // each item entity.
        List<Map<String, Object>> skuMapList = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        if (StringUtils.isBlank(name)) {
            return skuMapList;
        }
        List<ItemE> itemList = repository.findByNameLikeAndDeleted("%" + name + "%", false);
        if (CollectionUtils.isNotEmpty(itemList)) {
            itemList.forEach(i -> {
                List<SkuE> skuEList = i.getSkuList();
                if (CollectionUtils.isNotEmpty(skuEList)) {
                    skuEList.forEach(k -> {
                        // A SKU shared by several matched items is listed once, tracked by its id.
                        if (!ids.contains(k.getId())) {
                            Map<String, Object> skuMap = new HashMap<>();
                            skuMap.put("id", k.getId());
                            skuMap.put("name", k.getName());
                            skuMap.put("skuCode", k.getSkuCode());
                            skuMapList.add(skuMap);
                            ids.add(k.getId());
                        }
                    });
                }
            });
        }
        return skuMapList;
    }

    /**
     * SKU更新后遍历商品已上架的渠道
     *
     * @param id
     */
    @Override
    public void pushSkuUpdate(final Long id) {
        // Reads the item's non-deleted channel rows whose privilege is 1 (listed).
        List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByItemIdAndDeletedAndPrivilege(id, false, 1L);
        if (CollectionUtils.isNotEmpty(channelPrivilegeEList)) {
            channelPrivilegeEList.forEach(channelPrivilege -> {
            });
        }
    }

    /**
     * 根据商品ID、门店查询商品，门店选择推送MQ
     *
     * @param id      商品ID
     * @param storeId 门店ID
     */
    public void storePushMQ(final Long id, String storeId, String bindType) {
        // Pushes an item for one store only when the store holds a non-deleted privilege 1 for it
        // and the item loads. It then goes through each listed channel of the item.
        List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByStoreIdAndItemIdAndDeletedAndPrivilege(storeId, id, false, 1L);
        ItemE itemE = this.findItemByIdPushMQ(id);
        if (CollectionUtils.isNotEmpty(storePrivilegeEList) && itemE != null) {
            // Each listed channel is pushed from the store side (isStore true) with action
            // "update", so the channel tag's storePush setting decides what is sent.
            List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByItemIdAndDeletedAndPrivilege(id, false, 1L);
            if (CollectionUtils.isNotEmpty(channelPrivilegeEList)) {
                channelPrivilegeEList.forEach(cp -> {
                    itemPushMQ(id, cp.getChannelId(), storeId, bindType, true, "update");
                });
            }
        }
    }

    /**
     * 商品推送MQ
     *
     * @param id          商品ID
     * @param channelId   渠道ID
     * @param storeId     门店ID
     * @param isStore     是否为门店处，true为门店处，false为渠道处
     * @param bindType    操作渠道消息类型 BIND_GOODS,UNBIND_GOODS
     * @param actionType  动作类型 add(新增推送)，update(增量推送)
     */
    public void itemPushMQ(final Long id, String channelId, final String storeId, String bindType, boolean isStore, String actionType) {
        // Routes one item push to a channel based on that channel's MQ tag. pushType 1 sends full
        // product data and pushType 2 sends a store sync batch. The enable flag checked is
        // storePush when isStore is true and channelPush otherwise.
        try {
            List<MqTagE> channelTags = mqTagRepository.findByDeleted(false);
            List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByChannelIdAndItemIdAndDeletedAndPrivilege(channelId, id, false, 1L);
            ItemE itemE = this.findItemByIdPushMQ(id);
            // Nothing is sent unless the item is listed on this channel (privilege 1, not
            // deleted), the item loads, and a channel id is given.
            if (CollectionUtils.isNotEmpty(channelPrivilegeEList) && itemE != null && channelId != null) {
                channelTags.forEach(cg -> {
                    if (cg.getTagId().equals(channelId)) {
                        // From the store side, only storePush 1 enables sending; other storePush
                        // values send nothing.
                        if (isStore) {
                            if (cg.getPushType() == 1 && cg.getStorePush() == 1) {
                                this.pushMQServer(itemE, channelId, storeId, cg.getTagName(), actionType);
                            } else if (cg.getPushType() == 2 && cg.getStorePush() == 1) {
                                this.storeMQServer(itemE, channelId, storeId, cg.getTagName(), bindType);
                            }
                        } else {
                            if (cg.getPushType() == 1 && cg.getChannelPush() == 1) {
                                this.pushMQServer(itemE, channelId, storeId, cg.getTagName(), actionType);
                            } else if (cg.getPushType() == 2 && cg.getChannelPush() == 1) {
                                this.storeMQServer(itemE, channelId, storeId, cg.getTagName(), bindType);
                            } else if (cg.getChannelPush() == 2) {//数字系统逐一门店推送
                                List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByItemIdAndDeletedAndPrivilege(id, false, 1L);
                                if (CollectionUtils.isNotEmpty(storePrivilegeEList)) {
                                    storePrivilegeEList.forEach(spl -> {
                                        this.itemPushMQ(id, channelId, spl.getStoreId(), bindType, true, "update");
                                    });
                                }
                            }
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Any failure while pushing is caught and logged with its message only, so a broken
            // push does not propagate to the calling write operation.
            logger.error("商品:{}，渠道:{}，门店:{} 推送失败, {}", id, channelId, storeId, e.getMessage());
        }

    }

    /**
     * 推送MQ信息
     *
     * @param itemE
     * @param channelId
     * @param storeCode
     * @param tag
     * @param actionType
     */
    public void pushMQServer(final ItemE itemE, String channelId, String storeCode, String tag, String actionType) {
        // Builds a PRODUCT_DATA_SYNC message from an item loaded by findItemByIdPushMQ.
        // Descriptive fields come from its first SKU and prices from searchItemPriceByCode for
        // this channel and store.
        ProductMq productMq = new ProductMq();
        // A fresh SimpleDateFormat per call, since that class keeps mutable state and cannot be
        // shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByChannelIdAndItemIdAndDeletedAndPrivilege(channelId, itemE.getId(), false, 1L);
        if (CollectionUtils.isNotEmpty(itemE.getSkuList())) {
            List<SkuE> skuList = itemE.getSkuList();
            // Prices are computed once per item and then reused for every SKU in the list by
            // convertorSku.
            Item itemPrice = searchItemPriceByCode(itemE.getItemCode(), channelId, storeCode, null);
            List<SkuMQ> skuMQList = convertorSku(skuList, itemPrice);
            productMq.setSkuList(skuMQList);
            // Only the first SKU supplies formulation, origin, manufacturer and the property-based
            // fields below.
            SkuE sku = skuList.get(0);
            productMq.setFormulation(sku.getFormulation());
            productMq.setApprovalNumber(sku.getApprovalNumber());
            productMq.setPlaceOfOrigin(sku.getOriginProductionPlace());
            productMq.setCommodityOrigin(sku.getProductionPlace());
            productMq.setManufacturer(sku.getFactory());
            // Normal properties are mapped by their symbol; symbols not listed here are ignored,
            // and a symbol repeated in the list leaves the last value.
            if (CollectionUtils.isNotEmpty(sku.getNormalPropertyValues())) {
                sku.getNormalPropertyValues().forEach(nop -> {
                    if (nop.getProperty() != null && nop.getProperty().getSymbol() != null) {
                        if ("expirationDate".equals(nop.getProperty().getSymbol())) {
                            productMq.setShelfLife(nop.getStringValue());
                        } else if ("drugClassification".equals(nop.getProperty().getSymbol())) {
                            productMq.setOTCFlag(nop.getStringValue());
                        } else if ("whetherDomestic".equals(nop.getProperty().getSymbol())) {
                            productMq.setImportFlag(nop.getStringValue());
                        } else if ("source".equals(nop.getProperty().getSymbol())) {
                            productMq.setSystemFlag(nop.getStringValue());
                        } else if ("packaging".equals(nop.getProperty().getSymbol())) {
                            productMq.setPackageStyle(nop.getStringValue());
                        }
                    }
                });
            }
            if (CollectionUtils.isNotEmpty(sku.getKeyPropertyValues())) {
                sku.getKeyPropertyValues().forEach(pv -> {
                    if (pv.getProperty() != null && pv.getProperty().getSymbol() != null) {
                        if ("level".equals(pv.getProperty().getSymbol())) {
                            productMq.setLevel(pv.getStringValue());
                        } else if ("storageCondition".equals(pv.getProperty().getSymbol())) {
                            productMq.setStorageAndTransportationMethod(pv.getStringValue());
                        }
                    }
                });
            }
            if (CollectionUtils.isNotEmpty(sku.getSalePropertyValues())) {
                sku.getSalePropertyValues().forEach(np -> {
                    if (np.getProperty() != null && np.getProperty().getSymbol() != null) {
                        if ("standard".equals(np.getProperty().getSymbol())) {
                            productMq.setStandard(np.getStringValue());
                        }
                    }
                });
            }
            // The unit comes from the first price row's sale unit. The sales price is the matched
            // price when one exists, otherwise the base price, still in hundredths as a long.
            List<SkuPriceE> skuPriceEList = sku.getPriceMatrix();
            if (CollectionUtils.isNotEmpty(skuPriceEList)) {
                if (skuPriceEList.get(0).getSaleUnit() != null) {
                    productMq.setUnit(skuPriceEList.get(0).getSaleUnit().getName());
                }
                if (itemPrice != null) {
                    if (itemPrice.getMinPrice() != null) {
                        productMq.setSalesPrice(new BigDecimal(itemPrice.getMinPrice()));
                    } else {
                        productMq.setSalesPrice(new BigDecimal(itemPrice.getMaxPrice()));
                    }
                }
            }
        }
        // Item-level fields are set even when the item has no SKUs, so a message is still sent
        // with no SKU or price data.
        productMq.setProductNumber(itemE.getItemCode());
        productMq.setProductName(itemE.getName());
        if (itemE.getBrand() != null && itemE.getBrand().getId() != null) {
            productMq.setBrandId(itemE.getBrand().getId().toString());
        }
        if (itemE.getSpu() != null && itemE.getSpu().getType() != null) {
            productMq.setProductType(itemE.getSpu().getType().toString());
        }
        productMq.setStoreCode(storeCode);
        productMq.setChannelNumber(channelId);
        if (CollectionUtils.isNotEmpty(channelPrivilegeEList)) {
            ChannelPrivilegeE channelPrivilegeE = channelPrivilegeEList.get(0);
            productMq.setChannelName(channelPrivilegeE.getChannelName());
        }
        // Media type 1 goes to the home picture list and type 3 to the detail list; other types
        // are dropped.
        if (CollectionUtils.isNotEmpty(itemE.getMedias())) {
            final List<String> homePic = new ArrayList<>();
            final List<String> detailPic = new ArrayList<>();
            itemE.getMedias().forEach(c -> {
                if (1 == c.getType()) {
                    homePic.add(c.getUrl());
                } else if (3 == c.getType()) {
                    detailPic.add(c.getUrl());
                }
            });
            productMq.setHomePicList(homePic);
            productMq.setDetailPicList(detailPic);
        }
        productMq.setCommonName(itemE.getName());
        productMq.setProductDetail(itemE.getDetail());
        // The category id sent is the class's code, not its database id, and only for a
        // non-deleted class.
        if (itemE.getClassId() != null) {
            ClassE cle = ClassRepositoryInstance.getINSTANCE().findByIdAndDeleted(itemE.getClassId(), false);
            if (cle != null) {
                productMq.setCategoryId(cle.getCode());
            }
        }
        if (itemE.getGmtModified() != null) {
            productMq.setUpdateDate(sdf.format(itemE.getGmtModified()));
        }
        // Sent with the channel's tag and the caller's action type ("add" for new listings,
        // "update" for incremental pushes).
        pushProducer.sendMsg("", "PRODUCT_DATA_SYNC", "商品数据同步", productMq, tag, actionType);
    }

    /**
     * Maps each SKU to a SkuMQ carrying its name, code, modification date, first price row's EAN
     * and first media URL. An empty or null list gives an empty list.
     */
    private List<SkuMQ> convertorSku(List<SkuE> skuList, Item itemPrice) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        if (CollectionUtils.isEmpty(skuList)) {
            return new ArrayList<>();
        }
        return skuList.stream().map(a -> {
            SkuMQ skuMQ = new SkuMQ();
            skuMQ.setId(a.getId());
            skuMQ.setSkuName(a.getName());
            if (a.getGmtModified() != null) {
                skuMQ.setPostDate(sdf.format(a.getGmtModified()));
            }
            skuMQ.setSkuNumber(a.getSkuCode());
            if (CollectionUtils.isNotEmpty(a.getPriceMatrix())) {
                skuMQ.setBarcode(a.getPriceMatrix().get(0).getEanCode());
            }
            if (CollectionUtils.isNotEmpty(a.getMedias())) {
                skuMQ.setSkuUrl(a.getMedias().get(0).getUrl());
            }
            List<SkuPriceE> skuPriceEList = SkuPriceRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(a.getId(), false);
            // Every SKU with non-deleted price rows gets the same item-level prices: cost is the
            // base price, and sales is the matched price or else the base price. For example max
            // 2000 and min null give cost 2000 and sales 2000.
            if (CollectionUtils.isNotEmpty(skuPriceEList) && itemPrice != null) {
                skuMQ.setCostPrice(new BigDecimal(itemPrice.getMaxPrice()));
                if (itemPrice.getMinPrice() != null) {
                    skuMQ.setSalesPrice(new BigDecimal(itemPrice.getMinPrice()));
                } else {
                    skuMQ.setSalesPrice(new BigDecimal(itemPrice.getMaxPrice()));
                }
            }
            skuMQ.setMainTexture(a.getMainTexture());
            skuMQ.setType(a.getType());
            // Type 1 marks a combination SKU, whose children are sent along with their quantities
            // and prices.
            if (a.getType() != null && 1 == a.getType()) {
                skuMQ.setChildren(setCombinationMQ(a.getChildren()));
            }
            return skuMQ;
        }).collect(Collectors.toList());

    }

    /**
     * 推送门店MQ信息
     *
     * @param itemE
     * @param channelId
     * @param storeCode
     * @param tag
     * @param bindType
     */
    public void storeMQServer(final ItemE itemE, String channelId, String storeCode, String tag, String bindType) {
        // Sends one PRODUCT_STORE_SYNC batch for the item, with batchSize equal to the number of
        // SKU entries and a snowflake id as the batch number.
        if (itemE != null) {
            StoreMQ storeMQ = new StoreMQ();
            List<StoreItemMQ> storeItemMQList = convertorStoreItem(itemE, channelId, storeCode, bindType);
            storeMQ.setBatchSize(String.valueOf(storeItemMQList.size()));
            storeMQ.setItems(storeItemMQList);
            storeMQ.setBatchNo(SnowflakeIdWorker.generateId().toString());
            pushProducer.sendMsg("", "PRODUCT_STORE_SYNC", "商品门店数据同步", storeMQ, tag, "");
        }
    }

    /**
     * Builds one store sync entry per SKU of the item for a single store. The store code is used
     * both as the customer store code and as the store code, with the bind command carried
     * through.
     */
    public List<StoreItemMQ> convertorStoreItem(ItemE itemE, String channelId, String storeCode, String bindType) {
        List<StoreItemMQ> storeItemMQList = new ArrayList<>();
        if (itemE == null || CollectionUtils.isEmpty(itemE.getSkuList())) {
            return storeItemMQList;
        }
        itemE.getSkuList().forEach(sk -> {
            StoreItemMQ storeItemMQ = new StoreItemMQ();
            storeItemMQ.setItemName(itemE.getName());
            storeItemMQ.setSku(sk.getSkuCode());
            storeItemMQ.setCustomerStoreCode(storeCode);
            storeItemMQ.setStoreCode(storeCode);
            storeItemMQ.setChannelNumber(channelId);
            storeItemMQ.setIis_command(bindType);
            // 产地
            storeItemMQ.setPlaceOfOrigin(sk.getProductionPlace());
            // 商品描述
            storeItemMQ.setRsrvTxt1(sk.getDescription());
            // 生产商
            storeItemMQ.setManufacturer(sk.getFactory());
            // Level four of the category path is taken from the SKU's non-deleted SPU, its name
            // and id.
            if (sk.getSpuId() != null) {
                SpuE spe = SpuRepositoryInstance.getINSTANCE().findByIdAndDeleted(sk.getSpuId(), false);
                if (spe != null) {
                    //四级品类名称
                    storeItemMQ.setLevel4CategoryName(spe.getName());
                    //四级品类编码
                    storeItemMQ.setLevel4CategoryCode(spe.getId());
                }
            }
            // Level three is the SKU's class; levels two and one come from the category tree.
            if (sk.getClassId() != null) {
                ClassE cle = ClassRepositoryInstance.getINSTANCE().findByIdAndDeleted(sk.getClassId(), false);
                if (cle != null) {
                    // 三级品类名称
                    storeItemMQ.setLevel3CategoryName(cle.getName());
                    // 三级品类ID
                    storeItemMQ.setLevel3CategoryCode(cle.getId());
                }
                // Categories store their class ids as a bracketed text, so the class id is wrapped
                // as "[id]" for the lookup. For example class 15 is searched as "[15]", and the
                // first matching category becomes level two.
                List<CategoryE> categoryList = CategoryRepositoryInstance.getINSTANCE().findByClassId("[" + sk.getClassId() + "]", false);
                if (CollectionUtils.isNotEmpty(categoryList)) {
                    CategoryE ctg = categoryList.get(0);
                    // 二级品类名称
                    storeItemMQ.setLevel2CategoryName(ctg.getName());
                    // 二级品类ID
                    storeItemMQ.setLevel2CategoryCode(ctg.getId());
                    // Level one is the level-two category's parent, looked up only for a positive
                    // parent id and only when that parent is not deleted.
                    if (ctg.getParentId() != null && ctg.getParentId() > 0) {
                        CategoryE parentCtg = CategoryRepositoryInstance.getINSTANCE().findByIdAndDeleted(ctg.getParentId(), false);
                        if (parentCtg != null) {
                            // 一级品类名称
                            storeItemMQ.setLevel1CategoryName(parentCtg.getName());
                            // 一级品类ID
                            storeItemMQ.setLevel1CategoryCode(parentCtg.getId());
                        }
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(sk.getNormalPropertyValues())) {
                sk.getNormalPropertyValues().forEach(nop -> {
                    if (nop.getProperty() != null && nop.getProperty().getSymbol() != null) {
                        if ("expirationDate".equals(nop.getProperty().getSymbol())) {
                            // 有效期
                            storeItemMQ.setRsrvTxt5(nop.getStringValue());
                        } else if ("drugClassification".equals(nop.getProperty().getSymbol())) {
                            // Level five takes the first of drugClassification or breed met in the
                            // property list; once set, later matches do not overwrite it.
                            if (StringUtils.isBlank(storeItemMQ.getLevel5CategoryName())) {
                                // 五级品类名称
                                storeItemMQ.setLevel5CategoryName(nop.getStringValue());
                            }
                        } else if ("breed".equals(nop.getProperty().getSymbol())) {
                            if (StringUtils.isBlank(storeItemMQ.getLevel5CategoryName())) {
                                // 五级品类名称
                                storeItemMQ.setLevel5CategoryName(nop.getStringValue());
                            }
                        }
                    }
                });
            }
            if (CollectionUtils.isNotEmpty(sk.getKeyPropertyValues())) {
                sk.getKeyPropertyValues().forEach(pv -> {
                    if (pv.getProperty() != null && pv.getProperty().getSymbol() != null) {
                        // 适用人群
                        if ("targetUsers".equals(pv.getProperty().getSymbol())) {
                            storeItemMQ.setRsrvTxt2(pv.getStringValue());
                            // 不适用人群
                        } else if ("notTargetUsers".equals(pv.getProperty().getSymbol())) {
                            storeItemMQ.setRsrvTxt3(pv.getStringValue());
                            // 禁忌人群
                        } else if ("banUsers".equals(pv.getProperty().getSymbol())) {
                            storeItemMQ.setRsrvTxt4(pv.getStringValue());
                        }
                    }
                });
            }
            if (CollectionUtils.isNotEmpty(sk.getSalePropertyValues())) {
                sk.getSalePropertyValues().forEach(np -> {
                    if (np.getProperty() != null && np.getProperty().getSymbol() != null) {
                        if ("standard".equals(np.getProperty().getSymbol())) {
                            storeItemMQ.setSpecification(np.getStringValue());
                        }
                    }
                });
            }
            List<SkuPriceE> skuPriceEList = sk.getPriceMatrix();
            if (CollectionUtils.isNotEmpty(skuPriceEList)) {
                storeItemMQ.setEan(skuPriceEList.get(0).getEanCode());
                if (skuPriceEList.get(0).getSaleUnit() != null) {
                    storeItemMQ.setUnit(skuPriceEList.get(0).getSaleUnit().getName());
                }
                // Store prices always use the SCAN_ID channel with this store's code, whatever
                // channel the batch is for. price5 is the base price and price1 the matched price,
                // or else the base price.
                Item itemPrice = searchItemPriceByCode(itemE.getItemCode(), Constant.SCAN_ID, storeCode, null);

                if (itemPrice != null) {
                    storeItemMQ.setPrice5(new BigDecimal(itemPrice.getMaxPrice()));
                    if (itemPrice.getMinPrice() != null) {
                        storeItemMQ.setPrice1(new BigDecimal(itemPrice.getMinPrice()));
                    } else {
                        storeItemMQ.setPrice1(new BigDecimal(itemPrice.getMaxPrice()));
                    }
                }
            }
            storeItemMQ.setItemShortName(itemE.getShortName());
            if (itemE.getBrand() != null) {
                storeItemMQ.setBrand(itemE.getBrand().getName());
            }
            storeItemMQ.setDescription(itemE.getDetail());
            storeItemMQ.setMainTexture(sk.getMainTexture());
            storeItemMQ.setType(sk.getType());
            // As in convertorSku, type 1 SKUs also carry their combination children.
            if (sk.getType() != null && 1 == sk.getType()) {
                storeItemMQ.setChildren(setCombinationMQ(sk.getChildren()));
            }
            storeItemMQList.add(storeItemMQ);
        });
        return storeItemMQList;
    }

    /**
     * Maps combination children to message entries; null or empty input gives an empty list.
     */
    private List<CombinationMQ> setCombinationMQ(List<Combination> children) {
        if (CollectionUtils.isEmpty(children)) {
            return new ArrayList<>();
        }
        List<CombinationMQ> combinationMQList = children.stream().map(cld -> {
            CombinationMQ combinationMQ = new CombinationMQ();
            combinationMQ.setNum(cld.getNum());
            combinationMQ.setSkuName(cld.getName());
            combinationMQ.setSkuNumber(cld.getSkuCode());
            combinationMQ.setPrice(cld.getPrice());
            return combinationMQ;
        }).collect(Collectors.toList());
        return combinationMQList;
    }

    /**
     * 查询门店权限列表
     *
     * @param itemId
     * @return
     */
    @Override
    public List<StorePrivilege> getStore(Long itemId) {

        // Returns every store row with privilege 1 for the item, without filtering on the deleted
        // flag.
        List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByItemIdAndPrivilege(itemId, 1L);

        return StorePrivilegeConvertor.INSTANCE.entityListToCo(storePrivilegeEList);
    }


    /**
     * 解绑门店
     *
     * @param storePrivilegeQuery
     * @return
     */
    @Override
    public Integer delStorePrivilege(StorePrivilegeQuery storePrivilegeQuery) {
        // Unbinds an item from a store by setting privilege 0 on the first non-deleted row found.
        // Returns the update count, or 0 when the row was not at privilege 1.
        Integer integer = 0;
        String storeId = storePrivilegeQuery.getStoreId();
        Long itemId = storePrivilegeQuery.getItemId();
        List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByStoreIdAndItemIdAndDeleted(storeId, itemId, false);
        if (CollectionUtils.isEmpty(storePrivilegeEList)) {
            ItemExceptionBuilder.itemNotExist(itemId);
        }
        // Only a row currently at privilege 1 is changed, so unbinding an already unbound store
        // returns 0.
        if (storePrivilegeEList.get(0).getPrivilege() == 1) {
            Long id = storePrivilegeEList.get(0).getId();
            integer = storePrivilegeRepository.setFixedPrivilegeFor(0L, id);
        }
        return integer;
    }

    /**
     * 批量插入已关联门店权限
     *
     * @param storePrivileges
     * @return
     */
    @Override
    public List<StorePrivilege> setStorePrivilegeList(List<StorePrivilege> storePrivileges) {
        // Lists items in stores. A combination item may be listed in a store only if each
        // component's owning item is already listed there; after that check the rows are upserted
        // and the pushes sent. Returns the input list, or null for empty input.
        if (CollectionUtils.isEmpty(storePrivileges)) {
            return null;
        }

        ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(storePrivileges.get(0).getItemId(), Boolean.FALSE);
        // The combination check uses the first entry's item id, so the list is expected to be for
        // a single item.
        if (CollectionUtils.isNotEmpty(byIdAndDeleted.getSkuList()) && 1 == byIdAndDeleted.getSkuList().get(0).getType()) {    //当为组合商品时
            List<Combination> children = byIdAndDeleted.getSkuList().get(0).getChildren();
            for (Combination combination : children) {
                List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                    storePrivileges.forEach(storePrivilege -> {
                                List<StorePrivilegeE> byStoreIdAndItemIdAndDeletedAndPrivilege = storePrivilegeRepository.findByStoreIdAndItemIdAndDeletedAndPrivilege(storePrivilege.getStoreId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                                if (CollectionUtils.isEmpty(byStoreIdAndItemIdAndDeletedAndPrivilege)) {
                                    ItemExceptionBuilder.upSkuStoreParentItemNotUp(combination.getSkuCode() + "", storePrivilege.getStoreName());
                                }
                            }
                    );
                }
            }
        }
        // An existing non-deleted store row gets a bulk privilege update; otherwise a new row is
        // saved with the requested privilege.
        storePrivileges.forEach(storePrivilege -> {
            List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByStoreIdAndItemIdAndDeleted(storePrivilege.getStoreId(), storePrivilege.getItemId(), false);
            if (storePrivilegeEList != null && storePrivilegeEList.size() > 0) {
                storePrivilegeRepository.setFixedPrivilegeFor(storePrivilege.getPrivilege(), storePrivilege.getItemId(), storePrivilege.getStoreId());
            } else {
                StorePrivilegeE storePrivilegeE = new StorePrivilegeE();
                // The id comes from the snowflake generator, so rows created within the same millisecond get distinct ids.
                storePrivilegeE.setId(SnowflakeIdWorker.generateId());
                storePrivilegeE.setStoreId(storePrivilege.getStoreId());
                storePrivilegeE.setStoreName(storePrivilege.getStoreName());
                storePrivilegeE.setPrivilege(storePrivilege.getPrivilege());
                storePrivilegeE.setItemId(storePrivilege.getItemId());
                StorePrivilegeRepositoryInstance.getINSTANCE().save(storePrivilegeE);
            }
        });
        //商品MQ推送
        storePrivileges.forEach(storePrivilegeMQ -> {
            // Each store entry with both ids triggers a BIND_GOODS push on the item's listed
            // channels and a price push for that store.
            if (storePrivilegeMQ.getItemId() != null && storePrivilegeMQ.getStoreId() != null) {
                storePushMQ(storePrivilegeMQ.getItemId(), storePrivilegeMQ.getStoreId(), "BIND_GOODS");
                sendPriceByItemId(storePrivilegeMQ.getItemId(), storePrivilegeMQ.getStoreId(), "");
            }
        });
        return storePrivileges;
    }

    /**
     * 下架门店
     *
     * @param storePrivileges
     * @return
     */
    @Override
    public List<StorePrivilege> underStorePrivilegeList(List<StorePrivilege> storePrivileges) {
        // Delists an item from stores. A SKU that is a child of some combination SKU cannot be
        // delisted while that combination's item is still listed in the store. Returns the input
        // list, or null for empty input.
        if (CollectionUtils.isEmpty(storePrivileges)) {
            return null;
        }

        List<ItemSkuE> byItemIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(storePrivileges.get(0).getItemId(), Boolean.FALSE);
        if (CollectionUtils.isNotEmpty(byItemIdAndDeleted)) {
            // Finds combination SKUs that contain this item's first SKU as a child; for each one
            // bound to an item, that item's store privilege 1 blocks the delisting for that store.
            List<SkuE> skuByChildSkuId = SkuRepositoryInstance.getINSTANCE().findSkuByChildSkuId(byItemIdAndDeleted.get(0).getSkuId() + "");
            if (CollectionUtils.isNotEmpty(skuByChildSkuId)) {
                storePrivileges.forEach(storePrivilege -> {
                    for (SkuE skuE : skuByChildSkuId) {
                        List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuE.getId(), Boolean.FALSE);
                        if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                            List<StorePrivilegeE> byStoreIdAndItemIdAndDeletedAndPrivilege = storePrivilegeRepository.findByStoreIdAndItemIdAndDeletedAndPrivilege(storePrivilege.getStoreId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                            if (CollectionUtils.isNotEmpty(byStoreIdAndItemIdAndDeletedAndPrivilege)) {
                                ItemExceptionBuilder.downSkuStoreExistParentItem(skuE.getSkuCode() + "", storePrivilege.getStoreName());
                            }
                        }
                    }
                });
            }
        }
        // The requested privilege value is written to each store row; the rows are not physically
        // removed.
        storePrivileges.forEach(storePrivilege -> {
            //逻辑删除
            storePrivilegeRepository.setFixedPrivilegeFor(storePrivilege.getPrivilege(), storePrivilege.getItemId(), storePrivilege.getStoreId());
        });

        // The delisting messages go to every channel the item is on. The item entity is loaded
        // once and reused for all stores.
        List<ChannelPrivilege> channelPrivileges = this.getChannelPrivileges(storePrivileges.get(0).getItemId());//已关联未下架的渠道
        List<MqTagE> channelTags = MqTagRepositoryInstance.getINSTANCE().findByDeleted(false);
        Map<String, String> channelMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(channelTags)) {
            channelTags.forEach(ct -> {
                channelMap.put(ct.getTagId(), ct.getTagName());
            });
        }
        ItemE itemE = repository.findById(storePrivileges.get(0).getItemId()).orElse(null);
        storePrivileges.forEach(storePrivilege -> {
            for (ChannelPrivilege channelPrivilege : channelPrivileges) {
                // A channel is messaged only if it has an MQ tag; channel id "1" is always
                // skipped.
                if (channelMap.containsKey(channelPrivilege.getChannelId()) && !"1".equals(channelPrivilege.getChannelId())) {
                    // The SCAN_ID channel gets a one-entry store sync batch with command
                    // UNBIND_DELETE_GOODS for the item's first SKU. Other channels get a channel
                    // delisting message scoped to this store.
                    if (Constant.SCAN_ID.equals(channelPrivilege.getChannelId())) {
                        List<ScanPlatUnderStoreInfo> scanPlatUnderStoreInfos = new ArrayList<>();
                        ScanPlatUnderStoreInfo scanPlatUnderStoreInfo = new ScanPlatUnderStoreInfo();
                        scanPlatUnderStoreInfo.setSku(itemE.getSkuList().get(0).getSkuCode());
                        scanPlatUnderStoreInfo.setCustomerStoreCode(storePrivilege.getStoreId());
                        scanPlatUnderStoreInfo.setIis_command("UNBIND_DELETE_GOODS");
                        scanPlatUnderStoreInfos.add(scanPlatUnderStoreInfo);
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("batchSize", 1);
                        hashMap.put("batchNo", SnowflakeIdWorker.generateId().toString());
                        hashMap.put("items", scanPlatUnderStoreInfos);
                        this.sendUnderStore(hashMap, "PRODUCT_STORE_SYNC", "商品门店数据同步", "", channelMap.get(channelPrivilege.getChannelId()));
                    } else {
                        // Same payload shape as sendDelChannelPrivilegeMQ but with storeCode
                        // filled, so only this store is delisted on that channel.
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("productNumber", itemE.getItemCode());
                        hashMap.put("channelId", channelPrivilege.getChannelId());
                        hashMap.put("storeCode", storePrivilege.getStoreId());
                        hashMap.put("sellFlag", "0");
                        this.sendUnderStore(hashMap, "PRODUCT_CHANNEL_SYNC", "渠道商品下架数据同步", "", channelMap.get(channelPrivilege.getChannelId()));
                    }
                }
            }
        });
        return storePrivileges;
    }

    /**
     * Wraps a payload in the common envelope of data, contentType, content and contentStatus, then
     * sends it on the configured topic with the given tag.
     */
    private void sendUnderStore(Map<String, Object> map, String contentType, String content, String contentStatus, String tag) {
        JSONObject msgBody = new JSONObject();
        msgBody.put("data", map);
        msgBody.put("contentType", contentType);
        msgBody.put("content", content);
        msgBody.put("contentStatus", contentStatus);
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, topic, tag);
        producerHander.sendMessage(producerHander.getProducer(), msg);
    }


    /**
     * 批量插入已关联渠道权限
     *
     * @param channelPrivileges
     * @return
     */
    @Override
    public List<ChannelPrivilege> setChannelPrivilegeList(List<ChannelPrivilege> channelPrivileges) {
        // Lists an item on channels. A combination item is allowed only when each component's
        // owning item is already listed on the channel; rows are then upserted and the item and
        // prices pushed. Returns the input list, or null for empty input.
        if (CollectionUtils.isEmpty(channelPrivileges)) {
            return null;
        }
        //当上架商品为组合商品时，判断子商品所关联的单品和cod所属大类是否已上架至该渠道
        ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(channelPrivileges.get(0).getItemId(), Boolean.FALSE);
        // As in setStorePrivilegeList, the first entry's item decides whether the combination
        // check runs.
        if (CollectionUtils.isNotEmpty(byIdAndDeleted.getSkuList()) && 1 == byIdAndDeleted.getSkuList().get(0).getType()) {    //当为组合商品时
            List<Combination> children = byIdAndDeleted.getSkuList().get(0).getChildren();
            for (Combination combination : children) {
                List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                    channelPrivileges.forEach(channelPrivilege -> {
                        List<ChannelPrivilegeE> byChannelIdAndItemIdAndDeletedAndPrivilege = itemChannelRepository.findByChannelIdAndItemIdAndDeletedAndPrivilege(channelPrivilege.getChannelId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                        if (CollectionUtils.isEmpty(byChannelIdAndItemIdAndDeletedAndPrivilege)) {
                            ItemExceptionBuilder.upSkuChannelParentItemNotUp(combination.getSkuCode() + "", channelPrivilege.getChannelName());
                        }
                    });

                }
            }
        }

        channelPrivileges.forEach(channelPrivilege -> {
            List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByChannelIdAndItemIdAndDeleted(channelPrivilege.getChannelId(), channelPrivilege.getItemId(), false);
            if (channelPrivilegeEList != null && channelPrivilegeEList.size() > 0) {
                // The loaded row is marked as sellable in memory, and then the bulk update writes
                // the requested privilege for that item and channel.
                channelPrivilegeEList.get(0).setPrivilege(ChannelPrivilegeEnum.VENDIBILITY.getState());
                itemChannelRepository.setFixedPrivilegeFor(channelPrivilege.getPrivilege(), channelPrivilege.getItemId(), channelPrivilege.getChannelId());
            } else {
                // New rows get a snowflake id and the requested privilege and channel name.
                ChannelPrivilegeE channelPrivilegeE = new ChannelPrivilegeE();
                channelPrivilegeE.setId(SnowflakeIdWorker.generateId());
                channelPrivilegeE.setItemId(channelPrivilege.getItemId());
                channelPrivilegeE.setChannelId(channelPrivilege.getChannelId());
                channelPrivilegeE.setPrivilege(channelPrivilege.getPrivilege());
                channelPrivilegeE.setChannelName(channelPrivilege.getChannelName());
                ChannelPrivilegeE e = ItemChannelRepositoryInstance.getINSTANCE().save(channelPrivilegeE);
            }
        });

        //商品MQ推送
        channelPrivileges.forEach(channelPrivilegeMQ -> {
            // Pushes from the channel side with action "add" and no store, then sends the item's
            // prices for that channel.
            if (channelPrivilegeMQ.getItemId() != null && channelPrivilegeMQ.getChannelId() != null) {
                this.itemPushMQ(channelPrivilegeMQ.getItemId(), channelPrivilegeMQ.getChannelId(), null, "BIND_GOODS", false, "add");
                sendPriceByItemId(channelPrivilegeMQ.getItemId(), "", channelPrivilegeMQ.getChannelId());
            }
        });
        List<ChannelPrivilegeE> channelEList = ItemChannelRepositoryInstance.getINSTANCE().findByItemIdAndDeletedAndPrivilege(channelPrivileges.get(0).getItemId(), Boolean.FALSE, 1L);
        ChannelPrivilegeConvertor.INSTANCE.entityListToCo(channelEList);
        return channelPrivileges;
    }

    /**
     * 商品下架已关联渠道权限
     *
     * @param channelPrivileges
     * @return
     */
    @Override
    public List<ChannelPrivilege> underChannelPrivilegeList(List<ChannelPrivilege> channelPrivileges) {
        // Delists an item from channels, refusing while a combination item containing this item's
        // first SKU is still listed on the channel; returns the input list, or null for empty
        // input.
        if (CollectionUtils.isEmpty(channelPrivileges)) {
            return null;
        }
        List<ItemSkuE> byItemIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(channelPrivileges.get(0).getItemId(), Boolean.FALSE);
        if (CollectionUtils.isNotEmpty(byItemIdAndDeleted)) {
            // The child lookup takes the SKU id as text, matching how combination children are
            // stored.
            List<SkuE> skuByChildSkuId = SkuRepositoryInstance.getINSTANCE().findSkuByChildSkuId(byItemIdAndDeleted.get(0).getSkuId() + "");
            if (CollectionUtils.isNotEmpty(skuByChildSkuId)) {
                channelPrivileges.forEach(channelPrivilege -> {
                    for (SkuE skuE : skuByChildSkuId) {
                        List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuE.getId(), Boolean.FALSE);
                        if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                            List<ChannelPrivilegeE> byChannelIdAndItemIdAndDeletedAndPrivilege = itemChannelRepository.findByChannelIdAndItemIdAndDeletedAndPrivilege(channelPrivilege.getChannelId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                            if (CollectionUtils.isNotEmpty(byChannelIdAndItemIdAndDeletedAndPrivilege)) {
                                ItemExceptionBuilder.downSkuChannelExistParentItem(skuE.getSkuCode() + "", channelPrivilege.getChannelName());
                            }
                        }
                    }
                });
            }
        }
        // All privilege updates run before any message is sent, so a failed check above leaves no
        // message behind.
        channelPrivileges.forEach(channelPrivilege -> {
            itemChannelRepository.setFixedPrivilegeFor(channelPrivilege.getPrivilege(), channelPrivilege.getItemId(), channelPrivilege.getChannelId());
        });

        // Each delisted channel gets a channel-wide delisting message, sent only when the channel
        // has an MQ tag.
        for (ChannelPrivilege channelPrivilege : channelPrivileges) {
            sendDelChannelPrivilegeMQ(channelPrivilege.getItemId(), channelPrivilege.getChannelId());
        }
        List<ChannelPrivilegeE> channelEList = ItemChannelRepositoryInstance.getINSTANCE().findByItemIdAndDeletedAndPrivilege(channelPrivileges.get(0).getItemId(), Boolean.FALSE, 1L);
        ChannelPrivilegeConvertor.INSTANCE.entityListToCo(channelEList);
        return channelPrivileges;
    }

    /**
     * 模糊查询商品名称or精准匹配商品编码 商品信息
     *
     * @return
     */
    @Override
    public List<Item> getItemByNameAndItemCode(String name, String itemCode) {
        // Both filters set means a contains match on name together with the exact code; only one
        // set uses just that filter; neither set returns null. SKUs are then loaded from all
        // links.
        List<ItemE> itemEList = new ArrayList<>();
        if (StringUtils.isBlank(name) && StringUtils.isBlank(itemCode)) {
            return null;
        }
        if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(itemCode)) {
            itemEList = repository.findByNameLikeAndItemCodeAndDeleted("%" + name + "%", itemCode, false);
        }
        if (StringUtils.isBlank(name) && StringUtils.isNotBlank(itemCode)) {
            itemEList = repository.findByItemCodeAndDeleted(itemCode, false);
        }
        if (StringUtils.isNotBlank(name) && StringUtils.isBlank(itemCode)) {
            itemEList = repository.findByNameLikeAndDeleted("%" + name + "%", false);
        }
        if (CollectionUtils.isEmpty(itemEList)) {
            return null;
        }
        itemEList.forEach(itemE -> {
            List<Long> ids = new ArrayList<>();
            List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findByItemId(itemE.getId());
            byItemId.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
            List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdIn(ids);
            itemE.setSkuList(skuEList);

        });
        return ItemConvertor.INSTANCE.entityListToCo(itemEList);
    }

    /**
     * 删除商品
     *
     * @param id
     * @return
     */
    @Override
    public Integer delItem(Long id) {
        // Deletes one item after two checks: its first SKU must not be a child of a combination
        // SKU bound to a live item, and the item must have no channel privileges.
        logger.info("start to delItem...");
        List<ItemSkuE> byItemIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(id, Boolean.FALSE);
        if (CollectionUtils.isNotEmpty(byItemIdAndDeleted)) {
            // Only the first combination SKU that contains this item's SKU is checked; its code is
            // reported together with the item's name.
            List<SkuE> skuByChildSkuId = SkuRepositoryInstance.getINSTANCE().findSkuByChildSkuId(byItemIdAndDeleted.get(0).getSkuId() + "");
            if (CollectionUtils.isNotEmpty(skuByChildSkuId)) {
                List<ItemSkuE> itemSkuES = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuByChildSkuId.get(0).getId(), Boolean.FALSE);
                if (CollectionUtils.isNotEmpty(itemSkuES)) {
                    ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(id, Boolean.FALSE);
                    ItemExceptionBuilder.delItemExistParentItem(byIdAndDeleted.getName(), skuByChildSkuId.get(0).getSkuCode());
                }
            }
        }

        // Any channel privilege returned by the entity blocks the delete, reported through
        // itemIsChannel.
        List<ChannelPrivilege> channelPrivileges = this.getChannelPrivileges(id);
        if (CollectionUtils.isNotEmpty(channelPrivileges)) {
            ItemExceptionBuilder.itemIsChannel();
        }
        // A bare entity carrying only the id is enough for the entity's own delete, which returns
        // the count passed back to the caller.
        ItemE itemE = new ItemE();
        itemE.setId(id);
        return itemE.delItem();
    }

    /**
     * 批量删除商品
     *
     * @param ids
     * @return
     */
    @Override
    public Integer delAllItem(List<Long> ids) {
        // All ids are checked first, for combination use and then for channel privileges, before
        // any item is deleted; a problem with any id is found before the first delete runs.
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }
        for (Long itemId : ids) {
            List<ItemSkuE> byItemIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(itemId, Boolean.FALSE);
            if (CollectionUtils.isNotEmpty(byItemIdAndDeleted)) {
                List<SkuE> skuByChildSkuId = SkuRepositoryInstance.getINSTANCE().findSkuByChildSkuId(byItemIdAndDeleted.get(0).getSkuId() + "");
                if (CollectionUtils.isNotEmpty(skuByChildSkuId)) {
                    List<ItemSkuE> itemSkuES = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuByChildSkuId.get(0).getId(), Boolean.FALSE);
                    if (CollectionUtils.isNotEmpty(itemSkuES)) {
                        ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(itemId, Boolean.FALSE);
                        ItemExceptionBuilder.delItemExistParentItem(byIdAndDeleted.getName(), skuByChildSkuId.get(0).getSkuCode());
                    }
                }
            }

        }

        // The channel check runs as a separate pass after every combination check has passed.
        for (Long itemId : ids) {
            List<ChannelPrivilege> channelPrivileges = this.getChannelPrivileges(itemId);
            if (CollectionUtils.isNotEmpty(channelPrivileges)) {
                ItemExceptionBuilder.itemIsChannel();
            }
        }


        // A single entity instance is reused, with only its id changed, for each item's database
        // delete and then for each index removal.
        ItemE itemE = new ItemE();
        for (Long delId : ids) {
            itemE.setId(delId);
            itemE.delAllItem();
        }
        for (Long esId : ids) {
            itemE.setId(esId);
            itemE.delAllItemEs();
        }
        // Returns 1 for any non-empty list, not the number of items deleted.
        return 1;
    }

    /**
     * 推送商品SKU价格至门店或渠道
     *
     * @param id
     * @param storeId
     * @param channelId
     */
    @Override
    public void sendPriceByItemId(final Long id, String storeId, String channelId) {
        // Delegates to the SKU service, which sends the prices of all the item's SKUs; blank store
        // or channel values are passed through as given.
        skuService.sendAllSkuPrice(id, storeId, channelId);
    }

    /**
     * 根据商品编码查询商品价格
     * @param code
     * @param channelId
     * @param storeCode
     * @param memberLevel
     * @return
     */
    @Override
    public Item searchItemPriceByCode(final String code, String channelId, String storeCode, String memberLevel) {
        // Finds the first non-deleted item with this code, loads it via findItemById, and sets
        // maxPrice from the base price and minPrice from a type-2 price whose factors exactly
        // match the given context. Both are in hundredths.
        List<ItemE> itemES = repository.findByItemCodeAndDeleted(code, false);
        if (CollectionUtils.isEmpty(itemES)) {
            ItemExceptionBuilder.itemCodeNotExist(code);
        }
        Item itemById = this.findItemById(itemES.get(0).getId());
        // i counts the non-blank context values among channel, store and member level. For example
        // channel "C1", store "S1" and no member level give i = 2.
        int i = 0;
        if (StringUtils.isNotBlank(channelId)) {
            i++;
        }
        if (StringUtils.isNotBlank(storeCode)) {
            i++;
        }
        if (StringUtils.isNotBlank(memberLevel)) {
            i++;
        }
        if (null != itemById.getSkuList()) {
            Sku sku = skuService.findSkuById(itemById.getSkuList().get(0).getId());
            List<SkuPrice> skuPriceList = sku.getPriceMatrix();
            for (SkuPrice skuPrice : skuPriceList) {
                // maxPrice comes from the first type-1 row's first cost, multiplied by 100: a cost
                // of 19.90 becomes 1990.
                if ((1 == skuPrice.getType()) && null != skuPrice.getCost() && null != skuPrice.getCost().get(0)) {
                    itemById.setMaxPrice(skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)).longValue());
                    break;
                }
            }
            for (SkuPrice skuPrice : skuPriceList) {
                // Only type-2 rows with exactly i factors are considered, and each factor matching
                // a given value lowers the count. With i = 2, a row [channel C1, store S1] reaches
                // 0 and matches, while a row [channel C1] is skipped for having one factor.
                if ((2 == skuPrice.getType()) && (i == skuPrice.getPriceFactors().size())) {
                    int factors = i;
                    for (PriceFactor priceFactor : skuPrice.getPriceFactors()) {
                        if (StringUtils.isNotBlank(channelId) && PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && channelId.equals(priceFactor.getValue())) {
                            factors--;
                        }
                        if (StringUtils.isNotBlank(storeCode) && PriceFactorEnum.STORETYPE.getState().equals(priceFactor.getType()) && storeCode.equals(priceFactor.getValue())) {
                            factors--;
                        }
                        if (StringUtils.isNotBlank(memberLevel) && PriceFactorEnum.MEMBERLEVEL.getState().equals(priceFactor.getType()) && memberLevel.equals(priceFactor.getValue())) {
                            factors--;
                        }

                    }
                    // When several rows match, the last one in the matrix sets minPrice; if none
                    // match, minPrice stays as findItemById left it.
                    if (0 == factors) {
                        itemById.setMinPrice(skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)).longValue());
                    }

                }
            }
            return itemById;
        }
        return itemById;
    }

    /**
     * 查询门店可销商品清单
     *
     * @param itemCondition
     * @return
     */
    @Override
    public PageInfo<Item> searchItemsForDB(ItemCondition itemCondition) {
        // Pages the items a store can sell and adds class names. The paging data is copied from
        // the entity page, and then the list is replaced with converted items.
        ItemE itemE = new ItemE();
        PageInfo<ItemE> page = itemE.searchItemsForDB(itemCondition, entityManager);
        PageInfo<Item> pageInfo = new PageInfo<>();
        // Properties are copied before the list is replaced, so total and page numbers describe
        // the query even if items are dropped below.
        BeanUtils.copyProperties(page, pageInfo);
        List<ItemE> list = page.getList();
        if (CollectionUtils.isNotEmpty(list)) {
            List<Item> items = new ArrayList<>();
            for (ItemE itemE1 : list) {
                Item item = ItemConvertor.INSTANCE.entityToCo(itemE1);
                // Items without a class id are dropped from the returned list, so a page can hold
                // fewer items than its size while the total is unchanged.
                if (null == itemE1.getClassId()) {
                    continue;
                }
                ClassRepositoryInstance.getINSTANCE().findById(item.getClassId()).ifPresent(u -> {
                    item.setClassName(u.getName());
                });
                items.add(item);
            }
            pageInfo.setList(items);
        }
        return pageInfo;

    }

    @Override
    public void synEs(Long itemId, Long skuId) {
        // When only a SKU id is given, the item id is taken from the first item linked to that
        // SKU; with no link, nothing happens.
        if (null == itemId && null != skuId) {
            List itemIdBySkuId = ItemSkuRepositoryInstance.getINSTANCE().findItemIdBySkuId(skuId);
            if (!CollectionUtils.isNotEmpty(itemIdBySkuId)) {
                return;
            }
            itemId = (Long) itemIdBySkuId.get(0);

        }
        Item item = this.findItemById(itemId);
        if (null == item) {
            return;
        }
        // Only the first SKU's prices are rebuilt, from all of its price rows regardless of their
        // deleted flag.
        Sku sku = item.getSkuList().get(0);
        List<SkuPriceE> bySkuId = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(sku.getId());
        if (CollectionUtils.isNotEmpty(bySkuId)) {
            List<SkuPrice> skuPrices = new ArrayList<>();
            for (SkuPriceE skuPriceE : bySkuId) {
                // The price row is copied before conversion so the changes below do not touch the
                // managed entity.
                SkuPriceE copySk = new SkuPriceE();
                BeanUtils.copyProperties(skuPriceE, copySk);
                SkuPrice skuPrice = SkuPriceConvertor.INSTANCE.entityToCo(copySk);
                List<Price> copyCosts = new ArrayList<>();
                for (Price price : skuPrice.getCost()) {
                    // The copied price rows are scaled down by 100 so the stored counts read as
                    // currency units, for example 1234 becomes 12.34. Each price is copied first,
                    // which keeps the managed entity's values out of this change.
                    Price copyPrice = new Price();
                    BeanUtils.copyProperties(price, copyPrice);
                    copyPrice.setCount(price.getCount().divide(new BigDecimal(100)));
                    copyCosts.add(copyPrice);
                }
                skuPrice.setCost(copyCosts);
                skuPrices.add(skuPrice);
            }
            sku.setPriceMatrix(skuPrices);
            item.getSkuList().set(0, sku);
        }
        // The item is converted back to an entity and given the converted list of its listed
        // channels (privilege 1, not deleted).
        ItemE itemE = ItemConvertor.INSTANCE.coToEntity(item);

        //item的channelList数据所需要的查询
        List<ChannelPrivilegeE> channelEList = ItemChannelRepositoryInstance.getINSTANCE().findByItemIdAndDeletedAndPrivilege(itemId, Boolean.FALSE, 1L);
        List<ChannelPrivilege> channelList = ChannelPrivilegeConvertor.INSTANCE.entityListToCo(channelEList);

        itemE.setChannelPrivilegeList(channelList);

    }

    /**
     * 查询商品列表的时候增加渠道和门店的查询非必填
     *
     * @param itemIdList  【商品ids】
     * @param channelList 【渠道id】
     * @return
     */
    @Override
    public ItemStoreChannelQuery batchUpdateItemAndStoreAndChannel(List<StorePrivilege> storeIdList, List<Long> itemIdList, List<ChannelPrivilege> channelList) {
        // Requires at least one item and one channel; stores are optional. Store rows are written
        // first, then channel rows, and the result reports the stores, channels and item ids used.
        ItemStoreChannelQuery itemStoreChannelQuery = new ItemStoreChannelQuery();
        if (CollectionUtils.isEmpty(itemIdList)) {
            ItemExceptionBuilder.atLeastOneItemId();
        }
        if (CollectionUtils.isEmpty(channelList)) {
            ItemExceptionBuilder.atLeastOneChannel();
        }
        // The store part runs only when stores are given; its checks and saves happen before the
        // channel part runs.
        if (CollectionUtils.isNotEmpty(storeIdList)) {
            StoresPrivilegeQuery storesPrivilegeQuery = this.batchUpdateItemAndStore(storeIdList, itemIdList);
            itemStoreChannelQuery.setStoreList(storesPrivilegeQuery.getStoreList());
        }
        ChannelsPrivilegeQuery channelsPrivilegeQuery = this.batchUpdateItemAndChannel(channelList, itemIdList);
        itemStoreChannelQuery.setChannelList(channelsPrivilegeQuery.getChannelList());
        itemStoreChannelQuery.setItemIdList(channelsPrivilegeQuery.getItemIdList());
        return itemStoreChannelQuery;
    }

    /**
     * Batch-lists several items in several stores at privilege 1, after checking each combination
     * item's components. For each store an existing non-deleted row is reused, otherwise a new row
     * is created.
     */
    public StoresPrivilegeQuery batchUpdateItemAndStore(List<StorePrivilege> storeIdList, List<Long> itemIdList) {
        StoresPrivilegeQuery storesPrivilegeQuery = new StoresPrivilegeQuery();
        storesPrivilegeQuery.setStoreList(storeIdList);
        storesPrivilegeQuery.setItemIdList(itemIdList);
        List<StorePrivilegeE> list = new ArrayList<>();
        // Runs the combination check for every item before any row is built.
        for (Long itemid : itemIdList) {
            ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(itemid, Boolean.FALSE);
            if (CollectionUtils.isNotEmpty(byIdAndDeleted.getSkuList()) && 1 == byIdAndDeleted.getSkuList().get(0).getType()) {    //当为组合商品时
                List<Combination> children = byIdAndDeleted.getSkuList().get(0).getChildren();
                for (Combination combination : children) {
                    List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                    if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                        storeIdList.forEach(storePrivilege -> {
                                    List<StorePrivilegeE> byStoreIdAndItemIdAndDeletedAndPrivilege = storePrivilegeRepository.findByStoreIdAndItemIdAndDeletedAndPrivilege(storePrivilege.getStoreId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                                    if (CollectionUtils.isEmpty(byStoreIdAndItemIdAndDeletedAndPrivilege)) {
                                        ItemExceptionBuilder.upSkuStoreParentItemNotUp(combination.getSkuCode() + "", storePrivilege.getStoreName());
                                    }
                                }
                        );
                    }
                }
            }
        }

        // Each store needs an id and a name, reported through storeIdListIsError and
        // storeNameIsNotEmpty.
        for (int i = 0; i < storeIdList.size(); i++) {
            String storeId = storeIdList.get(i).getStoreId();
            if (StringUtils.isBlank(storeId)) {
                ItemExceptionBuilder.storeIdListIsError();
            }
            String storeName = storeIdList.get(i).getStoreName();
            if (StringUtils.isBlank(storeName)) {
                ItemExceptionBuilder.storeNameIsNotEmpty(storeId);
            }
            List<StorePrivilegeE> storePrivilegeEList = storePrivilegeRepository.findByItemIdInAndStoreIdAndDeleted(itemIdList, storeId, false);
            if (CollectionUtils.isNotEmpty(storePrivilegeEList)) {
                // Existing rows are keyed as "itemId:storeId", for example "42:S01"; if two rows
                // share a key, the later one is kept.
                Map<String, StorePrivilegeE> itemAndStoreMap = storePrivilegeEList.stream()
                        .collect(Collectors.toMap(x -> x.getItemId() + ":" + x.getStoreId(), x -> x, (key1, key2) -> key2));

                for (int j = 0; j < itemIdList.size(); j++) {
                    Long itemId = itemIdList.get(j);
                    StorePrivilegeE storePrivilegeE;
                    String itemAndStoreKey = itemId + ":" + storeId;
                    storePrivilegeE = itemAndStoreMap.get(itemAndStoreKey);
                    if (null != storePrivilegeE) {
                        // Reused rows keep their id, so saveAll writes them as updates.
                        storePrivilegeE.setPrivilege(1L);
                        list.add(storePrivilegeE);
                        continue;
                    } else {
                        storePrivilegeE = new StorePrivilegeE();
                        storePrivilegeE.setId(SnowflakeIdWorker.generateId());
                        storePrivilegeE.setStoreId(storeId);
                        storePrivilegeE.setStoreName(storeName);
                        storePrivilegeE.setPrivilege(1L);
                        storePrivilegeE.setItemId(itemId);
                        list.add(storePrivilegeE);
                    }
                }
            } else {
                // When no rows exist for this store, every item gets a new row with a snowflake
                // id.
                for (int k = 0; k < itemIdList.size(); k++) {
                    StorePrivilegeE storePrivilegeE = new StorePrivilegeE();
                    Long itemId = itemIdList.get(k);
                    storePrivilegeE.setId(SnowflakeIdWorker.generateId());
                    storePrivilegeE.setItemId(itemId);
                    storePrivilegeE.setPrivilege(1L);
                    storePrivilegeE.setStoreId(storeId);
                    storePrivilegeE.setStoreName(storeName);
                    list.add(storePrivilegeE);
                }
            }
            // The list collects rows across all stores and saveAll runs once per store, so each
            // call also writes again the rows gathered for earlier stores.
            storePrivilegeRepository.saveAll(list);
        }
        return storesPrivilegeQuery;
    }


    /**
     * Batch-lists several items on several channels as sellable, with the same combination check
     * and the same reuse-or-create logic as the store variant, keyed as "itemId:channelId".
     */
    public ChannelsPrivilegeQuery batchUpdateItemAndChannel(List<ChannelPrivilege> channelList, List<Long> itemIdList) {
        ChannelsPrivilegeQuery channelsPrivilegeQuery = new ChannelsPrivilegeQuery();
        channelsPrivilegeQuery.setItemIdList(itemIdList);
        channelsPrivilegeQuery.setChannelList(channelList);
        List<ChannelPrivilegeE> list = new ArrayList<>();
        for (Long itemid : itemIdList) {
            ItemE byIdAndDeleted = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(itemid, Boolean.FALSE);
            if (CollectionUtils.isNotEmpty(byIdAndDeleted.getSkuList()) && 1 == byIdAndDeleted.getSkuList().get(0).getType()) {    //当为组合商品时
                List<Combination> children = byIdAndDeleted.getSkuList().get(0).getChildren();
                for (Combination combination : children) {
                    List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(), Boolean.FALSE);
                    if (CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
                        channelList.forEach(
                                channelPrivilege -> {
                                    List<ChannelPrivilegeE> byChannelIdAndItemIdAndDeletedAndPrivilege = itemChannelRepository.findByChannelIdAndItemIdAndDeletedAndPrivilege(channelPrivilege.getChannelId(), bySkuIdAndDeleted.get(0).getItemId(), Boolean.FALSE, 1L);
                                    if (CollectionUtils.isEmpty(byChannelIdAndItemIdAndDeletedAndPrivilege)) {
                                        ItemExceptionBuilder.upSkuChannelParentItemNotUp(combination.getSkuCode() + "", channelPrivilege.getChannelName());
                                    }
                                }
                        );
                    }
                }
            }
        }
        for (int i = 0; i < channelList.size(); i++) {
            String channelId = channelList.get(i).getChannelId();
            if (StringUtils.isBlank(channelId)) {
                ItemExceptionBuilder.channelIdListIsError();
            }
            String channelName = channelList.get(i).getChannelName();
            if (StringUtils.isBlank(channelName)) {
                ItemExceptionBuilder.channelNameIsNotEmpty(channelId);
            }
            // Existing non-deleted rows for all the items on this channel are loaded in one query
            // and indexed by key; reused rows keep their id and are set to sellable.
            List<ChannelPrivilegeE> channelPrivilegeEList = itemChannelRepository.findByItemIdInAndChannelIdAndDeleted(itemIdList, channelId, false);
            if (CollectionUtils.isNotEmpty(channelPrivilegeEList)) {
                Map<String, ChannelPrivilegeE> itemChannelMap = channelPrivilegeEList.stream()
                        .collect(Collectors.toMap(x -> x.getItemId() + ":" + x.getChannelId(), x -> x, (key1, key2) -> key2));

                for (int j = 0; j < itemIdList.size(); j++) {
                    Long itemId = itemIdList.get(j);
                    String key = itemId + ":" + channelId;
                    ChannelPrivilegeE channelPrivilegeE = itemChannelMap.get(key);
                    if (null != channelPrivilegeE) {
                        channelPrivilegeE.setPrivilege(ChannelPrivilegeEnum.VENDIBILITY.getState());
                        list.add(channelPrivilegeE);
                        continue;
                    } else {
                        channelPrivilegeE = new ChannelPrivilegeE();
                        channelPrivilegeE.setChannelId(channelId);
                        channelPrivilegeE.setChannelName(channelName);
                        channelPrivilegeE.setItemId(itemId);
                        channelPrivilegeE.setPrivilege(ChannelPrivilegeEnum.VENDIBILITY.getState());
                        list.add(channelPrivilegeE);
                    }
                }
            } else {
                for (int k = 0; k < itemIdList.size(); k++) {
                    ChannelPrivilegeE channelPrivilegeE = new ChannelPrivilegeE();
                    Long itemId = itemIdList.get(k);
                    channelPrivilegeE.setItemId(itemId);
                    channelPrivilegeE.setPrivilege(ChannelPrivilegeEnum.VENDIBILITY.getState());
                    channelPrivilegeE.setChannelId(channelId);
                    channelPrivilegeE.setChannelName(channelName);
                    list.add(channelPrivilegeE);
                }

            }
        }
        // All channel rows are saved together after every channel has been processed.
        itemChannelRepository.saveAll(list);
        return channelsPrivilegeQuery;
    }

    /**
     * 查询商品列表的时候增加渠道和门店的查询非必填 MQ异步推送
     *
     * @param itemIdList  【商品ids】
     * @param channelList 【渠道id】
     * @return
     */
    @Override
    public void mqBatchUpdateItemAndStoreAndChannel(List<StorePrivilege> storeList, List<Long> itemIdList, List<ChannelPrivilege> channelList) {
        // Sends the MQ pushes for a batch listing: for each item, store pushes and store prices
        // for each store, then channel pushes and channel prices for each channel.
        if (CollectionUtils.isEmpty(itemIdList)) {
            ItemExceptionBuilder.atLeastOneItemId();
        }
        if (CollectionUtils.isEmpty(channelList)) {
            ItemExceptionBuilder.atLeastOneChannel();
        }
        logger.info("批量商品上架mq推送执行开始----");
        for (int i = 0; i < itemIdList.size(); i++) {
            Long itemId = itemIdList.get(i);
            // A null or zero item id is reported through itemIdListIsError.
            if (itemId == null || itemId == 0) {
                ItemExceptionBuilder.itemIdListIsError();
            }
            // Store pushes go through storePushMQ, which sends only when the store row already has
            // privilege 1, so the store rows must be written before this runs.
            if (CollectionUtils.isNotEmpty(storeList)) {
                for (int j = 0; j < storeList.size(); j++) {
                    String storeId = storeList.get(j).getStoreId();
                    if (StringUtils.isBlank(storeId)) {
                        ItemExceptionBuilder.storeIdListIsError();
                    }
                    //商品MQ推送
                    this.storePushMQ(itemId, storeId, "BIND_GOODS");
                    //门店价格推送
                    this.sendPriceByItemId(itemId, storeId, "");
                }

            }
            // Channel pushes use action "add" with no store and rely on the channel rows already
            // being listed.
            for (int k = 0; k < channelList.size(); k++) {
                String channelId = channelList.get(k).getChannelId();
                if (StringUtils.isBlank(channelId)) {
                    ItemExceptionBuilder.channelIdListIsError();
                }
                //推送商品至对应渠道
                this.itemPushMQ(itemId, channelId, null, "BIND_GOODS", false, "add");
                //数字门店价格同步
                this.sendPriceByItemId(itemId, "", channelId);
            }
        }
        logger.info("批量商品上架mq推送执行结束----");
    }

    /**
     * 查询商品列表的时候增加渠道和门店的查询非必填 ES保存
     *
     * @param itemIdList
     * @return
     */
    @Override
    public void esBatchUpdateItemAndStoreAndChannel(List<Long> itemIdList) {
        // Checks every item id, rejecting null or zero, and loads each item's listed channel rows.
        if (CollectionUtils.isEmpty(itemIdList)) {
            ItemExceptionBuilder.atLeastOneItemId();
        }
        logger.info("批量商品上架的ES保存执行开始----");
        for (int i = 0; i < itemIdList.size(); i++) {

            Long itemId = itemIdList.get(i);
            if (itemId == null || itemId == 0) {
                ItemExceptionBuilder.itemIdListIsError();
            }
            List<ChannelPrivilegeE> channelEList = ItemChannelRepositoryInstance.getINSTANCE().findByItemIdAndDeletedAndPrivilege(itemId, Boolean.FALSE, 1L);
            ChannelPrivilegeConvertor.INSTANCE.entityListToCo(channelEList);
        }
        logger.info("批量商品上架的ES保存执行结束----");
    }

    @Override
    public List<Item> batchItemLabels(ItemLabelQuery itemLabelQuery) {
        // Adds labels to several items at once, merging the requested labels with each item's
        // existing ones and saving each item.
        List<ItemE> items = ItemRepositoryInstance.getINSTANCE().findByIdInAndDeleted(itemLabelQuery.getItemIds(), false);
        for (ItemE itemE : items) {
            for (Long itemId : itemLabelQuery.getItemIds()) {
                if (itemE.getId().longValue() == itemId.longValue()) {
                    // 每个商品使用独立的标签列表，避免不同商品的标签相互累加
                    List<Long> labelIds = new ArrayList<>(itemLabelQuery.getLabelIds());
                    // Requested labels already present are removed, then all existing labels are
                    // appended. For example requested [1, 2] with existing [2, 3] gives [1, 2, 3],
                    // with no duplicates.
                    labelIds.removeAll(itemE.getLabelIds());
                    labelIds.addAll(itemE.getLabelIds());
                    itemE.setLabelIds(labelIds);
                    ItemRepositoryInstance.getINSTANCE().save(itemE);
                }
            }
        }
        return ItemConvertor.INSTANCE.entityListToCo(items);
    }

}
