/*
 * Spring service that lists the card numbers bound to a member and binds a batch of card numbers
 * to an existing member inside a transaction that rolls back on any exception.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.CardNosService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CardNosDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CardBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.CardNosDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实体卡绑定关系表关联服务的实现类
 */
@Service
public class CardNosServiceImpl implements CardNosService, BaseService {

    @Autowired
    private CardNosDomain cardNosDomain;

    /**
     * Used only to check that the member exists before binding.
     */
    @Autowired
    private MemberDomain memberDomain;

    /**
     * 查询会员绑定的卡号
     *
     * @param memberId 会员主体ID
     * @return 卡号列表
     */
    @Override
    public List<String> listCardNo(Long memberId) {
        List<CardNosDTO> dtoList = this.cardNosDomain.listCardNo(memberId);
        // A null or empty result from the domain becomes an empty list, so callers never receive
        // null.
        if (CollectionUtils.isEmpty(dtoList)) {
            return Collections.emptyList();
        }

        // Guava's transform returns a lazy view backed by dtoList, so the mapping runs again on
        // each access. A null entry maps to a null card number, so the result may contain nulls.
        return Lists.transform(dtoList, cardNosDTO -> {
            if (cardNosDTO == null) {
                return null;
            }
            return cardNosDTO.getCardNo();
        });
    }

    /**
     * 批量绑定实体卡
     *
     * @param params 数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cardBind(CardBindParams params) {
        // 参数校验
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");

        // 判断会员是否存在
        boolean isExists = this.memberDomain.isExists(params.getMemberId());
        // An unknown member fails with 0002 before any binding; the card number list itself is not
        // checked here.
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        // 绑定卡号
        this.cardNosDomain.batchBind(params.getMemberId(), params.getCardNOs());
    }
}
