/*
 * Declares the appraisal operations of the admin layer. save, like and reply each take a DTO and
 * return a DTO or a count in ResponseMsg, while the three searches return lists. Implementations
 * are not shown here.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalLikeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalReplyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StoreNameDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StoreIdQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface AppraisalService {

    ResponseMsg<AppraisalDTO> save(AppraisalDTO appraisalDTO);

    /**
     * Returns the stored like as an AppraisalLikeDTO.
     */
    ResponseMsg<AppraisalLikeDTO> giveAppraisalLike(AppraisalLikeDTO appraisalLikeDTO);

    /**
     * Takes the same AppraisalLikeDTO type as giveAppraisalLike but returns an Integer instead of
     * the DTO.
     */
    ResponseMsg<Integer> cancelAppraisalLike(AppraisalLikeDTO appraisalLikeDTO);

    ResponseMsg<AppraisalReplyDTO> giveAppraisalReply(AppraisalReplyDTO appraisalReplyDTO);

    /**
     * Takes a keyword with primitive int paging, so callers must always pass both numbers; no null
     * is possible.
     */
    ResponseMsg<List<AppraisalDTO>> searchAll(String keyWord, int pageIndex, int pageSize);

    /**
     * Takes every filter in one AppraisalQuery object instead of loose arguments.
     */
    ResponseMsg<List<AppraisalDTO>> searchByQuery(AppraisalQuery appraisalQuery);

    /**
     * Lists the replies matching an AppraisalReplyQuery; replies are added through
     * giveAppraisalReply.
     */
    ResponseMsg<List<AppraisalReplyDTO>> searchReply(AppraisalReplyQuery appraisalReplyQuery);
}
