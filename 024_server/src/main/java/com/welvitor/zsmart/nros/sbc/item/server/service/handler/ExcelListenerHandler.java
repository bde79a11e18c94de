/*
 * Imports a product catalogue from an Excel sheet, one row at a time, and records progress in a
 * batch plan row. Row 0 supplies property display names, row 1 supplies property codes (its first
 * cell must read "index"), and every later row becomes one item. For each data row, handler runs
 * inside a transaction and resolves or creates, in order, the brand, property values, categories,
 * class, SPU, sale unit, SKU with its price, and item. The OptionalMap fields cache resolved
 * entities for the rest of the sheet, so repeated names in later rows skip the database lookup.
 * After the transaction returns, the item is pushed to messaging and price and SKU update
 * services.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.handler;

import static com.welvitor.zsmart.nros.base.exception.ExceptionHandler.publish;
import static com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant.BACK_STAGE;
import static com.welvitor.zsmart.nros.sbc.item.server.common.util.ValidatorUtils.validateEntity;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPriceComposition;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.OptionalMap;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BatchPlanE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.KeyPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.NormalPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SalePropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringValueE;
import com.welvitor.zsmart.nros.sbc.item.server.enums.BatchStateEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ClassTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.ProductTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.SkuPriceTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.SkuTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.BaseDataService;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BatchPlanRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BrandRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemSkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyValueRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SaleUnitRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.ItemService;
import com.welvitor.zsmart.nros.sbc.item.server.service.SkuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.NonNull;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Spring prototype bean, so each injection gets its own instance with its own caches and batchId;
 * the caller must call setBatchId before parsing starts because every batch plan method reads it.
 */
@Component
@Scope("prototype")
public class ExcelListenerHandler extends AnalysisEventListener<ExcelListenerHandler.ItemExcelModel> {

    private static final Logger log = LoggerFactory.getLogger(ExcelListenerHandler.class);

    /**
     * Id of the batch plan row that tracks this import; initBatchPlan, currentBatchPlan,
     * doneBatchPlan and failBatchPlan all load that row by this id.
     */
    private Long batchId;

    //  基础属性
    private List<PropertyE> normalProperties;
    //  key属性
    private List<PropertyE> keyProperties;
    //  销售属性
    private List<PropertyE> saleProperties;

    /**
     * Display names taken from header row 0, held until row 1 arrives; initAndGetProperty pairs
     * names[i] with codes[i], so each array follows the same column order as the matching code
     * list in initProperties.
     */
    private String[] normalPropertyNames;
    private String[] keyPropertyNames;
    private String[] salePropertyNames;


    /**
     * Per-import caches. Class is keyed by full class name, SPU by "spuName-classId", sale unit by
     * "unit-spuId", brand by name, property value by "value-propertyId", and category by name
     * only, independent of parent.
     */
    private OptionalMap<String, ClassE> classOptionalMap = new OptionalMap<>();
    private OptionalMap<String, SpuE> spuEOptionalMap = new OptionalMap<>();
    private OptionalMap<String, SaleUnitE> saleUnitOptionalMap = new OptionalMap<>();
    private OptionalMap<String, BrandE> brandMap = new OptionalMap<>();
    private OptionalMap<String, PropertyValueE> propertyValueMap = new OptionalMap<>();
    private OptionalMap<String, CategoryE> categoryEOptionalMap = new OptionalMap<>();
    /**
     * Filled once by initSuppliers with the supplier's fieldName as key; itemHandler looks up the
     * factory column here to attach a supplier.
     */
    private OptionalMap<String, EnumConfigDTO> supplierMap = new OptionalMap<>();

    @Autowired
    private BaseDataService baseDataService;

