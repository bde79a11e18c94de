/*
 * Records one event trigger for a member as a mutable Lombok @Data bean, keeping the member's
 * name, phone and nickname as copied text beside memberId; the generated equals and hashCode skip
 * BaseModel's fields.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Row of the campaign tables (EventTriggerHistoryDO); fields as the convertors copy them.
 */
@Data
public class EventTriggerHistoryDO extends BaseModel implements Serializable {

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
