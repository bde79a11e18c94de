/*
 * Associates a member with a tag by ID and type, and can carry the tag's configuration.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TagDTO extends BaseModel{
    /**会员ID**/
    private Long memberId;
    /**关联成员编码**/
    private Long tagId;
    /**关联成员类型 例如 车牌 TAG车牌**/
    private String tagType;
    /**
     * Included in equals and hashCode.
     */
    private TagConfigDTO tagConfigDTO;

}
