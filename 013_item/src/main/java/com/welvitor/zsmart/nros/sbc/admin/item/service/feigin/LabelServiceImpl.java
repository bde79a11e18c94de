/*
 * Provides label and label-group operations by passing each request to the label Feign proxy and
 * returning its ResponseMsg unchanged. Nothing is checked, transformed or cached here, so
 * validation, success flags and errors all come from the remote service.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelGroupDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.LabelService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.LabelFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LabelServiceImpl implements LabelService {

    /**
     * The only dependency, and every method is a one-line call to it with the same arguments.
     */
    @Autowired
    private LabelFeignProxy labelFeignProxy;

    @Override
    public ResponseMsg<LabelDTO> createLabel(LabelDTO label) {
        return labelFeignProxy.createLabel(label);
    }

    @Override
    public ResponseMsg<List<LabelDTO>> searchLabel(LabelQuery labelQuery) {
        return labelFeignProxy.searchLabel(labelQuery);
    }

    @Override
    public ResponseMsg<LabelDTO> updateLabel(LabelDTO label) {
        return labelFeignProxy.updateLabel(label);
    }

    @Override
    public ResponseMsg<LabelDTO> getLabel(Long id) {
        return labelFeignProxy.getLabel(id);
    }

    /**
     * The deletion result arrives as the remote Boolean inside the response, and this layer does
     * not interpret it.
     */
    @Override
    public ResponseMsg<Boolean> delLabel(Long labelId) {
        return labelFeignProxy.delLabel(labelId);
    }

    /**
     * Groups follow the same create, update, search, get and delete pattern as labels, each
     * through its matching proxy method.
     */
    @Override
    public ResponseMsg<LabelGroupDTO> createLabelGroup(LabelGroupDTO labelGroup) {
        return labelFeignProxy.createLabelGroup(labelGroup);
    }

    @Override
    public ResponseMsg<LabelGroupDTO> updateLabelGroup(LabelGroupDTO labelGroup) {
        return labelFeignProxy.updateLabelGroup(labelGroup);
    }

    @Override
    public ResponseMsg<List<LabelGroupDTO>> searchLabelGroup(LabelGroupQuery labelGroupQuery) {
        return labelFeignProxy.searchLabelGroup(labelGroupQuery);
    }

    @Override
    public ResponseMsg<LabelGroupDTO> getLabelGroup(Long id) {
        return labelFeignProxy.getLabelGroup(id);
    }

    @Override
    public ResponseMsg<Boolean> delLabelGroup(Long id) {
        return labelFeignProxy.delLabelGroup(id);
    }
}
