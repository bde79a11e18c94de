/*
 * Declares a member detail lookup by id and a parameterless list returned as a map from Integer
 * keys to String values.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;

import java.util.Map;

/**
 * MemberClientService
 */
public interface MemberClientService {
    ResponseMsg<MemberDTO> getDetailById(Long id);
    public Map<Integer, String> list();
}
