/*
 * Spring service for legacy reverse (refund) orders. Status queries and refund closes check
 * required fields, then go to ReverseOrderOldDomain. refundOrderSync stores a legacy refund and
 * then fires a ReverseService event chosen from sale type, channel and payback type, all inside
 * one rollback-on-Exception transaction. Refund exports use the same export-log window as orders,
 * with log type 2. Quality-check imports run asynchronously: each row's refund number and event go
 * to processReverseOrder, and rows that fail are mailed back as an Excel file.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.impl.old;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReversePayBackTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.EmailUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderParamUtils;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.old.OrderOldDomain;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.old.ReverseOrderOldDomain;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;
import com.welvitor.zsmart.nros.sbc.order.server.service.ReverseService;
import com.welvitor.zsmart.nros.sbc.order.server.service.old.ReverseOldService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReverseOldServiceImpl implements ReverseOldService {
	
    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);
    
    @Autowired
    private ReverseOrderOldDomain reverseOrderOldDomain;
    @Autowired
    private OrderOldDomain orderOldDomain;
	@Autowired
	private ReverseService reverseService;
	@Autowired
	private EmailUtil emailUtil;

    /**
     * Each hasText call pairs a required field with the error code used when that field has no
     * text.
     */
    private OrderParamUtils orderParamUtils = OrderParamUtils.getInstance();
    
    /**
     * The two arrays are positional pairs: each title heads the column filled from the parameter
     * property at the same index. They must keep the same length and order, or the Excel columns
     * will not match their headers.
     */
    private static final String[] QC_RESULT_TITLES = {"退货单号", "主订单号", "外部退货单号", "事件 ( [23]卖家质检合格; [24]卖家质检不合格)", "交易类型", "失败原因"};
    private static final String[] QC_RESULT_HEADFIELDS = {"refundOrderNo", "orderNo", "orderIdOut", "event", "tradeType", "errorReason"};

    @Override
    public RefundStatusDTO refundStatus(RefundStatusQuery refundStatusQuery) {
        orderParamUtils.hasText(refundStatusQuery.getReverseOrderNo(), "NROS-SBC-ORDER-REFUND-0001");
        return  reverseOrderOldDomain.queryRefundStatus(refundStatusQuery);
    }

    
    /**
     * Events are chosen in priority order. A service order gets PAY_BACK_SERVICE_ORDER. Otherwise
     * a CLOUD_POS channel gets PAY_BACK. Otherwise payback type PAY_BACK gets PAY_BACK_ALL for a
     * full reverse and PAY_BACK_STAGE for a partial one. Any other type gets PAY_BACK. Because of
     * the transaction, a failure in processReverseOrder also rolls back the synced refund.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ReverseOrderDTO refundOrderSync(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {
    	logger.info("=======>>refundOrderSync：{}", JSON.toJSON(reverseOrderSyncOldParam).toString());
        ReverseOrderDTO reverseOrderDTO = reverseOrderOldDomain.refundOrderSync(reverseOrderSyncOldParam);
        if(reverseOrderDTO.getSaleType().shortValue() == SaleTypeEnum.SERVICE_ORDER.getState().shortValue()) {
        	reverseService.processReverseOrder(reverseOrderDTO.getReverseOrderNo(), TradeEventsEnum.PAY_BACK_SERVICE_ORDER.getState().intValue());
        	return reverseOrderDTO;
        }
    	// The channel id is compared as a long against the enum state widened from short.
    	if(reverseOrderSyncOldParam.getChannelId().longValue() == ChannelEnum.CLOUD_POS.getState().shortValue()) {
    		reverseService.processReverseOrder(reverseOrderDTO.getReverseOrderNo(), TradeEventsEnum.PAY_BACK.getState().intValue());
    		return reverseOrderDTO;
    	}
        if(reverseOrderSyncOldParam.getType().shortValue() == ReversePayBackTypeEnum.PAY_BACK.getState().shortValue()) {
        	if(reverseOrderDTO.getReverseType().shortValue() == ReverseTypeEnum.ALL.getState().shortValue()) {
        		reverseService.processReverseOrder(reverseOrderDTO.getReverseOrderNo(), TradeEventsEnum.PAY_BACK_ALL.getState().intValue());
        	}else {
        		reverseService.processReverseOrder(reverseOrderDTO.getReverseOrderNo(), TradeEventsEnum.PAY_BACK_STAGE.getState().intValue());
        	}
        }else {
        	reverseService.processReverseOrder(reverseOrderDTO.getReverseOrderNo(), TradeEventsEnum.PAY_BACK.getState().intValue());
        }
        return reverseOrderDTO;
    }

	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Integer refundClose(RefundCloseParam refundCloseParam) {
		orderParamUtils.hasText(refundCloseParam.getRefundNumber(), "NROS-SBC-ORDER-REFUND-0001");
        orderParamUtils.hasText(refundCloseParam.getOriginalOrderId(), "NROS-SBC-ORDER-REFUND-0002");
		return reverseOrderOldDomain.refundClose(refundCloseParam);
	}

	/**
	 * Type 2 keeps the refund export window separate from the order exports, which use type 1. The
	 * start date is null when no earlier refund export exists.
	 */
	@Override
	public Object exportRefundOrder() {
		ExportLogDTO lastLog = orderOldDomain.selectLastExport(2);
		Date startDate = (lastLog == null) ? null : lastLog.getExportDate();
		Date endDate = new Date();
		ExportLogDTO current = orderOldDomain.insertExportLog(2, endDate);
		return reverseOrderOldDomain.exportRefundOrder(startDate, endDate, current.getId());
	}
	
	/**
	 * Runs asynchronously, so the caller gets no result. Failures are reported only through the
	 * log and the mailed Excel file.
	 */
	@Async
	@Override
	public Object batchHandleQcResule(ReverseOrderImportParams params) {
		List<ReverseOrderImportParam> failParams = new ArrayList<>();
		for(ReverseOrderImportParam param : params.getParams()) {
			Long reverseOrderNo;
			Integer event;
			// Both fields must parse as numbers. For example, a refund order number of "abc"
			// throws here, the row is recorded as a data error, and the loop moves on without
			// calling processReverseOrder.
			try {
				reverseOrderNo = Long.valueOf(param.getRefundOrderNo());
				event = Integer.valueOf(param.getEvent());
			} catch (Exception e) {
				param.setErrorReason("数据异常");
				failParams.add(param);
				continue;
			}
			
			// A BusiException keeps its own message as the row's reason, and any other exception
			// gets a generic one. In both cases the loop goes on, so one bad row never stops the
			// rest.
			try {
				reverseService.processReverseOrder(reverseOrderNo, event);
			} catch (BusiException e) {
				param.setErrorReason(e.getErrorMsg());
				failParams.add(param);
			} catch (Exception e) {
				param.setErrorReason("系统异常");
				failParams.add(param);
			}
		}
		
		logger.info("method: batchHandleQcResule, total size:{}, fail size:{}", params.getParams().size(), failParams.size());
		
		// A mail is sent only if at least one row failed. The attachment name is the base name,
		// "@", a yyyyMMddHHmmss timestamp and ".xlsx". If building or sending the file fails, the
		// error is logged and not rethrown.
		if(CollectionUtils.isNotEmpty(failParams)) {
			String fileName = "质检结果导入失败文件";
	    	StringBuilder sbFileName = new StringBuilder();
	    	SimpleDateFormat fileNameTime = new SimpleDateFormat("yyyyMMddHHmmss");
	    	sbFileName.append(fileName).append("@").append(fileNameTime.format(new Date())).append(".xlsx");
	    	//创建excel
			try {
				emailUtil.sendAttachmentsMail(ExcelUtil.exportExcel(
						failParams,
						QC_RESULT_TITLES,
						QC_RESULT_HEADFIELDS,
						0,
						false
						), sbFileName.toString(), fileName);
			} catch (Exception e) {
				logger.error("质检结果导入失败列表发送邮件失败:", e.getMessage(), e);
			}
		}
		return null;
	}
}
