/*
 * Maintains per-channel, per-shop, per-SKU sales stock rows and keeps them in step with virtual
 * warehouse stock, virtual and real warehouse out records, and real warehouse stock as orders are
 * locked, paid, split or released. Reads either return stored channel rows directly or derive
 * sellable quantity from the virtual warehouses linked to a channel and shop. Order flows validate
 * the request, check virtual stock, write a virtual record, move virtual stock, adjust channel
 * rows through read-compute-write updates via updateChannelStore, then ask the virtual warehouse
 * service to sync channel stock. Most channel changes end with sendSalesStockMQ, which re-reads
 * the affected rows and hands them to the sync producer. The paid flow depends on
 * createVistualRecordInfoByOrder storing its record on the order before pushChannelShopOrder reads
 * it back.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockAllotRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseAdapterEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockAllotRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.producer.ChannelStockSyncProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 渠道可供销售库存
 * @see     ChannelSalesStockServiceImpl
 */
@Service
public class ChannelSalesStockServiceImpl implements ChannelSalesStockService {

    private static final Logger log = LoggerFactory.getLogger(ChannelSalesStockServiceImpl.class);


    /**
     * Used only at the end of lockVirtualWarehouseStockAndSaveDetails, where the whole order
     * request is stored under a key built from the order number.
     */
    @Autowired
    private CacheUtils cacheUtils;

    @Autowired
    private ChannelSalesStockDomain channelSalesStockDomain;

    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;
    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;
    @Autowired
    private VirtualWarehouseStockRecordDomain virtualWarehouseStockRecordDomain;
    @Autowired
    private VirtualWarehouseStockRecordDetailDomain virtualWarehouseStockRecordDetailDomain;
    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;
    @Autowired
    private RealVirtualStockAllotRelationDomain realVirtualStockAllotRelationDomain;
    @Autowired
    private RealWarehouseStockDomain realWarehouseStockDomain;
    @Autowired
    private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;
    @Autowired
    private ChannelSalesStockChangeRecordDomain channelSalesStockChangeRecordDomain;

    /**
     * Used only by filterOfflineGetGoodsChannelSales to look up the real warehouse bound to each
     * shop.
     */
    @Autowired
    private RealWarehouseService realWarehouseService;

    /**
     * Receives lists of channel stock DTOs to push outward; sendSalesStockMQ and the update
     * methods call it after a change has been written.
     */
    @Autowired
    private ChannelStockSyncProducer channelStockSyncProducer;

    /**
     * Its syncVirtualWarehouseStockToChannel is called at the end of the lock, unlock, push and
     * release flows with the virtual record that was just processed.
     */
    @Autowired
    private VirtualWarehouseStockService virtualWarehouseStockService;

