/*
 * Manages member stored-value accounts, each holding a normal balance and a gift balance. It also
 * manages recharge rules and recharge-card data, and each operation delegates storage to one of
 * five repositories. Recharge, simple recharge and refund add to the balances through
 * increaseBalance; consume and revoke-recharge subtract through deductionBalance; clearing writes
 * zeros directly. Each balance-changing method first rejects a repeated business ID by looking up
 * flow records of its type, then reads the account and computes before and after values in memory
 * from that single read. None of these methods writes a flow record itself; saveRecord is the
 * separate public method that does.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.BalanceRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardInstParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.BalanceRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeCardInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeCardRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordExtBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardInstBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.BalanceRecordRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.BalanceRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.RechargeCardInstRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.RechargeCardRecordRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.RechargeRuleRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 余额领域对象
 *
 */
@Component
public class BalanceDomain implements BaseDomain {

    /**
     * Account rows, looked up by member and balance code and changed through its recharge, consume
     * and selective-update calls.
     */
    @Autowired
    private BalanceRepository balanceRepository;

    /**
     * Recharge rules: inserted, updated, paged, and matched against a recharge amount to find gift
     * money.
     */
    @Autowired
    private RechargeRuleRepository rechargeRuleRepository;

    /**
     * Flow records, used both for the duplicate-business-ID checks and as the source of amounts
     * for revoke and refund.
     */
    @Autowired
    private BalanceRecordRepository balanceRecordRepository;

    /**
     * Recharge-card records, touched only by saveRechargeCardRecord.
     */
    @Autowired
    private RechargeCardRecordRepository rechargeCardRecordRepository;

    /**
     * Recharge-card instances, touched only by the modify and find methods for card instances.
     */
    @Autowired
    private RechargeCardInstRepository rechargeCardInstRepository;


    /**
     * 保存规则
     *
     * @param params
     */
    public void save(RechargeRuleParams params) {
        // The null checks on both amounts must come before the sign check, which unboxes them and
        // would otherwise throw on null.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getRechargeAmount(), "NROS-SBC-MEMBER-0000", "rechargeAmount");
        NrosPreconditions.notNull(params.getGiftAmount(), "NROS-SBC-MEMBER-0000", "giftAmount");

        // Validation and defaults below are applied to the converted BO, not to params, so the
        // stored row reflects them.
        RechargeRuleBO configBO = RechargeRuleConvertor.INSTANCE.paramToBO(params);

        /*** 金额校验 ***/
        if (configBO.getRechargeAmount() < 0 || configBO.getGiftAmount() < 0) {
            // Either amount may be zero; only a negative recharge or gift amount is rejected, e.g.
            // recharge 100 with gift 0 passes.
            ExceptionHandler.publish("NROS-SBC-MEMBER-2010");
        }

        /*** 设置默认值 ***/
        if (configBO.getStatus() == null) {
            // Only a missing status is defaulted; a status given by the caller is kept as sent.
            configBO.setStatus(NrosStatusEnum.ENABLE.getStatus());
        }

        // Trimming runs only when the name is non-empty, so a null name stays null instead of
        // throwing on trim().
        if (StringUtils.isNotEmpty(configBO.getName())) {
            configBO.setName(configBO.getName().trim());
        }

        if (StringUtils.isNotEmpty(configBO.getDescription())) {
            configBO.setDescription(configBO.getDescription().trim());
        }

        // The insert receives the trimmed, defaulted BO.
        rechargeRuleRepository.insertSelective(configBO);
    }

    /**
     * 修改规则
     *
     * @param params
     */
    public void modify(RechargeRuleParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getId(), "NROS-SBC-MEMBER-0000", "id");

        RechargeRuleBO configBO = RechargeRuleConvertor.INSTANCE.paramToBO(params);

        /*** 金额校验 ***/
        boolean actualPriceOk = configBO.getRechargeAmount() == null || configBO.getRechargeAmount() >= 0;
        // Unlike save, a null amount passes here, so a partial update may leave either amount
        // unset; only a present negative value fails.
        boolean dropPriceOk = configBO.getGiftAmount() == null || configBO.getGiftAmount() >= 0;
        // Both flags are combined into one check, so either negative amount raises the same
        // NROS-SBC-MEMBER-2010.
        NrosPreconditions.isTrue(actualPriceOk && dropPriceOk, "NROS-SBC-MEMBER-2010");

