/*
 * Declares the admin operations on recharge rules and member balances: saving and changing rules,
 * paging and fetching them, reading one member's balance and paging balance records. Every result
 * comes in a ResponseMsg envelope. Only the record query takes an admin-side query type and yields
 * admin VOs. The other methods use the member client's params and DTOs.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.AdminBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.BalanceRecordVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public interface BalanceService {

    /**
     * save and modify take the same RechargeRuleParams type and return an untyped ResponseMsg.
     */
    ResponseMsg save(RechargeRuleParams param);

    ResponseMsg modify(RechargeRuleParams param);

    ResponseMsg<List<RechargeRuleDTO>> findRuleForPage(RechargeRuleQuery query);

    /**
     * The rule is chosen by a Long named cashCardId.
     */
    ResponseMsg<RechargeRuleDTO> findRuleDetail(Long cashCardId);

    ResponseMsg<MemberBalanceDTO> findMemberBalance(Long memberId);

    /**
     * Takes AdminBalanceRecordQuery rather than the client's BalanceRecordQuery. It returns
     * BalanceRecordVO rather than BalanceRecordDTO.
     */
    ResponseMsg<List<BalanceRecordVO>> findBalanceRecordForPage(AdminBalanceRecordQuery query);
}
