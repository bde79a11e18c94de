/*
 * Holds one recharge card under a batchCode and cardCode, with recharge and gift amounts as Long,
 * an expDate, a description, an isUsed String flag and a password field.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class RechargeCardInstDO extends BaseModel {
    private String batchCode;
    private String cardCode;
    private String cardType;
    private String channel;
    private String description;
    private Date expDate;
    private Long giftAmount;
    private String isUsed;
    private String password;
    private Long rechargeAmount;
}