    /**
     * Wraps handler so that all entity writes for one row commit or roll back together.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    @Autowired
    private ItemService itemService;

    @Autowired
    private SkuService skuService;

    @Override
    public void invoke(ItemExcelModel excelModel, AnalysisContext analysisContext) {
        // Zero-based row number from the reader; it selects between the header handling below and
        // data handling.
        int currentRowNum = analysisContext.getCurrentRowNum();
        try {
            if (currentRowNum == 0) {
                initSuppliers();
                // Total count minus the two header rows gives the number of data rows. For
                // example, 12 rows read means 10 items.
                initBatchPlan(batchId, analysisContext.getTotalCount().intValue() - 2);
                // Only the display names are stored here. Properties cannot be created until row 1
                // supplies their codes.
                initPropertyNames(excelModel);
                return;
            } else if (currentRowNum == 1) {
                // Row 1 is accepted only if its first cell is the literal "index"; otherwise
                // publish is called with code -1 and a format error message.
                if ("index".equals(excelModel.getIndexCopy())) {
                    initProperties(excelModel);
                } else {
                    publish("-1", "格式错误");
                }
                return;
            }
        } catch (Exception e) {
            failBatchPlan("请检查格式!");
            throw e;
        }
        // The first data row with a blank index cell marks the batch succeeded and skips the row,
        // so a blank separator row does not become an item.
        if (StringUtils.isBlank(excelModel.getIndexCopy())) {
            doneBatchPlan();
            return;
        }
        log.info("当前处理数据index={}", excelModel.getIndexCopy());
        try {
            // init must run before currentBatchPlan and validateEntity, because it fills index and
            // price from their text copies. A non-numeric index throws NumberFormatException here,
            // which the generic catch turns into a failed batch.
            excelModel.init();
            // Progress is the sheet's own index value, not the reader's row number, so a sheet
            // numbered 1..N reports N on its last row.
            currentBatchPlan(excelModel.getIndex());
            validateEntity(excelModel);

            // Checks the raw text rather than the parsed price, because init already truncated to
            // two decimals. Example: "12.345" splits into ["12","345"], the fraction has 3 digits,
            // and the row is rejected. "12" or a null cell (defaulted to "") yields one part and
            // passes.
            String[] split = StringUtils.defaultString(excelModel.getPriceCopy()).split("\\.");
            if (split.length> 1) {
                if (split[1].length() >2) {
                    publish("-1", "价格小数位不能超过2位！");
                }
            }
            // Everything handler writes commits when execute returns; the three calls below run
            // after that commit, outside the transaction.
            ItemE itemE = transactionTemplate.execute(t -> handler(excelModel));
            // Sends the saved item to the message server; the item is passed to its own method as
            // the argument.
            itemE.pushMQServer(itemE);
            itemService.pushSkuUpdate(itemE.getId());
            itemService.sendPriceByItemId(itemE.getId(), "", "");
        } catch (BusiException e) {
            failBatchPlan(e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("处理失败,e={}", e.getMessage());
            failBatchPlan(e.getLocalizedMessage());
            throw e;
        }
    }

    private void initSuppliers() {
        // Loads every supplier through the base data service once per import, before any data row
        // needs a supplier.
        ResponseMsg<List<EnumConfigDTO>> listResponseMsg = baseDataService.listAllSupplier();
        listResponseMsg.getData().forEach(i->{
            EnumConfigDTO dto = supplierMap.put(i.getFieldName(), i);
        });

    }

    /**
     * Called on header row 0, where each getter returns that column's display name rather than a
     * value. The order here must match initProperties and handler.
     */
    private void initPropertyNames(ItemExcelModel excelModel) {
        normalPropertyNames = new String[]{excelModel.getPackaging(), excelModel.getSource(), excelModel.getExpirationDate(), excelModel.getWhetherDomestic(),excelModel.getDrugClassification(), excelModel.getFormulation(), excelModel.getBreed(), excelModel.getWild()};
        keyPropertyNames = new String[]{excelModel.getBanUsers(), excelModel.getTargetUsers(),excelModel.getNotTargetUsers(), excelModel.getSpecialMark(),excelModel.getStorageCondition(), excelModel.getLevel()};
        salePropertyNames= new String[]{excelModel.getStandard()};
    }

    /**
     * Builds one item from a data row. Order matters because each step needs ids from the previous
     * one: brand for categories and SPU, class for SPU and SKU, SPU for sale unit and SKU, and SKU
     * for item.
     */
    public ItemE handler(ItemExcelModel excelModel) {
        //  处理品牌
        BrandE brand = brandHandler(excelModel);

        // Same getter order as initPropertyNames and initProperties, so values[i] belongs to the
        // property at index i of the matching property list.
        String[] normalValues = {excelModel.getPackaging(), excelModel.getSource(), excelModel.getExpirationDate(), excelModel.getWhetherDomestic(), excelModel.getDrugClassification(), excelModel.getFormulation(), excelModel.getBreed(), excelModel.getWild()};
        String[] keyValues = {excelModel.getBanUsers(), excelModel.getTargetUsers(), excelModel.getNotTargetUsers(), excelModel.getSpecialMark(), excelModel.getStorageCondition(), excelModel.getLevel()};
        String[] saleValues= new String[]{excelModel.getStandard()};

        List<PropertyValueE> normalPropertyValues = initAndGetPropertyValue(normalValues, normalProperties);
        List<PropertyValueE> keyPropertyValues = initAndGetPropertyValue(keyValues, keyProperties);
        List<PropertyValueE> salePropertyValues = initAndGetPropertyValue(saleValues, saleProperties);

        String firstCategory = excelModel.getFirstCategory();
        // First-level category, created under the root category if no back-stage category with
        // this name exists; the generated snowflake id is used only as the code of a new category.
        CategoryE categoryE = getCategoryE(SnowflakeIdWorker.generateId() + "", firstCategory, brand.getId(), Constant.ROOT_CATEGORY);

        String secondCategory = excelModel.getSecondCategory();
        // Class naming rule. With no third category, the class is named by the second category and
        // sits under the first. With a third category, the second becomes a category under the
        // first and the class is named by the third. Example: "A","B","" gives class "A-B";
        // "A","B","C" gives class "B-C" under category "B".
        String className = secondCategory;
        String thirdCategory = excelModel.getThirdCategory();
        CategoryE parent = categoryE;
        if (StringUtils.isNotBlank(thirdCategory)) {
            className = thirdCategory;
            parent = getCategoryE(SnowflakeIdWorker.generateId() + "", secondCategory, brand.getId(), categoryE.getId());
        }
        ClassE classE = classHandler(SnowflakeIdWorker.generateId() + "", className, parent, normalPropertyValues, keyPropertyValues, salePropertyValues);

        SpuE spuE = spuHandler(excelModel, brand, normalPropertyValues, keyPropertyValues, salePropertyValues, firstCategory, classE);

        SaleUnitE saleUnitE = saleUnitHandler(excelModel, spuE);
        SkuE skuE = skuHandler(excelModel, normalPropertyValues, keyPropertyValues, salePropertyValues, classE, spuE, saleUnitE);
        return itemHandler(excelModel, brand, spuE, skuE, classE);
    }

