/*
 * MapStruct mapper that converts compute results, activities, promotions and gift coupon lists
 * between domain, middleware and client models; MapStruct generates the implementation at build
 * time and INSTANCE exposes it.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderGiftCouponBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ComputeConvertor {

    /**
     * Mappers.getMapper loads the generated implementation class, so callers use this shared
     * instance instead of injection.
     */
    ComputeConvertor INSTANCE = Mappers.getMapper(ComputeConvertor.class);

    ActivityComputeResultDTO computeResultToActivityResult(ComputeResult computeResult);

    @Mappings({
            // storeCode is excluded from mapping, so the returned record's storeCode stays at its
            // default and the caller must set it.
            @Mapping(target = "storeCode", ignore = true)
    })
    OrderActiveRecordBean activeToOrderActiveRecord(ActivityBO activityBO);

    /**
     * Produces a new PromotionBO filled from the given one's properties.
     */
    PromotionBO promotionCopy(PromotionBO promotion);

    /**
     * Maps each GiftCouponBean to an OrderGiftCouponBean in order; a null list returns null under
     * MapStruct's default null handling.
     */
    List<OrderGiftCouponBean> giftCouponListCopy(List<GiftCouponBean> giftCoupons);


}
