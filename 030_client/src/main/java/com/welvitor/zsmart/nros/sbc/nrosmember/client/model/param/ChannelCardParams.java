/*
 * Lombok @Data request bean carrying a single cardNo string.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class ChannelCardParams {
    private String cardNo;
}
