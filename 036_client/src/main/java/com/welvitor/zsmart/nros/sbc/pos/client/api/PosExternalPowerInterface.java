/*
 * Declares the POS centre's external HTTP contract, with every route under the /externalpower
 * prefix set on the interface. Each abstract method binds one path and HTTP verb, says whether
 * each argument comes from a query parameter, a path segment or a JSON body, and returns its
 * result wrapped in ResponseMsg. Swagger @Api and @ApiOperation annotations label each route for
 * generated API docs. Many temporary-order, pause and calculation routes share a cashier desk
 * number and ticket number pair, so calls about one in-progress sale must pass the same two values
 * each time. The interface holds no state and the shown code enforces no call order.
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
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.MemberInfoDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentGroupDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCardDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierDeskDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierInfoDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosDemandNoteDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosItemDoodsDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosPartnershipSaleReportDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosPaymentGroupDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosPrintContentDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosRestaurantCategoryDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosSelfSaleReportDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosSystemDateDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosTicketContentDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosTicketNumberDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.RestaurantTablesDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.SaledDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosCounterTicketParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosDemandNoteParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosPartnershipSaleReportInputParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosRestaurantPrintParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosSelfSaleReportInputParam;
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
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosPartnershipSaleReportQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosSelfSaleReportQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosTicketContentQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.SaledetailsQuery;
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
 * POS中心对外提供的接口
 */
@RequestMapping("/externalpower")
@Api(value = "POS中心-外部接口",tags = "POS中心-外部接口")
public interface PosExternalPowerInterface {

    /**
     * 获取门店支付组列表
     *
     * @param storeId userType
     * @return ResponseMsg<List<PosPaymentGroupDTO>>
     */
    @ApiOperation(value = "获取查询支付组列表(参数：门店id、使用范围)")
    @RequestMapping(value = "/posPaymentGroup",method = RequestMethod.GET)
    ResponseMsg<List<PosPaymentGroupDTO>> findListPosPaymentGroup(@RequestParam("storeId") Long storeId, @RequestParam("userType") Integer userType);

    /**
     * 同步正向订单
     * @param orderParam
     */
    @ApiOperation("同步正向订单")
    @PostMapping("/syncOrder")
    ResponseMsg<OrderDTO> syncOrder(@RequestBody OrderParam orderParam) ;

    @ApiOperation(value = "自营对账单录入(参数：合同号，录入金额，销售日期)")
    @RequestMapping(value = "/selfSale",method = RequestMethod.POST)
    ResponseMsg<PosSelfSaleReportDTO> insertPosSelfSaleReport(@RequestBody PosSelfSaleReportInputParam posSelfSaleReportInputParam);


    /**
     * Filters arrive as a POST body rather than as query parameters, so a caller sends a JSON
     * object even for a read.
     */
    @ApiOperation(value = "自营对账单查询列表")
    @RequestMapping(value = "/queryPosSelfSaleReport",method = RequestMethod.POST)
    ResponseMsg<List<PosSelfSaleReportDTO>> queryPosSelfSaleReport(@RequestBody PosSelfSaleReportQuery posSelfSaleReportQuery);

    @ApiOperation(value = "联营对账单录入(参数：商品码，录入金额，销售日期)")
    @RequestMapping(value = "/partnershipSale",method = RequestMethod.POST)
    ResponseMsg<PosPartnershipSaleReportDTO> insertPosPartnershipSaleReport(@RequestBody PosPartnershipSaleReportInputParam posPartnershipSaleReportInputParam);

    /**
     * Partnership counterpart of queryPosSelfSaleReport, again taking its filters as a POST body.
     */
    @ApiOperation(value = "联营对账单查询列表")
    @RequestMapping(value = "/queryPosPartnershipSaleReport",method = RequestMethod.POST)
    ResponseMsg<List<PosPartnershipSaleReportDTO>> queryPosPartnershipSaleReport(@RequestBody PosPartnershipSaleReportQuery posPartnershipSaleReportQuery);

    @ApiOperation(value = "新增缴款单列表信息")
    @PostMapping("/demondNotes")
    ResponseMsg<PosDemandNoteDTO> insertPosDemandNote(@Validated @RequestBody PosDemandNoteParam param);

    /**
     * web端登录接口
     * @param cashierUserCode
     * @param password
     */
    @ApiOperation(value = "营业员登录--网页端")
    @RequestMapping(value = "/loginForWeb",method = RequestMethod.GET)
    ResponseMsg<PosCashierInfoDTO> loginForWeb(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                               @RequestParam(value = "password") String password);

