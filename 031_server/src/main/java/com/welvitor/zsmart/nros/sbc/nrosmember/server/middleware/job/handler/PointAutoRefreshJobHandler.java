/*
 * Scheduled job that calls pointService.autoRefresh() once per run and returns SUCCESS or FAIL to
 * the job framework. Start and end times are logged around each run, in a fixed yyyy-MM-dd
 * HH:mm:ss format.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@JobHandler("PointAutoRefreshJobHandler")
public class PointAutoRefreshJobHandler extends IJobHandler {

	private static final Logger log = LoggerFactory.getLogger(PointAutoRefreshJobHandler.class);
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private PointService pointService;

	@Override
	public ReturnT<String> execute(String param) throws Exception {
		logger.info("PointAutoRefreshJobHandler execute start {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		// Any Throwable is logged and converted to FAIL, and the finally block still logs the end
		// time on both paths.
		try {
			pointService.autoRefresh();
			return SUCCESS;
		} catch (Throwable e) {
			logger.error("", e);
			return FAIL;
		} finally {
			logger.info("PointAutoRefreshJobHandler execute end {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
		}
	}
}
