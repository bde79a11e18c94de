/*
 * Holds a card instance by cardNo, tying a privilegeCardId to a member id and phone.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardInstDO extends BaseModel {
    private String cardNo;
    private Long memberId;
    private String phone;
    private Long privilegeCardId;
}
