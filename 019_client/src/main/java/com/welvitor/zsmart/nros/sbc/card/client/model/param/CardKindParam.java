package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors. The flags openStoredAccount, allowCharge and fixedValue are
 * held as strings.
 */
@Data
public class CardKindParam extends BaseModel implements Serializable {
    /**
     * 卡种类
     */
    private String cardKindName;
    /**
     * 卡种类代码
     */
    private String cardKindCode;
    /**
     * 备注信息
     */
    private String remark;
    /**
     * 需要开设储值账户
     */
    private String openStoredAccount;
    /**
     * 卡固定面值
     */
    private String fixedValue;
    /**
     * 允许充值
     */
    private String allowCharge;

    /**
     * Fixed at 1 so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
}
