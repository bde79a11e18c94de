/*
 * Lombok data holder for one recharge card row: id, batch and card codes, type, channel, password,
 * Long recharge and gift amounts, expiry date and used flag.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.Date;
import lombok.Data;

@Data
public class RechargeCardInstParams {
    private String batchCode;
    private String cardCode;
    private String cardType;
    private String channel;
    private String description;
    private Date expDate;
    private Long giftAmount;
    private Long id;
    /**
     * This is a boxed Boolean, so null is a third state besides true and false.
     */
    private Boolean isUsed;
    private String password;
    private Long rechargeAmount;
}
