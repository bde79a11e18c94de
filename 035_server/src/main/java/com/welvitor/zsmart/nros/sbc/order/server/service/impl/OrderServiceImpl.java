/*
 * Implements the order service: it creates and syncs orders through a trade handler chosen by
 * trade type, applies audit and shipment events, records stock-up progress on order lines, answers
 * sales statistics, and exports orders to Excel files uploaded through OssUtil. Most methods load
 * or build an OrderDTO or OrderBO and hand it to OrderDomain, whose processOrder applies a trade
 * event to one order. Before conversion, creation and sync run the same validation, which checks
 * the outer order id, the source and the line list, then merges lines of the same SKU. Both
 * exports insert an export log row first and later update that same row with the outcome.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.impl;

import org.apache.commons.collections.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.OrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSyncParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderOpLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.AuditlabelStatuEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OperationEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentVendorEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OssUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.OrderShipmentDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.BaseDataService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.proxy.BaseDataCenterProxy;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeFactory;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderServiceImpl implements OrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);

    /**
     * Column titles of the order export. ExcelUtil pairs them by position with ORDER_HEADFIELDS,
     * so both arrays hold 30 entries. Adding, removing or reordering a column means changing both
     * arrays at the same index.
     */
    private static final String[] ORDER_TITLES = {"订单编号", "外部订单号", "下单时间", "会员号", "会员手机号", "商品总金额", "实际支付金额",
                                                "买家备注信息", "销售渠道", "交易状态", "支付渠道", "支付时间", "省级name", "市级Name", "区级Name", "详细地址",
                                                "邮编地址", "收货人", "电话", "手机号", "订单行编号", "条形码", "SKU编号", "商品名称", "库存数量",
                                                "库存单位", "销售数量", "销售单位","商品类型", "商品规格"};
    /**
     * Field names read from each OrderExportDTO, one per title at the same index. The name fields
     * filled in exportOrderByCondition, such as channelIdName, tradeStatusName, paymentVendorName
     * and itemTypeName, appear here, so renaming them breaks the export.
     */
    private static final String[] ORDER_HEADFIELDS = {"orderNo", "orderIdOut", "orderDate", "memberCardId", "memberMobileNum", "amount",
            "actualAmount", "comment", "channelIdName", "tradeStatusName", "paymentVendorName", "paymentTime",
            "provinceName", "cityName", "districtName", "detail", "zipCode", "consignee", "phone", "mobile", "orderLineId",
            "barCode", "skuCode", "itemName", "skuUnitQuantity", "saleUnit", "skuQuantity", "saleUnit", "itemTypeName", "standard"};
    /**
     * Persistence and trade-event entry point used by nearly every method below.
     */
    @Autowired
    private OrderDomain orderDomain;

    /**
     * Stores and updates shipment records for saveShipmentInfo, updateShipmentInfo, saveShipment
     * and queryShipmentInfoByCondition.
     */
    @Autowired
    private OrderShipmentDomain orderShipmentDomain;

    @Autowired(required = false)
    BaseDataCenterProxy baseDataCenterProxy;

    /**
     * Supplies the full warehouse list that the finance export uses to turn warehouse codes into
     * names.
     */
    @Autowired
    private BaseDataService baseDataService;

    /**
     * Uploads generated Excel streams and returns the file address that the export log stores.
     */
    @Autowired
    private OssUtil ossUtil;

    /**
     * Because of rollbackFor = Exception.class, checked exceptions also roll back the transaction.
     * The order written by the trade handler and the creation log written afterwards therefore
     * commit or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrderDTO createOrder(OrderParam orderParam) {

        DateUtil.getTimestamp();

        // 根据进口订单的不同类型拿到对应的订单处理类
        TradeBase tradeBase = validOrder(orderParam);

        // Conversion runs after validOrder because validOrder replaces the param's line list with
        // merged lines, and the BO must carry the merged list.
        OrderBO orderBO = OrderConvertor.INSTANCE.paramToBO(orderParam);

        TradeContext ctx = new TradeContext(tradeBase, orderBO);

        // The trade handler chosen by tradeType performs the creation and returns the DTO, whose
        // orderNo keys the log record below.
        OrderDTO orderDTO = tradeBase.createOrder(orderBO, ctx);

        // 日志plus
        OrderOpLogParam orderOpLogParam = new OrderOpLogParam();

        // The log entry is built after creation because it needs the orderNo, which exists only
        // once the handler has created the order.
        orderOpLogParam.setOrderNo(orderDTO.getOrderNo());
        orderOpLogParam.setOperation(OperationEnum.CREATE.getState());
        orderOpLogParam.setGmtCreate(DateUtil.getNow());
        orderOpLogParam.setLogDetail(new JSONObject()); // 操作日志详情 非空DB
        orderOpLogParam.setExtData(new JSONObject());   // 运营日志扩展字段 非空DB
        orderOpLogParam.setOperationContent("订单创建成功");
        orderOpLogParam.setStatus(StatusEnum.ENABLE.getState());
        orderOpLogParam.setOperatorId(orderBO.getOperatorId());

        OrderOpLogBean orderOpLogBean = OrderOpLogConvertor.INSTANCE.paramToBO(orderOpLogParam);
        // The same handler that created the order records the CREATE log, so a trade type gets one
        // handler for both steps.
        tradeBase.remarkOrder(orderOpLogBean);

        return orderDTO;
    }

    /**
     * 对入参数据进行校验
     *
     * @param orderParam
     */
    private TradeBase validOrder(OrderParam orderParam) {

        // 根据进口订单的类型取对应的唯一的实现类(即进口订单类型与内容订单类型为一一映射的关系)
        TradeBase tradeBase = TradeFactory.getTrade(orderParam.getTradeType());

        // 订单流水号不能为空 并且不能重复
        if (StringUtils.isEmpty(orderParam.getOrderIdOut())) {
            // 交易订单数据不合法,流水号为空
            ExceptionHandler.publish("", "交易订单数据不合法,流水号为空");
        } else {
            // A count above zero means an order with this outer id is already stored, so
            // resubmitting the same outer order is refused.
            long count = orderDomain.queryOrderbyOrderIdOut(orderParam.getOrderIdOut());
            if (count > 0) {
                // 交易订单数据不合法,流水号已存在
                ExceptionHandler.publish("", "交易订单数据不合法,流水号已存在");
            }
        }

        if (null == orderParam.getOrderSource()) {
            // 交易订单数据不合法,订单来源为空
            ExceptionHandler.publish("", "交易订单数据不合法,订单来源为空");
        }

        // 校验订单行
        if (CollectionUtils.isEmpty(orderParam.getOrderLineList())) {
            // 订单列表数据为空
            ExceptionHandler.publish("", "订单列表数据为空");
        }

        // Holds the merged lines. Each incoming line is compared with every line already kept, so
        // the work grows with the square of the line count.
        List<OrderLineParam> orderLines = new ArrayList<>();
        for (OrderLineParam orderLineParam : orderParam.getOrderLineList()) {
            boolean matchSku = false;
            if (orderLines.size() == 0) {
                orderLines.add(orderLineParam);
            } else {
                Iterator<OrderLineParam> iterator = orderLines.iterator();
                while (iterator.hasNext()) {
                    OrderLineParam orderLinee = iterator.next();
                    // A SKU match alone is not enough to merge. The packing unit must match too,
                    // because quantities in different units cannot be added.
                    if (orderLineParam.getSkuCode().equals(orderLinee.getSkuCode())) {
                        if (orderLineParam.getPackingUnit().equals(orderLinee.getPackingUnit())) {
                            matchSku = true;
                            // The quantity is added into the line already kept, which mutates that
                            // param object. The incoming duplicate is then dropped because
                            // matchSku is true.
                            BigDecimal skuQuantity = orderLinee.getSkuQuantity().add(orderLineParam.getSkuQuantity());
                            orderLinee.setSkuQuantity(skuQuantity);
                        } else {
                            ExceptionHandler.publish("NROS-SBC-ORDER-0028", null, new String[]{orderLineParam.getSkuCode()});
                        }
                    }
                }
                if (!matchSku) {
                    orderLines.add(orderLineParam);
                }
            }
        }
        // Replaces the caller's list, so the caller's OrderParam sees the merged lines after
        // validation.
        orderParam.setOrderLineList(orderLines);
        return tradeBase;
    }

    /**
     * Applies the same rules and merging as validOrder, to the sync payload.
     */
    private TradeBase validOrderSync(OrderSyncParam orderSyncParam) {

        // 根据进口订单的类型取对应的唯一的实现类(即进口订单类型与内容订单类型为一一映射的关系)
        TradeBase tradeBase = TradeFactory.getTrade(orderSyncParam.getTradeType());

        // 订单流水号不能为空 并且不能重复
        if (StringUtils.isEmpty(orderSyncParam.getOrderIdOut())) {
            // 交易订单数据不合法,流水号为空
            ExceptionHandler.publish("", "交易订单数据不合法,流水号为空");
        } else {
            // Same check as in creation: synced orders must not reuse an outer order id that is
            // already stored.
            long count = orderDomain.queryOrderbyOrderIdOut(orderSyncParam.getOrderIdOut());
            if (count > 0) {
                // 交易订单数据不合法,流水号已存在
                ExceptionHandler.publish("", "交易订单数据不合法,流水号已存在");
            }
        }

        if (null == orderSyncParam.getOrderSource()) {
            // 交易订单数据不合法,订单来源为空
            ExceptionHandler.publish("", "交易订单数据不合法,订单来源为空");
        }

        // 校验订单行
        if (CollectionUtils.isEmpty(orderSyncParam.getOrderLineList())) {
            // 订单列表数据为空
            ExceptionHandler.publish("", "订单列表数据为空");
        }

        // Merged lines, as in validOrder. The first line of each SKU keeps the summed quantity.
        List<OrderLineParam> orderLines = new ArrayList<>();
        for (OrderLineParam orderLineParam : orderSyncParam.getOrderLineList()) {
            boolean matchSku = false;
            if (orderLines.size() == 0) {
                orderLines.add(orderLineParam);
            } else {
                Iterator<OrderLineParam> iterator = orderLines.iterator();
                while (iterator.hasNext()) {
                    OrderLineParam orderLinee = iterator.next();
                    if (orderLineParam.getSkuCode().equals(orderLinee.getSkuCode())) {
                        if (orderLineParam.getPackingUnit().equals(orderLinee.getPackingUnit())) {
                            matchSku = true;
                            BigDecimal skuQuantity = orderLinee.getSkuQuantity().add(orderLineParam.getSkuQuantity());
                            orderLinee.setSkuQuantity(skuQuantity);
                        } else {
                            ExceptionHandler.publish("NROS-SBC-ORDER-0028", null, new String[]{orderLineParam.getSkuCode()});
                        }
                    }
                }
                if (!matchSku) {
                    orderLines.add(orderLineParam);
                }
            }
        }
        // The merged list goes back into the sync param before syncParamToBO reads it.
        orderSyncParam.setOrderLineList(orderLines);
        return tradeBase;
    }

    @Override
    public PageInfo<OrderDTO> queryOrderList(OrderQuery orderQuery) {

        // Paging happens in the domain layer, so this returns its PageInfo unchanged.
        PageInfo<OrderDTO> orderDTOList = orderDomain.searchOrderList(orderQuery);

        return orderDTOList;
    }

    @Override
    public OrderDTO processOrder(Long orderNo, int event) {
        // 根据订单编号拿到唯一订单
        OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderNo);
        // 处理订单
        return orderDomain.processOrder(event, orderDTO);
    }

    /**
     * Handles the two audit events. The remark is stored in extInfo under auditLabelRemark; a new
     * JSONObject is created when the order has none. A reject sets the refuse label and runs the
     * event through processOrder. An accept sets the agree label and only saves the order through
     * updateOrder, without a trade event. Any other event returns null and writes nothing, so the
     * remark is lost.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrderDTO processOrder(Long orderNo, int event, String extInfo) {
        // 根据订单编号拿到唯一订单
        OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderNo);
        JSONObject jsonObject = orderDTO.getExtInfo();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // 审单拒绝，备注订单理由
        jsonObject.put("auditLabelRemark", extInfo);
        orderDTO.setExtInfo(jsonObject);
        if (event == TradeEventsEnum.AUDITING_REJECT.getState()) {
            orderDTO.setAuditLabel(AuditlabelStatuEnum.AUDIT_REFUSE.getState().shortValue());
            // 处理订单
            return orderDomain.processOrder(event, orderDTO);
        } else if (event == TradeEventsEnum.AUDITING_ACCEPT.getState()) {
            orderDTO.setAuditLabel(AuditlabelStatuEnum.AUDIT_AGREE.getState().shortValue());
            // 处理订单
            OrderBO orderBO = OrderConvertor.INSTANCE.dtoToBO(orderDTO);
            // Persists the agree label and the remark directly instead of going through
            // processOrder.
            orderDomain.updateOrder(orderBO);
            return orderDTO;

        }
        return null;
    }

    @Override
    public Long queryOrderListSize(OrderQuery condition) {
        // Counts orders with the same query type used for paging, so the count matches the number
        // of list results.
        return orderDomain.queryOrderListSize(condition);
    }

    @Override
    public OrderDTO queryOrderDetailByOrderNo(Long orderNo) {
        return orderDomain.selectOrderDetailByOrderNO(orderNo);
    }

    /**
     * Joins the shipment numbers with commas, for example ["S1","S2"] gives "S1,S2". A null or
     * empty list passes null. The order found by outRecordCode then gets the SHIP_SEND action. The
     * method always returns null.
     */
    @Override
    public Object shipmentNotify(String outRecordCode, List<String> shipmentNoList) {
        String shipmentNoStr = CollectionUtils.isEmpty(shipmentNoList) ? null : StringUtils.join(shipmentNoList, ",");
        // 拿到发货的订单
        OrderDTO orderDTO = orderDomain.queryOrderByoutRecordCode(outRecordCode, shipmentNoStr);
        // 逻辑处理
        orderDomain.processOrder(TradeConstants.TradeAction.SHIP_SEND.shortValue(), orderDTO);

        return null;
    }

    /**
     * Records stock-up quantities against the order's lines. When every line is fully stocked, it
     * moves the order, and possibly its parent, forward with BUYER_ACCEPT. It returns null on
     * every path.
     */
    @Override
    public Object storagePurchase(OrderParam orderParam) {
        // 获取订单详情
        OrderDTO orderDTO = queryOrderDetailByOrderNo(orderParam.getOrderNo());
        //1.判断订单存不存在
        //2.判断请求中的商品在订单中存不存在
        //3.判断订单行的备货数量不能大于商品的数量
        validStorageOrder(orderParam, orderDTO);

        //变量，标记实际备货数量和订单商品数量是否完全相等，如果相等，表示完成备货
        boolean matchSkuQuantity = true;
        // Reassigned for each requested line. Its skuUnitQuantity is set from the matching order
        // line.
        OrderLineParam orderLineParam;
        // 遍历请求中的商品，判断是否存在于订单
        // 在参数中的商品实际数量计算
        for (OrderLineParam param : orderParam.getOrderLineList()) {
            orderLineParam = param;
            boolean matchSku = false;
            // Every order line with the requested SKU code is updated, not just the first, so an
            // order with two lines of one SKU receives the request twice.
            for (OrderLineDTO orderLineDTO : orderDTO.getOrderLineList()) {
                if (orderLineParam.getSkuCode().equals(orderLineDTO.getSkuCode())) {
                    matchSku = true;
                    // Converts the requested sale quantity into stock units at the line's own
                    // ratio. For example, skuUnitQuantity 12 over skuQuantity 2 gives 6 per unit,
                    // so a request of 3 gives 18. A quotient that does not terminate, as with
                    // 10 / 3, is rounded to DECIMAL128 precision.
                    BigDecimal brainErpUnit = orderLineDTO.getSkuUnitQuantity().multiply(orderLineParam.getSkuQuantity()).divide(orderLineDTO.getSkuQuantity(), MathContext.DECIMAL128);
                    orderLineParam.setSkuUnitQuantity(brainErpUnit);
                    //判断请求备货商品数量和订单商品
                    if (orderLineDTO.getSkuQuantity().compareTo(orderLineDTO.getStorageQuantity().add(orderLineParam.getSkuQuantity())) == -1) {
                        ExceptionHandler.publish("");
                    } else if (orderLineDTO.getSkuQuantity().compareTo(orderLineDTO.getStorageQuantity().add(orderLineParam.getSkuQuantity())) == 0) {
                            // Exactly filled: the stored quantity is raised and the completion
                            // flag is left unchanged.
                            orderLineDTO.setStorageQuantity(orderLineDTO.getStorageQuantity().add(orderLineParam.getSkuQuantity()));
                        } else {
                            // A line left short clears this flag. Order lines absent from the
                            // request are checked after this loop.
                            matchSkuQuantity = false;
                            orderLineDTO.setStorageQuantity(orderLineDTO.getStorageQuantity().add(orderLineParam.getSkuQuantity()));
                        }
                }
            }
            // A requested SKU absent from every order line is reported.
            if (!matchSku) {
                ExceptionHandler.publish("");
            }
        }
        // Completion also requires that lines not named in the request are full. Any line with no
        // stored quantity, or with stored ≠ ordered, clears the flag.
        for (OrderLineDTO orderLineDTO : orderDTO.getOrderLineList()) {
            if (orderLineDTO.getStorageQuantity() == null || orderLineDTO.getSkuQuantity().compareTo(orderLineDTO.getStorageQuantity()) != 0) {
                matchSkuQuantity = false;
            }
        }
        // 更新订单行备货
        orderDomain.updateOrderLines(OrderLineConvertor.INSTANCE.dtoListToBO(orderDTO.getOrderLineList()));

        // The updated lines have already been saved above, so partial stocking is persisted even
        // when the order does not advance.
        if (matchSkuQuantity) {
            // 遍历拿到父订单所有子单的状态，如果其他子单状态都为8，则更新父订单的状态
            // 1.如果子单的商品都已验货，（上面已经做了校验，这里不用在检查一次）。
            // 2.更新子单、父单状态
            // 3.添加进货记录
            boolean matchTradeStatus = true;
            Long parentOrderNo = orderDTO.getParentOrderNo();
            // A standalone order advances on its own.
            if (parentOrderNo == null) {
                orderDomain.processOrder(TradeConstants.TradeAction.BUYER_ACCEPT.shortValue(), orderDTO);
                addPurchaseRecord(orderDTO, orderParam);
                return null;
            } else {
                // For a child order, the siblings are loaded by parent number. The loop skips the
                // current order and stops at the first sibling whose trade status is not 8.
                List<OrderDTO> orderDTOList = orderDomain.queryOrderByParentOrderNo(parentOrderNo);
                for (OrderDTO dto : orderDTOList) {
                    if (!dto.getOrderNo().equals(orderDTO.getOrderNo())) {
                        if (!dto.getTradeStatus().equals((byte) 8)) {
                            matchTradeStatus = false;
                            break;
                        }
                    }
                }
            }
            // Both branches advance the child. Only when every other sibling has status 8 is the
            // parent reloaded and advanced too.
            if (!matchTradeStatus) {
                orderDomain.processOrder(TradeConstants.TradeAction.BUYER_ACCEPT.shortValue(), orderDTO);
            } else {
                orderDomain.processOrder(TradeConstants.TradeAction.BUYER_ACCEPT.shortValue(), orderDTO);
                OrderDTO mainOrderE = orderDomain.selectOrderDetailByOrderNO(orderDTO.getParentOrderNo());
                orderDomain.processOrder(TradeConstants.TradeAction.BUYER_ACCEPT.shortValue(), mainOrderE);
            }
            addPurchaseRecord(orderDTO, orderParam);

            return null;
        }

        return null;
    }

    /**
     * Reports a request with no lines or an order that was not found. It is called before any line
     * is processed.
     */
    public void validStorageOrder(OrderParam orderParam, OrderDTO orderDTO) {
        if (0 == orderParam.getOrderLineList().size()) {
            ExceptionHandler.publish("");
        }
        if (null == orderDTO) {
            ExceptionHandler.publish("");
        }
    }

    public void addPurchaseRecord(OrderDTO orderDTO, OrderParam orderParam) {

    }

    @Override
    public Integer modifyOrderInformation(Long orderNo, Long provinceId, Long cityId, Long districtId, String detail, String consignee, String phone) {
        // Passes the new address and contact fields to the domain and returns its result.
        return orderDomain.updateAddress(orderNo, provinceId, cityId, districtId, detail, consignee, phone);
    }

    @Override
    public OrderDTO syncOrder(OrderSyncParam orderParam) {
        // Validation also merges duplicate SKU lines, before the sync param is converted.
        TradeBase tradeBase = validOrderSync(orderParam);
        OrderBO orderBO = OrderConvertor.INSTANCE.syncParamToBO(orderParam);
        tradeBase.syncOrder(orderBO);
        return null;
    }

    @Override
    public Object remarkOrder(OrderOpLogParam orderOpLogParam) {
        OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderOpLogParam.getOrderNo());
        // The handler is chosen from the stored order's trade type, so the remark goes through the
        // same handler family that created the order.
        TradeBase tradeBase = TradeFactory.getTrade(orderDTO.getTradeType());
        tradeBase.remarkOrder(OrderOpLogConvertor.INSTANCE.paramToBO(orderOpLogParam));
        return null;
    }

    @Override
    public List<OrderOpLogDTO> queryRemarkOrder(Long orderNo) {
        return orderDomain.queryRemarkOrder(orderNo);
    }

    @Override
    public List<OrderDTO> queryOutRecordCode(Long orderNo) {
            // An order that carries its own outRecordCode is returned alone. Otherwise its
            // children are returned, looked up with this order number as the parent.
            OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderNo);
            if(orderDTO.getOutRecordCode() != null){
                List<OrderDTO> orderDTOList = new ArrayList<>();
                orderDTOList.add(orderDTO);
                return orderDTOList;
            }
            return orderDomain.queryOrderByParentOrderNo(orderNo);
    }

    @Override
    public Object queryOrderSale(OrderQuery orderQuery) {

        // This mutates the caller's query, which is later passed to queryOrderListSize for the
        // shipped count.
        orderQuery.setOrderType(TradeConstants.PHYSICALORDER);

        // One parameter map feeds the pay-status counts, the sales total and the sales detail. The
        // page is fixed at the first 10 rows and payStatus at 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sellerId", orderQuery.getSellerId());
        map.put("startTime", orderQuery.getStartTime());
        map.put("endTime", orderQuery.getEndTime());
        map.put("shopCode", orderQuery.getShopCode());
        map.put("pageIndex", 1);
        map.put("pageSize", 10);
        map.put("payStatus", 1);

        List<Map<String, Object>> payOrderList = orderDomain.queryPayOrder(map);
        Long obligationOrder = 0L; //待付款订单数量
        Long orderTotal = 0L; //已支付订单数量

        // Each row holds a pay_status and a count. A 0 row fills obligationOrder and a 1 row fills
        // orderTotal, and a later row with the same status overwrites an earlier one. The casts
        // throw ClassCastException if the mapper returns other number types.
        for (Map payOrderMap : payOrderList) {
            if (0 == (Integer) payOrderMap.get("pay_status")) {        //订单未支付
                obligationOrder = (Long) payOrderMap.get("count");
            } else if (1 == (Integer) payOrderMap.get("pay_status")) { //订单已支付
                orderTotal = (Long) payOrderMap.get("count");
            }
        }
        List shortList = new ArrayList();
        shortList.add(TradeStatusEnum.SHIPMENT_SENT.getState().shortValue());
        // The order count filters on one trade status: the shipped one of the list.
        orderQuery.setTradeStatus((Short) shortList.get(0));

        // Counts the orders that match the caller's filters, with the physical order type and the
        // shipped status set above.
        Long shippedOrder = orderDomain.queryOrderListSize(orderQuery);

        BigDecimal orderAmount = BigDecimal.ZERO;

        Map orderSale = orderDomain.queryOrderSale(map);

        // A null amount, as when no rows match, keeps the total at BigDecimal.ZERO.
        if (null != orderSale.get("amount")) {
            orderAmount = (BigDecimal) orderSale.get("amount");
        }

        List<Map<String, Object>> orderSaleList = orderDomain.queryOrderSaleDetail(map);

        // Returns five keys: the two payment counts, the shipped count, the total amount and the
        // detail rows.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("obligationOrder", obligationOrder);
        jsonObject.put("orderTotal", orderTotal);
        jsonObject.put("shippedOrder", shippedOrder);
        jsonObject.put("amount", orderAmount);
        jsonObject.put("orderSaleList", orderSaleList);
        logger.info("收款总额{},待付款订单数量{},已支付订单数量{},已发货订单数量{}", orderAmount, obligationOrder, orderTotal, shippedOrder);
        return jsonObject;
    }

    @Override
    public Object queryOrderSaleAll(OrderQuery orderQuery) {
        logger.info("查询销量上传参数{}", JSON.toJSONString(orderQuery));

        orderQuery.setOrderType(TradeConstants.PHYSICALORDER);

        // Unlike queryOrderSale, the paging comes from the caller's query. The map also carries
        // skuCode "1" and payStatus 1 for the detail query.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sellerId", orderQuery.getSellerId());
        map.put("startTime", orderQuery.getStartTime());
        map.put("endTime", orderQuery.getEndTime());
        map.put("shopCode", orderQuery.getShopCode());
        map.put("pageIndex", orderQuery.getPageIndex());
        map.put("pageSize", orderQuery.getPageSize());
        map.put("skuCode", "1");
        map.put("payStatus", 1);

        List<Map<String, Object>> orderSaleList = orderDomain.queryOrderSaleDetail(map);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderSaleList", orderSaleList);

        return jsonObject;
    }

    @Override
    public OrderDTO countLatestConsume(Long memberId) {
        return orderDomain.countLatestConsume(memberId);
    }

    @Override
    public OrderDTO countMemberConsume(Long memberId) {
        return orderDomain.countMemberConsume(memberId);
    }

    @Override
    public OrderDTO selectOrderByOrderIdOut(String orderIdOut) {
        return orderDomain.selectOrderByOrderIdOut(orderIdOut);
    }

    @Override
    public String addOrderGiftCoupon(OrderGiftCouponParam orderGiftCouponParam) {
        return orderDomain.addOrderGiftCoupon(orderGiftCouponParam);
    }

    @Override
    public String createOrderActiveRecord(OrderActiveRecordParam orderActiveRecordParam) {
        return orderDomain.createOrderActiveRecord(orderActiveRecordParam);
    }

    @Override
    public String saveShipmentInfo(List<OrderShipmentParam> orderShipmentParamList) {
        // A null list is reported. An empty list saves nothing and still returns "success".
        // Records are saved one by one in list order.
        if (orderShipmentParamList == null) {
            ExceptionHandler.publish("");
        } else {
            for (OrderShipmentParam orderShipmentParam : orderShipmentParamList) {
                orderShipmentDomain.save(orderShipmentParam);
            }
        }
        return "success";
    }

    @Override
    public List<TradeStatusConfigDTO> selectTradeStatus(String tradeType, Short orderClassify) {
        return orderDomain.selectTradeStatus(tradeType, orderClassify);
    }

    @Override
    public String updateShipmentInfo(OrderShipmentParam orderShipmentParam) {
        // A null param is reported. Otherwise the domain updates the shipment record, and
        // "success" is returned.
        if (orderShipmentParam == null) {
            ExceptionHandler.publish("");
        } else {
            orderShipmentDomain.updateShipmentInfo(orderShipmentParam);
        }

        return "success";
    }

    @Override
    public PageInfo<ErrorOrderDTO> queryErrorOrder(ErrorOrderQuery errorOrderQuery) {
        return orderDomain.queryErrorOrder(errorOrderQuery);
    }

    @Override
    public Integer saveShipment(OrderShipmentParam param) {
        // 保存发货单信息
        return orderShipmentDomain.save(param);
    }

    @Override
    public List<OrderShipmentDTO> queryShipmentInfoByCondition(OrderShipmentQuery query) {
        return orderShipmentDomain.selectShipmentInfo(query);
    }

    @Override
    public String exportOrderByCondition(OrderQuery condition) {

        // The log row is inserted before the query so that later success and failure updates can
        // refer to it by id.
        ExportLogDTO exportLogDTO = orderDomain.insertExportLog(3,"根据条件导出正向订单");

        Long id = exportLogDTO.getId();

        try {
            // Each row is one order line that repeats its order's header fields. The lambda fills
            // the display names that ORDER_HEADFIELDS reads.
            List<OrderExportDTO> orderExportDTOList = orderDomain.getExportOrdersByCondition(condition);

            //对部分值进行特殊处理
            orderExportDTOList.forEach(orderExportDTO -> {
                // Both amounts are converted with OrderUtil.changeF2Y before they are written to
                // the sheet.
                orderExportDTO.setActualAmount(OrderUtil.changeF2Y(orderExportDTO.getActualAmount()));
                orderExportDTO.setAmount(OrderUtil.changeF2Y(orderExportDTO.getAmount()));

                orderExportDTO.setItemTypeName(ItemTypeEnum.getName(orderExportDTO.getItemType()));
                //拿到渠道名字
                String channelIdName = ChannelEnum.getName(orderExportDTO.getChannelId());
                // A channel id unknown to ChannelEnum is shown as the id itself.
                orderExportDTO.setChannelIdName(channelIdName==null? orderExportDTO.getChannelId().toString():channelIdName);

                orderExportDTO.setTradeStatusName(TradeStatusEnum.getName(orderExportDTO.getTradeStatus()));

                //获取支付方式的名字
                String paymentVendorName = PaymentVendorEnum.getName(orderExportDTO.getPaymentVendor());
                // An unknown payment vendor is shown as its raw value.
                orderExportDTO.setPaymentVendorName(paymentVendorName == null ? orderExportDTO.getPaymentVendor():paymentVendorName);

            });
            //获取系统时间用于生成Excel文件名
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            // The timestamp has one-second resolution, so two exports started in the same second
            // get the same file name.
            String dateStr = format.format(new Date());
            String fileName = "订单列表文件"+dateStr+".xlsx";

            //导出Excel并上传到OSS，返回导出文件地址
            InputStream is = ExcelUtil.exportExcel(orderExportDTOList, ORDER_TITLES,ORDER_HEADFIELDS,17,true);
            String url = ossUtil.upLoad(is, fileName);

            // An empty upload result writes -1 to the log. A non-empty one writes 2 with the
            // address. Either way the url is returned.
            if (StringUtils.isEmpty(url)) {
                orderDomain.updateExportLog(id, -1, "");
            } else {
                orderDomain.updateExportLog(id, 2, url);
            }

            return url;
        } catch (Exception ex) {
            // Any failure during query, conversion, Excel generation or upload is logged with the
            // log id. The row is then set to -1 and null is returned instead of throwing.
            logger.error("异步导出订单失败， exportLogId:{}", id, ex);
            orderDomain.updateExportLog(id, -1, "");
            return null;
        }
    }

    @Override
    public List<OrderLineDTO> queryOrderLine(List<Long> orderNoList) {
        // Returns the lines of every order in the list, as the domain reads them.
        return orderDomain.queryOrderLine(orderNoList);
    }

    /* 导出的EXCEL表中的列题目 */
    private static final String[] FINANCE_ORDER_TITLES = {"订单编号", "外部订单号", "会员号", "下单日期", "销售渠道", "发货仓库", "商品总金额", "实际支付金额",
            "买家备注信息", "订单行编号", "SKU编号", "商品名称", "销售数量", "销售单位", "发货日期", "发货批次号","商品类型","商品规格"};

    /* 导出的EXCEL表中的列题目对应的字段 */
    private static final String[] FINANCE_ORDER_HEADFIELDS = {"orderNo","orderIdOut","memberCardId","orderDate","channelIdName","warehouseName","amount","actualAmount",
            "comment", "orderLineId","skuCode", "itemName", "skuQuantity", "saleUnit", "shipmentTime", "batch","itemTypeName","standard"};



    @Override
    public Object exportFinanceOrderByCondition(OrderQuery condition) {
        // Works like exportOrderByCondition, with its own log type, column set and fixed file
        // name. Warehouse codes are also resolved to names.
        ExportLogDTO exportLogDTO = orderDomain.insertExportLog(5, "根据条件导出财务用的excel");

        Long id = exportLogDTO.getId();

        try {
            List<OrderExportDTO> list = orderDomain.getFinanceExportOrdersByCondition(condition);

            //查询得到所有仓库的信息
            List<WarehouseDTO> warehouseDTOList = baseDataService.queryAllWarehouse();

            //对渠道和仓库进行特殊处理
            list.forEach(
                    orderExportDTO -> {
                        //渠道
                        String channelName = ChannelEnum.getName(orderExportDTO.getChannelId());
                        // Appending "" turns the channel id into text. A null id would give the
                        // text "null".
                        orderExportDTO.setChannelIdName(channelName == null ? orderExportDTO.getChannelId() + "" : channelName);
                        //仓库
                        String warehouseName = warehouseDTOList.stream().map(warehouseDTO -> {
                            // Warehouses whose code matches the row's warehouse give their names.
                            // All matches are joined without a separator, so two warehouses
                            // sharing a code give both names run together.
                            if (warehouseDTO.getWarehourseCode().equals(orderExportDTO.getWarehouse())) {
                                return warehouseDTO.getName();
                            }
                            return null;
                        }).filter(Objects::nonNull).collect(Collectors.joining());

                        // When no warehouse matched, the raw warehouse code is shown instead of an
                        // empty cell.
                        orderExportDTO.setWarehouseName(StringUtils.isEmpty(warehouseName) ? orderExportDTO.getWarehouse() : warehouseName);
                    }
            );

            // Every finance export uses this same name, unlike the timestamped order export.
            String fileName = "财务订单文件.xlsx";

            //导出Excel并上传到OSS，返回导出文件地址
            InputStream is = ExcelUtil.exportExcel(list, FINANCE_ORDER_TITLES, FINANCE_ORDER_HEADFIELDS, 9, true);
            String url = ossUtil.upLoad(is, fileName);

            // Same outcome logging as the order export: -1 when no address comes back, 2 with the
            // address otherwise.
            if (StringUtils.isEmpty(url)) {
                orderDomain.updateExportLog(id, -1, "");
            } else {
                orderDomain.updateExportLog(id, 2, url);
            }

            return url;
        } catch (Exception ex) {
            // Any exception is logged with the log id and sets the row to -1, and the method
            // returns null.
            logger.error("异步导出订单失败， exportLogId:{}", id, ex);
            orderDomain.updateExportLog(id, -1, "");
            return null;
        }
    }

}
