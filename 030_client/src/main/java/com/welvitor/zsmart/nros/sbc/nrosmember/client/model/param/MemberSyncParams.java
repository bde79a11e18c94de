/*
 * Lombok data holder that MemberController.memberSync passes whole to MemberService.memberSync. It
 * carries profile, contact, login, identity-image and region fields and a list of channel card
 * entries.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;
import java.util.Date;
import lombok.Data;

@Data
public class MemberSyncParams {
    private Date birthday;
    private String channel;
    /**
     * This list is not initialised here, so it stays null unless a caller sets it.
     */
    private List<ChannelCardParams> channelCardList;
    private String city;
    private String county;
    private String gender;
    private String headUrl;
    private String identity;
    private String identityBackUrl;
    private String identityFrontUrl;
    private String loginPwd;
    private String mailbox;
    private Long memberId;
    private String name;
    private String phone;
    private String province;
    private String qq;
}
