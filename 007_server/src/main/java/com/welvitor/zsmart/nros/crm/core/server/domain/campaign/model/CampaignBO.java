/*
 * Holds one campaign as a plain data object: sign-up, event, reservation and sharing settings,
 * plus attached reward and feedback beans, with Lombok generating accessors for the instance
 * fields and no logic of its own.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.bean.CampaignFeedbackBean;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.bean.CampaignRewardBean;
import lombok.Data;

import java.io.Serializable;

@Data
public class CampaignBO extends BaseModel implements Serializable {

    private String code;

    private String name;

    private String campaignType;

    private java.util.Date signStartTime;

    private java.util.Date signEndTime;

    private String backImg;

    private String buttonColor;

    private String buttonText;

    private String contactPhone;

    private java.util.Date startTime;

    private java.util.Date endTime;

    private String location;

    private String linkAddress;

    private String richPic;

    private String necessoryInfo;

    private String richDigest;

    private String richDetail;

    private String viewAddress;

    private String wxDescription;

    private String wxPic;

    private String wxTitle;

    private java.util.Date reserveStartTime;

    private java.util.Date reserveEndTime;

    private Integer attendNumControl;

    private String isAuditOpen;

    private String submitTitle;

    private String submitDescription;

    private String isSignInOpen;

    private String campaignState;

    private Integer realAttendNum;

    private String tbUrl;

    private String wxUrl;

    private String isLongTermActivity;

    private String isLongTermReservation;

    private String reservationSelectableWeekdays;

    /**
     * Held as a fastjson JSONArray rather than a typed list, so the compiler does not check the
     * shape of its elements.
     */
    private JSONArray reservationSelectableStores;

    private Integer daysAheadReservation;

    private String appid;

    /**
     * Fixed at 1, so serialized instances stay compatible across builds until this value is
     * changed on purpose.
     */
    private static final long serialVersionUID = 1L;

    private CampaignRewardBean campaignReward;

    private CampaignFeedbackBean campaignFeedback;
}
