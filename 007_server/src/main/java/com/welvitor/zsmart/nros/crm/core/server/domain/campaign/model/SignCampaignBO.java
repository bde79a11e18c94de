/*
 * Holds one sign-up campaign's settings as a plain data object: time windows for sign-up, the
 * event and reservations, display and sharing text, and reservation rules. It carries state only,
 * with no behaviour of its own.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.crm.core.client.model.param.CampaignReserveTimeParam;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; by default equals and hashCode
 * compare only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class SignCampaignBO extends BaseModel implements Serializable {
    private String code;

    private String name;

    private String campaignType;

    private Date signStartTime;

    private Date signEndTime;

    private String backImg;

    private String buttonColor;

    private String buttonText;

    private String contactPhone;

    private Date startTime;

    private Date endTime;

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

    private Date reserveStartTime;

    private Date reserveEndTime;

    private Integer attendNumControl;

    /**
     * This flag is held as a String rather than a boolean, like the other is-prefixed fields, and
     * this class does not fix its accepted values.
     */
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
     * A raw fastjson array, so the shape of each element is not checked here.
     */
    private JSONArray reservationSelectableStores;

    private Integer daysAheadReservation;

    private String appid;

    /**
     * This field has no private modifier, so it is package-visible; Lombok still generates its
     * getter and setter.
     */
    List<CampaignReserveTimeParam> campaignReserveTimeParamList;

    private static final long serialVersionUID = 1L;
}
