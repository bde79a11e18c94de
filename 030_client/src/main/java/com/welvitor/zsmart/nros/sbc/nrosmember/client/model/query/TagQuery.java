/*
 * BaseQuery subclass that filters tags by memberId, tagId and tagType; its equals and hashCode
 * also cover the inherited BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TagQuery extends BaseQuery {
    private Long memberId;
    private Long tagId;
    private String tagType;
}
