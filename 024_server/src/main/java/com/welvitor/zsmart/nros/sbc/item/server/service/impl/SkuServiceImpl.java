/*
 * Implements the SKU service: creating, updating, looking up and disabling SKUs and their price
 * rows, and publishing price-sync messages. Stored cost counts are 100 times the values
 * convertPrice returns: incoming child prices are multiplied by 100, reads through convertPrice
 * divide cost counts by 100, and outgoing messages multiply them back. updateSku, addSkuPrice,
 * delSkuPrice and updateSkuPrice each end by taking the first item linked to the SKU and calling
 * sendAllSkuPrice. That method builds one shared map and fans it out per channel and store through
 * the private sendSkuPrice, resetting price to originalPrice between sends. Price lookups by
 * factor pick the cheapest row through getMinSkuPrice and getMinPrice.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.ChildPriceMQ;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.ItemStandard;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPriceComposition;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.SkuPriceResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.Sku.SkuQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SkuUnitQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuPriceConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MqTagE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;
import com.welvitor.zsmart.nros.sbc.item.server.enums.PriceFactorEnum;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemChannelRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MqTagRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.ItemService;
import com.welvitor.zsmart.nros.sbc.item.server.service.SkuService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SkuServiceImpl implements SkuService {

    /**
     * Main SKU repository for most lookups by id; some methods reach the same data through the
     * static SkuRepositoryInstance holder instead.
     */
    @Autowired
    private SkuRepository repository;

    /**
     * Passed into SkuE.searchSku and SkuE.searchSkuListBySpuName, which build the paged queries
     * themselves.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private ItemSkuRepository itemSkuRepository;

    @Autowired
    private ItemChannelRepository itemChannelRepository;

    /**
     * Supplies item data, channel and store privileges, search-index sync (synEs) and SKU-update
     * pushes for the item a SKU is linked to.
     */
    @Autowired
    private ItemService itemService;

    /**
     * Sends every price-sync message built by the private sendSkuPrice(map, tag).
     */
    @Autowired
    private DefaultZMQProducer producerHander;

    /**
     * Topic for every price-sync message; the per-channel tag name set on each message picks the
     * receiver within it.
     */
    @Value("${zmq.produce.trt.topic}")
    private String topic;

    /**
     * Creates a SKU in four steps: it scales combination child prices by 100, checks the EAN codes
     * of the price matrix, copies the brand from the owning SPU when that SPU exists, and gives
     * the entity a fresh id before initAndSave.
     */
    @Override
    public Sku createSku(Sku sku) {

        // Type 1 SKUs carry child Combination rows, and their incoming prices are multiplied by
        // 100 before conversion. Example: 12.50 becomes 1250.00. sendAllSkuPrice later sends these
        // child prices unchanged, next to base prices that are also multiplied by 100.
        if (sku.getType() != null && 1 == sku.getType()) {
            if (CollectionUtils.isNotEmpty(sku.getChildren())) {
                for (Combination child : sku.getChildren()) {
                    if (child.getPrice() != null) {
                        child.setPrice(child.getPrice().multiply(new BigDecimal(100)));
                    }
                }
            }
        }
        SkuE skuE = SkuConvertor.INSTANCE.coToEntity(sku);
        // Runs on the incoming model before any id is assigned, so a live price row already using
        // one of its EAN codes makes it throw, and nothing is saved.
        checkPriceMatrix(sku);
        SpuE spuE = new SpuE();
        // When no SPU is found, the brand stays as the converter set it.
        spuE = spuE.findById(skuE.getSpuId());
        if(spuE != null){
            skuE.setBrand(spuE.getBrand());
        }
        // The id is a snowflake id, so two creates in the same millisecond get distinct ids.
        skuE.setId(SnowflakeIdWorker.generateId());
        skuE.initAndSave();
        return SkuConvertor.INSTANCE.entityToCo(skuE);
    }

    /**
     * Rejects EAN codes already used by live price rows of another SKU. For each price row it
     * looks up non-deleted rows with the same code. A new SKU (no id) fails on any hit, and an
     * existing SKU fails only on a hit that belongs to a different SKU id. Example: updating SKU 5
     * whose code is held only by SKU 5's own row passes, while a row of SKU 7 holding it throws.
     */
    public void checkPriceMatrix(Sku sku) {
        List<SkuPrice> priceMatrix = sku.getPriceMatrix();
        SpuE spuE = SpuRepositoryInstance.getINSTANCE().findById(sku.getSpuId()).orElse(null);
        if (CollectionUtils.isNotEmpty(priceMatrix)) {
            for (SkuPrice skuPrice : priceMatrix) {
                if(null != spuE) {
                    // A blank EAN code is allowed when the SPU is type 2 or the SKU is type 1. The
                    // method then returns at once, so rows after that one are not checked either.
                    // When the SPU is missing, this shortcut is skipped and the blank code is
                    // looked up like any other.
                    if ( StringUtils.isBlank(skuPrice.getEanCode()) && (2 == spuE.getType() || 1 == sku.getType())) {
                        return;
                    }
                }
                List<SkuPriceE> byEanCode = SkuPriceRepositoryInstance.getINSTANCE().findByEanCodeAndDeleted(skuPrice.getEanCode(), false);
                if (CollectionUtils.isNotEmpty(byEanCode)) {
                    // A SKU being created has no id yet, so any existing use of the code counts as
                    // a clash.
                    if (null == sku.getId()) {
                        ItemExceptionBuilder.skuEanCodeExist(skuPrice.getEanCode());
                    }
                    for (SkuPriceE skuPriceE : byEanCode) {
                        if (!sku.getId().equals(skuPriceE.getSkuId())) {
                            ItemExceptionBuilder.skuEanCodeExist(skuPriceE.getEanCode());
                        }
                    }
                }
            }
        }

    }

    /**
     * Updates a SKU and then republishes it. After the update, the first item linked to the SKU
     * gets a search-index sync, an SKU-update push and a full price-sync run over all its channels
     * and stores.
     */
    @Override
    public Sku updateSku(Sku sku) {
        SkuE skuE = repository.findById(sku.getId()).orElse(null);
        if (null == skuE) {
            ItemExceptionBuilder.skuDoNotExist(sku.getId());
        }
        // Same scaling of child prices by 100 as createSku; updateSkuInfo does not scale them.
        if (sku.getType() != null && 1 == sku.getType()){
            if (CollectionUtils.isNotEmpty(sku.getChildren())) {
                for (Combination child : sku.getChildren()) {
                    if (child.getPrice() != null) {
                        child.setPrice(child.getPrice().multiply(new BigDecimal(100)));
                    }
                }
            }
        }
        List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(sku.getId(), Boolean.FALSE);
        // When the stored SKU is a combination that is already linked to an item, each of its
        // stored children must itself be linked to a live item; otherwise updateSkuChilds is
        // raised with that child's SKU code. The check reads the stored children, not the incoming
        // ones.
        if (1 == skuE.getType() && CollectionUtils.isNotEmpty(skuE.getChildren()) && CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
            skuE.getChildren().forEach(combination -> {
                List<ItemSkuE> bySkuIdAndDeleted1 = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(),
                        Boolean.FALSE);
                if (CollectionUtils.isEmpty(bySkuIdAndDeleted1)) {
                    ItemExceptionBuilder.updateSkuChilds(repository.findById(combination.getSkuId()).orElse(null).getSkuCode());
                }
            });
        }
        checkPriceMatrix(sku);
        SkuE skuE1 = SkuConvertor.INSTANCE.coToEntity(sku);
        // update receives the loaded entity, and the value returned at the end is converted from
        // that loaded entity, not from skuE1.
        skuE1.update(skuE);
        List<ItemSkuE> itemSku = itemSkuRepository.findBySkuIdAndDeleted(sku.getId(), Boolean.FALSE);
        if(CollectionUtils.isNotEmpty(itemSku)) {
            // Only the first linked item is synced, pushed and priced, and the empty store and
            // channel ids make sendAllSkuPrice take the all-channels path.
            ItemSkuE itemSkuE = itemSku.get(0);
            itemService.synEs(itemSkuE.getItemId(), null);
            itemService.pushSkuUpdate(itemSkuE.getItemId());
            sendAllSkuPrice(itemSkuE.getItemId(), "", "");
        }
        return SkuConvertor.INSTANCE.entityToCo(skuE);
    }

    /**
     * Runs the same checks and update as updateSku, but it does not scale child prices by 100 and
     * afterwards does only the search-index sync. updateSkuPrice calls it with children already
     * priced by getPriceComposition, then sends prices itself.
     */
    private Sku updateSkuInfo(Sku sku) {
        SkuE skuE = repository.findById(sku.getId()).orElse(null);
        if (null == skuE) {
            ItemExceptionBuilder.skuDoNotExist(sku.getId());
        }
        List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(sku.getId(), Boolean.FALSE);
        if (1 == skuE.getType() && CollectionUtils.isNotEmpty(skuE.getChildren()) && CollectionUtils.isNotEmpty(bySkuIdAndDeleted)) {
            skuE.getChildren().forEach(combination -> {
                List<ItemSkuE> bySkuIdAndDeleted1 = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(combination.getSkuId(),
                        Boolean.FALSE);
                if (CollectionUtils.isEmpty(bySkuIdAndDeleted1)) {
                    ItemExceptionBuilder.updateSkuChilds(repository.findById(combination.getSkuId()).orElse(null).getSkuCode());
                }
            });
        }
        checkPriceMatrix(sku);
        SkuE skuE1 = SkuConvertor.INSTANCE.coToEntity(sku);
        skuE1.update(skuE);
        List<ItemSkuE> itemSku = itemSkuRepository.findBySkuIdAndDeleted(sku.getId(), Boolean.FALSE);
        if(CollectionUtils.isNotEmpty(itemSku)) {
            ItemSkuE itemSkuE = itemSku.get(0);
            itemService.synEs(itemSkuE.getItemId(), null);
        }
        return SkuConvertor.INSTANCE.entityToCo(skuE);

    }

    /**
     * Builds one shared message map for an item and sends it per channel or store. The map holds
     * type (1 with child prices when the first SKU is a combination with children, else 0), the
     * product name and code, and price and originalPrice from the first type 1 price row. A
     * non-blank storeId sends for that store on each channel; otherwise a non-blank channelId
     * sends for that channel; otherwise every channel and store is covered. Null and empty ids
     * both count as blank.
     */
    public void sendAllSkuPrice(Long id,  String storeId, String channelId) {
        Map<String, Object> map = new HashMap<>();
        Item item = itemService.findItemById(id);
        // An item with no SKU produces no message, and only the first SKU of the item is priced.
        if(null == item || null == item.getSkuList() || item.getSkuList().size() < 1){
            return;
        }
        List<Sku> skuList = item.getSkuList();
        if (CollectionUtils.isNotEmpty(skuList) && 1 == skuList.get(0).getType() && CollectionUtils.isNotEmpty(skuList.get(0).getChildren())){
            map.put("type", 1);
            List<ChildPriceMQ> childPriceMQS = new ArrayList<>();
            for (Combination combination : skuList.get(0).getChildren()){
                ChildPriceMQ childPriceMQ = new ChildPriceMQ();
                childPriceMQ.setPrice(combination.getPrice());
                childPriceMQ.setSkuNumber(combination.getSkuCode());
                childPriceMQS.add(childPriceMQ);
            }
            map.put("children", childPriceMQS);
        }
        else{
            map.put("type", 0);
        }
        map.put("productName", item.getName());
        map.put("productNumber",item.getItemCode());
        // findSkuById returns cost counts divided by 100, so multiplying by 100 below restores the
        // stored value: 1250 stored becomes 12.5 and is sent as 1250.0.
        Sku sku = this.findSkuById(item.getSkuList().get(0).getId());
        // Without a price matrix nothing is sent.
        if(null == sku.getPriceMatrix()){
           return;
        }
        for(SkuPrice skuPrice: sku.getPriceMatrix()){
            // The first type 1 row with a cost supplies both price and originalPrice. The send
            // paths overwrite price with a channel or store price and set it back from
            // originalPrice after each send.
            if(1 == skuPrice.getType() && null != skuPrice.getCost() && null != skuPrice.getCost().get(0)){
                map.put("price", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                map.put("originalPrice", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                break;
            }
        }
        Map<String, String> channelMap = new HashMap<>();
        // Maps tag id to tag name for every non-deleted MQ tag. All three send paths skip a
        // channel id that is absent from this map, and the tag name found here becomes the message
        // tag.
        List<MqTagE> channelTags = MqTagRepositoryInstance.getINSTANCE().findByDeleted(false);
        if(CollectionUtils.isNotEmpty(channelTags)) {
            channelTags.forEach(ct -> channelMap.put(ct.getTagId(), ct.getTagName()));
        }
        if(StringUtils.isNotBlank(storeId)){
           this.sendSkuPriceByUnderStore(id, storeId, map, sku, channelMap);
        }
        else if(StringUtils.isNotBlank(channelId)){
            this.sendSkuPriceByUnderChannel(id, channelId, map,sku, channelMap);
        }
        else {
            this.sendSkuPrice(id, sku, map, channelMap);
        }
    }

    /**
     * Sends one message per channel of the item for a single store, skipping SCAN_ID, channel "1"
     * and channels without a tag. For each remaining channel, the first type 2 row with exactly
     * two factors naming both that channel and the store sets price; otherwise price keeps its
     * current value.
     */
    private void sendSkuPriceByUnderStore(Long id, String storeId, Map<String, Object> map, Sku sku, Map<String, String> channelMap) {
        List<ChannelPrivilege> channelPrivileges = itemService.getChannelPrivileges(id);
        for (ChannelPrivilege channelPrivilege : channelPrivileges){
            if(Constant.SCAN_ID.equals(channelPrivilege.getChannelId()) || "1".equals(channelPrivilege.getChannelId()) || !channelMap.containsKey(channelPrivilege.getChannelId())){
                continue;
            }
            for (SkuPrice skuPrice : sku.getPriceMatrix()){
                if(2 != skuPrice.getType() || null == skuPrice.getCost() || null == skuPrice.getPriceFactors() || skuPrice.getPriceFactors().size()!=2){
                    continue;
                }
                // i counts the matched factors, and a row naming both this channel and this store
                // reaches 2.
                int i = 0;
                for (PriceFactor priceFactor : skuPrice.getPriceFactors()){
                    if(PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(channelPrivilege.getChannelId())){
                        i++;
                    }
                    if(PriceFactorEnum.STORETYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(storeId)){
                        i++;
                    }
                }
                if(2 == i){
                    map.put("price", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                    break ;
                }
            }
            map.put("storeNumber", storeId);
            this.sendSkuPrice(map, channelMap.get(channelPrivilege.getChannelId()));
            // Restores the base price so the next channel starts from originalPrice rather than
            // from this channel's store price.
            map.put("price", map.get("originalPrice"));
        }
    }

    /**
     * Sends messages for one channel; SCAN_ID and channels without a tag send nothing. Channel "1"
     * sends a single message without a store, priced by its single-factor channel row. Any other
     * channel sends one message per store of the item, or one message at the base price when the
     * item has no stores.
     */
    private void sendSkuPriceByUnderChannel(Long id, String channelId, Map<String, Object> map, Sku sku, Map<String, String> channelMap) {
        List<StorePrivilege> store = itemService.getStore(id);
        if(Constant.SCAN_ID.equals(channelId) || !channelMap.containsKey(channelId)){
            return;
        }
        if("1".equals(channelId)){
            for (SkuPrice skuPrice : sku.getPriceMatrix()){
                if(2 != skuPrice.getType() || null == skuPrice.getCost() || null == skuPrice.getPriceFactors() || skuPrice.getPriceFactors().size()!=1){
                    continue;
                }
                // The break leaves only this row's factor loop, so when several single-factor rows
                // name the channel, the last one in the matrix sets price.
                for (PriceFactor priceFactor : skuPrice.getPriceFactors()){
                    if(PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(channelId)){
                        map.put("price", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                        break;
                    }
                }
            }
            // Channel "1" messages carry no store number.
            map.remove("storeNumber");
            this.sendSkuPrice(map, channelMap.get(channelId));
        }
        else{
            if(CollectionUtils.isEmpty(store)){
                // With no stores, price is still originalPrice from sendAllSkuPrice and
                // storeNumber was never put into the map.
                this.sendSkuPrice(map, channelMap.get(channelId));
            }
            else {
                store.forEach(storePrivilege -> {
                    // storeNumber is set before the price rows are read, so every store's message
                    // carries its own store, with or without a store price.
                    map.put("storeNumber", storePrivilege.getStoreId());
                    for(SkuPrice skuPrice: sku.getPriceMatrix()){
                        if(2 != skuPrice.getType() || null == skuPrice.getCost() || null == skuPrice.getPriceFactors() || skuPrice.getPriceFactors().size()!=2){
                            continue;
                        }
                        int i = 0;
                        for (PriceFactor priceFactor : skuPrice.getPriceFactors()){
                            if(PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(channelId)){
                                i++;
                            }
                            if(PriceFactorEnum.STORETYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(storePrivilege.getStoreId())){
                                i++;
                            }
                        }
                        // A store with no matching two-factor row keeps originalPrice, because
                        // price is restored after each store's send.
                        if(2 == i){
                            map.put("price", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                            break ;
                        }
                    }
                    this.sendSkuPrice(map, channelMap.get(channelId));
                    map.put("price", map.get("originalPrice"));
                });
            }
        }
    }

    /**
     * Covers every channel of the item. Channel prices come from single-factor type 2 rows. For
     * POS_ID, store prices come from two-factor rows that name that channel and one of the item's
     * stores, and one message is sent per store. Every other tagged channel gets one message.
     */
    public void sendSkuPrice(Long itemId, Sku sku, Map<String, Object> map, Map<String, String> channelMap) {
        List<ChannelPrivilege> channelPrivileges = itemService.getChannelPrivileges(itemId);
        List<StorePrivilege> store = itemService.getStore(itemId);
        if(CollectionUtils.isNotEmpty(channelPrivileges)) {
            for(ChannelPrivilege channelPrivilege: channelPrivileges){
                if(Constant.SCAN_ID.equals(channelPrivilege.getChannelId()) || !channelMap.containsKey(channelPrivilege.getChannelId())){
                    continue;
                }
                Map<String, String> storeMap = new HashMap<>();
                if(Constant.POS_ID.equals(channelPrivilege.getChannelId())){
                    // POS_ID needs the store list, so a null list skips the channel; an empty list
                    // does not skip it.
                    if (null == store){
                        continue;
                    }
                    // Maps store id to store name, and a duplicate store id keeps the later name.
                    // Only the key set is used, to accept store factors that name one of the
                    // item's own stores.
                    storeMap = store.stream().collect(Collectors.toMap(x -> x.getStoreId(), x -> x.getStoreName(), (key1, key2) -> key2));
                }
                // Store id to price in message scale, filled only for POS_ID.
                Map storePrice = new HashMap<>();
                for (SkuPrice skuPrice : sku.getPriceMatrix()){
                    if(2 != skuPrice.getType() || null == skuPrice.getCost() || null == skuPrice.getPriceFactors()){
                        continue;
                    }
                    // A single-factor row naming this channel sets price1. A later such row
                    // overwrites it, since the break exits only the factor loop.
                    if(skuPrice.getPriceFactors().size()==1){
                        for (PriceFactor priceFactor : skuPrice.getPriceFactors()){
                            if(PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(channelPrivilege.getChannelId())){
                                map.put("price1", skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                                break;
                            }
                        }
                    }
                    // Each accepted store factor overwrites storeNumber in the shared map, which
                    // is then used as the key, so it holds this row's store when i reaches 2.
                    // Example: factors POS_ID and store S1, with S1 among the item's stores and a
                    // cost of 9.9, give storePrice S1 -> 990.0.
                    if(Constant.POS_ID.equals(channelPrivilege.getChannelId()) && skuPrice.getPriceFactors().size()==2){
                        int i = 0;
                        for (PriceFactor priceFactor : skuPrice.getPriceFactors()){
                            if(PriceFactorEnum.STORETYPE.getState().equals(priceFactor.getType()) && storeMap.containsKey(priceFactor.getValue())){
                                map.put("storeNumber", priceFactor.getValue());
                                i++;
                            }
                            if(PriceFactorEnum.CHANNELTYPE.getState().equals(priceFactor.getType()) && priceFactor.getValue().equals(channelPrivilege.getChannelId())){
                                i++;
                            }
                        }
                        if(i == 2){
                            storePrice.put(map.get("storeNumber"), skuPrice.getCost().get(0).getCount().multiply(new BigDecimal(100)));
                        }
                    }
                }
                if(Constant.POS_ID.equals(channelPrivilege.getChannelId())) {
                    if(null != store) {
                        // price1 is dropped because POS messages use only store prices or
                        // originalPrice.
                        map.remove("price1");
                        // One message per item store, each with its own storeNumber and either its
                        // store price or originalPrice.
                        for (StorePrivilege storePrivilege : store) {
                            map.put("storeNumber", storePrivilege.getStoreId());
                            if (storePrice.containsKey(storePrivilege.getStoreId())) {
                                map.put("price", storePrice.get(storePrivilege.getStoreId()));
                            } else {
                                map.put("price", map.get("originalPrice"));
                            }
                            this.sendSkuPrice(map, channelMap.get(channelPrivilege.getChannelId()));
                        }
                    }
                }
                else {
                    // Non-store channels use the channel price when one was found, otherwise
                    // originalPrice. price1 is removed so it does not carry into the next channel,
                    // and a storeNumber left by channel 8 is removed so it is not sent here.
                    map.put("price", null == map.get("price1") ? map.get("originalPrice") : map.get("price1") );
                    map.remove("price1");
                    map.remove("storeNumber");
                    this.sendSkuPrice(map, channelMap.get(channelPrivilege.getChannelId()));
                }
            }
        }

    }

    /**
     * Puts the current map under data, with the PRICE_SYNC content type, and sends it on the
     * configured topic with the given tag, which is the channel's tag name from channelMap.
     */
    private void sendSkuPrice(Map<String, Object> map, String tag) {
        JSONObject msgBody = new JSONObject();
        msgBody.put("data", map);
        msgBody.put("contentType", "PRICE_SYNC");
        msgBody.put("content", "价格数据同步");
        msgBody.put("contentStatus","");
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, topic, tag);
        producerHander.sendMessage(producerHander.getProducer(), msg);

    }


    /**
     * Loads the SKU with all its price rows attached and converts it. It returns a copy whose
     * price matrix has every cost count divided by 100 by convertPrice.
     */
    @Override
    public Sku findSkuById(Long id) {
        SkuE skuE = repository.findById(id).get();
        if(skuE != null) {
            List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
            skuE.setPriceMatrix(skuPriceES);
        }
        Sku sku = SkuConvertor.INSTANCE.entityToCo(skuE);
        Sku sku1 = new Sku();
        // copyProperties copies property values by reference; the price matrix is then replaced
        // with new objects from convertPrice, so the converted entity's price objects are not
        // modified.
        BeanUtils.copyProperties(sku, sku1);
        sku1.setPriceMatrix(convertPrice(sku1.getPriceMatrix()));
        return sku1;
    }

    @Override
    public Sku findSkuBySkuCode(Long ownerId,String code) {
        // Lookup by code is scoped to the owner id.
        return SkuConvertor.INSTANCE.entityToCo(repository.findByOwnerIdAndSkuCode(ownerId, code));
    }

    @Override
    public Sku findSkuByEanCode(Long ownerId,String code) {
        return SkuConvertor.INSTANCE.entityToCo(repository.findByOwnerIdAndEanCode(ownerId, code));
    }

    @Override
    public SkuPrice addSkuPrice(SkuPrice price) {
        // Adds a price row to an existing SKU through SkuE.addPrice. For the first item linked to
        // the SKU, it then sends the full price sync and an SKU-update push.
        SkuE skuE = repository.findById(price.getSkuId()).orElse(null);
        if (null == skuE) {
            ItemExceptionBuilder.skuDoNotExist(price.getSkuId());
        }
        SkuPriceE priceE = SkuPriceConvertor.INSTANCE.coToEntity(price);
        // The new row's id is the current time in milliseconds.
        priceE.setId(System.currentTimeMillis());
        SkuPriceE skuPriceE = skuE.addPrice(priceE);
        //发送消息
        List<ItemSkuE> byItemId = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuE.getId(), Boolean.FALSE);
        if(CollectionUtils.isNotEmpty(byItemId)) {
            // Null store and channel ids count as blank, so this takes the all-channels path, as
            // the empty strings do in updateSku.
            this.sendAllSkuPrice(byItemId.get(0).getItemId(), null, null);
            itemService.pushSkuUpdate(byItemId.get(0).getItemId());
        }
        return SkuPriceConvertor.INSTANCE.entityToCo(skuPriceE);
    }

    @Override
    public List<SkuPrice> getSkuPrices(Long skuId) {
        // Returns the SKU's price rows with cost counts divided by 100; an unknown id raises
        // skuDoNotExist.
        SkuE skuE = repository.findById(skuId).orElse(null);
        if (null == skuE) {
            ItemExceptionBuilder.skuDoNotExist(skuId);
        }
        List<SkuPriceE> prices = skuE.prices();
        List<SkuPrice> skuPriceList = SkuPriceConvertor.INSTANCE.entityListToCo(prices);
        return convertPrice(skuPriceList);
    }

    /**
     * Copies each price row and each cost entry into new objects and divides every count by 100,
     * leaving the inputs untouched. Example: a count of 1999 becomes 19.99. Dividing by 100 always
     * gives a terminating decimal, so the unscaled divide cannot fail on a repeating quotient.
     * Null or empty input gives an empty list.
     */
    private List<SkuPrice> convertPrice(List<SkuPrice> skuPriceList) {
        List<SkuPrice> skuPrices = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(skuPriceList)) {
            for (SkuPrice skuPrice : skuPriceList) {
                SkuPrice skuPrice1 = new SkuPrice();
                BeanUtils.copyProperties(skuPrice, skuPrice1);
                List<Price> cost = skuPrice1.getCost();
                if (CollectionUtils.isNotEmpty(cost)) {
                    List<Price> cost1 = new ArrayList<>();
                    for (Price price : cost) {
                        Price price1 = new Price();
                        BeanUtils.copyProperties(price, price1);
                        price1.setCount(price1.getCount().divide(new BigDecimal(100)));
                        cost1.add(price1);
                    }
                    skuPrice1.setCost(cost1);
                }
                skuPrices.add(skuPrice1);
            }
        }
        return skuPrices;
    }

    @Override
    public List<Long> getSkuItems(Long skuId) {
        // Item ids come from SkuE.itemIds on the loaded entity; an unknown id raises
        // skuDoNotExist.
        SkuE skuE = repository.findById(skuId).orElse(null);
        if (null == skuE) {
            ItemExceptionBuilder.skuDoNotExist(skuId);
        }
        return skuE.itemIds();
    }

    @Override
    public List<Sku> findSkuBySpuId(Long spuId) {
        // Only non-deleted SKUs of the SPU are read.
        List<SkuE> skuEList = repository.findBySpuIdAndDeleted(spuId,false);
        if (skuEList != null) {
            return SkuConvertor.INSTANCE.entityListToCo(skuEList);
        }
        return null;
    }

    @Override
    public Page<SkuE> skuList(SkuQuery skuQuery) {
        // Defaults a missing or non-positive page index to 1 and page size to 10, writing them
        // back into the query, before SkuE.searchSku runs with the entity manager.
        SkuE skuE = new SkuE();
        if (skuQuery.getPageIndex() == null || skuQuery.getPageIndex() <= 0) {
            skuQuery.setPageIndex(1);
        }
        if (skuQuery.getPageSize() == null || skuQuery.getPageSize() <= 0) {
            skuQuery.setPageSize(10);
        }
        return skuE.searchSku(skuQuery, entityManager);
    }


    @Override
    public Integer delSkuPrice(Long id) {

        // Deletes one price row and resyncs prices for the first item linked to its SKU. The
        // linked item ids are read before del runs, and the returned count is whatever del
        // reports.
        SkuPriceE skuPriceE = SkuPriceRepositoryInstance.getINSTANCE().findById(id).get();

        if (null == skuPriceE) {
            ItemExceptionBuilder.skuPriceDoNotExist(id);
        }
        List byItemId = ItemSkuRepositoryInstance.getINSTANCE().findItemIdBySkuIdAndDeleted(skuPriceE.getSkuId(), false);
        Integer del = skuPriceE.del();
        if(CollectionUtils.isNotEmpty(byItemId)) {
            // The raw list holds item ids, so the first element is cast to Long.
            Long itemId = (Long) byItemId.get(0);
            sendAllSkuPrice(itemId, null, null);
            itemService.pushSkuUpdate(itemId);
        }
        return del;

    }

    @Override
    public SkuPrice getSkuPriceByUnitAndFactor(SkuQuery skuQuery) {
        // Finds the price row of a SKU code for a sale unit id and an optional factor. Rows of
        // other sale units are skipped. With no factor, the first row of the unit is returned;
        // otherwise it is the first row holding a factor with the same type and value. Returns
        // null when nothing matches, and counts are not divided by 100 here.
        SkuE skuE = SkuRepositoryInstance.getINSTANCE().findBySkuCode(skuQuery.getSkuCode());
        if (skuE == null) {
            ItemExceptionBuilder.skuDoNotExistCode(skuQuery.getSkuCode());
        }
        List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
        if (CollectionUtils.isNotEmpty(skuPriceES)) {
            PriceFactor factor = skuQuery.getPriceFactor();
            for (SkuPriceE skuPriceE : skuPriceES) {
                SaleUnitE saleUnit = skuPriceE.getSaleUnit();
                if (!saleUnit.getId().equals(skuQuery.getSaleUnitId())) {
                    continue;
                }
                List<PriceFactor> priceFactors = skuPriceE.getPriceFactors();
                if (factor == null) {
                    return SkuPriceConvertor.INSTANCE.entityToCo(skuPriceE);
                }
                if (CollectionUtils.isNotEmpty(priceFactors)) {
                    for (PriceFactor priceFactor : priceFactors) {
                        if (priceFactor.getType().equals(factor.getType()) && priceFactor.getValue().equals(factor.getValue())) {
                            return SkuPriceConvertor.INSTANCE.entityToCo(skuPriceE);
                        }
                    }
                }

            }
        }
        return null;
    }

    // Read-only, so the cost lists that getMinSkuPrice trims on the loaded rows are never flushed.
    @Override
    @Transactional(readOnly = true)
    public List<SkuPriceResp> getSkuPriceByFactor(SkuPriceQuery skuPriceQuery) {
        // For each requested SKU code and sale unit, adds at most one response in input order, for
        // the cheapest qualifying price row. With query factors, only rows sharing at least one
        // factor with the query qualify; with none, every row of that SKU and unit does.
        List<PriceFactor> factors = convertFactor(skuPriceQuery);
        List<SkuUnitQuery> skuCodeList = skuPriceQuery.getSkuCodeList();
        List<SkuPriceResp> skuPriceResps = new ArrayList<>();
        // skuCodeList is iterated directly, so the query must carry a non-null list.
        skuCodeList.forEach(skuUnitQuery -> {
            SkuE skuE = SkuRepositoryInstance.getINSTANCE().findBySkuCode(skuUnitQuery.getSkuCode());
            // An unknown SKU code is left out, as a SKU with no price row is.
            if (skuE == null) {
                return;
            }
            List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuIdAndSaleUnitId(skuE.getId(), skuUnitQuery.getSaleUnitId());
            // checkFactor matches on any one factor, so a query with channel A and level L accepts
            // a row that names only channel A.
            if (CollectionUtils.isNotEmpty(factors)) {
                if (CollectionUtils.isNotEmpty(skuPriceES)) {
                    List<SkuPriceE> skuPriceEList = new ArrayList<>();
                    //循环遍历skuPriceES findBySkuIdAndSaleUnitId  factors的每一个因子 与 skuPriceES每一个SkuPriceE过滤的数据进行对比
                    for (SkuPriceE skuPriceE : skuPriceES) {
                        if (checkFactor(factors, skuPriceE.getPriceFactors())) {
                            skuPriceEList.add(skuPriceE);
                        }
                    }
                    // 从skuPriceEList 取出价格最低的
                    // A SKU with no row sharing a factor is left out, as one with no price row is.
                    if (CollectionUtils.isNotEmpty(skuPriceEList)) {
                        SkuPriceE minSkuPrice = getMinSkuPrice(skuPriceEList);
                        skuPriceResps.add(convertSkuPriceResp(minSkuPrice, skuE));
                    }
                }
            } else {
                if (CollectionUtils.isNotEmpty(skuPriceES)) {
                    SkuPriceE minSkuPrice = getMinSkuPrice(skuPriceES);
                    skuPriceResps.add(convertSkuPriceResp(minSkuPrice, skuE));
                }
            }

        });
        return skuPriceResps;
    }

    /**
     * Returns the row with the lowest single cost, with that row's cost list cut to just its
     * lowest price. Rows with no cost are skipped and ties keep the earlier row. The loop starts
     * at index 0, so the first row is compared with itself without effect. The list must be
     * non-empty and its first row must have a cost.
     */
    private SkuPriceE getMinSkuPrice(List<SkuPriceE> skuPriceES) {
        // The first row is also the starting minimum, so its cost list is trimmed to its lowest
        // price here, as a later row's is when it beats it.
        BigDecimal minCount = getMinPrice(skuPriceES.get(0)).getCount();
        SkuPriceE minSkuPriceE = skuPriceES.get(0);
        minSkuPriceE.setCost(Arrays.asList(getMinPrice(minSkuPriceE)));
        for (int i = 0; i < skuPriceES.size(); i++) {
            SkuPriceE skuPriceE = skuPriceES.get(i);
            Price price = getMinPrice(skuPriceE);
            if (price == null) {
                continue;
            }
            if (minCount.compareTo(price.getCount()) > 0) {
                minCount = price.getCount();
                minSkuPriceE = skuPriceES.get(i);
                minSkuPriceE.setCost(Arrays.asList(price));
            }
            // Any row whose sale unit is a base unit hands that unit to the current minimum row.
            // Example: row A (box unit, lowest 500) then row B (base unit, lowest 800): A stays
            // the minimum because 800 is not lower, and A is returned with B's base sale unit.
            if (skuPriceE.getSaleUnit().getBaseUnit()) {
                minSkuPriceE.setSaleUnit(skuPriceE.getSaleUnit());
            }
        }
        return minSkuPriceE;
    }

    /**
     * factors的每一个因子 与 priceFactors的每一个因子进行对比
     */
    private boolean checkFactor(List<PriceFactor> factors, List<PriceFactor> priceFactors) {
        // flag becomes true once any query factor equals any row factor in both value and type, so
        // the test is an OR over all pairs. An empty query or row factor list gives false, and the
        // row list must not be null.
        boolean flag = false;
        for (PriceFactor factor : factors) {
            for (PriceFactor priceFactor : priceFactors) {
                if (factor.getValue().equals(priceFactor.getValue()) && factor.getType().equals(priceFactor.getType())) {
                    flag = true;
                }

            }
        }
        return flag;
    }

    private SkuPriceResp convertSkuPriceResp(SkuPriceE skuPriceE, SkuE skuE) {
        // Builds the response from the first cost entry, which getMinSkuPrice has cut to the
        // lowest price, and divides its count by 100 for both price and salePrice. The unit fields
        // come from the sale unit's size unit when one is present.
        Price price = skuPriceE.getCost().get(0);
        SkuPriceResp skuPriceResp = new SkuPriceResp();
        if (price.getCount() != null) {
            skuPriceResp.setPrice(price.getCount().divide(new BigDecimal(100)));
        }
        skuPriceResp.setSalePrice(price.getCount().divide(new BigDecimal(100)));
        skuPriceResp.setEanCode(skuE.getEanCode());
        skuPriceResp.setSkuCode(skuE.getSkuCode());
        SaleUnitE saleUnit = skuPriceE.getSaleUnit();
        UnitE sizeUnit = saleUnit.getSizeUnit();
        if (sizeUnit != null) {
            skuPriceResp.setUnitId(sizeUnit.getId());
            skuPriceResp.setUnitName(sizeUnit.getName());
            skuPriceResp.setScale(sizeUnit.getScale());
        }
        skuPriceResp.setSaleUnitId(saleUnit.getId());
        skuPriceResp.setSaleUnitName(saleUnit.getName());
        return skuPriceResp;
    }


    private Price getMinPrice(SkuPriceE skuPrice) {
        // Returns the cost entry with the smallest count, or the first one on ties, or null for a
        // null or empty cost list. Example: counts 500, 300, 300 give the first 300.
        List<Price> cost = skuPrice.getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            BigDecimal min = cost.get(0).getCount();
            Price minPrice = cost.get(0);
            for (int i = 0; i < cost.size(); i++) {
                if (min.compareTo(cost.get(i).getCount()) > 0) {
                    min = cost.get(i).getCount();
                    minPrice = cost.get(i);
                }
            }
            return minPrice;
        }
        return null;
    }


    /**
     * The channel is filed under the CHANNELTYPE type and the level under MEMBERLEVEL, as the price
     * rows store them.
     */
    private List<PriceFactor> convertFactor(SkuPriceQuery skuPriceQuery) {
        String channel = skuPriceQuery.getChannel();
        String level = skuPriceQuery.getLevel();
        String store = skuPriceQuery.getStore();
        // Adds one factor per non-blank query field, in channel, level, store order. When all
        // three are blank the list is empty, and getSkuPriceByFactor then ignores factors.
        List<PriceFactor> priceFactors = new ArrayList<>();
        if (StringUtils.isNotBlank(channel)) {
            PriceFactor priceFactor = new PriceFactor();
            priceFactor.setType(PriceFactorEnum.CHANNELTYPE.getState());
            priceFactor.setValue(channel);
            priceFactors.add(priceFactor);
        }
        if (StringUtils.isNotBlank(level)) {
            PriceFactor priceFactor = new PriceFactor();
            priceFactor.setType(PriceFactorEnum.MEMBERLEVEL.getState());
            priceFactor.setValue(level);
            priceFactors.add(priceFactor);
        }
        if (StringUtils.isNotBlank(store)) {
            PriceFactor priceFactor = new PriceFactor();
            priceFactor.setType(PriceFactorEnum.STORETYPE.getState());
            priceFactor.setValue(store);
            priceFactors.add(priceFactor);
        }
        return priceFactors;
    }

    @Override
    public List<Sku> findByIds(List<Long> ids) {
        // Returns null for a null or empty id list; otherwise returns the converted SKUs for the
        // ids found.
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }
        List<SkuE> skuES = repository.findByIdIn(ids);
        return SkuConvertor.INSTANCE.entityListToCo(skuES);
    }

    @Override
    public Integer delSku(Long id) {
        // Disables a SKU through disable and returns 1. It returns 0 when the SKU is absent. It
        // raises delSkuExistItem while any live item still uses the SKU, and
        // deleteSkuExistParentItem while another SKU lists it as a child.
        SkuE skuE = SkuRepositoryInstance.getINSTANCE().findById(id).get();
        if (null == skuE) {
            return 0;
        }
        List<ItemSkuE> itemSkus = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(id, Boolean.FALSE);
        if(CollectionUtils.isNotEmpty(itemSkus)) {
            ItemExceptionBuilder.delSkuExistItem();
        }
        // Child links are searched by the id as text, so the id is turned into a string.
        List<SkuE> skuByChildSkuId = SkuRepositoryInstance.getINSTANCE().findSkuByChildSkuId(id + "");
        if(CollectionUtils.isNotEmpty(skuByChildSkuId)){
            ItemExceptionBuilder.deleteSkuExistParentItem(skuE.getSkuCode() + "");
        }
        skuE.disable();
        return 1;
    }

    @Override
    public SkuPrice updateSkuPrice(SkuPrice price) {
        // Replaces a price row, keeping the stored creator and creation time, and then
        // republishes. When the row is for a base sale unit of a combination SKU, the children's
        // shares are recomputed from the row's first cost count and written back through
        // updateSkuInfo. If the SKU is linked to an item, price messages, index sync and pushes
        // follow.
        SkuPriceE skuPrice = SkuPriceRepositoryInstance.getINSTANCE().findById(price.getId()).get();
        if (null == skuPrice) {
            ItemExceptionBuilder.skuPriceDoNotExist(price.getId());
        }

        // The row is rebuilt from the incoming model, so every field other than creator and
        // creation time takes the model's value.
        SkuPriceE priceE = SkuPriceConvertor.INSTANCE.coToEntity(price);
        priceE.setCreator(skuPrice.getCreator());
        priceE.setGmtCreate(skuPrice.getGmtCreate());
        priceE.update();
         //修改组合商品的组合价格后，sku的销售单位是SPU时，修改组合商品的销售价格
        List<SkuE> skuESById = repository.findByIdAndDeleted(price.getSkuId(), false);
        if(CollectionUtils.isNotEmpty(skuESById) && price.getSaleUnit() != null &&
                price.getSaleUnit().getBaseUnit() != null && price.getSaleUnit().getBaseUnit()){
            SkuE skuEById = skuESById.get(0);
            if(skuEById.getType() != null && 1 == skuEById.getType() &&
                    CollectionUtils.isNotEmpty(price.getCost()) && price.getCost().get(0).getCount() != null){
                SkuPriceComposition skuPriceComposition = new SkuPriceComposition();
                skuPriceComposition.setPriceComposition(skuEById.getChildren());
                skuPriceComposition.setTotalPrice(price.getCost().get(0).getCount());
                // getPriceComposition splits the new total over the stored children, weighted by
                // each child's base price times quantity.
                List<Combination> combinationsTp = getPriceComposition(skuPriceComposition);
                skuEById.setChildren(combinationsTp);
                this.updateSkuInfo(SkuConvertor.INSTANCE.entityToCo(skuEById));
            }
        }
        List<ItemSkuE> bySkuIdAndDeleted = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(price.getSkuId(), Boolean.FALSE);
        if(CollectionUtils.isEmpty(bySkuIdAndDeleted)) {
            return SkuPriceConvertor.INSTANCE.entityToCo(priceE);
        }
        // ItemService sends its own prices and index sync first; this service then pushes the
        // update and sends its full price sync for the first linked item.
        itemService.sendPriceByItemId(bySkuIdAndDeleted.get(0).getItemId(), null, null);
        itemService.synEs(null, price.getSkuId());
        List itemSku = itemSkuRepository.findItemIdBySkuIdAndDeleted(skuPrice.getSkuId(), false);
        if(CollectionUtils.isNotEmpty(itemSku)) {
            Long itemId = (Long) itemSku.get(0);
            itemService.pushSkuUpdate(itemId);
            this.sendAllSkuPrice(itemId,"", "");
        }
        return SkuPriceConvertor.INSTANCE.entityToCo(priceE);
    }

    @Override
    public List<Sku> findBySkuCodeAndName(String keyWord, String type) {
        if(StringUtils.isBlank(keyWord)){
            return null;
        }
        Integer typeValve = null;
        if(StringUtils.isNotBlank(type)){
            try{
                typeValve = Integer.parseInt(type);
            }catch (NumberFormatException e){
                typeValve = null;
            }
        }
        List<SkuE> skuES;
        if(typeValve != null){
            skuES = repository.findByNameAndCodeAndType("%" + keyWord + "%", "%" + keyWord + "%", false,typeValve);
        }else {
            skuES = repository.findByNameAndCode("%" + keyWord + "%", "%" + keyWord + "%", false);
        }
        if(CollectionUtils.isNotEmpty(skuES)){
            List<Sku> skus = SkuConvertor.INSTANCE.entityListToCo(skuES);
            skus.forEach(sku -> {
                // Example: product number P1, name Tea and a spec value of 500 give P1/Tea/500;
                // with no product number the prefix is empty, giving Tea/500.
                String productNumber = StringUtils.isNotBlank(sku.getProductNumber()) ? (sku.getProductNumber()+ "/") : "";
                if(CollectionUtils.isNotEmpty(sku.getSalePropertyValues())){
                    for(PropertyValue propertyValue : sku.getSalePropertyValues()){
                        // The spec value is the string value for type 3, the integer value for
                        // type 0 and the double value otherwise. The name is rebuilt from the
                        // current name, so a second matching property appends to the already
                        // rewritten name.
                        if(null != propertyValue.getProperty() && "产品规格".equals(propertyValue.getProperty().getName())){
                            String value = 3==propertyValue.getType() ? propertyValue.getStringValue() :
                                    0 == propertyValue.getType() ? propertyValue.getIntValue() + "" : propertyValue.getDoubleValue() +"";
                            sku.setName(productNumber + sku.getName() + "/" + value);
                        }
                    }
                }
            });
            return skus;
        }
        return null;
    }

    @Override
    public List<Sku> getSkuListBySkuCode(List<String> skuCodes) {
        // Returns null for empty input or when no live SKU has one of the codes.
        if(CollectionUtils.isEmpty(skuCodes)){
            return null;
        }
        List<SkuE> skuEList = repository.findBySkuCodeInAndDeleted(skuCodes, false);
        if(CollectionUtils.isNotEmpty(skuEList)){
            return SkuConvertor.INSTANCE.entityListToCo(skuEList);
        }
        return null;

    }

    @Override
    public List<Sku> getSkuListByProductNumber(List<String> productNumbers) {
        // Returns null for empty input or when no live SKU has one of the product numbers.
        if(CollectionUtils.isEmpty(productNumbers)){
            return null;
        }
        List<SkuE> skuEList = repository.findByProductNumberInAndDeleted(productNumbers, false);
        if(CollectionUtils.isNotEmpty(skuEList)){
            return SkuConvertor.INSTANCE.entityListToCo(skuEList);
        }
        return null;
    }

    @Override
    public List<ItemStandard> getItemStandard(List<String> skuCodes) {
        if(CollectionUtils.isEmpty(skuCodes)){
            return new ArrayList<>();
        }
        List<ItemStandard> itemStandardList = new ArrayList<>();
        List<SkuE> skuEList = repository.findBySkuCodeInAndDeleted(skuCodes, false);
        if(CollectionUtils.isNotEmpty(skuEList)){
            skuEList.forEach(sl ->{
                List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(sl.getId(), false);
                List<ItemSkuE> itemSkuEList = itemSkuRepository.findBySkuIdAndDeleted(sl.getId(), false);
                if(CollectionUtils.isNotEmpty(itemSkuEList)) {
                    List<Long> itemIds = new ArrayList<>();
                    itemSkuEList.forEach(isl -> itemIds.add(isl.getItemId()));
                    List<ItemE> itemEList = ItemRepositoryInstance.getINSTANCE().findByIdInAndDeleted(itemIds, false);
                    if(CollectionUtils.isNotEmpty(itemEList)){
                        itemEList.forEach(il -> {
                            ItemStandard itemStandard = new ItemStandard();
                            itemStandard.setSkuCode(sl.getSkuCode());
                            itemStandard.setSkuName(sl.getName());
                            itemStandard.setItemCode(il.getItemCode());
                            itemStandard.setItemName(il.getName());
                            if(CollectionUtils.isNotEmpty(sl.getSalePropertyValues())){
                                sl.getSalePropertyValues().forEach(np -> {
                                    // If several properties carry that symbol, the last one wins.
                                    if(np.getProperty() != null && np.getProperty().getSymbol() != null && "standard".equals(np.getProperty().getSymbol())){
                                        itemStandard.setStandard(np.getStringValue());
                                    }
                                });
                            }
                            if(CollectionUtils.isNotEmpty(skuPriceES)){
                                SkuPriceE spe = skuPriceES.get(0);
                                if(spe.getSaleUnit() != null){
                                    itemStandard.setSaleUnit(spe.getSaleUnit().getName());
                                    itemStandard.setSaleUnitId(spe.getSaleUnit().getId());
                                }
                            }
                            itemStandardList.add(itemStandard);
                        });
                    }
                }
            });
        }
        return itemStandardList;
    }

    @Override
    public PageInfo<Sku> searchSkuListBySpuName(String spuName, Integer pageSize, Integer pageIndex) {
        SkuE skuE = new SkuE();
        if (null == pageIndex || pageIndex <= 0) {
            pageIndex = 1;
        }
        if (null == pageSize || pageSize <= 0) {
            pageSize = 10;
        }
        Page<SkuE> page = skuE.searchSkuListBySpuName(spuName,pageSize,pageIndex,entityManager);
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageNum(pageIndex);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotal(page.getTotalElements());
        pageInfo.setList(SkuConvertor.INSTANCE.entityListToCo(page.getContent()));
        return pageInfo;
    }

    @Override
    public List<Combination> getPriceComposition(SkuPriceComposition skuPriceComposition) {
        if(skuPriceComposition.getTotalPrice() == null || CollectionUtils.isEmpty(skuPriceComposition.getPriceComposition())){
            ItemExceptionBuilder.getPriceCompositionWithWrongInfo();
        }
        BigDecimal totalPrice = skuPriceComposition.getTotalPrice();
        List<Combination> priceComposition = skuPriceComposition.getPriceComposition();
        BigDecimal allPrice = new BigDecimal(0);
        for(Combination cb : priceComposition){
            if(cb.getSkuId() == null || cb.getNum() == null){
                ItemExceptionBuilder.getPriceCompositionWithWrongInfo();
            }
            List<SkuE> skuEList = repository.findByIdAndDeleted(cb.getSkuId(), false);
            if(CollectionUtils.isEmpty(skuEList)){
                ItemExceptionBuilder.getPriceCompositionWithoutSku();
            }
            List<SkuPriceE> skuPriceES = SkuPriceRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(cb.getSkuId(), false);
            if(CollectionUtils.isEmpty(skuPriceES)){
                ItemExceptionBuilder.getPriceCompositionWithoutPrices();
            }
            BigDecimal spPrice = null;
            for(SkuPriceE sp: skuPriceES){
                // The first type 1 row's first cost count is the child's unit price, as stored on
                // the entity.
                if(1 == sp.getType() && null != sp.getCost() && null != sp.getCost().get(0)){
                    spPrice = sp.getCost().get(0).getCount();
                    break;
                }
            }
            if(spPrice == null){
                ItemExceptionBuilder.getPriceCompositionWithoutPrice();
            }
            // The weight is unit price times quantity; a base price of 10 and a quantity of 3 give
            // 30, which is also added to the sum.
            BigDecimal nowPrice = spPrice.multiply(new BigDecimal(cb.getNum()));
            cb.setPrice(nowPrice);
            allPrice = allPrice.add(nowPrice);
        }
        BigDecimal addPrice = new BigDecimal(0);
        // Every child but the last gets total × weight ÷ sum, rounded half-up to 2 decimals, and
        // the last takes the remainder so the shares add up exactly. Example: a total of 10 over
        // three children weighted 1 each gives 3.33, 3.33 and 3.34. A single child takes the whole
        // total without any division; with more children, a zero sum of weights makes the divide
        // throw ArithmeticException.
        for(int i=0; i< priceComposition.size(); i++){
            Combination cbt = priceComposition.get(i);
            if(i != (priceComposition.size() - 1)){
                BigDecimal newPrice = totalPrice.multiply(cbt.getPrice()).divide(allPrice,2, RoundingMode.HALF_UP);
                addPrice = addPrice.add(newPrice);
                cbt.setPrice(newPrice);
            }
            else{
                BigDecimal newPrice = totalPrice.subtract(addPrice);
                cbt.setPrice(newPrice);
            }
        }
        return priceComposition;
    }

}
