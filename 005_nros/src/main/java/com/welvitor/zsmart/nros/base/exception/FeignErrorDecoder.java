/*
 * Turns a failed Feign response into an error by reading its body as JSON and handing the remote
 * "code" and "message" to ExceptionHandler.publish. Remote HTTP 500 responses are instead rethrown
 * as a bare RuntimeException. Body-read and JSON-parse failures are published with the internal
 * server error status as the code.
 */
package com.welvitor.zsmart.nros.base.exception;

import com.alibaba.fastjson.JSONObject;

import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.io.IOException;

import com.alibaba.fastjson.JSONException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;

@Configuration
public class FeignErrorDecoder implements ErrorDecoder {
    private Logger logger = LoggerFactory.getLogger(FeignErrorDecoder.class);

    @Override
    public Exception decode(String methodKey, Response response) {
        try {
            String message = Util.toString(response.body().asReader());
            try {
                JSONObject jsonObject = JSONObject.parseObject(message);

                // The body is parsed before the status is checked, so a 500 whose body is not JSON
                // goes to the JSONException branch rather than here.
                if (HttpStatus.INTERNAL_SERVER_ERROR.value() == response.status()) {
                    // Only JSONException and IOException are caught below, so this exception
                    // leaves decode directly.
                    throw new RuntimeException();
                } else {
                    ExceptionHandler.publish(jsonObject.getString("code"), jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                // The code is the HttpStatus enum's string form, not the remote status.
                ExceptionHandler.publish(HttpStatus.INTERNAL_SERVER_ERROR + "", e.getMessage());
            }
        } catch (IOException ignored) {
            ExceptionHandler.publish(HttpStatus.INTERNAL_SERVER_ERROR + "", ignored.getMessage());
        }
        return decode(methodKey, response);
    }
}
