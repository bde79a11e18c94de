/*
 * Attaches a tag, by tagId and tagType, to a member through memberId.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class TagDO extends BaseModel {
    private Long memberId;
    private Long tagId;
    private String tagType;
}
