/*
 * Spring component that stores received message records by passing each MqReceiveRecordBO directly
 * to MqReceiveRecordRepository.save, with no checks or changes of its own.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MqReceiveRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.MqReceiveRecordRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MqReceiveRecordDomain {

    @Autowired
    private MqReceiveRecordRepository mqReceiveRecordRepository;

    public void save(MqReceiveRecordBO bo) {
        mqReceiveRecordRepository.save(bo);
    }

}
