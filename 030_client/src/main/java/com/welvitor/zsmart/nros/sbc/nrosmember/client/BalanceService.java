/*
 * Declares the balance API in three groups: recharge-rule maintenance and lookup, account
 * movements (open, recharge, revoke, consume, refund, recharge-card use), and queries of balances
 * and balance records. Paged queries return PageHelper PageInfo objects, which hold the page's
 * rows together with paging totals. The other queries return plain lists or single DTOs. The
 * movement methods share their signatures with BalanceLockService.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRevokeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;

import java.util.List;

public interface BalanceService {

    void save(RechargeRuleParams paramsList);

    void modify(RechargeRuleParams paramsList);

    PageInfo<RechargeRuleDTO> findRuleForPage(RechargeRuleQuery query);

    RechargeRuleDTO findRuleDetail(Long id);

    void openAccount(Long memberId, String memberCode, String currency);

    Long simpleRecharge(BalanceSimpleRechargeParams params);

    Long recharge(BalanceParams params);

    Long revokeRecharge(BalanceRevokeParams params);

    Long consume(BalanceParams params);

    Long refund(BalanceRefundParams paramList);

    BalanceResultDTO refundToZero(BalanceRefundParams params);

    /**
     * findMemberBalance has three overloads. Given only a member id or a member id with a currency
     * list, it returns a MemberBalanceDTO; given a single currency, it returns one BalanceDTO.
     */
    MemberBalanceDTO findMemberBalance(Long memberId);

    BalanceDTO findMemberBalance(Long memberId,String currency);

    MemberBalanceDTO findMemberBalance(Long memberId, List<String> currencyList);

    PageInfo<BalanceRecordDTO> findBalanceRecordForPage(BalanceRecordQuery query);

    List<BalanceRecordDTO> findBalanceRecordByMemberId(Long memberId);

    List<BalanceRecordDTO> findBalanceRecordByParams(BalanceRecordQuery query);

    /**
     * findBalanceRecordByParams takes the same query type and returns a full list, whereas this
     * method returns a PageInfo page.
     */
    PageInfo<BalanceRecordDTO> findBalanceRecordByTypes(BalanceRecordQuery query);

    void useRechargeCardOfCardPassword(UseRechargeCardParams params);

    void useRechargeCardOfPassword(UseRechargeCardParams params);

    /**
     * Takes a recharge amount as a Long and returns the single RechargeRuleDTO matched to it.
     */
    RechargeRuleDTO matchingRuleByRechargeAmount(Long amount);

}
