/*
 * Keeps one SMS-style verification code per phone and checks it. save stores a new code with the
 * current send time, and modify replaces the code, resets the send time and re-enables the record.
 * checkVerificationCode loads the record by phone, requires it to be enabled, matches the code,
 * checks a 60-second window and then disables the record so it works only once. The private
 * overload does only the matching and timing, and it relies on the public method having checked
 * the inputs first.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.VerificationCodeDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.VerificationCodeBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.VerificationCodeRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 系统验证码实体
 * @ClassName VerificationCodeDomain
 */
@Component
public class VerificationCodeDomain implements BaseDomain {

    @Autowired
    private VerificationCodeRepository verificationCodeRepository;

    /**
     * 保存验证码信息
     */
    public void save(String phone, String verificationCode) {
        verificationCodeRepository.insertSelective(phone, verificationCode, DateUtil.getNow());
    }

    /**
     * 根据手机号查询验证码
     */
    public VerificationCodeDTO selectByPhone(String phone) {
        return verificationCodeRepository.selectByPhone(phone);
    }

    /**
     * 更新现有验证码记录
     */
    public void modify(Long id, String verificationCode) {
        VerificationCodeBO bo = new VerificationCodeBO();
        bo.setId(id);
        bo.setVerificationCode(verificationCode);
        bo.setSendTime(DateUtil.getNow());
        // Resetting the status to enabled makes a record that was used earlier valid again with
        // the new code.
        bo.setStatus(NrosStatusEnum.ENABLE.getStatus());

        verificationCodeRepository.updateVerificationCode(bo);
    }

    /**
     * 校验手机验证码
     * 输入验证码与服务器保持验证码匹配
     * 验证码有效期验证
     * 验证成功后验证码更新无效
     */
    public void checkVerificationCode(String phone, String verificationCode) {
        NrosPreconditions.hasText(phone, "NROS-SBC-MEMBER-0024");
        NrosPreconditions.hasText(verificationCode, "NROS-SBC-MEMBER-0010");

        VerificationCodeDTO dto = verificationCodeRepository.selectByPhone(phone);

        NrosPreconditions.notNull(dto, "NROS-SBC-MEMBER-0023");
        // A missing record and an already-used record both give error 0023, so the caller cannot
        // tell them apart.
        NrosPreconditions.isTrue(NrosStatusEnum.ENABLE.getStatus().equals(dto.getStatus()),
            "NROS-SBC-MEMBER-0023");

        // The timeout is given in milliseconds, so 60000 means the code is valid for 60 seconds
        // after it is sent.
        checkVerificationCode(verificationCode, dto.getVerificationCode(), dto.getSendTime(), 60000);

        // Only the status is set here, so after a successful check the same code is rejected if
        // sent again.
        VerificationCodeBO bo = new VerificationCodeBO();
        bo.setId(dto.getId());
        bo.setStatus(NrosStatusEnum.DISABLE.getStatus());

        verificationCodeRepository.updateVerificationCode(bo);
    }

    /**
     * 内部服务，验证码校验
     *
     * @param inputCode  输入验证码
     * @param localCode  服务器保持验证码
     * @param sendTime   发送时间
     * @param timeout    有效期（毫秒）
     */
    private void checkVerificationCode(String inputCode, String localCode, Date sendTime, int timeout) {
        // The match is exact and case-sensitive; inputCode cannot be null here because the public
        // method checked it with hasText.
        NrosPreconditions.isTrue(inputCode.equals(localCode), "NROS-SBC-MEMBER-0010");

        // A record with no send time skips the expiry check, so its code never times out.
        if(sendTime == null) {
            return;
        }

        // For example, a code sent 45000 ms ago passes, one sent 61000 ms ago fails with 0023, and
        // exactly 60000 ms still passes because the test is <=.
        long timeDiff = System.currentTimeMillis() - sendTime.getTime();
        NrosPreconditions.isTrue(timeDiff <= timeout, "NROS-SBC-MEMBER-0023");
    }
}
