/*
 * Declares the HTTP contract for point-of-sale back-office calls as a Spring-annotated interface.
 * Each method binds a path and verb to arguments taken from query parameters, path variables or a
 * JSON body, and returns a ResponseMsg wrapper. The interface holds no state of its own. The
 * shared state its methods work on is a temporary order, mostly addressed by a cashier desk number
 * plus a ticket number, which one group of endpoints saves, edits, totals, pauses, syncs and
 * deletes. Other groups cover cashier login, card and member lookup, payment groups, restaurant
 * tables and dishes, receipt printing and third-party coupon write-off.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ChannelDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ReceiptChequeCableCheckParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.ActivityItemQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelFullDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemExternalDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.MemberInfoDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentGroupDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCardDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierDeskDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierInfoDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosItemDoodsDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosPrintContentDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosRestaurantCategoryDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosSystemDateDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosTicketNumberDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.RepastItemDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.RestaurantTablesDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosCounterTicketParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosRestaurantPrintParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.SaveSimpleCodeParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpCashierDeskChangeParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpCouponPayParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderDeleteParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderDetailLineUpdateParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderDiscountParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderGiftCouponBindParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderPaymentDeleteParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderRechargeRecordDeleteParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpRestaurantTableParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.ticket.PosTicketsPrintParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.ItemGoodsQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.tmp.PromotionCouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponTemplateDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The class-level path prefix is joined to every method path below, so getTicketNumber, for
 * example, answers at /cashieDesk/ticketNumber, and changing this string moves every endpoint at
 * once. The Api tag groups all these operations under one heading in the Swagger UI.
 */
