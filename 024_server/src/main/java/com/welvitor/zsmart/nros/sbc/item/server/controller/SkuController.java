/*
 * Serves SKU and SKU price operations under the /sku path, declaring each endpoint mapping itself
 * rather than taking it from a client interface. Most methods pass their parameters straight to
 * the injected SkuService and wrap the result as a success message. The two paged searches also
 * set a total row count: skuList converts a Spring Data page of SkuE entities itself, while the
 * search by SPU name goes through PageResponses. Batch price creation calls the single-price
 * method once per price, in request order.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.ItemStandard;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPriceComposition;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.SkuPriceResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.Sku.SkuQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.SkuConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.service.SkuService;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * SKUs and their prices: the /sku paths the callers' Feign proxies use, over SkuService.
 */
@RestController
@RequestMapping("/sku")
public class SkuController {
    /**
     * Injected by Spring and shared by every request; the controller keeps no state of its own.
     */
    @Autowired
    private SkuService skuService;

    @PostMapping
    public ResponseMsg<Sku> createSku(@RequestBody Sku sku) {
        return ResponseMsg.buildSuccess(skuService.createSku(sku));
    }

    @PutMapping
    public ResponseMsg<Sku> updateSku(@RequestBody Sku sku) {
        return ResponseMsg.buildSuccess(skuService.updateSku(sku));
    }

    @GetMapping
    public ResponseMsg<Sku> getSku(@RequestParam("id") Long id) {
        return ResponseMsg.buildSuccess(skuService.findSkuById(id));
    }

    @DeleteMapping
    public ResponseMsg<Integer> delSku(@RequestParam("id") Long id) {
        return ResponseMsg.buildSuccess(skuService.delSku(id));
    }

    /**
     * ownerId may be left out and then reaches the service as null; skuCode is required, so Spring
     * rejects a request without it before this method runs.
     */
    @GetMapping("/by-sku-code")
    public ResponseMsg<Sku> getSkuBySkuCode(@RequestParam(value = "ownerId", required = false) Long ownerId,
                                            @RequestParam("skuCode") String skuCode) {
        return ResponseMsg.buildSuccess(skuService.findSkuBySkuCode(ownerId, skuCode));
    }

    /**
     * Same parameter rules as the lookup by SKU code: ownerId is optional and passed as null,
     * while eanCode is required.
     */
    @GetMapping("/by-ean-code")
    public ResponseMsg<Sku> getSkuByEanCode(@RequestParam(value = "ownerId", required = false) Long ownerId,
                                            @RequestParam("eanCode") String eanCode) {
        return ResponseMsg.buildSuccess(skuService.findSkuByEanCode(ownerId, eanCode));
    }

    @GetMapping("/by-spu-id")
    public ResponseMsg<List<Sku>> getSkuBySpuId(@RequestParam("spuId") Long spuId) {
        return ResponseMsg.buildSuccess(skuService.findSkuBySpuId(spuId));
    }

    @PostMapping("/skuList")
    public ResponseMsg<List<Sku>> skuList(@RequestBody SkuQuery query) {
        Page<SkuE> page = skuService.skuList(query);
        // The service returns entities, so the page content is mapped to client Sku objects with
        // SkuConvertor before replying.
        ResponseMsg<List<Sku>> msg = ResponseMsg.buildSuccess(SkuConvertor.INSTANCE.entityListToCo(page.getContent()));
        // The total comes from Spring Data's getTotalElements, which counts matches over all
        // pages: 20 rows shown out of 57 matches gives a list of 20 and a total of 57.
        msg.setTotal(page.getTotalElements());
        return msg;
    }

    @PostMapping("/getSkuList")
    public ResponseMsg<List<Sku>> getSkuList(@RequestBody List<Long> skuIds) {
        return ResponseMsg.buildSuccess(skuService.findByIds(skuIds));
    }

