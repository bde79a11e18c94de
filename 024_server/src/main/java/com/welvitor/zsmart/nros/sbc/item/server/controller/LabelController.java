/*
 * Exposes label and label-group operations as a Spring REST controller whose methods implement
 * LabelInterface, so the request mappings come from that interface. Each method passes its
 * argument unchanged to the injected LabelService and wraps the result as a success message. The
 * two searches go through PageResponses, so their replies also carry the total row count. No
 * method here builds a failure reply, so any exception thrown by the service is not caught in this
 * controller.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.LabelInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelQuery;
import com.welvitor.zsmart.nros.sbc.item.server.service.LabelService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Labels and label groups: the /label API of LabelInterface over LabelService.
 */
@RestController
public class LabelController implements LabelInterface {
    /**
     * Injected by Spring and shared by all requests; it is the controller's only state.
     */
    @Autowired
    private LabelService labelService;

    @Override
    public ResponseMsg<Label> createLabel(Label label) {
        return ResponseMsg.buildSuccess(labelService.createLabel(label));
    }

    @Override
    public ResponseMsg<List<Label>> searchLabel(LabelQuery query) {
        // The service returns a PageInfo, so a page of 10 labels out of 42 matches answers with
        // those 10 labels as data and 42 as total.
        return PageResponses.of(labelService.searchLabel(query));
    }

    @Override
    public ResponseMsg<Label> updateLabel(Label label) {
        return ResponseMsg.buildSuccess(labelService.updateLabel(label));
    }

    @Override
    public ResponseMsg<Label> getLabel(Long id) {
        return ResponseMsg.buildSuccess(labelService.getLabel(id));
    }

    @Override
    public ResponseMsg<Boolean> delLabel(Long id) {
        return ResponseMsg.buildSuccess(labelService.deleteLabel(id));
    }

    @Override
    public ResponseMsg<LabelGroup> createLabelGroup(LabelGroup labelGroup) {
        return ResponseMsg.buildSuccess(labelService.createLabelGroup(labelGroup));
    }

    @Override
    public ResponseMsg<LabelGroup> updateLabelGroup(LabelGroup labelGroup) {
        return ResponseMsg.buildSuccess(labelService.updateLabelGroup(labelGroup));
    }

    @Override
    public ResponseMsg<List<LabelGroup>> searchLabelGroup(LabelGroupQuery query) {
        // Paged in the same way as searchLabel, so the total counts matching groups over all
        // pages, not only the rows of this page.
        return PageResponses.of(labelService.searchLabelGroup(query));
    }

    @Override
    public ResponseMsg<LabelGroup> getLabelGroup(Long id) {
        return ResponseMsg.buildSuccess(labelService.getLabelGroup(id));
    }

    @Override
    public ResponseMsg<Boolean> delLabelGroup(Long id) {
        return ResponseMsg.buildSuccess(labelService.delLabelGroup(id));
    }
}
