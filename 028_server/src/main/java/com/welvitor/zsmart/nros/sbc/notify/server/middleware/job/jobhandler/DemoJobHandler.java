/*
 * Sample scheduled job registered under the name demoJobHandler: it writes a greeting to the job
 * log, then fails on purpose when the parameter is "error" in any letter case, and otherwise logs
 * five beats two seconds apart before returning SUCCESS.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.middleware.job.jobhandler;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.job.core.log.XxlJobLogger;

import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@JobHandler("demoJobHandler")
@Component
public class DemoJobHandler extends IJobHandler {

    @Override
    public ReturnT<String> execute(String param) throws Exception {
        XxlJobLogger.log("I'm notify, Hello World.");

        if("error".equalsIgnoreCase(param)){
            throw new BusiException(param);
        }

        // Beats 0 to 4 with a two-second sleep after each, so a normal run takes about ten
        // seconds.
        for (int i = 0; i < 5; i++) {
            XxlJobLogger.log("beat at:" + i);
            TimeUnit.SECONDS.sleep(2);
        }
        return SUCCESS;
    }

}
