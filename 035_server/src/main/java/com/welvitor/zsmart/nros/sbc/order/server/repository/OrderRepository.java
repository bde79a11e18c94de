/*
 * Persists and reads sales orders together with their child records: lines, batches, promotions,
 * activity records, gift coupons, the address extension, shipments, invoices, payments,
 * self-pickup and reverse orders. Each method converts between business beans, data objects and
 * DTOs through convertor INSTANCE singletons, and calls MyBatis mappers plus two remote services.
 * Writes stamp child rows with the parent order's number and audit fields, so the rows of one
 * order share creator, timestamps, merchant and app. Reads build detail DTOs with one query per
 * child table, keyed by order number. Two list queries page in the database through PageHelper,
 * while the error-order query gathers every match and pages in memory. Member consumption figures
 * are summed in Java from order and line rows.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderExtDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.OrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ErrorOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderActiveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderBatchConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderExtConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderGiftCouponConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderInvoiceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderOpLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderPaymentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderPromotionConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderShipmentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderSinceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.OrderOldConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.StoreOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.StoreOrderItemConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.AuditlabelStatuEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ErrorOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExt;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderGiftCouponDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderInvoiceDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSnapshotDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderActiveRecordMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderBatchMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderExtMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderGiftCouponMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderInvoiceMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderOpLogMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderPaymentMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderPromotionMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderShipmentMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderSinceMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.StateMachineLogMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderActiveRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderExtDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderGiftCouponDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderLineDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderOpLogDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderPaymentDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderPromotionDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderShipmentDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderSinceDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderSnapshotDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderGiftCouponBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderSinceBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.MemberDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean. Its only state is the injected mappers and services, so calls share
 * nothing through the instance. Every public method goes straight to the database or a remote
 * service, with no caching.
 */
@Repository
public class OrderRepository implements BaseRepository {

    private static final Logger logger = LoggerFactory.getLogger(OrderRepository.class);

    @Value("{pos_scheduleInfo_url}")
    private String posScheduleInfoUrl;

    /**
     * As used in this class, the generated …DOMapper beans handle single-row inserts and
     * primary-key updates. The hand-written …Mapper beans carry the list, batch, count and
     * filtered queries.
     */
    @Autowired
    private OrderDOMapper orderDOMapper;

    @Autowired
    private OrderMapper orderMapper;

    @Autowired
    private OrderLineDOMapper orderLineDOMapper;

    @Autowired
    private OrderLineMapper orderLineMapper;

    @Autowired
    private OrderExtMapper orderExtMapper;

    @Autowired
    private OrderPromotionMapper orderPromotionMapper;

    @Autowired
    private OrderExtDOMapper orderExtDOMapper;

    @Autowired
    private OrderOpLogDOMapper orderOpLogDOMapper;

    @Autowired
    private OrderOpLogMapper orderOpLogMapper;

    @Autowired
    private OrderInvoiceMapper orderInvoiceMapper;

    @Autowired
    private OrderSinceMapper orderSinceMapper;

    /**
     * Remote member lookup that getMemberId uses to turn a customer phone into a member id for
     * store order searches.
     */
    @Autowired
    private MemberClientService memberClientService;

    @Autowired
    private OrderBatchMapper orderBatchMapper;

    @Autowired
    private OrderShipmentDOMapper orderShipmentDoMapper;

    @Autowired
    private OrderShipmentMapper orderShipmentMapper;

    @Autowired
    private OrderPaymentDOMapper orderPaymentDOMapper;

    @Autowired
    private OrderPaymentMapper orderPaymentMapper;

    @Autowired
    private OrderSinceDOMapper orderSinceDOMapper;

    @Autowired
    private ReverseOrderMapper reverseOrderMapper;

    @Autowired
    private ReverseOrderLineMapper reverseOrderLineMapper;

    /**
     * Remote item lookup whose JSON reply insertOrderSnapshot stores in a snapshot row.
     */
    @Autowired
    private ItemCenterService itemCenterService;

    @Autowired
    private OrderSnapshotDOMapper orderSnapshotDOMapper;

    @Autowired
    private OrderGiftCouponDOMapper orderGiftCouponDOMapper;

    @Autowired
    private OrderActiveRecordDOMapper orderActiveRecordDOMapper;

    @Autowired
    private OrderActiveRecordMapper orderActiveRecordMapper;

    @Autowired
    private OrderPromotionDOMapper orderPromotionDOMapper;

    @Autowired
    private OrderGiftCouponMapper orderGiftCouponMapper;

    /**
     * Supplies the order numbers that queryErrorOrder treats as error candidates.
     */
    @Autowired
    private StateMachineLogMapper stateMachineLogMapper;

    /**
     * Writes one order and all its children from a business object and returns the stored header
     * as a DTO. The header is built and inserted first because its order number, root number,
     * audit fields, merchant code and app id are copied onto the children built after it. Optional
     * child lists are skipped when null or empty. For example, a bean with no order number and no
     * root number gets a generated number N and root number N, and every line, batch and promotion
     * row then carries N.
     */
    public OrderDTO insertOrderAll(OrderBO record) {

        OrderDO orderDO = OrderConvertor.INSTANCE.boToDO(record);
        // A null, zero or negative order number counts as absent and is replaced by a generated
        // id. A caller can pre-assign a positive number to keep it.
        if (null == orderDO.getOrderNo() || orderDO.getOrderNo() <= 0) {
            orderDO.setOrderNo(SnowflakeIdWorker.generateId());
        }
        // A missing or non-positive root number makes the order its own root, so a new header
        // never leaves the root column empty.
        if (null == orderDO.getRootOrderNo() || orderDO.getRootOrderNo() <= 0) {
            orderDO.setRootOrderNo(orderDO.getOrderNo());
        }
        //插入订单信息
        orderDOMapper.insertSelective(orderDO);

        //订单行
        List<OrderLineDO> orderLineDOList = new ArrayList<>();
        List<OrderLineBean> orderLineBeanList = record.getOrderLineList();
        // Unlike every other child list here, this one is iterated without a null check. The bean
        // must carry a line list, though it may be empty.
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            OrderLineDO orderLineDO = OrderLineConvertor.INSTANCE.beanToDO(orderLineBean);
            // Line ids follow the same rule as order numbers. The id is fixed here, before the
            // batch loop, so batch rows can reference it.
            if (null == orderLineDO.getOrderLineId() || orderLineDO.getOrderLineId() <= 0) {
                orderLineDO.setOrderLineId(SnowflakeIdWorker.generateId());
            }
            // Lines inherit identity, status and audit columns from the header. Any values set on
            // a line bean for these fields are overwritten.
            orderLineDO.setOrderNo(orderDO.getOrderNo());
            orderLineDO.setRootOrderNo(orderDO.getRootOrderNo());
            orderLineDO.setStatus(StatusEnum.ENABLE.getState());
            orderLineDO.setGmtCreate(orderDO.getGmtCreate());
            orderLineDO.setGmtModified(orderDO.getGmtModified());
            orderLineDO.setCreator(orderDO.getCreator());
            orderLineDO.setModifier(orderDO.getModifier());
            orderLineDO.setMerchantCode(orderDO.getMerchantCode());
            orderLineDO.setAppId(orderDO.getAppId());
            // Each line's batches are converted and inserted straight away, inside the line loop.
            // The batch rows therefore reach the database before the line rows they point to.
            List<OrderBatchBean> orderBatchBeanList = orderLineBean.getBatchList();
            if (CollectionUtils.isNotEmpty(orderBatchBeanList)) {
                List<OrderBatchDO> orderBatchDOList = new ArrayList<>();
                for (OrderBatchBean orderBatchBean : orderBatchBeanList) {
                    OrderBatchDO orderBatchDO = OrderBatchConvertor.INSTANCE.beanToDo(orderBatchBean);
                    orderBatchDO.setOrderNo(orderDO.getOrderNo());
                    orderBatchDO.setOrderLineId(orderLineDO.getOrderLineId());
                    orderBatchDO.setStatus(StatusEnum.ENABLE.getState());
                    orderBatchDO.setGmtCreate(orderDO.getGmtCreate());
                    orderBatchDO.setGmtModified(orderDO.getGmtModified());
                    orderBatchDO.setCreator(orderDO.getCreator());
                    orderBatchDO.setModifier(orderDO.getModifier());
                    orderBatchDO.setMerchantCode(orderDO.getMerchantCode());
                    orderBatchDO.setAppId(orderDO.getAppId());
                    orderBatchDOList.add(orderBatchDO);
                }
                // One insertList call per line that has batches. Lines without batches issue no
                // batch insert.
                orderBatchMapper.insertList(orderBatchDOList);
            }
            // Lines are only collected inside the loop. After it, all of them go to the database
            // in a single batch insert.
            orderLineDOList.add(orderLineDO);
        }
        // 批量插入订单行信息
        orderLineMapper.batchInsert(orderLineDOList);

