/*
 * Declares the admin operations on privilege cards: creating and modifying card definitions,
 * listing and fetching cards, listing activation, return and general records, and paging card
 * instances. Every method returns an untyped ResponseMsg. The three record lookups share one query
 * type, PrivilegeCardRecordQuery, so they differ only by which method is called.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeCardCouponDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeCardDetailVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PrivilegeCardRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections.CollectionUtils;

public interface PrivilegeCardService {

    ResponseMsg save(PrivilegeCardSaveParams param);

    ResponseMsg modifyCard(PrivilegeCardModifyParams param);

    ResponseMsg findPrivilegeCardList(PrivilegeCardQuery query);

    /**
     * Fetches one card by its Long id.
     */
    ResponseMsg findPrivilegeCardDetail(Long privilegeCardId);

    /**
     * This method, findReturnRecordList and findRecordList all accept the same query object, so
     * the caller picks the record kind by the method it calls.
     */
    ResponseMsg findActiveRecordList(PrivilegeCardRecordQuery query);

    ResponseMsg findReturnRecordList(PrivilegeCardRecordQuery query);

    ResponseMsg findRecordList(PrivilegeCardRecordQuery query);

    /**
     * Pages card instances with their own query type, PrivilegeCardInstQuery, separate from the
     * card and record queries.
     */
    ResponseMsg findInstListForPage(PrivilegeCardInstQuery query);
}
