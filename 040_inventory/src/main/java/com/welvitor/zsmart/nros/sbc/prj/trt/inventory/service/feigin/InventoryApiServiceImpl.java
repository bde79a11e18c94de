/*
 * Implements the inventory API service. It turns external stock requests into queries against
 * remote real-warehouse, channel-stock and stock-record services, and shapes the replies into
 * EISResult values. Read paths resolve SKU codes through the item service, fetch real-warehouse or
 * channel sales stock, and map each DTO row to a view object, sometimes with one extra remote
 * warehouse lookup per row. Write paths turn a POS sync request or a return form into a stock
 * record parameter and send it to the record service. For the DRUG_VENDING_MACHINE_WAREHOUSE type,
 * a sync also publishes that record on a message topic. The class holds no mutable state of its
 * own; the injected services and the fixed constants are shared by all calls.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.ChangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.InventoryTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ChannelStockDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ProductDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ItemParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.PhysicalInventoryParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ProductParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnFormParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.SkuNumListParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.SynchronousParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.VendibilityStoreParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.ExternalRealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.InventoryProductOneQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo.InventoryApiVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo.InventoryVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo.LogicalInventoryVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.producer.InventoryApiProducer;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryApiService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.ThirdPartyItemService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.ChannelSalesStockFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseStockFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseStockRecordServiceProxy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InventoryApiServiceImpl implements InventoryApiService {

    private static final Logger log = LoggerFactory.getLogger(InventoryApiServiceImpl.class);

    /**
     * Topic that synchronous publishes stock-sync messages to; no other method here sends
     * messages.
     */
    private static final String TOPIC = "T_NROS_INVENTORY_TRT";

    //中心仓信息
    private static final String WAREHOUSE_SHOPCODE = "0000063";
    /**
     * WAREHOUSE_CHANNELCODE and WAREHOUSE_SHOPCODE are read only by getChanenlProductStock: when
     * the channel code built from the warehouse id equals this value, the channel query is also
     * pinned to WAREHOUSE_SHOPCODE.
     */
    private static final String WAREHOUSE_CHANNELCODE = "1";

    @Autowired
    private ThirdPartyItemService thirdPartyItemService;

    @Autowired
    private RealWarehouseStockFeignProxy realWarehouseStockFeignProxy;

    @Autowired
    private RealWarehouseFeignProxy realWarehouseFeignProxy;

    @Autowired
    private ChannelSalesStockFeignProxy channelSalesStockFeignProxy;

    @Autowired
    private RealWarehouseStockRecordServiceProxy realWarehouseStockRecordServiceProxy;

    @Autowired
    private RealWarehouseStockService realWarehouseStockService;

    @Autowired
    private ChannelSalesStockService channelSalesStockService;

    @Autowired
    private InventoryApiProducer inventoryApiProducer;

    @Autowired
    private CommonDataService commonDataService;
    /**
     * Looks up products matching the free-text condition, fetches their stock in the requested
     * real warehouse, and returns one InventoryVO per matched product, wrapped in a page-shaped
     * InventoryApiVO. When no product matches or no stock row comes back, it returns an EISResult
     * error rather than throwing.
     */
    @Override
    public EISResult productInventoryList(
        ExternalRealWarehouseStockQuery realWarehouseStockQuery) {
        RealWarehouseStockQuery query = new RealWarehouseStockQuery();
        // The numeric warehouse id is used directly as the real-warehouse code, e.g. id 12 becomes
        // code "12"; the warehouse-name lookup below uses the same conversion, so its map key
        // matches.
        query.setRealWarehouseCode(String.valueOf(realWarehouseStockQuery.getWarehouseId()));
        List<ProductDTO> productDTOS = thirdPartyItemService
            .searchBySkuCodeAndName(realWarehouseStockQuery.getCondition());
        if (CollectionUtils.isEmpty(productDTOS)) {
            return EISResult.error("SKU不存在");
        }
        // Collects each matched product's SKU number so that one remote stock query covers all of
        // them.
        List<String> skuList = new ArrayList<>();
        for (ProductDTO productDTO : productDTOS) {
            skuList.add(productDTO.getProductSkuNumber());
        }
        query.setSkuCodes(skuList);
        ResponseMsg pageInfoResponseMsg = realWarehouseStockFeignProxy.getRealWarehouseStock(query);
        // The raw cast expects the response data to be an ArrayList; any other list type would
        // fail with ClassCastException here.
        List<RealWarehouseStockDTO> realWarehouseStockDTOS = (ArrayList) pageInfoResponseMsg
            .getData();
        if (CollectionUtils.isEmpty(realWarehouseStockDTOS)) {
           return  EISResult.error(500,"NROS-SBC-INVENTORYCENTER-0003");
        }

        // This map can be null when the warehouse lookup finds nothing, which is why the name
        // assignment below is guarded and leaves the name null in that case.
        Map<String, String> warehouseMaps = getWarehouseMaps(
            String.valueOf(realWarehouseStockQuery.getWarehouseId()));
        List<InventoryVO> inventoryVOS = productDTOS.stream().map(productDTO -> {
            InventoryVO inventoryVO = new InventoryVO();
            inventoryVO.setProductSkuId(String.valueOf(productDTO.getProductSkuId()));
            inventoryVO.setProductSkuName(productDTO.getProductSkuName());
            inventoryVO.setProductSkuNumber(productDTO.getProductSkuNumber());
            inventoryVO.setWarehouseId(realWarehouseStockQuery.getWarehouseId().longValue());
            inventoryVO.setWarehouseName(warehouseMaps == null ? null : warehouseMaps
                .get(String.valueOf(realWarehouseStockQuery.getWarehouseId())));
            // Scans every stock row for the product's SKU. If several rows match, the last one
            // wins; if none match, the safety and stock counts stay unset on the VO.
            for (RealWarehouseStockDTO stock : realWarehouseStockDTOS) {
                if (productDTO.getProductSkuNumber().equals(stock.getSkuCode())) {
                    inventoryVO.setSafetyStock(stock.getSafeQty().longValue());
                    inventoryVO.setStockCount(stock.getAvailableQty().longValue());
                }
            }
            return inventoryVO;
        }).collect(Collectors.toList());

        InventoryApiVO inventoryApiVO = new InventoryApiVO();
        inventoryApiVO.setContent(inventoryVOS);
        // The page number is read from the freshly built query, which is never given a page index
        // here, so it carries whatever default that class has. Size counts products, not stock
        // rows, while total elements and pages come from the remote response.
        inventoryApiVO.setNumber(query.getPageIndex());
        inventoryApiVO.setSize(inventoryVOS.size());
        inventoryApiVO.setTotalElements(pageInfoResponseMsg.getTotal());
        inventoryApiVO.setTotalPages(pageInfoResponseMsg.getPages());
        return EISResult.ok(inventoryApiVO);
    }

    /**
     * Finds shops on the given channel where every requested SKU is available in at least the
     * requested quantity, and returns their shop codes sorted and without duplicates. It narrows
     * in three stages: channel stock rows give candidate shops, shop-type real warehouses cut
     * those down to shops that own a warehouse, and a per-shop stock query checks quantities.
     * Empty candidate or warehouse sets return ok with no data rather than an empty list.
     */
    @Override
    public EISResult getStoreBySkuInfo(VendibilityStoreParam param) {
        log.info("门店自提查询可售门店入参：{}", param);
        List<String> result = new ArrayList<>();
        /** 0.检查参数 */
        String channelId = param.getChannelId();
        if (StringUtils.isBlank(channelId) || StringUtils.isEmpty(channelId)) {
            return EISResult.error("渠道编码不能为空,请检查参数");
        }
        List<SkuNumListParam> skus = param.getSkuNumList();
        if (CollectionUtils.isEmpty(skus)) {
            return EISResult.error("SKU列表不能为空");
        }
        // SKU codes keep the request order and any duplicates, and the per-shop row-count check
        // later compares against this list as it stands.
        List<String> skuCodes = skus.stream()
                .map(sku -> sku.getSkuNumber())
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuCodes)) {
            return EISResult.error("SKU编码列表不能为空");
        }

        /** 1.查询出匹配当前渠道的门店仓 */
        ChannelSalesStockQuery channelSalesStockQuery=new ChannelSalesStockQuery();
        channelSalesStockQuery.setChannelCode(channelId);
        channelSalesStockQuery.setSkuCodes(skuCodes);
        // This first query filters by channel and SKUs only, across all shops, just to collect
        // candidate shop codes.
        List<ChannelSalesStockDTO> channelSalesStocks = channelSalesStockService
                .getChannelSalesStockByQuery(channelSalesStockQuery);
        if (CollectionUtils.isEmpty(channelSalesStocks)) {
            log.warn("【门店自提】当前渠道对应的门店SKU库存不存在,{}", JSONObject.toJSON(param));
            return EISResult.ok();
        }
        List<String> shopCodes = channelSalesStocks.stream()
                .map(channelSalesStock -> channelSalesStock.getShopCode())
                .collect(Collectors.toList());
        // Dedupes and sorts through a natural-order TreeSet, e.g. ["S2","S1","S2"] becomes
        // ["S1","S2"]; the same idiom is reused for the warehouse shop codes and for the final
        // result.
        shopCodes = shopCodes.stream().collect(
                Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.<String, String>comparing(o -> o))),
                        ArrayList::new));
        /** 2.查询匹配出实体类型仓库 */
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setRealWarehouseType(RealWarehouseTypeEnum.SHOP_WAREHOUSE.getValue());
        // Only one page of up to 999 shop warehouses is requested, so candidate shops beyond that
        // page are not returned by this lookup.
        realWarehouseQuery.setPageSize(999);
        realWarehouseQuery.setPageIndex(1);
        realWarehouseQuery.setShopCodes(shopCodes);
        List<RealWarehouseDTO> realWarehouses = realWarehouseFeignProxy
                .getRealWarehouseList(realWarehouseQuery).getData();
        if(CollectionUtils.isEmpty(realWarehouses) || realWarehouses.size()<=0){
            log.warn("【门店自提】门店仓信息不存在,{}", JSONObject.toJSON(realWarehouseQuery));
            return EISResult.ok();
        }
        // From here on, the candidates are the shops that own a shop-type real warehouse,
        // replacing the channel-derived list.
        shopCodes = realWarehouses.stream()
                .map(realWarehouse -> realWarehouse.getShopCode())
                .collect(Collectors.toList());
        shopCodes = shopCodes.stream().collect(
                Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.<String, String>comparing(o -> o))),
                        ArrayList::new));
        /** 3.循环判断门店的SKU是否满足 */
        ChannelSalesStockQuery shopStockQuery = new ChannelSalesStockQuery();
        // One query object is reused for every shop; each loop pass overwrites its channel, shop
        // and SKU filters before the call.
        List<ChannelSalesStockDTO> shopStocks=null;
        for (String shopCode : shopCodes) {
            /** 3.1 获取各个门店SKU列表库存 */
            shopStockQuery.setChannelCode(channelId);
            shopStockQuery.setShopCode(shopCode);
            shopStockQuery.setSkuCodes(skuCodes);
            shopStocks = channelSalesStockService
                    .getChannelSalesStockByQuery(shopStockQuery);
            if(CollectionUtils.isEmpty(shopStocks) || shopStocks.size()<=0){
                continue;
            }
            // Maps SKU code to available quantity for this shop; if a shop has two rows for the
            // same SKU, the later row's quantity is kept.
            Map<String, Integer> skuNumMaps= shopStocks.stream().collect(Collectors.toMap(ChannelSalesStockDTO::getSkuCode,ChannelSalesStockDTO::getAvailableQty,(o1, o2)->o2));
            /** 3.2 可用库存与实际库存进行比较 门店的库存列表条数与SKU编码列表必须一致*/
            if (CollectionUtils.isEmpty(shopStocks) || shopStocks.size() != skuCodes.size()) {
                // A shop is only considered when it returns exactly as many stock rows as SKU
                // codes were requested, e.g. three requested SKUs with two rows skips the shop.
                continue;
            }else{
                /** 3.3判断是否满足条件 */
                boolean isEnough=true;
                // Each requested SKU is checked in request order; the first failing SKU rules the
                // shop out and ends the scan.
                for(SkuNumListParam sku:skus){
                    String skuCode = sku.getSkuNumber();
                    Integer skuNum = sku.getNum();
                    // A requested SKU with no entry in the quantity map is skipped, so on its own
                    // it does not fail the shop.
                    if(null == skuNumMaps.get(skuCode)){
                        continue;
                    }
                    Integer availableQty = skuNumMaps.get(skuCode);
                    // A negative available quantity, or one below the requested num, fails the
                    // shop; for example num 5 against available 4 sets isEnough to false.
                    if(availableQty<0 || availableQty < skuNum){
                        isEnough=false;
                        break;
                    }
                }
                if(isEnough){
                    result.add(shopCode);
                }
            }
        }
        // Final sort of the qualifying shops; each shop code is visited once in the loop, so this
        // mainly fixes the output order.
        result = result.stream().collect(
                Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.<String, String>comparing(o -> o))),
                        ArrayList::new));
        return EISResult.ok(result);
    }

    /**
     * Single-code overload that wraps the code in a one-element list and delegates to the list
     * version.
     */
    private Map<String, String> getWarehouseMaps(String warehouseCode) {
        List<String> codes = new ArrayList<>(1);
        codes.add(warehouseCode);
        return getWarehouseMaps(codes);
    }

    /**
     * Builds a code-to-name map of real warehouses from the common data service. It returns null,
     * not an empty map, when nothing is found, and on duplicate codes the later name wins.
     */
    private Map<String, String> getWarehouseMaps(List<String> warehouseCodes) {
        Map<String, String> warehouseMaps = null;
        RealWarehouseQuery query = new RealWarehouseQuery();
        query.setRealWarehouseCodes(warehouseCodes);
        List<CommonDataDTO> datas = commonDataService.getRealWarehouses(query);
        if (CollectionUtils.isNotEmpty(datas)) {
            warehouseMaps = datas.stream().collect(Collectors
                .toMap(CommonDataDTO::getCode, CommonDataDTO::getName, (o1, o2) -> o2));
        }
        return warehouseMaps;
    }

    /**
     * Returns stock for one product, either channel stock or real-warehouse stock depending on
     * type. Without a SKU number it queries every SKU of the product and groups the results in a
     * map keyed by the product number; with a SKU number it returns a flat list. A missing type or
     * product number, or a physical request without a warehouse id, throws BusiException; any
     * other type value ends in a plain error.
     */
    @Override
    public EISResult queryProductStocksOne(
                                           InventoryProductOneQuery inventoryProductOneQuery) {
        //校验参数，type为空，商品为空，仓库为空都校验，保证参数不丢失
        Integer inventoryType = inventoryProductOneQuery.getType();
        if (inventoryType == null) {
            throw new BusiException("请求参数校验失败，请检查参数");
        }
        if (StringUtils.isEmpty(inventoryProductOneQuery.getProductNumber())) {
            throw new BusiException("商品编码参数错误");
        }
        // Physical inventory needs a warehouse id; channel inventory may omit it, and its query is
        // then not filtered by shop.
        if (InventoryTypeEnum.PHYSICAL_INVENTORY.getState().equals(inventoryType)
                && inventoryProductOneQuery.getWarehouseId() == null) {
            throw new BusiException("请求参数校验失败，请检查参数");
        }
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        RealWarehouseStockQuery realWarehouseStockQuery = new RealWarehouseStockQuery();
        //wareHouseId存在时,按id查询实体仓信息
        if (inventoryProductOneQuery.getWarehouseId() != null) {
                    // The warehouse found by id supplies both filters: channel queries are
                    // narrowed to its shop code, physical queries to its warehouse code. Without
                    // an id, neither filter is set.
                    RealWarehouseDTO realWarehouseDTO =
                        realWarehouseFeignProxy
                    .getRealWarehouseById(inventoryProductOneQuery.getWarehouseId()).getData();
            channelSalesStockQuery.setShopCode(realWarehouseDTO.getShopCode());
            realWarehouseStockQuery.setRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
        }

        //查询的SKU编码
        if (StringUtils.isEmpty(inventoryProductOneQuery.getSkuNumber())) {
            // Expands the product number to its SKU codes; each SKU then costs one stock call plus
            // one warehouse lookup per returned row.
            List<String> list = thirdPartyItemService
                .getSkuListByProductNumber(inventoryProductOneQuery.getProductNumber());
            if (InventoryTypeEnum.CHANEL_INVENTORY.getState().equals(inventoryType)) {
                //获取渠道库存，循环sku
                Map<String, List<LogicalInventoryVO>> map = new HashMap<>();
                for (String skuId : list) {
                    List<LogicalInventoryVO> inventoryVOList = getLogicalInventoryVOS(
                        skuId, channelSalesStockQuery);
                    // Every SKU's list is added under the same product number key.
                    map.computeIfAbsent(inventoryProductOneQuery.getProductNumber(),
                        k -> new ArrayList<>()).addAll(inventoryVOList);
                }
                // Example: product P with SKUs s1 and s2 yields {"P": [rows for s1..., rows for
                // s2...]}, a one-entry map.
                return EISResult.ok((Object) map);
            } else if (InventoryTypeEnum.PHYSICAL_INVENTORY.getState().equals(inventoryType)) {
                //获取实体仓库存，循环sku
                Map<String, List<InventoryVO>> map = new HashMap<>();
                for (String skuId : list) {
                    List<InventoryVO> inventoryVOList = getInventoryVOS(skuId,
                        realWarehouseStockQuery);
                    // Same key for every SKU, so all SKUs' stock lists are collected under it.
                    map.computeIfAbsent(inventoryProductOneQuery.getProductNumber(),
                        k -> new ArrayList<>()).addAll(inventoryVOList);
                }
                return EISResult.ok((Object) map);
            }
        } else {
            // With a SKU number given, only that SKU is queried, and the list is returned directly
            // rather than inside a map.
            String skuId = inventoryProductOneQuery.getSkuNumber();
            //获取渠道库存
            if (InventoryTypeEnum.CHANEL_INVENTORY.getState().equals(inventoryType)) {
                List<LogicalInventoryVO> inventoryVOList = getLogicalInventoryVOS(skuId,
                        channelSalesStockQuery);
                return EISResult.ok(inventoryVOList);
                //获取实体仓库存
            } else if (InventoryTypeEnum.PHYSICAL_INVENTORY.getState().equals(inventoryType)) {
                List<InventoryVO> inventoryVOList = getInventoryVOS(skuId,
                        realWarehouseStockQuery);
                return EISResult.ok(inventoryVOList);
            }
        }
        // Reached when the type value matches neither inventory kind.
        return EISResult.error();
    }
    /**
     * Returns real-warehouse stock rows for one product in the warehouse given by warehouseId.
     * Only the physical inventory type leads to a lookup. A null query, the channel type, any
     * other type or an empty result all yield a plain error, while a null type throws
     * BusiException.
     */
    @Override
    public EISResult querySingleProductStock(
        InventoryProductOneQuery inventoryProductOneQuery) {
        if (null != inventoryProductOneQuery) {
            Integer inventoryType = inventoryProductOneQuery.getType();
            if (null == inventoryType) {
                throw new BusiException("库存类型不能为空!");
            }
            //SKU编码为空时使用空字符串
            String skuCode =
                    (StringUtils.isEmpty(inventoryProductOneQuery.getSkuNumber())) ? ""
                            : inventoryProductOneQuery.getSkuNumber();
            List<InventoryVO> inventoryVOList = null;
            if (!InventoryTypeEnum.CHANEL_INVENTORY.getState().equals(inventoryType)
                    && InventoryTypeEnum.PHYSICAL_INVENTORY.getState().equals(inventoryType)) {
                // An empty skuCode makes the helper query all SKUs of the product instead of a
                // single one.
                inventoryVOList = getRealWarehouseProductStock(skuCode, inventoryProductOneQuery);
            }
            if(!CollectionUtils.isEmpty(inventoryVOList)){
                return EISResult.ok(inventoryVOList);
            }
        }
        return EISResult.error();
    }

    /**
     * Returns the channel stock of one SKU as a single InventoryVO, reading warehouseId as the
     * channel code. A null query, or no channel stock row, gives an error result.
     */
    @Override
    public EISResult queryDesignationProductStock(InventoryProductOneQuery inventoryProductOneQuery) {
        log.info("【查询渠道指定商品库存】:,{}", JSONObject.toJSONString(inventoryProductOneQuery));
        if (null == inventoryProductOneQuery) {
            return EISResult.error("查询参数有误，请检查!");
        }
        //SKU编码为空时使用空字符串
        String skuCode =
                (StringUtils.isEmpty(inventoryProductOneQuery.getSkuNumber())) ? ""
                        : inventoryProductOneQuery.getSkuNumber();
        InventoryVO inventoryVO = getChanenlProductStock(skuCode, inventoryProductOneQuery);
        if (null != inventoryVO) {
            return EISResult.ok(inventoryVO);
        }
        return EISResult.error("商品信息不存在!");
    }

    /**
     * 获取单品逻辑仓库存
     * @param skuCode
     * @param inventoryProductOneQuery
     * @return
     */
    private InventoryVO getChanenlProductStock(String skuCode, InventoryProductOneQuery inventoryProductOneQuery) {
        // Only the first matching channel row is used, and null safety or available quantities are
        // reported as 0.
        InventoryVO inventoryVO = null;
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        // warehouseId doubles as the channel code; a null id gives an empty code, which skips the
        // shop pinning below but is still set on the query.
        String channelCode = inventoryProductOneQuery.getWarehouseId() == null ? "": inventoryProductOneQuery.getWarehouseId().toString();
        channelSalesStockQuery.setSkuCode(skuCode);
        // Example: warehouseId 1 gives channel code "1", which equals WAREHOUSE_CHANNELCODE, so
        // the query is also restricted to WAREHOUSE_SHOPCODE; any other code leaves the shop
        // unfiltered.
        if(StringUtils.isNotBlank(channelCode) && StringUtils.equals(WAREHOUSE_CHANNELCODE, channelCode)){
            channelSalesStockQuery.setShopCode(WAREHOUSE_SHOPCODE);
        }
        channelSalesStockQuery.setChannelCode(channelCode);
        List<ChannelSalesStockDTO> channelSalesStockDTOS =  channelSalesStockService.getChannelSalesStockByQuery(channelSalesStockQuery);
        if(!CollectionUtils.isEmpty(channelSalesStockDTOS)){
            ChannelSalesStockDTO channelSalesStockDTO = channelSalesStockDTOS.get(0);
            inventoryVO = new InventoryVO();
            inventoryVO.setWarehouseId(inventoryProductOneQuery.getWarehouseId());
            inventoryVO.setProductNumber(inventoryProductOneQuery.getProductNumber());
            inventoryVO.setSafetyStock(channelSalesStockDTO.getSafeQty() == null ? 0L: channelSalesStockDTO.getSafeQty().longValue());
            inventoryVO.setStockCount((channelSalesStockDTO.getAvailableQty() == null? 0L: channelSalesStockDTO.getAvailableQty().longValue()));
            inventoryVO.setProductSkuNumber(channelSalesStockDTO.getSkuCode());
        }
        return inventoryVO;
    }
    /**
     * 获取实体仓商品库存
     *
     * @param skuCode
     * @param inventoryProductOneQuery
     *
     * @return
     */
    private List<InventoryVO> getRealWarehouseProductStock(String skuCode,
                                                             InventoryProductOneQuery inventoryProductOneQuery) {
        // Stays null, not an empty list, when the stock response is null or has no rows; the
        // caller tests it with CollectionUtils.isEmpty, which treats both cases alike.
        List<InventoryVO> inventoryVOS = null;
        // warehouseId must be non-null here because toString is called on it; its string form
        // serves as both the name lookup key and the real-warehouse code.
        String realWarehouseName =
            realWarehouseStockService
                .getRealWarehouseNameByCode(inventoryProductOneQuery.getWarehouseId().toString());
        //定义查询对象
        RealWarehouseStockQuery realWarehouseStockQuery = new RealWarehouseStockQuery();
        realWarehouseStockQuery.setRealWarehouseCode(inventoryProductOneQuery
            .getWarehouseId().toString());
        ItemDTO itemDTO = thirdPartyItemService
            .getItemByProductNumber(inventoryProductOneQuery.getProductNumber());
        // SKU names come from the item rather than from the stock rows, so a stock row whose SKU
        // is not listed on the item gets a null SKU name.
        Map<String, String> skuMap = getSkuMapByItem(itemDTO);
        List<String> skuCodes = itemDTO.getSkuDTOS().stream().map(skuDTO -> skuDTO.getSkuCode())
            .collect(Collectors.toList());
        // A given SKU narrows the query to that single code; otherwise all of the item's SKU codes
        // are requested.
        if (!StringUtils.isEmpty(skuCode)) {
            realWarehouseStockQuery.setSkuCode(skuCode);
        } else {
            realWarehouseStockQuery.setSkuCodes(skuCodes);
        }
        ResponseMsg<List<RealWarehouseStockDTO>> responseMsg = realWarehouseStockService
            .getRealWarehouseStockByStockQuery(realWarehouseStockQuery);
        if (null != responseMsg) {
            List<RealWarehouseStockDTO> realWarehouseStockDTOS = responseMsg.getData();
            if (!CollectionUtils.isEmpty(realWarehouseStockDTOS)) {
                inventoryVOS = realWarehouseStockDTOS.stream().map(realWarehouseStockDTO -> {
                    InventoryVO inventoryVO = new InventoryVO();
                    inventoryVO.setProductId(itemDTO.getProductId());
                    // Safe and available quantities are read with longValue directly, so each
                    // stock row is expected to carry both values.
                    inventoryVO.setSafetyStock(realWarehouseStockDTO.getSafeQty().longValue());
                    inventoryVO.setStockCount(realWarehouseStockDTO.getAvailableQty().longValue());
                    inventoryVO.setWarehouseName(realWarehouseName);
                    inventoryVO.setWarehouseId(inventoryProductOneQuery.getWarehouseId());
                    inventoryVO.setProductNumber(inventoryProductOneQuery.getProductNumber());
                    inventoryVO.setProductName(itemDTO.getProductName());
                    inventoryVO.setProductSkuNumber(realWarehouseStockDTO.getSkuCode());
                    inventoryVO.setProductSkuName(skuMap.get(realWarehouseStockDTO.getSkuCode()));
                    return inventoryVO;
                }).collect(Collectors.toList());
            }
        }
        return inventoryVOS;
    }

    /**
     * 返回SKU编码和SKU名称的映射
     */
    private Map<String, String> getSkuMapByItem(ItemDTO itemDTO) {
        // Example: SKUs (A, "Red") and (B, "Blue") give {A=Red, B=Blue}. A repeated code keeps the
        // last name, and a null item or an empty SKU list gives an empty map.
        Map<String, String> returnMap = Maps.newHashMap();
        if (null != itemDTO && !CollectionUtils.isEmpty(itemDTO.getSkuDTOS())) {
            for (SkuDTO skuDTO : itemDTO.getSkuDTOS()) {
                returnMap.put(skuDTO.getSkuCode(), skuDTO.getSkuName());
            }
        }
        return returnMap;
    }

    /**
     * @return EISResult
     * @Description 库存同步
     * @Param [synchronousParam]
     */
    @Override
    public EISResult synchronous(SynchronousParam synchronousParam) {
        // 对订单入参合法性进行校验
        if (null == synchronousParam.getOnlineProductSkuId() || null == synchronousParam.getWarehouseId() || CollectionUtils
                .isEmpty(synchronousParam.getSkus()) ){
            // Requests missing the online SKU id, the warehouse id or the SKU list are rejected
            // with this error code before any conversion happens.
            return  EISResult.error(500,"NROS-SBC-INVENTORYCENTER-0003");
        }
        // Converts a POS stock sync into one stock record and applies it as a full or incremental
        // change, and for the machine-warehouse type then publishes the record on TOPIC. Each SKU
        // becomes one signed order line. The change-type string picks fullChange for TOTAL and
        // increseChange for INCREASE; any other value calls neither, yet the method still returns
        // ok.
        List<PhysicalInventoryParam> physicalInventoryParams = synchronous2RealWarehouseStockParam(synchronousParam);

        //增量as增加   全量as更新
        String changeType = String.valueOf(synchronousParam.getSyncType());
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(physicalInventoryParams)) {
            RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
            List<OrderSkuParam> orderSkuQtys = new ArrayList<>();
            // All SKUs share one record param. Each pass copies that SKU's header fields onto it,
            // so the last SKU's values remain, while orderSkuQtys gains one line per SKU.
            for (PhysicalInventoryParam physicalInventoryParam : physicalInventoryParams) {
                RealWarehouseStockParam realWarehouseStockParam = new RealWarehouseStockParam();
                BeanUtils.copyProperties(physicalInventoryParam, realWarehouseStockParam);
                BeanUtils.copyProperties(physicalInventoryParam, realWarehouseStockRecordParam);
                OrderSkuParam orderSkuQty = new OrderSkuParam();
                BeanUtils.copyProperties(physicalInventoryParam, orderSkuQty);
                orderSkuQtys.add(orderSkuQty);
                // receiptType must parse as an integer; a non-numeric value throws
                // NumberFormatException here, outside the try blocks below.
                realWarehouseStockRecordParam.setRecordType(Integer.valueOf(synchronousParam.getReceiptType()));
                realWarehouseStockRecordParam.setOrderSkuQtys(orderSkuQtys);
            }
            // A failure in the remote record call is logged and reported as an error result, and
            // no message is sent.
            try {
                if (ChangeTypeEnum.TOTAL.getValue().equals(changeType)) {
                    realWarehouseStockRecordServiceProxy.fullChange(realWarehouseStockRecordParam);
                } else if (ChangeTypeEnum.INCREASE.getValue().equals(changeType)) {
                    realWarehouseStockRecordServiceProxy.increseChange(realWarehouseStockRecordParam);
                }
            } catch (Exception ex) {
                log.error("【POS同步异常】,{}", JSONObject.toJSON(realWarehouseStockRecordParam), ex);
                return EISResult.error("POS同步异常");
            }
            // Publishing runs only after the record call succeeded; a send failure is only logged,
            // and the method still returns ok.
            try {
                // 同步扣库存成功往MQ里发送对应的库存发生变更的数据,这里写死为药贩机
                if (synchronousParam.getIsMachineWarehouse() != null
                        && RealWarehouseTypeEnum.DRUG_VENDING_MACHINE_WAREHOUSE.getValue() == synchronousParam.getIsMachineWarehouse().intValue()) {
                    // The message body holds the record param under data, plus a fixed content
                    // type, a text label and an empty status field.
                    net.sf.json.JSONObject msg = new net.sf.json.JSONObject();
                    msg.put("data", realWarehouseStockRecordParam);
                    msg.put("contentType", "STOCK_SYNC");
                    msg.put("content", "库存数据同步");
                    msg.put("contentStatus", "");
                    inventoryApiProducer.sendMsg(msg, TOPIC);
                }
            } catch (Exception ex) {
                log.error("【库存变更消息发送异常】,{}", JSONObject.toJSON(realWarehouseStockRecordParam), ex);
            }

        }
        return EISResult.ok();
    }

    /**
     * Records a return form as two stock records sharing one param: a sale record for the
     * returning company, then, after switching the shop code, a reverse record for the target
     * company. Address, form number and item list are required. Each item's amount must parse as
     * an integer, or Integer.valueOf throws NumberFormatException.
     */
    @Override
    public EISResult returnFormSynchronous(ReturnFormParam returnFormParam) {
        ResponseResult responseResult = new ResponseResult();
        if (null == returnFormParam) {
            return EISResult.error(500,"请求入参不能未空，请检查!");
        }
        // 验证合法性
        if (StringUtils.isEmpty(returnFormParam.getAddress()) || StringUtils
                .isEmpty(returnFormParam.getReturnFormNumber())) {
            return  EISResult.error(500,"退货单编号和退货地址不能为空，请检查!");
        }

        List<ItemParam> itemList = returnFormParam.getList();
        if (org.apache.commons.collections.CollectionUtils.isEmpty(itemList)) {
            return EISResult.error(500,"退货信息不完整，请检查参数");
        }
        RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();

        List<OrderSkuParam> orderSkuQtys = itemList.stream().map(itemParam -> {
            OrderSkuParam orderSkuParam = new OrderSkuParam();
            // The order line's SKU code is taken from the item's skuName field.
            orderSkuParam.setSkuCode(itemParam.getSkuName());
            orderSkuParam.setQty(Integer.valueOf(itemParam.getAmount()));
            return orderSkuParam;
        }).collect(Collectors.toList());
        realWarehouseStockRecordParam.setShopCode(returnFormParam.getReturnCompany());
        realWarehouseStockRecordParam.setSourceRecordCode(returnFormParam.getReturnFormNumber());
        realWarehouseStockRecordParam.setOrderSkuQtys(orderSkuQtys);
        realWarehouseStockRecordServiceProxy.addDetailSaleRecord(realWarehouseStockRecordParam);
        // The shop code is changed only after the first call returns, so the sale record carries
        // the return company and the reverse record the target company; both share the same lines
        // and source record code.
        realWarehouseStockRecordParam.setShopCode(returnFormParam.getTargetCompany());
        realWarehouseStockRecordServiceProxy.addDetailReverseRecord(realWarehouseStockRecordParam);
        return EISResult.ok();
    }

    /**
     * Converts one real-warehouse stock row into a VO. The warehouse code must be numeric because
     * it is parsed with Long.valueOf, and each call makes one remote lookup for the warehouse
     * name.
     */
    private InventoryVO dTO2InventoryVO(RealWarehouseStockDTO realWarehouseStockDTO) {
        InventoryVO inventoryVO = new InventoryVO();
        inventoryVO.setProductSkuNumber(realWarehouseStockDTO.getSkuCode());
        List<String> ids = new ArrayList<>();
        ids.add(realWarehouseStockDTO.getSkuCode());
        inventoryVO.setWarehouseId(Long.valueOf(realWarehouseStockDTO.getRealWarehouseCode()));
        inventoryVO.setSafetyStock(realWarehouseStockDTO.getSafeQty().longValue());
        inventoryVO.setStockCount(realWarehouseStockDTO.getAvailableQty().longValue());
        inventoryVO.setWarehouseName(realWarehouseFeignProxy
                .getRealWarehouseByCode(realWarehouseStockDTO.getRealWarehouseCode())
                .getData().getRealWarehouseName());
        return inventoryVO;
    }

    /**
     * Converts a channel stock row by looking up the real warehouse of its shop, at one remote
     * call per row. The VO's channel id is the stock row's own id, and no quantities are copied.
     */
    private LogicalInventoryVO dTO2LogicalInventoryVO(ChannelSalesStockDTO channelSalesStockDTO) {
        LogicalInventoryVO logicalInventoryVO = new LogicalInventoryVO();
        RealWarehouseDTO realWarehouseDTO = realWarehouseFeignProxy
                .getRealWarehouseByShopCode(channelSalesStockDTO.getShopCode())
                .getData();
        logicalInventoryVO.setWarehouseId(realWarehouseDTO.getId());
        logicalInventoryVO.setWarehouseName(realWarehouseDTO.getRealWarehouseName());
        logicalInventoryVO.setChannelId(channelSalesStockDTO.getId());
        logicalInventoryVO.setProductSkuId(channelSalesStockDTO.getSkuCode());
        return logicalInventoryVO;
    }

    /**
     * Sets the SKU on the caller's query before fetching, so the shared query from
     * queryProductStocksOne is overwritten on each loop pass; rows map one to one onto VOs.
     */
    private List<InventoryVO> getInventoryVOS(String skuCode,
                                              RealWarehouseStockQuery stockQuery) {
        stockQuery.setSkuCode(skuCode);
        List<RealWarehouseStockDTO> realWarehouseStockDTOList = realWarehouseStockFeignProxy
                .getRealWarehouseStock(stockQuery).getData();
        List<String> skuCodes = new ArrayList<>();
        List<InventoryVO> inventoryVOList = new ArrayList<>();
        for (RealWarehouseStockDTO realWarehouseStockDTO : realWarehouseStockDTOList) {
            InventoryVO inventoryVO = dTO2InventoryVO(realWarehouseStockDTO);
            inventoryVOList.add(inventoryVO);
        }
        return inventoryVOList;
    }

    /**
     * Follows the same pattern as getInventoryVOS for channel stock: it sets the SKU on the passed
     * query, fetches rows through the feign proxy, and maps each row with a warehouse lookup.
     */
    private List<LogicalInventoryVO> getLogicalInventoryVOS(String skuCode, ChannelSalesStockQuery query) {
        query.setSkuCode(skuCode);
        List<ChannelSalesStockDTO> logicalInventoryDTOList = channelSalesStockFeignProxy
                .getChannelSalesStocks(query).getData();
        List<LogicalInventoryVO> inventoryVOList = new ArrayList<>();
        for (ChannelSalesStockDTO channelSalesStockDTO : logicalInventoryDTOList) {
            LogicalInventoryVO logicalInventoryVO = dTO2LogicalInventoryVO(channelSalesStockDTO);
            inventoryVOList.add(logicalInventoryVO);
        }
        return inventoryVOList;
    }

    /**
     * Builds one PhysicalInventoryParam per SKU. The shared header fields (warehouse, safety
     * stock, receipt type, sync type, modified time) are copied into each, and the product number,
     * receipt number and sync date are attached as extInfo JSON.
     */
    private List<PhysicalInventoryParam> synchronous2RealWarehouseStockParam(SynchronousParam synchronousParam) {
        List<ProductParam> productParams = synchronousParam.getSkus();
        List<PhysicalInventoryParam> paramList = new ArrayList();
        for (ProductParam productParam : productParams) {
            PhysicalInventoryParam param = new PhysicalInventoryParam();
            param.setRealWarehouseCode(synchronousParam.getWarehouseId());
            param.setIsMachineWarehouse(synchronousParam.getIsMachineWarehouse());
            param.setSafeQty(synchronousParam.getSafetyStock());
            param.setSourceRecordCode(synchronousParam.getProductNumber());
            param.setInvoiceType(synchronousParam.getReceiptType());
            // The sync date string is parsed into the modified time with the yyyy-MM-dd HH:mm:ss
            // pattern.
            param.setGmtModified(DateUtil.strToDate(synchronousParam.getSyncDate(), "yyyy-MM-dd HH:mm:ss"));
            param.setChangeType(synchronousParam.getSyncType());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productNumber", synchronousParam.getProductNumber());
            jsonObject.put("receiptNo", synchronousParam.getReceiptNo());
            jsonObject.put("syncDate", synchronousParam.getSyncDate());
            param.setExtInfo(jsonObject);
            //门店编码由门店id和仓库id拼接
            param.setShopCode(synchronousParam.getShopId() + synchronousParam.getWarehouseId());
            // receiptType is parsed again on every pass; it must be numeric, or Integer.parseInt
            // throws NumberFormatException.
            int receiptType = Integer.parseInt(synchronousParam.getReceiptType());
            //出库类单据数量取负值
            if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.SHOP_PURCHASE_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.ALLOT_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.REVIEW_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.FREEZE_OUT_WAREHOUSE.getValue() == receiptType) {
                // Outbound receipt types are negated by putting a minus sign in front of the
                // quantity text, e.g. quantity "5" becomes -5; other receipt types keep the
                // quantity as given.
                param.setQty(Integer.valueOf("-" + productParam.getQuantity()));
            } else {
                param.setQty(Integer.valueOf(productParam.getQuantity()));
            }
            param.setSkuCode(productParam.getSkuNumber());
            paramList.add(param);
        }
        return paramList;
    }

    /**
     * Returns the first channel stock row matching channel, shop and SKU as a ChannelStockDTO,
     * with safeQty copied into safetyStock; no matching row gives an error result.
     */
    @Override
    public EISResult getChannelSalesStockByQuery(String channelCode, String shopCode, String skuCode) {
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        channelSalesStockQuery.setSkuCode(skuCode);
        channelSalesStockQuery.setShopCode(shopCode);
        channelSalesStockQuery.setChannelCode(channelCode);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = channelSalesStockService.getChannelSalesStockByQuery(channelSalesStockQuery);
        if (!CollectionUtils.isEmpty(channelSalesStockDTOS)){
            ChannelSalesStockDTO channelSalesStockDTO = channelSalesStockDTOS.get(0);
            ChannelStockDTO channelStockDTO = new ChannelStockDTO();
            channelStockDTO.setChannelCode(channelSalesStockDTO.getChannelCode());
            channelStockDTO.setShopCode(channelSalesStockDTO.getShopCode());
            channelStockDTO.setSkuCode(channelSalesStockDTO.getSkuCode());
            channelStockDTO.setAvailableQty(channelSalesStockDTO.getAvailableQty());
            channelStockDTO.setSafetyStock(channelSalesStockDTO.getSafeQty());
            return EISResult.ok(channelStockDTO);
        }
        return EISResult.error("查询渠道库存不存在!");
    }
}