        // 活动信息记录
        List<OrderPromotionBean> orderPromotionBeanList = record.getOrderPromotionBeanList();
        // Promotions, activity records, coupons, invoices and payments follow one pattern. Each is
        // skipped when null or empty; otherwise every row is stamped from the header and the list
        // is sent in one batch insert.
        if (CollectionUtils.isNotEmpty(orderPromotionBeanList)) {
            List<OrderPromotionDO> orderPromotionDOList = new ArrayList<>();
            for (OrderPromotionBean orderPromotionBean : orderPromotionBeanList) {
                OrderPromotionDO orderPromotionDO = OrderPromotionConvertor.INSTANCE.beanToDO(orderPromotionBean);
                orderPromotionDO.setOrderNo(orderDO.getOrderNo());
                // The line link comes straight from the promotion bean, not from the converted
                // lines. A generated line id is set only on the line data object, so a line-level
                // promotion must already carry an id the caller assigned to that line.
                orderPromotionDO.setOrderLineId(orderPromotionBean.getOrderLineId());
                orderPromotionDO.setStatus(StatusEnum.ENABLE.getState());
                orderPromotionDO.setGmtCreate(orderDO.getGmtCreate());
                orderPromotionDO.setGmtModified(orderDO.getGmtModified());
                orderPromotionDO.setCreator(orderDO.getCreator());
                orderPromotionDO.setModifier(orderDO.getModifier());
                orderPromotionDO.setMerchantCode(orderDO.getMerchantCode());
                orderPromotionDO.setAppId(orderDO.getAppId());
                orderPromotionDOList.add(orderPromotionDO);
            }
            orderPromotionMapper.batchInsert(orderPromotionDOList);
        }

        // 订单营销活动信息
        List<OrderActiveRecordBean> orderActiveRecordBeanList = record.getOrderActiveRecordBeanList();
        // Activity records are linked to the order by order number only, with no line id set here.
        if (CollectionUtils.isNotEmpty(orderActiveRecordBeanList)) {
            List<OrderActiveRecordDO> orderActiveRecordDOList = new ArrayList<>();
            for (OrderActiveRecordBean orderActiveRecordBean : orderActiveRecordBeanList) {
                OrderActiveRecordDO orderActiveRecordDO = OrderActiveRecordConvertor.INSTANCE.beanToDO(orderActiveRecordBean);
                orderActiveRecordDO.setOrderNo(orderDO.getOrderNo());
                orderActiveRecordDO.setStatus(StatusEnum.ENABLE.getState());
                orderActiveRecordDO.setGmtCreate(orderDO.getGmtCreate());
                orderActiveRecordDO.setGmtModified(orderDO.getGmtModified());
                orderActiveRecordDO.setCreator(orderDO.getCreator());
                orderActiveRecordDO.setModifier(orderDO.getModifier());
                orderActiveRecordDO.setMerchantCode(orderDO.getMerchantCode());
                orderActiveRecordDO.setAppId(orderDO.getAppId());
                orderActiveRecordDOList.add(orderActiveRecordDO);
            }
            orderActiveRecordMapper.batchInsert(orderActiveRecordDOList);
        }

        //订单赠送优惠券信息
        List<OrderGiftCouponBean> orderGiftCouponBeanList = record.getOrderGiftCouponBeanList();
        if (CollectionUtils.isNotEmpty(orderGiftCouponBeanList)) {
            List<OrderGiftCouponDO> orderGiftCouponDOList = new ArrayList<>();
            for (OrderGiftCouponBean orderGiftCouponBean : orderGiftCouponBeanList) {
                // Coupon rows get status and audit fields from the header but no order number. Any
                // order link they have comes through the convertor from the bean.
                OrderGiftCouponDO orderGiftCouponDO = OrderGiftCouponConvertor.INSTANCE.beanToDo(orderGiftCouponBean);
                orderGiftCouponDO.setStatus(StatusEnum.ENABLE.getState());
                orderGiftCouponDO.setGmtCreate(orderDO.getGmtCreate());
                orderGiftCouponDO.setGmtModified(orderDO.getGmtModified());
                orderGiftCouponDO.setCreator(orderDO.getCreator());
                orderGiftCouponDO.setModifier(orderDO.getModifier());
                orderGiftCouponDO.setMerchantCode(orderDO.getMerchantCode());
                orderGiftCouponDO.setAppId(orderDO.getAppId());
                orderGiftCouponDOList.add(orderGiftCouponDO);
            }
            orderGiftCouponMapper.batchInsert(orderGiftCouponDOList);
        }