    /**
     * Finds or creates a class named "<parent name>-<className>", attaches a key, normal or sale
     * property entry for each property value of the row, then records the class id in the parent
     * category's condition and saves the parent.
     */
    private ClassE classHandler(String classCode, String className, CategoryE parent,  List<PropertyValueE> normalPropertyValues, List<PropertyValueE> keyPropertyValues, List<PropertyValueE> salePropertyValues) {
        ClassE param = new ClassE();
        param.setCode(classCode);
        // The parent name prefix lets the same leaf name exist under different parents as separate
        // classes.
        param.setName(parent.getName() + "-" +className);

        // Lookup order is cache, then repository by name among non-deleted classes, then save of
        // the new param with the generated code.
        ClassE classE = classOptionalMap.getOptional(param.getName()).orElseGet(() -> Optional.ofNullable(ClassRepositoryInstance.getINSTANCE().findByNameAndDeleted(param.getName(), FALSE)).orElseGet(() -> {
            return classOptionalMap.put(className, param.save());
        }));
        // A property entry is built for every value the row supplied; what putProperty does with
        // an entry already present in the list is decided inside ClassE.
        keyPropertyValues.forEach(i->{
            KeyPropertyE keyPropertyE = new KeyPropertyE();
            keyPropertyE.setClassId(classE.getId());
            keyPropertyE.setType(ClassTypeEnum.KEY.getState());
            keyPropertyE.setProperty(i.getProperty());
            keyPropertyE.setDeleted(FALSE);
            classE.putProperty(keyPropertyE, classE.getKeyProperties());
        });

        normalPropertyValues.forEach(i->{
            NormalPropertyE propertyE = new NormalPropertyE();
            propertyE.setClassId(classE.getId());
            propertyE.setType(ClassTypeEnum.NORMAL.getState());
            propertyE.setProperty(i.getProperty());
            propertyE.setDeleted(FALSE);
            classE.putProperty(propertyE, classE.getNormalProperties());
        });

        salePropertyValues.forEach(i->{
            SalePropertyE propertyE = new SalePropertyE();
            propertyE.setClassId(classE.getId());
            propertyE.setType(ClassTypeEnum.SALE.getState());
            propertyE.setProperty(i.getProperty());
            propertyE.setDeleted(FALSE);
            classE.putProperty(propertyE, classE.getSaleProperties());
        });

        // The parent may have no condition yet; a fresh ItemCondition is attached so the class id
        // can be recorded.
        ItemCondition condition = parent.getCondition();
        condition = condition == null ? new ItemCondition() : condition;
        parent.setCondition(condition);
        List inClassIds = condition.getInClassIds();
        long id = classE.getId();
        AtomicBoolean exists = new AtomicBoolean(FALSE);
        // Ids are compared as strings, so a stored Integer 5 and the long 5 count as equal and the
        // id is not added twice.
        inClassIds.forEach(i->{
            if (String.valueOf(id).equals(String.valueOf(i))) {
                exists.set(true);
            }
        });
        if (!exists.get()) {
            inClassIds.add(classE.getId());
        }
        // A parent without an id has never been saved and is inserted; otherwise a copy of it is
        // passed to updateAndSave.
        if (parent.getId() == null) {
            parent.initAndSave();
        } else {
            CategoryE categoryE = new CategoryE();
            BeanUtils.copyProperties(parent, categoryE);
            parent.updateAndSave(categoryE);
        }
        return classE;
    }

    /**
     * Finds or creates the SPU for this name within this class, merges this row's property values
     * into the SPU's lists, saves it, and caches it under "spuName-classId".
     */
    private SpuE spuHandler(ItemExcelModel excelModel, BrandE brand, List<PropertyValueE> normalPropertyValues, List<PropertyValueE> keyPropertyValues, List<PropertyValueE> salePropertyValues, String firstCategory, ClassE classE) {
        String spuName = excelModel.getSpuName();
        // Only an item type equal to the service product enum's name gives a service SPU; any
        // other text gives an actual product.
        int type = excelModel.getItemType().equals(ProductTypeEnum.SERVICE_PRODUCT.getName()) ? ProductTypeEnum.SERVICE_PRODUCT.getState() : ProductTypeEnum.ACTUAL_PRODUCT.getState();
        // Lookup order is cache, then repository by name and class among non-deleted SPUs, then a
        // new SPU with empty property lists so that marge can append to them.
        SpuE spuE = spuEOptionalMap.getOptional(spuName + "-" + classE.getId()).orElseGet(() -> SpuRepositoryInstance.getINSTANCE().findByNameAndClassIdAndDeleted(spuName,classE.getId(), FALSE).orElseGet(() -> {
            SpuE spu = new SpuE();
            spu.setName(spuName);
            spu.setSpuCode(SnowflakeIdWorker.generateId() +"");
            spu.setBrand(brand);
            spu.setType(type);
            spu.setClassId(classE.getId());
            spu.setDeleted(FALSE);
            spu.setSalePropertyValues(new LinkedList<>());
            spu.setKeyPropertyValues(new LinkedList<>());
            spu.setNormalPropertyValues(new LinkedList<>());
            return spu;
        }));

        // Merging, rather than replacing, lets an SPU shared by several rows collect every
        // distinct value those rows used.
        marge(normalPropertyValues,spuE.getNormalPropertyValues());
        marge(keyPropertyValues,spuE.getKeyPropertyValues());
        marge(salePropertyValues,spuE.getSalePropertyValues());
        return spuEOptionalMap.put(spuName + "-" + classE.getId(), spuE.save());
    }

