/*
 * Serializable carrier for an invitation campaign on top of the BaseModel columns: schedule dates,
 * sign-up window, reservation rules, display texts and share settings. @Data supplies the
 * accessors, and its equals and hashCode cover only the fields declared here.
 */
package com.welvitor.zsmart.nros.crm.core.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Campaign model (InviteCampaignDTO); fields as the convertors copy them.
 */
@Data
public class InviteCampaignDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * appid is a separate field from the inherited appId, and both exist on this class with their
     * own accessors.
     */
    private String appid;
    private Integer attendNumControl;
    private String backImg;
    private String buttonColor;
    private String buttonText;
    private String campaignState;
    private String campaignType;
    private String contactPhone;
    /**
     * Plain integer count of days; no range is enforced here.
     */
    private Integer daysAheadReservation;
    private Date endTime;
    private String isAuditOpen;
    private String isLongTermActivity;
    private String isLongTermReservation;
    private String isSignInOpen;
    private String linkAddress;
    private String location;
    private String name;
    private String necessoryInfo;
    /**
     * A fastjson JSONArray with no typed element class, so the selectable stores keep whatever
     * JSON structure the caller put in.
     */
    private JSONArray reservationSelectableStores;
    private String reservationSelectableWeekdays;
    private String richDetail;
    private String richDigest;
    private String richPic;
    private Date signEndTime;
    private Date signStartTime;
    private Date startTime;
    private String submitDescription;
    private String submitTitle;
    private String tbUrl;
    private String viewAddress;
    private String wxDescription;
    private String wxPic;
    private String wxTitle;
    private String wxUrl;
}
