/*
 * Spring service for member balance accounts: it covers recharge rules, opening accounts,
 * recharge, revoke, consume, refund and clear, balance and ledger queries, and redeeming recharge
 * cards. Every write path runs inside one transaction that rolls back on any exception. The
 * balance is changed first through BalanceDomain, which returns a BalanceResultDTO with the normal
 * and gift deltas. saveRecord then writes a ledger row from those deltas, and last of all
 * traceService is called with the new record ID, so the ledger row must be saved before the trace.
 * Card redemption checks the card, replays the same recharge, record and trace sequence, and then
 * marks the card used.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.BalanceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.BalanceRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RechargeCardInstTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RechargeTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRevokeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardInstParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.BalanceDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordExtBean;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 账户余额服务的接口实现
 */
@Service
public class BalanceServiceImpl implements BalanceService, BaseService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Handles all balance arithmetic and persistence of accounts, ledger records, rules and
     * recharge cards; almost every public method here delegates to it.
     */
    @Autowired
    private BalanceDomain balanceDomain;

    /**
     * Used only to check that a member exists before opening an account or redeeming a recharge
     * card.
     */
    @Autowired
    private MemberDomain memberDomain;

    /**
     * Called after the ledger row is saved in every write path, because each trace call takes that
     * row's record ID.
     */
    @Autowired
    private TraceService traceService;

    /**
     * 新增充值规则
     *
     * @param params 参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(RechargeRuleParams params) {
        // Runs in a transaction that rolls back on any exception, so a partial rule save by the
        // domain is undone.
        this.balanceDomain.save(params);
    }

    /**
     * 修改充值规则
     *
     * @param params 参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modify(RechargeRuleParams params) {
        // Same transactional rule as save; all modification logic is in the domain.
        this.balanceDomain.modify(params);
    }

    /**
     * 分页查询充值规则列表
     *
     * @param query 查询条件
     * @return 结果数据
     */
    @Override
    public PageInfo<RechargeRuleDTO> findRuleForPage(RechargeRuleQuery query) {
        // Paging is done by the domain and returned unchanged.
        return this.balanceDomain.findRuleListForPage(query);
    }

    /**
     * 查询规则详情
     *
     * @param ruleId 参数
     * @return 结果
     */
    @Override
    public RechargeRuleDTO findRuleDetail(Long ruleId) {
        // No null check on ruleId here; it goes straight to the domain.
        return this.balanceDomain.findRuleDetail(ruleId);
    }

    /**
     * 开通账户
     *
     * @param memberId          账户对象ID
     * @param balanceCode       余额账户类型
     * @param channel           渠道（系统）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void openAccount(Long memberId, String balanceCode, String channel) {
        // 参数检查
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        // channel is not validated and is stored as given, which may be null.
        NrosPreconditions.hasText(balanceCode, "NROS-SBC-MEMBER-0000", "balanceCode");

        // 判断账户主体是否存在
        boolean isExists = this.memberDomain.isExists(memberId);
        // Member existence is checked before the account lookup, so an unknown member fails with
        // 0002 rather than getting an account created.
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        // 判断账户是否已经存在
        BalanceDTO balanceDTO = this.balanceDomain.findMemberBalance(memberId, balanceCode);
        // At most one account is allowed per member and balance code: an existing account fails
        // with 2003, and memberId and balanceCode are passed as message arguments.
        NrosPreconditions.isNull(balanceDTO, "NROS-SBC-MEMBER-2003", memberId, balanceCode);

        // 保存账户信息
        this.balanceDomain.saveBalanceAccount(memberId, balanceCode, channel);
    }

    /**
     * 简单充值
     *
     * @param params 参数
     * @return 充值记录ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long simpleRecharge(BalanceSimpleRechargeParams params) {
        // 充值
        BalanceResultDTO result = this.balanceDomain.simpleRecharge(params);

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.RECHARGE, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getBizId(), null);

        // 记录轨迹
        result.setRechargeType(RechargeTypeEnum.CASH);
        // The record is saved with no extension data, and the trace is tagged CASH; the record ID
        // returned is the one also passed to the trace.
        this.traceService.recharge(params.getMemberId(), params.getBizId(), recordId, params.getChannel(), result);

        // 返回充值记录ID
        return recordId;
    }

    /**
     * 充值
     *
     * @param params 参数
     * @return 充值记录ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long recharge(BalanceParams params) {
        // 充值
        BalanceResultDTO result = this.balanceDomain.recharge(params);

        // 构建扩展参数
        BalanceRecordExtBean extBean = new BalanceRecordExtBean();
        // The rule the domain applied is kept in the record's extension data, so the ledger row
        // shows which rule produced its normal and gift amounts.
        extBean.setRechargeRuleDTO(result.getRechargeRule());

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.RECHARGE, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getBizId(), extBean);

        // 记录轨迹
        result.setRechargeType(RechargeTypeEnum.CASH);
        // Tagged CASH like simpleRecharge; a card redemption instead tags RECHARGE_CARD.
        this.traceService.recharge(params.getMemberId(), params.getBizId(), recordId, params.getChannel(), result);

        // 返回充值记录ID
        return recordId;
    }

    /**
     * 撤销充值
     *
     * @param params 参数
     * @return 充值记录ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long revokeRecharge(BalanceRevokeParams params) {
        // 撤销充值
        BalanceResultDTO result = this.balanceDomain.revokeRecharge(params.getRecordId(), params.getBizId());

        // 构建扩展数据
        BalanceRecordExtBean extBean = new BalanceRecordExtBean();
        // The revoked recharge's record ID is stored as a string in the extension data, linking
        // the new REVOKE_RECHARGE row back to it. The member and balance code for the new row come
        // from params, not from the revoked record. The new row's ID is what gets returned.
        extBean.setRechargeRecordId(String.valueOf(params.getRecordId()));

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.REVOKE_RECHARGE, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getBizId(), extBean);

        // 记录轨迹
        this.traceService.balanceSub(params.getMemberId(), params.getBizId(), recordId, params.getChannel(), result);

        // 返回充值记录ID
        return recordId;
    }

    /**
     * 消费
     *
     * @param params 参数
     * @return 消费记录ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long consume(BalanceParams params) {
        // 消费
        BalanceResultDTO result = this.balanceDomain.consume(params);

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.CONSUME, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getBizId(), null);

        // 记录轨迹
        this.traceService.balanceSub(params.getMemberId(), params.getBizId(), recordId, params.getChannel(), result);

        // 返回处理记录ID
        return recordId;
    }

    /**
     * 退款
     *
     * @param params 参数
     * @return 退款记录ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long refund(BalanceRefundParams params) {
        // 退款
        BalanceResultDTO result = this.balanceDomain.refund(params);

        // 构建扩展参数
        BalanceRecordExtBean extBean = new BalanceRecordExtBean();
        // Both biz IDs go into the extension data, because the ledger row is saved under the
        // consume bizId while the trace below uses the refund bizId.
        extBean.setConsumeBizId(params.getConsumeBizId());
        // The refund bizId is kept here too, since saveRecord receives only the consume bizId.
        extBean.setRefundBizId(params.getRefundBizId());

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.REFUND, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getConsumeBizId(), extBean);

        // 记录轨迹
        this.traceService.balanceAdd(params.getMemberId(), params.getRefundBizId(), recordId, params.getChannel(), result);

        // 返回处理记录ID
        return recordId;
    }

    /**
     * 余额退款到0
     *
     * @param params 参数
     * @return 处理结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BalanceResultDTO refundToZero(BalanceRefundParams params) {
        // 退款
        BalanceResultDTO result = this.balanceDomain.refundToZero(params);

        // 保存记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.CLEAR, result.getNormalBalanceChange(), result.getGiftBalanceChange(),
                params.getChannel(), params.getRefundBizId(), null);

        // 记录轨迹
        this.traceService.balanceSub(params.getMemberId(), params.getRefundBizId(), recordId, params.getChannel(), result);

        // 返回处理结果
        return result;
    }

    /**
     * 查询会员的账户余额列表
     *
     * @param memberId 会员主体ID
     * @return 余额列表
     */
    @Override
    public MemberBalanceDTO findMemberBalance(Long memberId) {
        // 查询余额列表
        List<BalanceDTO> dtoList = this.balanceDomain.findMemberBalance(memberId);

        // 构建返回结果
        MemberBalanceDTO result = new MemberBalanceDTO();
        // If the domain returns null, the list field is set to null as well, while the totals
        // below are still set to zero.
        result.setMemberId(memberId);
        result.setBalanceDTOList(dtoList);

        // 集合是否为空
        if (CollectionUtils.isEmpty(dtoList)) {
            // A null or empty account list yields zero normal and gift totals.
            result.setNormalBalance(0L);
            result.setGiftBalance(0L);
            return result;
        }

        // Totals are summed across every account of the member. For example, accounts with normal
        // 100 and 50 and gift 20 and 0 give normal 150 and gift 20.
        long normalBalance = 0L;
        long giftBalance = 0L;
        for(BalanceDTO dto : dtoList) {
            // Null entries are skipped but stay in the returned list, since the list was set
            // before this loop.
            if (dto == null) {
                continue;
            }
            normalBalance += dto.getNormalBalance();
            giftBalance += dto.getGiftBalance();
        }
        result.setNormalBalance(normalBalance);
        result.setGiftBalance(giftBalance);
        return result;
    }

    /**
     * 查询会员的账户余额
     *
     * @param memberId 会员主体ID
     * @param balanceCode 余额账户类型
     * @return 余额信息
     */
    @Override
    public BalanceDTO findMemberBalance(Long memberId, String balanceCode) {
        // Returns whatever the domain finds, which openAccount treats as absent when it is null.
        return this.balanceDomain.findMemberBalance(memberId, balanceCode);
    }

    /**
     * 查询会员的指定账户余额类型清单的余额（只返回会员余额中类型在清单里面的数据）
     *
     * @param memberId    会员主体ID
     * @param balanceCodes 余额账户类型列表
     * @return 余额信息
     */
    @Override
    public MemberBalanceDTO findMemberBalance(Long memberId, List<String> balanceCodes) {
        // 构建返回数据
        MemberBalanceDTO result = new MemberBalanceDTO();
        // Unlike the single-argument overload, every early return here sets an empty list, never
        // null.
        result.setMemberId(memberId);
        // A null or empty code list returns nothing rather than all accounts.
        if (CollectionUtils.isEmpty(balanceCodes)) {
            result.setBalanceDTOList(Collections.emptyList());
            result.setNormalBalance(0L);
            result.setGiftBalance(0L);
            return result;
        }

        // 查询会员的余额列表
        List<BalanceDTO> dtoList = this.balanceDomain.findMemberBalance(memberId);
        if (CollectionUtils.isEmpty(dtoList)) {
            result.setBalanceDTOList(Collections.emptyList());
            result.setNormalBalance(0L);
            result.setGiftBalance(0L);
            return result;
        }

        long normalBalance = 0L;
        long giftBalance = 0L;
        // Only matching accounts are returned, in the order the domain gave them.
        List<BalanceDTO> resultBalanceDTOList = Lists.newArrayList();
        // 在balanceCodes里面的才要
        for(BalanceDTO dto : dtoList) {
            if (dto == null) {
                continue;
            }
            // The loop runs over accounts, not codes, so a repeated code in balanceCodes cannot
            // count an account twice. For example, accounts A (100/10) and B (50/5) with codes [A,
            // C] give list [A] and totals 100/10.
            if (balanceCodes.contains(dto.getBalanceCode())) {
                resultBalanceDTOList.add(dto);
                normalBalance += dto.getNormalBalance();
                giftBalance += dto.getGiftBalance();
            }
        }
        result.setBalanceDTOList(resultBalanceDTOList);
        result.setNormalBalance(normalBalance);
        result.setGiftBalance(giftBalance);
        return result;
    }

    /**
     * 分页查询余额账户流水列表
     *
     * @param query 查询条件
     * @return 结果
     */
    @Override
    public PageInfo<BalanceRecordDTO> findBalanceRecordForPage(BalanceRecordQuery query) {
        // Filtering and paging both come from the domain.
        return this.balanceDomain.findBalanceRecordForPage(query);
    }

    /**
     * 查询会员的余额流水列表
     *
     * @param memberId 会员主体ID
     * @return 流水列表
     */
    @Override
    public List<BalanceRecordDTO> findBalanceRecordByMemberId(Long memberId) {
        // Overload by memberId; the next method filters by a query object through another overload
        // of findBalanceRecord.
        return this.balanceDomain.findBalanceRecord(memberId);
    }

    /**
     * 查询余额账户流水
     *
     * @param query 查询条件
     * @return 结果列表
     */
    @Override
    public List<BalanceRecordDTO> findBalanceRecordByParams(BalanceRecordQuery query) {
        return this.balanceDomain.findBalanceRecord(query);
    }

    /**
     * 分页查询余额账户的指定流水类型的流水
     *
     * @param query 查询条件
     * @return 结果
     */
    @Override
    public PageInfo<BalanceRecordDTO> findBalanceRecordByTypes(BalanceRecordQuery query) {
        // The record-type filter is applied by the domain from the query.
        return this.balanceDomain.findBalanceRecordByTypes(query);
    }

    /**
     * 支持通过充值卡卡号和密码进行充值
     *
     * @param params 参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void useRechargeCardOfCardPassword(UseRechargeCardParams params) {
        // 参数检查
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        // bizId and channel are not checked and are passed through to the recharge as given.
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getCardCode(), "NROS-SBC-MEMBER-0000", "cardCode");
        NrosPreconditions.hasText(params.getPassword(), "NROS-SBC-MEMBER-0000", "password");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");

        // 判断账户主体是否存在
        boolean isExists = this.memberDomain.isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        // 查询充值卡实例
        RechargeCardInstQuery query = new RechargeCardInstQuery();
        // The lookup uses card type CARD_PASSWORD, the card code and enabled status only; the
        // password is compared later, in checkRechargeCardOfCardPassword.
        query.setCardType(RechargeCardInstTypeEnum.CARD_PASSWORD.name());
        query.setCardCode(params.getCardCode());
        query.setStatus(StatusEnum.ENABLE.getState());
        List<RechargeCardInstDTO> rechargeCardInstDTOList = this.balanceDomain.findRechargeCardInst(query);
        // When no enabled card matches, this fails with 2031 naming the card code. If several
        // match, only the first is checked and redeemed.
        NrosPreconditions.notEmpty(rechargeCardInstDTOList, "NROS-SBC-MEMBER-2031", params.getCardCode());

        // 检查充值卡
        checkRechargeCardOfCardPassword(rechargeCardInstDTOList.get(0), params.getPassword());

        // 处理充值卡卡号密码充值
        this.doUseRechargeCard(rechargeCardInstDTOList.get(0), params);
    }

    /**
     * 支持通过充值卡密码进行充值
     *
     * @param params 参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void useRechargeCardOfPassword(UseRechargeCardParams params) {
        // 参数检查
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        // In this mode the password alone identifies the card, so no card code is required.
        NrosPreconditions.hasText(params.getPassword(), "NROS-SBC-MEMBER-0000", "password");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");

        // 判断账户主体是否存在
        boolean isExists = this.memberDomain.isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        // 查询充值卡实例
        RechargeCardInstQuery query = new RechargeCardInstQuery();
        // The password is the lookup key for PASSWORD-type cards, so there is no separate password
        // comparison afterwards.
        query.setCardType(RechargeCardInstTypeEnum.PASSWORD.name());
        query.setPassword(params.getPassword());
        query.setStatus(StatusEnum.ENABLE.getState());
        List<RechargeCardInstDTO> rechargeCardInstDTOList = this.balanceDomain.findRechargeCardInst(query);
        // Fails with 2031 when no enabled card has this password; only the first match is used.
        NrosPreconditions.notEmpty(rechargeCardInstDTOList, "NROS-SBC-MEMBER-2031", params.getPassword());

        // 检查充值卡
        this.checkRechargeCardOfPassword(rechargeCardInstDTOList.get(0));

        // 处理充值卡密码充值
        this.doUseRechargeCard(rechargeCardInstDTOList.get(0), params);
    }

    /**
     * 根据充值金额匹配充值规则
     *
     * @param amount 充值金额
     * @return 充值规则
     */
    @Override
    public RechargeRuleDTO matchingRuleByRechargeAmount(Long amount) {
        // Matching is done in the domain; this method does not check amount for null or sign.
        return this.balanceDomain.matchingRuleByRechargeAmount(amount);
    }

    /**
     * 检查卡号密码方式的充值卡是否可用
     *
     * @param dto 充值卡
     * @param inputPassword 输入的密码
     */
    private void checkRechargeCardOfCardPassword(RechargeCardInstDTO dto, String inputPassword) {
        // Checks run in a fixed order (used, expired, password), so a used card reports 2032 even
        // when the password is wrong.
        NrosPreconditions.notTrue(dto.getIsUsed(), "NROS-SBC-MEMBER-2032");
        // A null expiry date means the card never expires. The comparison is strict, so a card
        // whose expiry equals the current millisecond is rejected.
        NrosPreconditions.isTrue((dto.getExpDate() == null || dto.getExpDate().getTime() > System.currentTimeMillis()),
                "NROS-SBC-MEMBER-2033");
        // inputPassword was already checked for text by the caller, so calling equals on it cannot
        // throw; a card with no stored password fails with 2034.
        NrosPreconditions.isTrue(inputPassword.equals(dto.getPassword()), "NROS-SBC-MEMBER-2034");
    }

    /**
     * 检查充值密码方式的充值卡是否可用
     *
     * @param dto 充值卡
     */
    private void checkRechargeCardOfPassword(RechargeCardInstDTO dto) {
        // Same used and expiry rules as the card-password check, without the password comparison.
        NrosPreconditions.notTrue(dto.getIsUsed(), "NROS-SBC-MEMBER-2032");
        NrosPreconditions.isTrue((dto.getExpDate() == null || dto.getExpDate().getTime() > System.currentTimeMillis()),
                "NROS-SBC-MEMBER-2033");
    }

    /**
     * 执行充值卡的余额充值
     *
     * @param rechargeCardInstDTO 充值卡实例
     * @param params 参数
     */
    private void doUseRechargeCard(RechargeCardInstDTO rechargeCardInstDTO, UseRechargeCardParams params) {
        // 充值
        BalanceSimpleRechargeParams balanceParams = new BalanceSimpleRechargeParams();
        balanceParams.setMemberId(params.getMemberId());
        balanceParams.setBalanceCode(params.getBalanceCode());
        balanceParams.setBizId(params.getBizId());
        balanceParams.setChannel(params.getChannel());
        // Card amounts become the normal and gift amounts of a simple recharge, and a null amount
        // counts as 0.
        balanceParams.setNormalAmount(rechargeCardInstDTO.getRechargeAmount() == null ? 0L : rechargeCardInstDTO.getRechargeAmount().longValue());
        balanceParams.setGiftAmount(rechargeCardInstDTO.getGiftAmount() == null ? 0L : rechargeCardInstDTO.getGiftAmount().longValue());

        // 进行充值
        BalanceResultDTO simpleRechargeResult = this.balanceDomain.simpleRecharge(balanceParams);

        // 保存流水记录
        Long recordId = this.balanceDomain.saveRecord(
                params.getMemberId(), params.getBalanceCode(),
                BalanceRecordTypeEnum.RECHARGE, simpleRechargeResult.getNormalBalanceChange(), simpleRechargeResult.getGiftBalanceChange(),
                params.getChannel(), params.getBizId(), null);

        // 记录轨迹
        simpleRechargeResult.setRechargeType(RechargeTypeEnum.RECHARGE_CARD);
        // The public simpleRecharge is not reused here because the trace must be tagged
        // RECHARGE_CARD instead of CASH.
        this.traceService.recharge(params.getMemberId(), params.getBizId(), recordId, params.getChannel(), simpleRechargeResult);

        // 更新充值卡为已使用
        RechargeCardInstParams rechargeCardInstParams = new RechargeCardInstParams();
        rechargeCardInstParams.setId(rechargeCardInstDTO.getId());
        rechargeCardInstParams.setIsUsed(true);
        // The card is marked used only after the balance, record and trace steps, and all of these
        // share the caller's transaction, so any later failure also undoes the recharge.
        this.balanceDomain.modifyRechargeCardInst(rechargeCardInstParams);

        // 记录卡号密码流水
        RechargeCardRecordParams rechargeCardRecordParams = new RechargeCardRecordParams();
        rechargeCardRecordParams.setMemberId(params.getMemberId());
        rechargeCardRecordParams.setInstId(rechargeCardInstDTO.getId());
        rechargeCardRecordParams.setChannel(params.getChannel());
        rechargeCardRecordParams.setBalanceCode(params.getBalanceCode());
        // Links the card redemption row to the balance ledger row saved above.
        rechargeCardRecordParams.setRecordId(recordId);
        this.balanceDomain.saveRechargeCardRecord(rechargeCardRecordParams);
    }
}
