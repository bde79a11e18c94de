/*
 * Shared helpers for flow actions that call the inventory, member, item and promotion services and
 * read or write fields of an OrderBO. Inventory helpers first convert orders with
 * InventoryConvertor into ChannelOrderParam objects. Member helpers compute points or growth and
 * store the results back on the order. Later calls read those stored values: addPoint reads what
 * calculatePoint stored, and saveGrowthRecord reads what calculateGrowth stored, so the
 * calculation must come first. The rollback helpers catch exceptions and only log them.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PromotionCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.InventoryConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.PointDeductDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.CancelOrderSubParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointDeductParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointParams;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseBiz {
    private static final Logger log = LoggerFactory.getLogger(BaseBiz.class);
    /**
     * Each service is looked up through SpringContextUtils when an instance is constructed, rather
     * than being injected by Spring.
     */
    protected InventoryCenterService inventoryCenterService = SpringContextUtils.getBean(InventoryCenterService.class);
    protected MemberClientService memberClientService = SpringContextUtils.getBean(MemberClientService.class);
    protected ItemCenterService itemCenterService = SpringContextUtils.getBean(ItemCenterService.class);
    protected PromotionCenterService promotionCenterService = SpringContextUtils.getBean(PromotionCenterService.class);

    /**
     * 增加渠道库存中锁定库存数量
     */
    public boolean lockChannelSaleStock(List<OrderBO> orderBOList) {
        log.info("========>开始调用 预占逻辑库存接口");
        List<ChannelOrderParam> channelOrderParamList = InventoryConvertor.orderBOListToChannelOrderParamList(orderBOList);
        // The result of the inventory call is not inspected. The method returns true whenever the
        // call returns, so a failure reaches the caller only as an exception.
        inventoryCenterService.lockChannelSaleStock(channelOrderParamList);

        log.info("========>开始调用 预占逻辑库存接口");
        return true;
    }

    /**
     * 回滚预占库存
     */
    public void unLockChannelSaleStock(List<OrderBO> orderList) {
        // Any exception from the conversion or the release call is caught and logged, so this
        // rollback never throws. The caller cannot tell whether the stock was actually released.
        try {
            List<ChannelOrderParam> channelOrderParamList = InventoryConvertor.orderBOListToChannelOrderParamList(orderList);
            inventoryCenterService.unLockChannelSaleStock(channelOrderParamList);

        } catch (Exception e) {
            log.error("预占库存回滚失败====>" + e.getMessage());
        }
    }


    /**
     * 渠道库存落单
     */
    public ChannelOrderDTO reduceChannelStock(OrderBO orderBO) {
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO);
        log.error("pushChannelShopOrder 错误=======>" + JSON.toJSONString(channelOrderParam));
        return inventoryCenterService.pushChannelShopOrder(channelOrderParam);
    }


    /**
     * 渠道增加库存数量
     */
    public String unReduceChannelStockAction(OrderBO orderBO) {
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO);
        log.info("======unReduceChannelStockAction====增加渠道库存和虚拟库存=====>>{}", JSON.toJSONString(channelOrderParam));
        return inventoryCenterService.releaseChannelShopOrder(channelOrderParam);

    }

    /**
     * 增加物理仓库存
     */
    public Integer addRealwarehouseSockOrder(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
        // Uses the two-argument conversion, which builds the inventory parameter from both the
        // forward order and the reverse order.
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO, reverseOrderBO);
        log.info("======addRealwarehouseSockOrder====增加物理库存=====>>{}", JSON.toJSONString(channelOrderParam));
        return inventoryCenterService.addRealwarehouseSockOrder(channelOrderParam);
    }


    /**
     * 扣减物理仓库存
     */
    public Integer reduceSockOrder(OrderBO orderBO) {
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO);
        log.info("======reduceSockOrder====扣减物理库存=====>>{}", JSON.toJSONString(channelOrderParam));
        return inventoryCenterService.reduceRealwarehouseSockOrder(channelOrderParam);
    }


    /**
     * 渠道库存落单，自提或售药机配送时改用自提点的门店编码
     */
    public ChannelOrderDTO reduceAllStock(OrderBO orderBO) {
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO);
        // For customer pickup or sales-machine delivery, the shop code is replaced with the pickup
        // point's code from the order's since bean, so those orders must carry that bean. For
        // example, when deliveryType equals the CUSTOMER_MENTION state, the shopCode becomes
        // getSinceDrugMachine(). Other delivery types keep the converted shop code.
        if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
                || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
            channelOrderParam.setShopCode(orderBO.getOrderSinceBean().getSinceDrugMachine());
            log.info("EC======pushChannelShopOrder====门店自提=====>>{}", JSON.toJSONString(channelOrderParam));
        }
        return inventoryCenterService.reduceChannelShopOrder(channelOrderParam);
    }


    /**
     * 获取产品价格
     */
    public void getSkuListPrice(OrderBO orderBO) {
        // The item service works on the order it is given and returns nothing. Any price result
        // must be read from the order afterwards.
        itemCenterService.getSkuListPrice(orderBO);
    }


    /**
     * 获取用户等级
     */
    public void getMemberDetail(OrderBO orderBO) {
        // The lookup runs only for a positive member card id; a null or 0 id leaves memberLevel
        // untouched. A missing member also leaves it unchanged. The level is stored as its string
        // form.
        if (null != orderBO.getMemberCardId()
                && orderBO.getMemberCardId() > 0) {
            MemberDTO memberDTO = memberClientService.getByMemberId(orderBO.getMemberCardId());
            if (null != memberDTO) {
                orderBO.setMemberLevel(memberDTO.getLevel().toString());
            }
        }
    }

    /**
     * 获取积分
     */
    public boolean calculatePoint(OrderBO orderBO) {
        // The actual amount and the order number are sent for a positive member card id. If the
        // result is 15 points, addPoint becomes 15 and true is returned. A null result, 0 points,
        // or a missing or non-positive member id sets addPoint to 0 and returns false.
        if (null != orderBO.getMemberCardId()
                && orderBO.getMemberCardId() > 0) {

            PointGrowthCalculateParams param = new PointGrowthCalculateParams();
            param.setMemberId(orderBO.getMemberCardId());
            param.setAmount(orderBO.getActualAmount());
            param.setBizOrder(orderBO.getOrderNo().toString());
            param.setChannel(orderBO.getChannelId());
            CalculatePointResultDTO calculatePointResponse = memberClientService.calculatePoint(param);
            if (null != calculatePointResponse
                    && calculatePointResponse.getPoint().intValue() > 0) {
                log.info("获得积分=========》" + calculatePointResponse.getPoint());
                orderBO.setAddPoint(calculatePointResponse.getPoint().longValue());
                return true;
            } else {
                log.error("获得积分=========》" + (null == calculatePointResponse ? null : calculatePointResponse.getPoint()));
                orderBO.setAddPoint(0L);
                return false;
            }

        } else {
            log.error("没有会员ID，获取积分失败=========》");
            orderBO.setAddPoint(0L);
            return false;
        }
    }


    /**
     * 取消订单，减少用户积分
     */
    public boolean cancelOrderPoint(OrderBO orderBO) {
        // The full actual amount is sent as the old amount and 0 as the new amount, which
        // describes cancelling the whole order. longValue drops any fractional part of the amount.
        CancelOrderSubParams param = new CancelOrderSubParams();
        param.setMemberId(orderBO.getMemberCardId());
        param.setBizOrder(orderBO.getOrderNo().toString());
        param.setOldAmount(orderBO.getActualAmount().longValue());
        param.setNewAmount(0L);
        return memberClientService.cancelOrderSubPoint(param);
    }


    /**
     * 积分抵扣
     */
    public boolean convertPoint(OrderBO orderBO) {
        Long deductionPoint = orderBO.getDeductionPoint();
        Long memberCardId = orderBO.getMemberCardId();

        // When deductionPoint is null or not positive, nothing is called and false is returned.
        // Otherwise deductCalculate is asked for the money value first, and points are subtracted
        // only when it returns a result. For example, 200 requested points priced at 2 subtract
        // 200 points and set deductionPointAmount to 2. The subPoint result is not checked.
        if (null != deductionPoint && deductionPoint > 0) {

            PointDeductParams pointDeductParams = new PointDeductParams();
            pointDeductParams.setMemberId(memberCardId);
            pointDeductParams.setPoint(deductionPoint.intValue());
            pointDeductParams.setOrderAmount(orderBO.getActualAmount().longValue());
            PointDeductDTO pointDeductDTO = memberClientService.deductCalculate(pointDeductParams);
            if (null != pointDeductDTO) {
                log.info("积分抵扣的金额=======》" + pointDeductDTO.getAmount());

                PointParams pointParams = new PointParams();
                pointParams.setMemberId(memberCardId);
                pointParams.setPoint(deductionPoint.intValue());
                pointParams.setChannel(orderBO.getChannelId());
                pointParams.setBizOrder(orderBO.getOrderNo().toString());
                memberClientService.subPoint(pointParams);

                // longValue drops any fractional part of the computed amount before the BigDecimal
                // is built.
                orderBO.setDeductionPointAmount(new BigDecimal(pointDeductDTO.getAmount().longValue()));
                return true;
            } else {
                log.error("积分没有可抵扣的金额=======");
                orderBO.setDeductionPointAmount(BigDecimal.ZERO);
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * 积分回滚
     */
    public void rollBackDeductPoint(OrderBO orderBO) {
        // Gives the deducted points back, then zeroes deductionPoint and its amount so that a
        // repeated rollback finds nothing left to refund. If the call throws, the exception is
        // logged without details, the fields keep their values and nothing reaches the caller.
        try {
            Long deductionPoint = orderBO.getDeductionPoint();
            if (null != deductionPoint && deductionPoint > 0) {

                PointForOrderCenterParams pointParams = new PointForOrderCenterParams();
                pointParams.setMemberId(orderBO.getMemberCardId());
                pointParams.setBizOrder(orderBO.getOrderNo().toString());
                pointParams.setChannel(orderBO.getChannelId());
                pointParams.setPoint(deductionPoint.intValue());
                memberClientService.addPoint(pointParams);

                orderBO.setDeductionPointAmount(BigDecimal.ZERO);
                orderBO.setDeductionPoint(0L);
            }

        } catch (Exception e) {
            log.error("积分回滚失败====>");
        }

    }

    /**
     * 增加用户积分
     */
    public void addPoint(OrderBO orderBO) {
        // Credits the points stored earlier by calculatePoint. Nothing happens for a non-positive
        // member id or a null or zero addPoint, so calling this without calculatePoint grants
        // nothing.
        if (null != orderBO.getMemberCardId()
                && orderBO.getMemberCardId() > 0) {

            Long addPoint = orderBO.getAddPoint();
            if (null != addPoint && addPoint > 0) {
                PointForOrderCenterParams pointParams = new PointForOrderCenterParams();
                pointParams.setMemberId(orderBO.getMemberCardId());
                pointParams.setBizOrder(orderBO.getOrderNo().toString());
                pointParams.setChannel(orderBO.getChannelId());
                pointParams.setPoint(addPoint.intValue());
                memberClientService.addPoint(pointParams);
            }

        }
    }


    /**
     * 添加成长值
     */
    public boolean saveGrowthRecord(OrderBO orderBO) {
        // Reads the memberGrowth set by calculateGrowth; a null memberGrowth throws here. Unlike
        // addPoint, there is no member-id check.
        GrowthSaveForOrderCenterParams growthSaveParams = new GrowthSaveForOrderCenterParams();
        growthSaveParams.setMemberId(orderBO.getMemberCardId());
        growthSaveParams.setBizOrder(orderBO.getOrderNo().toString());
        growthSaveParams.setChannel(orderBO.getChannelId());
        growthSaveParams.setGrowth(orderBO.getMemberGrowth().intValue());
        return memberClientService.saveGrowthRecord(growthSaveParams);
    }


    /**
     * 获取用户成长值
     */
    public boolean calculateGrowth(OrderBO orderBO) {
        // The member id is passed on without the positive check that calculatePoint makes.
        // Positive growth is stored on the order and true is returned; otherwise memberGrowth is
        // set to 0 and false is returned.
        PointGrowthCalculateParams param = new PointGrowthCalculateParams();
        param.setMemberId(orderBO.getMemberCardId());
        param.setAmount(orderBO.getActualAmount());
        param.setBizOrder(orderBO.getOrderNo().toString());
        param.setChannel(orderBO.getChannelId());
        CalculateGrowthResultDTO calculateGrowthResultDTO = memberClientService.calculateGrowth(param);
        if (null != calculateGrowthResultDTO
                && calculateGrowthResultDTO.getGrowth().intValue() > 0) {
            orderBO.setMemberGrowth(calculateGrowthResultDTO.getGrowth().longValue());
            return true;
        } else {
            orderBO.setMemberGrowth(0L);
            return false;
        }
    }

    /**
     * 取消成长值
     */
    public boolean cancelOrderSubGrowth(OrderBO orderBO) {
        // Uses the same full-cancellation amounts as cancelOrderPoint (the actual amount as old, 0
        // as new), but for growth instead of points.
        CancelOrderParams param = new CancelOrderParams();
        param.setMemberId(orderBO.getMemberCardId());
        param.setBizOrder(orderBO.getOrderNo().toString());
        param.setOldAmount(orderBO.getActualAmount().longValue());
        param.setNewAmount(0L);
        return memberClientService.cancelOrderSubGrowth(param);
    }

    public Boolean cancelConsumeCouponInstance(String instanceCode) {
        return promotionCenterService.cancelConsumeCouponInstance(instanceCode);
    }

    public Boolean lockCouponInstance(String instanceCode) {
        // A null instance code is treated as nothing to lock and reported as success, so orders
        // without a coupon pass through.
        if (null != instanceCode) {
            return promotionCenterService.lockCouponInstance(instanceCode);
        }
        return true;
    }


    public Boolean unLockCouponInstance(String instanceCode) {
        // As with locking, a null code returns true without calling the promotion service.
        if (null != instanceCode) {
            return promotionCenterService.unlockCouponInstance(instanceCode);
        }
        return true;
    }

}