        //地址独立存储
        OrderAddressBean orderAddressBean = record.getAddress();
        // The address gets its own extension row, written only when the bean has an address. Its
        // JSON is round-tripped through a string into a JSONObject, so the row holds a generic
        // JSON object rather than the bean type.
        if (null != orderAddressBean) {
            OrderExtDO orderExtDO = new OrderExtDO();
            orderExtDO.setOrderNo(orderDO.getOrderNo());
            orderExtDO.setStatus(StatusEnum.ENABLE.getState());
            orderExtDO.setMerchantCode(orderDO.getMerchantCode());
            orderExtDO.setAppId(orderDO.getAppId());
            orderExtDO.setGmtCreate(orderDO.getGmtCreate());
            orderExtDO.setGmtModified(orderDO.getGmtModified());
            orderExtDO.setCreator(orderDO.getCreator());
            orderExtDO.setModifier(orderDO.getModifier());
            orderExtDO.setAddress(JSONObject.parseObject(JSONObject.toJSONString(orderAddressBean)));
            orderExtDOMapper.insertSelective(orderExtDO);
        }
        //插入发货单信息
        OrderShipmentDO orderShipmentDO = OrderShipmentConvertor.INSTANCE.beanToDo(record);
        // The shipment row is converted from the whole order bean and written only when that
        // yields a non-empty shipment number. Apart from status, it is not stamped with the
        // header's audit fields here.
        if (StringUtils.isNotEmpty(orderShipmentDO.getShipmentNo())) {
            orderShipmentDO.setStatus(StatusEnum.ENABLE.getState());
            orderShipmentDoMapper.insertSelective(orderShipmentDO);
        }
        //发票信息
        List<OrderInvoiceBean> orderInvoiceBeanList = record.getOrderInvoiceBeanList();
        if (CollectionUtils.isNotEmpty(orderInvoiceBeanList)) {
            List<OrderInvoiceDO> orderInvoices = new ArrayList<>();
            for (OrderInvoiceBean orderInvoiceBean : orderInvoiceBeanList) {
                // As with coupons, invoice rows receive audit fields but no order number from the
                // header; the convertor must supply the link.
                OrderInvoiceDO orderInvoiceDO = OrderInvoiceConvertor.INSTANCE.boToDO(orderInvoiceBean);
                orderInvoiceDO.setStatus(StatusEnum.ENABLE.getState());
                orderInvoiceDO.setGmtCreate(orderDO.getGmtCreate());
                orderInvoiceDO.setGmtModified(orderDO.getGmtModified());
                orderInvoiceDO.setCreator(orderDO.getCreator());
                orderInvoiceDO.setModifier(orderDO.getModifier());
                orderInvoiceDO.setMerchantCode(orderDO.getMerchantCode());
                orderInvoiceDO.setAppId(orderDO.getAppId());
                orderInvoices.add(orderInvoiceDO);
            }
            orderInvoiceMapper.insertInvoiceList(orderInvoices);
        }

        //支付单
        List<OrderPaymentBean> orderPaymentBeanList = record.getOrderPaymentBeanList();
        if (CollectionUtils.isNotEmpty(orderPaymentBeanList)) {
            List<OrderPaymentDO> orderPaymentDOList = new ArrayList<>();
            for (OrderPaymentBean orderPaymentBean : orderPaymentBeanList) {
                // Payments go through the older convertor. Every row is forced to the forward
                // payment type, so this path records forward payments whatever the bean holds.
                OrderPaymentDO orderPaymentDO = OrderOldConvertor.INSTANCE.boToDo(orderPaymentBean);
                orderPaymentDO.setStatus(StatusEnum.ENABLE.getState());
                orderPaymentDO.setGmtCreate(orderDO.getGmtCreate());
                orderPaymentDO.setPaymentType(PaymentTypeEnum.FORWARD.getState().longValue());
                orderPaymentDO.setGmtModified(orderDO.getGmtModified());
                orderPaymentDO.setCreator(orderDO.getCreator());
                orderPaymentDO.setModifier(orderDO.getModifier());
                orderPaymentDO.setMerchantCode(orderDO.getMerchantCode());
                orderPaymentDO.setAppId(orderDO.getAppId());
                orderPaymentDOList.add(orderPaymentDO);
            }
            orderPaymentMapper.batchInsert(orderPaymentDOList);
        }

        //订单自提写入
        OrderSinceBean orderSinceBean = record.getOrderSinceBean();
        if (null != orderSinceBean) {
            // Self-pickup data is inserted exactly as converted, with no status or audit stamping.
            // It uses a plain insert rather than a selective one.
            OrderSinceDO orderSinceDO = OrderSinceConvertor.INSTANCE.boToDO(orderSinceBean);
            orderSinceDOMapper.insert(orderSinceDO);
        }

