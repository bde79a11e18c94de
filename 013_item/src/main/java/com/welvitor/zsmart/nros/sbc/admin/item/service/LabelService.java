/*
 * Declares label and label group operations; each takes or returns DTOs in ResponseMsg, and each
 * search takes a query object.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelGroupDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelQuery;
import java.util.List;

public interface LabelService {

    ResponseMsg<LabelDTO> createLabel(LabelDTO label);

    /**
     * Takes every filter in one LabelQuery instead of loose paging arguments.
     */
    ResponseMsg<List<LabelDTO>> searchLabel(LabelQuery labelQuery);

    ResponseMsg<LabelDTO> updateLabel(LabelDTO label);

    ResponseMsg<LabelDTO> getLabel(Long id);

    /**
     * Returns Boolean where several other admin services return an Integer from delete calls.
     */
    ResponseMsg<Boolean> delLabel(Long labelId);

    ResponseMsg<LabelGroupDTO> createLabelGroup(LabelGroupDTO labelGroup);

    /**
     * Takes and returns a LabelGroupDTO, whose extInfo JSON object travels with it.
     */
    ResponseMsg<LabelGroupDTO> updateLabelGroup(LabelGroupDTO labelGroup);

    /**
     * Returns a list of LabelGroupDTO for the filters in a LabelGroupQuery.
     */
    ResponseMsg<List<LabelGroupDTO>> searchLabelGroup(LabelGroupQuery labelGroupQuery);

    ResponseMsg<LabelGroupDTO> getLabelGroup(Long id);

    /**
     * Deletes a label group by id and, like delLabel, returns a Boolean.
     */
    ResponseMsg<Boolean> delLabelGroup(Long id);
}
