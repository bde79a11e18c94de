/*
 * Spring routes exceptions thrown by controllers to these handlers. Each handler logs the
 * exception with its stack trace and returns a ResponseMsg failure body. BusiException maps to
 * 406, SessionException to 401, AppSecretException to 403, FeignException and every other
 * exception to 500. Spring picks the handler whose exception type is closest, so the Exception
 * handler only receives what the other four do not match.
 */
package com.welvitor.zsmart.nros.base.exception;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import feign.FeignException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class GlobalExHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(GlobalExHandler.class);

    @org.springframework.web.bind.annotation.ExceptionHandler(value = BusiException.class)
    @ResponseStatus(HttpStatus.NOT_ACCEPTABLE)
    public <T> ResponseMsg<T> handleAllException(BusiException e, HttpServletRequest request) {
        LOGGER.error(e.getMessage(), e);
        return ResponseMsg.buildFail(e.getErrorCode(), e.getMessage());
    }

    @org.springframework.web.bind.annotation.ExceptionHandler(value = SessionException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public <T> ResponseMsg<T> handleSessionExpiredException(SessionException e, HttpServletRequest request) {
        // The log uses getErrorMsg while the response body uses getMessage.
        LOGGER.error(e.getErrorMsg(), e);
        return ResponseMsg.buildFail(e.getErrorCode(), e.getMessage());
    }

    @org.springframework.web.bind.annotation.ExceptionHandler(value = AppSecretException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    public <T> ResponseMsg<T> handleAppSecretException(AppSecretException e, HttpServletRequest request) {
        LOGGER.error(e.getErrorMsg(), e);
        // Appending "" turns the error code into the String that buildFail takes here.
        return ResponseMsg.buildFail(e.getErrorCode() + "", e.getMessage());
    }

    @org.springframework.web.bind.annotation.ExceptionHandler(value = FeignException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public <T> ResponseMsg<T> handleFeignException(FeignException e, HttpServletRequest request) {
        LOGGER.error(e.getMessage(), e);
        // The remote call's HTTP status becomes the body code, while this response is always sent
        // with 500.
        return ResponseMsg.buildFail(e.status() + "", e.getMessage());
    }

    /**
     * 定义需要捕获的异常
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(value = Exception.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public <T> ResponseMsg<T> throwable(Exception e, HttpServletRequest request) {
        LOGGER.error(e.getMessage(), e);
        // The client gets a fixed code "-1" and a generic message; the real cause is only in the
        // log.
        return ResponseMsg.buildFail("-1", "系统异常，请联系管理员！");
    }
}
