/*
 * Admin-side order operations built on OrderProxy, with names filled in from the base-data and
 * member services. List queries fetch orders, then look up shop names by shop code and warehouse
 * names by code. This runs inside a try that logs and swallows any failure, so the orders still
 * return without names. The detail query builds an OrderVO from the order and adds invoice type
 * names, member detail and level name, flattened return lines and the warehouse name, each lookup
 * guarded the same way. Shipment import, manual shipment and event calls forward to the proxy and
 * pass failed responses to ExceptionHandler.publish.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.order.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.InvoiceTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.admin.order.model.dto.OrderInfoDTO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.ReverseOrderLineVO;
import com.welvitor.zsmart.nros.sbc.admin.order.service.BaseDataCenterService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.MemberClientService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.OrderProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ShipmentImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl implements OrderService {

    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Autowired
    private OrderProxy orderProxy;

    @Autowired
    private BaseDataCenterService baseDataCenterService;

    @Autowired
    private MemberClientService memberClientService;

    @Override
    public ResponseMsg<List<OrderDTO>> queryOrderList(OrderQuery orderQuery) {
        ResponseMsg<List<OrderDTO>> responseMsg = orderProxy.queryOrderListByCondition(orderQuery);
        // A failed response's code and message go to ExceptionHandler.publish; the enrichment
        // below runs only if control comes back from that call.
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        List<OrderDTO> orderDTOS = responseMsg.getData();

        try {
            // Collects each order's shop code, nulls and duplicates included, so one store query
            // covers the whole page.
            List<String> storeCode = new ArrayList<>();
            StoreQuery storeQuery = new StoreQuery();
            for (OrderDTO orderDTO : orderDTOS) {
                storeCode.add(orderDTO.getShopCode());
            }
            storeQuery.setOrgCodes(storeCode);
            ResponseMsg<List<StoreDTO>> storeDTOResponseMsg = baseDataCenterService.queryStorePage(storeQuery);
            // All warehouses are fetched, not only those on this page, and indexed by code for the
            // per-order lookup below.
            List<WarehouseDTO> warehouseDTOList = baseDataCenterService.queryAllWarehouse();
            Map<String, String> warehouseMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(warehouseDTOList)) {
                // Collectors.toMap throws on a duplicate warehouse code or a null name, which the
                // catch below logs, leaving shop and warehouse names unset for every order.
                warehouseMap = warehouseDTOList.stream().collect(Collectors.toMap(WarehouseDTO::getWarehourseCode, WarehouseDTO::getName));
            }
            // Warehouse names are set only inside this branch, so a failed store query also leaves
            // every warehouse name empty.
            if (storeDTOResponseMsg.isSuccess()) {
                List<StoreDTO> storeDTOS = storeDTOResponseMsg.getData();
                for (OrderDTO orderDTO : orderDTOS) {
                    for (StoreDTO storeDTO : storeDTOS) {
                        // Linear search per order: the first store whose code equals the order's
                        // shop code wins; an order whose code matches none keeps its shop name
                        // unchanged.
                        if (orderDTO.getShopCode() != null && orderDTO.getShopCode().equals(storeDTO.getStoreCode())) {
                            orderDTO.setShopName(storeDTO.getName());
                            break;
                        }
                    }
                    // An unknown or null warehouse code gives a null name from the map.
                    orderDTO.setWarehouseName(warehouseMap.get(orderDTO.getWarehouseCode()));
                }
            }
        } catch (Exception e) {
            // Any enrichment error is logged and swallowed, so the order list still returns with
            // whatever names were set before the failure.
            log.error(e.getMessage(), e);
        }
        responseMsg.setData(orderDTOS);
        return responseMsg;
    }

    @Override
    public OrderVO queryOrderDetailByOrderNo(Long orderNO) {
        ResponseMsg<OrderDTO> orderDTOResponseMsg = orderProxy.queryOrderDetailByOrderNo(orderNO);
        if (!orderDTOResponseMsg.isSuccess()) {
            ExceptionHandler.publish(orderDTOResponseMsg.getCode(), orderDTOResponseMsg.getMessage());
        }
        // The wrapper is built from the order DTO, then BeanUtils copies the DTO's matching
        // properties onto it.
        OrderInfoDTO orderInfoDTO = new OrderInfoDTO(orderDTOResponseMsg.getData());
        BeanUtils.copyProperties(orderDTOResponseMsg.getData(), orderInfoDTO);
        ResponseMsg.buildSuccess("", orderInfoDTO);
        //发票类型转文字
        if (CollectionUtils.isNotEmpty(orderInfoDTO.getOrderInvoiceDTOS())) {
            for (OrderInvoiceDTO orderInvoiceDTO : orderInfoDTO.getOrderInvoiceDTOS()) {
                orderInvoiceDTO.setInvoiceTypeName(InvoiceTypeEnum.getName(orderInvoiceDTO.getInvoiceType()));
            }
        }
        // Member detail is fetched only when the order has a member card id; that id is also
        // stamped onto the returned member DTO.
        if (orderInfoDTO.getMemberCardId() != null) {
            try {
                ResponseMsg<MemberDTO> memberDetailDTOResponseMsg = memberClientService.getDetailById(orderInfoDTO.getMemberCardId());
                // getDetailById returns null on a failed call, which leaves the order without a
                // member.
                if (memberDetailDTOResponseMsg != null) {
                    MemberDTO memberDetailDTO = memberDetailDTOResponseMsg.getData();
                    memberDetailDTO.setId(orderInfoDTO.getMemberCardId());
                    orderInfoDTO.setMember(memberDetailDTO);
                }
            } catch (Exception e) {
                // Member lookup errors are logged at info level, and the detail continues without
                // member data.
                log.info(e.getMessage(), e);
            }
        }
        // Conversion happens after the member is attached, so the converter sees the member set
        // above.
        final OrderVO orderVO = OrderConvertor.INSTANCE.orderInfoDTOToOrderVO(orderInfoDTO);
        try {
            // The level number on the member detail is mapped to its name from the full level
            // configuration; any exception here is logged and the name stays unset.
            Map<Integer, String> leval2Name = memberClientService.list();
            orderVO.getMemberDetail().setLevelName(leval2Name.get(orderVO.getMemberDetail().getLevel()));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        // Return lines from every reverse order are gathered into one flat list on the view; the
        // list is set even when empty, never null.
        List<ReverseOrderLineVO> reverseOrderLineVOListAll = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderVO.getReverseOrders())) {
            orderVO.getReverseOrders().forEach(reverseOrderVO -> {
                List<ReverseOrderLineVO> reverseOrderLineVOList = reverseOrderVO.getReverseOrderLineList();
                if (CollectionUtils.isNotEmpty(reverseOrderLineVOList)) {
                    reverseOrderLineVOListAll.addAll(reverseOrderLineVOList);
                }

            });
        }
        orderVO.setReverseOrderLineList(reverseOrderLineVOListAll);
        try {
            // The warehouse name is looked up only when the order has a warehouse code; a null
            // result from the lookup leaves the name unset.
            if (StringUtil.isNotNull(orderInfoDTO.getWarehouseCode())) {
                WarehouseDTO warehouseDTO = baseDataCenterService.queryWarehouseByCode(orderInfoDTO.getWarehouseCode());
                if (warehouseDTO != null) {
                    orderVO.setWarehouseName(warehouseDTO.getName());
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return orderVO;
    }

    @Override
    public ResponseMsg<OrderDTO> processOrder(Long orderNo, int event, String extInfo) {
        // The event number and extra info go to the proxy untouched; the response returns whether
        // or not it succeeded.
        return orderProxy.processOrder(orderNo, event, extInfo);
    }

    @Override
    public Object importOrderShipment(String fileName, InputStream inputStream) {
        try {
            // Each row of cells from ExcelUtil becomes one import param. Columns 0 to 5 map to
            // order number, shipment number, fee, vendor, shipment name and preform type, and a
            // null cell gives a null field. A numeric cell makes POI's getStringCellValue throw,
            // which lands in the generic catch below.
            List<Cell[]> data = ExcelUtil.getDataFromExcel(fileName, inputStream, 0);
            List<OrderShipmentImportParam> params = new ArrayList<>();
            data.forEach(cells -> {
                OrderShipmentImportParam param = OrderShipmentImportParam.builder()
                        .orderNo(cells[0] == null ? null : cells[0].getStringCellValue())
                        .shipmentNo(cells[1] == null ? null : cells[1].getStringCellValue())
                        .shipmentFee(cells[2] == null ? null : cells[2].getStringCellValue())
                        .shipmentVendor(cells[3] == null ? null : cells[3].getStringCellValue())
                        .shipmentName(cells[4] == null ? null : cells[4].getStringCellValue())
                        .preformType(cells[5] == null ? null : cells[5].getStringCellValue())
                        .build();
                params.add(param);
            });
            // All rows go in a single batch call rather than one call per row.
            ShipmentImportParams shipmentImportParams = new ShipmentImportParams();
            shipmentImportParams.setParams(params);

            // A rejected batch is published as an error; otherwise the method returns null.
            ResponseMsg batchResponse = orderProxy.addShipmentBatch(shipmentImportParams);
            if (!batchResponse.isSuccess()) {
                ExceptionHandler.publish(batchResponse.getCode(), batchResponse.getMessage());
            }
            return null;
        } catch (BusiException ex) {
            throw ex;
        } catch (Exception ex) {
            ExceptionHandler.publish("-1", ex.getMessage());
        }
        return null;
    }

    @Override
    public Object exportOrder() {
        // Returns only the data of the export response; its success flag and message are dropped.
        return orderProxy.exportOrder().getData();
    }

    @Override
    public ResponseMsg updateShipmentInfo(OrderShipmentParam orderShipmentParam) {
        return orderProxy.updateShipmentInfo(orderShipmentParam);
    }

    @Override
    public ResponseMsg<List<ErrorOrderDTO>> queryErrorOrderList(ErrorOrderQuery errorOrderQuery) {
        // Same shop-name fill as queryOrderList, without warehouse names; the response's status is
        // passed on as received.
        ResponseMsg<List<ErrorOrderDTO>> responseMsg = orderProxy.queryErrorOrderList(errorOrderQuery);
        List<ErrorOrderDTO> errorOrderDTOS = responseMsg.getData();

        try {
            List<String> storeCode = new ArrayList<>();
            StoreQuery storeQuery = new StoreQuery();
            for (ErrorOrderDTO errorOrderDTO : errorOrderDTOS) {
                storeCode.add(errorOrderDTO.getShopCode());
            }
            storeQuery.setOrgCodes(storeCode);
            ResponseMsg<List<StoreDTO>> storeDTOResponseMsg = baseDataCenterService.queryStorePage(storeQuery);
            if (storeDTOResponseMsg.isSuccess()) {
                List<StoreDTO> storeDTOS = storeDTOResponseMsg.getData();
                for (ErrorOrderDTO errorOrderDTO : errorOrderDTOS) {
                    for (StoreDTO storeDTO : storeDTOS) {
                        if (errorOrderDTO.getShopCode() != null && errorOrderDTO.getShopCode().equals(storeDTO.getStoreCode())) {
                            errorOrderDTO.setShopName(storeDTO.getName());
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed; the list returns with shop names set up to the
            // point of failure.
            log.error(e.getMessage(), e);
        }
        responseMsg.setData(errorOrderDTOS);
        return responseMsg;
    }

    @Override
    public Object addShipment(OrderShipmentParam param) {
        // 1.填充原始物流单
        param.setPreformType(PaymentTypeEnum.FORWARD.getState().shortValue());
        // 2.调用feign添加原始物流单
        ResponseMsg responseMsg = orderProxy.addShipment(param);
        // Each step's failure goes to ExceptionHandler.publish before the next step; the SHIP_SEND
        // event is sent for the order number on the param.
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        // 3.触发订单事件
        ResponseMsg tradeResponse = orderProxy.triggerTrade(param.getOrderNo(), TradeEventsEnum.SHIP_SEND.getState());
        if (!tradeResponse.isSuccess()) {
            ExceptionHandler.publish(tradeResponse.getCode(), tradeResponse.getMessage());
        }
        // Returns null on the success path; callers get no shipment data back.
        return null;
    }

    @Override
    public ResponseMsg queryOrderListWaitDeliver(OrderQuery orderQuery) {
        return orderProxy.queryOrderListWaitDeliver(orderQuery);
    }


    @Override
    public Object exportOrderByCon(OrderQuery orderQuery) {
        // As with exportOrder, only the data is returned and the response status is dropped.
        return orderProxy.exportOrderByCon(orderQuery).getData();
    }

}
