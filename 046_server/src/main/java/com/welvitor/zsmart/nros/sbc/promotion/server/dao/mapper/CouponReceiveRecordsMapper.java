/*
 * MyBatis mapper for coupon instances, used by CouponRepository. Several reads return
 * CouponReceiveRecordsDO rows that the repository converts. listCouponInstance and
 * selectCouponInstanceByInstanceCode map straight into CouponInstanceDTO, and the statistics query
 * maps into CouponReservedAndCheckedDO.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponInstanceQueryDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponReservedAndCheckedDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponReceiveRecordsDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Coupon instances, one row per received coupon (table promotion_coupon_receive_records).
 */
public interface CouponReceiveRecordsMapper {

    int insert(CouponReceiveRecordsDO record);

    CouponReceiveRecordsDO selectByInstanceCode(@Param("instanceCode") String instanceCode);

    /** Updates by id when it is set, else by instance code. */
    int updateByInstanceCodeSelective(CouponReceiveRecordsDO record);

    /**
     * Matches the row by id. CouponRepository.updateReceiveRecordsById relies on this statement
     * writing null use columns rather than skipping them.
     */
    int updateUseInfoById(CouponReceiveRecordsDO record);

    /**
     * Both counts come back as Long and are returned by the repository unchanged.
     */
    Long countUsedByCouponCode(@Param("couponCode") String couponCode);

    Long countByMemberIdAndCouponCode(@Param("memberId") Long memberId, @Param("couponCode") String couponCode);

    List<CouponReceiveRecordsDO> listByMemberId(@Param("memberId") Long memberId, @Param("isUse") String isUse);

    List<CouponReceiveRecordsDO> listByMemberAndCouponCodes(@Param("memberId") Long memberId, @Param("couponCodes") List<String> couponCodes);

    /**
     * Takes the client query object itself, with no DO conversion, and runs under PageHelper
     * paging in pageReceiveRecords.
     */
    List<CouponReceiveRecordsDO> listReceiveRecords(CouponReceiveListQuery query);

    List<CouponInstanceDTO> listCouponInstance(CouponInstanceQueryDO query);

    CouponInstanceDTO selectCouponInstanceByInstanceCode(@Param("instanceCode") String instanceCode);

    /**
     * The date bounds arrive as strings; the repository passes them on without parsing.
     */
    List<CouponReservedAndCheckedDO> statisticsOfReservedAndChecked(@Param("activeInstanceCode") String activeInstanceCode, @Param("activeCode") String activeCode,
                                                                    @Param("startDate") String startDate, @Param("endDate") String endDate);
}
