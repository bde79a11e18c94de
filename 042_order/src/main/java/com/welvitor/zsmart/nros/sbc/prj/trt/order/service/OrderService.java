package com.welvitor.zsmart.nros.sbc.prj.trt.order.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.PosScheduleInfoQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param.KdCallbackParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response.KdCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.param.OrderStatusInfoParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response.MtCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderItemVO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * Order-side operations for the project: syncing orders from external systems, store order
 * queries, address and status changes, trade triggering and delivery callbacks. Most methods wrap
 * results in ResponseResult or ResponseMsg rather than throwing, so callers must check the status
 * fields.
 */
public interface OrderService {

  /**
   * 订单主动推送（三方系统操作）对接原有系统FeignClient生成订单
   *
   * @param orderParam
   * @return
   */
  ResponseResult syncOrder(OrderOldParam orderParam);

  /**
   * 多订单推送（现有系统操作 -- 订单自动化同步）
   * @param sychBatchParam
   * @return
   */
  ResponseResult synchOrderBatch(SychBatchParam sychBatchParam);

  /**
   * 根据条件查询门店订单详情
   * @return
   */
  ResponseResult queryStoreOrderList(StoreOrderDetailQuery storeOrderDetailQuery);

  /**
   * 根据订单Id获取商品明细
   * @param orderId
   * @return
   */
  List<StoreOrderItemVO> queryOrderItemByOrderId(Long orderId);

  /**
   * 订单配送信息查询场景，根据子单号获取配送单号
   * @param param
   * @return
   */
  ResponseMsg queryScheduleInfoList(PosScheduleInfoQuery param);

  /**
   * 修改收货地址
   * @param logisticParam
   * @return
   */
  ResponseResult modifyOrderAddress(LogisticParam logisticParam);

  /**
   * 修改订单状态
   * @param orderStatusModifyParam
   * @return
   */
  ResponseResult modifyOrderStatus(OrderStatusModifyParam orderStatusModifyParam);

  /**
   * 美团同步订单状态修改到线上系统
   * @param param
   * @return
   */
  MtCommonResponse mtModifyOrderStatus(OrderStatusInfoParam param);

  /**
   * 获取订单在主系统中的id
   *
   * @param orderIdOut
   * @return
   */
  ResponseMsg selectOrderByOrderIdOut(String orderIdOut);

  /**
   * 触发交易
   *
   * @param orderNo 母单号
   * @param type 1-自动触发，0-手动触发
   * @return
   */
  ResponseMsg triggerTrade(Long orderNo, int type);


  /**
   * 调用订单中心服务，查询订单详情
   * @param orderId
   * @return
   */
  ResponseMsg<OrderDTO> queryOrderDetail(Long orderId);


  /**
   * 推订调用POS接口
   *
   * @param orderId
   * @return
   */
  ResponseResult syncOrderToPOS(Long orderId);

  /**
   * 分页查询订单详情
   *
   * @param storeOrderDetailQuery
   * @return
   */
  <T> PageInfo<T> queryOrderDetailList(StoreOrderDetailQuery storeOrderDetailQuery);

  /**
   * 将信息更新到相应的订单
   *
   * @param orderId 订单Id
   * @param str 自定义字段参数
   */
  ResponseMsg updateExtInfo(Long orderId, String str);

  /**
   * 根据订单类型，订单状态查询交易状态
   * @param tradeType
   * @param orderClassify
   * @return
   */
  List<TradeStatusConfigDTO> queryTradeStatus(String tradeType, Short orderClassify);

  List<OrderDTO> queryOrderListByCondition(@RequestBody OrderQuery query);

  /**
   * 查看订单快递物流状态
   * @param kdCallbackParam
   * @return
   */
  KdCommonResponse pushDeliveryStatus(KdCallbackParam kdCallbackParam);
}
