/*
 * Connects several callers to the order service reached through OrderFeignProxy, with member
 * lookups going through OrderMemberFeignProxy: order sync, batch sync, store order queries,
 * address and status changes, Mt status callbacks, POS pushes and courier tracking callbacks. Many
 * methods forward a request to the proxy and collapse the returned ResponseMsg into a
 * ResponseResult with code 200 or 500, and several turn exceptions into a 500 result. Both
 * status-change paths follow the same order of calls: load the trade-status configuration, map the
 * external status to an internal trade status, find the order by its outside id, then fire a trade
 * event by its internal order number. Pushing to the POS reads the order detail, builds a
 * SyncOrderToPOSParam and posts it to baseUrl plus createO2OOrder.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign;

import com.alibaba.ans.shaded.com.taobao.vipserver.client.utils.CollectionUtils;
import com.alibaba.ans.shaded.com.taobao.vipserver.client.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.old.ec.PosResponse;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.POSItemParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SyncOrderToPOSParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.PosScheduleInfoQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.OrderClassifyEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.OrderUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.ResponseResultUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.TradeStatusConfigUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.convertor.OrderShipmentConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param.KdCallbackParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param.ResultData;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param.ResultParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response.KdCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.enums.MtOrderEventEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.param.OrderStatusInfoParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response.MtCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.util.MtTradeEventUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.pos.util.PosHttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderItemVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy.OrderFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy.OrderMemberFeignProxy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl implements OrderService {

    Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    /**
     * Joined to createO2OOrder by plain string concatenation in syncOrderToPOS, so any separating
     * slash must be part of one of the two properties.
     */
    @Value("${cloud.pos.baseUrl}")
    private String baseUrl;
    @Value("${cloud.pos.createO2OOrder}")
    private String createO2OOrder;

    @Autowired
    private OrderFeignProxy                orderFeignProxy;
    @Autowired
    private OrderMemberFeignProxy          orderMemberFeignProxy;
    @Autowired
    private MtTradeEventUtil               mtTradeEventUtil;

    /**
     * The lock key is appId followed directly by orderIdOut, with no separator, so app 7 and order
     * 123 give the key 7123. Inside the method, a BusiException carrying one particular error code
     * is reported as 200, other failures as 500, and a normal call returns only the success flag
     * of the proxy response.
     */
    @DistributedLock(value = "NROS-SBC-ADMIN-0001", key = "#orderParam.appId + '' +#orderParam.orderIdOut")
    @Override
    public ResponseResult syncOrder(OrderOldParam orderParam) {
        logger.info("【同步订单】-orderParam,{}", JSON.toJSONString(orderParam));

        ResponseMsg msg = new ResponseMsg();
        try {
            // Only when a member account is present: it is looked up as a phone number, and the
            // member id found is stored as memberCardId on the param before forwarding.
            if (StringUtils.isNotEmpty(orderParam.getMemberAccount())) {
                ResponseMsg<MemberDTO> responseMsg = orderMemberFeignProxy.getByPhone(orderParam.getMemberAccount());
                MemberDTO memberDTO = responseMsg.getData();
                if (null == memberDTO || memberDTO.getId() == null) {
                    logger.info("cannot find memberAccount:{}", orderParam.getMemberAccount());
                    ExceptionHandler.publish("NROS-SBC-ADMIN-0002");
                }
                orderParam.setMemberCardId(memberDTO.getId());
            }
            // 同步订单时，将订单的元转换为分再走后续的处理流程
            if (orderParam.getChannelId().longValue() == ChannelEnum.CLOUD_POS.getState().longValue()) {
                OrderUtil.convertY2F(orderParam);
            }
            logger.info("【同步订单】-处理后的 orderParam,{}", JSON.toJSONString(orderParam));
            msg = orderFeignProxy.syncOrder(orderParam);
        } catch (BusiException be) {
            // This one error code is returned as 200 with the exception's error message. Any other
            // BusiException returns 500 with getMessage.
            if(be.getErrorCode().equals("NROS-SBC-ORDER-0010")){
                return ResponseResultUtil.responseMsg(200,be.getErrorMsg());
            }
            return ResponseResultUtil.responseMsg(500, be.getMessage());
        } catch (Exception e) {
            return ResponseResultUtil.responseMsg(500, e.getMessage());
        }
        // Only the success flag of the proxy response survives. Its message and data are replaced
        // by the fixed text from the responseMsg helper.
        return responseMsg(msg);
    }

    @Override
    public ResponseResult synchOrderBatch(SychBatchParam sychBatchParam) {
        ResponseResult result = new ResponseResult();
        try {
            // An unsuccessful response of the batch call or an exception turns the result into 500.
            ResponseMsg msg = orderFeignProxy.syncOrderBatch(sychBatchParam);
            // The helper returns 500 here with fixed failure text, and the remote message is
            // discarded.
            if (!msg.isSuccess()) {
                return responseMsg(msg);
            }
            result.setHttpcode(200);
            result.setHttpmsg("操作成功");
        } catch (Exception e) {
            result.setHttpcode(500);
            result.setHttpmsg(e.getMessage());
        }
        return result;
    }

    @Override
    public ResponseResult queryStoreOrderList(StoreOrderDetailQuery storeOrderDetailQuery) {
        logger.info("【导购APP获取销售数据接口】-storeOrderDetailQuery,{}", JSON.toJSONString(storeOrderDetailQuery));
        ResponseResult responseResult = new ResponseResult<List<StoreOrderDetailVO>>();

        // There is no try block and the success flag of res is not checked, so proxy exceptions
        // propagate to the caller. Whatever data comes back is converted and reported with 200.
        ResponseMsg<List<StoreOrderDetailDTO>> res = orderFeignProxy.queryStoreOrderList(storeOrderDetailQuery);
        List<StoreOrderDetailDTO> storeOrderDetailDTOList = res.getData();
        List<StoreOrderDetailVO> storeOrderDetailVOList = OrderConvertor.INSTANCE.storeDtoListToVO(storeOrderDetailDTOList);
        responseResult.setData(storeOrderDetailVOList);
        responseResult.setHttpcode(200);
        responseResult.setHttpmsg("操作成功");
        return responseResult;
    }

    @Override
    public List<StoreOrderItemVO> queryOrderItemByOrderId(Long orderId) {
        ResponseMsg res = orderFeignProxy.orderItemByOrderId(orderId);
        // The raw ResponseMsg data is cast without checking its type, and the converter receives
        // whatever list the proxy returned.
        List<StoreOrderItemDTO> dtoS = (List<StoreOrderItemDTO>) res.getData();
        return OrderConvertor.INSTANCE.itemDtoListToVO(dtoS);
    }

    @Override
    public ResponseMsg queryScheduleInfoList(PosScheduleInfoQuery posScheduleInfoQuery) {
        return orderFeignProxy.queryScheduleInfoList(posScheduleInfoQuery);
    }

    @Override
    public ResponseResult modifyOrderAddress(LogisticParam logisticParam) {
        logger.info("【EC调用订单中台修改订单收货地址】-logisticParam,{}", JSON.toJSONString(logisticParam));

        ResponseMsg msg = new ResponseMsg();
        try{
            // Only an exception produces the remote error text: it is logged at info level and
            // returned with 500. A normal response is reduced to its success flag.
            msg = orderFeignProxy.modifyOrderAddress(logisticParam);
        } catch (Exception e) {
            ResponseResult responseResult = new ResponseResult<>();
            responseResult.setHttpmsg(e.getMessage());
            responseResult.setHttpcode(500);
            logger.info(e.toString());
            return responseResult;
        }
        return responseMsg(msg);
    }
    @Override
    public ResponseResult modifyOrderStatus(OrderStatusModifyParam orderStatusModifyParam) {
        ResponseMsg msg = new ResponseMsg();
        try{
            // Loads the configuration for the EC classification with no trade type filter. That
            // list translates the incoming status into an internal trade status number.
            List<TradeStatusConfigDTO> tradeStatusConfigDTOList = queryTradeStatus(null, OrderClassifyEnum.EC.getState());
            int tradeStatus = TradeStatusConfigUtil.getTradeStatus(tradeStatusConfigDTOList, orderStatusModifyParam.getTradeStatus());
            // Only a status that maps to TRADE_SUCCESS does anything, by firing BUYER_ACCEPT on
            // the matching order. Any other status leaves msg unsuccessful, so the caller gets a
            // failure result without a second call to the order service.
            if (tradeStatus == TradeStatusEnum.TRADE_SUCCESS.getState()) {
                // 查询订单信息
                OrderQuery orderQuery = new OrderQuery();
                orderQuery.setOrderIdOut(orderStatusModifyParam.getOriginalNumber());
                List<OrderDTO> orderDTOList = queryOrderListByCondition(orderQuery);
                if(CollectionUtils.isEmpty(orderDTOList)){
                    ExceptionHandler.publish("500", "没有对应的订单");
                } else {
                    // When several orders share the outside number, the first one in the returned
                    // list is used.
                    OrderDTO orderDTO = orderDTOList.get(0);
                    Long orderNO = orderDTO.getOrderNo();

                    msg = triggerTrade(orderNO, TradeEventsEnum.BUYER_ACCEPT.getState());
                }
            } else {
                msg.setSuccess(false);
            }
        } catch (Exception e) {
            logger.info(e.toString());
            return ResponseResultUtil.responseMsg(500, e.getMessage());
        }
        // Uses ResponseResultUtil rather than the private responseMsg helper to build the result
        // from the event response.
        return ResponseResultUtil.responseMsg(msg);
    }

    @Override
    public MtCommonResponse mtModifyOrderStatus(OrderStatusInfoParam orderStatusInfoParam) {
        logger.info("【美团调用修改订单状态】, {}", orderStatusInfoParam);

        MtCommonResponse mtCommonResponse = new MtCommonResponse();
        try {
            // The trade type and classification are fixed literals for this caller.
            List<TradeStatusConfigDTO> tradeStatusConfigDtoList = queryTradeStatus("1", (short) 6);
            int tradeStatus = TradeStatusConfigUtil.getTradeStatus(tradeStatusConfigDtoList, orderStatusInfoParam.getStatus());

            OrderQuery orderQuery = new OrderQuery();
            orderQuery.setOrderIdOut(orderStatusInfoParam.getOrderId());
            List<OrderDTO> orderDTOList = queryOrderListByCondition(orderQuery);
            if(CollectionUtils.isEmpty(orderDTOList)){
                ExceptionHandler.publish("500", "没有对应的订单");
            } else {
                OrderDTO orderDTO = orderDTOList.get(0);
                Long orderNO = orderDTO.getOrderNo();

                // matchEvent picks an event code from the pair of the stored trade status and the
                // newly mapped status.
                int event = mtTradeEventUtil.matchEvent(orderDTO.getTradeStatus().shortValue(), tradeStatus);
                // 保证查询请求，可以对订单配送状态进行修改
                if(!orderDTO.getTradeStatus().equals(tradeStatus) && MtOrderEventEnum.COURIER_CHANGE.getCode() != event){
                    // The result of triggerTrade is ignored, so a rejected event still ends in a
                    // success response.
                    triggerTrade(orderNO, event);
                }

                // 更新订单信息，当订单状态修改为"待取货"和"配送中" 或者 配送员信息进行更换所以需要更新物流中的配送员信息
                if(MtOrderEventEnum.ACCEPTED_ORDER_TO_TAKE_GOODS.getCode() == event
                        || MtOrderEventEnum.DISPATCH_TO_ACCEPTED_ORDER.getCode() == event
                        || MtOrderEventEnum.COURIER_CHANGE.getCode() == event){
                    // The courier record is keyed by the outside order id rather than the internal
                    // order number, and it is stamped with the current time.
                    OrderCourierParam orderCourierParam = new OrderCourierParam();
                    orderCourierParam.setModifyTime(new Date());
                    orderCourierParam.setMtPeisongId(orderStatusInfoParam.getMtPeisongId());
                    orderCourierParam.setOrderId(orderStatusInfoParam.getOrderId());
                    orderCourierParam.setCourierName(orderStatusInfoParam.getCourierName());
                    orderCourierParam.setCourierPhone(orderStatusInfoParam.getCourierPhone());

                    orderFeignProxy.modifyOrderCourier(orderCourierParam);
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup, event or courier update gives code 500 with a fixed
            // message. Only a run without exceptions reaches ofSuccess.
            logger.error("美团回调修改订单状态异常, {}", e.toString());

            mtCommonResponse.setCode("500");
            mtCommonResponse.setMessage("订单状态修改失败");
            return mtCommonResponse;
        }

        return mtCommonResponse.ofSuccess();
    }

    @Override
    public ResponseMsg selectOrderByOrderIdOut(String orderIdOut) {
        return orderFeignProxy.selectOrderByOrderIdOut(orderIdOut);
    }

    @Override
    public ResponseMsg triggerTrade(Long orderNo, int event) {
        // Shared by modifyOrderStatus and mtModifyOrderStatus, which both resolve the order number
        // from an outside id before calling it.
        return orderFeignProxy.triggerTrade(orderNo,event);
    }

    @Override
    public ResponseMsg<OrderDTO> queryOrderDetail(Long orderNo) {
        return orderFeignProxy.queryOrderDetail(orderNo);
    }

    @Override
    public ResponseResult syncOrderToPOS(Long orderNo) {
        ResponseResult responseResult  =new ResponseResult();
        try {
            // The order detail is read fresh from the order service before conversion, and the POS
            // reply is parsed as a PosResponse in which code 0 means accepted.
            ResponseMsg<OrderDTO> responseMsg = orderFeignProxy.queryOrderDetail(orderNo);
            OrderDTO orderDTO = responseMsg.getData();
            SyncOrderToPOSParam posParam = getPOSParam(orderDTO);
            String result = PosHttpUtils.posPostHttp(baseUrl+createO2OOrder, posParam);

            PosResponse response = JSON.parseObject(result,PosResponse.class);
            if (response.getCode() == 0) {
               responseResult.setHttpcode(200);
               responseResult.setHttpmsg("操作成功");
            } else {
                // On a non-zero code only httpcode is set. httpmsg stays unset, and the POS reason
                // goes only to the log.
                responseResult.setHttpcode(500);
                logger.error("method: syncOrderToPOS, 调用pos失败， reason:{}", response.getMessage());
            }
            return responseResult;
        }catch (Exception e) {
            logger.error("请求pos失败",e);
            responseResult.setHttpcode(500);
            responseResult.setHttpmsg("同步失败");
            return responseResult;
        }
    }

    /**
     * Builds the POS payload from one order. Header fields come from the order, the phone number
     * from the member record, the vendor and serial number from the first payment entry, and there
     * is one item per order line. It relies on a member record, at least one payment, an address,
     * a delivery type and non-null order and payment dates, and a missing one throws, which
     * syncOrderToPOS turns into 500.
     */
    private SyncOrderToPOSParam getPOSParam(OrderDTO orderDTO) {
        // 从订单中 解析出 posParam
        SyncOrderToPOSParam posParam = new SyncOrderToPOSParam();
        MemberDTO memberDTO = orderMemberFeignProxy.getByMemberId(orderDTO.getMemberCardId()).getData();
        posParam.setOrderID(orderDTO.getOrderIdOut());
        posParam.setPickUpCode(orderDTO.getSendCode());
        OrderSinceDTO orderSince = orderDTO.getOrderSince();
        // Subbh is set only when the order has a pick-up record, otherwise it stays null.
        if (null != orderSince) {
            posParam.setSubbh(orderSince.getSinceDrugMachine());
        }
        posParam.setMemberID(String.valueOf(orderDTO.getMemberCardId()));
        // 推送至POS的电话号码从会员信息里取
        posParam.setPhone(memberDTO.getPhone());
        // A new SimpleDateFormat is created for each field. Times use the compact yyyyMMddHHmmss
        // form, so 14:05:09 ends the string with 140509.
        posParam.setCreateTime(new SimpleDateFormat("yyyyMMddHHmmss").format(orderDTO.getOrderDate()));
        posParam.setPayTime(new SimpleDateFormat("yyyyMMddHHmmss").format(orderDTO.getPaymentTime()));
        // The end time is the only optional date, and it is sent as null when absent.
        posParam.setEndTime(orderDTO.getOrderDateEnd() == null ? null : new SimpleDateFormat("yyyyMMddHHmmss").format(orderDTO.getOrderDateEnd()));
        posParam.setAmount(orderDTO.getAmount());
        posParam.setPayAmount(orderDTO.getActualAmount());
        // 推送pos的付款方式固定为1
        posParam.setPayType(1);
        posParam.setPaymentid(orderDTO.getOrderPaymentDTOS().get(0).getPaymentVendor());
        posParam.setTxnId(orderDTO.getOrderPaymentDTOS().get(0).getSerialNumber());
        posParam.setOrderFrom(orderDTO.getOrderSourceName());
        // The stored trade status is widened to Integer so its enum name can be sent as text.
        posParam.setStatus(TradeStatusEnum.getName(Integer.valueOf(orderDTO.getTradeStatus().shortValue())));
        // A missing shipment fee is sent as zero, and the pack and service fees are always zero.
        posParam.setPostFee(null == orderDTO.getShipmentFee()?BigDecimal.ZERO:orderDTO.getShipmentFee());
        posParam.setPackFee(new BigDecimal(0));
        posParam.setServiceFee(new BigDecimal(0));
        posParam.setTranType(orderDTO.getDeliveryType().toString());
        posParam.setAddress(orderDTO.getAddress().getDetail());
        posParam.setRcvPhone(orderDTO.getAddress().getMobile());
        posParam.setBuyNotes(orderDTO.getComment());
        posParam.setNotes(orderDTO.getRemark());

        List<POSItemParam> itemParams = new ArrayList<>();
        for (OrderLineDTO orderLineDTO : orderDTO.getOrderLineList()) {
            POSItemParam param = new POSItemParam();
            // Each item repeats the order's outside id so that lines can be matched to the header.
            param.setOrderID(String.valueOf(orderDTO.getOrderIdOut()));
            param.setDID(String.valueOf(orderLineDTO.getOrderLineId()));
            param.setHH(String.valueOf(orderLineDTO.getSkuCode()));
            param.setDrgName(orderLineDTO.getItemName());
            param.setIsgift(0);
            param.setQuantity(orderLineDTO.getSkuQuantity());
            param.setPrice(orderLineDTO.getOriginPrice());
            param.setDiscountPrice(orderLineDTO.getActualPrice());
            param.setAmount(orderLineDTO.getActualAmount());
            // The per-line discount is the line amount minus the actual amount, so an amount of
            // 100 with an actualAmount of 85 gives an offAmount of 15.
            param.setOffAmount(orderLineDTO.getAmount().subtract(orderLineDTO.getActualAmount()));
            itemParams.add(param);
        }
        posParam.setDetailList(itemParams);
        return posParam;
    }

    @Override
    public <T> PageInfo<T> queryOrderDetailList(StoreOrderDetailQuery storeOrderDetailQuery) {

        return null;
    }

    /**
     * Maps a response to 200 or 500 with fixed text, depending only on its success flag. msg must
     * not be null.
     */
    private ResponseResult responseMsg(ResponseMsg msg) {
        ResponseResult result = new ResponseResult<>();
        if (msg.isSuccess() == true) {
            result.setHttpcode(200);
            result.setHttpmsg("操作成功");
            return result;
        } else {
            result.setHttpcode(500);
            result.setHttpmsg("操作失败");
            return result;
        }
    }

    @Override
    public ResponseMsg updateExtInfo(Long orderNo,String extInfo) {
        return orderFeignProxy.updateOrderExtInfo(orderNo,extInfo);
    }

    @Override
    public List<TradeStatusConfigDTO> queryTradeStatus(String tradeType, Short orderClassify) {
        // An unsuccessful response is passed to ExceptionHandler.publish with the remote code and
        // message. Both status-change callers call this inside try blocks that convert failures
        // into their own error responses.
        ResponseMsg<List<TradeStatusConfigDTO>> responseMsg = orderFeignProxy.queryTradeStatus(tradeType, orderClassify);
        if (! responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public List<OrderDTO> queryOrderListByCondition(OrderQuery condition) {
        // The success flag is not checked, so the result may be null or empty. Callers test it
        // with CollectionUtils.isEmpty before taking the first element.
        ResponseMsg<List<OrderDTO>> responseMsg = orderFeignProxy.queryOrderListByCondition(condition);
        return responseMsg.getData();
    }

    @Override
    public KdCommonResponse pushDeliveryStatus(KdCallbackParam kdCallbackParam) {
        KdCommonResponse response = new KdCommonResponse();

        // The tracking number in lastResult is the only key used to find the shipment, and the
        // first match is updated.
        ResultParam lastResult = kdCallbackParam.getLastResult();
        String shipmentNo = lastResult.getNu();
        OrderShipmentQuery query = new OrderShipmentQuery();
        query.setShipmentNo(shipmentNo);
        ResponseMsg responseMsg = orderFeignProxy.queryShipmentInfoByCondition(query);
        List<OrderShipmentDTO> list = (List<OrderShipmentDTO>) responseMsg.getData();
        if (CollectionUtils.isEmpty(list)) {
            response.setResult(false);
            // The HttpStatus string form combines the code and the name, for example "500
            // INTERNAL_SERVER_ERROR", rather than the bare number.
            response.setReturnCode(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR));
            response.setMessage("没有对应的物流信息");
            return response;
        } else {
            OrderShipmentDTO shipmentDTO = list.get(0);
            // 更新物流状态、签收标志和轨迹数据
            shipmentDTO.setState(Integer.valueOf(lastResult.getState()));
            shipmentDTO.setIsCheck(Integer.valueOf(lastResult.getIscheck()));
            List<ResultData> resultDataList = lastResult.getData();
            // The track points are wrapped as an object with a single data key, and this replaces
            // any existing extInfo instead of merging with it.
            Object data = JSONObject.toJSON(resultDataList);
            JSONObject object = new JSONObject();
            object.put("data",data);
            shipmentDTO.setExtInfo(object);
            // 保存更新后的物流信息
            OrderShipmentParam orderShipmentParam = OrderShipmentConvertor.INSTANCE.shipmentDtoToParam(shipmentDTO);
            // Only the save is guarded. A thrown exception or an unsuccessful update both give
            // result false with a 500 return code.
            try {
                ResponseMsg updateResponse = orderFeignProxy.updateShipmentInfo(orderShipmentParam);
                if (updateResponse.getSuccess()) {
                    response.setReturnCode(String.valueOf(HttpStatus.OK));
                    response.setResult(true);
                } else {
                    response.setResult(false);
                    response.setReturnCode(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR));
                }
            } catch (Exception e) {
                logger.info("保存物流信息失败"+e.getMessage());
                response.setResult(false);
                response.setReturnCode(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR));
            }

        }
        return response;
    }

}
