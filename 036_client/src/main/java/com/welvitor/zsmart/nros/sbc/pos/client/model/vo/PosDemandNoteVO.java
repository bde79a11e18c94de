/*
 * Demand-note DTO extended with its detail rows grouped into PosDemandNoteDetailListVO entries.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosDemandNoteDTO;

import java.util.List;

import lombok.Data;

@Data
public class PosDemandNoteVO extends PosDemandNoteDTO {
    private List<PosDemandNoteDetailListVO> groupDetails;
}
