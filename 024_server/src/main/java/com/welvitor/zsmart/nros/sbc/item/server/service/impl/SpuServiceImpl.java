/*
 * Creates, reads, updates, soft-deletes and searches spu records, converting between the client
 * Spu model and the SpuE entity through SpuConvertor in both directions. Writes go through the
 * entity's own initAndSave, update and deleteSpu methods. Reads use SpuRepository or the static
 * repository instances for sale units, items, item-sku links and skus. Reads also enrich the
 * result: findSpuById scales cost prices and attaches sale units, searchSpu adds class and type
 * names, and findByClassId builds a spu, item and sku tree. The class is @Transactional, so each
 * public method runs in a transaction, and updateSpu asks ItemService to resync each live sku of
 * the spu to ES.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SpuQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ItemConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SaleUnitConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SpuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ProductTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.SpuTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SaleUnitRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepository;
import com.welvitor.zsmart.nros.sbc.item.server.service.ItemService;
import com.welvitor.zsmart.nros.sbc.item.server.service.SpuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * spu service implement
 *
 */
@Service
@Transactional
public class SpuServiceImpl implements SpuService {

    @Autowired
    private SpuRepository repository;
    @Autowired
    private ItemService itemService;
    @Autowired
    private ClassRepository classRepository;
    /**
     * Passed to SpuE.searchSpu and SpuE.searchAll, which run their queries with it.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Spu createSpu(Spu spu) {
        SpuE spuE = SpuConvertor.INSTANCE.coToEntity(spu);
        // find repository is exist?
        SpuE sE = repository.findByName(spuE.getName());
        // Spu names must be unique, so an existing row with this name is handed to
        // ItemExceptionBuilder before anything is saved.
        if (sE != null) {
            ItemExceptionBuilder.spuWithNameHasExist(spu.getName());
        }

        //classid is exist exception
        ClassE classE = classRepository.findById(spu.getClassId()).orElse(null);
        if (null == classE) {
            ItemExceptionBuilder.classNotExist(spu.getClassId());
        }
        //spu type is exist exception
        Integer type = spuE.getType();
        // The type counts as valid only if ProductTypeEnum maps the code to a non-blank name.
        String typeName = ProductTypeEnum.getName(type);
        if (StringUtils.isBlank(typeName)) {
            ItemExceptionBuilder.itemTypeNotExist();
        }
        // The code gets a new Snowflake id as text, and the primary key gets its own
        // Snowflake id, so creates in the same millisecond do not share an id.
        spuE.setSpuCode(SnowflakeIdWorker.generateId() + "");
        spuE.setId(Long.valueOf(SnowflakeIdWorker.generateId() + ""));
        // Both ids are set before initAndSave, so the Spu returned below carries the generated id
        // and spu code.
        spuE.initAndSave();

        return SpuConvertor.INSTANCE.entityToCo(spuE);
    }

    @Override
    public Spu findSpuById(Long id) {

        // get Spu
        SpuE spuE = repository.findById(id).orElse(null);
        if (null == spuE) {
            ItemExceptionBuilder.spuDoNotExist(id);
        }
        Spu spu = SpuConvertor.INSTANCE.entityToCo(spuE);

        // An unknown id is rejected above, so spu is not null on this line.
        List<Sku> skuList = spu.getSkuList();

        if (CollectionUtils.isNotEmpty(skuList)) {

            for (Sku sku : skuList) {

                // Skus or price entries with no cost list are skipped, so only present costs are
                // rescaled.
                List<SkuPrice> skuPriceList = sku.getPriceMatrix();
                if (CollectionUtils.isEmpty(skuPriceList)) {
                    continue;
                }
                for (SkuPrice skuPrice : skuPriceList) {
                    List<Price> costs = skuPrice.getCost();
                    if (CollectionUtils.isEmpty(costs)) {
                        continue;
                    }
                    for (Price price : costs) {
                        // Costs are held in hundredths and turned into whole units here, e.g. a
                        // count of 1250 becomes 12.5. Division by 100 always terminates, so divide
                        // without a rounding mode cannot fail on it. The other finders in this
                        // class return counts unscaled.
                        price.setCount(price.getCount().divide(new BigDecimal(100)));
                    }
                }
            }
        }

        // 获取商品销售单位
        List<SaleUnitE> saleUnitES = SaleUnitRepositoryInstance.getINSTANCE().findBySpuIdAndDeleted(spu.getId(), false);

        // Only sale units whose deleted flag is false are attached.
        spu.setSaleUnits(SaleUnitConvertor.INSTANCE.entityListToCo(saleUnitES));

        return spu;
    }

    @Override
    public Spu findSpuByName(String name) {
        // There is no existence check here: the repository result, possibly null, goes straight to
        // the converter.
        return SpuConvertor.INSTANCE.entityToCo(repository.findByName(name));
    }

    @Override
    public List<Spu> findSpuList(Long classId, Long brandId) {
        List<SpuE> spuList = repository.findByClassIdAndBrandId(classId, brandId);
        if (spuList != null && spuList.size() > 0) {
            return SpuConvertor.INSTANCE.entityListToCo(spuList);
        }
        // An empty or null result comes back as null, not as an empty list, so callers must check
        // for null.
        return null;
    }

    @Override
    public Boolean delSpu(Long id) {

        // 逻辑删除
        SpuE spuE = repository.findById(id).get();
        // Optional.get throws NoSuchElementException for an unknown id. Otherwise deleteSpu
        // performs the logical delete, and the method returns true.
        spuE.deleteSpu();

        return true;
    }

    @Override
    public Spu updateSpu(Spu spu) {
        SpuE spuE = repository.findById(spu.getId()).orElse(null);
        if (null == spuE) {
            ItemExceptionBuilder.spuDoNotExist(spu.getId());
        }
        // The entity is rebuilt from the incoming model, so every field it carries replaces the
        // stored value. The next lines restore the creator, creation time, modifier and deleted
        // flag from the stored row and stamp the modification time.
        SpuE spuE1 = SpuConvertor.INSTANCE.coToEntity(spu);

        spuE1.setCreator(spuE.getCreator());
        spuE1.setGmtCreate(spuE.getGmtCreate());
        spuE1.setGmtModified(new Date());
        spuE1.setModifier(spuE.getModifier());
        spuE1.setDeleted(spuE.getDeleted());


        //Transformer save
        spuE1.update();

        //同步spu下的sku到ES
        List<SkuE> bySpuIdAndDeleted  = SkuRepositoryInstance.getINSTANCE().findBySpuIdAndDeleted(spuE1.getId(), false);
        // Only skus whose deleted flag is false are resynced, one synEs call per sku, after update
        // has run.
        if (CollectionUtils.isNotEmpty(bySpuIdAndDeleted)) {
            for(SkuE sku : bySpuIdAndDeleted) {
                itemService.synEs(null,sku.getId());
            }

        }

        return SpuConvertor.INSTANCE.entityToCo(spuE);
    }

    @Override
    public PageInfo<Spu> searchSpu(SpuQuery spuQuery) {
        PageInfo<SpuE> spuEList = SpuE.searchSpu(spuQuery, entityManager);
        PageInfo<Spu> pageInfo = new PageInfo<>();
        // Paging fields are copied by matching property names. The list is then replaced with
        // converted Spu rows when the page has any.
        BeanUtils.copyProperties(spuEList, pageInfo);
        if(CollectionUtils.isNotEmpty(spuEList.getList())){
            List<Spu> spus = SpuConvertor.INSTANCE.entityListToCo(spuEList.getList());
            for(Spu spu : spus){
                ClassE classE = new ClassE();
                // One class lookup runs per row, and a missing class leaves className unset.
                classE.findById(spu.getClassId()).ifPresent(u -> {
                    spu.setClassName(u.getName());
                });
                //get typeName
                spu.setTypeName(SpuTypeEnum.getName(spu.getType()));
            }
            pageInfo.setList(spus);
        }
        return pageInfo;
    }

    @Override
    public List<Spu> searchAll(SpuQuery spuQuery) {
        List<SpuE> spuEList = SpuE.searchAll(spuQuery, entityManager);
        // A null query result is returned as null rather than an empty list.
        if(spuEList != null){
            return SpuConvertor.INSTANCE.entityListToCo(spuEList);
        }
        return null;
    }

    @Override
    public List<Spu> findByClassId(Long classId) {
        // A null class id returns an empty list without querying.
        if(classId == null){
            return new ArrayList<>();
        }
        List<Spu> spuList = SpuConvertor.INSTANCE.entityListToCo(repository.findByClassIdAndDeleted(classId,false));
        if(CollectionUtils.isNotEmpty(spuList)){
            spuList.forEach(sl -> {
                // Builds the tree with one query per spu for its live items. Each item then needs
                // one query for its live item-sku links and one for the linked live skus, so the
                // number of queries grows with the number of items.
                List<Item> itemList = ItemConvertor.INSTANCE.entityListToCo(ItemRepositoryInstance.getINSTANCE().findBySpuIdAndDeleted(sl.getId(), false));
                if(CollectionUtils.isNotEmpty(itemList)){
                    itemList.forEach(il -> {
                        List<ItemSkuE> itemSkuEList = ItemSkuRepositoryInstance.getINSTANCE().findByItemIdAndDeleted(il.getId(),false);
                        List<Long> ids = new ArrayList<>();
                        // An item with no live links keeps its sku list as the converter left it.
                        if(CollectionUtils.isNotEmpty(itemSkuEList)){
                            itemSkuEList.forEach(itemSkuE -> ids.add(itemSkuE.getSkuId()));
                            List<SkuE> skuEList = SkuRepositoryInstance.getINSTANCE().findByIdInAndDeleted(ids, false);
                            il.setSkuList(SkuConvertor.INSTANCE.entityListToCo(skuEList));
                        }
                    });
                }
                sl.setItems(itemList);
            });
        }

        return spuList;
    }
}
