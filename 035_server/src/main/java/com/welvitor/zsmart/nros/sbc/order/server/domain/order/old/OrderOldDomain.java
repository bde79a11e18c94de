/*
 * Takes orders in a legacy parameter format and turns them into stored orders, then handles later
 * edits, batch syncing, exports and shipment imports for those orders. syncOrder is the main path:
 * it fills defaults, validates, rejects an external id that already exists, maps the channel to an
 * order classification, and builds an OrderBO with payment, lines, invoice, address, activity and
 * ext data. For channels other than CLOUD_POS it then runs pushECOrder to set trade type and
 * stock, saves everything with insertOrderAll, and only after the save sends POS, point, growth
 * and item messages. supplementAction builds a similar order through supplementOrderBO but only
 * saves it. The other methods look orders up by external id or order number and change one part of
 * them, and the export methods move an export log row from status 1 to 2 or to -1.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.old;

import org.apache.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderExtDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.OrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.BatchOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderActiveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderInvoiceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderPaymentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderSinceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.OrderOldConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ActivityTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.AuditlabelStatuEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderAdjustEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderClassifyEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PayStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SkuTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderParamUtils;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OssUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.ChildSkuBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtInfoPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderSinceBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.ItemStandardProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.MemberCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.OrderToJDEProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.PushOrderToPosProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.InventoryConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ExportLogRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderLineRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderShipmentRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.TradeStatusConfigRepository;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Repository;

/**
 * Spring bean that groups the legacy order operations. It keeps no per-call state; it holds only
 * injected repositories, producers and services, the column arrays below, and the merchantCode
 * default.
 */
@Repository
public class OrderOldDomain {

    private static final Logger logger = LoggerFactory.getLogger(OrderOldDomain.class);

    /**
     * Column titles for the order export. Each title sits at the same index as its field name in
     * ORDER_HEADFIELDS, 24 entries in each array, and exportOrder passes both arrays to ExcelUtil
     * together.
     */
    private static final String[] ORDER_TITLES = {"订单编号", "外部订单号", "会员号", "商品总金额", "实际支付金额", "买家备注信息", "省级name", "市级Name",
        "区级Name", "详细地址", "邮编地址", "收货人", "电话", "手机号", "订单行编号", "条形码", "SKU编号", "项目号", "商品名称", "库存数量", "库存单位", "销售数量",
        "销售单位", "商品类型",};

    /**
     * Field names read from each OrderExportDTO row, by position against ORDER_TITLES. exportOrder
     * fills productName from the item center's product number before the sheet is written.
     */
    private static final String[] ORDER_HEADFIELDS = {"orderNo", "orderIdOut", "memberCardId", "amount","actualAmount", "comment",
        "provinceName", "cityName", "districtName", "detail", "zipCode", "consignee",
        "phone", "mobile", "orderLineId", "barCode", "skuCode", "productName", "itemName",
        "skuUnitQuantity", "unitId", "skuQuantity", "packingUnit", "itemType"};

    /**
     * Titles for the shipment import failure sheet. They line up by index with
     * ORDER_SHIPMENT_HEADFIELDS, 7 entries each.
     */
    private static final String[] ORDER_SHIPMENT_TITLES = {"订单号", "运单号", "物流费用", "承运方编号",
        "承运方名称", "1-订单 2- 退货单", "失败原因"};

    /**
     * The last field, errorReason, is not part of the imported data. addShipmentBatch sets it on
     * each row that fails.
     */
    private static final String[] ORDER_SHIPMENT_HEADFIELDS = {"orderNo", "shipmentNo", "shipmentFee",
        "shipmentVendor", "shipmentName", "preformType", "errorReason"};

    @Autowired
    private OrderRepository orderRepository;

    @Autowired
    private OrderLineRepository orderLineRepository;

    @Autowired
    private TradeStatusConfigRepository tradeStatusConfigRepository;

    @Autowired
    InventoryCenterService inventoryCenterService;

    @Autowired
    private OrderToJDEProducer orderToJDEProducer;

    @Autowired
    PushOrderToPosProducer pushOrderToPosProducer;

    @Autowired
    private ExportLogRepository exportLogRepository;


    @Autowired
    private OrderShipmentRepository orderShipmentRepository;

    /**
     * Used only by the shipment import methods, to reload the full order and fire the SHIP_SEND
     * event after a shipment row is saved.
     */
    @Autowired
    private OrderDomain orderDomain;

    /**
     * Sends the point and growth messages at the end of syncOrder, and only for orders whose final
     * trade status is TRADE_SUCCESS.
     */
    @Autowired
    private MemberCenterProducer producer;

    @Autowired
    private ItemStandardProducer itemStandardProducer;

    @Autowired
    private MemberClientService memberClientService;

    /**
     * Shared validator. Each check is given the error code to publish when it fails, so each code
     * below identifies the field that failed.
     */
    private OrderParamUtils orderParamUtils = OrderParamUtils.getInstance();

    @Autowired
    private OssUtil ossUtil;

    @Autowired
    private ItemCenterService itemCenterService;

    /**
     * Merchant code taken from configuration. It is used when the caller leaves the merchant code
     * null on the order, on a line, or on the coupon activity record.
     */
    @Value("${merchantCode}")
    private String merchantCode;

