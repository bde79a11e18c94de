/*
 * Handles the old-channel refund flow: syncing refunds created outside this service into reverse
 * orders tied to their original order, closing refunds, reading refund status, and exporting
 * returned goods to a spreadsheet. The sync path validates the request, loads the original order
 * by its external id, converts amounts for non-OMO channels, builds the reverse-order BO and its
 * lines, and fills batch details from the order's batch records. It then hands the result to the
 * online-refund trade flow. The export path records its outcome in the export-log row whose id it
 * receives. Closing a refund and reading its status go straight to the repository.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.old;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBatchDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.RefundOrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderLineSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderBatchQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.ReverseOldConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.AuditlabelStatuEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderParamUtils;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OssUtil;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PromotionCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeFactory;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ExportLogRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderActiveRecordRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderBatchRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderLineRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderPaymentRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * 旧版退单同步、退款关闭、退货状态查询及退货单导出的业务处理
 */
@Repository
public class ReverseOrderOldDomain {

    /**
     * Column headers of the export sheet. The title at each index labels the field named at the
     * same index of REFUND_ORDER_HEADFIELDS, so both arrays hold 18 entries and must be reordered
     * or extended together.
     */
    private static final String[] REFUND_ORDER_TITLES = {"退货单号", "主订单号", "外部退货单号", "会员号", "退货单类型", "退货说明、描述", "逆向物流单号", "发货人", "电话", "手机号", "订单行编号", "条形码", "SKU编号", "项目号", "商品名称", "退货数量", "单位", "商品类型"};
    /**
     * Property names that ExcelUtil.exportExcel reads from each RefundOrderExportDTO row. The
     * productNumber value is overwritten from the item-center lookup before the sheet is built.
     */
    private static final String[] REFUND_ORDER_HEADFIELDS = {"reverseOrderNo", "orderNo", "orderIdOut", "memberCardId", "reverseType", "description", "shipmentNo", "consignee", "phone", "mobile", "orderLineId", "barcode", "skuCode", "productNumber", "itemName", "skuQuantity", "packingUnit", "itemType"};
    @Value("${pay.rufund.url}")
    private String payRefundUrl;
    /**
     * Merchant code given to a synced refund when the caller sends none. Through the BO, every
     * refund line then carries it too.
     */
    @Value("${merchantCode}")
    private String merchantCode;
    private static final Logger logger = LoggerFactory.getLogger(ReverseOrderOldDomain.class);

    /**
     * Shared validation helper whose checks here (notNull, notEmpty, hasText) are each keyed by an
     * error code.
     */
    private OrderParamUtils orderParamUtils = OrderParamUtils.getInstance();

    @Autowired
    OrderDomain orderDomain;

    @Autowired
    private ReverseOrderRepository reverseOrderRepository;
    @Autowired
    private OrderRepository orderRepository;
    @Autowired
    private OrderLineRepository orderLineRepository;
    @Autowired
    private OrderBatchRepository orderBatchRepository;
    @Autowired
    private OrderPaymentRepository orderPaymentRepository;
    @Autowired
    private OrderActiveRecordRepository orderActiveRecordRepository;
    @Autowired
    private MemberClientService memberClientService;
    @Autowired
    private ExportLogRepository exportLogRepository;
    @Autowired
    private PromotionCenterService promotionCenterService;


    @Autowired
    private OssUtil ossUtil;
    @Autowired
    private ItemCenterService itemCenterService;

    /**
     * 旧POS退货关闭
     *
     * @param refundCloseParam
     * @return
     */
    public Integer refundClose(RefundCloseParam refundCloseParam) {

        // No checks run here: the close request is mapped to a reverse-order BO, and the
        // repository's Integer result is returned unchanged.
        ReverseOrderBO reverseOrderBO = ReverseOldConvertor.INSTANCE.refundCloseParamToBO(refundCloseParam);
        return reverseOrderRepository.refundClose(reverseOrderBO);
    }

    /**
     * 查询订单的退货状态
     *
     * @param refundStatusQuery
     * @return
     */
    public RefundStatusDTO queryRefundStatus(RefundStatusQuery refundStatusQuery) {

        // The query object goes straight to the repository, and its DTO is returned as is.
        return reverseOrderRepository.queryRefundStatus(refundStatusQuery);
    }

