/*
 * Member detail DTO with no fields beyond those of BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.member.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class MemberDetailInfoDTO extends BaseModel implements Serializable {
}
