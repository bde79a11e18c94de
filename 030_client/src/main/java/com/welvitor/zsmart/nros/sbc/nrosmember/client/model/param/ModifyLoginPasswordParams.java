/*
 * Request body that MemberController.modifyLoginPassword passes whole, holding a member id with
 * the old and new passwords.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class ModifyLoginPasswordParams {
    private Long memberId;
    private String newPassword;
    private String oldPassword;
}
