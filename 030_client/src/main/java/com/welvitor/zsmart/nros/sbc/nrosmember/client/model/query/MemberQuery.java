/*
 * Filter that MemberController.queryMemberList passes to MemberService for a paged member list. It
 * filters by an id list and a name, plus the inherited BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQuery extends BaseQuery {
    private List<Long> ids;
    private String name;
}
