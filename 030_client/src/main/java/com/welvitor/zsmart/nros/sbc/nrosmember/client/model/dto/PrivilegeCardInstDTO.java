package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardInstDTO extends BaseModel {
    private String cardNo;
    private Long memberId;
    private String phone;
    /**
     * The card is referenced by id; cardNo is a separate text field.
     */
    private Long privilegeCardId;
}