        // Only the id is required; the BO carries whatever fields params supplied.
        rechargeRuleRepository.updateByPrimaryKeySelective(configBO);
    }

    /**
     * 分页查询规则
     *
     * @param query
     * @return
     */
    public PageInfo<RechargeRuleDTO> findRuleListForPage(RechargeRuleQuery query) {
        // Page index and size are mandatory because they are passed straight to the paging query.
        NrosPreconditions.notNull(query, "NROS-SBC-MEMBER-0000", "query");
        NrosPreconditions.notNull(query.getPageIndex(), "NROS-SBC-MEMBER-0000", "pageIndex");
        NrosPreconditions.notNull(query.getPageSize(), "NROS-SBC-MEMBER-0000", "pageSize");

        RechargeRuleBO configBO = RechargeRuleConvertor.INSTANCE.queryToBO(query);
        return rechargeRuleRepository.selectByParamsForPage(configBO, query.getPageIndex(), query.getPageSize());
    }

    /**
     * 查询规则详情
     *
     * @param ruleId
     * @return
     */
    public RechargeRuleDTO findRuleDetail(Long ruleId) {
        NrosPreconditions.notNull(ruleId, "NROS-SBC-MEMBER-0000", "ruleId");

        // Returns whatever the repository finds for the id, so a missing rule gives the
        // repository's result rather than an error here.
        return rechargeRuleRepository.selectByPrimaryKey(ruleId);
    }

    /**
     * 新建余额账户
     *
     * @param memberId    会员ID
     * @param balanceCode 账户标识
     */
    public void saveBalanceAccount(Long memberId, String balanceCode, String channel) {
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(balanceCode, "NROS-SBC-MEMBER-0000", "balanceCode");

        // A new account always starts at zero in both normal and gift balance; channel is not
        // checked and may be null.
        BalanceBO balanceBO = new BalanceBO();
        balanceBO.setMemberId(memberId);
        balanceBO.setBalanceCode(balanceCode);
        balanceBO.setChannel(channel);
        balanceBO.setNormalBalance(0L);
        balanceBO.setGiftBalance(0L);

        balanceRepository.insertSelective(balanceBO);
    }

    /**
     * 注销余额账户
     *
     * @param memberId
     */
    public void cancelledBalanceAccount(Long memberId) {
        // Delegates entirely by member ID; no argument check is made here.
        balanceRepository.cancelledByMemberId(memberId);
    }

    /**
     * 简单充值
     *
     * @param params
     */
    public BalanceResultDTO simpleRecharge(BalanceSimpleRechargeParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");
        NrosPreconditions.hasText(params.getBizId(), "NROS-SBC-MEMBER-0000", "bizId");

        // Rejects a bizId that already has a RECHARGE record, so the same business ID cannot be
        // recharged twice once its record exists.
        List<BalanceRecordDTO> consumeRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.RECHARGE, params.getBizId());
        NrosPreconditions.isEmpty(consumeRecordList, "NROS-SBC-MEMBER-1000", params.getBizId());

        // Null amounts count as zero, so a caller may send only a normal or only a gift amount.
        long normalAmount = params.getNormalAmount() == null ? 0L : params.getNormalAmount();
        long giftAmount = params.getGiftAmount() == null ? 0L : params.getGiftAmount();
        // At least one amount must be positive; e.g. normal 0 and gift 50 passes, while both zero
        // or null fails with NROS-SBC-MEMBER-2016.
        NrosPreconditions.isTrue((normalAmount > 0 || giftAmount > 0), "NROS-SBC-MEMBER-2016");

        // The account must exist for this member and code; there is no rule lookup, so the gift
        // amount is taken exactly as sent.
        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(params.getMemberId(), params.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", params.getMemberId(), params.getBalanceCode());

        // 更新账户余额
        increaseBalance(balanceDTO.getId(), normalAmount, giftAmount);

        // Before and after values come from the balance read before the update, e.g. normal 200
        // plus 100 reports From 200, Change 100, To 300.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(normalAmount);		// 普通账变更金额
        result.setNormalBalanceTo(balanceDTO.getNormalBalance() + normalAmount);		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(giftAmount);    // 赠送账变更金额
        result.setGiftBalanceTo(balanceDTO.getGiftBalance() + giftAmount);		// 变更后的赠送账余额
        return result;

    }

    /**
     * 充值<br/>
     * 一次性充值操作,如果要重复充值,需要重复调用接口
     *
     * @param params
     */
    public BalanceResultDTO recharge(BalanceParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");
        NrosPreconditions.hasText(params.getBizId(), "NROS-SBC-MEMBER-0000", "bizId");
        NrosPreconditions.notNull(params.getAmount(), "NROS-SBC-MEMBER-0000", "amount");
        // Zero and negative amounts are rejected before any lookup.
        NrosPreconditions.isTrue(params.getAmount() > 0, "NROS-SBC-MEMBER-2013");

        // Duplicate check uses the RECHARGE type, the same type simpleRecharge checks, so a bizId
        // used by either method blocks the other.
        List<BalanceRecordDTO> consumeRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.RECHARGE, params.getBizId());
        NrosPreconditions.isEmpty(consumeRecordList, "NROS-SBC-MEMBER-1000", params.getBizId());

        // 1.计算赠送金额
        RechargeRuleDTO rechargeRuleDTO = matchingRuleByRechargeAmount(params.getAmount());

        // 2.更新账户余额
        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(params.getMemberId(), params.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", params.getMemberId(), params.getBalanceCode());
        // The gift comes only from the matched rule; no rule, a null gift or a gift of zero or
        // less all give 0. With a rule granting 20 on a 100 recharge, normal rises by 100 and gift
        // by 20.
        long giftAmount =
                (rechargeRuleDTO == null || rechargeRuleDTO.getGiftAmount() == null || rechargeRuleDTO.getGiftAmount() <= 0) ? 0L :
                        rechargeRuleDTO.getGiftAmount();
        // The full recharge amount always goes to the normal balance; only the rule's gift goes to
        // the gift balance.
        increaseBalance(balanceDTO.getId(), params.getAmount(), giftAmount);

        // The matched rule, possibly null, is returned with the result so the caller can see which
        // rule applied.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setRechargeRule(rechargeRuleDTO);
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(params.getAmount());		// 普通账变更金额
        result.setNormalBalanceTo(balanceDTO.getNormalBalance() + params.getAmount());		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(giftAmount);    // 赠送账变更金额
        result.setGiftBalanceTo(balanceDTO.getGiftBalance() + giftAmount);		// 变更后的赠送账余额
        return result;
    }


    /**
     * 撤销充值
     *
     * @param recordId 执行充值时流水中的记录ID
     * @param bizId    业务ID
     */
    public BalanceResultDTO revokeRecharge(Long recordId, String bizId) {
        NrosPreconditions.notNull(recordId, "NROS-SBC-MEMBER-0000", "recordId");
        NrosPreconditions.hasText(bizId, "NROS-SBC-MEMBER-0000", "bizId");

        // The bizId here identifies the revoke itself and is checked against REVOKE_RECHARGE
        // records, not against the recharge being revoked.
        List<BalanceRecordDTO> consumeRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.REVOKE_RECHARGE, bizId);
        NrosPreconditions.isEmpty(consumeRecordList, "NROS-SBC-MEMBER-1000", bizId);

        // The target record must exist and be a RECHARGE record; any other type fails with
        // NROS-SBC-MEMBER-2020.
        BalanceRecordDTO recordDTO = balanceRecordRepository.findByRecordId(recordId);
        NrosPreconditions.notNull(recordDTO, "NROS-SBC-MEMBER-2011");
        NrosPreconditions.isTrue(BalanceRecordTypeEnum.RECHARGE.name().equals(recordDTO.getRecordType()),
                                 "NROS-SBC-MEMBER-2020");

        // A record already flagged as revoked in its ext info cannot be revoked again.
        NrosPreconditions.notTrue(isRevoked(recordDTO.getExtInfo()), "NROS-SBC-MEMBER-2019");

        // 计算要撤销的普通账余额和赠送账余额
        long normalAmount = recordDTO.getNormalAmount() == null ? 0L : Long.parseLong(recordDTO.getNormalAmount());
        // Recorded amounts are stored as strings and parsed back; a null amount counts as 0, while
        // a non-numeric string makes parseLong throw.
        long giftAmount = recordDTO.getGiftAmount() == null ? 0L : Long.parseLong(recordDTO.getGiftAmount());

        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(recordDTO.getMemberId(), recordDTO.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", recordDTO.getMemberId(), recordDTO.getBalanceCode());
        // Each balance must cover its own part separately, e.g. a recharge of normal 100 plus gift
        // 20 needs at least 100 normal and 20 gift, even if the total would cover it.
        NrosPreconditions.isTrue(balanceDTO.getNormalBalance() >= normalAmount,
                                 "NROS-SBC-MEMBER-2014");
        NrosPreconditions.isTrue(balanceDTO.getGiftBalance() >= giftAmount,
                                 "NROS-SBC-MEMBER-2015");

        // The record is flagged only after every check has passed, and before the balances are
        // reduced.
        setIsRevoked(recordId, recordDTO.getExtInfo());

        // 更新余额
        deductionBalance(balanceDTO.getId(), normalAmount, giftAmount);

        // To values are the pre-update balances minus the revoked amounts, computed in memory.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(normalAmount);		// 普通账变更金额
        result.setNormalBalanceTo(balanceDTO.getNormalBalance() - normalAmount);		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(giftAmount);    // 赠送账变更金额
        result.setGiftBalanceTo(balanceDTO.getGiftBalance() - giftAmount);		// 变更后的赠送账余额
        return result;
    }

    /**
     * 消费<br/>
     * 一次性消费操作,如果要重复消费,需要重复调用接口
     *
     * @param params
     */
    public BalanceResultDTO consume(BalanceParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");
        NrosPreconditions.hasText(params.getBizId(), "NROS-SBC-MEMBER-0000", "bizId");
        NrosPreconditions.notNull(params.getAmount(), "NROS-SBC-MEMBER-0000", "amount");
        // Non-positive amounts are rejected.
        NrosPreconditions.isTrue(params.getAmount() > 0, "NROS-SBC-MEMBER-2010");

        // A bizId that already has a CONSUME record is rejected, so one business ID maps to at
        // most one consume record that refund later reads.
        List<BalanceRecordDTO> consumeRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.CONSUME, params.getBizId());
        NrosPreconditions.isEmpty(consumeRecordList, "NROS-SBC-MEMBER-1000", params.getBizId());

        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(params.getMemberId(), params.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", params.getMemberId(), params.getBalanceCode());

        // The amount is copied into a primitive after the null check, so the arithmetic below
        // cannot throw on unboxing.
        long consumeAmount = params.getAmount();

        // 1.计算普通账和赠送账的扣减金额
        long normalBalance = balanceDTO.getNormalBalance() == null ? 0L : balanceDTO.getNormalBalance();
        // Null balances are treated as 0 for the split, but the result below still reads the raw
        // values.
        long giftBalance = balanceDTO.getGiftBalance() == null ? 0L : balanceDTO.getGiftBalance();

        long normalAmount = 0L;
        long giftAmount = 0L;
        // Normal balance is spent first; gift balance covers only the shortfall. E.g. normal 300
        // and gift 200: consuming 250 takes 250 normal, consuming 400 takes 300 normal plus 100
        // gift, and consuming 600 fails.
        if (normalBalance >= consumeAmount) {
            // 可用余额可以全额抵扣
            normalAmount = consumeAmount;
        } else if ((normalBalance + giftBalance) >= consumeAmount) {
            // The normal balance is emptied completely before the gift balance is touched.
            normalAmount = normalBalance;
            giftAmount = consumeAmount - normalBalance;
        } else {
            // 可用总余额不足
            ExceptionHandler.publish("NROS-SBC-MEMBER-2021");
        }

        // 2.更新账户余额
        deductionBalance(balanceDTO.getId(), normalAmount, giftAmount);

        // The split computed above is reported per account so refund can later read the same two
        // parts from the consume record.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(normalAmount);		// 普通账变更金额
        result.setNormalBalanceTo(balanceDTO.getNormalBalance() - normalAmount);		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(giftAmount);    // 赠送账变更金额
        result.setGiftBalanceTo(balanceDTO.getGiftBalance() - giftAmount);		// 变更后的赠送账余额
        return result;
    }

    /**
     * 退款(按消费流水计算普通账和赠送账的退款金额,优先退回赠送账)<br/>
     *
     * @param params
     */
    public BalanceResultDTO refund(BalanceRefundParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");
        NrosPreconditions.hasText(params.getRefundBizId(), "NROS-SBC-MEMBER-0000", "refundBizId");
        NrosPreconditions.hasText(params.getConsumeBizId(), "NROS-SBC-MEMBER-0000", "consumeBizId");
        NrosPreconditions.notNull(params.getAmount(), "NROS-SBC-MEMBER-0000", "amount");
        NrosPreconditions.hasText(params.getChannel(), "NROS-SBC-MEMBER-0000", "channel");

        // 查询退款记录: they are saved under the consume biz ID, with the refund biz ID in their extension.
        List<BalanceRecordDTO> refundRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.REFUND, params.getConsumeBizId());
        // Rejects a repeated refundBizId by scanning the refund records filed under the consume
        // bizId for a matching refundBizId in their ext info; records without ext info never
        // match.
        NrosPreconditions.isTrue(refundRecordList.stream().noneMatch(record -> record.getExtInfo() != null
                && params.getRefundBizId().equals(record.getExtInfo().getString("refundBizId"))), "NROS-SBC-MEMBER-1000", params.getRefundBizId());

        // 根据订单号查询流水
        List<BalanceRecordDTO> consumeRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.CONSUME, params.getConsumeBizId());
        // Only the first CONSUME record for the bizId is used; consume's duplicate check keeps
        // that list to one entry.
        NrosPreconditions.notEmpty(consumeRecordList, "NROS-SBC-MEMBER-2022", params.getConsumeBizId());
        BalanceRecordDTO consumeRecord = consumeRecordList.get(0);

        //计算要退款的金额
        int needRefundAmount = Math.toIntExact(params.getAmount());
        // Math.toIntExact throws ArithmeticException for amounts outside int range, and zero or
        // negative amounts fail this check.
        NrosPreconditions.isTrue(needRefundAmount > 0, "NROS-SBC-MEMBER-2013");

        // 退款
        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(params.getMemberId(), params.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", params.getMemberId(), params.getBalanceCode());

        //计算消费时普通账和赠送账的金额
        int normalAmount =
                Strings.isNullOrEmpty(consumeRecord.getNormalAmount()) ? 0 : Integer.parseInt(consumeRecord.getNormalAmount());
        // The consume record's string amounts are parsed as int; an empty or null string counts as
        // 0.
        int giftAmount = Strings.isNullOrEmpty(consumeRecord.getGiftAmount()) ? 0 : Integer.parseInt(consumeRecord.getGiftAmount());

        //计算已退款的普通账和赠送账的金额
        int returnedNormalAmount = 0;
        int returnedGiftAmount = 0;
        // Sums every earlier refund of this consume, per account, to find how much of each part is
        // already returned.
        for (BalanceRecordDTO record : refundRecordList) {
            if (!Strings.isNullOrEmpty(record.getNormalAmount())) {
                returnedNormalAmount += Integer.parseInt(record.getNormalAmount());
            }
            if (!Strings.isNullOrEmpty(record.getGiftAmount())) {
                returnedGiftAmount += Integer.parseInt(record.getGiftAmount());
            }
        }

        //剩余可退普通账和赠送账的金额
        int remainderNormalAmount = normalAmount - returnedNormalAmount;
        int remainderGiftAmount = giftAmount - returnedGiftAmount;
        // Refundable total is what was consumed minus what was refunded, e.g. consumed normal 300
        // and gift 100, with 50 gift already refunded, leaves 350.
        int remainderAmount = remainderNormalAmount + remainderGiftAmount;
        NrosPreconditions.isTrue(remainderAmount >= needRefundAmount,
                                 "NROS-SBC-MEMBER-2023", remainderAmount);

        //需要退款记录
        int needRefundNormalAmount = 0;
        int needRefundGiftAmount = 0;
        // Gift money is returned first. With 50 gift left, a refund of 120 returns 50 gift and 70
        // normal; with 0 gift left, all 120 goes to normal.
        if (remainderGiftAmount > 0) {
            if (remainderGiftAmount >= needRefundAmount) {
                needRefundGiftAmount = needRefundAmount;
            } else {
                needRefundGiftAmount = remainderGiftAmount;
                needRefundNormalAmount = needRefundAmount - remainderGiftAmount;
            }
        } else {
            needRefundNormalAmount = needRefundAmount;
        }

        // The int results are widened to long for increaseBalance; the refund adds back to the
        // account like a recharge.
        long normalChangeAmount = needRefundNormalAmount;
        long giftChangeAmount = needRefundGiftAmount;
        increaseBalance(balanceDTO.getId(), normalChangeAmount, giftChangeAmount);

        // From and To come from the balance read before the refund, with To being From plus each
        // change.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(normalChangeAmount);		// 普通账变更金额
        result.setNormalBalanceTo(balanceDTO.getNormalBalance() + normalChangeAmount);		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(giftChangeAmount);    // 赠送账变更金额
        result.setGiftBalanceTo(balanceDTO.getGiftBalance() + giftChangeAmount);		// 变更后的赠送账余额
        return result;
    }


    /**
     * 余额清零<br/>
     * 将现有余额全部清零<br/>
     *
     * @param params
     */
    public BalanceResultDTO refundToZero(BalanceRefundParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBalanceCode(), "NROS-SBC-MEMBER-0000", "balanceCode");
        NrosPreconditions.hasText(params.getRefundBizId(), "NROS-SBC-MEMBER-0000", "refundBizId");

        // 查询清零记录
        List<BalanceRecordDTO> refundRecordList = balanceRecordRepository.selectByTypeAndBizId(BalanceRecordTypeEnum.CLEAR, params.getRefundBizId());
        // Duplicate clears are detected by CLEAR records filed under the refundBizId.
        NrosPreconditions.isEmpty(refundRecordList, "NROS-SBC-MEMBER-1000", params.getRefundBizId());

        // 清除余额
        BalanceDTO balanceDTO = balanceRepository.selectByMemberAndCode(params.getMemberId(), params.getBalanceCode());
        NrosPreconditions.notNull(balanceDTO, "NROS-SBC-MEMBER-2002", params.getMemberId(), params.getBalanceCode());
        // Unlike the other operations, this writes absolute zeros through a selective update
        // rather than passing change amounts to recharge or consume.
        BalanceBO balanceBO = new BalanceBO();
        balanceBO.setId(balanceDTO.getId());
        balanceBO.setNormalBalance(0L);
        balanceBO.setGiftBalance(0L);
        balanceRepository.updateByPrimaryKeySelective(balanceBO);

        // The reported change equals the whole previous balance of each part, e.g. normal 80 and
        // gift 15 report changes of 80 and 15 and both To values 0.
        BalanceResultDTO result = new BalanceResultDTO();
        result.setBalanceCode(balanceDTO.getBalanceCode());
        result.setNormalBalanceFrom(balanceDTO.getNormalBalance());		// 变更前的普通账余额
        result.setNormalBalanceChange(balanceDTO.getNormalBalance());		// 普通账变更金额
        result.setNormalBalanceTo(0L);		// 变更后的普通账余额
        result.setGiftBalanceFrom(balanceDTO.getGiftBalance());		// 变更前的赠送账余额
        result.setGiftBalanceChange(balanceDTO.getGiftBalance());    // 赠送账变更金额
        result.setGiftBalanceTo(0L);		// 变更后的赠送账余额
        return result;
    }

    /**
     * 日志记录
     *
     * @param memberId    会员ID
     * @param balanceCode 账户标识
     * @param typeEnum    日志类型
     * @param normalAmount 普通账金额
     * @param giftAmount   赠送账金额
     * @param channel     渠道
     * @param bizId       业务ID
     * @param extBean     扩展参数
     */
    public Long saveRecord(Long memberId, String balanceCode, BalanceRecordTypeEnum typeEnum,
                           Long normalAmount, Long giftAmount,
                           String channel, String bizId, BalanceRecordExtBean extBean) {
        // Builds one flow record; the refund and revoke logic above depends on these fields being
        // written this way.
        BalanceRecordBO recordBO = new BalanceRecordBO();
        recordBO.setMemberId(memberId);
        recordBO.setBalanceCode(balanceCode);
        recordBO.setRecordType(typeEnum.name());
        // Amounts are stored as decimal strings with null written as "0", which is the form revoke
        // and refund parse back with parseLong and parseInt.
        recordBO.setNormalAmount(normalAmount == null ? "0" : String.valueOf(normalAmount));
        recordBO.setGiftAmount(giftAmount == null ? "0" : String.valueOf(giftAmount));
        recordBO.setChannel(channel);
        recordBO.setBizId(bizId);
        recordBO.setStatus(NrosStatusEnum.ENABLE.getStatus());
        if (extBean != null) {
            // The bean is serialized and reparsed into a JSONObject, so the stored ext info
            // carries the bean's properties, such as refundBizId and isRevoked, under their JSON
            // names.
            recordBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extBean)));
        }
        // Returns the value from insertSelective; status is always set to ENABLE.
        return balanceRecordRepository.insertSelective(recordBO);
    }

    /**
     * 根据会员ID查询所有账户余额
     *
     * @param memberId 会员ID
     * @return
     */
    public List<BalanceDTO> findMemberBalance(Long memberId) {
        // Returns every account of the member, one per balance code.
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        return balanceRepository.selectAll(memberId);
    }

    /**
     * 根据会员ID查询指定账户余额
     *
     * @param memberId    会员ID
     * @param balanceCode 账户标识
     * @return
     */
    public BalanceDTO findMemberBalance(Long memberId, String balanceCode) {
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(balanceCode, "NROS-SBC-MEMBER-0000", "balanceCode");
        // May return null when the member has no account with that code; callers here check for
        // null before use.
        return balanceRepository.selectByMemberAndCode(memberId, balanceCode);
    }

    /**
     * 收支查询,分页
     *
     * @param query
     * @return
     */
    public PageInfo<BalanceRecordDTO> findBalanceRecordForPage(BalanceRecordQuery query) {
        // Query fields become BO criteria, while the date range and paging are passed separately.
        BalanceRecordBO recordBO = BalanceRecordConvertor.INSTANCE.queryToBO(query);
        return balanceRecordRepository.findBalanceRecordForPage(recordBO,
                                                                query.getStartDate(),
                                                                query.getEndDate(),
                                                                query.getPageIndex(),
                                                                query.getPageSize());
    }

    /**
     * 收支查询
     *
     * @param memberId
     * @return
     */
    public List<BalanceRecordDTO> findBalanceRecord(Long memberId) {
        // Returns all flow records of the member, with no paging or argument check.
        return balanceRecordRepository.findBalanceRecord(memberId);
    }

    /**
     * 收支查询
     *
     * @param query
     * @return
     */
    public List<BalanceRecordDTO> findBalanceRecord(BalanceRecordQuery query) {
        // Same criteria as the paged version, but returns the full list for the date range.
        BalanceRecordBO recordBO = BalanceRecordConvertor.INSTANCE.queryToBO(query);
        return balanceRecordRepository.findBalanceRecord(recordBO,
                                                         query.getStartDate(),
                                                         query.getEndDate());
    }

    /**
     * Rebuilds the ext info through BalanceRecordExtBean and sets isRevoked, so only the
     * properties that bean maps are kept in the written JSON.
     */
    private void setIsRevoked(Long recordId, JSONObject extInfo) {
        BalanceRecordExtBean extBean;
        if (extInfo == null) {
            extBean = new BalanceRecordExtBean();
        } else {
            extBean = JSONObject.parseObject(JSON.toJSONString(extInfo), BalanceRecordExtBean.class);
        }
        extBean.setIsRevoked(true);

        // The update object carries only the id and the new ext info, leaving the record's amounts
        // and type as they were.
        BalanceRecordBO updateBO = new BalanceRecordBO();
        updateBO.setId(recordId);
        updateBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extBean)));
        balanceRecordRepository.updateByPrimaryKeySelective(updateBO);
    }

    /**
     * Passes change amounts to the repository's consume call; revokeRecharge and consume invoke it
     * only after their balance checks pass.
     */
    private BalanceBO deductionBalance(long balanceId, long normalAmount, long giftAmount) {
        BalanceBO balanceBO = buildBalanceBO(balanceId, normalAmount, giftAmount);
        balanceRepository.consume(balanceBO);
        return balanceBO;
    }

    /**
     * A missing ext info, or an isRevoked that is absent or false, counts as not revoked.
     */
    private boolean isRevoked(JSONObject extInfo) {
        if (extInfo == null) {
            return false;
        }
        BalanceRecordExtBean extBean = JSONObject.parseObject(JSON.toJSONString(extInfo), BalanceRecordExtBean.class);
        Boolean isRevoked = extBean.getIsRevoked();
        return isRevoked != null && isRevoked.booleanValue() ? true : false;
    }

    /**
     * Passes change amounts to the repository's recharge call; used by both recharge methods and
     * by refund.
     */
    private BalanceBO increaseBalance(long balanceId, long normalAmount, long giftAmount) {
        BalanceBO balanceBO = buildBalanceBO(balanceId, normalAmount, giftAmount);
        balanceRepository.recharge(balanceBO);
        return balanceBO;
    }

    /**
     * The balance fields of the returned BO hold change amounts, not new totals, e.g. a 100 normal
     * recharge sets normalBalance to 100 whatever the account holds.
     */
    private static BalanceBO buildBalanceBO(long balanceId, long normalAmount, long giftAmount) {
        BalanceBO balanceBO = new BalanceBO();
        balanceBO.setId(balanceId);
        balanceBO.setNormalBalance(normalAmount);
        balanceBO.setGiftBalance(giftAmount);
        return balanceBO;
    }

    /**
     * 收支查询,传多种收支类型,分页
     *
     * @param query
     * @return
     */
    public PageInfo<BalanceRecordDTO> findBalanceRecordByTypes(BalanceRecordQuery query) {
        // The query is passed to the repository unchanged, with no conversion or checks.
        return balanceRecordRepository.findBalanceRecordByTypes(query);
    }

    /**
     * 保存充值卡记录
     *
     * @param params
     */
    public Long saveRechargeCardRecord(RechargeCardRecordParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(params.getInstId(), "NROS-SBC-MEMBER-0000", "instId");

        // Only memberId and instId are required; the rest of params is converted as sent.
        RechargeCardRecordBO rechargeCardRecordBO = RechargeCardRecordConvertor.INSTANCE.paramToBO(params);

        return rechargeCardRecordRepository.saveRechargeCardRecord(rechargeCardRecordBO);
    }


    /**
     * 修改充值卡实例
     *
     * @param params
     */
    public void modifyRechargeCardInst(RechargeCardInstParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getId(), "NROS-SBC-MEMBER-0000", "id");

        // The BO carries only the fields params supplied, with the id selecting the instance to
        // update.
        RechargeCardInstBO rechargeCardInstBO = RechargeCardInstConvertor.INSTANCE.paramToBO(params);

        rechargeCardInstRepository.updateByPrimaryKeySelective(rechargeCardInstBO);
    }

    /**
     * 查询充值卡实例
     *
     * @param query
     * @return
     */
    public List<RechargeCardInstDTO> findRechargeCardInst(RechargeCardInstQuery query) {
        // The query goes straight to the repository with no argument checks.
        return rechargeCardInstRepository.selectBySelectiveParams(query);
    }

    /**
     * 根据充值金额匹配规则
     * @param amount
     * @return
     */
    public RechargeRuleDTO matchingRuleByRechargeAmount(Long amount) {
        // The result may be null when no rule applies; recharge then grants no gift.
        return rechargeRuleRepository.selectMaxGiftByRechargeAmount(amount);
    }
}