    /**
     * Appends to target each resource value whose id is not already present. The flag is reset per
     * resource value. Example: resource ids [1,2] and target ids [2] give target [2,1].
     */
    private void marge(List<PropertyValueE> resource,List<PropertyValueE> target) {
        final AtomicBoolean t =new AtomicBoolean(true);
        resource.forEach(i->{
            t.set(true);
            target.forEach(j->{
                if (i.getId().equals(j.getId())) {
                    t.set(false);
                }
            });
            if (t.get()) {
                target.add(i);
            }
        });
    }

    /**
     * Returns the sale unit with this name on this SPU, from cache, repository or newly created. A
     * new unit is a base unit, is added to the SPU's sale units, and is persisted through
     * spuE.updateSaleUnit.
     */
    private SaleUnitE saleUnitHandler(ItemExcelModel excelModel, SpuE spuE) {
        return saleUnitOptionalMap.getOptional(excelModel.getUnit() + "-" + spuE.getId()).orElseGet(() -> SaleUnitRepositoryInstance.getINSTANCE().findByNameAndSpuId(excelModel.getUnit(), spuE.getId()).orElseGet(() -> {
                SaleUnitE saleUnitE = new SaleUnitE();
                saleUnitE.setBaseUnit(TRUE);
                saleUnitE.setName(excelModel.getUnit());
                saleUnitE.setDeleted(FALSE);
                spuE.getSaleUnits().add(saleUnitE);
                spuE.updateSaleUnit();
                return saleUnitOptionalMap.put(excelModel.getUnit() + "-" + spuE.getId(), saleUnitE);
            }));
    }

    /**
     * Finds the item already linked to this SKU, or starts a new one, then overwrites its name,
     * SPU, brand, class and suppliers from the row and saves it.
     */
    private ItemE itemHandler(ItemExcelModel excelModel, BrandE brand, SpuE spuE, SkuE skuE, ClassE classE) {

        List<ItemSkuE> bySkuId = ItemSkuRepositoryInstance.getINSTANCE().findBySkuIdAndDeleted(skuE.getId(),FALSE);
        ItemE itemE;
        // With no SKU link, a new item is created. Otherwise the first link's item is loaded, and
        // if that item is gone a new one is created as well.
        if (CollectionUtils.isEmpty(bySkuId)) {
            itemE = new ItemE();
        } else {
            ItemE byId = ItemRepositoryInstance.getINSTANCE().findByIdAndDeleted(bySkuId.get(0).getItemId(), FALSE);
            itemE = byId == null ? new ItemE() : byId;
            // Type 1 is compared with SkuE's type for an existing item. In that case every child
            // SKU must already be linked to an item, or publish is called naming the child code.
            if (byId != null && skuE.getType() == 1) {
                List<Combination> children = skuE.getChildren();
                children.forEach(combination -> {
                    List<ItemSkuE> skuEList = ItemSkuRepositoryInstance.getINSTANCE().findBySkuId(combination.getSkuId());
                    if (CollectionUtils.isEmpty(skuEList)) {
                        publish("-1",combination.getSkuCode()+"不存在商品信息");
                    }
                });
            }
        }
        itemE.setName(skuE.getName());
        itemE.setSkuList(Collections.singletonList(skuE));
        itemE.setSpu(spuE);
        itemE.setSpuId(spuE.getId());
        // The item code is the SKU code, so each row's item is identified by its 项目号 column.
        itemE.setItemCode(skuE.getSkuCode());
        itemE.setBrand(brand);
        itemE.setDeleted(FALSE);
        itemE.setClassId(skuE.getClassId());
        itemE.setClassName(classE.getName());
        // Suppliers are reset on every import, so an existing item keeps only the supplier
        // matching this row's factory, or none.
        itemE.setItemSuppliers(new LinkedList<>());
        if (StringUtils.isNotEmpty(excelModel.getFactory())) {
            // A factory name absent from supplierMap adds no supplier and raises no error.
            supplierMap.getOptional(excelModel.getFactory()).ifPresent(i->{
                String fieldCode = i.getFieldCode();
                Long id = i.getId();
                ItemSupplier itemSupplier = new ItemSupplier();
                itemSupplier.setSupplierId(id);
                itemSupplier.setSupplierCode(fieldCode);
                itemE.getItemSuppliers().add(itemSupplier);
            });
        }
        return itemE.initAndSave();
    }