    /**
     * Shares the /repeatPrintContent path with selectTicketContent, and only the HTTP verb tells
     * them apart: GET fetches one ticket by number. It is overloaded by
     * queryRepeatPrintContent(PosTicketsPrintParam), which uses a different path.
     */
    @ApiOperation(value = "获取重打印小票内容")
    @RequestMapping(value = "/repeatPrintContent",method = RequestMethod.GET)
    ResponseMsg<PosTicketContentDTO> queryRepeatPrintContent(@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * POST on the same path as the GET above. The query object comes in the body, and a list is
     * returned instead of a single ticket.
     */
    @ApiOperation(value = "获取重打印小票内容列表")
    @RequestMapping(value = "/repeatPrintContent",method = RequestMethod.POST)
    ResponseMsg<List<PosTicketContentDTO>> selectTicketContent(@RequestBody PosTicketContentQuery param);

    /**
     * Returns a bare String inside ResponseMsg, looked up by the required cashierDeskCode query
     * parameter.
     */
    @ApiOperation(value = "查询前置机外部域名")
    @RequestMapping(value = "/frontServer/outsideHost",method = RequestMethod.GET)
    ResponseMsg<String> getOutsideHost(@RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * Takes the desk code as a query parameter. The next method takes it as a path segment, so the
     * two routes never clash even though both return PosTicketNumberDTO.
     */
    @RequestMapping(value = "/ticketNumber",method = RequestMethod.GET)
    @ApiOperation(value = "获取最大小票号")
    ResponseMsg<PosTicketNumberDTO> getTicketNumber(@RequestParam("cashierDeskCode") String cashierDeskCode);

    /**
     * Same input as getTicketNumber, but the desk code is read from the
     * /ticketNumber/{cashierDeskCode} path segment.
     */
    @RequestMapping(value = "/ticketNumber/{cashierDeskCode}",method = RequestMethod.GET)
    @ApiOperation(value = "获取当前最大小票号")
    ResponseMsg<PosTicketNumberDTO> getCurrentMaxTicketNumber(@PathVariable("cashierDeskCode") String cashierDeskCode);

    /**
     * channelName carries no binding annotation, unlike every other query parameter in this
     * interface. The name filter is therefore not declared as an explicitly named or required
     * request parameter.
     */
    @RequestMapping(value = "/channelId",method = RequestMethod.GET)
    @ApiOperation(value = "根据渠道名获取渠道Code")
    ResponseMsg<List<ChannelDTO>> getChannelList(String channelName);

    /**
     * Takes no arguments and returns the full channel list.
     */
    @RequestMapping(value = "/channelListAll",method = RequestMethod.GET)
    @ApiOperation(value = "获取所有渠道列表")
    ResponseMsg<List<ChannelDTO>> getChannelListAll();

    /**
     * The query is a validated POST body, and one PosItemDoodsDTO is returned rather than a list.
     */
    @ApiOperation(value="查询商品信息")
    @RequestMapping(value="/goodsInfoForPos", method = RequestMethod.POST)
    ResponseMsg<PosItemDoodsDTO> getPostGoodsInfo(@RequestBody @Validated ItemGoodsQuery itemGoodsQuery);

    /**
     * Looks up one cashier desk by the required cashierDeskCode query parameter.
     */
    @RequestMapping(value = "/cashierDesk",method = RequestMethod.GET)
    @ApiOperation(value = "查询收款台信息(参数：收款台号)")
    ResponseMsg<PosCashierDeskDTO> getPosCashierDesk(@RequestParam("cashierDeskCode")String cashierDeskCode);

    /**
     * Takes no arguments and returns the server's time wrapped in PosSystemDateDTO.
     */
    @RequestMapping(value = "/systemDate",method = RequestMethod.GET)
    @ApiOperation(value = "获取服务器时间")
    ResponseMsg<PosSystemDateDTO> posSystemDate();


    /**
     * 扫描交易小票二维码解析流水号
     * @param url
     */
    @RequestMapping(value = "/ticket/qrCodeFindOutSourceOrderNo",method = RequestMethod.GET)
    @ApiOperation(value = "根据交易小票上的二维码解析流水号")
    ResponseMsg<String> qrCodeFindOutSourceOrderNo(@RequestParam("url") String url) throws Exception;

    /**
     * Takes paymentGroupId as a query parameter and returns a flat list of PaymentDetailDTO. The
     * next method returns the same group's details grouped instead.
     */
    @ApiOperation(value = "查询支付明细-平铺显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroupById", method = RequestMethod.GET)
    ResponseMsg<List<PaymentDetailDTO>> listPosPaymentGroupDetail(@RequestParam("paymentGroupId") Long paymentGroupId);

    /**
     * Reads the group id from the path, so /posPaymentGroup/{id} and the storeId-based GET on
     * /posPaymentGroup are separate routes.
     */
    @ApiOperation(value = "查询支付明细-分组显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroup/{paymentGroupId}", method = RequestMethod.GET)
    ResponseMsg<List<PaymentGroupDTO>> listPosPaymentForPosGroupBy(@PathVariable("paymentGroupId") Long paymentGroupId);

    /**
     * The literal couponInfos segment sets this three-segment path apart from the two-segment
     * /posPaymentGroup/{paymentGroupId} route. It returns coupon templates for the group.
     */
    @ApiOperation(value = "获取当前收款台只收拒收组中的券种详情")
    @GetMapping("/posPaymentGroup/couponInfos/{paymentGroupId}")
    ResponseMsg<List<CouponTemplateDTO>> filterCouponInfosFromPaymentGroup(@PathVariable("paymentGroupId") Long paymentGroupId);

    /**
     * Same input and result type as filterCouponInfosFromPaymentGroup, routed through its own
     * literal segment.
     */
    @ApiOperation(value = "查询支付组中的券种详情")
    @GetMapping("/posPaymentGroup/filterPaymentGroupCouponDetail/{paymentGroupId}")
    ResponseMsg<List<CouponTemplateDTO>> filterPaymentGroupCouponDetail(@PathVariable("paymentGroupId") Long paymentGroupId);

    /**
     * Grouped variant of listPosPaymentForPosGroupBy that also needs orgId and channelId. All
     * three parameters are required, so Spring rejects a request missing any of them before the
     * method runs.
     */
    @ApiOperation(value = "(新)查询支付明细-分组显示(参数:支付组ID)")
    @RequestMapping(value = "/posPaymentGroupNew", method = RequestMethod.GET)
    ResponseMsg<List<PaymentGroupDTO>> listPosPaymentForPosGroupByNew(@RequestParam("paymentGroupId") Long paymentGroupId, @RequestParam("orgId") Long orgId, @RequestParam("channelId") Long channelId);

    /**
     * Keyed by the counterCode string, not by a numeric id.
     */
    @ApiOperation(value = "查询餐厅桌台列表(参数：铺位ID)")
    @RequestMapping(value = "/repast/restaurantTables", method = RequestMethod.GET)
    ResponseMsg<List<RestaurantTablesDTO>> findListRestaurantTables(@RequestParam("counterCode") String counterCode);

    /**
     * Same counterCode key as findListRestaurantTables, returning category rows instead of tables.
     */
    @ApiOperation(value = "查询餐厅商品类别列表(参数：铺位ID)")
    @RequestMapping(value = "/repast/restaurantCategory", method = RequestMethod.GET)
    ResponseMsg<List<PosRestaurantCategoryDTO>> findListRestaurantCategory(@RequestParam("counterCode") String counterCode);

    /**
     * Opening a table takes a validated body and returns only a Boolean. Closing and status
     * lookups below need just the tableId.
     */
    @ApiOperation(value = "餐厅桌台开台")
    @RequestMapping(value = "/repast/restaurantTableOpen", method = RequestMethod.POST)
    ResponseMsg<Boolean> restaurantTableOpen(@RequestBody @Validated TmpRestaurantTableParam tmpRestaurantTableParam);

    /**
     * Closes a table through a GET with a single required tableId.
     */
    @ApiOperation(value = "餐厅桌台关台(参数：桌台ID)")
    @RequestMapping(value = "/repast/restaurantTableClose", method = RequestMethod.GET)
    ResponseMsg<Boolean> restaurantTableClose(@RequestParam("tableId") Long tableId);

    /**
     * Returns the table status as a Boolean for the given tableId.
     */
    @ApiOperation(value = "餐厅获取桌位状态(参数：桌台ID)")
    @RequestMapping(value = "/repast/restaurantTableStatus", method = RequestMethod.GET)
    ResponseMsg<Boolean> findTableStatus(@RequestParam("tableId") Long tableId);

    /**
     * Both categoryId and channelCode are required query parameters.
     */
    @ApiOperation(value = "根据商品类别查询餐厅商品列表(参数：商品类别ID,渠道code)")
    @RequestMapping(value = "/repast/restaurantGoods", method = RequestMethod.GET)
    ResponseMsg<List<ItemExternalDTO>> findListRestaurantGoods(@RequestParam("categoryId") Long categoryId, @RequestParam("channelCode") String channelCode);

    /**
     * itemCodes binds to a List<String> from the request, as repeated itemCodes parameters or one
     * comma-separated value. channelCode is required alongside it.
     */
    @ApiOperation(value = "查询餐厅商品列表(参数：商品itemcodes,渠道code)")
    @RequestMapping(value = "/repast/restaurantGoodsByItemCode", method = RequestMethod.GET)
    ResponseMsg<List<ItemExternalDTO>> findListRestaurantGoodsByItemCode(@RequestParam("itemCodes") List<String> itemCodes, @RequestParam("channelCode") String channelCode);

    /**
     * Takes the item module's ItemQuery as a POST body and returns full item-channel rows.
     */
    @ApiOperation(value = "查询档口商品列表全查(参数：根据门店、销售部组)")
    @RequestMapping(value = "/restaurantGoodsAll", method = RequestMethod.POST)
    ResponseMsg<List<ItemChannelFullDTO>> findListRestaurantGoodsAll(@RequestBody ItemQuery itemQuery);

    /**
     * Validated body; the outcome is reported as an Integer inside ResponseMsg.
     */
    @ApiOperation(value = "餐饮档口商品简码修改保存(参数：收款台ID、商品简码json)")
    @RequestMapping(value = "/restaurantSaveSimpleCode", method = RequestMethod.POST)
    ResponseMsg<Integer> restaurantSaveSimpleCode(@RequestBody @Validated SaveSimpleCodeParam saveSimpleCodeParam);

    /**
     * Desk login needs three required parameters. loginForWeb and getCashierInfoByReturnGoods take
     * the same code and password without a desk code.
     */
    @ApiOperation(value = "收款员登录(参数：工号、密码、收款台号)")
    @RequestMapping(value = "/login", method = RequestMethod.GET)
    ResponseMsg<PosCashierInfoDTO> login(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                               @RequestParam(value = "password") String password,
                                               @RequestParam(value = "cashierDeskCode") String cashierDeskCode);
    /**
     * Takes the cashier code, current password and new password as query parameters, and returns a
     * Long.
     */
    @ApiOperation(value = "收款员密码修改(参数：工号、原密码、新密码)")
    @RequestMapping(value = "/changePassWord", method = RequestMethod.GET)
    ResponseMsg<Long> changePassWord(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                               @RequestParam(value = "password") String password,
                                               @RequestParam(value = "newPassword") String newPassword);

    /**
     * Logout needs both the cashier code and the desk code, matching the pair used at login.
     */
    @ApiOperation(value = "收款员登录退出(参数：工号、收款台号)")
    @RequestMapping(value = "/logout", method = RequestMethod.GET)
    ResponseMsg<Long> logout(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                               @RequestParam(value = "cashierDeskCode") String cashierDeskCode);

    /**
     * A single checkContent string is the only input for looking up any kind of card.
     */
    @ApiOperation(value = "查询卡信息（会员卡,面值卡,主题卡,返券卡,管理卡）(参数：磁道内容）")
    @RequestMapping(value = "/posCardInfo", method =RequestMethod.GET)
    ResponseMsg<PosCardDTO> posCardInfo(@RequestParam(value = "checkContent") String checkContent);

    /**
     * Uses the same credential pair as loginForWeb but is a separate route returning
     * PosCashierInfoDTO.
     */
    @ApiOperation(value = "根据用户密码获取人员信息")
    @RequestMapping(value = "/getCashierInfoByReturnGoods", method = RequestMethod.GET)
    ResponseMsg<PosCashierInfoDTO> getCashierInfoByReturnGoods(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                                               @RequestParam(value = "password") String password);

    /**
     * Resolves a PosCardDTO from a cashier's code and password, not from card track content as
     * posCardInfo does.
     */
    @ApiOperation(value = "查询管理卡(参数：工号、密码)")
    @RequestMapping(value = "/manageCardBylogin", method = RequestMethod.GET)
    ResponseMsg<PosCardDTO> manageCardBylogin(@RequestParam(value = "cashierUserCode") String cashierUserCode,
                                                              @RequestParam(value = "password") String password);

    /**
     * Returns member and coupon data by numeric memberId. memberInfoByCode returns the same DTO
     * from a code string.
     */
    @ApiOperation(value = "查询会员信息及券信息(参数：会员id)")
    @RequestMapping(value = "/memberInfoByMemberId", method = RequestMethod.GET)
    ResponseMsg<MemberInfoDTO> memberInfoByMemberId(@RequestParam(value = "memberId") Long memberId);

    /**
     * Produces a code String from memberId and a channel value. The channel is bound as a String
     * even though its label calls it an id.
     */
    @ApiOperation(value = "生成会员动态二维码(参数：会员ID，渠道ID)")
    @RequestMapping(value = "/memberGenerateCode", method = RequestMethod.GET)
    ResponseMsg<String> memberGenerateCode(@RequestParam(value = "memberId") Long memberId, @RequestParam(value = "channel") String channel);

    /**
     * Counterpart of memberInfoByMemberId, taking the code string as its only key.
     */
    @ApiOperation(value = "查询会员信息及券信息(参数：二维码字符串)")
    @RequestMapping(value = "/memberInfoByCode", method = RequestMethod.GET)
    ResponseMsg<MemberInfoDTO> memberInfoByCode(@RequestParam(value = "code") String code);

    /**
     * /tmpPaymentInfo is shared by POST, DELETE and PUT, and the verb picks save, delete or
     * update. Raw ResponseMsg gives callers an untyped payload.
     */
    @ApiOperation(value = "保存支付明细至redis")
    @PostMapping("/tmpPaymentInfo")
    ResponseMsg saveTmpPaymentInfo(@RequestBody TmpOrderParam param);

    /**
     * DELETE that takes its input as a request body of type TmpOrderPaymentDeleteParam, not as
     * query parameters.
     */
    @ApiOperation(value = "删除支付明细")
    @DeleteMapping("/tmpPaymentInfo")
    ResponseMsg deleteTmpPaymentInfos(@RequestBody TmpOrderPaymentDeleteParam param);

    /**
     * PUT on the same path, using the same TmpOrderParam body type as the save.
     */
    @ApiOperation(value = "修改支付明细")
    @PutMapping("/tmpPaymentInfo")
    ResponseMsg updateTmpPaymentInfos(@RequestBody TmpOrderParam param);

    /**
     * The path is spelled /tmepOrder, and reads and deletes identify the order by the
     * cashierDeskNo plus ticketNumber pair.
     */
    @ApiOperation(value = "获取临时订单信息")
    @GetMapping("/tmepOrder")
    ResponseMsg queryTmpOrderDetail(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);


    /**
     * POST on /tmepOrder. The whole order arrives as a TmpOrderParam body instead of the key pair.
     */
    @ApiOperation(value = "/保存临时订单信息")
    @PostMapping("/tmepOrder")
    ResponseMsg saveTmpOrder(@RequestBody TmpOrderParam param);

    /**
     * Reuses TmpOrderParam as the body for setting member details on a temporary order.
     */
    @ApiOperation(value = "/临时订单录入会员信息")
    @PostMapping("/tmepOrderMemberInfo")
    ResponseMsg updateTmpOrderMemberInfo(@RequestBody TmpOrderParam param);


    /**
     * DELETE on /tmepOrder keyed by the same two query parameters as the GET.
     */
    @ApiOperation(value = "删除保存的临时订单信息")
    @DeleteMapping("/tmepOrder")
    ResponseMsg deleteTmpOrder(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * Saves line details with a TmpOrderParam body; deleting and updating lines below use their
     * own parameter types.
     */
    @ApiOperation(value = "保存临时订单明细")
    @PostMapping("/tmepOrderDetail")
    ResponseMsg saveTmpOrderDetail(@RequestBody TmpOrderParam param);

    /**
     * Gift coupon routes sit under /tempOrder, not /tmepOrder, so clients must use each prefix
     * exactly as written.
     */
    @ApiOperation(value = "保存临时订单赠券信息")
    @PostMapping("/tempOrder/giftCoupon")
    ResponseMsg saveGiftCoupon(@RequestBody TmpOrderGiftCouponBindParam param);

    /**
     * Delete uses the same TmpOrderGiftCouponBindParam body as the save, sent with DELETE.
     */
    @ApiOperation(value = "删除临时订单赠券信息")
    @DeleteMapping("/tempOrder/giftCoupon")
    ResponseMsg deleteGiftCoupon(@RequestBody TmpOrderGiftCouponBindParam param);

    /**
     * DELETE with a TmpOrderDeleteParam body.
     */
    @ApiOperation(value = "/删除临时订单明细信息")
    @DeleteMapping("/tmepOrderDetail")
    ResponseMsg deleteTmpOrderDetail(@RequestBody TmpOrderDeleteParam param);

    /**
     * PUT with a line-specific TmpOrderDetailLineUpdateParam rather than the whole order.
     */
    @ApiOperation(value = "/修改临时订单明细信息")
    @PutMapping("/tmepOrderDetail")
    ResponseMsg updateTmpOrderDetail(@RequestBody TmpOrderDetailLineUpdateParam param);

    /**
     * Recharge lines sit under /card/tmepOrderRecharge and are saved from a TmpOrderParam body.
     */
    @ApiOperation(value = "/保存临时订单充值明细信息")
    @PostMapping("/card/tmepOrderRecharge")
    ResponseMsg saveTmpOrderRechargeDetail(@RequestBody TmpOrderParam param);

    /**
     * Removes recharge lines through a DELETE carrying a TmpOrderRechargeRecordDeleteParam body.
     */
    @ApiOperation(value = "/删除临时订单充值明细信息")
    @DeleteMapping("/card/tmepOrderRecharge")
    ResponseMsg deteleTmpOrderRechargeDetail(@RequestBody TmpOrderRechargeRecordDeleteParam param);

    /**
     * Saves gift lines under /card/tmepOrderGift from a TmpOrderParam body.
     */
    @ApiOperation(value = "/保存临时订单赠券明细信息")
    @PostMapping("/card/tmepOrderGift")
    ResponseMsg saveTmpOrderGift(@RequestBody TmpOrderParam param);

    /**
     * Unlike the other temporary-order deletes, this one takes query parameters: posCode,
     * ticketNumber and the lineNumber to remove.
     */
    @ApiOperation(value = "/删除临时订单赠券明细信息")
    @DeleteMapping("/card/tmepOrderGift")
    ResponseMsg deleteTmpOrderGift(@RequestParam(value = "posCode")String posCode,@RequestParam(value = "ticketNumber") String ticketNumber, @RequestParam(value = "lineNumber") Integer lineNumber);

    /**
     * Discount input comes as a TmpOrderDiscountParam body.
     */
    @ApiOperation(value = "临时订单权限卡折扣")
    @PostMapping("/manageCardDiscount")
    ResponseMsg discountTmpOrder(@RequestBody TmpOrderDiscountParam param);

    /**
     * POST whose inputs are query parameters, with no body; the order is named only by desk number
     * and ticket number.
     */
    @ApiOperation(value = "临时订单总计计算（营销活动等）")
    @PostMapping("/calculationTmpOrder")
    ResponseMsg calculationTmpOrderPromotion(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * Takes the desk as posCode rather than cashierDeskNo, plus ticketNumber and the chosen
     * payMethodId, all required.
     */
    @ApiOperation(value = "查询当前所选支付方式可支付金额")
    @GetMapping("/calculationUsablePayAmount")
    ResponseMsg calculationUsablePayAmount(@RequestParam(value = "posCode") String posCode,@RequestParam(value = "ticketNumber") String ticketNumber,@RequestParam(value = "payMethodId") Long payMethodId);

    /**
     * Keyed by the same cashierDeskNo and ticketNumber pair as the other temporary-order routes,
     * sent as POST query parameters.
     */
    @ApiOperation(value = "同步临时订单数据")
    @PostMapping("/confirmOrder")
    ResponseMsg syncTmpOrder(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * 支票电汇信息校验接口
     * @param param
     */
    @ApiOperation(value = "支票电汇信息校验接口")
    @PostMapping("/receiptsCheck")
    ResponseMsg receiptsCheck(@Validated @RequestBody ReceiptChequeCableCheckParam param);

    /**
     * PUT keyed by desk and ticket. It is overloaded by a three-argument orderPause that maps
     * /repast/orderPause.
     */
    @ApiOperation(value = "订单挂单操作")
    @PutMapping("/orderPause")
    ResponseMsg orderPause(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * Returns the paused orders for a desk named in the path.
     */
    @ApiOperation(value = "获取挂单订单数据")
    @GetMapping("/orderPause/{cashierDeskNo}")
    ResponseMsg getOrderPause(@PathVariable("cashierDeskNo") String cashierDeskNo);

    /**
     * newTicketNumber is optional (required = false), so the implementation receives null when it
     * is absent. The other two parameters are mandatory.
     */
    @ApiOperation(value = "删除挂单订单数据")
    @DeleteMapping("/orderPause")
    ResponseMsg delOrderPause(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber,
                              @RequestParam(value = "newTicketNumber", required = false) String newTicketNumber);

    /**
     * Quota input is a PromotionCouponQuery body. The recalculation below takes TmpCouponPayParam
     * instead.
     */
    @ApiOperation(value = "券支付获取限额")
    @PostMapping("/calculationPaymentQuota")
    ResponseMsg calculationPaymentQuota(@RequestBody PromotionCouponQuery query);

    /**
     * Same result shape as calculationPaymentQuota, driven by a TmpCouponPayParam body.
     */
    @ApiOperation(value = "重计算券支付获取限额")
    @PostMapping("/repeatCalculationPaymentQuota")
    ResponseMsg repeatCalculationPaymentQuota(@RequestBody TmpCouponPayParam param);

    /**
     * POST keyed only by desk number and ticket number query parameters.
     */
    @ApiOperation(value = "计算返券返积分信息")
    @PostMapping("/calculationRebateInfos")
    ResponseMsg calculationRebateInfos(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * PUT keyed by desk and ticket, with no body.
     */
    @ApiOperation(value = "返回商品界时回滚到总计前商品数据")
    @PutMapping("/itemRollback")
    ResponseMsg itemInfoRollback(@RequestParam(value = "cashierDeskNo") String cashierDeskNo,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * Takes the card module's ActivityItemQuery as a POST body.
     */
    @ApiOperation(value = "根据门店ID获取门店售卡活动信息")
    @PostMapping("/card/cardItemInfo")
    ResponseMsg getCardItemInfo(@RequestBody ActivityItemQuery activityItemQuery);

    /**
     * Stores activity data for a card-sale order from a TmpOrderParam body.
     */
    @ApiOperation(value = "售卡订单保存活动信息")
    @PostMapping("/card/activeInfo")
    ResponseMsg saveActiveInfo(@RequestBody TmpOrderParam param);

    /**
     * Takes only the storeId path segment and no body. It shares saveActiveInfo's description
     * text, but the route reads the point-buy rule.
     */
    @ApiOperation(value = "售卡订单保存活动信息")
    @GetMapping("/member/pointBuyRule/{storeId}")
    ResponseMsg pointBuyRule(@PathVariable("storeId") Long storeId);

    /**
     * PUT whose two inputs are both required query parameters rather than a body.
     */
    @ApiOperation(value = "修改进餐人数（参数：桌台ID,人数）")
    @RequestMapping(value = "/repast/peopleCount", method = RequestMethod.PUT)
    ResponseMsg modifyPeopleCount(@RequestParam(value = "tableId") Long tableId,
                                  @RequestParam(value = "peopleCount") Integer peopleCount);

    @ApiOperation(value = "获取临时订单（参数：桌台ID）")
    @RequestMapping(value = "/repast/{tableId}", method = RequestMethod.GET)
    ResponseMsg getTmpOrder(@PathVariable Long tableId);

    /**
     * Same unnamed tableId path binding as getTmpOrder, sent with PUT.
     */
    @ApiOperation(value = "修改点餐批次")
    @RequestMapping(value = "/repast/batch/{tableId}", method = RequestMethod.PUT)
    ResponseMsg modifyItemBatch(@PathVariable Long tableId);

    /**
     * GET with four required query parameters: the source table, target table, area name and table
     * number.
     */
    @ApiOperation(value = "点餐换桌（参数：桌台ID）")
    @RequestMapping(value = "/repast/changeTableNo", method = RequestMethod.GET)
    ResponseMsg changeTableNo(@RequestParam(value = "fromTableId") Long fromTableId,
                              @RequestParam(value = "toTableId") Long toTableId,
                              @RequestParam(value = "areaName") String areaName,
                              @RequestParam(value = "tableNo") String tableNo);

    /**
     * Overload of orderPause with three String parameters on the /repast/orderPause path, keyed by
     * posCode, outSourceOrderNo and bunkId.
     */
    @ApiOperation(value = "点餐挂账（参数：桌台号，流水号，铺位ID）")
    @RequestMapping(value = "/repast/orderPause", method = RequestMethod.GET)
    ResponseMsg orderPause(@RequestParam(value = "posCode") String posCode,@RequestParam(value = "outSourceOrderNo") String outSourceOrderNo,@RequestParam(value = "bunkId") String bunkId);

    /**
     * Lists paused orders by bunkId.
     */
    @ApiOperation(value = "点餐获取挂账列表（参数：铺位code)")
    @RequestMapping(value = "/repast/pauseOrdersList", method = RequestMethod.GET)
    ResponseMsg getPauseOrders(@RequestParam(value = "bunkId") String bunkId);

    /**
     * Removes a paused order through a GET with bunkId and ticketNumber query parameters.
     */
    @ApiOperation(value = "点餐删除挂单（参数：铺位code，小票号)")
    @RequestMapping(value = "/repast/pauseOrderDel", method = RequestMethod.GET)
    ResponseMsg pauseOrderDel(@RequestParam(value = "bunkId") String bunkId,@RequestParam(value = "ticketNumber") String ticketNumber);

    /**
     * One of the few temporary-order routes with a typed result: it returns a TmpOrderParam built
     * from the TmpCashierDeskChangeParam body.
     */
    @ApiOperation(value = "结账复制临时订单(点餐和结账在不同收款台)")
    @RequestMapping(value = "/repast/changeCashierDesk", method = RequestMethod.POST)
    ResponseMsg<TmpOrderParam> restaurantCashierDeskChange(@RequestBody TmpCashierDeskChangeParam param);

    /**
     * Add-dish and removal prints share the validated PosRestaurantPrintParam body and differ only
     * by path.
     */
    @RequestMapping(value = "/repast/addPrint", method = RequestMethod.POST)
    @ApiOperation(value = "加菜后厨打印")
    ResponseMsg addPrint(@RequestBody @Validated PosRestaurantPrintParam param);

    /**
     * Same body type and validation as addPrint, on /repast/delPrint.
     */
    @RequestMapping(value = "/repast/delPrint", method = RequestMethod.POST)
    @ApiOperation(value = "退菜后厨打印")
    ResponseMsg delPrint(@RequestBody @Validated PosRestaurantPrintParam param);

    /**
     * The path variable is named explicitly, and the result is a list of fastjson JSONObject
     * rather than a typed DTO.
     */
    @ApiOperation(value = "获取组包商品详情")
    @RequestMapping(value = "/repast/getByVirtualItem/{virtualItem}", method = RequestMethod.GET)
    ResponseMsg<List<JSONObject>> getItemByVirtualCode(@PathVariable(name = "virtualItem") String virtualItem);

    // 打印小票的接口
    @RequestMapping(value = "/ticket/printContent",method = RequestMethod.POST)
    @ApiOperation(value = "获取打印小票数据打印")
    ResponseMsg<PosPrintContentDTO> queryPrintContent(@RequestBody @Validated PosTicketsPrintParam param);

    /**
     * Uses the same validated PosTicketsPrintParam and PosPrintContentDTO result as
     * queryPrintContent, on its own path.
     */
    @RequestMapping(value = "/ticket/freePrintContent",method = RequestMethod.POST)
    @ApiOperation(value = "获取挂单打印小票数据打印")
    ResponseMsg<PosPrintContentDTO> queryFreePrintContent(@RequestBody @Validated PosTicketsPrintParam param);

    /**
     * Same signature as queryPrintContent, reached through /ticket/printContentTest.
     */
    @RequestMapping(value = "/ticket/printContentTest",method = RequestMethod.POST)
    @ApiOperation(value = "测试-获取打印小票数据打印（不删除redis）")
    ResponseMsg<PosPrintContentDTO> queryPrintContentTest(@RequestBody @Validated PosTicketsPrintParam param);

    /**
     * Validated PosCounterTicketParam body; the result is a raw ResponseMsg.
     */
    @RequestMapping(value = "/ticket/insertPosCounterTicket",method = RequestMethod.POST)
    @ApiOperation(value = "专柜电子小票-开票")
    ResponseMsg insertPosCounterTicket(@RequestBody @Validated PosCounterTicketParam param);

    /**
     * POST that reads the id from a query parameter, not from a body.
     */
    @RequestMapping(value = "/ticket/findOnePosCounterTicket",method = RequestMethod.POST)
    @ApiOperation(value = "专柜电子小票-查询")
    ResponseMsg findOnePosCounterTicket(@RequestParam("id") Long id);

    /**
     * Overload of queryRepeatPrintContent(String). It takes a validated body on
     * /ticket/repeatPrintContent instead of a ticket number on /repeatPrintContent.
     */
    @RequestMapping(value = "/ticket/repeatPrintContent",method = RequestMethod.POST)
    @ApiOperation(value = "获取重打印小票数据打印")
    ResponseMsg<PosPrintContentDTO> queryRepeatPrintContent(@RequestBody @Validated PosTicketsPrintParam param);

    /**
     * Same validated PosTicketsPrintParam input as the other print routes, but it returns a raw
     * ResponseMsg instead of PosPrintContentDTO.
     */
    @RequestMapping(value = "/ticket/reverse/printContent",method = RequestMethod.POST)
    @ApiOperation(value = "获取逆向单打印小票数据打印")
    ResponseMsg queryReversePrintContent(@RequestBody @Validated PosTicketsPrintParam param);

    /**
     * The sale-detail query is sent as a POST body and returns one SaledDTO.
     */
    @ApiOperation(value = "商品销售明细查询")
    @PostMapping("/item/saledetails")
    ResponseMsg<SaledDTO> saledetailsQuery(@RequestBody SaledetailsQuery query);


}
