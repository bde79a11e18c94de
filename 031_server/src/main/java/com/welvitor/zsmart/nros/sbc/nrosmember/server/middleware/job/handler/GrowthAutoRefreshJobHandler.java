/*
 * Scheduled job that calls growthService.autoRefresh() once per run and reports the outcome to the
 * job framework as SUCCESS or FAIL. Start and end timestamps bracket each run in the log, so a
 * missing end line means the run never finished.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@JobHandler("GrowthAutoRefreshJobHandler")
public class GrowthAutoRefreshJobHandler extends IJobHandler {

	private static final Logger log = LoggerFactory.getLogger(GrowthAutoRefreshJobHandler.class);
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private GrowthService growthService;

	@Override
	public ReturnT<String> execute(String param) throws Exception {
		logger.info("GrowthAutoRefreshJobHandler execute start {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		// Any Throwable, errors included, is logged and turned into FAIL instead of being
		// propagated to the scheduler.
		try {
			growthService.autoRefresh();
			return SUCCESS;
		} catch (Throwable e) {
			logger.error("", e);
			return FAIL;
		} finally {
			logger.info("GrowthAutoRefreshJobHandler execute end {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		}
	}
}