    /**
     * Loads the SKU by code, or starts a new one, and turns it into a combination SKU if the
     * sub-product column is filled. It then copies the row's fields, saves, and creates or updates
     * the SKU's price record.
     */
    private SkuE skuHandler(ItemExcelModel excelModel, List<PropertyValueE> normalPropertyValues, List<PropertyValueE> keyPropertyValues, List<PropertyValueE> salePropertyValues, ClassE classE, SpuE spuE, SaleUnitE saleUnitE) {
        String subProductNumber = excelModel.getSubProductNumber();
        List<SkuE> bySkuIdAndDeleted = SkuRepositoryInstance.getINSTANCE().findBySkuCodeInAndDeleted(Collections.singletonList(excelModel.getSkuCode()), FALSE);
        SkuE skuE;
        if (CollectionUtils.isEmpty(bySkuIdAndDeleted)) {
            skuE = new SkuE();
        } else {
            skuE = bySkuIdAndDeleted.get(0);
        }
        // Starts as a general SKU on every import, so an existing combination SKU whose
        // sub-product column is now empty becomes general.
        skuE.setType(SkuTypeEnum.GENERAL.getState());
        if (StringUtils.isNotEmpty(subProductNumber)) {
            List<Combination> combinations = new ArrayList<>();
            // Normalises full-width separators and strips spaces before parsing. Example: "A001：2，
            // B002" becomes "A001:2,B002", giving children A001 × 2 and B002 × 1, since a missing
            // quantity defaults to 1.
            subProductNumber = subProductNumber.replace(" ", "").replace("，", ",").replace("：", ":");
            String[] split = subProductNumber.split(",");
            for (int i=0; i<split.length; i++) {
                String s = split[i];
                String[] split1 = s.split(":");
                String skuCode = split1[0];
                long num = 1L;
                if (split1.length != 1) {
                    try {
                        num = Long.valueOf(split1[1]);
                    } catch (NumberFormatException e) {
                        publish("-1", "请检查子项目号的数量是否正确");
                    }
                }
                // Each child must already exist as a SKU with that code; otherwise publish is
                // called with the missing code.
                SkuE bySkuCode = SkuRepositoryInstance.getINSTANCE().findBySkuCode(skuCode);
                if (bySkuCode == null) {
                    publish("-1", "子项目号"+skuCode+"不存在");
                }
                Combination combination = new Combination();
                combination.setName(bySkuCode.getName());
                combination.setNum(num);
                combination.setSkuCode(skuCode);
                combination.setSkuId(bySkuCode.getId());
                combinations.add(combination);
            }
            //组合定价
            SkuPriceComposition skuPriceComposition = new SkuPriceComposition();
            skuPriceComposition.setTotalPrice(excelModel.getPrice());
            skuPriceComposition.setPriceComposition(combinations);
            // The row's price is the combination's total; skuService.getPriceComposition receives
            // the total and the children, and its returned list becomes the SKU's children.
            List<Combination> priceComposition = skuService.getPriceComposition(skuPriceComposition);
            skuE.setChildren(priceComposition);
            skuE.setType(SkuTypeEnum.COMBINATION.getState());
        }
        skuE.setSkuCode(excelModel.getSkuCode());
        skuE.setName(excelModel.getProductName());
        skuE.setEanCode(excelModel.getEanCode());
        skuE.setSpuId(spuE.getId());
        skuE.setKeyPropertyValues(keyPropertyValues);
        skuE.setSalePropertyValues(salePropertyValues);
        skuE.setNormalPropertyValues(normalPropertyValues);
        skuE.setClassId(classE.getId());
        skuE.setDescription(excelModel.getDescription());
        skuE.setFactory(excelModel.getFactory());
        skuE.setStandardCode(excelModel.getStandardCode());
        skuE.setInstruction(excelModel.getInstruction());
        skuE.setApprovalFunction(excelModel.getApprovalFunction());
        skuE.setApprovalNumber(excelModel.getApprovalNumber());
        skuE.setFormulation(excelModel.getFormulation());
        skuE.setConsumption(excelModel.getConsumption());
        skuE.setEdibleWay(excelModel.getEdibleWay());
        skuE.setProductionPlace(excelModel.getProductionPlace());
        skuE.setOriginProductionPlace(excelModel.getOriginProductionPlace());
        skuE.setMainTexture(excelModel.getMainTexture());
        skuE.setDeleted(FALSE);
        // Saved here, before the price lookup, which is keyed on skuE.getId(); the second save
        // below stores the price matrix and brand.
        skuE.save();

        List<SkuPriceE> bySkuId = SkuPriceRepositoryInstance.getINSTANCE().findBySkuId(skuE.getId());
        SkuPriceE skuPriceE;
        // Reuses the first stored price record of this SKU, or makes a new one; its cost becomes a
        // single price equal to the row's market price.
        if (CollectionUtils.isEmpty(bySkuId)) {
            skuPriceE = new SkuPriceE();
        } else {
            skuPriceE = bySkuId.get(0);
        }
        skuPriceE.setEanCode(excelModel.getEanCode());
        Price price = new Price();
        price.setCount(excelModel.getPrice());
        skuPriceE.setCost(Collections.singletonList(price));
        skuPriceE.setSaleUnit(saleUnitE);
        skuPriceE.setDeleted(FALSE);
        skuPriceE.setType(SkuPriceTypeEnum.PRICE.getState());
        skuPriceE.setSkuId(skuE.getId());
        skuPriceE.initAndSave();
        // A new SKU gets a matrix holding just the price record built here. An existing SKU gets
        // the list loaded before that record was modified.
        skuE.setPriceMatrix(CollectionUtils.isEmpty(bySkuId) ? new ArrayList<>(Collections.singletonList(skuPriceE)) : bySkuId);
        skuE.setBrand(spuE.getBrand());
        skuE.save();
        return skuE;
    }

    /**
     * Returns the brand with this name from cache or repository, or saves a new one numbered with
     * a date-based snowflake id and caches it.
     */
    private BrandE brandHandler(ItemExcelModel excelModel) {
        return brandMap.getOptional(excelModel.getBrandName()).orElseGet(() -> BrandRepositoryInstance.getINSTANCE().findByName(excelModel.getBrandName()).orElseGet(() -> {
            BrandE brandE = new BrandE();
            brandE.setGmtCreate(new Date());
            brandE.setName(excelModel.getBrandName());
            brandE.setDeleted(FALSE);
            brandE.setNumber(SnowflakeIdWorker.generateIdWithDate());
            return brandMap.put(excelModel.getBrandName(), brandE.save());
        }));
    }

