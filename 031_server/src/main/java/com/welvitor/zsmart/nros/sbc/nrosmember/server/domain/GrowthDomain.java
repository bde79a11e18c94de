/*
 * Records, recalculates and reads member growth values, with all storage going through
 * GrowthRepository. addGrowth writes one NORMAL_ADD record per member and business order.
 * calculateGrowth only computes a growth figure from an order amount and the member's level
 * settings and saves nothing. cancelOrderSubGrowth disables the NORMAL_ADD records of an order
 * whose amount was reduced, writes a proportionally scaled replacement, and returns how much
 * growth to deduct. The remaining methods pass their arguments straight to the repository.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.GrowthRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.GrowthRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.CanUsePrivilegeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthRecordExtInfoBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectiveGrowthBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.GrowthRepository;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: Domain of Growth.
 */
@Component
public class GrowthDomain implements BaseDomain {

    @Autowired
    private GrowthRepository growthRepository;

    /**
     * add growth.
     * 
     * @param params save arguments.
     */
    public GrowthRecordDTO addGrowth(GrowthSaveParams params) {
        // These null checks and the positive-growth check below run before any repository call, so
        // a malformed request fails without reading storage; growth of zero or less is rejected
        // with 1012.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000",
                "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000",
                "memberId");
        NrosPreconditions.notNull(params.getGrowth(), "NROS-SBC-MEMBER-0000",
                "growth");
        //Check Growth
        NrosPreconditions.isTrue(params.getGrowth().intValue() > 0,
                "NROS-SBC-MEMBER-1012");
        //Check GrowthRecord Order Only One.
        List<GrowthRecordDTO> recordDTOList = growthRepository
                .selectByMemberOrderType(params.getMemberId(), params.getBizOrder(),
                        GrowthRecordTypeEnum.NORMAL_ADD);
        // Duplicate guard: if any NORMAL_ADD record already exists for this member and bizOrder,
        // the call fails with 1000, so submitting the same order again cannot add growth twice.
        NrosPreconditions.isEmpty(recordDTOList, "NROS-SBC-MEMBER-1000",
                params.getBizOrder());

