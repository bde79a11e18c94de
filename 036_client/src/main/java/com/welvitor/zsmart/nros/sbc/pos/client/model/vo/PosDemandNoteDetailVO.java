/*
 * Detail DTO extended with one extra Integer actionType field; Lombok @Data generates its
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosDemandNoteDetailDTO;

import lombok.Data;

@Data
public class PosDemandNoteDetailVO extends PosDemandNoteDetailDTO {
    private Integer actionType;
}
