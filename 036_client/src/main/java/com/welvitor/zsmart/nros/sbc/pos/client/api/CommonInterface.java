/*
 * Declares the read-only HTTP contract under /commonEnum that supplies option lists for selections
 * and filters in the POS back office. Every method is a GET with no parameters that returns a
 * ResponseMsg, so the implementing controller alone decides the codes and labels. The numeric
 * codes quoted in each operation's notes describe the list that endpoint is documented to return.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every path below is relative to this prefix; for example, the yes/no list is served at
 * /commonEnum/yesOrNo.
 */
@RequestMapping("/commonEnum")
@Api(value = "枚举类列表", tags = "枚举类列表")
public interface CommonInterface {

    @ApiOperation(value = "获取收款台前台权限", notes = "前台权限（退货/折扣）")
    @GetMapping(value = "/cashierDeskAuth")
    ResponseMsg getCashierDeskAuth();

    @ApiOperation(value = "获取收款台前台报表权限", notes = "前台报表权限（班报/日报）")
    @GetMapping(value = "/cashierDeskReportAuth")
    ResponseMsg getCashierDeskReportAuth();

    @ApiOperation(value = "获取收款台类型", notes = "收款台类型（普通/调账）")
    @GetMapping(value = "/cashierDeskType")
    ResponseMsg getCashierDeskType();

    @ApiOperation(value = "获取收款台终端设备类型", notes = "收款台终端设备类型")
    @GetMapping(value = "/deviceType")
    ResponseMsg getDeviceType();

    @ApiOperation(value = "获取商户类型", notes = "商户类型（租赁/统送）")
    @GetMapping(value = "/merchantType")
    ResponseMsg getMerchantType();

    @ApiOperation(value = "获取销售类型", notes = "销售类型（百货/超市/主题餐厅/档口餐厅/美发/儿童）")
    @GetMapping(value = "/salesType")
    ResponseMsg getSalesType();

    @ApiOperation(value = "获取人员状态", notes = "启用/停用")
    @GetMapping(value = "/staffStatus")
    ResponseMsg getStaffStatus();

    /**
     * The Java name getYorNList differs from the /yesOrNo path. Clients only see the path, so
     * renaming the method leaves the URL unchanged.
     */
    @ApiOperation(value = "获取允许/不允许类型", notes = "允许/不允许")
    @GetMapping(value = "/yesOrNo")
    ResponseMsg getYorNList();

    /**
     * Unlike the endpoints above, this and several that follow put the get prefix into the URL
     * itself, as in /commonEnum/getAuditFlowStatus, so callers must use the path exactly as
     * written.
     */
    @ApiOperation(value = "获取审批流状态字段", notes = "0：待审核，1.审批通过，2.审批拒绝，3.审批回退")
    @GetMapping(value = "/getAuditFlowStatus")
    ResponseMsg getAuditFlowStatus();

    @ApiOperation(value = "获取对账差额字段", notes = "全部/大于0/小于0/不等于0")
    @GetMapping(value = "/getDifferentAmount")
    ResponseMsg getDifferentAmount();

    @ApiOperation(value = "获取审核/未审核字段", notes = "0：未审核，1.审核")
    @GetMapping(value = "/getReviewNotReviewed")
    ResponseMsg getReviewNotReviewed();

    @ApiOperation(value = "获取支付组只收或拒收", notes = "0.只收，1.拒收")
    @GetMapping(value = "/getRejectOrOnly")
    ResponseMsg getRejectOrOnly();

    @ApiOperation(value = "获取支付组使用范围", notes = "0.POS,1.商品")
    @GetMapping(value = "/getPaymentGroupType")
    ResponseMsg getPaymentGroupType();

    @ApiOperation(value = "获取收款员状态", notes = "1.有效，0.无效")
    @GetMapping(value = "/getValidOrInvalid")
    ResponseMsg getValidOrInvalid();

    /**
     * Although the method name starts with get, the path is /balancePushStatus without it. Path
     * and Java name are independent of each other throughout this interface.
     */
    @ApiOperation(value = "电子秤推送状态", notes = "1.成功，0.失败")
    @GetMapping(value = "/balancePushStatus")
    ResponseMsg getBalancePushStatus();

    @ApiOperation(value = "电子秤推送类型", notes = "1.定时推送，0.手工推送")
    @GetMapping(value = "/balancePushType")
    ResponseMsg getBalancePushType();

    @ApiOperation(value = "权限卡类型", notes = "1.实体卡")
    @GetMapping(value = "/manageCardType")
    ResponseMsg getManageCardType();

    @ApiOperation(value = "餐厅属性", notes = "0.自营餐厅，1.档口")
    @GetMapping(value = "/getRestaurantProperty")
    ResponseMsg getRestaurantProperty();

    /**
     * This list uses 0 for short, but the cashier check reason list below uses 1 for short. The
     * same meaning can therefore carry different codes in different lists.
     */
    @ApiOperation(value = "长短款枚举", notes = "0.短款，1.长款，2.无差异")
    @GetMapping(value = "/getAmountDifference")
    ResponseMsg getAmountDifference();

    @ApiOperation(value = "收款员缴款单对账查找原因枚举", notes = "1.短款，2.支付方式错误")
    @GetMapping(value = "/getCashierCheckReason")
    ResponseMsg getCashierCheckReason();

    /**
     * These codes are not consecutive (0, 1, 9), so a client cannot assume a list runs from 0
     * upward without gaps.
     */
    @ApiOperation(value = "预售入账单入账状态", notes = "0失败，1成功，9待入账")
    @GetMapping(value = "/presellBillStatus")
    ResponseMsg getPresellBillStatus();

    @ApiOperation(value = "查询条件缴款单类型", notes = "1普通缴款单，3团购缴款单")
    @GetMapping(value = "/demandNoteBillSearchType")
    ResponseMsg getDemandNoteBillSearchType();

    /**
     * Trade type codes 10 and 100 are likewise not sequential values.
     */
    @ApiOperation(value = "交易类型枚举", notes = "10POS直付交易，100预售交易")
    @GetMapping(value = "/tradeType")
    ResponseMsg getTradeType();
}
