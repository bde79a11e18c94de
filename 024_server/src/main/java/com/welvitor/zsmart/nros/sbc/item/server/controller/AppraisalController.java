/*
 * Exposes the appraisal endpoints of AppraisalInterface by passing each request to
 * AppraisalService and wrapping the result in a success ResponseMsg. The searches answer in
 * different shapes. The keyword search returns the service's list as is. The query search converts
 * entities to client models and sets the total. The reply search builds its answer through
 * PageResponses.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.api.AppraisalInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.AppraisalConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;
import com.welvitor.zsmart.nros.sbc.item.server.service.AppraisalService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Appraisals, likes and replies: the /appraisal API of AppraisalInterface over AppraisalService.
 */
@RestController
public class AppraisalController implements AppraisalInterface {
    /**
     * Every endpoint delegates to this injected field, so the controller holds no state of its
     * own.
     */
    @Autowired
    private AppraisalService appraisalService;

    @Override
    public ResponseMsg<Appraisal> createAppraisal(Appraisal appraisal) {
        return ResponseMsg.buildSuccess(appraisalService.createAppraisal(appraisal));
    }

    @Override
    public ResponseMsg<List<Appraisal>> searchAppraisals(String keyword, int pageNum, int pageSize) {
        return ResponseMsg.buildSuccess(appraisalService.searchAppraisalPage(keyword, pageNum, pageSize));
    }

    @Override
    public ResponseMsg<AppraisalLike> giveAppraisalLike(AppraisalLike appraisalLike) {
        return ResponseMsg.buildSuccess(appraisalService.giveAppraisalLike(appraisalLike));
    }

    @Override
    public ResponseMsg<Integer> cancelAppraisalLike(AppraisalLike appraisalLike) {
        // The integer is whatever the service reports for the cancel.
        return ResponseMsg.buildSuccess(appraisalService.cancelAppraisalLike(appraisalLike));
    }

    @Override
    public ResponseMsg<AppraisalReply> giveAppraisalReply(AppraisalReply appraisalReply) {
        return ResponseMsg.buildSuccess(appraisalService.giveAppraisalReply(appraisalReply));
    }

    @Override
    public ResponseMsg<List<Appraisal>> searchAppraisalsByQuery(AppraisalQuery query) {
        PageInfo<AppraisalE> page = appraisalService.searchAppraisals(query);
        // Only the current page's entities are converted, while the total set below covers all
        // matches: 45 matches at 10 per page give 10 items and a total of 45.
        ResponseMsg<List<Appraisal>> msg = ResponseMsg.buildSuccess(AppraisalConvertor.INSTANCE.entityListToCo(page.getList()));
        msg.setTotal(page.getTotal());
        return msg;
    }

    @Override
    public ResponseMsg<List<AppraisalReply>> searchReply(AppraisalReplyQuery query) {
        // PageResponses wraps the service's page into the response.
        return PageResponses.of(appraisalService.searchReply(query));
    }

    @Override
    public ResponseMsg<List<Appraisal>> searchAppraisal(Long id) {
        // A single id is given, yet the answer is a list, as the service returns it.
        return ResponseMsg.buildSuccess(appraisalService.searchAppraisal(id));
    }
}
