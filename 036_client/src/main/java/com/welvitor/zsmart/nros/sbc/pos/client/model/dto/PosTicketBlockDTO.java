/*
 * Carries a ticket block's name and its label name, object and group; Lombok generates its
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PosTicketBlockDTO extends BaseModel {
    private String name;
    private String labelName;
    private String labelObject;
    private String labelGroup;
}
