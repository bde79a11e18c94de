package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Row of the campaign tables (EventTraceDO); fields as the convertors copy them.
 */
@Data
public class EventTraceDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Same names and types as EventTraceBO's four fields; keep the two classes in step.
     */
    private String content;
    private Long eventId;
    private String lang;
    private Long memberId;
}
