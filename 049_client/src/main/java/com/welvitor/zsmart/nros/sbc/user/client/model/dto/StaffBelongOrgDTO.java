/*
 * Extends OrgDTO with a staffId; Lombok's generated equals and hashCode compare only staffId, not
 * inherited fields.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import lombok.Data;

@Data
public class StaffBelongOrgDTO extends OrgDTO{

    private Long staffId;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
