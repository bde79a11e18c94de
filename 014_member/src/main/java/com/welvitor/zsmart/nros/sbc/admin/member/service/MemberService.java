/*
 * Declares admin operations on members: paged listing and detail lookup as MemberDetailVO, profile
 * changes, area lookup by parent, a lookup by several keys, and login password reset or change.
 * Results come wrapped in ResponseMsg. The list and detail methods return admin VOs, while get
 * returns the member client's MemberDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.common.model.param.PageParam;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.AreaDTO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.MemberDetailVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.annotation.PostConstruct;
import org.springframework.util.CollectionUtils;

public interface MemberService {

    ResponseMsg<List<MemberDetailVO>> queryMemberList(MemberQuery query);

    ResponseMsg<MemberDetailVO> getDetailById(Long memberId);

    /**
     * The payload on success is a Long, not a member object.
     */
    ResponseMsg<Long> modify(MemberModifyParams params);

    /**
     * Returns the areas under the given parent id as admin AreaDTOs.
     */
    ResponseMsg<List<AreaDTO>> queryAreaList(Long parentId);

    /**
     * Takes phone, member id, identity and mailbox together in one signature. It returns the
     * client's MemberDTO rather than the admin detail view.
     */
    ResponseMsg<MemberDTO> get(String phone, Long memberId, String identity, String mailbox);

    /**
     * Reset and modify each take their own param type and return an untyped ResponseMsg.
     */
    ResponseMsg resetLoginPassword(ResetLoginPasswordParams param);

    ResponseMsg modifyLoginPassword(ModifyLoginPasswordParams param);
}
