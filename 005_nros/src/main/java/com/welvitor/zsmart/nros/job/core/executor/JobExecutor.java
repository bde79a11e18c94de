/*
 * Exposes POST /run for the scheduler. The executorHandler value in the request body picks a
 * handler through loadJobHandler, executorParams is passed to that handler's execute method, and
 * the ReturnT it gives back becomes the response.
 */
package com.welvitor.zsmart.nros.job.core.executor;

import java.util.Map;

import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;

import org.springframework.context.ApplicationContext;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The program's side of the job scheduler: runs the IJobHandler bean registered under the
 * {@code @JobHandler} name the scheduler sends ({@code executorHandler}) with its {@code executorParams}.
 */
@RestController
public class JobExecutor {

    private final ApplicationContext context;

    public JobExecutor(ApplicationContext context) {
        this.context = context;
    }

    public IJobHandler loadJobHandler(String name) {
        // Scans every @JobHandler bean on each call and returns the first whose annotation value
        // equals the name; a null or unknown name gives null. Because the annotation is
        // @Inherited, subclasses of an annotated class still match.
        for (Object bean : context.getBeansWithAnnotation(JobHandler.class).values()) {
            if (bean instanceof IJobHandler && bean.getClass().getAnnotation(JobHandler.class).value().equals(name)) {
                return (IJobHandler) bean;
            }
        }
        return null;
    }

    @PostMapping("/run")
    public ReturnT<String> run(@RequestBody Map<String, String> triggerParam) throws Exception {
        IJobHandler handler = loadJobHandler(triggerParam.get("executorHandler"));
        if (handler == null) {
            // An unknown handler is reported in the body with code 500 rather than as an
            // exception, while exceptions thrown by execute itself propagate.
            return new ReturnT<>(ReturnT.FAIL_CODE, "job handler [" + triggerParam.get("executorHandler") + "] not found.");
        }
        return handler.execute(triggerParam.get("executorParams"));
    }
}