    /**
     * Turns one group of row values into property value entities. values[i] pairs with
     * properties.get(i), and blank values are skipped, so the result can be shorter than the
     * inputs. Example: ["box","","tablet"] yields values for properties 0 and 2 only.
     */
    private List<PropertyValueE> initAndGetPropertyValue(String[] values, List<PropertyE> properties) {
        List<PropertyValueE> propertyValues = new LinkedList<>();
        for (int i=0;i<values.length;i++) {
            String value = values[i];
            if (!StringUtils.isBlank(value)) {
                PropertyE propertyE = properties.get(i);
                // Lookup order is cache key "value-propertyId", then repository by string value
                // and property id, then a new string value saved with the property's value type.
                propertyValues.add(propertyValueMap.getOptional(value+"-"+propertyE.getId()).orElseGet(() -> PropertyValueRepositoryInstance.getINSTANCE().findByStringValueAndPropertyId(value, propertyE.getId()).orElseGet(() -> {
                        PropertyValueE propertyValueE = new StringValueE();
                        propertyValueE.setStringValue(value);
                        propertyValueE.setProperty(propertyE);
                        propertyValueE.setDeleted(FALSE);
                        propertyValueE.setType(propertyE.getValueType());
                        return propertyValueMap.put(value + "-" + propertyE.getId(), propertyValueE.initAndSave());
                })));
            }
        }
        return propertyValues;
    }

    //  初始化属性
    private void initProperties(ItemExcelModel excelModel) {
        // Called on row 1, where each cell holds a property code. The getter order matches
        // initPropertyNames, so each code lines up with its display name from row 0.
        List<String> normalCodes = Arrays.asList(excelModel.getPackaging(), excelModel.getSource(), excelModel.getExpirationDate(), excelModel.getWhetherDomestic(),excelModel.getDrugClassification(), excelModel.getFormulation(), excelModel.getBreed(), excelModel.getWild());
        List<String> keyCodes = Arrays.asList(excelModel.getBanUsers(), excelModel.getTargetUsers(), excelModel.getNotTargetUsers(), excelModel.getSpecialMark(), excelModel.getStorageCondition(), excelModel.getLevel());
        List<String> saleCodes= Arrays.asList(excelModel.getStandard());
        normalProperties = initAndGetProperty(normalCodes, normalPropertyNames);
        keyProperties = initAndGetProperty(keyCodes, keyPropertyNames);
        saleProperties = initAndGetProperty(saleCodes, salePropertyNames);
    }

    /**
     * Maps each code to the property whose symbol equals it, creating a string property with code
     * and symbol set to the code and the header name when none exists. The result has one entry
     * per code, in code order.
     */
    private List<PropertyE> initAndGetProperty(List<String> codes, String[] names) {
        AtomicInteger index = new AtomicInteger(0);
        return codes.stream().map(i -> {
                    // names are parallel to codes, so advance for every code
                    String name = names[index.getAndIncrement()];
                    return PropertyRepositoryInstance.getINSTANCE().findBySymbol(i).orElseGet(() -> {
                    PropertyE propertyE = new StringPropertyE();
                    propertyE.setCode(i);
                    propertyE.setSymbol(i);
                    propertyE.setName(name);
                    propertyE.setGmtCreate(new Date());
                    propertyE.setValueType(3);
                    return propertyE.initAndSave();
                    });
                }).collect(Collectors.toList());
    }

    /**
     * Returns the back-stage category with this name, creating it under parentId with the given
     * code if absent, and records brandId in its condition. The cache key is the name alone, so a
     * category name seen earlier in the import is returned without checking its parent.
     */
    private CategoryE getCategoryE(String firstCode, String firstCategory, long brandId, long parentId) {
        return categoryEOptionalMap.getOptional(firstCategory).orElseGet(() -> {
            CategoryE categoryE = CategoryRepositoryInstance.getINSTANCE().findByNameAndTypeAndDeleted(firstCategory, BACK_STAGE, FALSE);
            if (categoryE == null) {
                categoryE = new CategoryE();
                categoryE.setCode(firstCode);
                categoryE.setName(firstCategory);
                categoryE.setType(BACK_STAGE);
                categoryE.setParentId(parentId);
                categoryE.setDeleted(FALSE);
                categoryE = categoryE.initAndSave();
            }
            //  处理品牌
            ItemCondition condition = categoryE.getCondition();
            condition = condition == null ? new ItemCondition() : condition;
            categoryE.setCondition(condition);
            // Brand ids are compared as strings, so mixed Integer and Long entries with the same
            // number are treated as one.
            List inBrandIds = condition.getInBrandIds();
            AtomicBoolean exists = new AtomicBoolean(FALSE);
            exists.set(FALSE);
            inBrandIds.forEach(i->{
                if (String.valueOf(brandId).equals(String.valueOf(i))) {
                    exists.set(true);
                }
            });
            if (!exists.get()){
                inBrandIds.add(brandId);
            }
            // Saves the updated condition even when the brand was already present.
            new CategoryE().updateAndSave(categoryE);
            return categoryEOptionalMap.put(firstCategory,categoryE);
        });
    }

    private void initBatchPlan(@NonNull Long batchId, int totalCount) {
        BatchPlanE batchPlanE = BatchPlanRepositoryInstance.getINSTANCE().findById(batchId).get();
        batchPlanE.setCurrentCount(0);
        batchPlanE.setTotalCount(totalCount);
        batchPlanE.setState(BatchStateEnum.PROCESSING.getState());
        batchPlanE.save();
    }

