package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class CardNosDTO extends BaseModel {
    /**
     * Pairs one cardNo with a channel and a member; ChannelCardParams carries only cardNo.
     */
    private String cardNo;
    private String channel;
    private Long memberId;
}
