/*
 * Contract for appraisals: creating them, searching them, replying to them, and giving or
 * cancelling likes.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;
import java.util.List;

public interface AppraisalService {

    Appraisal createAppraisal(Appraisal appraisal);

    /**
     * Returns the domain entity AppraisalE in a PageHelper PageInfo, while the keyword search
     * below returns client models.
     */
    PageInfo<AppraisalE> searchAppraisals(AppraisalQuery appraisalQuery);

    /**
     * Page number and size are plain ints and the result is a bare list, so no total count comes
     * back.
     */
    List<Appraisal> searchAppraisalPage(String keyWord, int pageNum, int pageSize);

    AppraisalReply giveAppraisalReply(AppraisalReply appraisalReply);

    AppraisalLike giveAppraisalLike(AppraisalLike appraisalLike);

    /**
     * Returns an int instead of the like model.
     */
    int cancelAppraisalLike(AppraisalLike appraisalLike);

    PageInfo<AppraisalReply> searchReply(AppraisalReplyQuery appraisalReplyQuery);

    /**
     * Takes a single id yet returns a list.
     */
    List<Appraisal> searchAppraisal(Long id);
}
