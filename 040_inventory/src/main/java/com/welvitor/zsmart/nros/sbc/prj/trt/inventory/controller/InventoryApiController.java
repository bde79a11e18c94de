/*
 * Exposes inventory endpoints under /v1/oms/inventory, and each handler forwards its request to
 * one of two injected services. Only the stock list endpoint does work of its own: it checks the
 * paging parameters and parses them into an ExternalRealWarehouseStockQuery before delegating.
 * Stock list, store stock by SKU, single-product stock, POS stock sync, return form sync and
 * channel stock go to InventoryApiService. Store requisition, store return, confirmation and
 * receiving go to InventoryCenterService. Every handler except receiving returns the service's
 * EISResult unchanged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnFormParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.SynchronousParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.VendibilityStoreParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.ExternalRealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.InventoryProductOneQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryApiService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryCenterService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName InventoryApiController
 * @Description 库存中心对外接口
 */
@AppSecretController
@RequestMapping("/v1/oms/inventory")
@Api(value = "InventoryApi", tags = "库存管理")
public class InventoryApiController {

    private static final Logger log = LoggerFactory.getLogger(InventoryApiController.class);

    /**
     * Target of the store requisition, store return, confirmation and receiving endpoints.
     */
    @Autowired
    private InventoryCenterService inventoryCenterService;

    /**
     * Target of the stock queries, POS stock sync, return form sync and channel stock endpoints.
     */
    @Autowired
    private InventoryApiService inventoryApiService;

    /**
     * 获取商品物理库存列表
     *
     * @param pageSize
     * @param pageNo
     * @param warehouseId
     * @param condition
     * @return
     */
    @GetMapping(value = "/stocks")
    @ApiOperation(value = "获取商品物理库存列表", notes = "获取商品物理库存列表", response = EISResult.class)
    public EISResult productInventoryList(String pageSize, String pageNo, int warehouseId, String condition) {
        // Blank or missing paging values get an error result before any parsing. Non-blank,
        // non-numeric text such as "a" still reaches parseInt below and throws
        // NumberFormatException.
        if (StringUtils.isBlank(pageNo) || StringUtils.isBlank(pageSize)) {
            return EISResult.error("查询异常,请检查参数");
        }
        ExternalRealWarehouseStockQuery externalRealWarehouseStockQuery = new ExternalRealWarehouseStockQuery();
        externalRealWarehouseStockQuery.setCondition(condition);
        // warehouseId is a primitive int bound without @RequestParam. A request that omits it
        // therefore fails during Spring binding instead of arriving as zero.
        externalRealWarehouseStockQuery.setWarehouseId(warehouseId);
        // pageNo is stored as pageIndex; for example pageNo "2" with pageSize "20" gives pageIndex
        // 2 and pageSize 20. There is no range check, so zero or negative values pass through to
        // the service.
        externalRealWarehouseStockQuery.setPageIndex(Integer.parseInt(pageNo));
        externalRealWarehouseStockQuery.setPageSize(Integer.parseInt(pageSize));
        return inventoryApiService.productInventoryList(externalRealWarehouseStockQuery);
    }

    /**
     * 根据商品CODE和数量查询库存满足的门店(电商调用)
     *
     * @param params
     * @return
     */
    @PostMapping("/products")
    @ApiOperation("根据商品CODE和数量查询库存满足的门店(电商调用)")
    public EISResult getProductStockBySkuInfos(@RequestBody VendibilityStoreParam params) {
        // The body goes to the service with no checks here. A request with no body is refused by
        // Spring, because @RequestBody is required by default.
        return inventoryApiService.getStoreBySkuInfo(params);
    }


    /**
     * 指定的商品编号查询库存信息
     *
     * @param inventoryProductOneQuery
     * @return
     */
    @PostMapping(value = "/one")
    @ApiOperation(value = "指定的商品编号查询库存信息", notes = "指定的商品编号查询库存信息", response = EISResult.class)
    public EISResult queryProductStocksOne(@RequestBody InventoryProductOneQuery inventoryProductOneQuery) {
        return inventoryApiService.queryDesignationProductStock(inventoryProductOneQuery);
    }

    /**
     * POS将实体库存信息同步至中台
     *
     * @param synchronousParam
     * @return
     */
    @PostMapping(value = "/synchronous")
    @ApiOperation(value = "POS将实体库存信息同步至中台", notes = "POS将实体库存信息同步至中台", response = EISResult.class)
    public EISResult synchronous(@RequestBody SynchronousParam synchronousParam) {
        return inventoryApiService.synchronous(synchronousParam);
    }

    /**
     * 退货单同步
     *
     * @param returnFormParam
     * @return
     */
    @PostMapping(value = "/return/synchronous")
    @ApiOperation(value = "退货单同步", notes = "退货单同步", response = EISResult.class)
    public EISResult returnFormSynchronous(@RequestBody ReturnFormParam returnFormParam) {
        return inventoryApiService.returnFormSynchronous(returnFormParam);
    }

    /**
     * 门店要货
     *
     * @param param 入库单参数
     * @return 返回状态信息
     */
    @PostMapping(value = "/posrequire")
    @ApiOperation(value = "门店要货", notes = "门店要货", response = EISResult.class)
    public EISResult posRequireGood(@RequestBody PosRequireGoodParam param) {
        return inventoryCenterService.savePosRequireGood(param);
    }

    /**
     * 门店退货
     *
     * @param param 入库单参数
     * @return
     */
    @PostMapping(value = "/return/posSynchronous")
    @ApiOperation(value = "门店退货", notes = "门店退货", response = EISResult.class)
    public EISResult possynchronous(@RequestBody PosRequireGoodParam param) {
        // Takes the same PosRequireGoodParam as the requisition endpoint, and only the service
        // method differs. The URL alone therefore decides whether a payload is saved as a
        // requisition or as a return.
        return inventoryCenterService.savePosReturnGoods(param);
    }

    /**
     * 门店入库退库确认
     *
     * @param returnGoodParam
     * @return
     */
    @PostMapping(value = "/posreturn")
    @ApiOperation(value = "门店入库退库确认", notes = "门店入库退库确认", response = EISResult.class)
    public EISResult posReturnGood(@RequestBody ReturnGoodParam returnGoodParam) {
        // Confirmations for both inbound and returned goods go through this single service method
        // with a ReturnGoodParam.
        return inventoryCenterService.posRequireReturnGoodsConfirm(returnGoodParam);
    }

    /**
     * 门店收货单
     */
    @PostMapping(value = "/storeReceiving")
    @ApiOperation(value = "门店收货单", notes = "门店收货单", response = EISResult.class)
    public void storeReceivingNote() {
        // Takes no input and returns void, so the HTTP response carries no EISResult body. All of
        // the work happens inside this service call.
        inventoryCenterService.updateAndSyncToPos();
    }

    /**
     * 渠道库存查询
     *
     * @param channelCode
     * @param shopCode
     * @param skuCode
     * @return
     */
    @GetMapping(value = "/channelstock")
    @ApiOperation(value = "渠道库存查询", notes = "渠道库存查询", response = EISResult.class)
    public EISResult storeReceivingNote(String channelCode, String shopCode, String skuCode) {
        // Overloads the Java name storeReceivingNote, told apart from the receiving endpoint by
        // its three String parameters. The three query values go to the service unchanged, and
        // each is null when absent from the request.
        return inventoryApiService.getChannelSalesStockByQuery(channelCode, shopCode,skuCode);
    }
}
