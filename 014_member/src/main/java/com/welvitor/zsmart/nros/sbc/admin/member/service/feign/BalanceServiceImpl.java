/*
 * Serves balance operations for the admin member module. Saving, editing and looking up recharge
 * rules, and reading a member's balance, go straight to balanceFeignProxy. The balance-record page
 * query does more: it first turns a phone number into a member id through memberFeignProxy and
 * then fetches the records. buildResult then loads the members named in the records in one batch,
 * and getChannelName turns each record's channel code into a display name. Channel names are
 * shared through cacheUtils under CHANNEL_TYPE_CACHE_PREFIX keys and are refilled from
 * baseDataFeignProxy's enum list on a miss.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.AdminBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.BalanceRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.member.service.BalanceService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.BalanceFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.BaseDataFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.MemberFeignProxy;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BalanceServiceImpl implements BalanceService {

    @Autowired
    private BalanceFeignProxy balanceFeignProxy;

    @Autowired
    private MemberFeignProxy memberFeignProxy;

    @Autowired
    private BaseDataFeignProxy baseDataFeignProxy;

    @Autowired
    private CacheUtils cacheUtils;

    /**
     * Key prefix for cached channel names; the suffix is the field code taken from the enum config
     * list.
     */
    private static final String CHANNEL_TYPE_CACHE_PREFIX = "MEMBER_CENTER_CHANNEL_TYPE_CACHE:";

    /**
     * Expiry value passed to cacheUtils.set for every channel-name entry that getChannelName
     * writes.
     */
    private static final long FIVE_MINUTES = 300L;

    @Override
    public ResponseMsg save(RechargeRuleParams param) {
        return balanceFeignProxy.save(param);
    }

    @Override
    public ResponseMsg modify(RechargeRuleParams param) {
        return balanceFeignProxy.modify(param);
    }

    @Override
    public ResponseMsg<List<RechargeRuleDTO>> findRuleForPage(RechargeRuleQuery query) {
        return balanceFeignProxy.findRuleForPage(query);
    }

    @Override
    public ResponseMsg<RechargeRuleDTO> findRuleDetail(Long cashCardId) {
        return balanceFeignProxy.findRuleDetail(cashCardId);
    }

    @Override
    public ResponseMsg<MemberBalanceDTO> findMemberBalance(Long memberId) {
        return balanceFeignProxy.findMemberBalance(memberId);
    }

    @Override
    public ResponseMsg<List<BalanceRecordVO>> findBalanceRecordForPage(AdminBalanceRecordQuery query) {
        // An explicit memberId wins, and the phone is looked up only when no id is given. The
        // resolved id is written back into the caller's query object.
        if (query.getMemberId() == null && StringUtils.isNotBlank(query.getPhone())) {
            //根据手机号码获取memberId
            MemberDTO memberDTO = memberFeignProxy.getByPhone(query.getPhone()).getData();
            if (memberDTO == null) {
                // An unknown phone ends the call with a success response holding an empty list, so
                // the record service is never queried.
                return ResponseMsg.buildSuccess("会员不存在", Collections.emptyList());
            }
            query.setMemberId(memberDTO.getId());
        }
        //查询储值记录
        BalanceRecordQuery proxyQuery = ConvertUtil.beanCopy(query, BalanceRecordQuery.class);
        ResponseMsg<List<BalanceRecordDTO>> responseMsg = balanceFeignProxy.findBalanceRecordForPage(proxyQuery);
        return buildResult(responseMsg);
    }

    /**
     * Rewrites the response in place, replacing its BalanceRecordDTO list with BalanceRecordVOs
     * while the same ResponseMsg object keeps its other fields. An empty or null record list is
     * returned untouched.
     */
    private ResponseMsg buildResult(ResponseMsg responseMsg) {
        List<BalanceRecordDTO> balanceRecordDTOList = (List<BalanceRecordDTO>) responseMsg.getData();
        if (CollectionUtils.isEmpty(balanceRecordDTOList)) {
            return responseMsg;
        }
        // Lists.transform returns a lazy view, so this lambda runs whenever the id list is read. A
        // null record maps to a null id.
        List<Long> memberIds = Lists.transform(balanceRecordDTOList, (balanceRecord) -> {
            if (balanceRecord == null) {
                return null;
            }
            return balanceRecord.getMemberId();
        });
        ResponseMsg<List<MemberDTO>> userResponse = memberFeignProxy.queryByIdBatch(memberIds);
        List<MemberDTO> memberDTOList = userResponse.getData();
        // Maps.uniqueIndex throws IllegalArgumentException if two members share an id, so the
        // batch query must return each member only once.
        ImmutableMap<Long, MemberDTO> memberMap = Maps.uniqueIndex(memberDTOList, (member -> {
            if (member == null) {
                return null;
            }
            return member.getId();
        }));
        List<BalanceRecordVO> balanceRecordVOList = new ArrayList<>();
        for (BalanceRecordDTO balanceRecordDTO : balanceRecordDTOList) {
            MemberDTO memberDTO = memberMap.get(balanceRecordDTO.getMemberId());
            BalanceRecordVO memberBalanceVO = ConvertUtil.beanCopy(balanceRecordDTO, BalanceRecordVO.class);
            // A record whose member is missing from the batch result is still returned, just
            // without name, POS name and phone.
            if (memberDTO != null) {
                memberBalanceVO.setMemberName(memberDTO.getName());
                memberBalanceVO.setPosName(memberDTO.getPosName());
                memberBalanceVO.setPhone(memberDTO.getPhone());
            }
            memberBalanceVO.setChannelName(getChannelName(balanceRecordDTO.getChannel()));
            balanceRecordVOList.add(memberBalanceVO);
        }
        responseMsg.setData(balanceRecordVOList);
        return responseMsg;
    }

    /**
     * Returns "" for an empty code. A cache miss, or an empty cached value, loads the whole enum
     * list and caches every entry's name under its own field code, so one miss refreshes all
     * channels. The entry for this code is matched case-insensitively, and if nothing matches,
     * channelName stays null and "" is returned.
     */
    private String getChannelName(String channelType) {
        if (StringUtils.isEmpty(channelType)) {
            return "";
        }
        Object channelName = cacheUtils.get(CHANNEL_TYPE_CACHE_PREFIX + channelType);
        if (null == channelName || StringUtils.isEmpty(channelName.toString())) {
            List<EnumConfigDTO> enumConfigDTOS = baseDataFeignProxy.list().getData();
            if (CollectionUtils.isNotEmpty(enumConfigDTOS)) {
                for (EnumConfigDTO item : enumConfigDTOS) {
                    if (item == null) {
                        continue;
                    }
                    if (item.getFieldCode().equalsIgnoreCase(channelType)) {
                        channelName = item.getFieldName();
                    }
                    cacheUtils.set(CHANNEL_TYPE_CACHE_PREFIX + item.getFieldCode(), item.getFieldName(), FIVE_MINUTES);
                }
            }
        }
        if (channelName == null) {
            return "";
        } else {
            return channelName.toString();
        }
    }

}
