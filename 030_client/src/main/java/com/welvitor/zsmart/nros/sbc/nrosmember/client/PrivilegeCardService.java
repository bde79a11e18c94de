/*
 * Declares privilege-card management in two layers. The first is card definitions
 * (PrivilegeCardDTO), which are saved, modified, paged, read by id or in batch, and carry coupon
 * settings. The second is member-held card instances (PrivilegeCardInstDTO), created through buy
 * and returned through refund. Purchase and usage history comes back as pages of
 * PrivilegeCardRecordDTO. Paged queries return PageHelper PageInfo objects, and findInstList
 * returns one member's instances without paging.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ReturnCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;

import java.util.List;

/**
 * buy returns a String rather than a Long id. findPrivilegeCardBatch takes a list of card ids,
 * while findCoupon takes a single card id and returns that card's coupon configuration rows.
 */
public interface PrivilegeCardService {

    /**
     * 新增特权卡
     * @param card
     */
    void save(PrivilegeCardSaveParams card);

    /**
     * 修改特权卡
     * @param card
     */
    void modifyCard(PrivilegeCardModifyParams card);

    /**
     * 分页查询特权卡
     * @param query
     * @return
     */
    PageInfo<PrivilegeCardDTO> findPrivilegeCardForPage(PrivilegeCardQuery query);

    /**
     * 特权卡详情
     * @param cardId
     * @return
     */
    PrivilegeCardDTO findPrivilegeCardById(Long cardId);

    /**
     * 会员购买特权卡
     * @param buy
     */
    String buy(PrivilegeCardInstSaveParams buy);

    /**
     * 特权卡退卡
     * @param params
     */
    void refund(ReturnCardParams params);

    /**
     * 会员特权卡明细查询
     * @param query
     * @return
     */
    PageInfo<PrivilegeCardInstDTO> findInstForPage(PrivilegeCardInstQuery query);

    /**
     * 根据会员id查询用户持有的特权卡
     * @param memberId
     * @return
     */
    List<PrivilegeCardInstDTO> findInstList(Long memberId);

    /**
     * 特权卡明细（购买流水、使用流水）
     * @param query
     * @return
     */
    PageInfo<PrivilegeCardRecordDTO> findRecordForPage(PrivilegeCardRecordQuery query);

    /**
     * 批量查询特权卡信息
     * @param ids
     * @return
     */
    List<PrivilegeCardDTO> findPrivilegeCardBatch(List<Long> ids);

    /**
     * 根据特权卡Id查询特权卡优惠券配置明细
     * @param privilegeCardId
     * @return
     */
    List<PrivilegeCardCouponDTO> findCoupon(Long privilegeCardId);
}
