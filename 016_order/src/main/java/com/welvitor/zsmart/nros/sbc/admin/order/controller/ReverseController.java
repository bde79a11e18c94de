/*
 * Exposes HTTP endpoints under /reverse for return and exchange orders: paged searches, detail
 * lookup, an event that advances order status, creation and update, saving or importing
 * quality-check results, and two exports. Each handler delegates to the injected ReverseService,
 * which is the controller's only state. The searches, the detail lookup and the trigger return the
 * service's ResponseMsg directly. The create, update, save, import and export calls go through
 * CommonFunctions.runSupplier together with a failure message.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.order.model.param.ReverseParam;
import com.welvitor.zsmart.nros.sbc.admin.order.model.param.ReverseQcResult;
import com.welvitor.zsmart.nros.sbc.admin.order.service.ReverseService;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@SessionController
@RequestMapping(value = "/reverse")
@Api(value = "退换货订单管理", tags = "退换货订单管理")
public class ReverseController {

  @Autowired private ReverseService reverseService;

  /**
   * The JSON query goes to the service unchanged, and its ResponseMsg is returned as is, without
   * runSupplier.
   */
  @RequestMapping(value = "/search", method = RequestMethod.POST)
  @ApiOperation("分页查询退换货列表")
  public ResponseMsg<List<ReverseOrderDTO>> queryReverseListByCondition(
      @RequestBody ReverseOrderQuery reverseOrderQuery) {
    ResponseMsg<List<ReverseOrderDTO>> list =
        reverseService.queryReverseOrderList(reverseOrderQuery);
    return list;
  }

  /**
   * reverseOrderNo is a required query parameter, so Spring rejects a missing or non-numeric value
   * before the service is called.
   */
  @RequestMapping(value = "/reverse-detail", method = RequestMethod.GET)
  @ApiOperation(value = "查询退换货详情")
  public ResponseMsg queryReverseDetail(@RequestParam Long reverseOrderNo) {
    return reverseService.queryReverseDetail(reverseOrderNo);
  }

  /**
   * 功能描述：触发逆向
   *
   * @Param: [params]
   * @return: com.welvitor.zsmart.nros.base.model.ResponseMsg
   */
  @ApiOperation(value = "事件推动退货交易", notes = "修改退换货单状态")
  @RequestMapping(value = "/trigger-reverse-audit", method = RequestMethod.PUT)
  public ResponseMsg triggerReverseAudit(@RequestBody Map<String, Object> params) throws Exception {
    // The JSON body is passed to processReverseOrder as an untyped map, with no runSupplier
    // wrapper, and this method declares Exception, so service failures propagate to the framework.
    return reverseService.processReverseOrder(params);
  }

  /**
   *
   *
   * <pre>
   * 导入退货质检结果
   * </pre>
   *
   * @param file
   * @return ResponseMsg
   */
  @ApiOperation(value = "退货质检excel上传", notes = "退货质检excel上传")
  @PostMapping("/import/reverse-result")
  public ResponseMsg importReverseQc(@RequestParam("file") MultipartFile file) throws IOException {
    // The stream is opened outside the lambda, so the checked IOException from getInputStream is
    // declared by this method rather than handled inside the supplier; the service also receives
    // the uploaded file's original name.
    InputStream inputStream = file.getInputStream();
    return CommonFunctions.runSupplier(
        () -> reverseService.importReverseQc(file.getOriginalFilename(), inputStream), "");
  }

  @ApiOperation(value = "待质检退货单导出", notes = "待质检退货单导出")
  @GetMapping("/export-refund-order")
  public ResponseMsg exportRefundOrder() {
    // Takes no filter, unlike exportReverseByCon below, which takes a query body.
    return CommonFunctions.runSupplier(() -> reverseService.exportRefundOrder(), "待质检退货单导出失败");
  }

  @ApiOperation(value = "创建退换货单", notes = "订单号，退换货产品，及金额")
  @ApiResponses({
    @ApiResponse(code = 200, message = "OK", response = ReverseParam.class),
  })
  @RequestMapping(
      value = "/create-reverse",
      method = RequestMethod.POST,
      consumes = "application/json")
  public ResponseMsg createReverse(@RequestBody ReverseParam reverseParam) {
    // Only the nested OrderParam reaches the service, and this getter runs before runSupplier,
    // outside the wrapped call.
    OrderParam orderParams = reverseParam.getOrderParams();
    return CommonFunctions.runSupplier(() -> reverseService.createReverse(orderParams), "创建退换货订单列表失败");
  }

  @ApiOperation(value = "修改退货单信息", notes = "订单号，退换货产品，及金额")
  @ApiResponses({@ApiResponse(code = 200, message = "OK", response = ReverseOrderParam.class)})
  @RequestMapping(
      value = "/update-reverse",
      method = RequestMethod.PUT,
      consumes = "application/json")
  public ResponseMsg updateReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam) {
    // Unlike creation, which unwraps a nested object, the update passes the whole
    // ReverseOrderParam body to the service.
    return CommonFunctions.runSupplier(() -> reverseService.updateReverse(reverseOrderParam), "创建退换货订单列表失败");
  }

  /**
   *
   *
   * <pre>
   * 保存质检结果
   * </pre>
   *
   * @param reverseQcResult
   * @return ResponseMsg
   */
  @ApiOperation(value = "质检结果保存", notes = "质检结果保存")
  @PostMapping("/save-qcResult")
  public ResponseMsg saveQcResult(@RequestBody ReverseQcResult reverseQcResult) {
    // Saves a quality-check result sent as a JSON body, whereas importReverseQc reads results from
    // an uploaded file.
    return CommonFunctions.runSupplier(() -> reverseService.saveQcResult(reverseQcResult), "质检结果保存失败");
  }

  @RequestMapping(value = "/order-quality-control", method = RequestMethod.POST)
  @ApiOperation("分页查询退换货列表")
  public ResponseMsg<List<ReverseOrderDTO>> queryReverseListQualityControl(
      @RequestBody ReverseOrderQuery reverseOrderQuery) {
    // Takes the same query type as /search but is answered by queryReverseListQualityControl.
    ResponseMsg<List<ReverseOrderDTO>> list =
        reverseService.queryReverseListQualityControl(reverseOrderQuery);
    return list;
  }

  @ApiOperation(value = "根据条件导出逆向单", notes = "根据条件导出逆向单ßßß")
  @PostMapping("/export-reverse-con")
  public ResponseMsg exportReverseByCon(@RequestBody ReverseOrderQuery reverseOrderQuery) {
    return CommonFunctions.runSupplier(
        () -> reverseService.exportReverseByCon(reverseOrderQuery), "导出退货单失败");
  }
}
