/*
 * Before every method of MtCallBackController runs, recomputes the Meituan request signature and
 * rejects the call when it differs from the one sent. All request parameters except sign go into a
 * map, MtSignHelper signs that map with the configured app secret, and a mismatch publishes error
 * code 6.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.aop;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.properties.MtProperties;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.sign.MtSignHelper;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class SignAspect {

    private static final Logger log = LoggerFactory.getLogger(SignAspect.class);

    @Autowired
    private MtProperties mtProperties;

    /*
     * 命名切入点：匹配美团回调控制器的所有方法
     */
    @Pointcut("execution(* com.welvitor.zsmart.nros.sbc.prj.trt.order.controller.MtCallBackController.*(..))")
    public void pointCut() {
    }

    /*
     * pointCut()就是上面的命名切入点
     */
    @Before("pointCut()")
    public void beforePoint(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        // Each advised controller method must take the servlet request as its first parameter, or
        // this cast fails.
        HttpServletRequest request = (HttpServletRequest) args[0];
        Map<String, String> params = new HashMap<>();
        // A one-element array lets the lambda record the sign value; only the first value of each
        // parameter is kept.
        String[] signArr = new String[1];
        request.getParameterMap().forEach((key, value) -> {
            if ("sign".equals(key)) {
                signArr[0] = value[0];
            } else {
                params.put(key, value[0]);
            }
        });
        log.info("params:{}", JSON.toJSONString(params));

        try {
            String sign = MtSignHelper.generateSign(params, mtProperties.getAppSecret());
            // A request without a sign parameter leaves signArr[0] null, so this throws and the
            // generic catch reports the same signature error.
            if (!signArr[0].equals(sign)) {
                log.info("美团签名验证错误，参数:{}, 传入签名:{}, 计算后签名:{}",
                        JSON.toJSONString(params), signArr[0], sign);
                ExceptionHandler.publish("6", "签名验证错误");
            }
        } catch (BusiException ex) {
            // BusiException is rethrown unchanged so the generic handler below does not catch it
            // again.
            throw ex;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            ExceptionHandler.publish("6", "签名验证错误");
        }
    }
}
