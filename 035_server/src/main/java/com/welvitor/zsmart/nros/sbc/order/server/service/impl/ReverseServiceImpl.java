/*
 * Handles reverse (return or refund) orders by passing queries, creation, counting, updates and
 * batch sync to ReverseOrderDomain and adding the state-machine and export steps itself. Both
 * processReverseOrder overloads follow the same path: load the reverse order detail, log its
 * number, trade type, trade status and event, build a TradeContext from it, pick a StateMachine by
 * the context's reverse trade type, and send the event. The first overload also loads the parent
 * order through OrderService and puts it on the context. exportReverseOrderByCon records its
 * progress in an export log row owned by OrderDomain and uploads the finished spreadsheet through
 * OssUtil.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.RefundOrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SyncReverseBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.AuditlabelStatuEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentVendorEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OssUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.ReverseOrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.StateMachine;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.StateMachineFactory;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;
import com.welvitor.zsmart.nros.sbc.order.server.service.ReverseService;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReverseServiceImpl implements ReverseService {

    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);
    // 根据条件导出退货订单
    private static final String[] REFUND_ORDER_TITLES = new String[]{"退货单号", "主订单号", "外部退货单号", "创建时间", "会员号", "退货单类型", "退货说明、描述",
            "销售渠道", "交易状态", "支付渠道", "支付时间", "逆向物流单号", "发货人", "电话", "手机号", "订单行编号", "条形码", "SKU编号",
            "商品名称", "退货数量", "单位", "商品类型", "商品规格"};

    /**
     * Bean property names matched to REFUND_ORDER_TITLES by position: 23 entries each, so a column
     * added to one array needs the same index in the other. The *Name properties are not loaded
     * with the data; exportReverseOrderByCon fills them in before the sheet is built.
     */
    private static final String[] REFUND_ORDER_HEADFIELDS = new String[]{"reverseOrderNo", "orderNo", "orderIdOut",
            "applyTime", "memberCardId",
            "reverseTypeName", "description", "channelIdName", "tradeStatusName", "paymentVendorName",
            "paymentTime",
            "shipmentNo", "consignee", "phone", "mobile", "orderLineId",
            "barcode", "skuCode", "itemName", "skuQuantity", "saleUnit",
            "itemTypeName", "standard"};

    @Autowired
    private ReverseOrderDomain reverseOrderDomain;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OssUtil ossUtil;

    @Autowired
    private OrderDomain orderDomain;


    @Override
    public PageInfo<ReverseOrderDTO> queryReverseOrderList(ReverseOrderQuery reverseOrderQuery) {
        return reverseOrderDomain.queryReverseOrderList(reverseOrderQuery);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ReverseOrderDTO createReverse(ReverseOrderParam reverseOrderParam) {

        return reverseOrderDomain.createReverse(reverseOrderParam);
    }

    @Override
    public ReverseOrderDTO countReverse(ReverseOrderParam reverseOrderParam) {

        return reverseOrderDomain.countReverse(reverseOrderParam);
    }

    @Override
    public Long queryReverseOrderListSize(ReverseOrderQuery reverseOrderQuery) {
        return reverseOrderDomain.queryOrderListSize(reverseOrderQuery);
    }

    @Override
    public ReverseOrderDTO queryReverseDetail(Long reverseNo) {
        return reverseOrderDomain.queryReverseDetail(reverseNo);
    }

    /**
     * The lock annotation takes its key from the reverseNo argument, so concurrent calls for the
     * same reverse order share one lock key.
     */
    @Override
    @DistributedLock(value = "NROS-SBC-ORDER-0035", key = "#reverseNo")
    public ReverseOrderDTO processReverseOrder(Long reverseNo, int event) {
        ReverseOrderDTO reverseOrderDTO = reverseOrderDomain.queryReverseDetail(reverseNo);
        StringBuilder msg = new StringBuilder();
        msg.append("reverseOrderNo:").append(reverseOrderDTO.getReverseOrderNo())
                .append("^").append("tradeType:").append(reverseOrderDTO.getTradeType())
                .append("^").append("tradeStatus:").append(reverseOrderDTO.getTradeStatus())
                .append("^").append("event:").append(event);
        logger.info(msg.toString());
        // The context comes from the reverse order. The parent order is then loaded, converted to
        // an OrderBO and attached before the state machine is chosen, so the order is on the
        // context when the event runs.
        TradeContext ctx = reverseOrderDomain.getTradeContext(reverseOrderDTO);
        OrderDTO orderDTO = orderService.queryOrderDetailByOrderNo(reverseOrderDTO.getOrderNo());
        OrderBO orderBO = OrderConvertor.INSTANCE.dtoToBO(orderDTO);
        ctx.setOrder(orderBO);
        StateMachine stateMachine = StateMachineFactory.getStateMachine(ctx, ctx.getReverseTradeType());
        // The int event is mapped to a TradeEventsEnum here, and the StateMachine performs the
        // transition. This method returns the DTO as it was loaded, before the event was applied.
        stateMachine.sendReverseEvent(TradeEventsEnum.getTradeEventsEnum(event), ctx);
        return reverseOrderDTO;
    }

    /**
     * 流转状态 1 -已同意  0- 拒绝
     */
    @Override
    public ReverseOrderDTO processReverseOrder(ReverseOrderDTO reverseOrder, int event) {
        // The audit cause, time, remarks and user are copied from the caller's DTO onto the
        // freshly loaded one, so the context built below carries them into the state machine.
        ReverseOrderDTO reverseOrderDTO = reverseOrderDomain.queryReverseDetail(reverseOrder.getOrderNo());
        reverseOrderDTO.setAuditCause(reverseOrder.getAuditCause());
        reverseOrderDTO.setAuditTime(reverseOrder.getAuditTime());
        reverseOrderDTO.setAuditRemarks(reverseOrder.getAuditRemarks());
        reverseOrderDTO.setAuditUserId(reverseOrder.getAuditUserId());
        // Translates the caller's audit decision into a trade event and an audit status. For
        // example, 1 becomes AUDITING_ACCEPT's state code with status AUDIT_AGREE narrowed to
        // short, and 0 becomes AUDITING_REJECT with AUDIT_REFUSE. Any other value is passed on
        // unchanged as a raw event code and leaves the audit status untouched.
        if (event == 1) {
            event = TradeEventsEnum.AUDITING_ACCEPT.getState();
            reverseOrderDTO.setAuditStatus(AuditlabelStatuEnum.AUDIT_AGREE.getState().shortValue());
        } else if (event == 0) {
            event = TradeEventsEnum.AUDITING_REJECT.getState();
            reverseOrderDTO.setAuditStatus(AuditlabelStatuEnum.AUDIT_REFUSE.getState().shortValue());
        }
        StringBuilder msg = new StringBuilder();
        msg.append("reverseOrderNo:").append(reverseOrderDTO.getReverseOrderNo())
                .append("^").append("tradeType:").append(reverseOrderDTO.getTradeType())
                .append("^").append("tradeStatus:").append(reverseOrderDTO.getTradeStatus())
                .append("^").append("event:").append(event);
        logger.info(msg.toString());

        // Unlike the reverseNo overload, this path does not attach the parent order to the
        // context.
        TradeContext ctx = reverseOrderDomain.getTradeContext(reverseOrderDTO);
        StateMachine stateMachine = StateMachineFactory.getStateMachine(ctx, ctx.getReverseTradeType());
        stateMachine.sendReverseEvent(TradeEventsEnum.getTradeEventsEnum(event), ctx);
        return reverseOrderDTO;
    }

    @Override
    public List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo) {
        return reverseOrderDomain.queryReverseOrderByOrderNo(orderNo);
    }


    @Override
    public ReverseOrderDTO updateReverseOrder(ReverseOrderParam reverseOrderParam) {
        reverseOrderDomain.updateReverseOrder(reverseOrderParam);
        return null;
    }

    @Override
    public void synchReverseOrderBatch(SyncReverseBatchParam reverseBatchParam) {
        reverseOrderDomain.syncReverseBatch(reverseBatchParam);
    }

    @Override
    public Integer saveQcDescription(Long reverseOrderNo, String description) {
        return reverseOrderDomain.updateExtInfo(reverseOrderNo, description);
    }

    @Override
    public String exportReverseOrderByCon(ReverseOrderQuery reverseOrderQuery) {
        // The export log row is created before any data is read, so a failure later can still be
        // recorded against its id.
        ExportLogDTO exportLogDTO = orderDomain.insertExportLog(4, "根据条件导出逆向订单");
        Long id = exportLogDTO.getId();
        try {
            List<RefundOrderExportDTO> refundOrderExportDTOList = reverseOrderDomain.getExportDataByCon(reverseOrderQuery);
            // Each export row is changed in place so the display-name columns hold enum names
            // rather than codes.
            refundOrderExportDTOList.forEach(refundOrderExportDTO -> {
                refundOrderExportDTO.setItemTypeName(ItemTypeEnum.getName(refundOrderExportDTO.getItemType()));
                refundOrderExportDTO.setReverseTypeName(ReverseTypeEnum.getName(refundOrderExportDTO.getReverseType()));
                String channelIdName = ChannelEnum.getName(refundOrderExportDTO.getChannelId());
                // When ChannelEnum has no name for the channel id, the raw id text is written
                // instead so the cell is not blank. Payment vendor follows the same fallback
                // below.
                refundOrderExportDTO.setChannelIdName(channelIdName == null ? refundOrderExportDTO.getChannelId().toString() : channelIdName);
                refundOrderExportDTO.setTradeStatusName(TradeStatusEnum.getName(refundOrderExportDTO.getTradeStatus()));
                String paymentVendorName = PaymentVendorEnum.getName(refundOrderExportDTO.getPaymentVendor());
                refundOrderExportDTO.setPaymentVendorName(paymentVendorName == null ? refundOrderExportDTO.getPaymentVendor() : paymentVendorName);
            });
            // The file name gets a 14-digit timestamp down to the second, so repeated exports get
            // distinct names unless two run in the same second.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String dateStr = format.format(new Date());
            String fileName = "退货订单列表文件" + dateStr + ".xlsx";
            InputStream is = ExcelUtil.exportExcel(refundOrderExportDTOList, REFUND_ORDER_TITLES, REFUND_ORDER_HEADFIELDS, 13, true);
            String url = ossUtil.upLoad(is, fileName);
            // An empty upload result marks the log with status -1 and no url, and a non-empty one
            // marks it 2 with the url. The url, even if empty, is then returned.
            if(StringUtils.isEmpty(url)){
                orderDomain.updateExportLog(id, -1, "");
            }else{
                orderDomain.updateExportLog(id, 2, url);
            }
            return url;
        } catch (Exception ex) {
            // Any exception from loading, converting, writing or uploading is logged and the log
            // row is marked -1, so the caller gets null rather than a url.
            logger.error("异步导出订单失败， exportLogId:{}", id, ex);
            orderDomain.updateExportLog(id, -1, "");
        }
        return null;
    }
}
