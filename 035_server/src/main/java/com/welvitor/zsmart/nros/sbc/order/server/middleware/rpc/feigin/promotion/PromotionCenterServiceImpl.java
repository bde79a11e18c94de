/*
 * Adapts order and cart data to a promotion center reached through PromotionProxy and maps its
 * replies back. Coupon lock, unlock, consume and cancel calls build a small parameter, call the
 * proxy and return only the reply's success flag. computePreview turns each cart line group into
 * an order parameter keyed by the group's map key, requests a preview, and writes totals, gifts,
 * promotions and per-line discounts back onto the same CartDTO. computeExcute builds one order
 * parameter from the OrderBO plus its selected and applied activity codes, runs the promotion and
 * copies the first order result onto the OrderBO. A preview or execute reply that reports failure
 * is published through ExceptionHandler.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineGroupDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderLineComputeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ActivityParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PromotionCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.convertor.PromotionCenterConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ActivityComputeParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.CancelConsumeCouponParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ComputeOrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ComputeOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.proxy.PromotionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PromotionCenterServiceImpl implements PromotionCenterService {

    /**
     * Every remote promotion call in this class goes through this proxy.
     */
    @Autowired
    private PromotionProxy promotionProxy;

    @Override
    public Boolean lockCouponInstance(String instanceCode) {

        // isLock 1 marks a lock request; unlockCouponInstance sends the same parameter with 0 to
        // the same proxy method.
        LockCouponParam lockCouponParam = LockCouponParam.builder()
                .instanceCode(instanceCode)
                .isLock(1).build();

        return promotionProxy.lockCouponInstance(lockCouponParam).isSuccess();

    }

    @Override
    public Boolean unlockCouponInstance(String instanceCode) {
        // Identical to the lock request apart from isLock 0.
        LockCouponParam lockCouponParam = LockCouponParam.builder()
                .instanceCode(instanceCode)
                .isLock(0).build();
        return promotionProxy.lockCouponInstance(lockCouponParam).isSuccess();
    }

    @Override
    public Boolean consumeCouponInstance(List<OrderPromotionDTO> orderPromotionDTOList) {
        // Only the first promotion in the list is consumed; a null or empty list returns false
        // without calling the proxy.
        if (!CollectionUtils.isEmpty(orderPromotionDTOList)) {
            CouponConsumeParam couponConsumeParam = PromotionCenterConvertor.INSTANCE.orderPromotionDTOToParam(orderPromotionDTOList.get(0));
            return promotionProxy.consumeCouponInstance(couponConsumeParam).isSuccess();
        } else {
            return false;
        }
    }

    @Override
    public Boolean cancelConsumeCouponInstance(String instanceCode) {
        CancelConsumeCouponParam cancelConsumeCouponParam = CancelConsumeCouponParam.builder()
                .instanceCode(instanceCode)
                .build();
        return promotionProxy.cancelConsumeCouponInstance(cancelConsumeCouponParam).isSuccess();
    }

    @Override
    public Boolean batchLockCouponInstance(List<String> instanceCodes) {
        // Duplicates are removed keeping first-seen order, e.g. ["A","B","A"] becomes ["A","B"]; a
        // null list throws a NullPointerException here.
        instanceCodes = instanceCodes.stream().distinct().collect(Collectors.toList());
        LockCouponParam lockCouponParam = LockCouponParam.builder()
                .instanceCodes(instanceCodes)
                .isLock(1)
                .build();
        return promotionProxy.batchLockCouponInstance(lockCouponParam).isSuccess();
    }

    @Override
    public Boolean batchUnLockCouponInstance(List<String> instanceCodes) {
        // Same de-duplication as the batch lock, sent to the same batch endpoint with isLock 0.
        instanceCodes = instanceCodes.stream().distinct().collect(Collectors.toList());
        LockCouponParam lockCouponParam = LockCouponParam.builder()
                .instanceCodes(instanceCodes)
                .isLock(0)
                .build();
        return promotionProxy.batchLockCouponInstance(lockCouponParam).isSuccess();
    }

    /**
     * Returns the same CartDTO instance it was given, mutated in place by resultConvertor.
     */
    @Override
    public CartDTO computePreview(CartDTO cartDTO, MemberDTO memberDTO) {
        //参数转换
        ActivityComputeParam activityComputeParam = paramConvertor(cartDTO, memberDTO);
        //发起请求
        ResponseMsg<ActivityComputeResultDTO> responseMsg = promotionProxy.preview(activityComputeParam);
        // The proxy reply is checked before its data is used.
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        ActivityComputeResultDTO activityComputeResultDTO = responseMsg.getData();
        //bean转换
        cartDTO = resultConvertor(activityComputeResultDTO, cartDTO);
        return cartDTO;
    }

    /**
     * Builds one ComputeOrderParam per cart line group. Each map key must parse as a long: key
     * "1001" gives orderNo and rootOrderNo 1001, and a non-numeric key throws
     * NumberFormatException. memberDTO must be non-null because its id and level are read for
     * every group.
     */
    private ActivityComputeParam paramConvertor(CartDTO cartDTO, MemberDTO memberDTO) {
        Map<String, CartLineGroupDTO> map = cartDTO.getCartLineGroups();
        ActivityComputeParam activityComputeParam = new ActivityComputeParam();
        List<ComputeOrderParam> computeOrderParams = new ArrayList<>();
        for (Map.Entry<String, CartLineGroupDTO> entry : map.entrySet()) {
            ComputeOrderParam param = new ComputeOrderParam();
            CartLineGroupDTO dto = entry.getValue();
            param.setOrderNo(Long.valueOf(entry.getKey()));
            param.setRootOrderNo(Long.valueOf(entry.getKey()));
            param.setShopCode(dto.getShopCode());
            param.setChannelId(dto.getChannelId());
            param.setMemberCardId(memberDTO.getId());
            param.setMemberLevel(String.valueOf(memberDTO.getLevel()));
            List<ComputeOrderLineParam> computeOrderLineParams = PromotionCenterConvertor.INSTANCE.dtoListToParam(dto.getCartLineList());
            // Each converted line is stamped with its group's order number, so every line carries
            // the number of the order it belongs to.
            computeOrderLineParams.forEach(orderLineParam -> {
                orderLineParam.setOrderNo(param.getOrderNo());
            });
            param.setOrderLineList(computeOrderLineParams);
            computeOrderParams.add(param);

        }
        activityComputeParam.setOrderList(computeOrderParams);
        return activityComputeParam;
    }

    /**
     * Copies cart-wide totals and activity records first, then matches each order result to its
     * cart line group and each result line to a cart line.
     */
    private CartDTO resultConvertor(ActivityComputeResultDTO activityComputeResultDTO, CartDTO cartDTO) {
        cartDTO.setOriginalTotalAmt(activityComputeResultDTO.getOriginalTotalAmt());
        cartDTO.setRealityTotalAmt(activityComputeResultDTO.getRealityTotalAmt());
        cartDTO.setActiveRecordList(activityComputeResultDTO.getActiveRecordList());
        Map<String, CartLineGroupDTO> map = cartDTO.getCartLineGroups();
        List<OrderComputeResultDTO> orderComputeResultDTOList = activityComputeResultDTO.getOrderComputeResultList();
        for (OrderComputeResultDTO dto : orderComputeResultDTOList) {
            // The group is found by turning the returned order number back into a string, matching
            // the map key used in paramConvertor, e.g. 1001 is looked up as "1001".
            String key = String.valueOf(dto.getOrder().getOrderNo());
            CartLineGroupDTO cartLineGroupDTO = map.get(key);
            cartLineGroupDTO.setGiftCouponList(dto.getGiftCouponList());
            cartLineGroupDTO.setGiftList(dto.getGiftList());
            cartLineGroupDTO.setPurchaseList(dto.getPurchaseList());
            cartLineGroupDTO.setOrderPromotionList(dto.getOrderPromotionList());
            cartLineGroupDTO.setOrderActiveRecordList(dto.getOrder().getOrderActiveRecordList());
            List<CartLineDTO> cartLineDTOList = cartLineGroupDTO.getCartLineList();
            List<OrderLineComputeDTO> orderLineComputeDTOList = dto.getOrder().getOrderLineList();
            // Each cart line scans the result lines for one whose orderLineId equals its id,
            // copies the discount and activity fields from the first match and stops; cart lines
            // with no match keep their previous values.
            cartLineDTOList.forEach(cartLineDTO -> {
                for (OrderLineComputeDTO orderLineComputeDTO : orderLineComputeDTOList) {
                    if (cartLineDTO.getId().equals(orderLineComputeDTO.getOrderLineId())) {
                        cartLineDTO.setSingleDiscountAmt(orderLineComputeDTO.getSingleDiscountAmt());
                        cartLineDTO.setSingleActivityList(orderLineComputeDTO.getSingleActivityList());
                        cartLineDTO.setActiveCode(orderLineComputeDTO.getActiveCode());
                        cartLineDTO.setActiveName(orderLineComputeDTO.getActiveName());
                        cartLineDTO.setActiveType(orderLineComputeDTO.getActiveType());
                        cartLineDTO.setDiscountName(orderLineComputeDTO.getDiscountName());
                        break;
                    }
                }
            });
        }
        return cartDTO;
    }

    /**
     * Runs the promotion for a single order and writes the outcome onto the given OrderBO, which
     * is also returned.
     */
    @Override
    public OrderBO computeExcute(OrderBO orderBO) {
        ActivityComputeParam param = paramConvertor(orderBO);
        ResponseMsg<ActivityComputeResultDTO> responseMsg = promotionProxy.excute(param);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        ActivityComputeResultDTO activityComputeResultDTO = responseMsg.getData();
        // A reply with no data leaves the order unchanged.
        if(activityComputeResultDTO == null){
            return orderBO;
        }
        // Only the first order result is used, matching the single-order request built by
        // paramConvertor(OrderBO).
        OrderComputeResultDTO orderComputeResultDTO = activityComputeResultDTO.getOrderComputeResultList().get(0);

        // The actual amount comes from the overall reality total of the whole computation, not
        // from the order result.
        orderBO.setActualAmount(activityComputeResultDTO.getRealityTotalAmt());
        orderBO.setEffectiveCouponInstanceCode(orderComputeResultDTO.getEffectiveCouponInstanceCode());
        orderBO.setOrderGiftCouponBeanList(PromotionCenterConvertor.INSTANCE.giftDtoListToBean(orderComputeResultDTO.getOrder().getOrderActiveRecordList()));
        orderBO.setOrderPromotionBeanList(PromotionCenterConvertor.INSTANCE.promoDtoListToBean(orderComputeResultDTO.getOrderPromotionList()));
        return orderBO;
    }


    /**
     * Concatenates the selected and then the applied activities, keeping duplicates; both lists
     * must be non-null. Each code goes to the activity list or the coupon list depending on which
     * TradeConstants set contains its type, and a type found in neither set is dropped.
     */
    protected ActivityComputeParam paramConvertor(OrderBO orderBO) {
        List<ActivityParam> selectedActivityList = orderBO.getSelectedActivityList();
        List<ActivityParam> appliedActivityList = orderBO.getAppliedActivityList();
        List<ActivityParam> allActivityList = new ArrayList<>();
        allActivityList.addAll(selectedActivityList);
        allActivityList.addAll(appliedActivityList);
        List<String> activityList = allActivityList.stream()
                .filter(activity -> TradeConstants.ActivityTypeCons.ACTIVITY.contains(activity.getActivityType()))
                .map(ActivityParam::getActiveCode)
                .collect(Collectors.toList());
        List<String> couponList = allActivityList.stream()
                .filter(activity -> TradeConstants.ActivityTypeCons.COUPON.contains(activity.getActivityType()))
                .map(ActivityParam::getActiveCode)
                .collect(Collectors.toList());

        ActivityComputeParam param = new ActivityComputeParam();
        param.setActiveCodeList(activityList);
        param.setCouponCodeList(couponList);
        // The order itself is converted as a whole and sent as a single-element order list.
        ComputeOrderParam computeOrderParam = PromotionCenterConvertor.INSTANCE.boToParam(orderBO);
        List<ComputeOrderParam> computeOrderParams = new ArrayList<>();
        computeOrderParams.add(computeOrderParam);
        param.setOrderList(computeOrderParams);
        return param;

    }
}
