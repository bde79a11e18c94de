/*
 * Serves item administration by handing requests to remote item, class, category, channel-list and
 * metadata proxies, and most methods pass their responses straight through. Item search adds a
 * class name, comma-joined channel names and supplier names to each returned item, and it makes
 * separate remote calls for every item. Export builds a map from class id to category chain using
 * the full category tree. It then pages through items 300 at a time, turns each non-deleted item
 * into an Excel row, writes the rows into an in-memory workbook, uploads it and returns the file
 * URL. The row counter is shared across pages, so numbering runs on without restarting.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.admin.item.common.utils.EasyExcelUtils;
import com.welvitor.zsmart.nros.sbc.admin.item.common.utils.ItemOssUtil;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemExcelModelDto;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemResp;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemSupplierDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StorePrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StorePrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.ItemService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.BaseMetadataProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.CategoryFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.ClassFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.ItemFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.OrgNameFeiginProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemServiceImpl implements ItemService {

    private static final Logger log = LoggerFactory.getLogger(ItemServiceImpl.class);

    @Autowired
    private ItemFeignProxy itemFeignProxy;

    @Autowired
    private OrgNameFeiginProxy orgNameFeiginProxy;

    @Autowired
    private ClassFeignProxy classFeignProxy;

    @Autowired
    private BaseMetadataProxy baseMetadataProxy;

    @Autowired
    private CategoryFeignProxy categoryFeignProxy;

    /**
     * Receives the finished export workbook, and its upload result is the URL that export returns.
     */
    @Autowired
    private ItemOssUtil ossUtil;

    @Override
    public List<ItemDTO> searchItems(ItemQuery itemQuery) {
        // The item list comes from the remote search, and if it is null or empty it is returned as
        // is with nothing added.
        List<ItemDTO> itemDTOList = itemFeignProxy.searchItems(itemQuery).getData();
        if (CollectionUtils.isNotEmpty(itemDTOList)) {
            // Each item triggers its own class, channel and supplier lookups, so the number of
            // remote calls grows with the number of items returned.
            itemDTOList.forEach(it -> {
                if (it.getClassId() != null) {
                    // The class name is filled only when the item has a class id and the lookup
                    // returns a class; otherwise it stays as received.
                    ClassDTO classDTO = classFeignProxy.getClass(it.getClassId()).getData();
                    if (classDTO != null) {
                        it.setClassName(classDTO.getName());
                    }
                }

                List<ChannelPrivilegeDTO> channelPrivilegeDTOList = null;
                // A failed channel lookup is ignored, so the list stays null and the item's
                // channel name is left unset.
                try {
                    channelPrivilegeDTOList = itemFeignProxy.getChannelPrivileges(it.getId()).getData();
                } catch (Exception e) {
                }
                if (CollectionUtils.isNotEmpty(channelPrivilegeDTOList)) {
                    final StringBuffer sb = new StringBuffer();
                    channelPrivilegeDTOList.forEach(cp -> {
                        // The buffer is empty only before the first name, so commas fall between
                        // names: channels A and B give "A,B".
                        if (!"".equals(sb.toString())) {
                            sb.append(",");
                        }
                        sb.append(cp.getChannelName());
                    });
                    it.setChannelName(sb.toString());
                }

                List<ItemSupplierDTO> itemSupplierDTOList = null;
                // A failed supplier lookup is ignored in the same way, which leaves the supplier
                // name unset.
                try {
                    itemSupplierDTOList = itemFeignProxy.getSuppliers(it.getId()).getData();
                } catch (Exception e) {
                }
                if (CollectionUtils.isNotEmpty(itemSupplierDTOList)) {
                    List<String> supplierCodes = Lists.newArrayList();
                    itemSupplierDTOList.forEach(isd -> {
                        // Null supplier codes are dropped; if every code is null, the metadata
                        // query still runs with an empty code list.
                        if (isd.getSupplierCode() != null) {
                            supplierCodes.add(isd.getSupplierCode());
                        }
                    });

                    EnumConfigQuery enumConfigQuery = new EnumConfigQuery();
                    // Supplier names are resolved through the metadata service under the
                    // supplierType table, matched by the collected codes.
                    enumConfigQuery.setTableCode("supplierType");
                    enumConfigQuery.setFieldCodes(supplierCodes);
                    ResponseMsg listAllMetadata = baseMetadataProxy.listAllMetadata(enumConfigQuery);
                    // The metadata response is untyped, so each entry is read as a map and its
                    // fieldName value is appended with the same comma rule used for channels.
                    List<Map<String, Object>> enumConfigDTOList = (List<Map<String, Object>>) listAllMetadata.getData();
                    if (CollectionUtils.isNotEmpty(enumConfigDTOList)) {

                        final StringBuffer sbsn = new StringBuffer();
                        enumConfigDTOList.forEach(ecf -> {
                            if (!"".equals(sbsn.toString())) {
                                sbsn.append(",");
                            }
                            sbsn.append(ecf.get("fieldName"));
                        });
                        it.setSupplierName(sbsn.toString());
                    }
                }
            });
        }
        return itemDTOList;
    }

    @Override
    public Integer getItemTotalCount(ItemQuery itemQuery) {
        return itemFeignProxy.getItemTotalCount(itemQuery).getData();
    }

    @Override
    public ItemDTO createItem(ItemDTO item) {
        // Create, update and get return only the data part of the remote response, which drops its
        // status.
        return itemFeignProxy.createItem(item).getData();
    }

    @Override
    public ItemDTO updateItem(ItemDTO item) {
        return itemFeignProxy.updateItem(item).getData();
    }

    @Override
    public ItemDTO getItem(Long id) {
        return itemFeignProxy.getItem(id).getData();
    }

    @Override
    public List<ChannelPrivilegeDTO> modifyChannelPrivilege(List<ChannelPrivilegeDTO> channelPrivilegeDTOList) {
        return itemFeignProxy.modifyChannelPrivilege(channelPrivilegeDTOList).getData();
    }

    @Override
    public ResponseMsg<ItemResp> searchItemsBySku(String skuCode) {
        // This method and those after it, up to export, return the remote ResponseMsg unchanged
        // and leave success checks to the caller.
        return itemFeignProxy.searchItemsBySku(skuCode);
    }

    @Override
    public ResponseMsg channelList() {
        return orgNameFeiginProxy.list();
    }

    @Override
    public ResponseMsg<Integer> delStorePrivilege(StorePrivilegeQuery storePrivilegeQuery) {
        return itemFeignProxy.delStorePrivilege(storePrivilegeQuery);
    }

    @Override
    public ResponseMsg<Integer> delItem(Long id) {
        return itemFeignProxy.delItem(id);
    }

    @Override
    public ResponseMsg<Integer> delItems(List<Long> ids) {
        return itemFeignProxy.delItems(ids);
    }

    @Override
    public ResponseMsg<List<ChannelPrivilegeDTO>> setChannelPrivilegeList(List<ChannelPrivilegeDTO> channelPrivilegeDTOs) {
        return itemFeignProxy.setChannelPrivilegeList(channelPrivilegeDTOs);
    }

    @Override
    public ResponseMsg<List<StorePrivilegeDTO>> setStorePrivilegeList(List<StorePrivilegeDTO> storePrivilegeList) {
        return itemFeignProxy.setStorePrivilegeList(storePrivilegeList);
    }

    @Override
    public ResponseMsg<List<ChannelPrivilegeDTO>> getChannelPrivileges(Long id) {
        return itemFeignProxy.getChannelPrivileges(id);
    }

    @Override
    public ResponseMsg<List<StorePrivilegeDTO>> getStore(Long itemId) {
        return itemFeignProxy.getStore(itemId);
    }

    @Override
    public ResponseMsg<List<ChannelPrivilegeDTO>> underChannelPrivilegeList(List<ChannelPrivilegeDTO> channelPrivileges) {
        return itemFeignProxy.underChannelPrivilegeList(channelPrivileges);
    }

    @Override
    public ResponseMsg<List<StorePrivilegeDTO>> underStorePrivilegeList(List<StorePrivilegeDTO> storePrivileges) {
        return itemFeignProxy.underStorePrivilegeList(storePrivileges);
    }

    @Override
    public ResponseMsg<List<ItemDTO>> searchItemsForDB(ItemQuery itemCondition) {
        return itemFeignProxy.searchItemsForDB(itemCondition);
    }

    @Override
    public ResponseMsg<List<ItemDTO>> searchItemsPage(ItemQuery itemQuery) {
        return itemFeignProxy.searchItemsPage(itemQuery);
    }

    @Override
    public ResponseMsg<ItemStoreChannelQuery> batchUpdateItemAndStoreAndChannel(ItemStoreChannelQuery itemStoreChannelQuery) {
        return itemFeignProxy.batchUpdateItemAndStoreAndChannel(itemStoreChannelQuery);
    }

    @Override
    public ResponseMsg<List<ItemDTO>> batchItemLabels(ItemLabelQuery itemLabelQuery) {
        return itemFeignProxy.batchItemLabels(itemLabelQuery);
    }

    @Override
    public ResponseMsg<String> export(ItemQuery itemQuery, HttpServletResponse response) throws Exception {
        log.info("开始进行导出商品列表,query={}", itemQuery);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ExcelWriter writer = EasyExcelFactory.getWriter(byteArrayOutputStream);
        Sheet defaultSheet = EasyExcelUtils.createDefaultSheet();
        // The tree returned by the category proxy is flattened so that every category, at any
        // depth, can be found by id.
        ResponseMsg<List<CategoryDTO>> allCategory = categoryFeignProxy.getAllCategory(1);
        List<CategoryDTO> categoryDTOS = allCategory.getData();
        categoryDTOS = buildCategories(categoryDTOS, new LinkedList<>());
        // Maps id to category for walking parent links; if an id repeats, the last category seen
        // is kept.
        Map<Long, CategoryDTO> map = new HashMap<>(categoryDTOS.size());
        categoryDTOS.forEach(i -> {
            CategoryDTO dto = map.put(i.getId(), i);
        });
        Map<Long, List<CategoryDTO>> classMap = new HashMap<>();
        // For every category that lists class ids, this builds its root-first ancestor chain and
        // maps each of those class ids to it. All class ids of one category share the same list. A
        // class id listed by several categories keeps the chain of the last one in flattened
        // order.
        categoryDTOS.forEach(i -> {
            List<Long> inClassIds = i.getCondition().getInClassIds();
            if (CollectionUtils.isNotEmpty(inClassIds)) {
                LinkedList<CategoryDTO> list = new LinkedList<>();
                buildLinked(list, i, map);
                inClassIds.forEach(id -> {
                    List replacedChain = classMap.put(id, list);
                });
            }
        });
        // Pages are fixed at 300 rows, and this overwrites any page size and page index in the
        // caller's query.
        itemQuery.setPageSize(300);
        int pageIndex = 0;
        long total;
        // The row number is shared by all pages, so numbering continues across pages, and skipped
        // deleted items take no number.
        AtomicInteger index = new AtomicInteger(0);
        // At least one page is always fetched, even when the total is zero. The loop stops once
        // pages times page size reaches the total: with a total of 650, pages 1 and 2 continue
        // (300 and 600 are below 650) and page 3 ends it (900).
        do {
            pageIndex++;
            itemQuery.setPageIndex(pageIndex);
            ResponseMsg<List<ItemDTO>> responseMsg = itemFeignProxy.searchItemsPage(itemQuery);
            // The total in each page response decides whether another page is needed.
            total = responseMsg.getTotal();
            log.info("当前查询页数为:{},总数量为:{}", pageIndex, total);
            List<ItemDTO> data = responseMsg.getData();
            List<ItemExcelModelDto> itemExcelModelDtos = buildModel(data, classMap, index);
            writer.write(itemExcelModelDtos, defaultSheet);
        } while (pageIndex * itemQuery.getPageSize() < total);
        // Finishing the writer completes the workbook in the byte stream, and the bytes must be
        // taken only after this.
        writer.finish();
        // 转成流
        byte[] bytes = byteArrayOutputStream.toByteArray();
        InputStream is = new ByteArrayInputStream(bytes, 0, bytes.length);
        // Closing a ByteArrayOutputStream has no effect, and the copied byte array stays readable
        // through the input stream.
        byteArrayOutputStream.close();
        // 上传oss
        String url = ossUtil.upLoad(is, DateUtil.getCurrentDate() + "itemExport.xlsx");
        // The upload name is the current date string followed by itemExport.xlsx, and the returned
        // URL becomes the response data, marked successful.
        return ResponseMsg.build(url).setSuccess(Boolean.TRUE);
    }

    /**
     * Appends one level of categories, then recurses into each category's children in turn, which
     * collects the whole tree into one list. Each children list must be non-null, so leaves need
     * empty lists.
     */
    private List<CategoryDTO> buildCategories(List<CategoryDTO> categoryDTOS, List<CategoryDTO> categories) {
        categories.addAll(categoryDTOS);
        categoryDTOS.forEach(i -> {
            buildCategories(i.getChildren(), categories);
        });
        return categories;
    }

    /**
     * Prepends the category and then each ancestor, following parent ids until -1, so the list
     * reads root first. For example, C with parent B, B with parent A and A with parent -1 gives
     * [A, B, C]. Every parent id other than -1 must be present in the map.
     */
    private List<CategoryDTO> buildLinked(LinkedList<CategoryDTO> list, CategoryDTO i, Map<Long, CategoryDTO> map) {
        list.addFirst(i);
        Long parentId = i.getParentId();
        if (parentId != -1) {
            CategoryDTO categoryDTO = map.get(parentId);
            buildLinked(list, categoryDTO, map);
        }
        return list;
    }

    /**
     * Turns one page of items into rows and skips deleted ones. Each row uses only the first SKU,
     * its first price entry and that entry's first cost.
     */
    private List<ItemExcelModelDto> buildModel(List<ItemDTO> data,
                                               Map<Long, List<CategoryDTO>> classMap, AtomicInteger index) {
        List<ItemExcelModelDto> modelData = new LinkedList<>();
        data.forEach(itemE -> {
            if (!itemE.getDeleted()) {
                log.info("当前数据为itemE={}", itemE.getId());
                SkuDTO skuDTO = itemE.getSkuList().get(0);
                BrandDTO brand = itemE.getBrand();
                String className = itemE.getClassName();
                SpuDTO spu = itemE.getSpu();
                ItemExcelModelDto model = new ItemExcelModelDto();
                model.setIndex(index.incrementAndGet());
                // SKU properties whose names match the row model are copied first, and the
                // explicit setters after this call override them. The product name ends up as the
                // item name because that setter runs last.
                BeanUtils.copyProperties(skuDTO, model);
                model.setProductName(skuDTO.getProductNumber());
                model.setSkuCode(skuDTO.getSkuCode());
                model.setThirdCategory(className);
                model.setSpuName(spu.getName());
                model.setThirdCategory(itemE.getClassName());
                model.setProductName(itemE.getName());
                model.setBrandName(brand.getName());
                List<SkuPriceDTO> priceMatrix = skuDTO.getPriceMatrix();
                SkuPriceDTO skuPriceDTO = priceMatrix.get(0);
                // 提取单位
                model.setUnit(skuPriceDTO.getSaleUnit().getName());
                model.setPrice(skuPriceDTO.getCost().get(0).getCount());
                model.setEanCode(skuPriceDTO.getEanCode());
                model.setCreator(itemE.getCreator().getString(BaseModel.JSON_PROPERTY_USER_NAME));
                // Spu type 2 gives the first label, and any other type gives the second.
                model.setItemType(spu.getType() == 2 ? "服务商品" : "实物商品");
                Integer type = skuDTO.getType();
                // A SKU of type 1 lists its combination parts as code:count, each followed by a
                // comma. For example, parts S1 with count 2 and S2 with count 1 give "S1:2,S2:1,".
                if (type == 1) {
                    List<CombinationDTO> children = skuDTO.getChildren();
                    StringBuilder sb = new StringBuilder();
                    children
                            .forEach(i ->
                            {
                                sb.append(i.getSkuCode()).append(":").append(i.getNum()).append(",");
                            }
                    );
                    model.setSubProductNumber(sb.toString());
                }
                // Normal, key and sale property values are applied in that order, so a later group
                // overwrites an earlier one that has the same symbol.
                invokeProperties(model, skuDTO.getNormalPropertyValues());
                invokeProperties(model, skuDTO.getKeyPropertyValues());
                invokeProperties(model, skuDTO.getSalePropertyValues());
                //设置一级二级分类
                Long classId = itemE.getClassId();
                List<CategoryDTO> categories = classMap.get(classId);
                // A class id with no chain gets an empty list, which leaves both category columns
                // blank.
                categories = categories == null ? new LinkedList<>() : categories;
                int i = 1;
                // Only the first two links of the chain are used: chain [A, B, C] sets first
                // category A and second category B, and C is not written here.
                for (CategoryDTO categoryDTO : categories) {
                    if (i == 1) {
                        model.setFirstCategory(categoryDTO.getName());
                    } else if (i == 2) {
                        model.setSecondCategory(categoryDTO.getName());
                    }
                    i++;
                }
                modelData.add(model);
            }

        });
        return modelData;
    }

    /**
     * Uses reflection to set the row model's field whose name equals the property symbol to the
     * value's string form. Symbols with no matching field are logged and skipped. Other failures,
     * such as a field that cannot take a String, are also logged, and the remaining properties are
     * still processed.
     */
    private void invokeProperties(ItemExcelModelDto model, List<PropertyValueDTO> propertyValues) {
        Class<ItemExcelModelDto> itemExcelModelClass = ItemExcelModelDto.class;
        propertyValues.forEach(propertyValueE -> {
            String symbol = propertyValueE.getProperty().getSymbol();
            try {
                Field declaredField = itemExcelModelClass.getDeclaredField(symbol);
                declaredField.setAccessible(Boolean.TRUE);
                declaredField.set(model, propertyValueE.getStringValue());
            } catch (NoSuchFieldException e) {
                log.info("当前字段不存在模板中,filed={}", symbol);
            } catch (Exception e) {
                log.info("error={}", e);
            }
        });
    }
}
