/*
 * Holds a card kind's name, code and remark, plus three String flags for stored-value account,
 * fixed face value and recharge. Because the flags are not booleans, this class places no limit on
 * their values.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * 卡种信息
 */
@Data
public class CardKindDTO extends BaseModel implements Serializable {
    /**
     * 卡种名称
     */
    private String cardKindName;

    /**
     * 卡种编码
     */
    private String cardKindCode;

    /**
     * 描述
     */
    private String remark;

    /**
     * 是否开户储值账户
     */
    private String openStoredAccount;

    /**
     * 是否启用固定面值
     */
    private String fixedValue;

    /**
     * 是否允许充值
     */
    private String allowCharge;

    /**
     * Fixed at 1L so adding fields keeps serialized instances compatible.
     */
    private static final long serialVersionUID = 1L;
}