@RequestMapping("/cashieDesk")
@Api(value = "后台接口服务", tags = "8.后台接口服务")
public interface PosBackgroundInterface {
    /**
     * Takes the desk code as a required query parameter. Compare getCurrentMaxTicketNumber, which
     * takes the same value from the path and returns the same PosTicketNumberDTO type.
     */
    @RequestMapping(value = "/ticketNumber", method = RequestMethod.GET)
    @ApiOperation("获取最大小票号")
    ResponseMsg<PosTicketNumberDTO> getTicketNumber(@RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * Sits on a separate path from getTicketNumber because the desk code is a path segment here,
     * e.g. GET /cashieDesk/ticketNumber/D01 passes cashierDeskCode D01.
     */
    @RequestMapping(value = "/ticketNumber/{cashierDeskCode}", method = RequestMethod.GET)
    @ApiOperation("获取当前最大小票号")
    ResponseMsg<PosTicketNumberDTO> getCurrentMaxTicketNumber(@PathVariable("cashierDeskCode") String cashierDeskCode);

    @RequestMapping(value = "/channelId", method = RequestMethod.GET)
    @ApiOperation("根据渠道名获取渠道Code")
    ResponseMsg<List<ChannelDTO>> getChannelList(String channelName);

    /**
     * Takes no arguments and is the unfiltered counterpart of getChannelList, returning the same
     * ChannelDTO list type.
     */
    @RequestMapping(value = "/channelListAll", method = RequestMethod.GET)
    @ApiOperation("获取所有渠道列表")
    ResponseMsg<List<ChannelDTO>> getChannelListAll();

    /**
     * 查询商品信息
     */
    @ApiOperation("查询商品信息")
    @RequestMapping(value = "/goodsInfoForPos", method = RequestMethod.POST)
    ResponseMsg<PosItemDoodsDTO> getPostGoodsInfo(@RequestBody @Validated ItemGoodsQuery itemGoodsQuery);

    /**
     * Resolves to /cashieDesk/cashierDesk because of the class prefix, and the two spellings
     * differ, so paths must be copied exactly when calling.
     */
    @RequestMapping(value = "/cashierDesk", method = RequestMethod.GET)
    @ApiOperation("查询收款台信息(参数：收款台号)")
    ResponseMsg<PosCashierDeskDTO> getPosCashierDesk(@RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * Takes no input and returns the server's time wrapped in a PosSystemDateDTO.
     */
    @RequestMapping(value = "/systemDate", method = RequestMethod.GET)
    @ApiOperation("获取服务器时间")
    ResponseMsg<PosSystemDateDTO> posSystemDate();

    /**
     * This is the only method here that declares a checked Exception, so any Java caller of this
     * interface must catch or rethrow it. The url argument is the text read from a receipt's QR
     * code, and the serial number comes back as a plain string.
     */
    @RequestMapping(value = "/ticket/qrCodeFindOutSourceOrderNo", method = RequestMethod.GET)
    @ApiOperation("根据交易小票上的二维码解析流水号")
    ResponseMsg<String> qrCodeFindOutSourceOrderNo(@RequestParam("url") String url) throws Exception;

    /**
     * 查询支付明细-平铺
     */
    @ApiOperation("查询支付明细-平铺显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroupById", method = RequestMethod.GET)
    ResponseMsg<List<PaymentDetailDTO>> listPosPaymentGroupDetail(@RequestParam("paymentGroupId") Long paymentGroupId);

    /**
     * 查询支付明细-分组显示
     */
    @ApiOperation("查询支付明细-分组显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroup", method = RequestMethod.GET)
    public ResponseMsg<List<PaymentGroupDTO>> listPosPaymentForPosGroupBy(@RequestParam("paymentGroupId") Long paymentGroupId);

    /**
     * Returns coupon templates, not payment lines, for the given payment group. It uses GetMapping
     * with the group id in the path, where the payment-detail lookups above take that id as a
     * query parameter.
     */
    @ApiOperation("获取当前收款台只收拒收组中的券种详情")
    @GetMapping("/posPaymentGroup/couponInfos/{paymentGroupId}")
    public ResponseMsg<List<CouponTemplateDTO>> filterCouponInfosFromPaymentGroup(@PathVariable("paymentGroupId") Long paymentGroupId);

    /**
     * 选择卷支付时候，通过支付组 获取券详情
     *
     */
    @ApiOperation("查询支付组中的券种详情")
    @GetMapping("/posPaymentGroup/filterPaymentGroupCouponDetail/{paymentGroupId}")
    public ResponseMsg<List<CouponTemplateDTO>> filterPaymentGroupCouponDetail(@PathVariable("paymentGroupId") Long paymentGroupId);

    /**
     * 查询支付明细-分组显示新
     */
    @ApiOperation("(新)查询支付明细-分组显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroupNew", method = RequestMethod.GET)
    public ResponseMsg<List<PaymentGroupDTO>> listPosPaymentForPosGroupByNew(@RequestParam("paymentGroupId") Long paymentGroupId,
                                                                             @RequestParam("orgId") Long orgId,
                                                                             @RequestParam("channelId") Long channelId);

    /**
     * 获取餐厅桌台信息
     */
    @ApiOperation("查询餐厅桌台列表(参数：铺位ID)")
    @RequestMapping(value = "/repast/restaurantTables", method = RequestMethod.GET)
    ResponseMsg<List<RestaurantTablesDTO>> findListRestaurantTables(@RequestParam("counterCode") String counterCode);

    /**
     * Keyed by the same counterCode string as findListRestaurantTables, so the tables and the dish
     * categories of one counter are both fetched with one value.
     */
    @ApiOperation("查询餐厅商品类别列表(参数：铺位ID)")
    @RequestMapping(value = "/repast/restaurantCategory", method = RequestMethod.GET)
    ResponseMsg<List<PosRestaurantCategoryDTO>> findListRestaurantCategory(@RequestParam("counterCode") String counterCode);

    /**
     * 餐厅桌台开台
     */
    @ApiOperation("餐厅桌台开台")
    @RequestMapping(value = "/repast/restaurantTableOpen", method = RequestMethod.POST)
    ResponseMsg<Boolean> restaurantTableOpen(@RequestBody @Validated TmpRestaurantTableParam tmpRestaurantTableParam);

    /**
     * 餐厅桌台关台
     */
    @ApiOperation("餐厅桌台关台(参数：桌台ID)")
    @RequestMapping(value = "/repast/restaurantTableClose", method = RequestMethod.GET)
    ResponseMsg<Boolean> restaurantTableClose(@RequestParam("tableId") Long tableId);

    /**
     * Returns a bare Boolean, so the table status is two-valued here. restaurantTableClose and
     * this call both identify the table by the same tableId.
     */
    @ApiOperation("餐厅获取桌位状态(参数：桌台ID)")
    @RequestMapping(value = "/repast/restaurantTableStatus", method = RequestMethod.GET)
    ResponseMsg<Boolean> findTableStatus(@RequestParam("tableId") Long tableId);

    /**
     * Both parameters are required. categoryId picks one category, and channelCode is a string
     * code, not the numeric channelId that listPosPaymentForPosGroupByNew takes.
     */
    @ApiOperation("根据商品类别查询餐厅商品列表(参数：商品类别ID,渠道code)")
    @RequestMapping(value = "/repast/restaurantGoods", method = RequestMethod.GET)
    ResponseMsg<List<RepastItemDTO>> findListRestaurantGoods(@RequestParam("categoryId") Long categoryId,
                                                             @RequestParam("channelCode") String channelCode);

    /**
     * 查询餐厅商品列表
     */
    @ApiOperation("查询餐厅商品列表(参数：商品itemcodes,渠道code)")
    @RequestMapping(value = "/repast/restaurantGoodsByItemCode", method = RequestMethod.GET)
    ResponseMsg<List<ItemExternalDTO>> findListRestaurantGoodsByItemCode(@RequestParam("itemCodes") List<String> itemCodes,
                                                                         @RequestParam("channelCode") String channelCode);

    @ApiOperation("查询档口商品列表全查(参数：根据门店、销售部组)")
    @RequestMapping(value = "/restaurantGoodsAll", method = RequestMethod.POST)
    public ResponseMsg<List<ItemChannelFullDTO>> findListRestaurantGoodsAll(@RequestBody ItemQuery itemQuery);

    /**
     * 餐饮档口商品简码修改保存
     */
    @ApiOperation("餐饮档口商品简码修改保存(参数：收款台ID、商品简码json)")
    @RequestMapping(value = "/restaurantSaveSimpleCode", method = RequestMethod.POST)
    public ResponseMsg<Integer> restaurantSaveSimpleCode(@RequestBody @Validated SaveSimpleCodeParam saveSimpleCodeParam);

    /**
     * 收款员登录
     */
    @ApiOperation("收款员登录(参数：工号、密码、收款台号)")
    @RequestMapping(value = "/login", method = RequestMethod.GET)
    ResponseMsg<PosCashierInfoDTO> login(@RequestParam("cashierUserCode") String cashierUserCode,@RequestParam("password") String password,
                                         @RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * All three values are required query parameters of a GET request: cashierUserCode, the
     * current password and newPassword. The result is a Long, not a Boolean.
     */
    @ApiOperation("收款员密码修改(参数：工号、原密码、新密码)")
    @RequestMapping(value = "/changePassWord", method = RequestMethod.GET)
    ResponseMsg<Long> changePassWord(@RequestParam("cashierUserCode") String cashierUserCode, @RequestParam("password") String password,
                                     @RequestParam("newPassword") String newPassword);

    /**
     * Logout needs both the cashier code and the desk code, mirroring login, which also takes the
     * desk; its Long result matches changePassWord.
     */
    @ApiOperation("收款员登录退出(参数：工号、收款台号)")
    @RequestMapping(value = "/logout", method = RequestMethod.GET)
    ResponseMsg<Long> logout(@RequestParam("cashierUserCode") String cashierUserCode, @RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * checkContent is the raw card track text. One call serves several card kinds, and PosCardDTO
     * is the single result type for all of them, the same type manageCardBylogin returns.
     */
    @ApiOperation("查询卡信息（会员卡,面值卡,主题卡,返券卡,管理卡）(参数：磁道内容）")
    @RequestMapping(value = "/posCardInfo", method = RequestMethod.GET)
    ResponseMsg<PosCardDTO> posCardInfo(@RequestParam("checkContent") String checkContent);

    /**
     * 根据用户密码获取人员信息
     */
    @ApiOperation("根据用户密码获取人员信息")
    @RequestMapping(value = "/getCashierInfoByReturnGoods", method = RequestMethod.GET)
    ResponseMsg<PosCashierInfoDTO> getCashierInfoByReturnGoods(@RequestParam("cashierUserCode") String cashierUserCode, @RequestParam("password") String password);

    /**
     * 查询管理卡
     */
    @ApiOperation("查询管理卡(参数：工号、密码)")
    @RequestMapping(value = "/manageCardBylogin", method = RequestMethod.GET)
    ResponseMsg<PosCardDTO> manageCardBylogin(@RequestParam("cashierUserCode") String cashierUserCode, @RequestParam("password") String password);

    /**
     * 查询会员信息及券信息
     */
    @ApiOperation("查询会员信息及券信息(参数：会员id)")
    @RequestMapping(value = "/memberInfoByMemberId", method = RequestMethod.GET)
    ResponseMsg<MemberInfoDTO> memberInfoByMemberId(@RequestParam("memberId") Long memberId);

    /**
     * 生成会员动态二维码
     */
    @ApiOperation("生成会员动态二维码(参数：会员ID，渠道ID)")
    @RequestMapping(value = "/memberGenerateCode", method = RequestMethod.GET)
    ResponseMsg<String> memberGenerateCode(@RequestParam("memberId") Long memberId, @RequestParam("channel") String channel);

    /**
     * 查询会员信息及券信息
     */
    @ApiOperation("查询会员信息及券信息(参数：二维码字符串)")
    @RequestMapping(value = "/memberInfoByCode", method = RequestMethod.GET)
    ResponseMsg<MemberInfoDTO> memberInfoByCode(@RequestParam("code") String code);

    /**
     * 使用redis暂存多次支付数据
     *
     */
    @ApiOperation("保存支付明细至redis")
    @PostMapping("/tmpPaymentInfo")
    ResponseMsg saveTmpPaymentInfo(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 删除暂存的支付明细
     *
     */
    @ApiOperation("删除支付明细")
    @DeleteMapping("/tmpPaymentInfo")
    ResponseMsg deleteTmpPaymentInfos(@RequestBody TmpOrderPaymentDeleteParam tmpOrderPaymentDeleteParam);

    /**
     * 修改暂存的支付明细
     *
     */
    @ApiOperation("修改支付明细")
    @PutMapping("/tmpPaymentInfo")
    ResponseMsg updateTmpPaymentInfos(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 获取临时订单信息
     *
     */
    @ApiOperation("获取临时订单信息")
    @GetMapping("/tmepOrder")
    ResponseMsg queryTmpOrderDetail(@RequestParam("cashierDeskNo") String cashierDeskNo,
                                    @RequestParam("ticketNumber") String ticketNumber);

    /**
     * 保存临时订单信息
     *
     */
    @ApiOperation("/保存临时订单信息")
    @PostMapping("/tmepOrder")
    ResponseMsg saveTmpOrder(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * Shares the TmpOrderParam body with saveTmpOrder, saveTmpOrderDetail, the payment-info calls
     * and others, so the path, not the body type, tells which part of the temporary order is
     * written; here that part is the member information.
     */
    @ApiOperation("/临时订单录入会员信息")
    @PostMapping("/tmepOrderMemberInfo")
    ResponseMsg updateTmpOrderMemberInfo(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 删除保存的临时订单信息
     *
     */
    @ApiOperation("删除保存的临时订单信息")
    @DeleteMapping("/tmepOrder")
    ResponseMsg deleteTmpOrder(@RequestParam("cashierDeskNo")String cashierDeskNo,@RequestParam("ticketNumber")String ticketNumber);

    /**
     * 保存临时订单明细信息
     *
     */
    @ApiOperation("保存临时订单明细")
    @PostMapping("/tmepOrderDetail")
    ResponseMsg saveTmpOrderDetail(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 保存临时订单赠券信息
     */
    @ApiOperation("保存临时订单赠券信息")
    @PostMapping("/tempOrder/giftCoupon")
    ResponseMsg saveGiftCoupon(@RequestBody TmpOrderGiftCouponBindParam tmpOrderGiftCouponBindParam);

    /**
     * 删除赠券信息
     */
    @ApiOperation("删除临时订单赠券信息")
    @DeleteMapping("/tempOrder/giftCoupon")
    ResponseMsg deleteGiftCoupon(@RequestBody TmpOrderGiftCouponBindParam tmpOrderGiftCouponBindParam);

    /**
     * 删除临时订单明细信息
     *
     */
    @ApiOperation("/删除临时订单明细信息")
    @DeleteMapping("/tmepOrderDetail")
    ResponseMsg deleteTmpOrderDetail(@RequestBody TmpOrderDeleteParam tmpOrderDeleteParam);

    /**
     * 修改临时订单明细信息
     *
     */
    @ApiOperation("/修改临时订单明细信息")
    @PutMapping("/tmepOrderDetail")
    ResponseMsg updateTmpOrderDetail(@RequestBody TmpOrderDetailLineUpdateParam tmpOrderDetailLineUpdateParam);

    /**
     * 保存临时订单充值明细信息
     *
     */
    @ApiOperation("/保存临时订单充值明细信息")
    @PostMapping("/card/tmepOrderRecharge")
    ResponseMsg saveTmpOrderRechargeDetail(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 删除临时订单充值明细信息
     *
     */
    @ApiOperation("/删除临时订单充值明细信息")
    @DeleteMapping("/card/tmepOrderRecharge")
    ResponseMsg deteleTmpOrderRechargeDetail(@RequestBody TmpOrderRechargeRecordDeleteParam tmpOrderRechargeRecordDeleteParam);

    /**
     * 保存临时订单赠券明细信息
     *
     */
    @ApiOperation("/保存临时订单赠券明细信息")
    @PostMapping("/card/tmepOrderGift")
    ResponseMsg saveTmpOrderGift(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * 删除临时订单赠券明细信息
     *
     */
    @ApiOperation("/删除临时订单赠券明细信息")
    @DeleteMapping("/card/tmepOrderGift")
    ResponseMsg deleteTmpOrderGift(@RequestParam("posCode") String posCode,@RequestParam("ticketNumber") String ticketNumber,@RequestParam("lineNumber") Integer lineNumber);

    /**
     * 临时订单权限卡折扣
     *
     */
    @ApiOperation("临时订单权限卡折扣")
    @PostMapping("/manageCardDiscount")
    ResponseMsg discountTmpOrder(@RequestBody TmpOrderDiscountParam tmpOrderDiscountParam);

    /**
     * 临时订单总计计算（营销活动等）
     *
     */
    @ApiOperation("临时订单总计计算（营销活动等）")
    @PostMapping("/calculationTmpOrder")
    ResponseMsg calculationTmpOrderPromotion(@RequestParam("cashierDeskNo") String cashierDeskNo,
                                             @RequestParam("ticketNumber") String ticketNumber);

    /**
     * 查询当前所选支付方式可支付金额
     *
     */
    @ApiOperation("查询当前所选支付方式可支付金额")
    @GetMapping("/calculationUsablePayAmount")
    ResponseMsg calculationUsablePayAmount(@RequestParam("posCode") String posCode,
                                           @RequestParam("ticketNumber") String ticketNumber,
                                           @RequestParam("payMethodId") Long payMethodId);

    /**
     * 同步临时订单数据
     *
     */
    @ApiOperation("同步临时订单数据")
    @PostMapping("/confirmOrder")
    ResponseMsg syncTmpOrder(@RequestParam("cashierDeskNo") String cashierDeskNo,
                                           @RequestParam("ticketNumber") String ticketNumber);

    /**
     * 支票电汇信息校验
     *
     */
    @ApiOperation("支票电汇信息校验接口")
    @PostMapping("/receiptsCheck")
    ResponseMsg receiptsCheck(@Validated @RequestBody ReceiptChequeCableCheckParam receiptChequeCableCheckParam);

    /**
     * 订单挂单操作
     *
     */
    @ApiOperation("订单挂单操作")
    @PutMapping("/orderPause")
    ResponseMsg orderPause(@RequestParam("cashierDeskNo") String cashierDeskNo,
                           @RequestParam("ticketNumber") String ticketNumber);

    /**
     * 获取挂单订单数据
     *
     */
    @ApiOperation("获取挂单订单数据")
    @GetMapping("/orderPause/{cashierDeskNo}")
    ResponseMsg getOrderPause(@PathVariable("cashierDeskNo") String cashierDeskNo);

    /**
     * 删除挂单订单数据
     *
     */
    @ApiOperation("删除挂单订单数据")
    @DeleteMapping("/orderPause")
    ResponseMsg delOrderPause(@RequestParam("cashierDeskNo") String cashierDeskNo,
                           @RequestParam(value = "ticketNumber",required = false) String ticketNumber,
                           @RequestParam(value = "newTicketNumber",required = false)String newTicketNumber);



    /**
     * 券支付获取限额
     *
     */
    @ApiOperation("券支付获取限额")
    @PostMapping("/calculationPaymentQuota")
    ResponseMsg calculationPaymentQuota(@RequestBody PromotionCouponQuery promotionCouponQuery);

    /**
     * 重计算券支付获取限额
     *
     */
    @ApiOperation("重计算券支付获取限额")
    @PostMapping("/repeatCalculationPaymentQuota")
    ResponseMsg repeatCalculationPaymentQuota(@RequestBody TmpCouponPayParam tmpCouponPayParam);

    /**
     * 计算返券返积分信息
     *
     */
    @ApiOperation("计算返券返积分信息")
    @PostMapping("/calculationRebateInfos")
    ResponseMsg calculationRebateInfos(@RequestParam("cashierDeskNo") String cashierDeskNo,
                                       @RequestParam("ticketNumber") String ticketNumber);

    /**
     * 返回商品界时回滚到总计前商品数据
     *
     */
    @ApiOperation("返回商品界时回滚到总计前商品数据")
    @PutMapping("/itemRollback")
    ResponseMsg itemInfoRollback(@RequestParam("cashierDeskNo") String cashierDeskNo,
                   @RequestParam("ticketNumber") String ticketNumber);

    /**
     * Queries card-sale activities with an ActivityItemQuery body from the card client package,
     * using POST for a read so the query travels as a JSON body.
     */
    @ApiOperation("根据门店ID获取门店售卡活动信息")
    @PostMapping("/card/cardItemInfo")
    ResponseMsg getCardItemInfo(@RequestBody ActivityItemQuery activityItemQuery);

    /**
     * Attaches activity information to a card-sale order. It uses the same TmpOrderParam body as
     * the other temporary-order writers and sits under the /card path group with getCardItemInfo.
     */
    @ApiOperation("售卡订单保存活动信息")
    @PostMapping("/card/activeInfo")
    ResponseMsg saveActiveInfo(@RequestBody TmpOrderParam tmpOrderParam);

    /**
     * Takes the store id from the last path segment, e.g. GET /cashieDesk/member/pointBuyRule/12
     * passes storeId 12. The result is an untyped ResponseMsg.
     */
    @ApiOperation("售卡订单保存活动信息")
    @GetMapping("/member/pointBuyRule/{storeId}")
    ResponseMsg pointBuyRule(@PathVariable("storeId")Long storeId);

    /**
     * Uses PUT with both values as required query parameters rather than a body, e.g.
     * ?tableId=5&peopleCount=4 sets that table's diner count to 4.
     */
    @ApiOperation("修改进餐人数（参数：桌台ID,人数）")
    @RequestMapping(value = "/repast/peopleCount", method = RequestMethod.PUT)
    ResponseMsg modifyPeopleCount(@RequestParam("tableId") Long tableId, @RequestParam("peopleCount") Integer peopleCount);

    /**
     * The PathVariable has no explicit name, so it is matched to {tableId} by the method
     * parameter's own name. Renaming the Java parameter would break that match unless a name is
     * added to the annotation.
     */
    @ApiOperation("获取临时订单（参数：桌台ID）")
    @RequestMapping(value = "/repast/{tableId}", method = RequestMethod.GET)
    ResponseMsg getTmpOrder(@PathVariable Long tableId);


    /**
     * Uses the same unnamed PathVariable binding as getTmpOrder. The PUT carries no body, so the
     * table id alone selects which order's item batch changes.
     */
    @ApiOperation("修改点餐批次")
    @RequestMapping(value = "/repast/batch/{tableId}", method = RequestMethod.PUT)
    ResponseMsg modifyItemBatch(@PathVariable Long tableId);

    /**
     * GET with four required query parameters: the source and target table ids, plus areaName and
     * tableNo passed as text alongside toTableId.
     */
    @ApiOperation("点餐换桌（参数：桌台ID）")
    @RequestMapping(value = "/repast/changeTableNo", method = RequestMethod.GET)
    ResponseMsg changeTableNo(@RequestParam("fromTableId")Long fromTableId,@RequestParam("toTableId")Long toTableId,@RequestParam("areaName")String areaName,@RequestParam("tableNo")String tableNo);

    /**
     * Overloads orderPause above by arity. Three String arguments select this GET at
     * /cashieDesk/repast/orderPause, and two select the PUT at /cashieDesk/orderPause, so a Java
     * caller picks the endpoint by how many arguments it passes.
     */
    @ApiOperation("点餐挂账（参数：桌台号，流水号，铺位ID）")
    @RequestMapping(value = "/repast/orderPause", method = RequestMethod.GET)
    ResponseMsg orderPause(@RequestParam("posCode") String posCode,@RequestParam("outSourceOrderNo") String outSourceOrderNo,@RequestParam("bunkId") String bunkId);

    /**
     * Lists paused restaurant orders for one bunkId, the same key that orderPause takes as its
     * third argument and pauseOrderDel takes first.
     */
    @ApiOperation("点餐获取挂账列表（参数：铺位code)")
    @RequestMapping(value = "/repast/pauseOrdersList", method = RequestMethod.GET)
    ResponseMsg getPauseOrders(@RequestParam("bunkId")String bunkId);

    /**
     * Removal goes through GET with both values required. delOrderPause, by contrast, uses DELETE
     * and makes ticketNumber optional.
     */
    @ApiOperation("点餐删除挂单（参数：铺位code，小票号)")
    @RequestMapping(value = "/repast/pauseOrderDel", method = RequestMethod.GET)
    ResponseMsg pauseOrderDel(@RequestParam("bunkId")String bunkId,@RequestParam("ticketNumber") String ticketNumber);

    /**
     * Returns the copied order as a TmpOrderParam, the same type the temporary-order save
     * endpoints accept as a body, so the result already has the shape those calls take.
     */
    @ApiOperation("结账复制临时订单(点餐和结账在不同收款台)")
    @RequestMapping(value = "/repast/changeCashierDesk", method = RequestMethod.POST)
    public ResponseMsg<TmpOrderParam> restaurantCashierDeskChange(@RequestBody TmpCashierDeskChangeParam tmpCashierDeskChangeParam);

    /**
     * Takes the same validated PosRestaurantPrintParam body as delPrint, and only the path marks
     * this kitchen print as an addition. Swapping the two paths would swap added and returned
     * dishes.
     */
    @RequestMapping(value = "/repast/addPrint",method = RequestMethod.POST)
    @ApiOperation("加菜后厨打印")
    public ResponseMsg addPrint(@RequestBody @Validated PosRestaurantPrintParam posRestaurantPrintParam);

    @RequestMapping(value = "/repast/delPrint",method = RequestMethod.POST)
    @ApiOperation("退菜后厨打印")
    public ResponseMsg delPrint(@RequestBody @Validated PosRestaurantPrintParam posRestaurantPrintParam);

    /**
     * Returns a list of fastjson JSONObject values rather than a typed DTO, so callers read the
     * package item fields by key. virtualItem comes from the path.
     */
    @ApiOperation("获取组包商品详情")
    @RequestMapping(value = "/repast/getByVirtualItem/{virtualItem}", method = RequestMethod.GET)
    ResponseMsg<List<JSONObject>> getItemByVirtualCode(@PathVariable("virtualItem") String virtualItem);

    /**
     * This call and queryPrintContentTest accept the same validated PosTicketsPrintParam and
     * return PosPrintContentDTO; they differ only in path and in what the test label says about
     * Redis.
     */
    @RequestMapping(value = "/ticket/printContent", method = RequestMethod.POST)
    @ApiOperation("获取打印小票数据打印")
    public ResponseMsg<PosPrintContentDTO> queryPrintContent(@RequestBody @Validated PosTicketsPrintParam posTicketsPrintParam);


    /**
     * Per its label, this test variant does not delete data from Redis. Its signature otherwise
     * matches queryPrintContent exactly.
     */
    @RequestMapping(value = "/ticket/printContentTest", method = RequestMethod.POST)
    @ApiOperation("测试-获取打印小票数据打印（不删除redis）")
    public ResponseMsg<PosPrintContentDTO> queryPrintContentTest(@RequestBody @Validated PosTicketsPrintParam posTicketsPrintParam);


    /**
     * Creates a counter e-receipt from a validated PosCounterTicketParam body and returns an
     * untyped ResponseMsg. findOnePosCounterTicket reads one back by id.
     */
    @RequestMapping(value = "/ticket/insertPosCounterTicket", method = RequestMethod.POST)
    @ApiOperation("专柜电子小票-开票")
    public ResponseMsg insertPosCounterTicket(@RequestBody @Validated PosCounterTicketParam posCounterTicketParam);

    /**
     * Uses POST but sends the id as a required query parameter, with no body.
     */
    @RequestMapping(value = "/ticket/findOnePosCounterTicket", method = RequestMethod.POST)
    @ApiOperation("专柜电子小票-查询")
    public ResponseMsg findOnePosCounterTicket(@RequestParam("id") Long id);

    /**
     * The reprint takes the same validated body and returns the same result type as
     * queryPrintContent, so one request object can drive either the first print or a reprint.
     */
    @RequestMapping(value = "/ticket/repeatPrintContent", method = RequestMethod.POST)
    @ApiOperation("获取重打印小票数据打印")
    public ResponseMsg<PosPrintContentDTO> queryRepeatPrintContent(@RequestBody @Validated PosTicketsPrintParam posTicketsPrintParam);


    /**
     * Reverse-order printing shares the body type with the other print calls but returns an
     * untyped ResponseMsg instead of ResponseMsg<PosPrintContentDTO>.
     */
    @RequestMapping(value = "/ticket/reverse/printContent", method = RequestMethod.POST)
    @ApiOperation("获取逆向单打印小票数据打印")
    public ResponseMsg queryReversePrintContent(@RequestBody @Validated PosTicketsPrintParam posTicketsPrintParam);

    /**
     * This is the first of three third-party coupon endpoints with identical parameters:
     * platformId, storeId, cashierDeskCode and the coupon code vCode, all required. Each returns a
     * fastjson JSONObject, and this one checks the coupon.
     */
    @RequestMapping(value = "/thirdplatform/queryCoupon", method = RequestMethod.GET)
    @ApiOperation("第三方平台-券核销-检查")
    public ResponseMsg<JSONObject> thirdPlatformQueryCoupon(@RequestParam("platformId") Long platformId,
                                                            @RequestParam("storeId") Long storeId,
                                                            @RequestParam("cashierDeskCode") String cashierDeskCode,
                                                            @RequestParam("vCode") String vCode);

    /**
     * Writes off the coupon named by vCode on the given platform. Its parameter list matches
     * thirdPlatformQueryCoupon, so the values used for the check can be passed on unchanged.
     */
    @RequestMapping(value = "/thirdplatform/writeoffCoupon", method = RequestMethod.GET)
    @ApiOperation("第三方平台-券核销")
    public ResponseMsg<JSONObject>  thirdPlatforWriteoffCoupon(@RequestParam("platformId") Long platformId,
                                                               @RequestParam("storeId") Long storeId,
                                                               @RequestParam("cashierDeskCode") String cashierDeskCode,
                                                               @RequestParam("vCode") String vCode);

    /**
     * Reverses a write-off for the same four values, all sent as GET query parameters like the
     * other two coupon calls.
     */
    @RequestMapping(value = "/thirdplatform/returnWriteoffCoupon", method = RequestMethod.GET)
    @ApiOperation("第三方平台-券核销-撤销")
    public ResponseMsg<JSONObject> thirdPlatforReturnWriteoffCoupon(@RequestParam("platformId") Long platformId,
                                                                    @RequestParam("storeId") Long storeId,
                                                                    @RequestParam("cashierDeskCode") String cashierDeskCode,
                                                                    @RequestParam("vCode") String vCode);

}
