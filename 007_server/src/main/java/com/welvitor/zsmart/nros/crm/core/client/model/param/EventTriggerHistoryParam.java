/*
 * Request carrier for event trigger history over the BaseModel columns, with the same fields as
 * EventTriggerHistoryDTO plus eventCode.
 */
package com.welvitor.zsmart.nros.crm.core.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (EventTriggerHistoryParam); fields as the convertors copy them.
 */
@Data
public class EventTriggerHistoryParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eventCode;
    private String identifyCode;
    private Long identifyId;
    private String isProcessFinished;
    private Long marketingId;
    private Long memberId;
    private String memberName;
    private String memberPhone;
    private String wxNickname;
}
