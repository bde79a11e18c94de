/*
 * Adds the caller's identity as headers to every outgoing Feign request. The session user comes
 * first; otherwise the id and the name are taken from the runtime request context, and each is
 * sent only when present. Names are URL-encoded as UTF-8 so that non-ASCII text fits in a header.
 */
package com.welvitor.zsmart.nros.base.interceptor;

import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignInterceptor implements RequestInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(FeignInterceptor.class);

    @Override
    public void apply(RequestTemplate requestTemplate) {
        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        String userId = RuntimeContext.getValue(BizHttpHeader.USERID);
        String userName = RuntimeContext.getValue(BizHttpHeader.USERNAME);
        try {
            if (sessionInfo != null) {
                logger.info("FeignInterceptor user id ->.{}", sessionInfo.getUserId());
                logger.info("FeignInterceptor user name ->.{}", sessionInfo.getUserInfo().getUserName());
                requestTemplate.header(BaseConstant.FEIGN_USER_ID_KEY, sessionInfo.getUserId()+"");
                requestTemplate.header(BaseConstant.FEIGN_USER_NAME_KEY, URLEncoder.encode(sessionInfo.getUserInfo().getUserName(), "UTF-8"));
            } else if (StringUtil.isNotNull(userId)) {
                logger.info("FeignInterceptor user id ->.{}", userId);
                requestTemplate.header(BaseConstant.FEIGN_USER_ID_KEY, userId);
            }
            if (sessionInfo == null && StringUtil.isNotNull(userName)) {
                logger.info("FeignInterceptor user name ->.{}", userName);
                // URLEncoder turns a space into a plus sign, so the name a b is sent as a+b.
                requestTemplate.header(BaseConstant.FEIGN_USER_NAME_KEY, URLEncoder.encode(userName, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e){
            logger.error("FeignInterceptor UnsupportedEncodingException");
        }
    }

}
