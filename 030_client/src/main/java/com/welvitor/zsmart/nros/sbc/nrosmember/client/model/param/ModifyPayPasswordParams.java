/*
 * Request body that MemberController.modifyPayPassword hands whole to MemberService, with one
 * member's new password.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class ModifyPayPasswordParams {
    private Long memberId;
    private String password;
}
