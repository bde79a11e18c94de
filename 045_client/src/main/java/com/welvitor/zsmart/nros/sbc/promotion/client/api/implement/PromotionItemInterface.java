/*
 * Declares the HTTP contract for finding which promotion activities apply to items. It covers
 * searching activities, matching items to activities one at a time or in a batch, and the time
 * range of an item's activities. It also covers the channels and stores tied to an item range,
 * activities by store and purchase date, whether items fall inside an activity's range, and
 * updating items' counter information. Each response is a ResponseMsg; both channel-and-store
 * lookups return a list of Integer.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemPromotionTimeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionItemDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionItemDateDto;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionItemV2Dto;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ItemCounterParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemPromotionTimeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionActivityQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionItemDateQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionItemQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionItemV2Query;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/promotionItem")
public interface PromotionItemInterface {
    /**
     * 获取活动
     *
     * @param param
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<PromotionItemV2Dto>> search(@Valid @RequestBody @NotNull(message = "NROS-SBC-PROMOTION-0003") PromotionItemV2Query param);

    /**
     * 获取商品对应活动
     *
     * @param param
     * @return
     */
    @PostMapping("/searchPromotionItem")
    ResponseMsg<List<PromotionItemDTO>> searchPromotionItem(@RequestBody PromotionItemQuery param);

    /**
     * 获取商品对应活动
     *
     * @param param
     * @return
     */
    @PostMapping("/searchPromotionItems")
    ResponseMsg<List<PromotionItemDTO>> searchPromotionItem(@RequestBody List<PromotionItemQuery> param);


    /**
     * 获取商品对应活动的时间范围
     *
     * @param param
     * @return
     */
    @PostMapping("/itemPromotionTimeRange")
    ResponseMsg<ItemPromotionTimeDTO> itemPromotionTimeRange(@RequestBody ItemPromotionTimeQuery param);

    /**
     * 获取渠道和门店相关的列表
     *
     * @param param
     * @return
     */
    @PostMapping("/getChannelAndStore")
    ResponseMsg<List<Integer>> getChannelAndStore(@Valid @RequestBody @NotNull(message = "NROS-SBC-PROMOTION-0003") ItemRangeQuery param);

    /**
     * 获取渠道和门店相关的列表 所有有效的品项范围的行为或渠道或门店查询
     *
     * @param param
     * @return
     */
    @PostMapping("/getChannelAndStoreV1")
    ResponseMsg<List<Integer>> getChannelAndStoreV1(@Valid @RequestBody @NotNull(message = "NROS-SBC-PROMOTION-0003") ItemRangeQuery param);

    /**
     * 根据商品、购买时间和购买方式获取需要参与的促销活动
     *
     * @param param
     * @return
     */
    @PostMapping("/searchItemPromotionByStoreIdAndDate")
    ResponseMsg<List<PromotionItemDTO>> searchItemPromotionByStoreIdAndDate(@RequestBody PromotionActivityQuery param);

    /**
     * 判断商品是否活动范围之内
     *
     * @param param
     * @return
     */
    @PostMapping("/searchPromotionItemDate")
    ResponseMsg<List<PromotionItemDateDto>> searchItemPromotionDate(@RequestBody PromotionItemDateQuery param);

    /**
     * 更新商品的柜台信息
     *
     * @param param
     * @return
     */
    @PostMapping("/updateItemInfos")
    ResponseMsg<Integer> updateItemPromotionCounterAndOrgid(@RequestBody List<ItemCounterParam> param);

}
