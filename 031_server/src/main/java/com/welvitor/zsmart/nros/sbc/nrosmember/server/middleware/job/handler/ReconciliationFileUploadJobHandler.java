/*
 * Scheduled job that asks reconciliationFileService to upload the reconciliation file once per run
 * and reports the result as SUCCESS or FAIL. Each run logs start and end timestamps, so the pair
 * shows how long the upload took.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.ReconciliationFileService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@JobHandler("ReconciliationFileUploadJobHandler")
public class ReconciliationFileUploadJobHandler extends IJobHandler {

	private static final Logger log = LoggerFactory.getLogger(ReconciliationFileUploadJobHandler.class);
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private ReconciliationFileService reconciliationFileService;

	@Override
	public ReturnT<String> execute(String param) throws Exception {
		logger.info("ReconciliationFileUploadJobHandler execute start {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		// Nothing is retried here. Any Throwable, errors included, is logged and returned as FAIL,
		// and the end time is logged either way.
		try {
			reconciliationFileService.uploadReconciliationFile();
			return SUCCESS;
		} catch (Throwable e) {
			logger.error("", e);
			return FAIL;
		} finally {
			logger.info("ReconciliationFileUploadJobHandler execute end {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		}
	}
}
