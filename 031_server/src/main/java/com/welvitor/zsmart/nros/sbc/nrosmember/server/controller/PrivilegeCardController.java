/*
 * Serves privilege-card endpoints under /member/privilege-card by implementing PrivilegeCardRest
 * and handing every call to the single injected PrivilegeCardService. Writes such as save,
 * modifyCard and refund answer with an empty success envelope, while buy answers with the String
 * the service returns. Lookups place the service result in the envelope's data. The three paged
 * finders run their PageInfo through PageResponse.of, which fills total, pageIndex, pageSize and
 * pages. findInstList and findPrivilegeCardBatch return a plain list with no paging figures.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeCardService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ReturnCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeCardRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member/privilege-card")
public class PrivilegeCardController implements PrivilegeCardRest {

    @Autowired
    private PrivilegeCardService privilegeCardService;

    @Override
    public ResponseMsg save(PrivilegeCardSaveParams params) {
        privilegeCardService.save(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg modifyCard(PrivilegeCardModifyParams params) {
        privilegeCardService.modifyCard(params);
        return ResponseMsg.buildSuccess();
    }

    /**
     * The query object carries the page request; PageResponse.of then lifts the page's list into
     * data and its counts into the envelope, so clients read paging from the envelope rather than
     * from the data.
     */
    @Override
    public ResponseMsg<List<PrivilegeCardDTO>> findPrivilegeCardForPage(PrivilegeCardQuery query) {
        return PageResponse.of(privilegeCardService.findPrivilegeCardForPage(query));
    }

    @Override
    public ResponseMsg<PrivilegeCardDTO> findPrivilegeCardById(Long privilegeCardId) {
        return ResponseMsg.buildSuccess(privilegeCardService.findPrivilegeCardById(privilegeCardId));
    }

    @Override
    public ResponseMsg<List<PrivilegeCardRecordDTO>> findRecordForPage(PrivilegeCardRecordQuery query) {
        return PageResponse.of(privilegeCardService.findRecordForPage(query));
    }

    @Override
    public ResponseMsg<List<PrivilegeCardInstDTO>> findInstForPage(PrivilegeCardInstQuery query) {
        return PageResponse.of(privilegeCardService.findInstForPage(query));
    }

    /**
     * Returns the member's instances in one unpaged list, so this method fills none of the
     * envelope's paging fields.
     */
    @Override
    public ResponseMsg<List<PrivilegeCardInstDTO>> findInstList(Long memberId) {
        return ResponseMsg.buildSuccess(privilegeCardService.findInstList(memberId));
    }

    /**
     * The id list goes to the service unchanged; this method does no de-duplication and no empty
     * check.
     */
    @Override
    public ResponseMsg<List<PrivilegeCardDTO>> findPrivilegeCardBatch(List<Long> privilegeCardIdList) {
        return ResponseMsg.buildSuccess(privilegeCardService.findPrivilegeCardBatch(privilegeCardIdList));
    }

    @Override
    public ResponseMsg refund(ReturnCardParams returnCardParams) {
        privilegeCardService.refund(returnCardParams);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Unlike the other writes, buy passes the service's String result back as data.
     */
    @Override
    public ResponseMsg<String> buy(PrivilegeCardInstSaveParams params) {
        return ResponseMsg.buildSuccess(privilegeCardService.buy(params));
    }

    @Override
    public ResponseMsg<List<PrivilegeCardCouponDTO>> findCoupon(Long privilegeCardId) {
        return ResponseMsg.buildSuccess(privilegeCardService.findCoupon(privilegeCardId));
    }
}
