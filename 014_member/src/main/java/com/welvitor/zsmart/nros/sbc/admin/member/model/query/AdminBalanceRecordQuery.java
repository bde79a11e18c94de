package com.welvitor.zsmart.nros.sbc.admin.member.model.query;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Balance record search of the admin page: the member may be named by phone instead of id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdminBalanceRecordQuery extends BalanceRecordQuery {
    /**
     * Compared in equals and hashCode together with the inherited BalanceRecordQuery fields.
     */
    private String phone;
}