        //Save GrowthRecord
        GrowthRecordBO growthRecordBO = GrowthRecordConvertor.INSTANCE.paramToBO(params);
        // The type is forced to NORMAL_ADD whatever the params hold, because both the duplicate
        // check above and cancelOrderSubGrowth look records up by this type.
        growthRecordBO.setGrowthType(GrowthRecordTypeEnum.NORMAL_ADD.name());
        if (params.getAmount() != null) {
            GrowthRecordExtInfoBean extInfoBean = new GrowthRecordExtInfoBean();
            extInfoBean.setAmount(params.getAmount());
            // The amount goes into extInfo by serializing the bean to JSON text and parsing it
            // back into a JSON object; with a null amount extInfo stays as the converter produced
            // it.
            growthRecordBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extInfoBean)));
        }
        growthRepository.insertGrowthRecord(growthRecordBO);
        // The DTO is converted from the same BO instance that was handed to insertGrowthRecord.
        return GrowthRecordConvertor.INSTANCE.boToDTO(growthRecordBO);
    }

    /**
     * batch select effective growth.
     * 
     * @param memberIds memberIds
     * @return List<MemberEffectiveGrowthBO>
     */
    public List<MemberEffectiveGrowthBO> batchSelectEffectiveGrowth(List<Long> memberIds) {
        return growthRepository.batchSelectEffectiveGrowth(memberIds);
    }

    /**
     * calculate growth.
     */
    public CalculateGrowthResultDTO calculateGrowth(PointGrowthCalculateParams params,
            GrowthPrivilegeRuleDTO growthPrivilegeRule, MemberLevelConfigDTO memberLevelConfigDTO) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000",
                "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000",
                "memberId");
        NrosPreconditions.notNull(params.getAmount(), "NROS-SBC-MEMBER-0000",
                "amount");

        CalculateGrowthResultDTO calculateGrowthResultDTO = new CalculateGrowthResultDTO();
        calculateGrowthResultDTO.setMemberId(params.getMemberId());
        calculateGrowthResultDTO.setAmount(params.getAmount());
        //Get sum Growth.
        int basicSum = 0;
        int extraSum = 0;
        // Growth is granted only when a level config exists and its canUsePrivileges matches the
        // TRUE state ignoring case; otherwise both sums stay 0 and the result carries growth 0.
        if (memberLevelConfigDTO != null && CanUsePrivilegeEnum.TRUE.getState()
                .equalsIgnoreCase(memberLevelConfigDTO.getCanUsePrivileges())) {
            //Basic Growth
            if (growthPrivilegeRule != null && growthPrivilegeRule
                    .getOrderAmountGrowthMultiple() != null) {
                // The amount is divided by 100 with long integer division before multiplying, so
                // anything below a whole 100 is dropped. For example, amount 12345 with multiple
                // 1.5 gives 123 × 1.5 = 184.5, which ROUND_DOWN makes 184, and amounts under 100
                // yield 0.
                basicSum = new BigDecimal(params.getAmount().longValue() / 100L)
                        .multiply(growthPrivilegeRule.getOrderAmountGrowthMultiple())
                        .setScale(0, BigDecimal.ROUND_DOWN).intValue();
            }
            //Extra growth.
            if (memberLevelConfigDTO.getLevelGrowthAward() != null) {
                // Uses the same truncated base times levelGrowthAward, truncated separately; with
                // award 0.5 the example gives 123 × 0.5 = 61.5 → 61, for a total of 245.
                extraSum = new BigDecimal(params.getAmount().longValue() / 100L)
                        .multiply(memberLevelConfigDTO.getLevelGrowthAward()).
                                setScale(0, BigDecimal.ROUND_DOWN).intValue();
            }
        }
        calculateGrowthResultDTO.setGrowth(basicSum + extraSum);
        calculateGrowthResultDTO.setEffDate(DateUtil.getNow());
        return calculateGrowthResultDTO;
    }

    /**
     * cancel order sub growth.
     */
    public Integer cancelOrderSubGrowth(CancelOrderParams params) {
        Long memberId = params.getMemberId();
        String bizOrder = params.getBizOrder();
        Long oldAmount = params.getOldAmount();
        Long newAmount = params.getNewAmount();

        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000",
                "memberId");
        NrosPreconditions.hasText(bizOrder, "NROS-SBC-MEMBER-0000",
                "bizOrder");
        NrosPreconditions
                .notNull(oldAmount, "NROS-SBC-MEMBER-0000", "oldAmount");
        NrosPreconditions.notNull(newAmount, "NROS-SBC-MEMBER-0000",
                "newAmount");

        //Check Params
        NrosPreconditions
                .isTrue(oldAmount > 0L,
                        "NROS-SBC-MEMBER-2013");
        NrosPreconditions
                .isTrue(newAmount >= 0L,
                        "NROS-SBC-MEMBER-1011");
        // oldAmount must be positive, which also keeps the division further down from dividing by
        // zero. newAmount may be zero but must be strictly below oldAmount, so only reductions are
        // accepted.
        NrosPreconditions.isTrue(oldAmount > newAmount,
                "NROS-SBC-MEMBER-1022");

        //Get Growth Record.
        List<GrowthRecordDTO> recordDTOList = growthRepository
                .selectByMemberOrderType(memberId, bizOrder, GrowthRecordTypeEnum.NORMAL_ADD);
        // The order must have at least one NORMAL_ADD record for this member, otherwise the call
        // fails with 1015.
        NrosPreconditions.notEmpty(recordDTOList,
                "NROS-SBC-MEMBER-1015", bizOrder);

        // The first record supplies the original growth and the dates, channel and order copied
        // into the replacement. The record at the end of the list, as the repository returns it,
        // must still be enabled, otherwise the call fails with 1025.
        GrowthRecordDTO theFirstOne = recordDTOList.get(0);
        GrowthRecordDTO theLastOne = recordDTOList.get(recordDTOList.size() - 1);
        NrosPreconditions.isTrue(StatusEnum.ENABLE.getState().equals(theLastOne.getStatus()),
                "NROS-SBC-MEMBER-1025", bizOrder);
        //calculate new Growth using growth proportion.
        //老成长值和老金额的比率，等于新成长值和新金额的比率
        int oldGrowth = Math.toIntExact(theFirstOne.getGrowth());
        // newAmount is a Long, so the product is computed in long before the division and the cast
        // truncates. For example, growth 184, old amount 12345 and new amount 6000 give 1104000 /
        // 12345 = 89.4 → 89.
        int newGrowth = (int) (oldGrowth * newAmount / oldAmount);

        //Set All Old Record Invalid
        for (GrowthRecordDTO dto : recordDTOList) {
            // Records that are already disabled are skipped, so only enabled ones are updated.
            if (StatusEnum.DISABLE.getState().equals(dto.getStatus())) {
                continue;
            }
            GrowthRecordBO updateBO = new GrowthRecordBO();
            updateBO.setId(dto.getId());
            updateBO.setStatus(StatusEnum.DISABLE.getState());
            // The update BO carries only id and status, so the other columns are left as they
            // were.
            growthRepository.updateByPrimaryKeySelective(updateBO);
        }
        //Add new Growth Record
        if (newGrowth > 0) {
            GrowthRecordBO growthRecordBO = new GrowthRecordBO();
            growthRecordBO.setMemberId(theFirstOne.getMemberId());
            growthRecordBO.setGrowthType(theFirstOne.getGrowthType());
            growthRecordBO.setGrowth((long) newGrowth);
            growthRecordBO.setEffDate(theFirstOne.getEffDate());
            growthRecordBO.setExpDate(theFirstOne.getExpDate());
            growthRecordBO.setBizOrder(theFirstOne.getBizOrder());
            growthRecordBO.setChannel(theFirstOne.getChannel());
            growthRecordBO.setStatus(StatusEnum.ENABLE.getState());
            GrowthRecordExtInfoBean extInfoBean = new GrowthRecordExtInfoBean();
            // extInfo stores the reduced amount, unlike the caller-supplied oldAmount used above.
            extInfoBean.setAmount(newAmount);
            growthRecordBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extInfoBean)));
            growthRepository.insertGrowthRecord(growthRecordBO);
        }
        //获取需扣减的成长值，记录不在有效期内时为0
        Date now = DateUtil.getNow();
        // Outside the first record's validity window the records are still replaced, but 0 is
        // returned so nothing is deducted.
        if ((null != theFirstOne.getEffDate()
                && DateUtil.compareDate(now, theFirstOne.getEffDate()) < 0)
                || (null != theFirstOne.getExpDate()
                && DateUtil.compareDate(now, theFirstOne.getExpDate()) >= 0)) {
            return 0;
        }
        // The deduction is the last record's growth minus the new growth, e.g. 184 − 89 = 95.
        // Math.toIntExact throws ArithmeticException if the stored growth exceeds the int range.
        return Math.toIntExact(theLastOne.getGrowth()) - newGrowth;
    }

    /**
     * find growth by page.
     *
     * @param query Query
     * @return page
     */
    public PageInfo<GrowthRecordDTO> findGrowthRecord(GrowthRecordQuery query) {
        return growthRepository.findGrowthRecord(query);
    }

    public List<GrowthRecordDTO> selectGrowthDataForDailyJob(Long memberId, Date deadline) {
        // memberId and deadline are passed unchanged, so which records qualify is decided entirely
        // by the repository query.
        return growthRepository.selectGrowthDataForDailyJob(memberId,deadline);
    }
}
