/*
 * Copies fields one by one between the order-side models and the promotion request and response
 * models. Every single-object method returns null for a null input. Otherwise it builds a fresh
 * target and sets each field by calling a getter and a setter. The list methods keep the input
 * order and call the single-object methods for each element, so a null element becomes a null
 * entry. boToParam also maps the order's lines through beanToParam and puts zero in place of
 * missing amounts, so one call builds the whole compute request.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PromotionCenterConvertorImpl implements PromotionCenterConvertor {

    @Override
    public CouponConsumeParam orderPromotionDTOToParam(OrderPromotionDTO dto) {
        // A null input gives a null result rather than an empty parameter object.
        if (dto == null) {
            return null;
        }

        CouponConsumeParam couponConsumeParam = new CouponConsumeParam();

        couponConsumeParam.setInstanceCode(dto.getActiveCode());
        // The guard keeps orderCode null instead of setting it to the text "null". For example, an
        // orderNo of 1001 becomes "1001".
        if (dto.getOrderNo() != null) {
            couponConsumeParam.setOrderCode(String.valueOf(dto.getOrderNo()));
        }
        couponConsumeParam.setUseStoreCode(dto.getStoreCode());

        return couponConsumeParam;
    }

    @Override
    public ComputeOrderLineParam dtoToParam(CartLineDTO dto) {
        if (dto == null) {
            return null;
        }

        ComputeOrderLineParam computeOrderLineParam = new ComputeOrderLineParam();

        // id becomes orderLineId and salePrice becomes skuPrice, and the remaining fields keep
        // their names.
        computeOrderLineParam.setOrderLineId(dto.getId());
        computeOrderLineParam.setSkuPrice(dto.getSalePrice());
        computeOrderLineParam.setCategoryId(dto.getCategoryId());
        computeOrderLineParam.setBrandId(dto.getBrandId());
        computeOrderLineParam.setSkuUnitQuantity(dto.getSkuUnitQuantity());
        computeOrderLineParam.setSkuQuantity(dto.getSkuQuantity());
        computeOrderLineParam.setPackingUnit(dto.getPackingUnit());
        computeOrderLineParam.setOriginPrice(dto.getOriginPrice());
        computeOrderLineParam.setItemType(dto.getItemType());
        computeOrderLineParam.setSkuCode(dto.getSkuCode());
        computeOrderLineParam.setActiveType(dto.getActiveType());
        computeOrderLineParam.setActiveName(dto.getActiveName());
        computeOrderLineParam.setActiveCode(dto.getActiveCode());
        computeOrderLineParam.setDiscountName(dto.getDiscountName());

        return computeOrderLineParam;
    }

    @Override
    public List<ComputeOrderLineParam> dtoListToParam(List<CartLineDTO> skuList) {
        // A null list maps to null and an empty list to an empty list. The result is sized to the
        // input because each element yields exactly one entry.
        if (skuList == null) {
            return null;
        }

        List<ComputeOrderLineParam> list = new ArrayList<ComputeOrderLineParam>(skuList.size());
        for (CartLineDTO cartLineDTO : skuList) {
            list.add(dtoToParam(cartLineDTO));
        }

        return list;
    }

    @Override
    public ComputeOrderParam boToParam(OrderBO orderBO) {
        if (orderBO == null) {
            return null;
        }

        ComputeOrderParam computeOrderParam = new ComputeOrderParam();

        computeOrderParam.setRootOrderNo(orderBO.getRootOrderNo());
        computeOrderParam.setOrderNo(orderBO.getOrderNo());
        computeOrderParam.setChannelId(orderBO.getChannelId());
        computeOrderParam.setShopCode(orderBO.getShopCode());
        computeOrderParam.setMemberCardId(orderBO.getMemberCardId());
        computeOrderParam.setMemberLevel(orderBO.getMemberLevel());
        // Each of the three amounts falls back to a new BigDecimal zero when missing. For example,
        // a null shipmentFee with lostAmount 5.00 gives shipmentFee 0 and lostAmount 5.00.
        if (orderBO.getShipmentFee() != null) {
            computeOrderParam.setShipmentFee(orderBO.getShipmentFee());
        } else {
            computeOrderParam.setShipmentFee(new BigDecimal("0"));
        }
        if (orderBO.getLostAmount() != null) {
            computeOrderParam.setLostAmount(orderBO.getLostAmount());
        } else {
            computeOrderParam.setLostAmount(new BigDecimal("0"));
        }
        if (orderBO.getDeductionPointAmount() != null) {
            computeOrderParam.setDeductionPointAmount(orderBO.getDeductionPointAmount());
        } else {
            computeOrderParam.setDeductionPointAmount(new BigDecimal("0"));
        }
        // The lines are converted through beanToParam, so each line gets the same sellUnit and
        // adjustLable fallbacks. A null line list stays null in the request.
        computeOrderParam.setOrderLineList(orderLineBeanListToComputeOrderLineParamList(orderBO.getOrderLineList()));

        // freightCouponCode is copied as is, with no fallback.
        computeOrderParam.setFreightCouponCode(orderBO.getFreightCouponCode());
        return computeOrderParam;
    }

    @Override
    public ComputeOrderLineParam beanToParam(OrderLineBean orderLineBean) {
        if (orderLineBean == null) {
            return null;
        }

        ComputeOrderLineParam computeOrderLineParam = new ComputeOrderLineParam();

        computeOrderLineParam.setOrderLineId(orderLineBean.getOrderLineId());
        computeOrderLineParam.setOrderNo(orderLineBean.getOrderNo());
        computeOrderLineParam.setCategoryId(orderLineBean.getCategoryId());
        computeOrderLineParam.setBrandId(orderLineBean.getBrandId());
        // A null sellUnit is replaced with the short 0 parsed from "0", so the line parameter
        // always has a sell unit.
        if (orderLineBean.getSellUnit() != null) {
            computeOrderLineParam.setSellUnit(orderLineBean.getSellUnit());
        } else {
            computeOrderLineParam.setSellUnit(Short.parseShort("0"));
        }
        computeOrderLineParam.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity());
        computeOrderLineParam.setSkuQuantity(orderLineBean.getSkuQuantity());
        computeOrderLineParam.setPackingUnit(orderLineBean.getPackingUnit());
        computeOrderLineParam.setOriginPrice(orderLineBean.getOriginPrice());
        computeOrderLineParam.setSkuPrice(orderLineBean.getSkuPrice());
        // A missing adjustLable becomes the string "0", while a non-null one, even an empty
        // string, is passed through unchanged.
        if (orderLineBean.getAdjustLable() != null) {
            computeOrderLineParam.setAdjustLable(orderLineBean.getAdjustLable());
        } else {
            computeOrderLineParam.setAdjustLable("0");
        }
        computeOrderLineParam.setItemType(orderLineBean.getItemType());
        computeOrderLineParam.setSkuCode(orderLineBean.getSkuCode());
        computeOrderLineParam.setActiveType(orderLineBean.getActiveType());
        computeOrderLineParam.setActiveName(orderLineBean.getActiveName());
        computeOrderLineParam.setActiveCode(orderLineBean.getActiveCode());
        computeOrderLineParam.setDiscountName(orderLineBean.getDiscountName());

        return computeOrderLineParam;
    }

    @Override
    public List<OrderPromotionBean> promoDtoListToBean(List<OrderPromotionDTO> orderPromotionDTOS) {
        // The result mirrors the input one to one, so a list of three promotions gives three
        // beans, and a null DTO among them gives a null bean.
        if (orderPromotionDTOS == null) {
            return null;
        }

        List<OrderPromotionBean> list = new ArrayList<OrderPromotionBean>(orderPromotionDTOS.size());
        for (OrderPromotionDTO orderPromotionDTO : orderPromotionDTOS) {
            list.add(orderPromotionDTOToOrderPromotionBean(orderPromotionDTO));
        }

        return list;
    }

    @Override
    public List<OrderGiftCouponBean> giftDtoListToBean(List<OrderActiveRecordDTO> activeRecordList) {
        if (activeRecordList == null) {
            return null;
        }

        List<OrderGiftCouponBean> list = new ArrayList<OrderGiftCouponBean>(activeRecordList.size());
        for (OrderActiveRecordDTO orderActiveRecordDTO : activeRecordList) {
            list.add(orderActiveRecordDTOToOrderGiftCouponBean(orderActiveRecordDTO));
        }

        return list;
    }

    /**
     * This is the line-list step used only by boToParam. It applies beanToParam to each
     * OrderLineBean and returns null for a null list.
     */
    protected List<ComputeOrderLineParam> orderLineBeanListToComputeOrderLineParamList(List<OrderLineBean> list) {
        if (list == null) {
            return null;
        }

        List<ComputeOrderLineParam> list1 = new ArrayList<ComputeOrderLineParam>(list.size());
        for (OrderLineBean orderLineBean : list) {
            list1.add(beanToParam(orderLineBean));
        }

        return list1;
    }

    /**
     * Copies the identifying and activity fields of one promotion, including the coupon instance
     * code and root order number, into the order-side bean.
     */
    protected OrderPromotionBean orderPromotionDTOToOrderPromotionBean(OrderPromotionDTO orderPromotionDTO) {
        if (orderPromotionDTO == null) {
            return null;
        }

        OrderPromotionBean orderPromotionBean = new OrderPromotionBean();

        orderPromotionBean.setOrderLineId(orderPromotionDTO.getOrderLineId());
        orderPromotionBean.setOrderNo(orderPromotionDTO.getOrderNo());
        orderPromotionBean.setStoreCode(orderPromotionDTO.getStoreCode());
        orderPromotionBean.setSkuCode(orderPromotionDTO.getSkuCode());
        orderPromotionBean.setActiveType(orderPromotionDTO.getActiveType());
        orderPromotionBean.setActiveName(orderPromotionDTO.getActiveName());
        orderPromotionBean.setActiveCode(orderPromotionDTO.getActiveCode());
        orderPromotionBean.setDiscountType(orderPromotionDTO.getDiscountType());
        orderPromotionBean.setRootOrderNo(orderPromotionDTO.getRootOrderNo());
        orderPromotionBean.setCouponInstanceCode(orderPromotionDTO.getCouponInstanceCode());

        return orderPromotionBean;
    }

    /**
     * Only orderNo, activeType and activeName are carried over. Any other field of the activity
     * record is left unset on the gift coupon bean.
     */
    protected OrderGiftCouponBean orderActiveRecordDTOToOrderGiftCouponBean(
            OrderActiveRecordDTO orderActiveRecordDTO) {
        if (orderActiveRecordDTO == null) {
            return null;
        }

        OrderGiftCouponBean orderGiftCouponBean = new OrderGiftCouponBean();

        orderGiftCouponBean.setOrderNo(orderActiveRecordDTO.getOrderNo());
        orderGiftCouponBean.setActiveType(orderActiveRecordDTO.getActiveType());
        orderGiftCouponBean.setActiveName(orderActiveRecordDTO.getActiveName());

        return orderGiftCouponBean;
    }
}
