/*
 * Records a member's binding to an external account, qualified by channel and bind type, with the
 * external account ID held as a string.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ThirdBindBO extends BaseModel {
    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 绑定类型
     */
    private String bindType;

    /**
     * 第三方账户ID
     */
    private String bindCode;

    public Long getMemberId() {
        return memberId;
    }

    public String getChannel() {
        return channel;
    }

    public String getBindType() {
        return bindType;
    }

    public String getBindCode() {
        return bindCode;
    }

    /**
     * The member ID is a boxed Long, so null is accepted and stored.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    /**
     * Stores the value as given; no format, length or uniqueness check is made on the external ID
     * here.
     */
    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