    /**
     * 旧POS退单同步接口
     *
     * @param reverseOrderSyncOldParam
     * @return
     */
    public ReverseOrderDTO refundOrderSync(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {
        // The whole request is logged as JSON before validation, so requests that are then
        // rejected are traced too.
        logger.info("======refundOrderSync=========reverseOrderSyncOldParam>>{}", JSON.toJSONString(reverseOrderSyncOldParam));
        // 前置校验
        checkRefundParams(reverseOrderSyncOldParam);
        OrderDTO orderDTO = orderRepository.selectOrderDetailByOrderIdOut(reverseOrderSyncOldParam.getOrderIdOut());
        OrderBO orderBO = OrderConvertor.INSTANCE.dtoToBO(orderDTO);

        // A missing original order aborts the sync here with NROS-SBC-ORDER-REFUND-0005, before
        // any amount conversion or line building.
        orderParamUtils.notNull(orderDTO, "NROS-SBC-ORDER-REFUND-0005");

        // 数据转化
        if (reverseOrderSyncOldParam.getChannelId().intValue() != ChannelEnum.OMO.getState().intValue()) {
            // For every channel except OMO, amounts are converted in place by
            // OrderUtil.reverseConvertY2F; OMO amounts pass through as sent. getChannelId must be
            // non-null, or intValue throws. The amount check in checkRefundParams ran before this
            // step, which still holds because both amounts share one unit.
            OrderUtil.reverseConvertY2F(reverseOrderSyncOldParam);
        }

        logger.info("【退单同步】编号:{},退单来源:{}", reverseOrderSyncOldParam.getReverseOrderIdOut(), reverseOrderSyncOldParam.getChannelId());
        // Defaulting must happen before the BO is built below, because each refund line copies the
        // BO's merchant code.
        if (StringUtils.isEmpty(reverseOrderSyncOldParam.getMerchantCode())) {
            // 如果未传商家编码，默认为主商家编码
            reverseOrderSyncOldParam.setMerchantCode(merchantCode);
        }
        // Several BO fields are set explicitly after this conversion, so those values win over
        // whatever the converter produced.
        ReverseOrderBO reverseOrderBO = ReverseOldConvertor.INSTANCE.syncParamToBO(reverseOrderSyncOldParam);

        //图片处理
        if (CollectionUtils.isNotEmpty(reverseOrderSyncOldParam.getImageUrl())) {
            // extInfo is replaced by a new object holding only the imageUrl list. With no images,
            // extInfo keeps the converter's value.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imageUrl", reverseOrderSyncOldParam.getImageUrl());
            reverseOrderBO.setExtInfo(jsonObject);
        }
        //根据渠道设置交易类型
        reverseOrderBO.setTradeType(TradeTypeEnum.OLD_EC.getState());
        // Trade type defaults to old e-commerce, and only the CLOUD_POS channel switches it to old
        // POS. Every other channel, OMO included, stays OLD_EC.
        if (reverseOrderSyncOldParam.getChannelId().intValue() == ChannelEnum.CLOUD_POS.getState().intValue()) {
            reverseOrderBO.setTradeType(TradeTypeEnum.OLD_POS.getState());
        }
        // Synced refunds are stored as already approved: audit status is fixed to agreed, and the
        // audit time reuses the apply time.
        reverseOrderBO.setAuditStatus(AuditlabelStatuEnum.AUDIT_AGREE.getState().shortValue());
        reverseOrderBO.setAuditTime(reverseOrderSyncOldParam.getApplyTime());
        reverseOrderBO.setReverseOrderIdOut(reverseOrderSyncOldParam.getReverseOrderIdOut());
        // getType must be non-null; its int value becomes refundType.
        reverseOrderBO.setRefundType(reverseOrderSyncOldParam.getType().intValue());//0仅退款1退货退款
        List<ReverseOrderLineSyncOldParam> refundItemList = reverseOrderSyncOldParam.getRefundItem();
        List<ReverseOrderLineBean> reverseOrderLineBeanList = new ArrayList<>();
        // Each line inherits the header's merchant code, which may be the default set above.
        for (ReverseOrderLineSyncOldParam refundItem : refundItemList) {
            ReverseOrderLineBean reverseOrderLineBean = ReverseOldConvertor.INSTANCE.syncLineParamToBO(refundItem);
            reverseOrderLineBean.setMerchantCode(reverseOrderBO.getMerchantCode());
            reverseOrderLineBeanList.add(reverseOrderLineBean);
        }
        // 自动填充批次明细信息
        List<OrderLineDTO> orderLineDTOS = orderLineRepository.selectOrderItemByNumber(orderDTO.getOrderNo());

        // Batch lists are filled in place on the same beans, so the list attached on the next line
        // already carries them.
        handleOrderBatchInfo(reverseOrderLineBeanList, orderLineDTOS);
        reverseOrderBO.setReverseOrderLineList(reverseOrderLineBeanList);

        // A newly synced reverse order always starts in INITIAL trade status.
        reverseOrderBO.setTradeStatus(TradeStatusEnum.INITIAL.getState().shortValue());

        // The ONLINE_REFUND trade flow is used whatever tradeType was set above.
        // createReverseOrder receives both the new reverse BO and the original order BO.
        TradeBase tradeBase = TradeFactory.getTrade(TradeTypeEnum.ONLINE_REFUND.getState());
        tradeBase.createReverseOrder(reverseOrderBO, orderBO);

        // The DTO is converted from the same BO after createReverseOrder has run on it.
        return ReverseOrderConvertor.INSTANCE.boToDTO(reverseOrderBO);
    }

    private void modifyOrderTradeStatus(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {

        // 全部退款
        if (reverseOrderBO.getReverseType() == ReverseTypeEnum.ALL.getState().shortValue()) {
            orderBO.setTradeStatus(TradeStatusEnum.TRADE_CLOSE.getState().shortValue());
        } else { //部分退款
            List<ReverseOrderLineBean> reverseOrderLineBeanList = reverseOrderBO.getReverseOrderLineList();
            orderBO.getOrderLineList();
            for (ReverseOrderLineBean bean : reverseOrderLineBeanList) {

            }

        }
    }


    /**
     * 校验订单和请求参数，如果校验不通过则抛出异常
     */
    private void checkRefundParams(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {

        // 实际退款金额不能大于退款金额
        if (reverseOrderSyncOldParam.getActualAmount().compareTo(reverseOrderSyncOldParam.getAmount()) == 1) {
            // Example: actual 10.50 against amount 10.00 gives compareTo 1 and is rejected with
            // the external reverse id as argument; equal amounts pass. Both amounts must be
            // non-null, or compareTo throws before any other check.
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0004", "退单编号实际应退金额不能大于退款金额", new String[]{reverseOrderSyncOldParam.getReverseOrderIdOut()});
        }
        List<ReverseOrderLineSyncOldParam> refundItem = reverseOrderSyncOldParam.getRefundItem();
        // A missing or empty item list is rejected with 0006. The external order id must have text
        // (0003) because it is the key used to find the original order.
        orderParamUtils.notEmpty(refundItem, "NROS-SBC-ORDER-REFUND-0006");
        orderParamUtils.hasText(reverseOrderSyncOldParam.getOrderIdOut(), "NROS-SBC-ORDER-REFUND-0003");

        // A LINE-type refund may cover only one item: two items with reverse type LINE fail with
        // 0007, while other types accept many.
        if (ReverseTypeEnum.LINE.getState().shortValue() == reverseOrderSyncOldParam.getReverseType().shortValue() && refundItem.size() > 1) {
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0007");
        }

        // Duplicate guard: if a reverse order with the same external reverse id already exists,
        // 0008 is raised, so re-sending the same sync never creates a second record.
        ReverseOrderDO reverseOrderDO = reverseOrderRepository.queryByOrderIdOut(reverseOrderSyncOldParam.getReverseOrderIdOut());
        if (reverseOrderDO != null) {
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0008", reverseOrderSyncOldParam.getReverseOrderIdOut());
        }

    }

    /**
     * For each refund line without batches, collects the batch records of every order line that
     * has the same skuCode and stores them on the refund line.
     */
    private void handleOrderBatchInfo(List<ReverseOrderLineBean> reverseOrderLineSyncs, List<OrderLineDTO> orderLines) {

        // One query object is reused for all lookups. Both of its fields are set before every
        // call, so no value carries over from an earlier order line.
        OrderBatchQuery orderBatchQuery = new OrderBatchQuery();

        for (ReverseOrderLineBean reverseOrderLineSync : reverseOrderLineSyncs) {
            // Lines that arrived with their own batches are kept as sent and trigger no lookup.
            if (CollectionUtils.isNotEmpty(reverseOrderLineSync.getBatchList())) {
                continue;
            }
            List<ReverseOrderBatchBean> reverseOrderBatchBeans = new ArrayList<>();
            for (OrderLineDTO orderLineDTO : orderLines) {
                // Each refund line's skuCode must be non-null, or equals throws. Every order line
                // is checked, so a SKU on two order lines with two batches each yields four batch
                // beans, each tagged with its own orderLineId.
                if (reverseOrderLineSync.getSkuCode().equals(orderLineDTO.getSkuCode())) {
                    // 查询订单批次信息
                    orderBatchQuery.setOrderLineId(orderLineDTO.getOrderLineId());
                    orderBatchQuery.setOrderNo(orderLineDTO.getOrderNo());
                    List<OrderBatchDTO> orderBatchDTOS = orderBatchRepository.selectOrderBatch(orderBatchQuery);
                    if (CollectionUtils.isNotEmpty(orderBatchDTOS)) {
                        /*退单明细批次处理*/
                        for (OrderBatchDTO orderBatchDTO : orderBatchDTOS) {
                            ReverseOrderBatchBean reverseOrderBatchBean = new ReverseOrderBatchBean();
                            reverseOrderBatchBean.setBatch(orderBatchDTO.getBatch());
                            reverseOrderBatchBean.setBatchCode(orderBatchDTO.getBatchCode());
                            reverseOrderBatchBean.setBatchNo(orderBatchDTO.getBatchNo());
                            // The quantity is copied from the order batch as is, not limited to
                            // the refunded quantity.
                            reverseOrderBatchBean.setNum(orderBatchDTO.getNum());
                            reverseOrderBatchBean.setOrderLineId(orderLineDTO.getOrderLineId());
                            reverseOrderBatchBeans.add(reverseOrderBatchBean);
                        }
                    }
                }
            }
            // A line with no matching SKU, or whose matches have no batches, still gets an empty
            // list rather than null.
            reverseOrderLineSync.setBatchList(reverseOrderBatchBeans);
        }
    }

    /**
     * 退单金额由元转换为分
     *
     * @param reverseOrderSyncOldParam
     */
    private void convertY2F(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {

        // 外部退单的实际退款金额
        BigDecimal actualAmount = new BigDecimal(AmountUtils.changeY2F(reverseOrderSyncOldParam.getActualAmount().toString()).longValue());
        reverseOrderSyncOldParam.setActualAmount(actualAmount);
        // 外部退单的退款金额
        BigDecimal amount = new BigDecimal(AmountUtils.changeY2F(reverseOrderSyncOldParam.getAmount().toString()).longValue());
        reverseOrderSyncOldParam.setAmount(amount);
        // 退单商品明细
        List<ReverseOrderLineSyncOldParam> refundOrderItemSyncParamList = reverseOrderSyncOldParam.getRefundItem();
        for (ReverseOrderLineSyncOldParam refundOrderItemSyncParam : refundOrderItemSyncParamList) {
            // 退款金额
            BigDecimal lineAmount = new BigDecimal(AmountUtils.changeY2F(refundOrderItemSyncParam.getAmount().toString()).longValue());
            refundOrderItemSyncParam.setAmount(lineAmount);
        }

    }

    /**
     * 导出退货单
     *
     * @param startDate
     * @param endDate
     * @param id
     */
    public String exportRefundOrder(Date startDate, Date endDate, Long id) {
        try {
            logger.info("异步导出退货单，exportLogId:{}", id);
            // Only reverse orders in BUYER_SHIPMENT_SENT status within the given dates are
            // exported.
            List<RefundOrderExportDTO> refundOrderExportDTOList = reverseOrderRepository.getExportDatas(
                        TradeStatusEnum.BUYER_SHIPMENT_SENT.getState().shortValue(), startDate, endDate);
            List<String> skuCodeList = refundOrderExportDTOList.stream().map(RefundOrderExportDTO::getSkuCode)
                    .collect(Collectors.toList());
            // Product numbers for all row SKUs are fetched in one call, with repeated SKUs
            // included as they appear.
            List<SkuDTO> skuDTOList = itemCenterService.getProductNumber(skuCodeList);
            // Collectors.toMap throws IllegalStateException if two SKUs come back with the same
            // skuCode, which lands in the catch below and marks the export failed. SKUs without a
            // productNumber are skipped, so their rows keep that column blank.
            Map<String , String> skuMap = skuDTOList.stream().filter(skuDTO -> skuDTO.getProductNumber() != null)
                    .collect(Collectors.toMap(SkuDTO::getSkuCode , SkuDTO::getProductNumber));
            // Rows whose SKU has no entry in the map get a null productNumber.
            refundOrderExportDTOList.forEach(refundOrderExportDTO -> refundOrderExportDTO.setProductNumber(skuMap.get(refundOrderExportDTO.getSkuCode())));
            String fileName = "退货订单列表文件.xlsx";
            InputStream is = ExcelUtil.exportExcel(refundOrderExportDTOList, REFUND_ORDER_TITLES, REFUND_ORDER_HEADFIELDS, 10, true);
            // The upload result decides the log status: an empty URL marks the export -1, and a
            // non-empty one marks it 2 and stores the URL.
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
            // The URL is returned even when empty, so callers must check for emptiness as well as
            // null.
            return url;
        } catch (Exception ex) {
            // Any exception from the query, the SKU lookup, sheet building or the upload marks the
            // log -1 and makes the method return null instead of rethrowing.
            logger.error("异步导出订单失败， exportLogId:{}", id, ex);
            // 失败日志
            ExportLogBO exportLogBO = new ExportLogBO();
            exportLogBO.setId(id);
            exportLogBO.setExportStatus(-1);
            exportLogRepository.updateById(exportLogBO);
        }
        return null;

    }
}
