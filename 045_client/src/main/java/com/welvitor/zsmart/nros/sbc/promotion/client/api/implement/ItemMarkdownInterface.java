/*
 * Declares the HTTP contract for markdown records: searching, reading, adding, updating, deleting,
 * auditing, voiding and terminating a record. It also covers the work done from a record id:
 * computing item discount rates, producing price-adjustment records, pushing item prices and
 * purchase costs, and reading purchase prices, inventory costs and item range status. Every method
 * answers with a ResponseMsg wrapper. Many operations address a record by a Long id taken from the
 * path or a query parameter, among them getItemMarkdown, auditItemMarkdown, itemDiscountProduce,
 * pushItemPrice, terminateRecord, getInventoryCostsById and pushPurchaseCosts.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.InsertResult;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemMarkdownDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemMarkdownDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.TransItemDiscountDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ItemInfoByTimeRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ItemMarkdownParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ItemRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemDiscountQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemMarkdownQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemMarkdownWithCreatorQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PurchaseQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every path below is joined to /itemMarkdown, so search is POST /itemMarkdown/search. Mappings
 * written without a leading slash, such as getComplementSymbol, are joined the same way and give
 * /itemMarkdown/getComplementSymbol. PUT /itemMarkdown/42 audits record 42. PUT
 * /itemMarkdown/update and /updateRecordStatus still reach their own methods, because Spring
 * prefers a literal path over the {id} pattern. delItemMarkdown binds ids from the query string,
 * so ids=1,2 or ids=1&ids=2 both become the list [1, 2]. The verbs differ from call to call, for
 * example GET for terminateRecord and PUT for pushItemPrice, so each caller must use the verb its
 * mapping names.
 */
@RequestMapping("/itemMarkdown")
public interface ItemMarkdownInterface {
    /**
     * 查询滞销库存列表
     *
     * @param param
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<ItemMarkdownDTO>> itemMarkdownList(@RequestBody ItemMarkdownWithCreatorQuery param);

    /**
     * 查询明细
     *
     * @return
     */
    @GetMapping("/get/{id}")
    ResponseMsg<ItemMarkdownDetailDTO> getItemMarkdown(@PathVariable(name = "id") Long id);

    /**
     * 新增商品对账
     *
     * @param param
     * @return
     */
    @PostMapping("/add")
    ResponseMsg<InsertResult> addItemMarkdown(@RequestBody ItemMarkdownParam param);

    /**
     * 修改商品对账
     *
     * @param param
     * @return
     */
    @PutMapping("/update")
    ResponseMsg<InsertResult> updateItemMarkdown(@RequestBody ItemMarkdownParam param);

    /**
     * 删除商品对账
     *
     * @param id
     * @return
     */
    @PostMapping("/delete")
    ResponseMsg<Integer> delItemMarkdown(@RequestParam(name = "ids") List<Long> id);

    /**
     * 商品对账审核
     *
     * @param id
     * @return
     */
    @PutMapping("/{id}")
    ResponseMsg<Integer> auditItemMarkdown(@PathVariable(name = "id") Long id);


    /**
     * 计算商品折扣率
     *
     * @param itemDiscountQuery
     * @return
     */
    @PostMapping("/itemDiscount")
    ResponseMsg<List<TransItemDiscountDTO>> itemDiscountRate(@RequestBody ItemDiscountQuery itemDiscountQuery);

    /**
     * 生成商品调价单
     *
     * @param recordId
     * @return
     */
    @PostMapping("/itemDiscountProduce")
    ResponseMsg itemDiscountProduce(@RequestParam("recordId") Long recordId);


    /**
     * 作废单据
     *
     * @return
     */
    @PutMapping("/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody ItemMarkdownParam param);


    /**
     * 推送商品价格
     *
     * @return
     */
    @PutMapping("/pushItemPrice")
    ResponseMsg<String> pushItemPrice(@RequestParam(name = "recordId") Long recordId);

    /**
     * 获取商品的进货价
     *
     * @return
     */
    @PostMapping("/getPurchasePrices")
    ResponseMsg<List<PurchaseDTO>> getPurchasePrices(List<PurchaseQuery> param);


    /**
     * 终止单据
     *
     * @param recordId
     * @return
     */
    @GetMapping("/terminateRecord/{recordId}")
    ResponseMsg<Integer> terminateRecord(@PathVariable("recordId") Long recordId);

    /**
     * 获取库存成本
     * @return
     */
    @PostMapping("/getInventoryCosts")
    ResponseMsg<List<PurchaseDTO>> getInventoryCosts(@RequestBody ItemMarkdownQuery itemMarkdownQuery);

    /**
     * 通过单据id获取成本
     * @param recordId
     * @return
     */
    @GetMapping("/getInventoryCostsById/{recordId}")
    ResponseMsg<List<PurchaseDTO>> getInventoryCostsById(@PathVariable("recordId") Long recordId);

    /**
     * 买赠商品上的满减，满折，多买便宜定制可参与设置
     *
     * @param param
     * @return
     */
    @PostMapping("getComplementSymbol")
    ResponseMsg<List<PurchaseDTO>> getComplementSymbol(List<PurchaseQuery> param);

    /**
     * 买赠商品上的限购数量设置
     *
     * @param param
     * @return
     */
    @PostMapping("getLimitNumber")
    ResponseMsg<List<PurchaseDTO>> getLimitNumber(List<PurchaseQuery> param);

    /**
     * 采购成本成本推送
     * @param recordId
     * @return
     */
    @GetMapping("/pushPurchaseCosts/{recordId}")
    ResponseMsg<Integer> pushPurchaseCosts(@PathVariable("recordId") Long recordId);

    /**
     * 更新商品amp商品品项状态
     * @param param
     * @return
     */
    @PostMapping("updateItemRange")
    ResponseMsg<Integer> updateItemRange(@RequestBody ItemRangeParam param);

    /**
     * 查询商品品项在对应时间是否生效
     * @param param
     * @return
     */
    @PostMapping("getItemMarkInfoByTimeRange")
    ResponseMsg<List<ItemRangeDTO>> getItemMarkInfoByTimeRange(@RequestBody ItemInfoByTimeRangeParam param);


    /**
     * 商品折扣率重新生成一条调整单记录
     * @param recordId
     * @return
     */
    @PostMapping("/itemDiscountProduceStartPromotion")
    ResponseMsg itemDiscountProduceStartPromotion (@RequestParam("recordId") Long recordId);

    /**
     * 计算商品成本
     * @param itemMarkdownQueries
     * @return
     */
    @PostMapping("/newGetInventoryCosts")
    ResponseMsg<List<PurchaseDTO>> newGetInventoryCosts(List<PurchaseQuery> itemMarkdownQueries);


}
