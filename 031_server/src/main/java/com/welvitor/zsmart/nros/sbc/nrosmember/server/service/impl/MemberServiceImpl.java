/*
 * Member service that mostly delegates to MemberDomain and adds the steps that span other services
 * around it. Registration resolves the category and starting level, saves the member, opens its
 * default balance account, records a trace and publishes a register event. modify and memberSync
 * publish a base-info-changed event after their update, and cancellation closes the member and its
 * balance account together. Write methods use Spring transactions with rollbackFor Exception, so
 * checked exceptions roll back as well as unchecked ones; the query, check and login methods carry
 * no @Transactional annotation in this class.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.CategoryService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.MemberChangeEventService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.MemberService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.ThirdTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ChannelCardParams;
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
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.BalanceDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.CardNosDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MemberServiceImpl implements MemberService, BaseService {
    /**
     * Code of the balance account that register creates for every new member.
     */
    private static final String DEFAULT_BALANCE_CODE = "DEFAULT";

    @Autowired
    private MemberDomain memberDomain;

    @Autowired
    private LevelConfigService levelConfigService;

    @Autowired
    private TraceService traceService;

    @Autowired
    private CardNosDomain cardNosDomain;

    @Autowired
    private BalanceDomain balanceDomain;

    @Autowired
    private CategoryService categoryService;

    @Autowired
    private MemberChangeEventService memberChangeEventService;

    /**
     * Registration order matters: the member row must exist before the balance account, trace and
     * event can refer to its generated id. This method runs in one transaction, so a failure
     * after save rolls the member back as well.
     */
    @Transactional(rollbackFor = Exception.class)
    public MemberDTO register(MemberRegisterParams params) {
        // Callers may omit the category, and the member then goes into the default category; the
        // starting level is the lowest level configured for whichever category was chosen.
        Long categoryId = params.getCategoryId();
        if (categoryId == null) {
            categoryId = categoryService.getDefaultCategory();
        }
        Integer defaultLevel = levelConfigService.selectMinMemberLevel(categoryId);

        // save receives the resolved category and level as arguments rather than reading them from
        // params, so a null category in params is acceptable.
        MemberDTO memberResult = memberDomain.save(params, categoryId, defaultLevel);
        // The balance account is opened under the registration channel, using the id that save
        // just generated.
        balanceDomain.saveBalanceAccount(memberResult.getId(), DEFAULT_BALANCE_CODE, params.getChannel());

        traceService.memberRegister(memberResult.getId(), params.getChannel());

        // With MemberChangeEventServiceImpl as the event service, this reloads the member and
        // queues the event asynchronously; a failed send is only logged, so registration still
        // commits.
        memberChangeEventService.memberRegister(memberResult.getId());

        return memberResult;
    }

    @Transactional(rollbackFor = Exception.class)
    public Long modify(MemberModifyParams params) {
        // The event is built from the id in params, not from the Long the domain returns, and is
        // sent only if modify completes without throwing.
        Long result = memberDomain.modify(params);
        memberChangeEventService.memberBaseInfoChanged(params.getMemberId());

        return result;
    }

    public MemberDTO queryMember(String phone, Long memberId, String identity, String mailbox) {
        return memberDomain.selectByParams(phone, memberId, identity, mailbox);
    }

    public MemberDTO getByMemberId(Long memberId) {
        return memberDomain.getByMemberId(memberId);
    }

    public MemberDTO getByPhone(String phone) {
        return memberDomain.getByPhone(phone);
    }

    public PageInfo<MemberDTO> queryMemberList(MemberQuery query) {
        return memberDomain.queryMemberList(query);
    }

    public List<MemberDTO> queryByIdBatch(List<Long> memberIds) {
        return memberDomain.queryByIdBatch(memberIds);
    }

    public List<HealthDataDTO> queryHealthData(Long memberId) {
        return memberDomain.findHealthData(memberId);
    }

    @Transactional(rollbackFor = Exception.class)
    public int addHealthData(AddHealthParams params) {
        return memberDomain.addHealthData(params);
    }

    public Boolean payPasswordCheck(Long memberId, String password) {
        return memberDomain.payPasswordCheck(memberId, password);
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyPayPassword(ModifyPayPasswordParams params) {
        memberDomain.modifyPayPassword(params);
    }

    @Transactional(rollbackFor = Exception.class)
    public void resetLoginPassword(ResetLoginPasswordParams params) {
        memberDomain.resetLoginPassword(params);
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyLoginPassword(ModifyLoginPasswordParams params) {
        memberDomain.modifyLoginPassword(params);
    }

    @Transactional(rollbackFor = Exception.class)
    public void memberSync(MemberSyncParams params) {
        // Validation comes before any write: a null id and an id with no member row each fail with
        // their own error code, so the transaction has nothing to roll back.
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        boolean isExists = memberDomain.isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        memberDomain.memberSync(params);

        List<ChannelCardParams> channelCardParams = params.getChannelCardList();
        // Card numbers are replaced, not merged: when the list has entries, all of the member's
        // existing card bindings are deleted and each listed card is bound under the channel in
        // params, so a list of two cards means one delete followed by two bind calls. A null or
        // empty list leaves the existing bindings untouched.
        if (CollectionUtils.isNotEmpty(channelCardParams)) {
            cardNosDomain.deleteByMemberId(params.getMemberId());

            for (ChannelCardParams channelCardParam : channelCardParams) {
                cardNosDomain.bind(params.getMemberId(), params.getChannel(), channelCardParam.getCardNo());
            }
        }

        // Published after the card rebinding, so an exception from any earlier step skips the
        // event and rolls the sync back.
        memberChangeEventService.memberBaseInfoChanged(params.getMemberId());
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyMemberLevel(MemberLevelModifyParams params) {
        // Unlike modify and memberSync, a level change publishes no change event.
        memberDomain.modifyMemberLevel(params);
    }

    public List<ThirdBindDTO> queryThirdBind(ThirdBindQuery query) {
        return memberDomain.queryThirdBind(query);
    }

    public Long queryMemberIdByThird(String bindType, String bindCode) {
        return memberDomain.queryMemberIdByThird(bindType, bindCode);
    }

    public MemberDTO queryMemberByThird(String bindType, String bindCode) {
        // The member id is looked up by binding type and code, then the member is loaded through
        // getByMemberId.
        Long memberId = memberDomain.queryMemberIdByThird(bindType, bindCode);
        return getByMemberId(memberId);
    }

    public MemberDTO queryMemberByWeChat(String bindCode) {
        // Same lookup as queryMemberByThird, with the binding type fixed to the name of the
        // WE_CHAT enum constant.
        Long memberId = memberDomain.queryMemberIdByThird(ThirdTypeEnum.WE_CHAT.name(), bindCode);
        return getByMemberId(memberId);
    }

    public MemberDTO mailboxPasswordLogin(String mailbox, String password) {
        return memberDomain.mailboxPasswordLogin(mailbox, password);
    }

    public MemberDTO phonePasswordLogin(String phone, String password) {
        return memberDomain.phonePasswordLogin(phone, password);
    }

    @Transactional(rollbackFor = Exception.class)
    public Long saveThirdBind(ThirdBindParams params) {
        return memberDomain.saveThirdBind(params);
    }

    @Transactional(rollbackFor = Exception.class)
    public void cancelledMember(Long memberId) {
        // Member and balance account are cancelled in one transaction, so if closing the balance
        // account throws, the member cancellation is rolled back too; no change event is published
        // here.
        memberDomain.cancelledMember(memberId);

        balanceDomain.cancelledBalanceAccount(memberId);
    }

    @Transactional(rollbackFor = Exception.class)
    public void removeThirdBind(ThirdBindParams params) {
        memberDomain.removeThirdBind(params);
    }

    public Boolean checkDefaultPayPassword(String phone) {
        return memberDomain.checkDefaultPayPassword(phone);
    }

    public Boolean checkPhoneExists(String phone) {
        return memberDomain.checkPhoneExists(phone);
    }

    public Long getMemberIdByPhone(String phone) {
        return memberDomain.getMemberIdByPhone(phone);
    }
}
