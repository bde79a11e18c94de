/*
 * Serializable bean that pairs a fastjson array of ticket entries with their expiry date; Lombok
 * @Data supplies every accessor.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PosCounterTicketDTO extends BaseModel implements Serializable {
    private JSONArray ticketInfos;
    private Date ticketExpiringDate;
    private static final long serialVersionUID = 1L;

}
