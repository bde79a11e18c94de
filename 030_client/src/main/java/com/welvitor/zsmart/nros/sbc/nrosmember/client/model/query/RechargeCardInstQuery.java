/*
 * BaseQuery subclass mirroring RechargeCardInstParams without its id. Cards can be filtered by
 * batch, code, type, channel, amounts, expiry, used flag or password, and callSuper = true brings
 * the inherited fields into equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import java.util.Date;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RechargeCardInstQuery extends BaseQuery {
    private String batchCode;
    private String cardCode;
    private String cardType;
    private String channel;
    private String description;
    private Date expDate;
    private Long giftAmount;
    private Boolean isUsed;
    private String password;
    private Long rechargeAmount;
}