    /**
     * 根据渠道类型、渠道店铺Code和商品Code获取渠道对外可供销售的渠道库存
     *
     * @param channelSalesStockQuery 渠道可供销售库存查询条件实体
     * @return 渠道对外可供销售的渠道库存
     */
    public Integer getChannelStockByChannelCodeAndShopcodeAndSkuCode(ChannelSalesStockQuery channelSalesStockQuery) {
        // Returns availableQty of the first row the domain returns for the query, or 0 when no row
        // matches; further matching rows are ignored, unlike the list variant below, which sums
        // them.
        Integer salesStockCount = 0;
        List<ChannelSalesStockDTO> channelSalesStockDTOS = channelSalesStockDomain.
                getChannelSalesStock(channelSalesStockQuery);
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOS)){
            salesStockCount = channelSalesStockDTOS.get(0).getAvailableQty();
        }
        return salesStockCount;
    }

    /**
     * Builds a map from each requested SKU code to the sum of availableQty over all returned rows
     * with that SKU. For example, rows A=4 and A=6 give A=10. SKUs with no returned row get no
     * entry. The nested loop costs SKUs times rows comparisons.
     */
    public Map<String, Integer> getChannelStockByChannelCodeAndShopcodeAndSkuCodeList(ChannelSalesStockQuery channelSalesStockQuery) {
        Map<String, Integer> saleStockMap = Maps.newHashMap();
        List<ChannelSalesStockDTO> channelSalesStockDTOS = channelSalesStockDomain.
                getChannelSalesStock(channelSalesStockQuery);
        List<String> skuCodes = channelSalesStockQuery.getSkuCodes();
        // Both the query result and the requested SKU list must be non-empty; otherwise an empty
        // map is returned.
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOS) && CollectionUtils.isNotEmpty(skuCodes)){
            for (String skuCode : skuCodes) {
                for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOS) {
                    if(StringUtils.equals(skuCode, channelSalesStockDTO.getSkuCode())){
                        // The first matching row seeds the entry, and later rows for the same SKU
                        // add to it.
                        if( saleStockMap.containsKey(skuCode)){
                            Integer salesStock = saleStockMap.get(skuCode);
                            saleStockMap.put(skuCode, salesStock + channelSalesStockDTO.getAvailableQty());
                        }else{
                            saleStockMap.put(skuCode, channelSalesStockDTO.getAvailableQty());
                        }
                    }
                }
            }
        }
        return saleStockMap;
    }

    /**
     * 根据渠道店铺Code和商品Code获取虚拟仓可供销售的虚拟仓库存
     *
     * @param channelSalesStockQuery 渠道可供销售库存查询条件实体
     * @return 虚拟仓可供销售库存
     */
    public Integer getSaleStockByChannelCodeAndShopcodeAndSkuCode(ChannelSalesStockQuery channelSalesStockQuery) {
        // Derives sellable stock for one SKU from the virtual warehouses linked to the query's
        // channel and shop, rather than from stored channel rows. The relation lookup uses only
        // channel and shop, so the 105216 error means the shop has no linked warehouse at all,
        // whatever the SKU. A linked warehouse without a stock row for the SKU adds nothing.
        Integer salesStockCount = 0;
        VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery = new VirtualChannelStockSyncRelationQuery();
        virtualChannelStockSyncRelationQuery.setChannelCode(channelSalesStockQuery.getChannelCode());
        virtualChannelStockSyncRelationQuery.setShopCode(channelSalesStockQuery.getShopCode());
        List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationList = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(virtualChannelStockSyncRelationQuery);
        if(virtualChannelStockSyncRelationList.isEmpty()){
            log.error("Channelcode:{}, Shopcode:{}, SkuCode:{}, 虚拟仓库与渠道店铺匹配关系未找到!", channelSalesStockQuery.getChannelCode(),
                    channelSalesStockQuery.getShopCode(), channelSalesStockQuery.getSkuCode());
            throw new BusiException("105216", "虚拟仓库与渠道店铺关系未找到");
        }
        for (VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO : virtualChannelStockSyncRelationList) {
            Integer salesCountTemp = 0;
            VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockDomain.
                    selectByVirtualWarehouseCodeAndSkuCode(virtualChannelStockSyncRelationDTO.getVirtualWarehouseCode(), channelSalesStockQuery.getSkuCode());
            if(null == virtualWarehouseStockDTO){
                continue;
            }
            // An exclusive relation passes the warehouse's whole availableQty and a share relation
            // passes a percentage of it. Any other sync type leaves salesCountTemp at 0, so that
            // warehouse adds nothing.
            if (Constant.SYNC_TYPE_EXCLUSIVE.equals(virtualChannelStockSyncRelationDTO.getSyncType())) {
                salesCountTemp = virtualWarehouseStockDTO.getAvailableQty();
            } else if (Constant.SYNC_TYPE_SHARE.equals(virtualChannelStockSyncRelationDTO.getSyncType())) {
                // The product is divided by 100.0 and floored, so fractions are dropped per
                // warehouse before summing. For example, 57 available at rate 30 gives 1710 /
                // 100.0 = 17.1, floored to 17.
                salesCountTemp = (int) Math.floor(virtualWarehouseStockDTO.getAvailableQty() * virtualChannelStockSyncRelationDTO.getSyncRate() / 100.0);
            }
            salesStockCount += salesCountTemp;
        }
        return salesStockCount;
    }

    /**
     * Calls the single-SKU method once per requested SKU and maps each code to its result. An
     * exception from any call, such as the missing-relation error, aborts the whole map. An empty
     * or null SKU list returns an empty map without reading any relation.
     */
    public Map<String, Integer> getSaleStockByChannelCodeAndShopcodeWithSkuCodes(ChannelSalesStockQuery channelSalesStockQuery) {
        Map<String, Integer> saleStockMap  = Maps.newHashMap();
        List<String> skuCodes = channelSalesStockQuery.getSkuCodes();
        if(CollectionUtils.isNotEmpty(skuCodes)){
            // One query object is reused, with only its SKU code changed on each pass; this works
            // because each call has read the SKU before the next assignment.
            ChannelSalesStockQuery channelSalesStockQueryTemp = new ChannelSalesStockQuery();
            channelSalesStockQueryTemp.setChannelCode(channelSalesStockQuery.getChannelCode());
            channelSalesStockQueryTemp.setShopCode(channelSalesStockQuery.getShopCode());
            for (String skuCode : skuCodes) {
                channelSalesStockQueryTemp.setSkuCode(skuCode);
                saleStockMap.put(skuCode, getSaleStockByChannelCodeAndShopcodeAndSkuCode(channelSalesStockQueryTemp));
            }
        }
        return saleStockMap;
    }

    public List<ChannelSalesStockDTO> getChannelSaleStocks(ChannelSalesStockQuery channelSalesStockQuery) {
        List<ChannelSalesStockDTO> channelSalesStockDTOList = channelSalesStockDomain.
                getChannelSalesStock(channelSalesStockQuery);
        // Normalises an empty or null domain result to a fresh empty list, so callers can iterate
        // without null checks.
        return CollectionUtils.isEmpty(channelSalesStockDTOList) ? new ArrayList<>() : channelSalesStockDTOList;
    }

    /**
     * 根据条件统计渠道可供销售库存数目
     *
     * @param channelSalesStockQuery 渠道可供销售库存查询条件实体
     * @return 渠道可供销售库存
     */
    public Integer getCounts(ChannelSalesStockQuery channelSalesStockQuery) {
        return null;
    }

    /**
     * Runs the shared lock flow for one order and returns the fixed success code "0"; failures
     * surface only as exceptions from that flow.
     */
    @Transactional(rollbackFor = Exception.class)
    public String lockAndDecrByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam) {
        lockVirtualWarehouseStockAndSaveDetails(channelOrderParam);
        return "0";
    }

    /**
     * Rejects an empty or null list with 105001, then locks each order in list order through the
     * same flow as the single call. An exception on one order stops the loop before later orders
     * run.
     */
    public String batchLockAndDecrByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParamList) {
        if(CollectionUtils.isEmpty(channelOrderParamList)){
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
        for (ChannelOrderParam channelOrderParam : channelOrderParamList) {
            lockVirtualWarehouseStockAndSaveDetails(channelOrderParam);
        }
        return "0";
    }

    /**
     * 校验库存，创建虚拟仓出库明细记录，修改渠道销售库存，修改虚拟仓库存，将修改信息放到缓存中待后续使用
     * @param channelOrderParam
     */
    @Transactional(rollbackFor = Exception.class)
    public void lockVirtualWarehouseStockAndSaveDetails(ChannelOrderParam channelOrderParam) {
        //1.基本入参校验
        validChannelOrderInfo(channelOrderParam);

        //2.根据渠道，商品判断可用虚拟仓库存，不然抛异常
        String virtualWarehouseCode = getVirwarehouseStockByChannelCodeAndShopCode(channelOrderParam);

        // Lock flow for an unpaid order. It validates, checks that the shop's virtual warehouse
        // covers every SKU, writes an INIT virtual out record, locks virtual available stock,
        // locks each SKU on the channel rows, syncs channel stock, and finally caches the request
        // under "inventory:order" followed directly by the order number (order A1 gives key
        // inventory:orderA1). The record must be created before the lock call because the same
        // param object, carrying the detail lines, is passed to both.
        List<OrderSkuParam> orderSkuParamList = channelOrderParam.getOrderSkuQty();
        //3.创建虚拟仓出库记录和明细信息
        Date now = DateUtil.getNow();
        // Detail lines are built from the request as sent, not from the merged list used for the
        // stock check, so a SKU listed twice yields two detail lines.
        List<VirtualWarehouseStockRecordDetailParam> virtualWarehouseStockRecordDetailParamsList =
                orderSkuParamList.stream().map(s -> {
                    VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam =
                            new VirtualWarehouseStockRecordDetailParam();
                    virtualWarehouseStockRecordDetailParam.setSkuCode(s.getSkuCode());
                    virtualWarehouseStockRecordDetailParam.setSkuQty(s.getQty());
                    virtualWarehouseStockRecordDetailParam.setStatus(StatusEnum.ENABLE.getState());
                    virtualWarehouseStockRecordDetailParam.setGmtCreate(now);
                    return virtualWarehouseStockRecordDetailParam;
                }).collect(Collectors.toList());
        VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam = new VirtualWarehouseStockRecordParam();
        virtualWarehouseStockRecordParam.setVirtualWarehouseCode(virtualWarehouseCode);
        virtualWarehouseStockRecordParam.setSourceRecordCode(channelOrderParam.getOrderNo());
        // The record starts in INIT status; unlockVirtualWarehouseStockAndSaveDetails later finds
        // it again by this order number as the source record code.
        virtualWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        virtualWarehouseStockRecordParam.setRecordDetails(virtualWarehouseStockRecordDetailParamsList);
        virtualWarehouseStockRecordDomain.createVirtualWarehouseOutStockRecord(virtualWarehouseStockRecordParam);

        //4.虚拟仓可用减销售
        virtualWarehouseStockDomain.lockVirtualWarehouseAvailableStock(virtualWarehouseStockRecordParam);

        //5.渠道可用减锁定 sku
        for (OrderSkuParam orderSkuParam : orderSkuParamList) {
            ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
            channelSalesStockParam.setLockQty(orderSkuParam.getQty());
            channelSalesStockParam.setSkuCode(orderSkuParam.getSkuCode());
            channelSalesStockParam.setChannelCode(channelOrderParam.getChannelCode());
            channelSalesStockParam.setShopCode(channelOrderParam.getShopCode());
            // A channel row changes only if it has enough availableQty. The MQ push follows only
            // when exactly one row was updated, so zero or several updated rows send nothing.
            int  updateNum = lockQtyByShopCodeAndSkuCode(channelSalesStockParam);
            if(1 == updateNum){
                sendSalesStockMQ(channelSalesStockParam);
            }
        }

        //6.同步虚拟仓库存到相关渠道店铺库存
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(virtualWarehouseStockRecordParam);


        //将扣减库存信息放入至缓存，用于后续确定渠道方拆单情况时获取占用的虚拟仓库存SKU数量信息
        cacheUtils.set("inventory:order" + channelOrderParam.getOrderNo(), channelOrderParam);
    }

    /**
     * 根据分配关系，创建相关实物仓出库单，
     * 修改渠道销售库存和已占用，修改虚拟仓可用减可售
     * @param channelOrderParam
     */
    @Transactional(rollbackFor = Exception.class)
    public ChannelOrderDTO pushChannelShopOrder(ChannelOrderParam channelOrderParam) {
        // Posts a paid order. It deducts virtual stock, allocates the SKUs across real warehouses,
        // builds one sell-out record per real warehouse, moves channel stock from available to
        // sold, syncs, and returns the split result. The virtual record param is the one
        // createVistualRecordInfoByOrder stored on the order, so that call must run first, as it
        // does in reduceSalesStockAfterPayment.
        VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam =
                channelOrderParam.getVirtualWarehouseStockRecordParam();
        //扣减虚拟仓库存
        virtualWarehouseStockDomain.deductVirtualWarehouseStock(virtualWarehouseStockRecordParam);

        // Detail lines come from the stored param when it carries any, otherwise from the domain
        // by the record code; if both are empty, the order fails with 105436.
        List<VirtualWarehouseStockRecordDetailDTO> virtualWarehouseStockRecordDetailDTOS;
        //优先使用参数中的库存明细，如果为空，再使用库存明细代码查询库存明细信息
        if(null!=virtualWarehouseStockRecordParam
                && CollectionUtils.isNotEmpty(virtualWarehouseStockRecordParam.getRecordDetails())){
            virtualWarehouseStockRecordDetailDTOS =
                    VirtualWarehouseStockRecordDetailConvertor.INSTANCE.paramsToDtos(virtualWarehouseStockRecordParam.getRecordDetails());
        }else{
            virtualWarehouseStockRecordDetailDTOS =
                    virtualWarehouseStockRecordDetailDomain.getVirtualWarehouseStockRecords(virtualWarehouseStockRecordParam.getRecordCode());
        }

        if(virtualWarehouseStockRecordDetailDTOS.isEmpty()){
            throw new BusiException("105436", "查询虚仓分配单明细失败，请检查参数");
        }
        // Each detail line becomes one SKU quantity query. Lines are not merged here, so the
        // allocation and the channel updates below see every line separately.
        List<OrderSkuQuery> orderSkuQueryList = virtualWarehouseStockRecordDetailDTOS.stream().map(s->{
            OrderSkuQuery orderSkuQuery = new OrderSkuQuery();
            orderSkuQuery.setSkuCode(s.getSkuCode());
            orderSkuQuery.setQty(s.getSkuQty());
            return orderSkuQuery;
        }).collect(Collectors.toList());

        // A plain SKU code list in detail order, duplicates kept, passed alongside the quantities
        // to the allocation lookup.
        List<String> skuCodes = virtualWarehouseStockRecordDetailDTOS.stream().map(s->{
            return s.getSkuCode();
        }).collect(Collectors.toList());

        //根据虚拟仓关联实物仓
        RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam = new RealVirtualStockAllotRelationParam();
        realVirtualStockAllotRelationParam.
                setVirtualWarehouseCode(virtualWarehouseStockRecordParam.getVirtualWarehouseCode());
        realVirtualStockAllotRelationParam.setSkuCodes(skuCodes);
        realVirtualStockAllotRelationParam.setSkuQueryList(orderSkuQueryList);
        // Each returned element pairs one real warehouse with the SKU quantities allotted to it;
        // the number of elements later decides whether the order counts as split.
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationDTOS = realVirtualStockAllotRelationDomain.realWarehouseAllot(realVirtualStockAllotRelationParam);

        // Collects every built out record, whether saved or not, for the split result returned at
        // the end.
        List<RealWarehouseStockRecordParam> recordParams = new ArrayList<>();
        //实物仓模拟出库
        for (RealVirtualStockAllotRelationDTO relationE : realVirtualStockAllotRelationDTOS) {
            //更新实物仓与虚拟仓发货数量
            RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParamTemp =
                    new RealVirtualStockAllotRelationParam();
            realVirtualStockAllotRelationParamTemp.setRealWarehouseCode(relationE.getRealWarehouseCode());
            realVirtualStockAllotRelationParamTemp.setVirtualWarehouseCode(relationE.getVirtualWarehouseCode());
            realVirtualStockAllotRelationParamTemp.setSkuQueryList(relationE.getSkuQtyDTOList());
            // Reduces the allot relation between this real warehouse and the virtual warehouse by
            // the quantities just assigned to it, for every delivery type.
            realVirtualStockAllotRelationDomain.deductRealVirtualStockAllotRelation(realVirtualStockAllotRelationParamTemp);

            RealWarehouseParam realWarehouseParam = new RealWarehouseParam();
            realWarehouseParam.setRealWarehouseCode(relationE.getRealWarehouseCode());

            RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
            realWarehouseStockRecordParam.setSourceRecordCode(channelOrderParam.getOrderNo());
            realWarehouseStockRecordParam.
                    setRecordType(RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue());
            realWarehouseStockRecordParam.setOutRealWarehouseCode(relationE.getRealWarehouseCode());
            realWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            // A new record code with the out-warehouse prefix is generated per real warehouse, and
            // every detail line of that record carries the same code.
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.OUT_WAREHOUSE.getPrefix());
            realWarehouseStockRecordParam.setRecordCode(recordCode);
            // The record total is the sum of its lines; for example, lines of 2 and 3 give a total
            // of 5.
            int total = 0;
            List<RealWarehouseStockRecordDetailParam> recordDetailES = new ArrayList<>();
            Date now = DateUtil.getNow();
            for (OrderSkuQuery skuQtyE : relationE.getSkuQtyDTOList()) {
                total += skuQtyE.getQty();
                RealWarehouseStockRecordDetailParam stockRecordDetailParam = new RealWarehouseStockRecordDetailParam();
                stockRecordDetailParam.setRecordCode(recordCode);
                stockRecordDetailParam.setSkuCode(skuQtyE.getSkuCode());
                stockRecordDetailParam.setSkuQty(skuQtyE.getQty());
                stockRecordDetailParam.setStatus(StatusEnum.ENABLE.getState());
                stockRecordDetailParam.setGmtCreate(now);
                recordDetailES.add(stockRecordDetailParam);

            }
            realWarehouseStockRecordParam.setRecordDetails(recordDetailES);
            realWarehouseStockRecordParam.setRecordTotalQty(total);
            //配送类型为全链路时出库
            if(null!=channelOrderParam.getDeliveryType()
                    && DeliveryTypeEnum.EC_DELIVERY.getValue()==channelOrderParam.getDeliveryType()){
                //修改实物仓可用库存和已锁定库存
                realWarehouseStockDomain.deductStockFromAvailable2Lock(realWarehouseStockRecordParam);
                // Only for EC delivery is real stock moved from available to locked and the record
                // persisted with its details; for other delivery types the record exists only in
                // memory.
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
            }
            // Added for every delivery type, so the returned split orders list record codes that
            // were saved only in the EC case.
            recordParams.add(realWarehouseStockRecordParam);
        }
        // One sold-quantity param and two change records are produced per detail line, all keyed
        // by the order's channel and shop.
        List<ChannelSalesStockParam> channelSalesStockParams = new ArrayList<>();
        List<ChannelSalesStockChangeRecordParam> changeRecordParams = new ArrayList<>();

        for (OrderSkuQuery orderSkuQuery : orderSkuQueryList) {
            //减掉可用数，并将已销售量相应增加
            ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
            channelSalesStockParam.setSoldQty(orderSkuQuery.getQty());
            channelSalesStockParam.setSkuCode(orderSkuQuery.getSkuCode());
            channelSalesStockParam.setChannelCode(channelOrderParam.getChannelCode());
            channelSalesStockParam.setShopCode(channelOrderParam.getShopCode());
            channelSalesStockParams.add(channelSalesStockParam);
            // The change records are built before the update below because
            // createChannelSalesRecord reads the current row to fill the before values; building
            // them afterwards would record post-update numbers as the starting point.
            createChannelSalesRecord(changeRecordParams, orderSkuQuery.getQty(), orderSkuQuery.getSkuCode(), channelOrderParam.getChannelCode(), channelOrderParam.getShopCode());
        }
        // Change records are saved even if the following update touches no row.
        channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecordBatch(changeRecordParams);
        Integer integer = updateBatchAvailableAndSoldQtyByShopCodeAndSkuCode(channelSalesStockParams);
        // MQ pushes go out for every SKU if any row changed at all; a zero total sends none.
        if(integer != 0 ){
            for (ChannelSalesStockParam channelSalesStockParamTemp : channelSalesStockParams) {
                sendSalesStockMQ(channelSalesStockParamTemp);
            }
        }
        //同步虚仓可用库存
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(virtualWarehouseStockRecordParam);


        // One allocation element means one real warehouse and marks the result as not split, and
        // two or more mark it as split. An empty allocation list also takes the split branch, with
        // no split orders in the result.
        ChannelOrderDTO result ;
        //判断是否有拆单
        if(realVirtualStockAllotRelationDTOS.size() == 1){
            result = createRealWarehouseRecord(
                    channelOrderParam.getOrderNo(), RealWarehouseAdapterEnum.NOT_SPLITORDER.getValue(), recordParams);
        } else {
            result = createRealWarehouseRecord(
                    channelOrderParam.getOrderNo(), RealWarehouseAdapterEnum.IS_SPLITORDER.getValue(), recordParams);
        }
        return result;
    }

    /**
     * Releases a paid order. It closes the order's virtual record and returns sold virtual stock.
     * For EC delivery it also restores allot relations and real stock per split order. It then
     * returns channel stock from sold to available. The split orders in the request, not the
     * stored record, supply the real warehouses and quantities.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String releaseChannelShopOrder(ChannelOrderParam channelOrderParam) {

        List<ChannelSplitOrderParam> splitOrders = channelOrderParam.getChannelSplitOrders();
        // With no split orders there is nothing to restore, so the call fails before any stock is
        // touched.
        if(CollectionUtils.isEmpty(splitOrders)){
            throw new BusiException("订单SKU寻源记录为空");
        }
        //查询虚仓分配单
        VirtualWarehouseStockRecordQuery virtualWarehouseStockRecordQuery = new VirtualWarehouseStockRecordQuery();
        virtualWarehouseStockRecordQuery.setSourceRecordCode(channelOrderParam.getOrderNo());
        List<VirtualWarehouseStockRecordDTO> virtualWarehouseStockRecordDTOS =
                virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecords(virtualWarehouseStockRecordQuery);

        // Exactly one virtual record must exist for the order number; none or several fail with
        // 105431.
        if(virtualWarehouseStockRecordDTOS.isEmpty() || virtualWarehouseStockRecordDTOS.size() != 1){
            throw new BusiException("105431", "查询虚仓分配单失败，请检查参数");
        }

        VirtualWarehouseStockRecordDTO virtualWarehouseStockRecordDTO = virtualWarehouseStockRecordDTOS.get(0);
        //关闭虚拟仓单
        VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam =
                VirtualWarehouseStockRecordConvertor.INSTANCE.dtoToParam(virtualWarehouseStockRecordDTO);

        virtualWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        virtualWarehouseStockRecordDomain.closeVirtualWarehouseStockRecord(virtualWarehouseStockRecordParam);

        //虚拟仓退可销售
        virtualWarehouseStockDomain.soldedReturnVirtualWarehouseStock(virtualWarehouseStockRecordParam);

        //是否发起实物仓已出库/出库中状态赠品单实物仓库存可以已销售库存退回;
        RealWarehouseStockRecordDTO sourceRecord = null;
        // Real stock and allot relations are restored only for EC delivery, matching
        // pushChannelShopOrder, which moves real stock only in that case.
        if(null!=channelOrderParam.getDeliveryType()
                && DeliveryTypeEnum.EC_DELIVERY.getValue()==channelOrderParam.getDeliveryType()){
            for (ChannelSplitOrderParam splitOrder : splitOrders) {
                RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParamTemp =
                    new RealVirtualStockAllotRelationParam();
                realVirtualStockAllotRelationParamTemp.setRealWarehouseCode(splitOrder.getRealWarehouseCode());
                realVirtualStockAllotRelationParamTemp.
                        setVirtualWarehouseCode(virtualWarehouseStockRecordDTO.getVirtualWarehouseCode());
                List<OrderSkuQuery>  skuQueries = new ArrayList<>();
                for (OrderSkuParam skuParam : splitOrder.getOrderSkuQty()) {
                    OrderSkuQuery skuQuery = new OrderSkuQuery();
                    skuQuery.setSkuCode(skuParam.getSkuCode());
                    skuQuery.setQty(skuParam.getQty());
                    skuQueries.add(skuQuery);
                }
                realVirtualStockAllotRelationParamTemp.setSkuQueryList(skuQueries);
                // Adds the split order's quantities back to the allot relation between its real
                // warehouse and the order's virtual warehouse, reversing the deduction made in
                // pushChannelShopOrder.
                realVirtualStockAllotRelationDomain.addRealVirtualStockAllotRelation(realVirtualStockAllotRelationParamTemp);

                //实物仓锁定退可用
                RealWarehouseStockRecordParam realWarehouseStockRecordParam =  new RealWarehouseStockRecordParam();
                // The header uses the out record code carried by the split order, which
                // pushChannelShopOrder returned for that warehouse.
                realWarehouseStockRecordParam.setRecordCode(splitOrder.getRealwarehouseOutRecordCode());
                realWarehouseStockRecordParam.setSourceRecordCode(channelOrderParam.getOrderNo());
                realWarehouseStockRecordParam.setOutRealWarehouseCode(splitOrder.getRealWarehouseCode());
                int total = 0;
                List<RealWarehouseStockRecordDetailParam> recordDetailES = new ArrayList<>();
                Date now = DateUtil.getNow();
                for (OrderSkuParam skuQtyE : splitOrder.getOrderSkuQty()) {
                    total += skuQtyE.getQty();
                    RealWarehouseStockRecordDetailParam stockRecordDetailParam =
                            new RealWarehouseStockRecordDetailParam();
                    // Detail lines take their record code from the request's recordCode field,
                    // while the header above uses the split order's out record code.
                    stockRecordDetailParam.setRecordCode(channelOrderParam.getRecordCode());
                    stockRecordDetailParam.setSkuCode(skuQtyE.getSkuCode());
                    stockRecordDetailParam.setSkuQty(skuQtyE.getQty());
                    stockRecordDetailParam.setStatus(StatusEnum.ENABLE.getState());
                    stockRecordDetailParam.setGmtCreate(now);
                    recordDetailES.add(stockRecordDetailParam);

                }
                realWarehouseStockRecordParam.setRecordDetails(recordDetailES);
                realWarehouseStockRecordParam.setRecordTotalQty(total);
                //修改实物仓可用库存和已锁定库存
                sourceRecord = realWarehouseStockRecordDomain.
                        findByRecordCode(splitOrder.getRealwarehouseOutRecordCode());
                // A source record in OUTED or OUTING status goes through
                // addStockFromAvailables2Outs. Any other status, or no record found, releases
                // stock from locked back to available.
                if(null!=sourceRecord && sourceRecord.getRecordStatus() != null
                        && (RecordStatusEnum.OUTED_STATUS.getValue()==sourceRecord.getRecordStatus()
                            || RecordStatusEnum.OUTING_STATUS.getValue()==sourceRecord.getRecordStatus())){

                    realWarehouseStockDomain.addStockFromAvailables2Outs(realWarehouseStockRecordParam);
                }else{
                    realWarehouseStockDomain.releaseStockFromLocked2Available(realWarehouseStockRecordParam);
                }

            }
        }

        //修改渠道库存
        List<ChannelSalesStockParam> channelSalesStockParams = new ArrayList<>();
        // Change records are built per SKU line before the refund, so generateChannelSalesRecord
        // reads its before values from unchanged rows.
        List<ChannelSalesStockChangeRecordParam> channelSalesStockChangeRecordParams = new ArrayList<>();
        for (ChannelSplitOrderParam channelSplitOrderParam : channelOrderParam.getChannelSplitOrders()) {
            List<OrderSkuParam> orderSkuParams = channelSplitOrderParam.getOrderSkuQty();
            for (OrderSkuParam orderSkuParam : orderSkuParams) {
                //已销售退可用
                ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
                channelSalesStockParam.setSoldQty(orderSkuParam.getQty());
                channelSalesStockParam.setSkuCode(orderSkuParam.getSkuCode());
                channelSalesStockParam.setChannelCode(channelOrderParam.getChannelCode());
                channelSalesStockParam.setShopCode(channelOrderParam.getShopCode());
                channelSalesStockParams.add(channelSalesStockParam);
                generateChannelSalesRecord(channelSalesStockChangeRecordParams, orderSkuParam.getQty(),
                        orderSkuParam.getSkuCode(), channelOrderParam.getChannelCode(), channelOrderParam.getShopCode());
            }
        }
        // When no channel row was refunded, the method returns "0" at once. No change records are
        // saved, no virtual sync runs and no MQ is sent, although the virtual and real steps above
        // have already run.
        Integer integerNum = batchRefundSoldQtyByShopCodeAndSkuCode(channelSalesStockParams);
        if(integerNum == 0 ){
            return "0";
        }
        // Saved only after at least one channel row was refunded, unlike the push flow, which
        // saves change records before its update.
        channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecordBatch(channelSalesStockChangeRecordParams);

        //同步虚仓可用库存到渠道
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(virtualWarehouseStockRecordParam);

        // The channel MQ push is sent only for EC delivery; other delivery types update channel
        // rows without notifying.
        for (ChannelSalesStockParam channelSalesStockParamTemp : channelSalesStockParams) {
            //如果是全链路模式，需要更新电商库存，否则不需要
            if(null!=channelOrderParam.getDeliveryType()
                    && DeliveryTypeEnum.EC_DELIVERY.getValue()==channelOrderParam.getDeliveryType()){
                sendSalesStockMQ(channelSalesStockParamTemp);
            }
        }
        return "0";
    }

    /**
     * Locks channel stock per SKU for one shop; the per-SKU params carry no channel code. The SKU
     * list and shop code are required, and 105308 is thrown without them. updateResultRowNum is
     * overwritten on each pass, so the check after the loop throws 105308 exactly when the last
     * SKU updated no row.
     */
    public String lockByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        //①首先判断参数的合法性
        if(channelSalesStockParam==null||
                (CollectionUtils.isEmpty(channelSalesStockParam.getOrderSkuParams()))||
                StringUtils.isEmpty(channelSalesStockParam.getShopCode())){
            throw new BusiException("105308", "渠道销售库存更新失败");
        }
        List<OrderSkuParam> orderSkuQtyList = channelSalesStockParam.getOrderSkuParams();
        int updateResultRowNum = 0;
        for(OrderSkuParam orderSkuParam: orderSkuQtyList){
            ChannelSalesStockParam channelSalesStockParamTemp = new ChannelSalesStockParam();
            channelSalesStockParamTemp.setShopCode(channelSalesStockParam.getShopCode());
            channelSalesStockParamTemp.setSkuCode(orderSkuParam.getSkuCode());
            channelSalesStockParamTemp.setLockQty(orderSkuParam.getQty());
            // The MQ push follows only when exactly one row was locked for this SKU.
            updateResultRowNum = channelSalesStockDomain.lockByShopCodeAndSkuCode(channelSalesStockParamTemp);
            if(1 == updateResultRowNum){
                sendSalesStockMQ(channelSalesStockParamTemp);
            }
        }
        if(updateResultRowNum == 0){
            throw new BusiException("105308", "渠道销售库存更新失败");
        }
        return "0";
    }

    /**
     * Same checks and loop shape as lockByShopCodeAndSkuCode, but calls the domain's
     * unlock-and-sold update with the quantity set as lockQty, and pushes MQ for any non-zero
     * count rather than only for exactly one.
     */
    public String unlockAndSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        //①首先判断参数的合法性
        if(channelSalesStockParam==null||
                (CollectionUtils.isEmpty(channelSalesStockParam.getOrderSkuParams()))||
                StringUtils.isEmpty(channelSalesStockParam.getShopCode())){
            throw new BusiException("105308", "渠道销售库存更新失败");
        }
        List<OrderSkuParam> orderSkuParamsList = channelSalesStockParam.getOrderSkuParams();
        int updateResultRowNum = 0;
        for(OrderSkuParam orderSkuParam: orderSkuParamsList ){
            ChannelSalesStockParam channelSalesStockParamTemp = new ChannelSalesStockParam();
            channelSalesStockParamTemp.setShopCode(channelSalesStockParam.getShopCode());
            channelSalesStockParamTemp.setSkuCode(orderSkuParam.getSkuCode());
            channelSalesStockParamTemp.setLockQty(orderSkuParam.getQty());
            updateResultRowNum = channelSalesStockDomain.unlockAndSoldByShopCodeAndSkuCode(channelSalesStockParamTemp);
            if(0 != updateResultRowNum){
                sendSalesStockMQ(channelSalesStockParamTemp);
            }
        }

        // As in the lock variant, only the last SKU's count decides the 105308 failure.
        if(updateResultRowNum == 0){
            throw new BusiException("105308", "渠道销售库存更新失败");
        }
        return "0";
    }

    /**
     * Releases one unpaid order's locks through the shared unlock flow and returns "0".
     */
    @Transactional(rollbackFor = Exception.class)
    public String unlockAndRefundByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam) {
        unlockVirtualWarehouseStockAndSaveDetails(channelOrderParam);
        return "0";
    }

    /**
     * Rejects an empty or null list with 105001, then unlocks each order in turn; an exception on
     * one order stops the rest.
     */
    public String batchuUnlockAndRefundByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParamList) {
        if(CollectionUtils.isEmpty(channelOrderParamList)){
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
        for (ChannelOrderParam channelOrderParam : channelOrderParamList) {
            unlockVirtualWarehouseStockAndSaveDetails(channelOrderParam);
        }
        return "0";
    }

    @Transactional(rollbackFor = Exception.class)
    public void unlockVirtualWarehouseStockAndSaveDetails(ChannelOrderParam channelOrderParam) {
        //1.基本入参校验
        validChannelOrderInfo(channelOrderParam);

        // Unlock flow that reverses lockVirtualWarehouseStockAndSaveDetails. It finds the single
        // virtual record by order number, closes it, returns locked virtual stock to available,
        // unlocks each channel SKU from the request, and syncs. The channel quantities come from
        // the request's SKU lines, not from the stored record.
        VirtualWarehouseStockRecordQuery virtualWarehouseStockRecordQuery = new VirtualWarehouseStockRecordQuery();
        virtualWarehouseStockRecordQuery.setSourceRecordCode(channelOrderParam.getOrderNo());

        List<VirtualWarehouseStockRecordDTO> virtualWarehouseStockRecordList =
                virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecords(virtualWarehouseStockRecordQuery);
        // Zero or more than one record for the order number fails with 105431 before any stock
        // changes.
        if(virtualWarehouseStockRecordList.isEmpty() || virtualWarehouseStockRecordList.size() != 1){
            throw new BusiException("105431", "查询虚仓分配单失败，请检查参数");
        }

        VirtualWarehouseStockRecordDTO virtualWarehouseStockRecordDTO = virtualWarehouseStockRecordList.get(0);
        VirtualWarehouseStockRecordParam  virtualWarehouseStockRecordParam =
                VirtualWarehouseStockRecordConvertor.INSTANCE.dtoToParam(virtualWarehouseStockRecordDTO);

        //3.关闭虚拟仓出库记录,释放可用库存
        virtualWarehouseStockRecordDomain.closeVirtualWarehouseStockRecord(virtualWarehouseStockRecordParam);

        //4.虚拟仓退可用
        virtualWarehouseStockDomain.unlockVirtualWarehouseAvailableStock(virtualWarehouseStockRecordParam);

        //5.渠道锁定退可用 sku
        for (OrderSkuParam orderSkuParam : channelOrderParam.getOrderSkuQty()) {
            ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
            channelSalesStockParam.setLockQty(orderSkuParam.getQty());
            channelSalesStockParam.setSkuCode(orderSkuParam.getSkuCode());
            channelSalesStockParam.setChannelCode(channelOrderParam.getChannelCode());
            channelSalesStockParam.setShopCode(channelOrderParam.getShopCode());
            int updateNum = unlockQtyByShopCodeAndSkuCode(channelSalesStockParam);
            // As in the lock flow, MQ follows only when exactly one channel row was updated.
            if(1 == updateNum){
                sendSalesStockMQ(channelSalesStockParam);
            }
        }

        //6.同步虚拟仓库存到相关渠道店铺库存
        virtualWarehouseStockRecordParam.setRecordDetails(VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(
                virtualWarehouseStockRecordDetailDomain.getVirtualWarehouseStockRecords(virtualWarehouseStockRecordParam.getRecordCode())));
        // The sync uses the detail lines reloaded by record code just above, so it covers the
        // record's stored lines.
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(virtualWarehouseStockRecordParam);
    }

    /**
     * Refunds sold quantity in one domain call, using the param as given. A count of 0 throws
     * 105308, exactly 1 sends an MQ push, and a larger count returns "0" without a push.
     */
    public String refundSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        int updateResultRowNum = channelSalesStockDomain.refundSoldByShopCodeAndSkuCode(channelSalesStockParam);
        if(updateResultRowNum == 0){
            throw new BusiException("105308", "渠道销售库存更新失败");
        }
        if(updateResultRowNum == 1){
            sendSalesStockMQ(channelSalesStockParam);
        }
        return "0";
    }

    /**
     * 修改渠道销售库存
     *
     * @param channelSalesStockParam the channel sales stock param
     * @return 渠道销售库存
     */
    @Override
    public Integer updateChannelSalesStock(ChannelSalesStockParam channelSalesStockParam) {
        //渠道库存参数校验
        if(channelSalesStockParam == null ){
            // There are two paths. With both extInfo and id set, the row is updated directly from
            // the param; otherwise the target rows are first found through the param's other
            // fields. Either way the return value is the domain's update count, which is 0 when
            // nothing matched.
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }

        Integer returnInt = 0;

        // The direct path pushes a DTO converted from the param itself, so the message carries the
        // values the caller sent.
        if(null!= channelSalesStockParam.getExtInfo() && null != channelSalesStockParam.getId()){
            //修改渠道
            returnInt = channelSalesStockDomain.updateChannelStore(channelSalesStockParam);
            if(returnInt != 0){
                List<ChannelSalesStockDTO> channelSalesStockDTOS = new ArrayList<ChannelSalesStockDTO>();
                ChannelSalesStockDTO channelSalesStockDTO = ChannelSalesStockConvertor.
                    INSTANCE.paramToDTO(channelSalesStockParam);
                channelSalesStockDTOS.add(channelSalesStockDTO);
                //需要将渠道库存放入队列中
                channelStockSyncProducer.sendEbusinessMessage(channelSalesStockDTOS);
            }
        }else{

        //查询渠道库存可供销售清单
            ChannelSalesStockQuery channelSalesStockQuery = ChannelSalesStockConvertor.
                    INSTANCE.paramToQuery(channelSalesStockParam);
            // In this path, extInfo of the first found row is copied onto the param so the update
            // keeps it.
            List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSaleStocks(channelSalesStockQuery);

            if(CollectionUtils.isNotEmpty(channelSalesStockDTOS)){
                channelSalesStockParam.setExtInfo(
                        channelSalesStockDTOS.get(0).getExtInfo() != null ?
                                channelSalesStockDTOS.get(0).getExtInfo() : null);
                returnInt = channelSalesStockDomain.updateChannelStore(channelSalesStockParam);
                // The pushed list is the rows read before the update, not a fresh read afterwards.
                if(returnInt != 0){
                    //需要将渠道库存放入队列中
                    channelStockSyncProducer.sendEbusinessMessage(channelSalesStockDTOS);
                }
            }
        }
        return returnInt;
   }

    /**
     * 修改渠道安全库存，预警时及时同步电商
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer updateChannelSafeStock(ChannelSalesStockParam channelSalesStockParam){
        //渠道安全库存参数校验
        if(channelSalesStockParam == null || null == channelSalesStockParam.getId()
                ||  null == channelSalesStockParam.getSafeQty()){
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
        //查询渠道可供销售
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        // Finds the row by id only; if none exists, nothing is updated and 0 is returned.
        channelSalesStockQuery.setId(channelSalesStockParam.getId());
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSaleStocks(channelSalesStockQuery);
        int returnInt = 0;
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            ChannelSalesStockDTO channelSalesStockDTO = channelSalesStockDTOS.get(0);
            channelSalesStockParam.setExtInfo(channelSalesStockDTO.getExtInfo());
            // More available than the new safe quantity sets WARNING_TYPE_NEGETIVE, and equal or
            // less sets WARNING_TYPE_POSITIVE. For example, available 10 with safe 5 is negetive,
            // while available 5 with safe 5 is positive.
            if(channelSalesStockDTO.getAvailableQty() > channelSalesStockParam.getSafeQty()){
                channelSalesStockParam.setWarning(Constant.WARNING_TYPE_NEGETIVE);
            } else {
                channelSalesStockParam.setWarning(Constant.WARNING_TYPE_POSITIVE);
            }
            returnInt = channelSalesStockDomain.updateChannelStore(channelSalesStockParam);
            if(returnInt != 0){
                List<ChannelSalesStockDTO> channelSalesStockDTOList = new ArrayList<ChannelSalesStockDTO>();
                // The pushed DTO is the row read before the update with only safeQty replaced, so
                // its warning field holds the old value.
                channelSalesStockDTO.setSafeQty(channelSalesStockParam.getSafeQty());
                channelSalesStockDTOList.add(channelSalesStockDTO);
                //需要将渠道库存放入队列中
                channelStockSyncProducer.sendEbusinessMessage(channelSalesStockDTOList);
            }
        }
        return returnInt;
    }

    /**
     * 根据查询条件获取渠道可供销售清单
     *
     * @param channelSalesStockQuery 渠道可供销售库存查询条件实体
     * @return 渠道可供销售库存清单
     */
    @Override
    public List<ChannelSalesStockDTO> getChannelSalesStock(ChannelSalesStockQuery channelSalesStockQuery) {
        // Returns the domain result as is, with no normalisation of an empty or null result;
        // getChannelSaleStocks is the variant that returns an empty list instead.
        List<ChannelSalesStockDTO> channelSalesStockDTOTempList=channelSalesStockDomain.getChannelSalesStock(channelSalesStockQuery);
        return channelSalesStockDTOTempList;
    }

    /**
     * 在进行渠道转移时，首先获取转出渠道正常店铺的可销售库存，校验通过，并保存可销售库存变动记录
     * 保存：保存转出渠道可销售库存修改记录
     *
     * @param channelSalesStockTransferParam 渠道可供销售库存转移实体
     * @return 转移状态标识
     */
    public String channelSalesStockTransfer(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        //渠道库存转移实体参数校验
        checkChannelSalesStockTransfer(channelSalesStockTransferParam);
        // The source is handled before the target. An insufficient-stock exception on the source
        // stops the method before the target is credited. A source with no row is treated as
        // insufficient stock.
        handleSourceChannelSalesStock(channelSalesStockTransferParam);
        handleTargetChannelSalesStock(channelSalesStockTransferParam);
        return "0";
    }
    @Override
    public Integer addchannelSalesStock(ChannelSalesStockParam channelSalesStockParam) {
        // Inserts a row and, when the domain reports a non-zero count, pushes the param's shop,
        // channel and SKU through sendSalesStockMQ.
        Integer num = channelSalesStockDomain.addchannelSalesStock(channelSalesStockParam);
        if(0 != num){
            sendSalesStockMQ(channelSalesStockParam);
        }
        return num;
    }

    public PageInfo<ChannelSalesStockDTO> getChannelSalesStockByPage(ChannelSalesStockQuery channelSalesStockQuery) {
        PageInfo<ChannelSalesStockDTO> pageInfo=channelSalesStockDomain.getChannelSalesStockByPage(channelSalesStockQuery);
        return pageInfo;
    }

    /**
    *@methodsName: inventoryWarning
    *@description: 库存预警
    *
    * @return java.lang.Integer
    **/
    @Override
    public Integer inventoryWarning() {
        return channelSalesStockDomain.inventoryWarning();
    }

    /**
     * 根据渠道订单信息，进行校验，最后创建虚拟仓分配单、实物仓分配单、调整渠道可供销售库存
     * 创建：1）创建虚拟仓出入库流水,配送类型为1，暂不创建实物仓出库流水
     * 创建：2）创建虚拟仓出入库流水明细
     * 创建：3）记录渠道信息-虚拟仓SKU数量-实物仓信息（实物仓-SKU信息）缓存信息，用于确认业务流转时渠道方拆单所占用的虚拟仓数量
     * 调整：1）修改可用库存、锁定库存
     *
     * @param channelOrderParam 渠道订单信息
     * @return 渠道拆单实物仓关联信息 渠道订单拆单实物仓
     */
    @Transactional(rollbackFor = Exception.class)
    public ChannelOrderDTO reduceSalesStockAfterPayment(ChannelOrderParam channelOrderParam) {

        //1.基本入参校验
        validChannelOrderInfo(channelOrderParam);

        //2.创建虚拟仓出入库流水
        createVistualRecordInfoByOrder(channelOrderParam);

        //3.推单,在上一步，将虚拟仓流水放入订单，在这一步通过订单取出，在进行业务逻辑
        return pushChannelShopOrder(channelOrderParam);

    }

    /**
     * Resolves the single virtual warehouse code for the order's channel and shop and checks that
     * it has enough available stock for every SKU, then returns the code. Quantities are merged
     * per SKU first, so an order listing one SKU twice is checked against its total.
     */
    private String getVirwarehouseStockByChannelCodeAndShopCode(ChannelOrderParam channelOrderParam) {
        //2.根据渠道编码，中台的店铺编码 获取可用虚拟仓编码
        String virtualWarehouseCode = virtualWarehouseDomain.
                getVirtualWarehouseCodeByChannelCodeAndShopCode(channelOrderParam.getChannelCode(),channelOrderParam.getShopCode() );

        // An empty or null code means no warehouse is linked to the channel and shop.
        if(StringUtils.isEmpty(virtualWarehouseCode)){
            throw new BusiException("105216", "虚拟仓库与渠道店铺关系未找到");
        }

        //3.根据虚拟仓编码，商品编码查可用虚拟仓库存
        List<OrderSkuParam> orderSkuQtyList = channelOrderParam.getOrderSkuQty();
        List<OrderSkuParam> orderSkuQtyList_merger = mergeOrderDetail(orderSkuQtyList);

        List<String> skuCodes = orderSkuQtyList_merger.stream().map(s -> s.getSkuCode()).collect(Collectors.toList());
        Map<String, Object> queryMap = Maps.newHashMap();
        queryMap.put("virtualWarehouseCode", virtualWarehouseCode);
        queryMap.put("skuCodes", skuCodes);
        List<VirtualWarehouseStockDTO> virtualWarehouseStockDTOS =
                virtualWarehouseStockDomain.selectBatchStock(queryMap);

        // Fewer stock rows than distinct SKUs means at least one SKU has no stock row in the
        // warehouse, which is treated as insufficient stock. For example, SKUs A and B with only a
        // row for A fail here.
        if(virtualWarehouseStockDTOS.isEmpty() ||
                virtualWarehouseStockDTOS.size() < orderSkuQtyList_merger.size()){
            throw new BusiException("105314", "渠道对应虚仓可销售库存数不足，无法完成发货");
        }

        //判断各sku的可用虚拟仓库存是否大于订单交易量
        for (OrderSkuParam orderSkuParam : orderSkuQtyList_merger) {
            for (VirtualWarehouseStockDTO warehouseStockE : virtualWarehouseStockDTOS) {
                if(orderSkuParam.getSkuCode().equals(warehouseStockE.getSkuCode())){
                    // Each merged quantity must not exceed its row's availableQty, and equal is
                    // accepted. For example, A totalling 5 throws 105314 against 4 available and
                    // passes against 5.
                    if((warehouseStockE.getAvailableQty()) < orderSkuParam.getQty()){
                        throw new BusiException("105314", "渠道对应虚仓可销售库存数不足，无法完成发货");
                    }
                }
            }
        }
        return virtualWarehouseCode;
    }

    /**
     * Shapes the per-warehouse out records into the order's split result, one split order per
     * record with its warehouse, record code and SKU lines. The result is assembled as a
     * ChannelOrderParam and then copied by property name into a ChannelOrderDTO.
     */
    private  ChannelOrderDTO createRealWarehouseRecord(
            String orderNo, int isSplitOrder, List<RealWarehouseStockRecordParam> realWarehouseStockRecordEList) {
        //4.创建渠道拆单和实物仓出库记录
        ChannelOrderParam resultChannelOrderInfo =  new ChannelOrderParam();
        resultChannelOrderInfo.setOrderNo(orderNo);
        resultChannelOrderInfo.setIsSplitOrder(isSplitOrder);

        List<ChannelSplitOrderParam> channelSplitOrderParams = realWarehouseStockRecordEList.stream().map(s -> {
            ChannelSplitOrderParam channelSplitOrderParam = new ChannelSplitOrderParam();
            channelSplitOrderParam.setRealWarehouseCode(s.getOutRealWarehouseCode());
            channelSplitOrderParam.setRealwarehouseOutRecordCode(s.getRecordCode());

            List<OrderSkuParam> orderList = s.getRecordDetails().stream().map(o -> {
                OrderSkuParam orderSkuParam = new OrderSkuParam();
                orderSkuParam.setSkuCode(o.getSkuCode());
                orderSkuParam.setQty(o.getSkuQty());
                return orderSkuParam;
            }).collect(Collectors.toList());
            channelSplitOrderParam.setOrderSkuQty(orderList);

            return channelSplitOrderParam;
        }).collect(Collectors.toList());

        resultChannelOrderInfo.setChannelSplitOrders(channelSplitOrderParams);

        ChannelOrderDTO channelOrderDTO = new ChannelOrderDTO();

        // Spring's BeanUtils.copyProperties copies matching properties shallowly, so the split
        // order list is shared, not duplicated.
        BeanUtils.copyProperties(resultChannelOrderInfo, channelOrderDTO);

        return channelOrderDTO;
    }

    /**
     * Sums quantities per SKU code into new OrderSkuParam objects and leaves the input objects
     * unchanged. For example, A:2, B:1, A:3 gives A:5 and B:1. The output order follows HashMap
     * iteration, not input order, and a null or empty input gives an empty list.
     */
    private List<OrderSkuParam> mergeOrderDetail(List<OrderSkuParam> orderSkuParamList ) {
        List<OrderSkuParam> orderSkuQtyList_merger = new ArrayList<>();
        Map<String, OrderSkuParam> waitMergeMap = new HashMap<>(16);
        if(CollectionUtils.isNotEmpty(orderSkuParamList)){
            //整理SKU数量信息
            for (OrderSkuParam orderSkuParam : orderSkuParamList) {
                if(waitMergeMap.containsKey(orderSkuParam.getSkuCode())) {
                    OrderSkuParam orderSkuParamTemp = waitMergeMap.get(orderSkuParam.getSkuCode());
                    orderSkuParamTemp.setQty(orderSkuParamTemp.getQty() + orderSkuParam.getQty());
                }else{
                    OrderSkuParam orderSkuParamTemp = new OrderSkuParam();
                    orderSkuParamTemp.setSkuCode(orderSkuParam.getSkuCode());
                    orderSkuParamTemp.setQty(orderSkuParam.getQty());
                    waitMergeMap.put(orderSkuParam.getSkuCode(),orderSkuParamTemp);
                }
            }
        }
        orderSkuQtyList_merger.addAll(waitMergeMap.values());
        return orderSkuQtyList_merger;
    }

    /**
     * 渠道订单信息有效性校验
     *
     * @param channelOrderParam 渠道订单信息
     */
    private void validChannelOrderInfo(ChannelOrderParam channelOrderParam) {
        //1.基本入参校验
        if(channelOrderParam == null || StringUtils.isEmpty(channelOrderParam.getChannelCode()) ||
                StringUtils.isEmpty(channelOrderParam.getOrderNo()) || channelOrderParam.getOrderSkuQty().isEmpty()) {
            // Shop code is not checked here; channel code, order number and a non-empty SKU list
            // are required.
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
    }

    /**
     * 对渠道库存转移实体参数进行校验
     *
     * @param channelSalesStockTransferParam 渠道可供销售库存转移实体
     */
    public void checkChannelSalesStockTransfer(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        // Source channel code is checked with isEmpty, so a whitespace-only value passes, while
        // the other codes use isBlank. The SKU code only has to be non-null, and the transfer
        // quantity is not checked here.
        if (null == channelSalesStockTransferParam || StringUtils.isEmpty(channelSalesStockTransferParam.getSourceChannelCode())
                || StringUtils.isBlank(channelSalesStockTransferParam.getTargetChannelCode()) ||
                StringUtils.isBlank(channelSalesStockTransferParam.getSourceShopCode()) ||
                StringUtils.isBlank(channelSalesStockTransferParam.getTargetShopCode()) ||
                null == channelSalesStockTransferParam.getSkuCode()) {
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
    }

    /**
     * 处理转出渠道可供销售库存
     *
     * @param channelSalesStockTransferParam 渠道可供销售库存转移实体
     */
    private void handleSourceChannelSalesStock(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        //声明渠道可供销售库存对象
        ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
        //声明渠道可供销售库存查询对象
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        //设置查询条件
        channelSalesStockQuery.setSkuCode(channelSalesStockTransferParam.getSkuCode());
        // Reads the source row, rejects a transfer larger than its availableQty with 105320,
        // writes the reduced value and records the change. Transferring exactly the available
        // quantity is allowed and leaves 0. For example, 10 available and a transfer of 4 store 6
        // and log before 10, after 6, change 4.
        channelSalesStockQuery.setShopCode(channelSalesStockTransferParam.getSourceShopCode());
        channelSalesStockQuery.setChannelCode(channelSalesStockTransferParam.getSourceChannelCode());
        //查询渠道可供销售库存
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            //声明渠道可用库存
            Integer availableQty = channelSalesStockDTOS.get(0).getAvailableQty();
            //如果转移数量大于渠道可用库存，直接提示渠道可销售库存不足
            if (channelSalesStockTransferParam.getTranferNum() > availableQty) {
                throw new BusiException("105320", "渠道销售库存不足，请检查参数");
            }
            // The new value is computed from the read and written by id as an absolute quantity,
            // keeping the row's extInfo.
            channelSalesStockParam.setAvailableQty(availableQty - channelSalesStockTransferParam.getTranferNum());
            channelSalesStockParam.setId(channelSalesStockDTOS.get(0).getId());
            channelSalesStockParam.setExtInfo(channelSalesStockDTOS.get(0).getExtInfo());
            //修改渠道可供销售库存
            int num = channelSalesStockDomain.updateChannelStore(channelSalesStockParam);
            if(num != 0){
                ChannelSalesStockQuery channelSalesStockQueryTemp = new ChannelSalesStockQuery();
                channelSalesStockQueryTemp.setId(channelSalesStockParam.getId());
            }
            //声明渠道可供销售库存变更记录实体
            ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam = new ChannelSalesStockChangeRecordParam();
            //设置渠道可用库存信息
            channelSalesStockChangeRecordParam.setAfterChangeQty(availableQty - channelSalesStockTransferParam.getTranferNum());
            channelSalesStockChangeRecordParam.setBeforeChangeQty(availableQty);
            channelSalesStockChangeRecordParam.setChangeQty(channelSalesStockTransferParam.getTranferNum());
            channelSalesStockChangeRecordParam.setChannelCode(channelSalesStockTransferParam.getSourceChannelCode());
            channelSalesStockChangeRecordParam.setShopCode(channelSalesStockTransferParam.getSourceShopCode());
            channelSalesStockChangeRecordParam.setSkuCode(channelSalesStockTransferParam.getSkuCode());
            //新增渠道可供销售库存变更记录
            channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecord(channelSalesStockChangeRecordParam);
        } else {
            throw new BusiException("105320", "渠道销售库存不足，请检查参数");
        }
    }

    /**
     * 处理转入渠道可供销售库存
     *
     * @param channelSalesStockTransferParam 渠道可供销售库存转移实体
     */
    private void handleTargetChannelSalesStock(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        //声明渠道可供销售库存对象
        ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
        //声明渠道可供销售库存查询对象
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        //设置查询条件
        channelSalesStockQuery.setSkuCode(channelSalesStockTransferParam.getSkuCode());
        // Credits the target. An existing row gets its availableQty plus the transfer, and a
        // missing row is created with the transfer as availableQty and zero sold and locked. A
        // change record is written in both cases, with before 0 for a new row. For example, 3
        // available plus a transfer of 4 store 7 and log 3 to 7.
        channelSalesStockQuery.setShopCode(channelSalesStockTransferParam.getTargetShopCode());
        channelSalesStockQuery.setChannelCode(channelSalesStockTransferParam.getTargetChannelCode());
        //查询渠道可供销售库存
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        //声明渠道可供销售库存变更记录实体
        ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam = new ChannelSalesStockChangeRecordParam();
        //设置渠道代码、店铺代码、SKU代码、变更数量
        channelSalesStockChangeRecordParam.setChannelCode(channelSalesStockTransferParam.getTargetChannelCode());
        channelSalesStockChangeRecordParam.setShopCode(channelSalesStockTransferParam.getTargetShopCode());
        channelSalesStockChangeRecordParam.setSkuCode(channelSalesStockTransferParam.getSkuCode());
        channelSalesStockChangeRecordParam.setChangeQty(channelSalesStockTransferParam.getTranferNum());
        //如果目标渠道库存存在
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            Integer availableQty = channelSalesStockDTOS.get(0).getAvailableQty();
            channelSalesStockParam.setAvailableQty(availableQty + channelSalesStockTransferParam.getTranferNum());
            channelSalesStockParam.setId(channelSalesStockDTOS.get(0).getId());
            channelSalesStockParam.setExtInfo(channelSalesStockDTOS.get(0).getExtInfo());
            //修改渠道可供销售库存
            int num = channelSalesStockDomain.updateChannelStore(channelSalesStockParam);
            if(num != 0){
                ChannelSalesStockQuery channelSalesStockQueryTemp = new ChannelSalesStockQuery();
                channelSalesStockQueryTemp.setId(channelSalesStockParam.getId());
            }
            //设置转移前的可用库存，以及转移后的可用库存
            channelSalesStockChangeRecordParam.setBeforeChangeQty(availableQty);
            channelSalesStockChangeRecordParam.setAfterChangeQty(availableQty + channelSalesStockTransferParam.getTranferNum());
        } else {
            //如果目标渠道库存为空，新建一条渠道可供销售库存
            channelSalesStockParam.setAvailableQty(channelSalesStockTransferParam.getTranferNum());
            channelSalesStockParam.setSkuCode(channelSalesStockTransferParam.getSkuCode());
            channelSalesStockParam.setShopCode(channelSalesStockTransferParam.getTargetShopCode());
            channelSalesStockParam.setChannelCode(channelSalesStockTransferParam.getTargetChannelCode());
            channelSalesStockParam.setSoldQty(0);
            channelSalesStockParam.setLockQty(0);
            //新增渠道可供销售库存
            channelSalesStockDomain.addchannelSalesStock(channelSalesStockParam);
            //设置转移前的可用库存，以及转移后的可用库存
            channelSalesStockChangeRecordParam.setAfterChangeQty(channelSalesStockTransferParam.getTranferNum());
            channelSalesStockChangeRecordParam.setBeforeChangeQty(0);
        }
        //新增渠道可供销售库存变更记录
        channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecord(channelSalesStockChangeRecordParam);
    }

    /**
     * Writes a CHECKED virtual out record for a paid order after the same warehouse and stock
     * check as the lock flow, without moving any stock itself. It carries the external record code
     * and each line's detail record code.
     */
    @Transactional(rollbackFor = Exception.class)
    public void createVistualRecordInfoByOrder(ChannelOrderParam channelOrderParam) {
        //2.根据渠道编码，中台的店铺编码 获取可用虚拟仓编码
        String virtualWarehouseCode = getVirwarehouseStockByChannelCodeAndShopCode(channelOrderParam);

        List<OrderSkuParam>  orderSkuParamList = channelOrderParam.getOrderSkuQty();
        //3.创建虚拟仓出库记录和明细信息
        Date now = DateUtil.getNow();
        List<VirtualWarehouseStockRecordDetailParam> virtualWarehouseStockRecordDetailParamsList =
                orderSkuParamList.stream().map(s -> {
                    VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam =
                            new VirtualWarehouseStockRecordDetailParam();
                    virtualWarehouseStockRecordDetailParam.setGmtCreate(now);
                    virtualWarehouseStockRecordDetailParam.setSkuCode(s.getSkuCode());
                    virtualWarehouseStockRecordDetailParam.setSkuQty(s.getQty());
                    virtualWarehouseStockRecordDetailParam.setDetailRecordCode(s.getDetailRecordCode());
                    virtualWarehouseStockRecordDetailParam.setStatus(StatusEnum.ENABLE.getState());
                    return virtualWarehouseStockRecordDetailParam;
                }).collect(Collectors.toList());
        VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam = new VirtualWarehouseStockRecordParam();
        virtualWarehouseStockRecordParam.setVirtualWarehouseCode(virtualWarehouseCode);
        virtualWarehouseStockRecordParam.setSourceRecordCode(channelOrderParam.getOrderNo());
        virtualWarehouseStockRecordParam.setExternalRecordCode(channelOrderParam.getExternalRecordCode());
        virtualWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        virtualWarehouseStockRecordParam.setRecordDetails(virtualWarehouseStockRecordDetailParamsList);
        //保存虚拟仓流水
        virtualWarehouseStockRecordDomain.createVirtualWarehouseOutStockRecord(virtualWarehouseStockRecordParam);
        // Storing the record param on the order is how pushChannelShopOrder receives the virtual
        // warehouse code and detail lines; reduceSalesStockAfterPayment calls the two in that
        // order.
        channelOrderParam.setVirtualWarehouseStockRecordParam(virtualWarehouseStockRecordParam);

    }

    /**
     * Re-reads rows for the param's shop, channel and SKU and passes them to the sync producer, so
     * the message carries stored values rather than the param's. Nothing is sent when the SKU code
     * is blank; a read that finds nothing still hands its result to the producer.
     */
    @Override
    public void sendSalesStockMQ(ChannelSalesStockParam channelSalesStockParam) {
        //查询渠道库存可供销售清单
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        channelSalesStockQuery.setShopCode(channelSalesStockParam.getShopCode());
        channelSalesStockQuery.setChannelCode(channelSalesStockParam.getChannelCode());
        if(StringUtils.isNotBlank(channelSalesStockParam.getSkuCode())){
            channelSalesStockQuery.setSkuCode(channelSalesStockParam.getSkuCode());
            List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
            channelStockSyncProducer.sendEbusinessMessage(channelSalesStockDTOS);
        }
    }

    /**
     * Groups rows by channel code. Channels with a single row are kept as they are, and channels
     * with several rows are passed through the offline-store filter. Returns null, not an empty
     * list, for empty input. Collectors.groupingBy throws NullPointerException for a null key, so
     * every row needs a channel code. For example, channel X with two shops is filtered and
     * channel Y with one shop is kept whole.
     */
    @Override
    public List<ChannelSalesStockDTO> getEbusinessChannelSales(List<ChannelSalesStockDTO> channelSalesStockDTOList) {
        List<ChannelSalesStockDTO> channelSalesStockDTOS = null;
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOList)){
            channelSalesStockDTOS = new ArrayList<>();
            Map<String, List<ChannelSalesStockDTO>> channelSalesMap = channelSalesStockDTOList.stream().
                    collect(Collectors.groupingBy(ChannelSalesStockDTO::getChannelCode));

            for (Map.Entry<String, List<ChannelSalesStockDTO>> entry : channelSalesMap.entrySet()){
                List<ChannelSalesStockDTO> channelSalesStocks = entry.getValue();
                if(CollectionUtils.isNotEmpty(channelSalesStocks)){
                    // Filtering applies only when a channel has more than one row; a lone row is
                    // kept even if its shop maps to a store warehouse.
                    if(channelSalesStocks.size() > 1){
                        List<ChannelSalesStockDTO> pushChannelSalesList = filterOfflineGetGoodsChannelSales(channelSalesStocks);
                        channelSalesStockDTOS.addAll(pushChannelSalesList);
                    }else{
                        channelSalesStockDTOS.addAll(channelSalesStocks);
                    }
                }
            }
        }
        return channelSalesStockDTOS;
    }

    /**
     * 过滤掉不适用的线下门店
     *
     * @param channelSalesStockDTOList
     * @return filterChannelSalesStockList
     */
    public List<ChannelSalesStockDTO> filterOfflineGetGoodsChannelSales(List<ChannelSalesStockDTO> channelSalesStockDTOList){
        // Keeps a row only if its shop maps to a real warehouse whose type is set and differs from
        // SHOP_WAREHOUSE; rows with no warehouse or no type are dropped. One warehouse lookup is
        // made per row, and a null or empty input returns null.
        List<ChannelSalesStockDTO> filterChannelSalesStockList = null;
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOList)){
            filterChannelSalesStockList = new ArrayList<>();
            for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOList) {
                RealWarehouseDTO realWarehouseDTO = realWarehouseService.
                        getRealWarehouseByShopCode(channelSalesStockDTO.getShopCode());
                //实物仓信息存在，且实物仓类型不为：门店取货类型
                if(null!=realWarehouseDTO && realWarehouseDTO.getRealWarehouseType() != null && RealWarehouseTypeEnum.
                        SHOP_WAREHOUSE.getValue() != realWarehouseDTO.getRealWarehouseType()){
                        filterChannelSalesStockList.add(channelSalesStockDTO);
                }
            }
        }
        return filterChannelSalesStockList;
    }
    /**
     * Builds the two change records for a refund from sold back to available, one for available
     * and one for sold, using the current row for the before values; if no row is found, nothing
     * is added. It must run before the refund update so the before values are still the old ones.
     * lockStockBefore holds the row's soldQty, and null quantities count as 0.
     */
    public void generateChannelSalesRecord(List<ChannelSalesStockChangeRecordParam> channelSalesStockChangeRecordParams,
                                           Integer changeQty, String skuCode, String channelCode, String shopCode ){
        //查询渠道可销售库存
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        channelSalesStockQuery.setShopCode(shopCode);
        channelSalesStockQuery.setChannelCode(channelCode);
        channelSalesStockQuery.setSkuCode(skuCode);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        ChannelSalesStockDTO channelSalesStockDTO = null;
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            channelSalesStockDTO = channelSalesStockDTOS.get(0);
        }
        if(null != channelSalesStockDTO) {
            int availableStockBefore = channelSalesStockDTO.getAvailableQty() == null?
                    0 : channelSalesStockDTO.getAvailableQty();

            int lockStockBefore = channelSalesStockDTO.getSoldQty() == null?
                    0 : channelSalesStockDTO.getSoldQty();

            //generate channel sales stock changed record of avaibale qty
            ChannelSalesStockChangeRecordParam availableStockChangeRecord = new ChannelSalesStockChangeRecordParam();
            availableStockChangeRecord.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            availableStockChangeRecord.setBeforeChangeQty(availableStockBefore);
            // Records available rising and sold falling by the quantity. For example, 8
            // available and 3 sold with a change of 2 give 10 and 1.
            availableStockChangeRecord.setAfterChangeQty(availableStockBefore + changeQty);
            availableStockChangeRecord.setChangeQty(changeQty);
            availableStockChangeRecord.setSkuCode(skuCode);
            availableStockChangeRecord.setShopCode(shopCode);
            availableStockChangeRecord.setChannelCode(channelCode);
            availableStockChangeRecord.setGmtCreate(DateUtil.getNow());
            availableStockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParams.add(availableStockChangeRecord);

            //generate channel sales stock changed record of sold qty
            ChannelSalesStockChangeRecordParam lockStockChangeRecord = new ChannelSalesStockChangeRecordParam();
            lockStockChangeRecord.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
            lockStockChangeRecord.setBeforeChangeQty(lockStockBefore);
            lockStockChangeRecord.setAfterChangeQty(lockStockBefore - changeQty);
            lockStockChangeRecord.setChangeQty(changeQty);
            lockStockChangeRecord.setSkuCode(skuCode);
            lockStockChangeRecord.setShopCode(shopCode);
            lockStockChangeRecord.setChannelCode(channelCode);
            lockStockChangeRecord.setGmtCreate(DateUtil.getNow());
            lockStockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParams.add(lockStockChangeRecord);
        }
    }
    /**
     * Sale counterpart of generateChannelSalesRecord: available falls and sold rises by the
     * change. For example, 8 available and 3 sold with a change of 2 record 6 and 5. If no row is
     * found, nothing is added; null quantities count as 0.
     */
    public void createChannelSalesRecord(List<ChannelSalesStockChangeRecordParam> channelSalesStockChangeRecordParams,
                                         Integer changeQty, String skuCode, String channelCode, String shopCode ){
        //查询渠道可销售库存
        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
        channelSalesStockQuery.setShopCode(shopCode);
        channelSalesStockQuery.setChannelCode(channelCode);
        channelSalesStockQuery.setSkuCode(skuCode);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        ChannelSalesStockDTO channelSalesStockDTO = null;
        if(CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            channelSalesStockDTO = channelSalesStockDTOS.get(0);
        }
        if(null != channelSalesStockDTO) {
            int availableStockBefore = channelSalesStockDTO.getAvailableQty() == null?
                    0 : channelSalesStockDTO.getAvailableQty();

            int soldStockBefore = channelSalesStockDTO.getSoldQty() == null?
                    0 : channelSalesStockDTO.getSoldQty();

            //generate channel sales stock changed record of avaibale qty
            ChannelSalesStockChangeRecordParam availableStockChangeRecord = new ChannelSalesStockChangeRecordParam();
            availableStockChangeRecord.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            availableStockChangeRecord.setBeforeChangeQty(availableStockBefore);
            availableStockChangeRecord.setAfterChangeQty(availableStockBefore - changeQty);
            availableStockChangeRecord.setChangeQty(changeQty);
            availableStockChangeRecord.setSkuCode(skuCode);
            availableStockChangeRecord.setShopCode(shopCode);
            availableStockChangeRecord.setChannelCode(channelCode);
            availableStockChangeRecord.setGmtCreate(DateUtil.getNow());
            availableStockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParams.add(availableStockChangeRecord);

            //generate channel sales stock changed record of sold qty
            ChannelSalesStockChangeRecordParam soldStockChangeRecord = new ChannelSalesStockChangeRecordParam();
            soldStockChangeRecord.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
            soldStockChangeRecord.setBeforeChangeQty(soldStockBefore);
            soldStockChangeRecord.setAfterChangeQty(soldStockBefore + changeQty);
            soldStockChangeRecord.setChangeQty(changeQty);
            soldStockChangeRecord.setSkuCode(skuCode);
            soldStockChangeRecord.setShopCode(shopCode);
            soldStockChangeRecord.setChannelCode(channelCode);
            soldStockChangeRecord.setGmtCreate(DateUtil.getNow());
            soldStockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParams.add(soldStockChangeRecord);
        }
    }

    /**
     * Locks a quantity on every row matching the converted param. Each row whose availableQty
     * covers the request moves that amount from available to locked, and rows with too little are
     * skipped. Returns the sum of update counts, which is 0 when nothing matched or every row was
     * short. For example, available 10, locked 2 and a lock of 3 store 7 and 5.
     */
    @Transactional(rollbackFor = Exception.class)
    public int lockQtyByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        int countNum = 0;
        ChannelSalesStockQuery channelSalesStockQuery = ChannelSalesStockConvertor.INSTANCE.
                paramToQuery(channelSalesStockParam);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        if(CollectionUtils.isEmpty(channelSalesStockDTOS)){
            return countNum;
        }
        for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOS) {
            ChannelSalesStockParam channelSalesStockParamTemp = ChannelSalesStockConvertor.INSTANCE.
                    dtoToParam(channelSalesStockDTO);
            //可销售减，锁定相应SKU数目
            if(channelSalesStockDTO.getAvailableQty()!=null && channelSalesStockDTO.getAvailableQty() >= channelSalesStockParam.getLockQty()){
                channelSalesStockParamTemp.setAvailableQty(channelSalesStockDTO.getAvailableQty() -
                        channelSalesStockParam.getLockQty());
                channelSalesStockParamTemp.setLockQty(channelSalesStockDTO.getLockQty() +
                        channelSalesStockParam.getLockQty());
                //处理渠道安全库存
                if (null != channelSalesStockDTO.getSafeQty() && channelSalesStockParamTemp.getAvailableQty() < channelSalesStockDTO.getSafeQty()) {
                    // Below the row's safeQty the warning becomes WARNING_TYPE_POSITIVE, otherwise
                    // NEGETIVE; with safe 9, the new 7 is below, so positive. A row without
                    // safeQty always gets negetive.
                    channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_POSITIVE);
                } else {
                    channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                }
                countNum += channelSalesStockDomain.updateChannelStore(channelSalesStockParamTemp);
            }
        }
        return countNum;
    }

    /**
     * Reverse of lockQtyByShopCodeAndSkuCode. Rows whose lockQty covers the request move that
     * amount back to available, others are skipped, and the warning is recomputed the same way.
     * For example, available 7, locked 5 and an unlock of 3 store 10 and 2.
     */
    @Transactional(rollbackFor = Exception.class)
    public int unlockQtyByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam){
        int countNum = 0;
        ChannelSalesStockQuery channelSalesStockQuery = ChannelSalesStockConvertor.INSTANCE.
                paramToQuery(channelSalesStockParam);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
        if(CollectionUtils.isEmpty(channelSalesStockDTOS)){
            return countNum;
        }
        for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOS) {
            ChannelSalesStockParam channelSalesStockParamTemp = ChannelSalesStockConvertor.INSTANCE.dtoToParam(channelSalesStockDTO);
            //可销售加，锁定减
            if(channelSalesStockDTO.getLockQty()!=null && channelSalesStockDTO.getLockQty() >= channelSalesStockParam.getLockQty()){
                channelSalesStockParamTemp.setAvailableQty(channelSalesStockDTO.getAvailableQty() + channelSalesStockParam.getLockQty());
                channelSalesStockParamTemp.setLockQty(channelSalesStockDTO.getLockQty() - channelSalesStockParam.getLockQty());
                //处理渠道安全库存
                if (null != channelSalesStockDTO.getSafeQty() && channelSalesStockParamTemp.getAvailableQty() < channelSalesStockDTO.getSafeQty()) {
                    channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_POSITIVE);
                } else {
                    channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                }
               countNum += channelSalesStockDomain.updateChannelStore(channelSalesStockParamTemp);
            }
        }
        return countNum;
    }

    /**
     * For each param, rows whose soldQty covers the request move that amount back to available,
     * and the warning is recomputed. A param that matches no row returns the running count at
     * once, so later params in the list are not processed. For example, sold 5, available 2 and a
     * refund of 3 store 2 sold and 5 available.
     */
    @Transactional(rollbackFor = Exception.class)
    public int batchRefundSoldQtyByShopCodeAndSkuCode(List<ChannelSalesStockParam> channelSalesStockParams) {
        int countNum = 0;
        if(CollectionUtils.isNotEmpty(channelSalesStockParams)){
            for (ChannelSalesStockParam channelSalesStockParam : channelSalesStockParams) {
                ChannelSalesStockQuery channelSalesStockQuery = ChannelSalesStockConvertor.INSTANCE.
                        paramToQuery(channelSalesStockParam);
                List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
                if(CollectionUtils.isEmpty(channelSalesStockDTOS)){
                    return countNum;
                }
                for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOS) {
                    ChannelSalesStockParam channelSalesStockParamTemp = ChannelSalesStockConvertor.INSTANCE.dtoToParam(channelSalesStockDTO);
                    //可销售加，已销售减
                    if(channelSalesStockDTO.getSoldQty()!=null && channelSalesStockDTO.getSoldQty() >= channelSalesStockParam.getSoldQty()){
                        channelSalesStockParamTemp.setSoldQty(channelSalesStockDTO.getSoldQty() - channelSalesStockParam.getSoldQty());
                        channelSalesStockParamTemp.setAvailableQty(channelSalesStockDTO.getAvailableQty() + channelSalesStockParam.getSoldQty());

                        //处理渠道安全库存
                        if (null != channelSalesStockDTO.getSafeQty() && channelSalesStockParamTemp.getAvailableQty() < channelSalesStockDTO.getSafeQty()) {
                            channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_POSITIVE);
                        } else {
                            channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                        }
                        countNum += channelSalesStockDomain.updateChannelStore(channelSalesStockParamTemp);
                    }
                }
            }
        }
        return countNum;
    }


    /**
     * Sale counterpart of batchRefundSoldQtyByShopCodeAndSkuCode. Rows whose availableQty covers
     * the request move that amount to sold, and short rows are skipped by the continue. As there,
     * a param with no matching row ends the loop and returns the count so far. For example,
     * available 5, sold 2 and a sale of 3 store 2 and 5.
     */
    @Transactional(rollbackFor = Exception.class)
    public int updateBatchAvailableAndSoldQtyByShopCodeAndSkuCode(List<ChannelSalesStockParam> channelSalesStockParams) {
        int countNum = 0;
        if(CollectionUtils.isNotEmpty(channelSalesStockParams)){
            for (ChannelSalesStockParam channelSalesStockParam : channelSalesStockParams) {
                ChannelSalesStockQuery channelSalesStockQuery = ChannelSalesStockConvertor.INSTANCE.
                        paramToQuery(channelSalesStockParam);
                List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(channelSalesStockQuery);
                if(CollectionUtils.isEmpty(channelSalesStockDTOS)){
                    return countNum;
                }
                for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOS) {
                    ChannelSalesStockParam channelSalesStockParamTemp = ChannelSalesStockConvertor.INSTANCE.dtoToParam(channelSalesStockDTO);
                    //可用减已销售加
                    if(channelSalesStockDTO.getAvailableQty() != null && channelSalesStockDTO.getAvailableQty()
                            >= channelSalesStockParam.getSoldQty()){
                        channelSalesStockParamTemp.setAvailableQty(channelSalesStockDTO.getAvailableQty() - channelSalesStockParam.getSoldQty());
                        channelSalesStockParamTemp.setSoldQty(channelSalesStockDTO.getSoldQty() + channelSalesStockParam.getSoldQty());
                    }else{
                        continue;
                    }

                    //处理渠道安全库存
                    if (null != channelSalesStockDTO.getSafeQty() && channelSalesStockParamTemp.getAvailableQty() < channelSalesStockDTO.getSafeQty()) {
                        channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_POSITIVE);
                    } else {
                        channelSalesStockParamTemp.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                    }
                    countNum += channelSalesStockDomain.updateChannelStore(channelSalesStockParamTemp);

                }
            }
        }
        return countNum;
    }
}
