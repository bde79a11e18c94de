/*
 * Wraps one privilege card template DTO; Lombok @Data generates its getter, setter, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;

import lombok.Data;

@Data
public class PrivilegeCardInstExtInfoBean {
    private PrivilegeCardDTO privilegeCardTemplate;
}
