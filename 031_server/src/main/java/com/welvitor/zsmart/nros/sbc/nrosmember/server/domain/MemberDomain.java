/*
 * Member domain logic over MemberRepository, plus the repositories for health data, third-party
 * bindings and level-change records. It registers and edits members, checks and changes login and
 * pay passwords, and adjusts growth, point, level, category and status. Passwords are stored and
 * compared only as encryptSHA256 digests through checkPassword, and the lookup and login methods
 * blank loginPwd and payPassword before returning a MemberDTO. Most writes build a fresh MemberBO
 * holding the id plus only the fields to change and pass it to updateByPrimaryKeySelective. Input
 * checks go through NrosPreconditions with an error code, and phone, identity and mailbox
 * uniqueness is checked before both insert and update.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.EncryptUtils;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberLevelModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyPayPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.HealthDataConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.MemberConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.ThirdBindConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.CheckUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.HealthDataDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.HealthDataBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.ThirdBindBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.HealthDataRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.LevelChangeRecordRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.MemberRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.ThirdBindRepository;

import java.util.List;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberDomain implements BaseDomain {

    private static final String DEFAULT_PASSWORD = "123456";
    /**
     * Digest of DEFAULT_PASSWORD, computed once when the bean is constructed; fillDataForSave
     * stores it as the pay password when none is given, and checkDefaultPayPassword compares
     * against it.
     */
    private final String ENCRYPT_DEFAULT_PASSWORD = EncryptUtils.encryptSHA256(DEFAULT_PASSWORD);


    @Autowired
    private MemberRepository memberRepository;
    @Autowired
    private HealthDataRepository healthDataRepository;
    @Autowired
    private ThirdBindRepository thirdBindRepository;
    /**
     * Receives one row for each successful modifyMemberLevel, holding the previous and new
     * category and level.
     */
    @Autowired
    private LevelChangeRecordRepository levelChangeRecordRepository;


    /**
     * fillDataForSave must run before saveValidator and the insert, since it sets the status, zero
     * growth and point, the given category and default level, and the password digests. The id
     * returned by the insert is copied onto the BO so the returned DTO carries it.
     */
    public MemberDTO save(MemberRegisterParams params, Long categoryId, Integer defaultLevel) {
        MemberBO memberBO = MemberConvertor.INSTANCE.paramToBO(params);
        fillDataForSave(memberBO, params.getLoginPassword(), params.getPayPassword(), categoryId, defaultLevel);
        saveValidator(memberBO);
        Long memberId = memberRepository.save(memberBO);
        memberBO.setId(memberId);
        return MemberConvertor.INSTANCE.boToDTO(memberBO);
    }

    public Long modify(MemberModifyParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberBO memberBO = MemberConvertor.INSTANCE.modifyParamsToBO(params);
        memberBO.setId(params.getMemberId());
        // Both password fields are cleared after conversion, so this path passes no password value
        // to the update and password changes stay with the dedicated methods.
        memberBO.setLoginPwd(null);
        memberBO.setPayPassword(null);
        modifyValidator(memberBO);
        return memberRepository.updateByPrimaryKeySelective(memberBO);
    }

    public MemberDTO selectByParams(String phone, Long memberId, String identity, String mailbox) {
        // Builds a probe from whichever of id, identity, phone and mailbox are given and leaves
        // how they combine to the repository; a null result is returned as is.
        MemberBO bo = new MemberBO();
        bo.setId(memberId);
        bo.setIdentity(identity);
        bo.setPhone(phone);
        bo.setMailbox(mailbox);
        MemberDTO result = memberRepository.selectByParams(bo);
        if (result != null) {
            result.setLoginPwd(null);
            result.setPayPassword(null);
        }
        return result;
    }

    public MemberDTO getByPhone(String phone) {
        // Returns null when no member has this phone; otherwise the password digests are blanked,
        // as in the other lookups.
        MemberDTO result = memberRepository.selectByPhone(phone);
        if (result != null) {
            result.setLoginPwd(null);
            result.setPayPassword(null);
        }
        return result;
    }

    public MemberDTO getByMemberId(Long memberId) {
        MemberDTO result = memberRepository.selectById(memberId);
        if (result != null) {
            result.setLoginPwd(null);
            result.setPayPassword(null);
        }
        return result;
    }

    /**
     * 根据邮箱与密码查询信息
     */
    public MemberDTO mailboxPasswordLogin(String mailbox, String password) {
        NrosPreconditions.hasText(mailbox, "NROS-SBC-MEMBER-0000", "mailbox");
        NrosPreconditions.hasText(password, "NROS-SBC-MEMBER-0014");
        // Fails under 0002 when no member has the mailbox and under 0009 when the password's
        // digest differs from the stored one, including when no login password is stored, since
        // checkPassword returns false on null.
        MemberDTO memberDTO = memberRepository.selectByMailbox(mailbox);
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        NrosPreconditions.isTrue(checkPassword(password, memberDTO.getLoginPwd()), "NROS-SBC-MEMBER-0009");
        // Blanking comes only after the comparison, which needs the stored digest.
        memberDTO.setLoginPwd(null);
        memberDTO.setPayPassword(null);
        return memberDTO;
    }

    /**
     * 根据手机号与密码查询信息
     */
    public MemberDTO phonePasswordLogin(String phone, String password) {
        // Same steps as mailboxPasswordLogin, keyed by phone; a blank phone is reported under its
        // own code 0024 rather than the generic 0000 with a field name.
        NrosPreconditions.hasText(phone, "NROS-SBC-MEMBER-0024");
        NrosPreconditions.hasText(password, "NROS-SBC-MEMBER-0014");
        MemberDTO memberDTO = memberRepository.selectByPhone(phone);
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        NrosPreconditions.isTrue(checkPassword(password, memberDTO.getLoginPwd()), "NROS-SBC-MEMBER-0009");
        memberDTO.setLoginPwd(null);
        memberDTO.setPayPassword(null);
        return memberDTO;
    }

    /**
     * 分页查询会员列表
     */
    public PageInfo<MemberDTO> queryMemberList(MemberQuery memberQuery) {
        PageInfo<MemberDTO> pageInfo = memberRepository.selectMemberList(memberQuery);
        // An empty page is returned unchanged; otherwise each non-null entry is blanked in place,
        // so the PageInfo keeps the same objects and paging totals.
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return pageInfo;
        }
        for (MemberDTO dto : pageInfo.getList()) {
            if (dto != null) {
                dto.setLoginPwd(null);
                dto.setPayPassword(null);
            }
        }
        return pageInfo;
    }

    public List<MemberDTO> queryByIdBatch(List<Long> memberIds) {
        List<MemberDTO> dtoList = memberRepository.selectByIdBatch(memberIds);
        // Same blanking as queryMemberList; CollectionUtils.isEmpty also covers a null list, which
        // is returned as received.
        if (CollectionUtils.isEmpty(dtoList)) {
            return dtoList;
        }
        for (MemberDTO dto : dtoList) {
            if (dto != null) {
                dto.setLoginPwd(null);
                dto.setPayPassword(null);
            }
        }
        return dtoList;
    }

    /**
     * 查询会员的健康信息
     */
    public List<HealthDataDTO> findHealthData(Long memberId) {
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        // Existence is checked before loading, so an unknown member id fails under 0002 instead of
        // yielding an empty list.
        boolean isExists = isExists(memberId);
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");
        List<HealthDataDO> healthDataDOList = healthDataRepository.selectByMemberId(memberId);
        return HealthDataConvertor.INSTANCE.doListToDTO(healthDataDOList);
    }


    /**
     * 新增健康信息
     */
    public int addHealthData(AddHealthParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        // Same existence check as findHealthData before the converted bean goes to
        // healthDataRepository.add, whose int result is returned.
        boolean isExists = isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");
        HealthDataBean bean = HealthDataConvertor.INSTANCE.paramToBO(params);
        return healthDataRepository.add(bean);
    }

    /**
     * Unlike the login methods, this only reports the comparison: false for a wrong password or a
     * member with no stored pay password, while a missing member fails under 0002.
     */
    public boolean payPasswordCheck(Long memberId, String password) {
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(password, "NROS-SBC-MEMBER-0000", "password");
        MemberDTO memberDTO = memberRepository.selectById(memberId);
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        return checkPassword(password, memberDTO.getPayPassword());
    }

    public void modifyPayPassword(ModifyPayPasswordParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getPassword(), "NROS-SBC-MEMBER-0000", "password");

        MemberDTO memberDTO = memberRepository.selectById(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // The new pay password must differ from the stored one: if its digest equals the current
        // payPassword, the check fails under 0008.
        NrosPreconditions.notTrue(checkPassword(params.getPassword(), memberDTO.getPayPassword()), "NROS-SBC-MEMBER-0008");
        // The BO holds only the id and the new digest, so the selective update is given no other
        // field.
        MemberBO memberBO = new MemberBO();
        memberBO.setId(memberDTO.getId());
        memberBO.setPayPassword(EncryptUtils.encryptSHA256(params.getPassword()));
        memberRepository.updateByPrimaryKeySelective(memberBO);
    }

    public void modifyLoginPassword(ModifyLoginPasswordParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getOldPassword(), "NROS-SBC-MEMBER-0000", "oldPassword");
        NrosPreconditions.hasText(params.getNewPassword(), "NROS-SBC-MEMBER-0000", "newPassword");

        MemberDTO memberDTO = memberRepository.selectById(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // Plain equality of new and old is checked before the old password is verified. The same
        // string given twice fails under 0008 even if it is wrong, while a wrong but different old
        // password fails under 0011.
        NrosPreconditions.notTrue(params.getNewPassword().equals(params.getOldPassword()), "NROS-SBC-MEMBER-0008");
        NrosPreconditions.isTrue(checkPassword(params.getOldPassword(), memberDTO.getLoginPwd()), "NROS-SBC-MEMBER-0011");
        MemberBO memberBO = new MemberBO();
        memberBO.setId(memberDTO.getId());
        memberBO.setLoginPwd(EncryptUtils.encryptSHA256(params.getNewPassword()));
        memberRepository.updateByPrimaryKeySelective(memberBO);
    }

    public void resetLoginPassword(ResetLoginPasswordParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getNewPassword(), "NROS-SBC-MEMBER-0000", "newPassword");

        MemberDTO memberDTO = memberRepository.selectById(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // Reset needs no old password; the new one must still differ by digest from the stored
        // login password, or it fails under 0008.
        NrosPreconditions.notTrue(checkPassword(params.getNewPassword(), memberDTO.getLoginPwd()), "NROS-SBC-MEMBER-0008");
        MemberBO memberBO = new MemberBO();
        memberBO.setId(memberDTO.getId());
        memberBO.setLoginPwd(EncryptUtils.encryptSHA256(params.getNewPassword()));
        memberRepository.updateByPrimaryKeySelective(memberBO);
    }

    public void updateMemberGrowth(Long memberId, Integer growth) {
        // Writes growth as an absolute value, whereas incrementUpdateGrowth hands the change to
        // the repository's increment method.
        MemberBO bo = new MemberBO();
        bo.setId(memberId);
        bo.setGrowth(growth);
        memberRepository.updateByPrimaryKeySelective(bo);
    }

    public void updateMemberPoint(Long memberId, Integer point) {
        MemberBO bo = new MemberBO();
        bo.setId(memberId);
        bo.setPoint(point);
        memberRepository.updateByPrimaryKeySelective(bo);
    }

    public void incrementUpdateGrowth(Long memberId, Integer growth) {
        memberRepository.incrementUpdateGrowth(memberId, growth);
    }

    public void incrementUpdatePoint(Long memberId, Integer point) {
        memberRepository.incrementUpdatePoint(memberId, point);
    }

    /**
     * Writes the level alone and records no change; modifyMemberLevel is the path that also logs
     * the old and new values.
     */
    public void updateMemberLevel(Long memberId, Integer level) {
        memberRepository.updateMemberLevel(memberId, level);
    }

    public void memberSync(MemberSyncParams params) {
        MemberBO memberBO = MemberConvertor.INSTANCE.syncParamsToBO(params);
        memberBO.setId(params.getMemberId());
        // A login password that StringUtil.isNotNull accepts is stored as its digest, so
        // checkPassword can match it later.
        if (StringUtil.isNotNull(params.getLoginPwd())) {
            memberBO.setLoginPwd(EncryptUtils.encryptSHA256(params.getLoginPwd()));
        }
        memberRepository.updateByPrimaryKeySelective(memberBO);
    }

    public void modifyMemberLevel(MemberLevelModifyParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(params.getCategoryId(), "NROS-SBC-MEMBER-0000", "categoryId");
        NrosPreconditions.notNull(params.getLevel(), "NROS-SBC-MEMBER-0000", "level");
        MemberDTO memberDTO = memberRepository.selectById(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // Fails under 1020 only when both category and level equal the current ones, and changing
        // either one proceeds. Example: with stored category 3 and level 2, a request for 3/2 is
        // rejected and one for 3/4 is accepted.
        if (memberDTO.getCategoryId().equals(params.getCategoryId())
                && memberDTO.getLevel().equals(params.getLevel())) {
            ExceptionHandler.publish("NROS-SBC-MEMBER-1020");
        }
        MemberBO bo = new MemberBO();
        bo.setId(params.getMemberId());
        bo.setCategoryId(params.getCategoryId());
        bo.setLevel(params.getLevel());
        memberRepository.updateByPrimaryKeySelective(bo);
        // The from values come from memberDTO, which was read before the update, so they hold the
        // previous state. For example, a move from 3/2 to 3/4 is recorded as level 2 to 4 and
        // category 3 to 3.
        LevelChangeRecordBO levelChangeRecordBO = new LevelChangeRecordBO();
        levelChangeRecordBO.setMemberId(params.getMemberId());
        levelChangeRecordBO.setFromLevel(memberDTO.getLevel());
        levelChangeRecordBO.setToLevel(params.getLevel());
        levelChangeRecordBO.setFromCategoryId(memberDTO.getCategoryId());
        levelChangeRecordBO.setToCategoryId(params.getCategoryId());
        levelChangeRecordRepository.insertSelective(levelChangeRecordBO);
    }

    public List<ThirdBindDTO> queryThirdBind(ThirdBindQuery query) {
        return thirdBindRepository.selectThirdBindByParam(query);
    }

    public Long queryMemberIdByThird(String bindType, String bindCode) {
        return thirdBindRepository.selectMemberIdByThird(bindType, bindCode);
    }

    public Long saveThirdBind(ThirdBindParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBindType(), "NROS-SBC-MEMBER-0000", "bindType");
        NrosPreconditions.hasText(params.getBindCode(), "NROS-SBC-MEMBER-0000", "bindCode");
        // The lookup sets only bindType and bindCode, not memberId, so a pair already bound to any
        // member, including this one, fails under 0019. For example, a code bound to member 5
        // cannot then be bound to member 8.
        ThirdBindQuery query = new ThirdBindQuery();
        query.setBindType(params.getBindType());
        query.setBindCode(params.getBindCode());
        List<ThirdBindDTO> dtos = thirdBindRepository.selectThirdBindByParam(query);
        NrosPreconditions.isEmpty(dtos, "NROS-SBC-MEMBER-0019");
        return thirdBindRepository.saveThirdBind(ThirdBindConvertor.INSTANCE.paramToBO(params));
    }

    public List<MemberDTO> selectEffective(int pageIndex, int pageSize) {
        // Page index and size are passed through to the repository unchanged.
        return memberRepository.selectEffective(pageIndex, pageSize);
    }

    public void cancelledMember(Long memberId) {
        MemberBO memberBo = new MemberBO();
        memberBo.setId(memberId);
        // Only the status is set to DISABLE through the selective update; the row stays and
        // third-party bindings are left as they are.
        memberBo.setStatus(NrosStatusEnum.DISABLE.getStatus());
        memberRepository.updateByPrimaryKeySelective(memberBo);
    }

    public void removeThirdBind(ThirdBindParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBindType(), "NROS-SBC-MEMBER-0000", "bindType");
        NrosPreconditions.hasText(params.getBindCode(), "NROS-SBC-MEMBER-0000", "bindCode");
        // The removal criteria carry member id, bind type and bind code together, so the
        // repository gets the full pairing to match.
        ThirdBindBO bo = new ThirdBindBO();
        bo.setMemberId(params.getMemberId());
        bo.setBindType(params.getBindType());
        bo.setBindCode(params.getBindCode());
        thirdBindRepository.removeThirdBind(bo);
    }

    public String getPhoneByMemberId(Long memberId) {
        return memberRepository.selectPhoneByMemberId(memberId);
    }

    /**
     * 判断手机号对应的会员支付密码是否是默认密码
     */
    public boolean checkDefaultPayPassword(String phone) {
        NrosPreconditions.hasText(phone, "NROS-SBC-MEMBER-0000", "phone");
        MemberDTO memberDTO = memberRepository.selectByPhone(phone);
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // True when the stored pay digest equals ENCRYPT_DEFAULT_PASSWORD, which fillDataForSave
        // writes when registration gave no pay password; a member whose pay password was later set
        // to the default string also matches.
        return ENCRYPT_DEFAULT_PASSWORD.equals(memberDTO.getPayPassword());
    }

    public Boolean checkPhoneExists(String phone) {
        NrosPreconditions.hasText(phone, "NROS-SBC-MEMBER-0000", "phone");
        // Existence is read from an id-only lookup rather than by loading the member; a blank
        // phone fails under 0000 instead of returning false.
        Long memberId = memberRepository.selectMemberIdByPhone(phone);
        return memberId != null;
    }

    public Long getMemberIdByPhone(String phone) {
        return memberRepository.selectMemberIdByPhone(phone);
    }

    public boolean isExists(Long memberId) {
        // Fetches only the id, so a null result means no member row; findHealthData and
        // addHealthData rely on this.
        return memberRepository.selectMemberIdById(memberId) != null;
    }

    private void fillDataForSave(MemberBO memberBO, String loginPassword, String payPassword, Long categoryId,
                                 Integer defLevel) {
        // Registration defaults override whatever the converted params held for category, level,
        // status, growth and point.
        memberBO.setCategoryId(categoryId);
        memberBO.setLevel(defLevel);
        memberBO.setStatus(NrosStatusEnum.ENABLE.getStatus());
        memberBO.setGrowth(0);
        memberBO.setPoint(0);
        if (StringUtil.isNotNull(loginPassword)) {
            memberBO.setLoginPwd(EncryptUtils.encryptSHA256(loginPassword));
        } else {
            // With no login password supplied, the digest of a random UUID is stored, so a
            // password login cannot succeed until resetLoginPassword or memberSync sets one.
            memberBO.setLoginPwd(EncryptUtils.encryptSHA256(UUID.randomUUID().toString()));
        }
        if (StringUtil.isNotNull(payPassword)) {
            memberBO.setPayPassword(EncryptUtils.encryptSHA256(payPassword));
        } else {
            // A missing pay password falls back to the shared default digest, which
            // checkDefaultPayPassword detects.
            memberBO.setPayPassword(ENCRYPT_DEFAULT_PASSWORD);
        }

    }

    private void saveValidator(MemberBO memberBO) {
        // Each identifier is checked only when non-blank. Phone and mailbox must pass their format
        // checks (0025, 0027), and phone, mailbox and identity must not already belong to any
        // member (0001, 0018, 0017).
        if (StringUtils.isNotBlank(memberBO.getPhone())) {
            NrosPreconditions.isTrue(CheckUtils.checkPhone(memberBO.getPhone()), "NROS-SBC-MEMBER-0025");
            Long memberId = memberRepository.selectMemberIdByPhone(memberBO.getPhone());
            NrosPreconditions.isNull(memberId, "NROS-SBC-MEMBER-0001");
        }
        if (StringUtils.isNotBlank(memberBO.getIdentity())) {
            Long memberId = memberRepository.selectMemberIdByIdentity(memberBO.getIdentity());
            NrosPreconditions.isNull(memberId, "NROS-SBC-MEMBER-0017");
        }
        if (StringUtils.isNotBlank(memberBO.getMailbox())) {
            NrosPreconditions.isTrue(CheckUtils.checkMailAddress(memberBO.getMailbox()), "NROS-SBC-MEMBER-0027");
            Long memberId = memberRepository.selectMemberIdByMailbox(memberBO.getMailbox());
            NrosPreconditions.isNull(memberId, "NROS-SBC-MEMBER-0018");
        }
    }

    private void modifyValidator(MemberBO memberBO) {
        if (StringUtils.isNotBlank(memberBO.getPhone())) {
            NrosPreconditions.isTrue(CheckUtils.checkPhone(memberBO.getPhone()), "NROS-SBC-MEMBER-0025");
            Long memberId = memberRepository.selectMemberIdByPhone(memberBO.getPhone());
            // Unlike saveValidator, an identifier already held by the member being edited is
            // accepted. For example, member 7 resubmitting its own phone passes, while a phone
            // owned by member 9 fails under 0001.
            NrosPreconditions.isTrue(memberId == null || memberId.equals(memberBO.getId()), "NROS-SBC-MEMBER-0001");
        }
        if (StringUtils.isNotBlank(memberBO.getIdentity())) {
            Long memberId = memberRepository.selectMemberIdByIdentity(memberBO.getIdentity());
            NrosPreconditions.isTrue(memberId == null || memberId.equals(memberBO.getId()), "NROS-SBC-MEMBER-0017");
        }
        if (StringUtils.isNotBlank(memberBO.getMailbox())) {
            NrosPreconditions.isTrue(CheckUtils.checkMailAddress(memberBO.getMailbox()), "NROS-SBC-MEMBER-0027");
            Long memberId = memberRepository.selectMemberIdByMailbox(memberBO.getMailbox());
            NrosPreconditions.isTrue(memberId == null || memberId.equals(memberBO.getId()), "NROS-SBC-MEMBER-0018");
        }
    }

    /**
     * Runs plaintext through encryptSHA256 and matches the result against the stored value; a null
     * on either side yields false, so a member with no stored digest never matches.
     */
    private static boolean checkPassword(String plaintext, String ciphertext) {
        if (plaintext == null || ciphertext == null) {
            return false;
        }
        return ciphertext.equals(EncryptUtils.encryptSHA256(plaintext));
    }
}
