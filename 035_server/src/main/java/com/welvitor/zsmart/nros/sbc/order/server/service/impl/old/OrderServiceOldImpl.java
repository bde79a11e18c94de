/*
 * Spring service that hands legacy-order requests to OrderOldDomain and, for machine-synced
 * orders, also drives the order through OrderDomain's event processing. Most methods are thin
 * delegations. syncOrder, machineSync and synchOrderBatch run in a transaction that rolls back on
 * any Exception, so a failure in the domain write or in processOrder undoes the whole sync. In
 * machineSync, supplementAction must run first: the order number it returns is used to reload the
 * OrderDTO, and that DTO decides the creation event. exportOrder reads the previous type-1 export
 * log and writes a new one, and the two set the time window to export.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.impl.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.old.OrderOldDomain;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;
import com.welvitor.zsmart.nros.sbc.order.server.service.old.OrderOldService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderServiceOldImpl implements OrderOldService {

    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);

	@Autowired
	private OrderOldDomain orderOldDomain;
	@Autowired
	private OrderDomain orderDomain;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public OrderDTO syncOrder(OrderOldParam orderOldParam) {

		return orderOldDomain.syncOrder(orderOldParam);
	}

	/**
	 * Chooses the creation event from delivery type, channel and sale type. Customer-pickup and
	 * sales-machine orders get CREATE_SERVICE when they are service orders and CREATE_ENTITY
	 * otherwise. Any other order from the CLOUD_POS channel gets plain CREATE whatever its sale
	 * type. All remaining orders follow the same service/entity split.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public OrderDTO machineSync(OrderOldParam orderOldParam) {
		// 补充订单履行动作
		OrderDTO orderDTO = orderDomain.selectOrderDetailByOrderNO(orderOldDomain.supplementAction(orderOldParam).getOrderNo());
		if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderDTO.getDeliveryType())
			|| DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderDTO.getDeliveryType())) {
			if (SaleTypeEnum.SERVICE_ORDER.getState().shortValue() != orderDTO.getSaleType()) {

				orderDomain.processOrder(TradeEventsEnum.CREATE_ENTITY.getState(), orderDTO);
			} else {

				orderDomain.processOrder(TradeEventsEnum.CREATE_SERVICE.getState(), orderDTO);
			}
		} else {

			// equals is called on the order's channel id, so that id must be non-null here. The
			// enum state is converted to a string because the two are compared as text.
			if (orderDTO.getChannelId().equals(ChannelEnum.CLOUD_POS.getState().toString())) {

				orderDomain.processOrder(TradeEventsEnum.CREATE.getState(), orderDTO);
			} else if (SaleTypeEnum.SERVICE_ORDER.getState().shortValue() != orderDTO.getSaleType()) {

				orderDomain.processOrder(TradeEventsEnum.CREATE_ENTITY.getState(), orderDTO);
			} else {

				orderDomain.processOrder(TradeEventsEnum.CREATE_SERVICE.getState(), orderDTO);
			}
		}

		return orderDTO;
	}

	/**
	 * The domain call's outcome is not passed back; callers always receive null.
	 */
	@Override
	public Object modifyOrderAddress(LogisticParam logisticParam) {
		orderOldDomain.modifyOrderAddress(logisticParam);
		return null;
	}

	@Override
	public Object modifyOrderCourier(OrderCourierParam orderCourierParam) {
		orderOldDomain.modifyOrderCourier(orderCourierParam);
		return null;
	}

	/**
	 * Like the other modify methods, this always returns null and has no transaction of its own.
	 */
	@Override
	public Object modifyOrderStatus(OrderStatusModifyParam orderStatusModifyParam) {
	    orderOldDomain.modifyOrderStatus(orderStatusModifyParam);
	    return null;
	}

	@Override
	public List<StoreOrderItemDTO> queryOrderItemByOrderId(Long orderId) {
	    //根据旧系统订单查询清单
	    return orderOldDomain.queryOrderItemByOrderId(orderId);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void synchOrderBatch(SychBatchParam sychBatchParam) {
		orderOldDomain.syncOrderBatch(sychBatchParam);
	}

	@Override
	public Object updateOrderExtInfo(OrderOldParam extInfo) {
		return orderOldDomain.updateOrderExtInfo(extInfo);
	}

	/**
	 * The window starts at the date of the last type-1 export, or null when no such log exists,
	 * and ends now. The new log is stored with that same end date before the export runs, so the
	 * next call starts where this one stopped. The new log's id goes with the export request.
	 */
	@Override
	public Object exportOrder() {
		ExportLogDTO lastLog = orderOldDomain.selectLastExport(1);
		Date startDate = (lastLog == null) ? null : lastLog.getExportDate();
		Date endDate = new Date();
		// 插入下载日志
		ExportLogDTO current = orderOldDomain.insertExportLog(1, endDate);
		return orderOldDomain.exportOrder(startDate, endDate, current.getId());
	}

	/**
	 * Always returns null, unlike addShipment, which returns the domain result.
	 */
	@Override
	public Object addShipmentBatch(List<OrderShipmentImportParam> params) {
		orderOldDomain.addShipmentBatch(params);
		return null;
	}

	@Override
	public Object addShipment(OrderShipmentImportParam param) {
		return orderOldDomain.addShipment(param);
	}
}