    /**
     * The lock is keyed on the external order id, the same value the duplicate check below looks
     * up. supplementAction uses the same lock name and key, so the two entry points cannot build
     * the same external order at the same time.
     */
    @DistributedLock(value = "NROS-SBC-ORDER-0010", key = "#orderOldParam.orderIdOut")
    public OrderDTO syncOrder(OrderOldParam orderOldParam) {

        // The channel store id takes precedence as the shop code, and the plain store id is used
        // only when it is null. supplementOrderBO applies the same rule.
        if (null != orderOldParam.getChannelStoreId()) {
            orderOldParam.setShopCode(orderOldParam.getChannelStoreId());
        } else {
            orderOldParam.setShopCode(orderOldParam.getStoreId());
        }
        // This default is set on the param before conversion, so the converted BO carries it too.
        if (null == orderOldParam.getMerchantCode()) {
            orderOldParam.setMerchantCode(merchantCode);
        }

        //分配订单号
        if (null == orderOldParam.getOrderNo()) {
            // A caller-supplied order number is kept. Otherwise a Snowflake id is assigned here,
            // before validation, so every later bean can copy the same number.
            orderOldParam.setOrderNo(SnowflakeIdWorker.generateId());
        }

        // Validation runs after the defaults above are filled in and before the repository is
        // touched. A request with bad fields therefore never reaches the duplicate check.
        validOrder(orderOldParam);
        // The existence check by external id is the rule that an external order may be stored only
        // once. A repeated sync fails with NROS-SBC-ORDER-0010 and echoes the external id.
        if (orderRepository.existOrderByOutId(orderOldParam.getOrderIdOut())) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0010", "订单已存在",
                new String[]{orderOldParam.getOrderIdOut()});
        }

        // channelId must be set. The mapping compares long values: OMO gives EC, CLOUD_POS gives
        // POS, FOOD gives FOOD, HOS gives CMT, and any other channel gives OTHER. The
        // classification later selects the trade status mapping row.
        if (orderOldParam.getChannelId().longValue() == ChannelEnum.OMO.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.EC.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.CLOUD_POS.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.POS.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.FOOD.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.FOOD.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.HOS.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.CMT.getState());
        } else {
            orderOldParam.setOrderClassify(OrderClassifyEnum.OTHER.getState());
        }

        // tradeJson, when it is non-empty, is parsed with fastjson into restaurantData. Text that
        // is not a JSON object makes the parse throw before anything is stored.
        OrderBO orderBO = OrderOldConvertor.INSTANCE.paramToBO(orderOldParam);
        if (StringUtils.isNotEmpty(orderOldParam.getTradeJson())) {
            orderBO.setRestaurantData(JSONObject.parseObject(orderOldParam.getTradeJson()));
        }
        // A new legacy order is not split, so its root order number is its own number. Payment,
        // order type, order status and audit label are fixed values here and are not taken from
        // the request.
        orderBO.setRootOrderNo(orderBO.getOrderNo());
        orderBO.setPayStatus(PayStatusEnum.PAYMENTED.getState().shortValue());
        orderBO.setOrderType(OrderTypeEnum.PHYSICS_ORDER.getState().shortValue());
        orderBO.setOrderStatus(OrderStatusEnum.NOT_SPLIT.getState().shortValue());
        orderBO.setAuditLabel(AuditlabelStatuEnum.AUDIT_UNDO.getState().shortValue());
        // The member card id is copied only when it is positive, so a card id of 0 or below is not
        // set by this line.
        if (null != orderOldParam.getMemberCardId() && orderOldParam.getMemberCardId() > 0) {
            orderBO.setMemberCardId(orderOldParam.getMemberCardId());
        }

        // The OLD_POS trade type is only a default here. For non-CLOUD_POS channels, pushECOrder
        // later overwrites it with MEITUAN_DISPATCH, OLD_EC_PICKUP or OLD_EC.
        if (null == orderBO.getTradeType()) {
            orderBO.setTradeType(TradeTypeEnum.OLD_POS.getState());
        }

        // A null sales order type defaults to a physical order; any given value is stored as is.
        if (null == orderOldParam.getSalesOrderType()) {
            orderBO.setSaleType(SaleTypeEnum.PHYSICAL_ORDER.getState().shortValue());
        } else {
            orderBO.setSaleType(orderOldParam.getSalesOrderType());
        }

        // 从配置表中取订单状态
        Integer tradeStatus = tradeStatusConfigRepository.selectTradeStatus("1",
            Integer.valueOf(orderBO.getTradeStatus().intValue()),
            Short.valueOf(orderBO.getOrderClassify().shortValue()));
        // The incoming trade status is not stored directly. It is translated through the trade
        // status config table for this order's classification, and the mapped value is what the
        // rest of syncOrder tests, for example against TRADE_SUCCESS below.
        orderBO.setTradeStatus(tradeStatus.shortValue());

        //支付信息
        OrderPaymentBean orderPaymentBean = OrderPaymentConvertor.INSTANCE.boToPaymentBean(orderOldParam);
        // Exactly one payment row is built per order. Its extension fields go through a JSON
        // string round trip so that they are stored as a JSONObject.
        orderPaymentBean.setOrderNo(orderBO.getOrderNo());
        OrderExtInfoPaymentBean orderExtInfoPaymentBean = OrderPaymentConvertor.INSTANCE.paramToExt(orderOldParam);
        if(null != orderExtInfoPaymentBean) {
            orderPaymentBean.setExtInfo(JSONObject.parseObject(JSONObject.toJSONString(orderExtInfoPaymentBean)));
        }
        List<OrderPaymentBean> orderPaymentBeanList = new ArrayList<>();
        orderPaymentBeanList.add(orderPaymentBean);
        orderBO.setOrderPaymentBeanList(orderPaymentBeanList);

        // 重组处理组合
        Map<String, OrderLineBean> orderLineBeanMap = new HashMap<>();
        // Lines are collected in a map keyed by originalOrderId, so a combination parent shared by
        // several children is stored once. Each child and each stand-alone item is stored under
        // its own original id.
        for (OrderLineOldParam orderLineOldParam : orderOldParam.getListItem()) {
            // The line is converted first. orderLineDetails then fills defaults, a new line id,
            // discount, actual price, batches and ext info, and publishes NROS-SBC-ORDER-0034 when
            // quantity or amount is invalid.
            OrderLineBean orderLineBean = OrderLineConvertor.INSTANCE.orderLineOldParamToOrderLineBean(orderLineOldParam);
            orderLineDetails(orderLineOldParam, orderLineBean);
            //如果是组合商品
            if(SkuTypeEnum.COMBINATION.getState().toString().equals(orderLineOldParam.getSkuType())) {
                OrderLineOldParam orderLineOldParentParam = orderLineOldParam.getParentItem();
                OrderLineBean orderLineParentBean = OrderLineConvertor.INSTANCE.orderLineOldParamToOrderLineBean(orderLineOldParentParam);
                // When the parent was already seen, the stored parent bean is reused and the
                // freshly converted one from the line above is dropped. The child is appended to
                // the childSku array in the parent's extItem; for example, children A then B leave
                // childSku as [A, B].
                if(orderLineBeanMap.containsKey(orderLineOldParentParam.getOriginalOrderId())) {
                    orderLineParentBean = orderLineBeanMap.get(orderLineOldParentParam.getOriginalOrderId());
                    JSONObject object = orderLineParentBean.getExtItem();
                    JSONArray array = object.getJSONArray("childSku");
                    List<ChildSkuBean> childSkuBeanList = array.toJavaList(ChildSkuBean.class);
                    ChildSkuBean childSkuBean = new ChildSkuBean();
                    childSkuBean.setOrderLineId(orderLineBean.getOrderLineId());
                    childSkuBean.setSkuCode(orderLineBean.getSkuCode());
                    childSkuBeanList.add(childSkuBean);

                    object.put("childSku", childSkuBeanList);
                    orderLineParentBean.setExtItem(object);
                } else {
                    // First child of this parent: extItem starts with a childSku list holding only
                    // this child's line id and SKU code.
                    JSONObject object = new JSONObject();
                    List<ChildSkuBean> childSkuBeanList = new ArrayList<>();
                    ChildSkuBean childSkuBean = new ChildSkuBean();
                    childSkuBean.setOrderLineId(orderLineBean.getOrderLineId());
                    childSkuBean.setSkuCode(orderLineBean.getSkuCode());
                    childSkuBeanList.add(childSkuBean);

                    object.put("childSku", childSkuBeanList);
                    orderLineParentBean.setExtItem(object);
                }

                // The parent is completed once, with its first child's param, and orderLineDetails
                // gives it a new line id. The child's parentOrderLineId on the next line must
                // therefore be read after this call.
                if (!orderLineBeanMap.containsKey(orderLineOldParentParam.getOriginalOrderId())) {
                    orderLineDetails(orderLineOldParam, orderLineParentBean);
                }

                // Links the child to the parent's line id. For a reused parent this is the id
                // given when its first child was processed.
                orderLineBean.setParentOrderLineId(orderLineParentBean.getOrderLineId());
                // The parent is written back under its own original id, so the next child with the
                // same parent finds it in the map.
                orderLineBeanMap.put(orderLineOldParentParam.getOriginalOrderId(), orderLineParentBean);
            }

            orderLineBeanMap.put(orderLineOldParam.getOriginalOrderId(), orderLineBean);
        }

        // The lines come from HashMap values, so their order in the saved order does not follow
        // the order of listItem.
        orderBO.setOrderLineList(new ArrayList<>(orderLineBeanMap.values()));

        //发票信息
        if ("1".equals(orderOldParam.getInvoiceFlag())) {
            OrderInvoiceBean orderInvoiceBean = OrderInvoiceConvertor.INSTANCE.paramToBeanList(orderOldParam);
            List<OrderInvoiceBean> orderInvoiceBeanList = new ArrayList<>();
            orderInvoiceBeanList.add(orderInvoiceBean);
            orderBO.setOrderInvoiceBeanList(orderInvoiceBeanList);
        }

        orderBO.setAddress(OrderOldConvertor.INSTANCE.paramToBean(orderOldParam));

        // The order-level discount becomes a coupon activity record only when its integer part is
        // above zero. A discount of 0.50 truncates to 0 and adds no record, while 3.20 adds one
        // with activity type COUPONSCATEGORY.
        OrderActiveRecordBean orderActiveRecordBean = OrderActiveRecordConvertor.INSTANCE.orderOldParamToBO(orderOldParam);
        List<OrderActiveRecordBean> orderActiveRecordBeanList = new ArrayList<>();
        if(null != orderActiveRecordBean.getTotalDiscountAmt() && orderActiveRecordBean.getTotalDiscountAmt().intValue() > 0) {
            if(null == orderActiveRecordBean.getMerchantCode()) {
                orderActiveRecordBean.setMerchantCode(merchantCode);
            }
            orderActiveRecordBean.setActiveType(ActivityTypeEnum.COUPONSCATEGORY.getState());
            orderActiveRecordBeanList.add(orderActiveRecordBean);
        }
        // Activity records from the request are appended as converted, with no merchant code
        // default, after the optional coupon record.
        if(null != orderOldParam.getOrderActive()) {
            for (OrderActiveRecordParam activeRecordParam : orderOldParam.getOrderActive()) {
                OrderActiveRecordBean activeRecordBean = OrderActiveRecordConvertor.INSTANCE.paramToBO(activeRecordParam);
                orderActiveRecordBeanList.add(activeRecordBean);
            }
        }
        orderBO.setOrderActiveRecordBeanList(orderActiveRecordBeanList);

        // The order ext info is set only when the converter returns an object; otherwise extInfo
        // stays as paramToBO left it.
        OrderExtInfoOldParam orderExtInfoOldParam = OrderOldConvertor.INSTANCE.paramToExt(orderOldParam);
        if(null != orderExtInfoOldParam) {
            orderBO.setExtInfo(orderExtInfoOldParam.toJsonObject());
        }
        //计算积分
        BaseBiz baseBiz = new BaseBiz();
        // Points are calculated on the BO before any save or message, so the values stored and the
        // values sent by the point producer come from the same object.
        baseBiz.calculatePoint(orderBO);
        //如果是自提 新增自提
        if (orderBO.getChannelId().equals(ChannelEnum.CLOUD_POS.getState().toString())) {
            orderBO.setTradeType(TradeTypeEnum.OLD_POS.getState());
        } else {
            if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
                || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
                // Pickup and sales machine orders get a since (pickup) record. Its machine field
                // takes the raw storeId, not the shop code, and pushECOrder then uses it as the
                // shop code sent to inventory.
                OrderSinceBean orderSinceBean = OrderSinceConvertor.INSTANCE.paramToBean(orderOldParam);
                orderSinceBean.setOrderNo(orderBO.getOrderNo());
                orderSinceBean.setSinceDrugMachine(orderOldParam.getStoreId());
                orderBO.setOrderSinceBean(orderSinceBean);
            }
            //推送EC
            pushECOrder(orderBO);
        }

        //保存订单、保存订单明细、保存订单参与活动记录
        long startTime = System.currentTimeMillis();
        logger.info("开始操作数据库");
        // The order, its lines, payment, invoice, address, activity records and ext data are saved
        // in one repository call. The returned DTO is both the method's result and the payload for
        // the Meituan POS message.
        OrderDTO orderDTOReturn = orderRepository.insertOrderAll(orderBO);
        long endTime = System.currentTimeMillis();
        logger.info("执行数据库操作耗时： " + (endTime - startTime) + "ms");

        // Messages go out only after the save succeeds. Pickup and sales machine orders push the
        // BO to POS, and Meituan dispatch orders push the saved DTO; CLOUD_POS orders send
        // neither.
        if (!orderBO.getChannelId().equals(ChannelEnum.CLOUD_POS.getState().toString())) {
            //推送POS
            if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
                || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
                pushOrderToPosProducer.sendMsg(orderBO);
            }
            if (DeliveryTypeEnum.MEITUAN_DISPATCH.getState().equals(orderBO.getDeliveryType())) {
                pushOrderToPosProducer.sendMsg(orderDTOReturn);
            }
        }

        //积分奖励
        if (orderBO.getTradeStatus().intValue() == TradeStatusEnum.TRADE_SUCCESS.getState().intValue()) {
            producer.sendAddPoint(orderBO);
            producer.sendAddGrowth(orderBO);
        }

        // The item message is sent for every synced order, whatever its channel, delivery type or
        // status.
        itemStandardProducer.sendMsg(orderBO);

        return orderDTOReturn;

    }

    /**
     * Completes one converted line in place. syncOrder calls it for every request line and once
     * more for each new combination parent, passing that parent the first child's param, so the
     * parent's batches and ext info come from that child.
     */
    private void orderLineDetails(OrderLineOldParam orderLineOldParam, OrderLineBean orderLineBean) {
        if (null == orderLineBean.getItemType()) {
            orderLineBean.setItemType(ItemTypeEnum.ITEM.getState());
        }

        if (null == orderLineBean.getMerchantCode()) {
            orderLineBean.setMerchantCode(merchantCode);
        }

        if (null == orderLineBean.getSellUnit()) {
            orderLineBean.setSellUnit((short) 0);
        }

        if (null == orderLineBean.getAdjustLable()) {
            orderLineBean.setAdjustLable(OrderAdjustEnum.SINGLETCATEGORY.getState());
        }

        //分配订单行号
        orderLineBean.setOrderLineId(SnowflakeIdWorker.generateId());

        // Defaults are applied first and validation second. Derived fields are computed only for
        // lines that pass quantity and amount checks.
        validOrderDetail(orderLineBean);

        //折扣
        if (0 < orderLineBean.getAmount().intValue()) {
            orderLineBean.setDiscount(orderLineBean.getActualAmount()
                .divide(orderLineBean.getAmount(), 2, BigDecimal.ROUND_HALF_UP).multiply(
                    new BigDecimal(100)));
        } else {
            orderLineBean.setDiscount(new BigDecimal(100));
        }

        //成交价
        if (0 < orderLineBean.getSkuQuantity().intValue()) {
            orderLineBean.setActualPrice(orderLineBean.getActualAmount()
                .divide(orderLineBean.getSkuQuantity(), 2, BigDecimal.ROUND_HALF_UP));
        }

        // Batches are set only when the param's batch list is non-null. An empty list yields an
        // empty batchList, while null leaves the field untouched.
        if (null != orderLineOldParam.getBatchs()) {
            List<OrderBatchBean> batchList = new ArrayList<>();
            for (BatchOldParam batchOldParam : orderLineOldParam.getBatchs()) {
                OrderBatchBean orderBatchBean = OrderLineConvertor.INSTANCE.batchOldParamToOrderBatchBean(batchOldParam);
                batchList.add(orderBatchBean);
            }
            orderLineBean.setBatchList(batchList);
        }

        OrderLineExtInfoOldParam orderLineExtInfoOldParam = OrderLineConvertor.INSTANCE.orderLineOldToLineExtInfo(orderLineOldParam);
        orderLineBean.setExtInfo(orderLineExtInfoOldParam.toJsonObject());
    }

    /**
     * A quantity whose integer part is 0 is rejected as well, so 0.4 fails just like null or 0.
     * The amount must only be present, and 0 or negative values pass.
     */
    private void validOrderDetail(OrderLineBean orderLineBean) {
        /**
         * 参数验证
         */
        if (null == orderLineBean.getSkuQuantity() || orderLineBean.getSkuQuantity().intValue() == 0) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0034", "请检查订单明细参数",
                new String[]{"OrderLineBean.skuQuantity"});
        }

        if (null == orderLineBean.getAmount()) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0034", "请检查订单明细参数",
                new String[]{"OrderLineBean.amount"});
        }
    }

    /**
     * tradeStatus, orderDate and actualAmount are turned into strings before the text check, so
     * they must be non-null when this runs. Only the amount and the item count are checked for a
     * positive value.
     */
    private void validOrder(OrderOldParam orderOldParam) {
        //参数验证
        orderParamUtils.notEmpty(orderOldParam.getListItem(), "NROS-SBC-ORDER-0003");
        orderParamUtils.hasPositiveNumber(orderOldParam.getAmount(), "NROS-SBC-ORDER-0020");
        orderParamUtils
            .hasText(orderOldParam.getTradeStatus().toString(), "NROS-SBC-ORDER-00119");
        orderParamUtils.hasText(orderOldParam.getOrderIdOut(), "NROS-SBC-ORDER-0011");
        orderParamUtils.hasPositiveNumber(orderOldParam.getNum(), "NROS-SBC-ORDER-0015");
        orderParamUtils
            .hasText(orderOldParam.getOrderDate().toString(), "NROS-SBC-ORDER-0016");
        orderParamUtils.hasText(orderOldParam.getActualAmount().toString(),
            "NROS-SBC-ORDER-0017");
        orderParamUtils
            .hasText(orderOldParam.getSerialNumber(),
                "NROS-SBC-ORDER-0018");

        // A store id is required only for store delivery and customer pickup. deliveryType must be
        // non-null because equals is called on it.
        if (orderOldParam.getDeliveryType().equals(DeliveryTypeEnum.STORE_DELIVERY.getState())
            || orderOldParam.getDeliveryType()
            .equals(DeliveryTypeEnum.CUSTOMER_MENTION.getState())) {
            orderParamUtils
                .hasText(orderOldParam.getStoreId(), "NROS-SBC-ORDER-0012");
        }
    }

    /**
     * Every address field used by modifyOrderAddress must have text. Each field has its own error
     * code, so the first missing field is reported by code.
     */
    private void validLogisticParam(LogisticParam logisticParam) {
        /**
         * 参数验证
         */
        orderParamUtils.hasText(logisticParam.getOriginalNumber(), "NROS-SBC-ORDER-0018");
        orderParamUtils.hasText(logisticParam.getAddress(), "NROS-SBC-ORDER-0023");
        orderParamUtils.hasText(logisticParam.getConsignee(), "NROS-SBC-ORDER-0024");
        orderParamUtils.hasText(logisticParam.getMobile(), "NROS-SBC-ORDER-0025");
        orderParamUtils.hasText(logisticParam.getProvince(), "NROS-SBC-ORDER-0026");
        orderParamUtils.hasText(logisticParam.getCity(), "NROS-SBC-ORDER-0027");
        orderParamUtils.hasText(logisticParam.getArea(), "NROS-SBC-ORDER-0028");
    }

    /**
     * Replaces the delivery address of an order found by external id, taking the first match when
     * several are returned. Validation runs before the lookup, so an incomplete address fails
     * without a query.
     */
    public void modifyOrderAddress(LogisticParam logisticParam) {

        validLogisticParam(logisticParam);

        OrderBO orderBO = new OrderBO();
        orderBO.setOrderIdOut(logisticParam.getOriginalNumber());
        List<OrderDTO> orderDTOList = orderRepository.selectOrderList(orderBO);
        orderParamUtils.notEmpty(orderDTOList, "NROS-SBC-ORDER-0014");
        OrderDTO orderDTO = orderDTOList.get(0);
        Short tradeStatus = orderDTO.getTradeStatus();
        // Address changes are allowed only while the trade status is at least INITIAL and below
        // SHIPMENT_SENT. A null status or one outside that range is refused with
        // NROS-SBC-ORDER-0005.
        if (tradeStatus == null || (tradeStatus.shortValue() >= TradeStatusEnum.SHIPMENT_SENT
            .getState().intValue()
            || tradeStatus.shortValue() < TradeStatusEnum.INITIAL.getState().intValue())) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0005");
        } else {
            AddressDTO addressDTO = new AddressDTO();
            if (logisticParam.getProvince() != null) {
                addressDTO.setProvinceName(logisticParam.getProvince());
            }
            if (logisticParam.getCity() != null) {
                addressDTO.setCityName(logisticParam.getCity());
            }
            if (logisticParam.getArea() != null) {
                addressDTO.setDistrictName(logisticParam.getArea());
            }
            if (logisticParam.getConsignee() != null) {
                addressDTO.setConsignee(logisticParam.getConsignee());
            }
            // The request's mobile number is stored in the address's phone field.
            if (logisticParam.getMobile() != null) {
                addressDTO.setPhone(logisticParam.getMobile());
            }
            if (logisticParam.getAddress() != null) {
                addressDTO.setDetail(logisticParam.getAddress());
            }
            // The ext update carries only the order number and the new address JSON, built from
            // AddressDTO through a JSON string round trip.
            OrderExtBean orderExtBean = OrderExtBean.builder()
                .orderNo(orderDTO.getOrderNo())
                .address(JSON.parseObject(JSON.toJSONString(addressDTO)))
                .build();
            orderRepository.updateOrderExt(orderExtBean);
        }
    }

    /**
     * Appends a courier entry to the order found by external id, again taking the first match.
     * There is no status check, so couriers can be added at any stage.
     */
    public void modifyOrderCourier(OrderCourierParam orderCourierParam) {
        OrderBO orderBO = new OrderBO();
        orderBO.setOrderIdOut(orderCourierParam.getOrderId());

        List<OrderDTO> orderDTOList = orderRepository.selectOrderList(orderBO);
        orderParamUtils.notEmpty(orderDTOList, "NROS-SBC-ORDER-0014");
        OrderDTO orderDTO = orderDTOList.get(0);
        JSONArray couriers;
        OrderExtDTO orderExtDTO = orderRepository.getOrderExtInfoByOrderNo(orderDTO.getOrderNo());

        // The first courier creates {"couriers": [entry]}. Later calls re-parse the stored array
        // and append, so two calls leave two entries in the order they arrived.
        JSONObject oldCouriers = orderExtDTO.getCourierExt();
        if (null == oldCouriers) {
            couriers = new JSONArray();
            couriers.add(JSON.toJSON(orderCourierParam));
            oldCouriers = new JSONObject();
            oldCouriers.put("couriers", couriers);
        } else {
            couriers = JSONArray.parseArray(oldCouriers.get("couriers").toString());
            couriers.add(JSON.toJSON(orderCourierParam));
            oldCouriers.put("couriers", couriers);
        }

        OrderExtBean orderExtBean = OrderExtBean.builder()
            .orderNo(orderDTO.getOrderNo())
            .courierExt(oldCouriers).build();

        orderRepository.updateOrderExt(orderExtBean);
    }

    /**
     * Sets the trade status of every order that updateByOrderIdOut matches on the external id. The
     * incoming status is translated through the config table first, and nothing is loaded or
     * checked before the update.
     */
    public void modifyOrderStatus(OrderStatusModifyParam orderStatusModifyParam) {
        /**
         * 参数检查
         */
        orderParamUtils
            .hasText(orderStatusModifyParam.getOriginalNumber(), "NROS-SBC-ORDER-0018");

        orderParamUtils.hasText(orderStatusModifyParam.getTradeStatus().toString(),
            "NROS-SBC-ORDER-0019");

        OrderBO orderBO = new OrderBO();
        orderBO.setOrderIdOut(orderStatusModifyParam.getOriginalNumber());

        // The mapping row is always looked up with the EC classification, whatever channel the
        // order came from.
        Integer tradeStatus = tradeStatusConfigRepository
            .selectTradeStatus("1", Integer.valueOf(orderStatusModifyParam.getTradeStatus().intValue()),
                Short.valueOf(OrderClassifyEnum.EC.getState().shortValue()));
        orderBO.setTradeStatus(tradeStatus.shortValue());
        orderRepository.updateByOrderIdOut(orderBO);
    }

    /**
     * Reloads an order by external id, converts it to a BO and reruns pushECOrder on it. The trade
     * type, status and warehouse values pushECOrder sets on that BO are not written back by this
     * method.
     */
    private boolean pushSaleOrderByOrderIdOut(String orderIdOut) {
        OrderBO orderBO = new OrderBO();
        orderBO.setOrderIdOut(orderIdOut);
        List<OrderDTO> orderDTOList = orderRepository.selectOrderList(orderBO);
        orderParamUtils.notEmpty(orderDTOList, "NROS-SBC-ORDER-0013");

        OrderBO order = OrderConvertor.INSTANCE.dtoToBO(orderDTOList.get(0));

        return pushECOrder(order);
    }

    /**
     * Sets the trade type and, for pickups, the trade status on the given BO, and deducts stock
     * through the inventory center when the order needs it. Every path that returns gives true;
     * failures come out as exceptions.
     */
    private boolean pushECOrder(OrderBO orderBO) {
        //组装待推送订单参数
        ChannelOrderParam channelOrderParam = InventoryConvertor
            .orderBOToChannelOrderParam(orderBO);
        logger.info("EC======pushChannelShopOrder=========>>{}",
            JSON.toJSONString(channelOrderParam));

        //如果是外卖
        if (DeliveryTypeEnum.MEITUAN_DISPATCH.getState().equals(orderBO.getDeliveryType())) {
            orderBO.setTradeType(TradeTypeEnum.MEITUAN_DISPATCH.getState());
        } else {
            orderBO.setTradeType(TradeTypeEnum.OLD_EC.getState());
        }

        // 门店自提
        if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
            || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
            channelOrderParam.setShopCode(orderBO.getOrderSinceBean().getSinceDrugMachine());
            logger.info("EC======pushChannelShopOrder====门店自提=====>>{}",
                JSON.toJSONString(channelOrderParam));

            if (null != orderBO.getOrderSinceBean()) {
                orderBO.setTradeType(TradeTypeEnum.OLD_EC_PICKUP.getState());
                orderBO.setTradeStatus(TradeStatusEnum.WAIT_PICKUP.getState().shortValue());
                orderParamUtils.hasText(orderBO.getOrderSinceBean().getSendCode(), "NROS-SBC-ORDER-0031");
            }
        }

        // 如果是服务类订单 不存在真实仓库减库存问题; a pickup order's stock is taken by its flow at pickup (BUYER_ACCEPT)
        if (!SaleTypeEnum.SERVICE_ORDER.getState().equals(orderBO.getSaleType())
            && !TradeTypeEnum.OLD_EC_PICKUP.getState().equals(orderBO.getTradeType())) {
            // 订单推送库存系统并计算订单，返回值为每个子单对应的真实仓库及仓库单号
            long inventoryStartTime = System.currentTimeMillis();
            logger.info("开始调用减库存");
            // The result lists split orders with their real warehouses. Timing is logged around
            // the remote call because it runs inside syncOrder before the order is saved.
            ChannelOrderDTO channelOrderDTO = inventoryCenterService
                .pushChannelShopOrder(channelOrderParam);
            long inventoryEndTime = System.currentTimeMillis();
            logger.info("调用减库存运行时间： " + (inventoryEndTime - inventoryStartTime) + "ms");

            List<ChannelSplitOrderParam> channelSplitOrders = channelOrderDTO
                .getChannelSplitOrders();
            // Only the first split order's warehouse and out-record code are kept on the BO. When
            // no split orders are returned, both fields stay unset.
            if (CollectionUtils.isNotEmpty(channelSplitOrders)) {
                ChannelSplitOrderParam channelSplitOrderParam = channelSplitOrders.get(0);
                orderBO.setWarehouseCode(channelSplitOrderParam.getRealWarehouseCode());
                orderBO.setOutRecordCode(channelSplitOrderParam.getRealwarehouseOutRecordCode());
            }
        }

        return true;
    }

    /**
     * Adds batch rows to one line of an existing order. The order is found by external trade id,
     * and the line by the originalOrderId stored in the line's ext info.
     */
    public void syncOrderBatch(SychBatchParam sychBatchParam) {
        OrderDTO orderDTO = orderRepository.selectOrderByOrderIdOut(sychBatchParam.getOriginalTradeId());
        if (null == orderDTO) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0036","同步批次号错误：没有找到对应的销售单,外部单号{}",
                new String[]{sychBatchParam.getOriginalTradeId()});
        }

        OrderLineBean orderLineBean = new OrderLineBean();
        orderLineBean.setOrderNo(orderDTO.getOrderNo());

        JSONObject jsonObject=new JSONObject();
        jsonObject.put("originalOrderId",sychBatchParam.getOriginalOrderId());
        orderLineBean.setExtInfo(jsonObject);

        // The line query matches on order number plus the originalOrderId ext key, and the first
        // match is used.
        List<OrderLineDTO> orderLineDTOList = orderLineRepository.selectOrderLineList(orderLineBean);
        OrderLineDTO orderLineDTO = null;
        if (CollectionUtils.isNotEmpty(orderLineDTOList)) {
            orderLineDTO = orderLineDTOList.get(0);
        } else {
            ExceptionHandler.publish("NROS-SBC-ORDER-0037","同步批次号错误：没有找到订单明细");
        }

        List<BatchOldParam> batchOldList = sychBatchParam.getBatchs();

        List<OrderBatchBean> batchBean = new ArrayList<OrderBatchBean>();
        // An empty or null batch list writes nothing. Otherwise each batch is enabled and stamped
        // with the current time, and it takes its creator, modifier, merchant and app id from the
        // matched line.
        if (CollectionUtils.isNotEmpty(batchOldList)) {
            for (BatchOldParam batchOldParam : batchOldList) {
                OrderBatchBean orderBatchBean = OrderOldConvertor.INSTANCE.paramToBean(batchOldParam);
                orderBatchBean.setOrderNo(orderLineDTO.getOrderNo());
                orderBatchBean.setOrderLineId(orderLineDTO.getOrderLineId());
                orderBatchBean.setStatus(StatusEnum.ENABLE.getState());
                orderBatchBean.setGmtCreate(DateUtil.getNow());
                orderBatchBean.setGmtModified(DateUtil.getNow());
                orderBatchBean.setCreator(orderLineDTO.getCreator());
                orderBatchBean.setModifier(orderLineDTO.getModifier());
                orderBatchBean.setMerchantCode(orderLineDTO.getMerchantCode());
                orderBatchBean.setAppId(orderLineDTO.getAppId());
                batchBean.add(orderBatchBean);
            }
            orderRepository.syncOrderBatch(batchBean);
        }
    }

    public List<StoreOrderItemDTO> queryOrderItemByOrderId(Long orderId) {
        return orderRepository.queryOrderItemByOrderId(orderId);
    }

    /**
     * Both the store number and the SKU number are required before the paged store order query
     * runs.
     */
    public PageInfo<StoreOrderDetailDTO> queryOrderDetailList(StoreOrderDetailQuery storeOrderDetailQuery) {
        if (StringUtils.isEmpty(storeOrderDetailQuery.getStoreNumber())) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0001");
        }
        if (StringUtils.isEmpty(storeOrderDetailQuery.getSkuNumber())) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0002");
        }
        return orderRepository.queryStoreOrderList(storeOrderDetailQuery);
    }

    /**
     * Only the order number is checked. The repository decides which ext fields of the param are
     * written.
     */
    public Integer updateOrderExtInfo(OrderOldParam extInfo) {
        if (extInfo.getOrderNo() == null) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0005");
        }
        return orderRepository.updateOrderExtInfo(extInfo);
    }

    /**
     * 导出SBC订单
     *
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param id 导出日志id
     */
    public String exportOrder(Date startDate, Date endDate, Long id) {
        // Any exception from the steps below is caught at the end, so a failed export sets the log
        // to -1 and returns null instead of throwing to the async caller.
        try {
            logger.info("异步导出订单, exportLogId:{}", id);
            // Rows are selected by the order date window, with PAYMENT_PAID and SHIPMENT_SENT
            // passed as the trade status bounds.
            List<OrderExportDTO> orderExportDTOList = orderRepository
                .getOrderExportDatas(TradeStatusEnum.PAYMENT_PAID.getState().shortValue(),
                    TradeStatusEnum.SHIPMENT_SENT.getState().shortValue(), startDate,
                    endDate);

            List<String> skuCodeList = orderExportDTOList.stream()
                .map(OrderExportDTO::getSkuCode)
                .collect(Collectors.toList());

            // Product numbers are fetched in one call for all exported SKU codes, including
            // repeats when several lines share a SKU.
            List<SkuDTO> skuDTOList = itemCenterService.getProductNumber(skuCodeList);

            // Collectors.toMap throws on duplicate SKU codes. The catch below turns that into a
            // failed export (-1). SKUs without a product number are skipped.
            Map<String, String> skuMap = skuDTOList.stream().filter(skuDTO -> skuDTO.getProductNumber() != null)
                .collect(Collectors.toMap(SkuDTO::getSkuCode, SkuDTO::getProductNumber));

            // The productName column is filled with the item center's product number. A SKU with
            // no product number gets null in that column.
            orderExportDTOList
                .forEach(orderExportDTO -> orderExportDTO.setProductName(skuMap.get(orderExportDTO.getSkuCode())));


            // The second-level timestamp keeps file names distinct between exports started in
            // different seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String dateStr = format.format(new Date());
            String fileName = "订单列表文件" + dateStr + ".xlsx";

            InputStream is = ExcelUtil
                .exportExcel(orderExportDTOList, ORDER_TITLES, ORDER_HEADFIELDS,14, true);

            // An empty upload URL is treated as a failure and sets status -1. A URL sets status 2
            // and is stored on the log row, and the URL is returned in both cases.
            String url = ossUtil.upLoad(is, fileName);

            if (StringUtils.isEmpty(url)) {
                ExportLogBO exportLogBO = new ExportLogBO();
                exportLogBO.setId(id);
                exportLogBO.setExportStatus(-1);
                exportLogRepository.updateById(exportLogBO);
            } else {
                ExportLogBO exportLogBO = new ExportLogBO();
                exportLogBO.setId(id);
                exportLogBO.setFileUrl(url);
                exportLogBO.setExportStatus(2);
                exportLogRepository.updateById(exportLogBO);
            }

            return url;
        } catch (Exception ex) {
            ExportLogBO exportLogBO = new ExportLogBO();
            logger.error("异步导出订单失败， exportLogId:{}", id, ex);
            exportLogBO.setId(id);
            exportLogBO.setExportStatus(-1);
            exportLogRepository.updateById(exportLogBO);

            return null;
        }
    }

    /**
     * Returns the newest export log of the given type, for example so a caller can look at the
     * last export's status.
     */
    public ExportLogDTO selectLastExport(Integer exportType) {
        return exportLogRepository.selectLastExport(exportType);
    }

    /**
     * New export logs start at status 1. exportOrder later moves the row to 2 with a file URL, or
     * to -1.
     */
    public ExportLogDTO insertExportLog(Integer exportType, Date exportDate) {
        ExportLogBO exportLogBO = new ExportLogBO();
        exportLogBO.setExportType(exportType);
        exportLogBO.setExportDate(exportDate);
        exportLogBO.setExportStatus(1);
        return exportLogRepository.insertExportLog(exportLogBO);
    }

    /**
     * Runs on Spring's async executor when called through the bean proxy, so the caller does not
     * wait for the import. Each row is handled on its own, and one failing row does not stop the
     * rest.
     */
    @Async
    public void addShipmentBatch(List<OrderShipmentImportParam> params) {
        List<OrderShipmentImportParam> failParams = new ArrayList<>();
        for (OrderShipmentImportParam param : params) {
            try {
                // The same three steps as addShipment: parse the row, save the shipment, then load
                // the order and fire SHIP_SEND so the order moves to its shipped state.
                OrderShipmentBO orderShipmentBO = paramToBO(param);
                orderShipmentRepository.save(orderShipmentBO);
                OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderShipmentBO.getOrderNo());
                orderDomain.processOrder(TradeEventsEnum.SHIP_SEND.getState(), orderDTO);
            } catch (BusiException ex) {
                logger.error(
                    "method: com.welvitor.zsmart.nros.sbc.order.server.domain.order.old.OrderOldDomain.addShipmentBatch, update shipment errorCode:{}, errorMsg:{}",
                    ex.getErrorCode(), ex.getErrorMsg(), ex);
                param.setErrorReason(ex.getErrorMsg());
                failParams.add(param);
            } catch (Exception ex) {
                logger.error("method: com.welvitor.zsmart.nros.sbc.order.server.domain.order.old.OrderOldDomain.addShipmentBatch, update shipment errorMsg:{}",
                    ex.getMessage(), ex);
                param.setErrorReason("数据异常");
                failParams.add(param);
            }
        }
        logger.info("method: addShipmentBatch, total size:{}, fail size:{}", params.size(), failParams.size());

        // Only when at least one row failed is a sheet built from the failed rows, with the
        // shipment columns and a timestamped file name. Errors while building it are logged and
        // not rethrown.
        if (CollectionUtils.isNotEmpty(failParams)) {
            String fileName = "物流信息导入失败文件";
            StringBuilder sbFileName = new StringBuilder();
            SimpleDateFormat fileNameTime = new SimpleDateFormat("yyyyMMddHHmmss");
            sbFileName.append(fileName).append("@")
                .append(fileNameTime.format(new Date()))
                .append(".xlsx");

            try {
                ExcelUtil.exportExcel(failParams, ORDER_SHIPMENT_TITLES, ORDER_SHIPMENT_HEADFIELDS, 0, false);
            } catch (Exception ex) {
                logger.error("物流信息导入失败列表发送邮件失败:", ex.getMessage(), ex);
            }
        }
    }

    /**
     * Single-row version of the import. Parse, save and event errors propagate to the caller, and
     * the result is always null.
     */
    public Object addShipment(OrderShipmentImportParam param) {
        OrderShipmentBO orderShipmentBO = paramToBO(param);
        orderShipmentRepository.save(orderShipmentBO);
        OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderShipmentBO.getOrderNo());
        orderDomain.processOrder(TradeEventsEnum.SHIP_SEND.getState(), orderDTO);
        return null;
    }

    /**
     * Parses an import row into a shipment. A null row or a null required field makes Optional.get
     * throw, and a non-numeric order number or preform type makes valueOf throw; all of these are
     * reported as NROS-SBC-ORDER-0032.
     */
    private OrderShipmentBO paramToBO(OrderShipmentImportParam param) {
        Optional<OrderShipmentImportParam> optional = Optional.ofNullable(param);
        OrderShipmentBO orderShipmentBO = new OrderShipmentBO();
        try {
            orderShipmentBO.setOrderNo(Long.valueOf(optional.map(OrderShipmentImportParam::getOrderNo).get()));
            orderShipmentBO.setShipmentNo(optional.map(OrderShipmentImportParam::getShipmentNo).get());
            // The shipment fee is the only optional number. An empty fee string becomes null,
            // while "12" becomes 12L.
            orderShipmentBO.setShipmentFee(StringUtils.isEmpty(param.getShipmentFee()) ? null : Long.valueOf(param.getShipmentFee()));
            orderShipmentBO.setShipmentVendor(optional.map(OrderShipmentImportParam::getShipmentVendor).get());
            orderShipmentBO.setShipmentName(optional.map(OrderShipmentImportParam::getShipmentName).get());
            orderShipmentBO.setPreformType(Short.valueOf(optional.map(OrderShipmentImportParam::getPreformType).get()));
        } catch (Exception ex) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0032");
        }
        return orderShipmentBO;
    }

    /**
     * Stores an order built by supplementOrderBO. Unlike syncOrder it does not call pushECOrder,
     * does not calculate points, does not group combination lines, and does not send any messages.
     */
    @DistributedLock(value = "NROS-SBC-ORDER-0010", key = "#orderOldParam.orderIdOut")
    public OrderDTO supplementAction(OrderOldParam orderOldParam) {
        // supplementOrderBO validates, rejects an existing external id, assigns a new order number
        // and sets the trade type and status before the beans below are added.
        OrderBO orderBO = supplementOrderBO(orderOldParam);
        //支付信息
        OrderPaymentBean orderPaymentBean = OrderPaymentConvertor.INSTANCE.boToPaymentBean(orderOldParam);
        orderPaymentBean.setOrderNo(orderBO.getOrderNo());
        OrderExtInfoPaymentBean orderExtInfoPaymentBean = OrderPaymentConvertor.INSTANCE.paramToExt(orderOldParam);
        if(null != orderExtInfoPaymentBean) {
            orderPaymentBean.setExtInfo(JSONObject.parseObject(JSONObject.toJSONString(orderExtInfoPaymentBean)));
        }
        List<OrderPaymentBean> orderPaymentBeanList = new ArrayList<>();
        orderPaymentBeanList.add(orderPaymentBean);
        orderBO.setOrderPaymentBeanList(orderPaymentBeanList);

        List<OrderLineBean> orderLineBeans = new ArrayList<>();
        for (OrderLineOldParam orderLineOldParam : orderOldParam.getListItem()) {
            // The item type default is set on the param before conversion, so the converter
            // carries it into the line.
            if (null == orderLineOldParam.getItemType()) {
                orderLineOldParam.setItemType(ItemTypeEnum.ITEM.getState());
            }
            OrderLineBean orderLineBean = OrderLineConvertor.INSTANCE.orderLineOldParamToOrderLineBean(orderLineOldParam);
            // Supplement lines take their unit price from originPrice and their discount from
            // discountAmount. This loop generates no line id and no parent link.
            orderLineBean.setSkuPrice(orderLineOldParam.getOriginPrice());
            orderLineBean.setTotalDiscountAmt(orderLineOldParam.getDiscountAmount());

            validOrderDetail(orderLineBean);

            //折扣
            if (0 < orderLineBean.getAmount().intValue()) {
                orderLineBean.setDiscount(orderLineBean.getActualAmount()
                    .divide(orderLineBean.getAmount(), 2, BigDecimal.ROUND_HALF_UP).multiply(
                        new BigDecimal(100)));
            } else {
                orderLineBean.setDiscount(new BigDecimal(100));
            }

            //成交价
            if (0 < orderLineBean.getSkuQuantity().intValue()) {
                orderLineBean.setActualPrice(orderLineBean.getActualAmount()
                    .divide(orderLineBean.getSkuQuantity(), 2, BigDecimal.ROUND_HALF_UP));
            }

            List<OrderBatchBean> batchList = new ArrayList<>();
            if (null != orderLineOldParam.getBatchs()) {
                for (BatchOldParam batchOldParam : orderLineOldParam.getBatchs()) {
                    OrderBatchBean orderBatchBean = OrderLineConvertor.INSTANCE.batchOldParamToOrderBatchBean(batchOldParam);
                    batchList.add(orderBatchBean);
                }
                orderLineBean.setBatchList(batchList);
            }

            OrderLineExtInfoOldParam orderLineExtInfoOldParam = OrderLineConvertor.INSTANCE.orderLineOldToLineExtInfo(orderLineOldParam);
            // The line ext info is built through a JSON string round trip of the converted object.
            orderLineBean.setExtInfo(JSONObject.parseObject(JSONObject.toJSONString(orderLineExtInfoOldParam)));

            if(null == orderLineBean.getSellUnit()) {
                orderLineBean.setSellUnit((short) 0);
            }

            if(null == orderLineBean.getAdjustLable()) {
                orderLineBean.setAdjustLable(OrderAdjustEnum.SINGLETCATEGORY.getState());
            }

            orderLineBeans.add(orderLineBean);
        }
        orderBO.setOrderLineList(orderLineBeans);

        //如果是自提 新增自提
        if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
            || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
            OrderSinceBean orderSinceBean = OrderSinceConvertor.INSTANCE
                .paramToBean(orderOldParam);
            orderSinceBean.setOrderNo(orderBO.getOrderNo());
            orderSinceBean.setSinceDrugMachine(orderOldParam.getStoreId());
            orderBO.setOrderSinceBean(orderSinceBean);
            if (null != orderBO.getOrderSinceBean()) {
                orderBO.setTradeStatus(TradeStatusEnum.WAIT_PICKUP.getState().shortValue());
                orderParamUtils.hasText(orderBO.getOrderSinceBean().getSendCode(), "NROS-SBC-ORDER-0031");
            }
        }

        //发票信息
        OrderInvoiceBean orderInvoiceBean = OrderInvoiceConvertor.INSTANCE.paramToBeanList(orderOldParam);
        List<OrderInvoiceBean> orderInvoiceBeanList = new ArrayList<>();
        orderInvoiceBeanList.add(orderInvoiceBean);
        orderBO.setOrderInvoiceBeanList(orderInvoiceBeanList);

        orderBO.setAddress(OrderOldConvertor.INSTANCE.paramToBean(orderOldParam));

        OrderActiveRecordBean orderActiveRecordBean = OrderActiveRecordConvertor.INSTANCE.orderOldParamToBO(orderOldParam);
        List<OrderActiveRecordBean> orderActiveRecordBeanList = new ArrayList<>();
        // The coupon record is added whenever the discount is non-null, including zero, and it
        // gets no merchant code default here.
        if(null != orderActiveRecordBean.getTotalDiscountAmt()) {
            orderActiveRecordBean.setActiveType(ActivityTypeEnum.COUPONSCATEGORY.getState());
            orderActiveRecordBeanList.add(orderActiveRecordBean);
        }
        if(null != orderOldParam.getOrderActive()) {
            for (OrderActiveRecordParam activeRecordParam : orderOldParam.getOrderActive()) {
                OrderActiveRecordBean activeRecordBean = OrderActiveRecordConvertor.INSTANCE.paramToBO(activeRecordParam);
                orderActiveRecordBeanList.add(activeRecordBean);
            }
        }
        orderBO.setOrderActiveRecordBeanList(orderActiveRecordBeanList);

        OrderExtInfoOldParam orderExtInfoOldParam = OrderOldConvertor.INSTANCE.paramToExt(orderOldParam);
        if(null != orderExtInfoOldParam) {
            orderBO.setExtInfo(JSONObject.parseObject(JSONObject.toJSONString(orderExtInfoOldParam)));
        }

        // The full order is saved in one call and the saved DTO is returned without any follow-up
        // message.
        return orderRepository.insertOrderAll(orderBO);
    }

    /**
     * Prepares the header BO for supplementAction. It performs the same shop code, validation and
     * channel classification steps as syncOrder, with a few differences in numbering and trade
     * type.
     */
    private OrderBO supplementOrderBO(OrderOldParam orderOldParam) {
        if (null != orderOldParam.getChannelStoreId()) {
            orderOldParam.setShopCode(orderOldParam.getChannelStoreId());
        } else {
            orderOldParam.setShopCode(orderOldParam.getStoreId());
        }

        validOrder(orderOldParam);
        // The duplicate check loads the order by external id instead of using the exists query,
        // and reports the stored external id.
        OrderDTO orderDTO = orderRepository.selectOrderByOrderIdOut(orderOldParam.getOrderIdOut());
        if(null != orderDTO) {
            ExceptionHandler.publish("NROS-SBC-ORDER-0010", "订单已存在", new String[]{orderDTO.getOrderIdOut()});
        }

        if (orderOldParam.getChannelId().longValue() == ChannelEnum.OMO.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.EC.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.CLOUD_POS.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.POS.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.FOOD.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.FOOD.getState());
        } else if (orderOldParam.getChannelId().longValue() == ChannelEnum.HOS.getState().longValue()) {
            orderOldParam.setOrderClassify(OrderClassifyEnum.CMT.getState());
        } else {
            orderOldParam.setOrderClassify(OrderClassifyEnum.OTHER.getState());
        }

        if(null == orderOldParam.getMerchantCode()) {
            orderOldParam.setMerchantCode(merchantCode);
        }
        OrderBO orderBO = OrderOldConvertor.INSTANCE.paramToBO(orderOldParam);
        if (StringUtils.isNotEmpty(orderOldParam.getTradeJson())) {
            orderBO.setRestaurantData(JSONObject.parseObject(orderOldParam.getTradeJson()));
        }
        // A new order number is always generated here, even when the caller sent one. It is
        // written back to the param below so later converters reading the param see the same
        // number.
        orderBO.setOrderNo(SnowflakeIdWorker.generateId());
        orderBO.setRootOrderNo(orderBO.getOrderNo());
        orderBO.setPayStatus(PayStatusEnum.PAYMENTED.getState().shortValue());
        orderBO.setOrderType(OrderTypeEnum.PHYSICS_ORDER.getState().shortValue());
        orderBO.setOrderStatus(OrderStatusEnum.NOT_SPLIT.getState().shortValue());
        orderBO.setAuditLabel(AuditlabelStatuEnum.AUDIT_UNDO.getState().shortValue());
        orderOldParam.setOrderNo(orderBO.getOrderNo());
        if (null != orderOldParam.getMemberCardId() && orderOldParam.getMemberCardId() > 0) {
            orderBO.setMemberCardId(orderOldParam.getMemberCardId());
        }

        // 根据渠道和配送方式分配交易类型
        if (!orderBO.getChannelId().equals(ChannelEnum.CLOUD_POS.getState().toString())) {
            if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
                || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
                orderBO.setTradeType(TradeTypeEnum.OLD_EC_PICKUP.getState());
                orderBO.setTradeStatus(TradeStatusEnum.WAIT_PICKUP.getState().shortValue());
            } else {
                orderBO.setTradeType(TradeTypeEnum.OLD_EC_ONLINE.getState());
            }
        } else {
            orderBO.setTradeType(TradeTypeEnum.OLD_POS_PICKUP.getState());
        }

        if (null == orderOldParam.getSalesOrderType()) {
            orderBO.setSaleType(SaleTypeEnum.PHYSICAL_ORDER.getState().shortValue());
        } else {
            orderBO.setSaleType(orderOldParam.getSalesOrderType());
        }

        // 从配置表中取订单状态
        Integer tradeStatus = tradeStatusConfigRepository.selectTradeStatus("1",
            Integer.valueOf(orderBO.getTradeStatus().intValue()),
            Short.valueOf(orderBO.getOrderClassify().shortValue()));
        // The status passed to the config lookup may already be WAIT_PICKUP from the branch above,
        // so pickups are translated like any other status here. supplementAction then resets them
        // to WAIT_PICKUP.
        orderBO.setTradeStatus(tradeStatus.shortValue());

        return orderBO;
    }




}
