/*
 * Binds a bindCode of a given bindType and channel to a member through memberId.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class ThirdBindDO extends BaseModel {
    private String bindCode;
    private String bindType;
    private String channel;
    private Long memberId;
}
