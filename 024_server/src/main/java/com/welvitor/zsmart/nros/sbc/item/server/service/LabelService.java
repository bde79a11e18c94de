/*
 * Contract for labels and label groups: create, update, get, delete, and paged search driven by a
 * query object, with results in PageHelper PageInfo.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelQuery;

public interface LabelService {

    Label createLabel(Label label);

    PageInfo<Label> searchLabel(LabelQuery labelQuery);

    Label updateLabel(Label label);

    Label getLabel(Long id);

    /**
     * Deletion reports its outcome as a Boolean, for labels and label groups alike.
     */
    Boolean deleteLabel(Long id);

    LabelGroup createLabelGroup(LabelGroup labelGroup);

    LabelGroup updateLabelGroup(LabelGroup labelGroup);

    PageInfo<LabelGroup> searchLabelGroup(LabelGroupQuery labelGroupQuery);

    LabelGroup getLabelGroup(Long id);

    Boolean delLabelGroup(Long id);
}
