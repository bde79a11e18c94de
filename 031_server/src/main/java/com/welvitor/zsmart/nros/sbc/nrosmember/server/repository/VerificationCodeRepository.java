/*
 * Stores verification codes sent to phone numbers, looks up the code for a phone, and updates an
 * existing code record by its id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.VerificationCodeDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.VerificationCodeConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.VerificationCodeDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.VerificationCodeDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.VerificationCodeMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.VerificationCodeBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class VerificationCodeRepository implements BaseRepository {

    @Autowired
    VerificationCodeDOMapper verificationCodeDOMapper;
    @Autowired
    VerificationCodeMapper verificationCodeMapper;


    public void insertSelective(String phone, String verificationCode, Date sendTime) {
        VerificationCodeDO record = new VerificationCodeDO();
        // Each call creates a new row with a fresh snowflake id, so sending again to the same
        // phone adds a record instead of overwriting the earlier one.
        record.setId(SnowflakeIdWorker.generateId());
        record.setPhone(phone);
        record.setVerificationCode(verificationCode);
        record.setSendTime(sendTime);
        verificationCodeDOMapper.insertSelective(record);
    }


    public VerificationCodeDTO selectByPhone(String phone) {
        // Returns a single record for the phone; when several exist, the mapper's query decides
        // which one comes back.
        VerificationCodeDO record = verificationCodeMapper.selectByPhone(phone);
        return VerificationCodeConvertor.INSTANCE.doToDTO(record);
    }


    public void updateVerificationCode(VerificationCodeBO bo) {
        // The BO must carry the row id; the selective update writes only its non-null fields and
        // leaves the rest as stored.
        VerificationCodeDO record = VerificationCodeConvertor.INSTANCE.boToDO(bo);
        verificationCodeDOMapper.updateByPrimaryKeySelective(record);
    }
}