        // The returned DTO is built from the header after number generation, so callers see the
        // generated order and root numbers. The address comes from the input bean and is not read
        // back from storage.
        OrderDTO orderDTO = OrderConvertor.INSTANCE.doToDTO(orderDO);
        orderDTO.setAddress(OrderConvertor.INSTANCE.orderAddressBeanToDto(orderAddressBean));
        return orderDTO;
    }

    /**
     * Writes only the header row, exactly as converted. There is no number generation and no child
     * rows; contrast insertOrderAll.
     */
    public OrderDTO insert(OrderBO record) {

        OrderDO orderDO = OrderConvertor.INSTANCE.boToDO(record);
        orderDOMapper.insert(orderDO);
        return OrderConvertor.INSTANCE.doToDTO(orderDO);
    }

    /**
     * Selective update by primary key: under the MyBatis generator convention, null fields on the
     * converted object leave their columns unchanged. Returns the affected row count.
     */
    public int updateOrder(OrderBO orderBO) {

        OrderDO orderDO = OrderConvertor.INSTANCE.boToDO(orderBO);
        return orderDOMapper.updateByPrimaryKeySelective(orderDO);
    }

    /**
     * Returns the first order whose external id matches, or null when none does. If several match,
     * the mapper's row order decides which one is returned.
     */
    public OrderDTO selectOrderByOrderIdOut(String orderIdOut) {
        Order order = new Order();
        order.setOrderIdOut(orderIdOut);
        OrderDTO orderDTO = null;

        List<OrderDO> orderDOS = orderMapper.selectOrderList(order);
        if (CollectionUtils.isEmpty(orderDOS))
            return orderDTO;

        OrderDO orderDO = orderDOS.get(0);
        orderDTO = OrderConvertor.INSTANCE.doToDTO(orderDO);
        return orderDTO;
    }

    /**
     * True when at least one order carries the external id. A count query is used, so no rows are
     * converted.
     */
    public boolean existOrderByOutId(String orderIdOut) {
        OrderDO orderDO = new Order();
        orderDO.setOrderIdOut(orderIdOut);
        return orderMapper.countOrderList(orderDO) > 0L;
    }

    /**
     * Builds the full detail view of one order by querying each child table by order number in
     * turn. When lines, promotions, invoices, self-pickup or reverse orders come back empty, their
     * DTO fields are left as converted. Activity records, payments and shipments are always
     * assigned.
     */
    public OrderDTO selectOrderDetailByOrderNO(Long orderNo) {
        Order order = new Order();
        order.setOrderNo(orderNo);
        List<OrderDO> orderDOS = orderMapper.selectOrderList(order);

        // An unknown order number goes to ExceptionHandler.publish with an empty code and an
        // order-not-found message, before the first row is read.
        if (CollectionUtils.isEmpty(orderDOS)) {
            ExceptionHandler.publish("", "订单不存在");
        }
        OrderDO orderDO = orderDOS.get(0);
        OrderDTO orderDTO = OrderConvertor.INSTANCE.doToDTO(orderDO);
        // Discount is the list amount minus the actual amount; for example, 100.00 and 85.00 give
        // 15.00. When either amount is null, the field is left as the convertor set it.
        if (orderDO.getAmount() != null && orderDO.getActualAmount() != null) {
            orderDTO.setDiscountAmount(orderDO.getAmount().subtract(orderDO.getActualAmount()));
        }

        // 查询订单行
        OrderLineDO orderLineDO = new OrderLineDO();
        orderLineDO.setOrderNo(orderNo);
        // Lines are fetched by order number. Each line gets readable names for its status and item
        // type, and a null code gives a null name.
        List<OrderLineDO> orderLineDOS = orderLineMapper.selectOrderItemByNumber(orderNo);
        if (CollectionUtils.isNotEmpty(orderLineDOS)) {
            List<OrderLineDTO> orderLineDTOS = new ArrayList<>();
            for (OrderLineDO orderLine : orderLineDOS) {
                OrderLineDTO orderLineDTO = OrderLineConvertor.INSTANCE.doToDTO(orderLine);
                orderLineDTO.setOrderLineStatusName(
                        orderLineDTO.getOrderLineStatus() == null ? null : TradeStatusEnum.getName(orderLineDTO.getOrderLineStatus().intValue()));
                orderLineDTO.setItemTypeName(orderLineDTO.getItemType() == null ? null : ItemTypeEnum.getName(orderLineDTO.getItemType()));
                orderLineDTOS.add(orderLineDTO);
            }
            orderDTO.setOrderLineList(orderLineDTOS);
        }
        //查询扩展属性
        OrderExt orderExt = new OrderExt();
        orderExt.setOrderNo(orderNo);
        List<OrderExtDO> orderExtDOS = orderExtMapper.selectOrderExtList(orderExt);
        //设置收货地址
        Iterator<OrderExtDO> orderExtensionDOIterator = orderExtDOS.iterator();
        // Only the first extension row with a non-null address is used, and later rows are
        // ignored. The stored JSON text is parsed into AddressDTO.
        while (orderExtensionDOIterator.hasNext()) {
            Object address = orderExtensionDOIterator.next().getAddress();
            if (address != null) {
                orderDTO.setAddress(JSON.parseObject(address.toString(), AddressDTO.class));
                break;
            }
        }
        // 查询订单单品营销活动
        List<OrderPromotionDO> orderPromotionDOList = orderPromotionMapper.selectByOrderNo(orderNo);
        if (CollectionUtils.isNotEmpty(orderPromotionDOList)) {
            List<OrderPromotionDTO> orderPromotionDtOList = OrderPromotionConvertor.INSTANCE.doToDTO(orderPromotionDOList);
            orderDTO.setOrderPromotionDoList(orderPromotionDtOList);
        }

        // 查询订单营销活动
        List<OrderActiveRecordDO> orderActiveRecordDOList = orderActiveRecordMapper.getListByOrderNo(orderNo);
        // Activity records are converted and assigned whether or not any exist.
        List<OrderActiveRecordDTO> orderActiveRecordDTOList = OrderActiveRecordConvertor.INSTANCE.doListToDTO(orderActiveRecordDOList);
        orderDTO.setOrderActiveRecordDTOList(orderActiveRecordDTOList);

        // 查询支付单对象
        List<OrderPaymentDO> orderPaymentDOS = orderPaymentMapper.paymentByOrdero(orderNo);
        List<OrderPaymentDTO> orderPaymentDTOS = new ArrayList<>();
        // Every payment row is converted one by one. The list is assigned even when it is empty.
        for (OrderPaymentDO orderPaymentDO : orderPaymentDOS) {
            OrderPaymentDTO orderPaymentDTO = OrderPaymentConvertor.INSTANCE.doToPaymentDTO(orderPaymentDO);
            orderPaymentDTOS.add(orderPaymentDTO);
        }
        orderDTO.setOrderPaymentDTOS(orderPaymentDTOS);

        //查询发票信息
        OrderInvoiceDO orderInvoiceDO = new OrderInvoiceDO();
        orderInvoiceDO.setOrderNo(orderNo);
        // Invoices are filtered by order number alone, using a data object with only that field
        // set.
        List<OrderInvoiceDO> orderInvoiceDOS = orderInvoiceMapper.selectList(orderInvoiceDO);
        if (CollectionUtils.isNotEmpty(orderInvoiceDOS)) {
            orderDTO.setOrderInvoiceDTOS(OrderInvoiceConvertor.INSTANCE.doListToDTO(orderInvoiceDOS));
        }

        //查询发货单信息
        List<OrderShipmentDO> orderShipmentDOS = orderShipmentMapper.findShipmentOrderByOrderNo(orderNo);
        List<OrderShipmentDTO> orderShipmentDTOS = new ArrayList<>();
        // Shipments are converted one by one, and the resulting list is always assigned, possibly
        // empty.
        for (OrderShipmentDO orderShipmentDO : orderShipmentDOS) {
            orderShipmentDTOS.add(OrderShipmentConvertor.INSTANCE.doToDTO(orderShipmentDO));
        }
        orderDTO.setOrderShipmentDTOS(orderShipmentDTOS);

        //查询订单自提信息
        OrderSinceDO orderSinceDO = new OrderSinceDO();
        orderSinceDO.setOrderNo(orderNo);
        List<OrderSinceDO> orderSinceDOS = orderSinceMapper.selectList(orderSinceDO);
        // Only the first self-pickup row is used. Its send code is also copied onto the order DTO
        // itself, so callers can read it without opening the nested object.
        if (CollectionUtils.isNotEmpty(orderSinceDOS)) {
            OrderSinceDO orderSince = orderSinceDOS.get(0);
            if (orderSince != null) {
                orderDTO.setSendCode(orderSince.getSendCode());
                OrderSinceDTO orderSinceDTO = OrderSinceConvertor.INSTANCE.doToDTO(orderSince);
                orderDTO.setOrderSince(orderSinceDTO);
            }
        }

        //查询售后退货单信息
        ReverseOrderDO reverseOrderDO = new ReverseOrderDO();
        reverseOrderDO.setOrderNo(orderNo);
        // Each reverse order gets its lines through one extra query, so an order with three
        // returns costs three more line queries.
        List<ReverseOrderDO> reverseOrderDOList = reverseOrderMapper.queryReverseOrderByOrderNo(reverseOrderDO);
        List<ReverseOrderDTO> reverseOrderDTOList = ReverseOrderConvertor.INSTANCE.doListToDTO(reverseOrderDOList);
        if (CollectionUtils.isNotEmpty(reverseOrderDTOList)) {
            for (ReverseOrderDTO reverseOrderDTO : reverseOrderDTOList) {
                // 查询售后退货单行信息
                ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();
                reverseOrderLineDO.setReverseOrderNo(reverseOrderDTO.getReverseOrderNo());
                List<ReverseOrderLineDO> reverseOrderLineDOList = reverseOrderLineMapper.selectReverseOrderLineList(reverseOrderLineDO);
                List<ReverseOrderLineDTO> reverseOrderLineDTOList = ReverseOrderLineConvertor.INSTANCE.doListToDTO(reverseOrderLineDOList);
                reverseOrderDTO.setReverseOrderLineList(reverseOrderLineDTOList);
            }
            orderDTO.setReverseOrderDTOS(reverseOrderDTOList);
        }

        return orderDTO;
    }

    /**
     * Counts orders matching the converted business object; every non-null field acts as a filter,
     * as the mapper defines.
     */
    public Long countOrderList(OrderBO orderBO) {

        OrderDO orderDO = OrderConvertor.INSTANCE.boToDO(orderBO);
        return orderMapper.countOrderList(orderDO);
    }

    /**
     * Pages orders in the database and attaches each order's address. A phone search is resolved
     * first into a list of order numbers taken from extension rows. That lookup runs before
     * PageHelper.startPage, so it is not itself paged.
     */
    public PageInfo<OrderDTO> selectOrderList(OrderQuery orderQuery) {
        Order order = OrderConvertor.INSTANCE.queryToOrder(orderQuery);
        order.setWarehouseCode(orderQuery.getWareHouseCode());

        if (StringUtils.isNotEmpty(orderQuery.getPhone())) {
            List<OrderExtDO> orderExtDOList = orderExtMapper.selectOrderExtByPhone(orderQuery.getPhone());
            List<Long> orderNoList = new ArrayList<Long>();
            for (OrderExtDO extDO : orderExtDOList) {
                orderNoList.add(extDO.getOrderNo());
            }
            // When no extension row matches the phone, the phone string is parsed as a long and
            // used as the only order number, so the filter list is never empty. A phone with
            // non-digit characters makes Long.parseLong throw NumberFormatException.
            if (orderNoList.size() == 0) {
                orderNoList.add(Long.parseLong(orderQuery.getPhone()));
            }
            order.setOrderList(orderNoList);
        }
        // PageHelper limits the next MyBatis query on this thread, which is selectOrderDoList
        // below. Any query placed between these two calls would be paged instead, leaving the
        // order list unpaged.
        Page page = PageHelper.startPage(orderQuery.getPageIndex(), orderQuery.getPageSize());

        List<OrderDTO> orderDTOList = new ArrayList<>();
        //查询订单信息
        List<OrderDO> orderDOList = orderMapper.selectOrderDoList(order);
        //查询收货地址信息
        List<OrderExtDO> orderExtDOList = null;
        // Addresses for the whole page come from one extension query keyed by the page's order
        // numbers. An empty page skips that query and leaves the list null.
        if (CollectionUtils.isNotEmpty(orderDOList)) {
            List<Long> orderNoList = new ArrayList<>();
            for (OrderDO orderDO : orderDOList) {
                orderNoList.add(orderDO.getOrderNo());
            }
            OrderExt orderExt = new OrderExt();
            orderExt.setOrderList(orderNoList);
            orderExtDOList = orderExtMapper.selectOrderExtList(orderExt);
        }

        // Addresses are matched by comparing order numbers across both lists. If several extension
        // rows for one order carry an address, the last one wins. The work grows with page size
        // times the number of extension rows.
        for (OrderDO orderDO : orderDOList) {
            OrderDTO orderDTO = OrderConvertor.INSTANCE.doToDTO(orderDO);
            // The numeric audit label is turned into its display name through AuditlabelStatuEnum.
            orderDTO.setAuditLabelName(AuditlabelStatuEnum.getName(orderDO.getAuditLabel().intValue()));
            if (CollectionUtils.isNotEmpty(orderExtDOList)) {
                for (OrderExtDO orderExtDO : orderExtDOList) {
                    if (null != orderDO.getOrderNo() && null != orderExtDO.getOrderNo() && orderDO.getOrderNo().equals(orderExtDO.getOrderNo())) {
                        if (null != orderExtDO.getAddress()) {
                            AddressDTO addressDTO = JSONObject.parseObject(orderExtDO.getAddress().toString(), AddressDTO.class);
                            orderDTO.setAddress(addressDTO);
                        }
                    }
                }
            }
            orderDTOList.add(orderDTO);
        }

        // toPageInfo carries the total and page counts from the paged query. setList then swaps
        // the raw rows for the converted DTOs, so the counts and the list describe the same page.
        PageInfo<OrderDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(orderDTOList);
        return pageInfo;
    }

    /**
     * Unpaged list of orders matching the converted business object.
     */
    public List<OrderDTO> selectOrderList(OrderBO orderBO) {
        Order order = OrderConvertor.INSTANCE.boToOrder(orderBO);

        List<OrderDO> orderDOList = orderMapper.selectOrderList(order);
        return OrderConvertor.INSTANCE.doListToDTO(orderDOList);
    }

    /**
     * Issues one selective primary-key update per line, in list order. An empty list does nothing.
     */
    public void updateOrderLines(List<OrderLineBean> orderLineBeans) {
        for (OrderLineBean orderLineBean : orderLineBeans) {
            orderLineDOMapper.updateByPrimaryKeySelective(OrderLineConvertor.INSTANCE.beanToDO(orderLineBean));
        }
    }

    /**
     * Updates the extension row matched by order number rather than primary key. Returns the
     * mapper's affected-row count.
     */
    public Integer updateOrderExt(OrderExtBean orderExtBean) {

        OrderExtDO orderExtDO = OrderExtConvertor.INSTANCE.boToDO(orderExtBean);

        return orderExtMapper.updateByOrderNo(orderExtDO);
    }

    /**
     * Stores a remark as an operation-log row with a selective insert, so null fields take column
     * defaults. Returns the insert count.
     */
    public Integer remarkOrder(OrderOpLogBean orderOpLogBean) {

        OrderOpLogDO orderOpLogDO = OrderOpLogConvertor.INSTANCE.boToDO(orderOpLogBean);

        return orderOpLogDOMapper.insertSelective(orderOpLogDO);
    }

    /**
     * Lists operation-log rows for one order, using a data object with only the order number set
     * as the filter.
     */
    public List<OrderOpLogDTO> queryRemarkOrder(Long orderNo) {
        OrderOpLogDO orderOpLogDO = new OrderOpLogDO();
        orderOpLogDO.setOrderNo(orderNo);

        List<OrderOpLogDO> orderOpLogDOList = orderOpLogMapper.selectByCondition(orderOpLogDO);

        return OrderOpLogConvertor.INSTANCE.doListToDTO(orderOpLogDOList);
    }

    /**
     * Updates the order matched by external id instead of primary key. Returns the mapper's count.
     */
    public Integer updateByOrderIdOut(OrderBO orderBO) {
        OrderDO orderDO = OrderConvertor.INSTANCE.boToDO(orderBO);
        return orderMapper.updateByOrderIdOut(orderDO);
    }

    /**
     * Every field set on the bean becomes a filter for the invoice query.
     */
    public List<OrderInvoiceDTO> selectOrderInvoiceList(OrderInvoiceBean orderInvoiceBean) {

        OrderInvoiceDO orderInvoiceDO = OrderInvoiceConvertor.INSTANCE.boToDO(orderInvoiceBean);

        List<OrderInvoiceDO> orderInvoiceDOList = orderInvoiceMapper.selectList(orderInvoiceDO);
        return OrderInvoiceConvertor.INSTANCE.doListToDTO(orderInvoiceDOList);
    }

    /**
     * Every field set on the bean becomes a filter for the self-pickup query.
     */
    public List<OrderSinceDTO> selectOrderSinceList(OrderSinceBean orderSinceBean) {

        OrderSinceDO orderSinceDO = OrderSinceConvertor.INSTANCE.boToDO(orderSinceBean);

        List<OrderSinceDO> orderSinceDOList = orderSinceMapper.selectList(orderSinceDO);
        return OrderSinceConvertor.INSTANCE.doListToDTO(orderSinceDOList);
    }

    /**
     * Writes batch rows exactly as converted. It skips the order number, line id, status and audit
     * stamping that insertOrderAll applies, so the beans must already carry those values. An empty
     * input still reaches insertList with an empty list.
     */
    public void syncOrderBatch(List<OrderBatchBean> orderBatchBean) {

        List<OrderBatchDO> batchDoList = new ArrayList<>();
        for (OrderBatchBean batchBean : orderBatchBean) {
            OrderBatchDO orderBatchDO = OrderOldConvertor.INSTANCE.beanToDo(batchBean);
            batchDoList.add(orderBatchDO);
        }
        orderBatchMapper.insertList(batchDoList);

    }

    /**
     * Pages store orders, with an optional phone first turned into a member id. PageHelper applies
     * to the next MyBatis query on this thread. That is selectStoreOrderList, provided the member
     * lookup runs no query of its own.
     */
    public PageInfo<StoreOrderDetailDTO> queryStoreOrderList(StoreOrderDetailQuery storeOrderDetailQuery) {
        Page page = PageHelper.startPage(storeOrderDetailQuery.getPageIndex(), storeOrderDetailQuery.getPageSize());
        Long memberCardId = null;
        if (StringUtils.isNotEmpty(storeOrderDetailQuery.getCustomerPhone())) {
            // A failed lookup yields null, which is passed to the query as a null member card id.
            memberCardId = getMemberId(storeOrderDetailQuery.getCustomerPhone());
        }

        List<OrderDO> list = orderMapper.selectStoreOrderList(memberCardId, storeOrderDetailQuery.getStoreNumber(), storeOrderDetailQuery.getAuditId());
        List<StoreOrderDetailDTO> orderDTOList = StoreOrderConvertor.INSTANCE.doListToDTO(list);
        // The raw PageInfo takes its totals from the paged query before its list is swapped for
        // DTOs.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(orderDTOList);
        return pageInfo;
    }

    /**
     * Passes the id straight to the same line query that other methods call with an order number.
     */
    public List<StoreOrderItemDTO> queryOrderItemByOrderId(Long orderId) {
        List<OrderLineDO> list = orderLineMapper.selectOrderItemByNumber(orderId);
        return StoreOrderItemConvertor.INSTANCE.doListToDTO(list);
    }

    /**
     * Finds the member's latest successful order and counts its items. With no such order, an
     * empty DTO is returned. When the order has no lines, ExceptionHandler.publish is called
     * instead of setting a quantity.
     */
    public OrderDTO countLatestConsume(Long memberId) {
        OrderDO orderParam = new OrderDO();
        orderParam.setMemberCardId(memberId);
        orderParam.setTradeStatus(TradeStatusEnum.TRADE_SUCCESS.getState().shortValue());
        OrderDO orderDO = orderMapper.countLatestConsume(orderParam);
        if (null == orderDO) {
            return new OrderDTO();
        }

        OrderDTO dto = OrderConvertor.INSTANCE.doToDTO(orderDO);
        List<OrderLineDO> lineDOS = orderLineMapper.selectOrderItemByNumber(dto.getOrderNo());
        BigDecimal quantity = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(lineDOS)) {
            for (OrderLineDO lineDO : lineDOS) {
                // Sell unit 0 adds the line's SKU quantity, sell unit 1 adds one per line, and any
                // other unit adds nothing. For example, lines of (unit 0, quantity 2.5) and (unit
                // 1, quantity 3) total 3.5.
                if (lineDO.getSellUnit() == 0) {
                    quantity = quantity.add(lineDO.getSkuQuantity());
                } else if (lineDO.getSellUnit() == 1) {
                    quantity = quantity.add(BigDecimal.ONE);
                }
            }
            dto.setSumQuantity(quantity);
        } else {
            ExceptionHandler.publish("", "该会员没有消费信息");
        }
        return dto;
    }

    /**
     * Aggregates a member's successful orders and paid reverse orders into one statistics DTO.
     * Order totals are summed in Java, and each order issues one more line query to count items,
     * so cost grows with the member's order count.
     */
    public OrderDTO countMemberConsume(Long memberId) {
        OrderDO orderParam = new OrderDO();
        orderParam.setMemberCardId(memberId);
        orderParam.setTradeStatus(TradeStatusEnum.TRADE_SUCCESS.getState().shortValue());
        OrderDTO orderDTO = new OrderDTO();
        List<OrderDO> orderDOS = orderMapper.countMemberConsume(orderParam);
        if (CollectionUtils.isEmpty(orderDOS)) {
            return new OrderDTO();
        }
        // The count is fixed up front from the size of the row list, while amounts accumulate in
        // the loop. The DTO fields are rewritten on every pass, so the values left after the last
        // order are the full totals.
        Integer totalCount = orderDOS.size();
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal totalActAmount = BigDecimal.ZERO;
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (OrderDO d : orderDOS) {
            // Amounts are added without null checks, so every returned order must carry both a
            // list amount and an actual amount.
            totalAmount = totalAmount.add(d.getAmount());
            totalActAmount = totalActAmount.add(d.getActualAmount());
            //合计销售数量
            List<OrderLineDO> lineDOS = orderLineMapper.selectOrderItemByNumber(d.getOrderNo());
            if (CollectionUtils.isNotEmpty(lineDOS)) {
                for (OrderLineDO lineDO : lineDOS) {
                    // Same sell-unit rule as countLatestConsume: unit 0 adds the SKU quantity,
                    // unit 1 adds one, and other units add nothing.
                    if (lineDO.getSellUnit() == 0) {
                        totalQuantity = totalQuantity.add(lineDO.getSkuQuantity());
                    } else if (lineDO.getSellUnit() == 1) {
                        totalQuantity = totalQuantity.add(BigDecimal.ONE);
                    }
                }
                // Quantity is stored only after an order that has lines, but the stored value is
                // the running total across all orders so far.
                orderDTO.setTotalQuantity(totalQuantity);
            }
            orderDTO.setTotalCount(new BigDecimal(totalCount));
            orderDTO.setTotalActAmout(totalActAmount);
            // Average discount is the ratio of actual to list amount on a scale of ten. For
            // example, 85 paid on 100 gives 0.85 × 10 = 8.50. A total amount of zero leaves it
            // unset.
            if (totalAmount.compareTo(BigDecimal.ZERO) != 0) {
                orderDTO.setAveDiscount(totalActAmount.divide(totalAmount, 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN));
            }
            // Average amount is the actual total divided by the order count, to two places; for
            // example, 300.00 over 4 orders gives 75.00. The count is at least one here, because
            // an empty result returned earlier.
            orderDTO.setAveAmount(totalActAmount.divide(new BigDecimal(totalCount), 2, RoundingMode.HALF_UP));
        }

        // Reverse orders count only in the reverse-payment-success status. With none, both reverse
        // figures are set to zero rather than left null. For example, refunds of 20.00 and 5.50
        // give a count of 2 and an amount of 25.50.
        List<ReverseOrderDO> reverseOrderDOS = reverseOrderMapper.countMemberReverse(memberId, TradeStatusEnum.REVERSE_PAYMENT_SUCCESS.getState().shortValue());
        if (CollectionUtils.isEmpty(reverseOrderDOS)) {
            orderDTO.setTotalRevCount(BigDecimal.ZERO);
            orderDTO.setTotalRevAmount(BigDecimal.ZERO);
        } else {
            Integer totalRevCount = reverseOrderDOS.size();
            BigDecimal totalRevAmount = BigDecimal.ZERO;
            for (ReverseOrderDO reverseOrderDO : reverseOrderDOS) {
                totalRevAmount = totalRevAmount.add(reverseOrderDO.getActualAmount());
            }
            orderDTO.setTotalRevCount(new BigDecimal(totalRevCount));
            orderDTO.setTotalRevAmount(totalRevAmount);
        }
        return orderDTO;
    }

    /**
     * Resolves a phone to a member id through the member service. Any exception, including one
     * from a null reply, is logged by its message only and becomes a null id.
     */
    private Long getMemberId(String phone) {
        try {
            MemberDTO memberDTO = memberClientService.getByPhone(phone);
            return memberDTO.getId();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * Looks up an order by external id with its lines, address and promotions, returning null when
     * no order matches. Unlike selectOrderDetailByOrderNO, it reads no payments, invoices,
     * shipments, self-pickup or reverse data.
     */
    public OrderDTO selectOrderDetailByOrderIdOut(String orderIdOut) {
        Order order = new Order();
        order.setOrderIdOut(orderIdOut);
        // Creation time is set to null explicitly, so the external id is the only filter this
        // method sets.
        order.setGmtCreate(null);
        List<OrderDO> orderDOS = orderMapper.selectOrderList(order);
        if (CollectionUtils.isEmpty(orderDOS)) {
            return null;
        }
        OrderDO orderDO = orderDOS.get(0);
        OrderDTO orderDTO = OrderConvertor.INSTANCE.doToDTO(orderDO);

        List<OrderLineDO> orderLineDOS = orderLineMapper.selectOrderItemByNumber(orderDO.getOrderNo());
        if (CollectionUtils.isEmpty(orderDOS)) {
            return null;
        }
        // Lines are appended to whatever list the convertor produced, or to a new list when that
        // one is null or empty.
        List<OrderLineDTO> orderLineDTOS = orderDTO.getOrderLineList();

        if (CollectionUtils.isEmpty(orderLineDTOS))
            orderLineDTOS = new ArrayList<>();

        for (OrderLineDO orderLine : orderLineDOS) {
            orderLineDTOS.add(OrderLineConvertor.INSTANCE.doToDTO(orderLine));
        }
        orderDTO.setOrderLineList(orderLineDTOS);

        //查询扩展属性
        OrderExt orderExt = new OrderExt();
        orderExt.setOrderNo(orderDO.getOrderNo());
        List<OrderExtDO> orderExtDOS = orderExtMapper.selectOrderExtList(orderExt);
        //设置收货地址
        Iterator<OrderExtDO> orderExtensionDOIterator = orderExtDOS.iterator();
        // The first extension row with a non-null address supplies the address, and later rows are
        // ignored, as in selectOrderDetailByOrderNO.
        while (orderExtensionDOIterator.hasNext()) {
            Object address = orderExtensionDOIterator.next().getAddress();
            if (address != null) {
                orderDTO.setAddress(JSON.parseObject(address.toString(), AddressDTO.class));
                break;
            }
        }
        //查询促销活动
        List<OrderPromotionDO> orderPromotionDOList = orderPromotionMapper.selectByOrderNo(orderDO.getOrderNo());
        // Promotions are assigned here even when none exist. The detail-by-number path instead
        // skips an empty result.
        List<OrderPromotionDTO> orderPromotionDtOList = OrderPromotionConvertor.INSTANCE.doToDTO(orderPromotionDOList);
        orderDTO.setOrderPromotionDoList(orderPromotionDtOList);
        return orderDTO;
    }

    /**
     * Every field set on the bean becomes a promotion filter; the rows come back converted to
     * DTOs.
     */
    public List<OrderPromotionDTO> getPromotionList(OrderPromotionBean orderPromotionBean) {
        OrderPromotionDO orderPromotionDO = OrderPromotionConvertor.INSTANCE.beanToDO(orderPromotionBean);
        List<OrderPromotionDO> orderPromotionDOList = orderPromotionMapper.selectList(orderPromotionDO);
        return OrderPromotionConvertor.INSTANCE.doToDTO(orderPromotionDOList);
    }

    /**
     * Records a snapshot of one ordered item. The item service's JSON reply is stored whole, its
     * "name" field is copied into its own column, and the line's SKU price is stored as a string.
     */
    public void insertOrderSnapshot(OrderLineDO orderLineDO) {
        JSONObject jsonObject = itemCenterService.getItem(orderLineDO.getItemId());
        OrderSnapshotDO snapshotDO = new OrderSnapshotDO();
        snapshotDO.setOrderNo(orderLineDO.getOrderNo());
        snapshotDO.setDetailInfo(jsonObject);
        snapshotDO.setItemId(orderLineDO.getItemId());
        snapshotDO.setItemName(jsonObject.getString("name"));
        snapshotDO.setPrice(orderLineDO.getSkuPrice().toString());
        orderSnapshotDOMapper.insert(snapshotDO);
    }

    /**
     * Inserts one gift coupon through bean conversion and returns "success". A null parameter
     * inserts nothing and still returns "success".
     */
    public String addOrderGiftCoupon(OrderGiftCouponParam orderGiftCouponParam) {
        if (null != orderGiftCouponParam) {
            OrderGiftCouponBean OrderGiftCouponBean = OrderGiftCouponConvertor.INSTANCE.paramToBean(orderGiftCouponParam);
            OrderGiftCouponDO orderGiftCouponDO = OrderGiftCouponConvertor.INSTANCE.beanToDo(OrderGiftCouponBean);
            orderGiftCouponDOMapper.insert(orderGiftCouponDO);
        }
        return "success";
    }

    /**
     * Inserts one activity record through bean conversion and returns "success". A null parameter
     * inserts nothing and still returns "success".
     */
    public String createOrderActiveRecord(OrderActiveRecordParam orderActiveRecordParam) {
        if (null != orderActiveRecordParam) {
            // 1. 构建参数
            OrderActiveRecordBean orderActiveRecordBean = OrderActiveRecordConvertor.INSTANCE.paramToBO(orderActiveRecordParam);
            OrderActiveRecordDO orderActiveRecordDO = OrderActiveRecordConvertor.INSTANCE.beanToDO(orderActiveRecordBean);
            orderActiveRecordDOMapper.insert(orderActiveRecordDO);
        }
        return "success";
    }

    /**
     * Issues one selective primary-key update per promotion, in list order. An empty list does
     * nothing.
     */
    public void updateOrderPromotion(List<OrderPromotionBean> orderPromotionBeanList) {
        for (OrderPromotionBean orderPromotionBean : orderPromotionBeanList) {
            orderPromotionDOMapper.updateByPrimaryKeySelective(OrderPromotionConvertor.INSTANCE.beanToDO(orderPromotionBean));
        }

    }

    /**
     * Merges key-value pairs into an order's stored extension JSON, finding the order by number.
     * Keys in the parameter overwrite existing ones and other keys stay. For example, stored
     * {"a":"1","b":"2"} merged with input {"b":"3"} becomes {"a":"1","b":"3"}.
     */
    public Integer updateOrderExtInfo(OrderOldParam extInfo) {
        OrderDO order = new OrderDO();
        order.setOrderNo(extInfo.getOrderNo());
        List<OrderDO> orderDOs = orderMapper.selectOrderList(order);
        // No matching order goes to ExceptionHandler.publish with an error code.
        if (CollectionUtils.isEmpty(orderDOs))
            ExceptionHandler.publish("NROS-SBC-ORDER-0014");
        // A stored extension of null starts from an empty object, so the merge always has a
        // target.
        JSONObject jsonObject = orderDOs.get(0).getExtInfo();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The object used as the lookup filter becomes the update payload. With its id, order
        // number and ext info set, only its non-null fields are written by the selective update.
        order.setId(orderDOs.get(0).getId());
        Map<String, String> extInfoMap = JSONObject.toJavaObject(extInfo.getExtInfo(), Map.class);
        for (Map.Entry<String, String> entry : extInfoMap.entrySet())
            jsonObject.put(entry.getKey(), entry.getValue());
        order.setExtInfo(jsonObject);
        return orderDOMapper.updateByPrimaryKeySelective(order);
    }

    /**
     * Passes the status and date bounds straight to the mapper and returns its export rows
     * unchanged.
     */
    public List<OrderExportDTO> getOrderExportDatas(Short startTradeStatus, Short endTradeStatus, Date startDate, Date endDate) {
        return orderMapper.getOrderExportDatas(startTradeStatus, endTradeStatus, startDate, endDate);
    }

    /**
     * Collects error orders in both directions and pages them in memory. Candidate order numbers
     * come from state-machine log rows of the state-event type. Forward and reverse orders are
     * then looked up against that list, and each is tagged with FORWARD or REVERSE as its tender.
     */
    public PageInfo<ErrorOrderDTO> queryErrorOrder(ErrorOrderQuery errorOrderQuery) {
        ErrorOrder errorOrder = ErrorOrderConvertor.INSTANCE.queryToDO(errorOrderQuery);
        List<ErrorOrder> errorOrders = new ArrayList<ErrorOrder>();
        StateMachineLogDO stateMachineLogDO = new StateMachineLogDO();
        stateMachineLogDO.setOrderNo(errorOrderQuery.getOrderNo());
        stateMachineLogDO.setStateType(StateMachineLogTypeEnum.STATE_EVENT.getState());
        List<StateMachineLogDO> stateMachineLogDOS = stateMachineLogMapper.selectStateMachineLogListForError(stateMachineLogDO);
        List<Long> errorOrderNoList = new ArrayList<>();
        for (StateMachineLogDO stateMachineLogDO1 : stateMachineLogDOS) {
            errorOrderNoList.add(stateMachineLogDO1.getOrderNo());
        }

        // Forward orders are searched unless the query asks for the reverse tender only. A null
        // query or a null tender searches both directions.
        if (errorOrder == null || errorOrder.getOrderTender() == null || errorOrder.getOrderTender().shortValue() != PaymentTypeEnum.REVERSE.getState().shortValue()) {
            Order order = ErrorOrderConvertor.INSTANCE.errroToOrder(errorOrder);
            order.setOrderList(errorOrderNoList);
            List<OrderDO> orderDOList = orderMapper.selectOrderDoList(order);
            if (CollectionUtils.isNotEmpty(orderDOList)) {
                for (OrderDO orderDO : orderDOList) {
                    ErrorOrder errorOrder1 = ErrorOrderConvertor.INSTANCE.orderToError(orderDO);
                    errorOrder1.setOrderTender(PaymentTypeEnum.FORWARD.getState().shortValue());
                    errorOrders.add(errorOrder1);
                }
            }
        }

        // Reverse orders are searched unless the query asks for the forward tender only. Their
        // results are appended after the forward rows, so forward errors come first in the list.
        if (errorOrder == null || errorOrder.getOrderTender() == null || errorOrder.getOrderTender().shortValue() != PaymentTypeEnum.FORWARD.getState().shortValue()) {
            ReverseOrder reverseOrder = ErrorOrderConvertor.INSTANCE.errorToReverseDO(errorOrder);
            reverseOrder.setOrderNoList(errorOrderNoList);
            List<ReverseOrderDO> reverseOrderDOS = reverseOrderMapper.selectReverseOrderListForError(reverseOrder);
            if (CollectionUtils.isNotEmpty(reverseOrderDOS)) {
                for (ReverseOrderDO reverseOrderDO : reverseOrderDOS) {
                    ErrorOrder errorOrder1 = ErrorOrderConvertor.INSTANCE.reverseDOToError(reverseOrderDO);
                    errorOrder1.setOrderTender(PaymentTypeEnum.REVERSE.getState().shortValue());
                    errorOrders.add(errorOrder1);
                }
            }
        }

        List<ErrorOrderDTO> errorOrderDTOS = new ArrayList<>();
        for (ErrorOrder errorOrder1 : errorOrders) {
            errorOrderDTOS.add(ErrorOrderConvertor.INSTANCE.doTodto(errorOrder1));
        }
        // The PageInfo is built over the full list, then overwritten with the requested page's
        // slice and the full count.
        PageInfo pageInfo = new PageInfo(errorOrderDTOS);
        // A page index of zero or below is treated as the first page. With 21 rows at size 10,
        // page 3 gives fromIndex min(20, 21) = 20 and toIndex min(30, 21) = 21, which is one row.
        // Page 5 gives fromIndex 21 and an empty page rather than an exception.
        int fromIndex = Math.min(Math.max(errorOrderQuery.getPageIndex() - 1, 0) * errorOrderQuery.getPageSize(), errorOrderDTOS.size());
        int toIndex = Math.min(fromIndex + errorOrderQuery.getPageSize(), errorOrderDTOS.size());
        // The slice is copied, so the returned list is not a view backed by the full result.
        pageInfo.setList(new ArrayList<>(errorOrderDTOS.subList(fromIndex, toIndex)));
        pageInfo.setTotal(errorOrderDTOS.size());
        // Page count is the ceiling of total rows over page size; 21 rows at size 10 gives 2
        // remainder 1, so 3 pages. Only the rows of the requested page are returned. A page size
        // of zero throws ArithmeticException here.
        pageInfo.setPages(errorOrderDTOS.size() % errorOrderQuery.getPageSize() == 0 ? errorOrderDTOS.size() / errorOrderQuery.getPageSize() : errorOrderDTOS.size() / errorOrderQuery.getPageSize() + 1);
        return pageInfo;
    }

    /**
     * Converts the query into an order filter and returns the mapper's export rows directly.
     */
    public List<OrderExportDTO> getExportOrdersByCondition(OrderQuery orderQuery) {
        Order order = OrderConvertor.INSTANCE.queryToOrder(orderQuery);
        return orderMapper.getOrderExportByCon(order);
    }

    /**
     * Uses the same filter conversion as getExportOrdersByCondition but a separate mapper query
     * for the finance export.
     */
    public List<OrderExportDTO> getFinanceExportOrdersByCondition(OrderQuery orderQuery) {
        Order order = OrderConvertor.INSTANCE.queryToOrder(orderQuery);
        return orderMapper.getOrderExportByCon1(order);
    }

    /**
     * Reads the single extension row for an order by its number and converts it to a DTO.
     */
    public OrderExtDTO getOrderExtInfoByOrderNo(Long orderNo) {
        OrderExtDO orderExtDO = orderExtMapper.selectOrderExtByOrderNo(orderNo);
        return OrderExtConvertor.INSTANCE.doToDTO(orderExtDO);
    }
}