    /**
     * Stores the index value of the row being handled; called before validation, so a failing row
     * still shows as reached.
     */
    private void currentBatchPlan(int currentCount) {
        BatchPlanE batchPlanE = BatchPlanRepositoryInstance.getINSTANCE().findById(batchId).get();
        batchPlanE.setCurrentCount(currentCount);
        batchPlanE.save();
    }

    /**
     * Marks the batch succeeded. Called for the first blank-index row and again after all rows, so
     * it may run twice.
     */
    private void doneBatchPlan() {
        BatchPlanE batchPlanE = BatchPlanRepositoryInstance.getINSTANCE().findById(batchId).get();
        batchPlanE.setState(BatchStateEnum.SUCCEED.getState());
        batchPlanE.save();
    }

    /**
     * Marks the batch failed and stores the reason shown to the user.
     */
    private void failBatchPlan(String remark) {
        BatchPlanE batchPlanE = BatchPlanRepositoryInstance.getINSTANCE().findById(batchId).get();
        batchPlanE.setState(BatchStateEnum.FAILED.getState());
        batchPlanE.setRemark(remark);
        batchPlanE.save();
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext analysisContext) {
        doneBatchPlan();
        normalProperties.clear();
        keyProperties.clear();
        saleProperties.clear();
        classOptionalMap.clear();
        spuEOptionalMap.clear();
        saleUnitOptionalMap.clear();
        brandMap.clear();
        propertyValueMap.clear();
        categoryEOptionalMap.clear();
        supplierMap.clear();
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Long getBatchId() {
        return batchId;
    }

    /**
     * One sheet row. Columns are bound by index. indexCopy and priceCopy hold raw text, and index
     * and price are derived from them by init. The validation annotations are checked by
     * validateEntity in invoke.
     */
    public static class ItemExcelModel extends BaseRowModel {
        @ExcelProperty(index = 0, value = "序号")
        private String indexCopy;
        /**
         * Has no column of its own; init fills it from indexCopy.
         */
        @NotNull(message = "序号不能为空")
        private Integer index;

        @NotEmpty(message = "项目号不能为空")
        @ExcelProperty(index = 1, value = "项目号")
        private String skuCode;

        @NotEmpty(message = "一级类目不能为空")
        @ExcelProperty(index = 2, value = "一级类目")
        private String firstCategory;

        @NotEmpty(message = "二级类目不能为空")
        @ExcelProperty(index = 3, value = "二级类目")
        private String secondCategory;

        @ExcelProperty(index = 4, value = "三级类目(品类)")
        private String thirdCategory;

        @NotEmpty(message = "四级分类(spu)不能为空")
        @ExcelProperty(index = 5, value = "SPU")
        private String spuName;

        @NotEmpty(message = "产品名称不能为空")
        @ExcelProperty(index = 6, value = "产品名称")
        private String productName;

        @ExcelProperty(index = 7, value = "产品品牌")
        private String brandName;

        @NotEmpty(message = "产品规格不能为空")
        @ExcelProperty(index = 8, value = "产品规格")
        private String standard;

        @NotEmpty(message = "产品单位不能为空")
        @ExcelProperty(index = 9, value = "产品单位")
        private String unit;

        @ExcelProperty(index = 10, value = "市场指导价")
        private String priceCopy;

        /**
         * Has no column of its own; init parses it from priceCopy.
         */
        @Min(value = 0,message = "市场指导价小于0")
        private BigDecimal price;

        @ExcelProperty(index = 11, value = "包装形式")
        private String packaging;

        @ExcelProperty(index = 12, value = "产品来源")
        private String source;

        @ExcelProperty(index = 13, value = "保质期")
        private String expirationDate;

        @ExcelProperty(index = 14, value = "功能描述")
        private String description;

        @ExcelProperty(index = 15, value = "适用人群")
        private String targetUsers;

        @ExcelProperty(index = 16, value = "不适用人群")
        private String notTargetUsers;

        @ExcelProperty(index = 17, value = "禁用人群")
        private String banUsers;

        @ExcelProperty(index = 18, value = "条形码")
        private String eanCode;

        @ExcelProperty(index = 19, value = "是否国产")
        private String whetherDomestic;

        @ExcelProperty(index = 20, value = "特殊标识")
        private String specialMark;

        @ExcelProperty(index = 21, value = "执行标准")
        private String executeStandard;

        @ExcelProperty(index = 22, value = "生产厂家")
        private String factory;

        @ExcelProperty(index = 23, value = "贮存条件")
        private String storageCondition;

        @ExcelProperty(index = 24, value = "本位码")
        private String standardCode;

        @ExcelProperty(index = 25, value = "说明书")
        private String instruction;

        @ExcelProperty(index = 26, value = "批准功能")
        private String approvalFunction;

        @ExcelProperty(index = 27, value = "药品分类")
        private String drugClassification;

        @ExcelProperty(index = 28, value = "批准文号")
        private String approvalNumber;

        @ExcelProperty(index = 29, value = "批件效期")
        private String approvalTime;

        @ExcelProperty(index = 30, value = "剂型")
        private String formulation;

        @ExcelProperty(index = 31, value = "食用量")
        private String consumption;

        @ExcelProperty(index = 32, value = "使用方式")
        private String edibleWay;

        @ExcelProperty(index = 33, value = "原产地")
        private String originProductionPlace;

        @ExcelProperty(index = 34, value = "产地")
        private String productionPlace;

        @ExcelProperty(index = 35, value = "品种")
        private String breed;

        @ExcelProperty(index = 36, value = "级别")
        private String level;

        @ExcelProperty(index = 37, value = "是否野生")
        private String wild;

        @ExcelProperty(index = 38, value = "主要材质")
        private String mainTexture;

        /**
         * Columns 39 and 40 have no header text. itemType selects service versus actual product,
         * and subProductNumber lists combination children as code:quantity pairs.
         */
        @NotEmpty(message = "商品类型不能为空")
        @ExcelProperty(index = 39)
        private String itemType;

        @ExcelProperty(index = 40)
        private String subProductNumber;


        /**
         * Derives index and price from their text copies. Price is truncated, not rounded, to two
         * decimals: "9.999" becomes 9.99. A null or non-numeric price becomes zero, while a
         * non-numeric index throws.
         */
        void init() {
            this.index=Integer.valueOf(this.indexCopy);
            try {
                this.price = BigDecimal.valueOf(Double.valueOf(priceCopy)).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (Exception e) {
                this.price = BigDecimal.ZERO;
            }
        }

        @Override
        public String toString() {
            // Serialises the row as JSON, keeping null fields and formatting dates as "yyyy-MM-dd
            // HH:mm:ss".
            return JSON.toJSONStringWithDateFormat(this, "yyyy-MM-dd HH:mm:ss",
                    SerializerFeature.WriteMapNullValue);
        }

        public void setIndexCopy(String indexCopy) {
            this.indexCopy = indexCopy;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        public void setSecondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
        }

        public void setThirdCategory(String thirdCategory) {
            this.thirdCategory = thirdCategory;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setPriceCopy(String priceCopy) {
            this.priceCopy = priceCopy;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPackaging(String packaging) {
            this.packaging = packaging;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTargetUsers(String targetUsers) {
            this.targetUsers = targetUsers;
        }

        public void setNotTargetUsers(String notTargetUsers) {
            this.notTargetUsers = notTargetUsers;
        }

        public void setBanUsers(String banUsers) {
            this.banUsers = banUsers;
        }

        public void setEanCode(String eanCode) {
            this.eanCode = eanCode;
        }

        public void setWhetherDomestic(String whetherDomestic) {
            this.whetherDomestic = whetherDomestic;
        }

        public void setSpecialMark(String specialMark) {
            this.specialMark = specialMark;
        }

        public void setExecuteStandard(String executeStandard) {
            this.executeStandard = executeStandard;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setStorageCondition(String storageCondition) {
            this.storageCondition = storageCondition;
        }

        public void setStandardCode(String standardCode) {
            this.standardCode = standardCode;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setApprovalFunction(String approvalFunction) {
            this.approvalFunction = approvalFunction;
        }

        public void setDrugClassification(String drugClassification) {
            this.drugClassification = drugClassification;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public void setFormulation(String formulation) {
            this.formulation = formulation;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public void setEdibleWay(String edibleWay) {
            this.edibleWay = edibleWay;
        }

        public void setOriginProductionPlace(String originProductionPlace) {
            this.originProductionPlace = originProductionPlace;
        }

        public void setProductionPlace(String productionPlace) {
            this.productionPlace = productionPlace;
        }

        public void setBreed(String breed) {
            this.breed = breed;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setWild(String wild) {
            this.wild = wild;
        }

        public void setMainTexture(String mainTexture) {
            this.mainTexture = mainTexture;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setSubProductNumber(String subProductNumber) {
            this.subProductNumber = subProductNumber;
        }

        /**
         * A blank value here on a data row makes invoke mark the batch done and skip the row.
         */
        public String getIndexCopy() {
            return indexCopy;
        }

        public Integer getIndex() {
            return index;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getFirstCategory() {
            return firstCategory;
        }

        public String getSecondCategory() {
            return secondCategory;
        }

        public String getThirdCategory() {
            return thirdCategory;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getProductName() {
            return productName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getStandard() {
            return standard;
        }

        public String getUnit() {
            return unit;
        }

        public String getPriceCopy() {
            return priceCopy;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getPackaging() {
            return packaging;
        }

        public String getSource() {
            return source;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getDescription() {
            return description;
        }

        public String getTargetUsers() {
            return targetUsers;
        }

        public String getNotTargetUsers() {
            return notTargetUsers;
        }

        public String getBanUsers() {
            return banUsers;
        }

        public String getEanCode() {
            return eanCode;
        }

        public String getWhetherDomestic() {
            return whetherDomestic;
        }

        public String getSpecialMark() {
            return specialMark;
        }

        public String getExecuteStandard() {
            return executeStandard;
        }

        public String getFactory() {
            return factory;
        }

        public String getStorageCondition() {
            return storageCondition;
        }

        public String getStandardCode() {
            return standardCode;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getApprovalFunction() {
            return approvalFunction;
        }

        public String getDrugClassification() {
            return drugClassification;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public String getFormulation() {
            return formulation;
        }

        public String getConsumption() {
            return consumption;
        }

        public String getEdibleWay() {
            return edibleWay;
        }

        public String getOriginProductionPlace() {
            return originProductionPlace;
        }

        public String getProductionPlace() {
            return productionPlace;
        }

        public String getBreed() {
            return breed;
        }

        public String getLevel() {
            return level;
        }

        public String getWild() {
            return wild;
        }

        public String getMainTexture() {
            return mainTexture;
        }

        /**
         * Compared by spuHandler with the service product enum's name; any other text gives an
         * actual product.
         */
        public String getItemType() {
            return itemType;
        }

        /**
         * Read by skuHandler; an empty value keeps the SKU general, and a filled one makes it a
         * combination.
         */
        public String getSubProductNumber() {
            return subProductNumber;
        }
    }



}
