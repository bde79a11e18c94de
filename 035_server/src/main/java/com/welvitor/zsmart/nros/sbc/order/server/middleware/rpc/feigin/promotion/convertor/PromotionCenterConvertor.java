/*
 * Declares how order-side objects are turned into the parameters of the promotion compute and
 * coupon-consume calls, and how promotion results come back as order beans. Callers reach it
 * through INSTANCE, and PromotionCenterConvertorImpl supplies the bodies. Fields are copied by
 * matching names unless a mapping renames them or sets a fallback for null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderGiftCouponBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ComputeOrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ComputeOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.CouponConsumeParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PromotionCenterConvertor {

    /**
     * Mappers.getMapper finds and instantiates the PromotionCenterConvertorImpl class by its name,
     * so callers share this one stateless object.
     */
    PromotionCenterConvertor INSTANCE = Mappers.getMapper(PromotionCenterConvertor.class);

    @Mappings({
            // The order number is turned into a String for orderCode, and stays null when the
            // source has none.
            @Mapping(target = "instanceCode", source = "activeCode"),
            @Mapping(target = "useStoreCode", source = "storeCode"),
            @Mapping(target = "orderCode", source = "orderNo")
    })
    CouponConsumeParam orderPromotionDTOToParam(OrderPromotionDTO dto);

    @Mappings({
            // Cart lines carry no order number, sell unit or adjust label, so these are not set
            // here, unlike in beanToParam.
            @Mapping(target = "orderLineId", source = "id"),
            @Mapping(target = "skuPrice", source = "salePrice")
    })
    ComputeOrderLineParam dtoToParam(CartLineDTO dto);

    /**
     * Each element goes through dtoToParam, in the same order.
     */
    List<ComputeOrderLineParam> dtoListToParam(List<CartLineDTO> skuList);

    @Mappings({
            // These fallbacks turn a null amount into zero, so the compute call never receives
            // null for them.
            @Mapping(target = "shipmentFee",defaultValue = "0"),
            @Mapping(target = "lostAmount",defaultValue = "0"),
            @Mapping(target = "deductionPointAmount",defaultValue = "0")
    })
    ComputeOrderParam boToParam(OrderBO orderBO);

    @Mappings({
            // A null sellUnit becomes the short 0, and a null adjustLable becomes the string "0".
            @Mapping(target = "sellUnit",defaultValue = "0"),
            @Mapping(target = "adjustLable",defaultValue = "0")
    })
    ComputeOrderLineParam beanToParam(OrderLineBean orderLineBean);

    List<OrderPromotionBean> promoDtoListToBean(List<OrderPromotionDTO> orderPromotionDTOS);

    List<OrderGiftCouponBean> giftDtoListToBean(List<OrderActiveRecordDTO> activeRecordList);
}
