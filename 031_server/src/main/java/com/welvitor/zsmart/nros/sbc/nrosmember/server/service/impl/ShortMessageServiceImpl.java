/*
 * Sends SMS verification codes to phone numbers through the Aliyun SDK client and records each
 * sent code through VerificationCodeDomain. init builds the shared client once after injection,
 * and every send goes through it. sendVerificationCode validates the phone and takes the caller's
 * code or a random six-digit one. It then rejects a resend within 60 seconds of an enabled earlier
 * record, calls sendMessage, and only after that saves or updates the stored code.
 * checkVerificationCode hands the whole check to the domain.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyuncs.CommonRequest;
import com.aliyuncs.CommonResponse;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.http.MethodType;
import com.aliyuncs.profile.DefaultProfile;
import com.google.common.base.Strings;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.ShortMessageService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.VerificationCodeDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.CheckUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.VerificationCodeDomain;

import java.security.SecureRandom;
import java.util.Random;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ShortMessageServiceImpl implements ShortMessageService, BaseService {

    /**
     * 日志
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${aliyun.accessKeyId}")
    private String accessKeyId;
    @Value("${aliyun.accessKeySecret}")
    private String accessSecret;
    @Value("${aliyun.smsSignName}")
    private String smsSignName;
    @Value("${aliyun.smsDoamin}")
    private String smsDomain;
    @Value("${aliyun.smsVerCodeTemplateCode}")
    private String templateCode;

    @Autowired
    private VerificationCodeDomain verificationCodeDomain;

    private IAcsClient iAcsClient;

    @PostConstruct
    public void init() {
        // 初始化阿里短信客户端
        DefaultProfile profile = DefaultProfile.getProfile("default", accessKeyId, accessSecret);
        iAcsClient = new DefaultAcsClient(profile);
        ((DefaultAcsClient) iAcsClient).setAutoRetry(true);
        ((DefaultAcsClient) iAcsClient).setMaxRetryNumber(5);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void sendVerificationCode(String phone, String code) {
        // A blank phone fails with 0000 naming the field, and a phone rejected by
        // CheckUtils.checkPhone fails with 0025; both checks run before any code is generated or
        // looked up.
        NrosPreconditions.hasText(phone, "NROS-SBC-MEMBER-0000", "phone");
        NrosPreconditions.isTrue(CheckUtils.checkPhone(phone), "NROS-SBC-MEMBER-0025");
        // 验证码
        String verificationCode;
        // A caller-supplied code is sent unchanged; only a null or empty code falls back to a
        // random one.
        if (Strings.isNullOrEmpty(code)) {
            verificationCode = generateVerificationCode();
        } else {
            verificationCode = code;
        }
        // 判断是否发送频繁
        VerificationCodeDTO dto = verificationCodeDomain.selectByPhone(phone);
        // The throttle applies only when the stored record has a send time and ENABLE status. For
        // example, a record sent 45,000 ms ago gives timeDiff 45000, which is not above 60_000, so
        // 0012 is raised and nothing is sent. A record with any other status is resent without
        // waiting.
        if (dto != null && dto.getSendTime() != null && NrosStatusEnum.ENABLE.getStatus().equals(dto.getStatus())) {
            long timeDiff = System.currentTimeMillis() - dto.getSendTime().getTime();
            NrosPreconditions.isTrue(timeDiff > 60_000, "NROS-SBC-MEMBER-0012");
        }
        // 发送短信
        sendMessage(phone, verificationCode);
        // 记录发送
        if (dto == null) {
            // The record is written only after sendMessage returns. A phone with no record gets a
            // new row, and an existing record of any status is overwritten by its id with the new
            // code.
            verificationCodeDomain.save(phone, verificationCode);
        } else {
            verificationCodeDomain.modify(dto.getId(), verificationCode);
        }
    }

    /**
     * Runs in a transaction rolled back on any exception; the domain decides whether phone and
     * code match.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void checkVerificationCode(String phone, String verificationCode) {
        // 验证码检验
        verificationCodeDomain.checkVerificationCode(phone, verificationCode);
    }

    /**
     * 发送短信
     *
     * @param phone            电话号码
     * @param verificationCode 验证码
     */
    private void sendMessage(String phone, String verificationCode) {
        // 构建短信请求
        CommonRequest request = buildCommonRequest(phone, verificationCode);
        // The response body is parsed as JSON, and only a Code of "OK" counts as success; any
        // other code raises 0013 with the provider's Message. Any exception thrown in this block
        // is logged and passed to ExceptionHandler.publish with code 0013 and the exception's
        // message.
        try {
            // 发送短信
            CommonResponse response = iAcsClient.getCommonResponse(request);
            JSONObject data = JSON.parseObject(response.getData());
            String code = data.getString("Code");
            String message = data.getString("Message");
            NrosPreconditions.isTrue("OK".equals(code), "NROS-SBC-MEMBER-0013", message);
        } catch (Exception e) {
            logger.error("短信发送失败", e);
            ExceptionHandler.publish("NROS-SBC-MEMBER-0013", e.getMessage());
        }
    }

    /**
     * 构建阿里请求
     *
     * @param phone            手机号
     * @param verificationCode 验证码
     * @return 返回请求
     */
    private CommonRequest buildCommonRequest(String phone, String verificationCode) {
        // Builds a POST SendSms request with a fixed API version and a domain taken from
        // configuration.
        CommonRequest request = new CommonRequest();
        request.setMethod(MethodType.POST);
        request.setAction("SendSms");
        request.setVersion("2017-05-25");

        request.putQueryParameter("PhoneNumbers", phone);
        request.putQueryParameter("SignName", smsSignName);
        request.putQueryParameter("TemplateCode", templateCode);
        request.setDomain(smsDomain);
        // TemplateParam is a one-key JSON object; for example, code 042517 becomes
        // {"code":"042517"}.
        JSONObject smsJson = new JSONObject(1);
        smsJson.put("code", verificationCode);
        request.putQueryParameter("TemplateParam", smsJson.toJSONString());
        return request;
    }

    /**
     * nextInt(999999) returns 0 to 999998, and %06d pads with leading zeros, so 42 becomes
     * "000042" and the result is always six digits.
     */
    private static String generateVerificationCode() {
        Random ran = new SecureRandom();
        // 随机生成一个六位验证码
        int num = ran.nextInt(999999);
        return String.format("%06d", num);
    }
}
