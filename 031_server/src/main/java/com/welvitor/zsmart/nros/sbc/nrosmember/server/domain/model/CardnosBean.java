/*
 * Links one card number to a member and a channel; Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class CardnosBean extends BaseModel {
    private String cardNo;
    private String channel;
    private Long memberId;
}