    @PostMapping("/getSkuListBySkuCode")
    public ResponseMsg<List<Sku>> getSkuListBySkuCode(@RequestBody List<String> skuCodes) {
        return ResponseMsg.buildSuccess(skuService.getSkuListBySkuCode(skuCodes));
    }

    @PostMapping("/getSkuListByProductNumber")
    public ResponseMsg<List<Sku>> getSkuListByProductNumber(@RequestBody List<String> productNumbers) {
        return ResponseMsg.buildSuccess(skuService.getSkuListByProductNumber(productNumbers));
    }

    @PostMapping("/getItemStandard")
    public ResponseMsg<List<ItemStandard>> getItemStandard(@RequestBody List<String> skuCodes) {
        return ResponseMsg.buildSuccess(skuService.getItemStandard(skuCodes));
    }

    /**
     * Both filters are optional and are passed on as null when absent; the reply is an unpaged
     * list.
     */
    @GetMapping("/searchBySkuCodeAndName")
    public ResponseMsg<List<Sku>> findBySkuCodeAndName(@RequestParam(value = "keyWord", required = false) String keyWord,
                                                       @RequestParam(value = "type", required = false) String type) {
        return ResponseMsg.buildSuccess(skuService.findBySkuCodeAndName(keyWord, type));
    }

    @GetMapping("/search-skulist-by-spu-name")
    public ResponseMsg<List<Sku>> searchSkuListBySpuName(@RequestParam(value = "spuName", required = false) String spuName,
                                                         @RequestParam("pageSize") Integer pageSize,
                                                         @RequestParam("pageIndex") Integer pageIndex) {
        // The service takes pageIndex before pageSize, the reverse of the request parameter order,
        // so swapping these arguments would silently change the paging; both parameters are
        // required.
        return PageResponses.of(skuService.searchSkuListBySpuName(spuName, pageIndex, pageSize));
    }

    @PostMapping("/price")
    public ResponseMsg<SkuPrice> addSkuPrice(@RequestBody SkuPrice skuPrice) {
        return ResponseMsg.buildSuccess(skuService.addSkuPrice(skuPrice));
    }

    @PostMapping("/prices")
    public ResponseMsg<List<SkuPrice>> addSkuPriceList(@RequestBody List<SkuPrice> skuPrices) {
        // Each price is added through addSkuPrice in list order, and the reply keeps that order.
        // An empty list gives an empty success list. An exception on one price ends the stream, so
        // later prices are not attempted and no list is returned.
        return ResponseMsg.buildSuccess(skuPrices.stream().map(skuService::addSkuPrice).collect(Collectors.toList()));
    }

    @PutMapping("/price")
    public ResponseMsg<SkuPrice> updateSkuPrice(@RequestBody SkuPrice skuPrice) {
        return ResponseMsg.buildSuccess(skuService.updateSkuPrice(skuPrice));
    }

    @GetMapping("/price")
    public ResponseMsg<List<SkuPrice>> getSkuPrices(@RequestParam("skuId") Long skuId) {
        // Prices of the SKU with the given skuId, returned as an unpaged list.
        return ResponseMsg.buildSuccess(skuService.getSkuPrices(skuId));
    }

    /**
     * Deletes by price id under /sku/skuPrice, not /sku/price like the other price endpoints.
     */
    @DeleteMapping("/skuPrice")
    public ResponseMsg<Integer> delSkuPrice(@RequestParam("id") Long id) {
        return ResponseMsg.buildSuccess(skuService.delSkuPrice(id));
    }

    @PostMapping("/getSkuPriceByFactor")
    public ResponseMsg<List<SkuPriceResp>> getSkuPriceByFactor(@RequestBody SkuPriceQuery query) {
        return ResponseMsg.buildSuccess(skuService.getSkuPriceByFactor(query));
    }

    @PostMapping("/priceComposition")
    public ResponseMsg<List<Combination>> getPriceComposition(@RequestBody SkuPriceComposition composition) {
        return ResponseMsg.buildSuccess(skuService.getPriceComposition(composition));
    }
}
