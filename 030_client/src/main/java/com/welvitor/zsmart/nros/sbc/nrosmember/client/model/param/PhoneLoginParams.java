/*
 * Phone and password that MemberController.phonePasswordLogin unpacks into
 * MemberService.phonePasswordLogin.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PhoneLoginParams {
    private String phone;
    private String password;
}
