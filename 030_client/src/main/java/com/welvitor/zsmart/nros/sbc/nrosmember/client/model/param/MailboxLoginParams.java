/*
 * Lombok @Data request bean pairing a mailbox with a password string.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class MailboxLoginParams {
    private String mailbox;
    private String password;
}
