package com.welvitor.zsmart.nros.crm.core.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (EventTraceParam); fields as the convertors copy them.
 */
@Data
public class EventTraceParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Same fields as EventTraceListDTO. Equality ignores the inherited BaseModel fields.
     */
    private String content;
    private Long eventId;
    private String lang;
    private Long memberId;
}
