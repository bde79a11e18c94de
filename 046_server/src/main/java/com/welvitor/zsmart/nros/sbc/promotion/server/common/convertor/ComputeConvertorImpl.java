/*
 * Turns the results of a promotion computation into client-facing DTOs, and makes shallow
 * duplicates of promotion and gift-coupon objects used during computation.
 * computeResultToActivityResult is the entry point of the largest tree: it walks each per-order
 * result down into its order, order lines, the activities on each line, active records, promotion
 * lines, gift coupons, gifts, purchases and the activity map. It calls one protected converter per
 * type along the way. Every converter returns null for a null input, and every list converter
 * keeps size and order, so a null element stays a null element in the output. The class has no
 * fields, so each result depends only on the arguments.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrderComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderGiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built entirely from field-by-field getter and setter pairs. When a DTO or bean gains a field,
 * the matching setter call has to appear here, or the field arrives in the output holding whatever
 * a freshly constructed object holds.
 */
public class ComputeConvertorImpl implements ComputeConvertor {

    /**
     * Original and reality totals are passed through as the same values. The per-order result list
     * and the active-record list are each rebuilt element by element through the protected list
     * converters below. A null result gives null, and a result whose lists are null gives a DTO
     * whose lists are also null, not empty.
     */
    @Override
    public ActivityComputeResultDTO computeResultToActivityResult(ComputeResult computeResult) {
        if ( computeResult == null ) {
            return null;
        }

        ActivityComputeResultDTO activityComputeResultDTO = new ActivityComputeResultDTO();

        // The per-order list goes through orderComputeResultListToOrderComputeResultDTOList, which
        // descends into orders, lines, promotions, gifts and purchases, so nearly all nested
        // conversion starts from this one call.
        activityComputeResultDTO.setOrderComputeResultList( orderComputeResultListToOrderComputeResultDTOList( computeResult.getOrderComputeResultList() ) );
        activityComputeResultDTO.setOriginalTotalAmt( computeResult.getOriginalTotalAmt() );
        // Active records are converted with all seven of their fields (name, type, order number,
        // discount, store, channel, member), unlike activeToOrderActiveRecord, which fills only
        // three.
        activityComputeResultDTO.setActiveRecordList( orderActiveRecordBeanListToOrderActiveRecordDTOList( computeResult.getActiveRecordList() ) );
        activityComputeResultDTO.setRealityTotalAmt( computeResult.getRealityTotalAmt() );

        return activityComputeResultDTO;
    }

    /**
     * Builds a record from an activity using only its name, type and total discount amount; the
     * activity's code is not carried. orderNo, storeCode, channelCode and memberId are not set
     * here, so they keep whatever a new OrderActiveRecordBean starts with. Returns null for a null
     * activity.
     */
    @Override
    public OrderActiveRecordBean activeToOrderActiveRecord(ActivityBO activityBO) {
        if ( activityBO == null ) {
            return null;
        }

        OrderActiveRecordBean orderActiveRecordBean = new OrderActiveRecordBean();

        orderActiveRecordBean.setActiveName( activityBO.getActiveName() );
        orderActiveRecordBean.setActiveType( activityBO.getActiveType() );
        orderActiveRecordBean.setTotalDiscountAmt( activityBO.getTotalDiscountAmt() );

        return orderActiveRecordBean;
    }

    /**
     * Returns a new PromotionBO with every listed property taken from the source, so setting a
     * scalar field on the result afterwards, such as a total or the loop times, does not touch the
     * source. Plain values and objects such as the calculator are assigned by reference. The JSON
     * values are handed to new fastjson instances, and the three lists go into new ArrayLists.
     * Null stays null throughout.
     */
    @Override
    public PromotionBO promotionCopy(PromotionBO promotionBO) {
        if ( promotionBO == null ) {
            return null;
        }

        // promotionBO1 is the result. From here on every getter reads from promotionBO and every
        // setter writes to promotionBO1; swapping the two in a new line would write into the
        // source instead.
        PromotionBO promotionBO1 = new PromotionBO();

        promotionBO1.setCreatorUserId( promotionBO.getCreatorUserId() );
        promotionBO1.setCreatorUserName( promotionBO.getCreatorUserName() );
        promotionBO1.setModifyUserId( promotionBO.getModifyUserId() );
        promotionBO1.setModifyUserName( promotionBO.getModifyUserName() );
        promotionBO1.setId( promotionBO.getId() );
        promotionBO1.setStatus( promotionBO.getStatus() );
        promotionBO1.setMerchantCode( promotionBO.getMerchantCode() );
        // Each JSON field is checked first, so a null source value is set as null and only a
        // non-null value reaches the fastjson constructor. The same pattern repeats for modifier,
        // extInfo, channel, memberLevelScope, storeCode and couponBatchLimit.
        JSONObject creator = promotionBO.getCreator();
        if ( creator != null ) {
            promotionBO1.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            promotionBO1.setCreator( null );
        }
        promotionBO1.setGmtCreate( promotionBO.getGmtCreate() );
        JSONObject modifier = promotionBO.getModifier();
        if ( modifier != null ) {
            promotionBO1.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            promotionBO1.setModifier( null );
        }
        promotionBO1.setGmtModified( promotionBO.getGmtModified() );
        promotionBO1.setAppId( promotionBO.getAppId() );
        JSONObject extInfo = promotionBO.getExtInfo();
        if ( extInfo != null ) {
            promotionBO1.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            promotionBO1.setExtInfo( null );
        }
        promotionBO1.setActiveCode( promotionBO.getActiveCode() );
        promotionBO1.setActiveName( promotionBO.getActiveName() );
        promotionBO1.setActiveType( promotionBO.getActiveType() );
        promotionBO1.setSinglePromotionId( promotionBO.getSinglePromotionId() );
        promotionBO1.setExclusiveWithOther( promotionBO.getExclusiveWithOther() );
        promotionBO1.setComputePriority( promotionBO.getComputePriority() );
        promotionBO1.setIsUserSelected( promotionBO.getIsUserSelected() );
        // hitCondition and hitRule are assigned rather than rebuilt, so if they are mutable
        // objects the duplicate and the source share them.
        promotionBO1.setHitCondition( promotionBO.getHitCondition() );
        promotionBO1.setHitRule( promotionBO.getHitRule() );
        // Totals, quantity, discount and loop times start on the duplicate equal to the source's
        // values. Setting them on the duplicate later leaves the source's fields as they were.
        promotionBO1.setTotalAmt( promotionBO.getTotalAmt() );
        promotionBO1.setTotalQuantity( promotionBO.getTotalQuantity() );
        promotionBO1.setTotalDiscountAmt( promotionBO.getTotalDiscountAmt() );
        promotionBO1.setLoopTimes( promotionBO.getLoopTimes() );
        promotionBO1.setIsGiftOrPurchase( promotionBO.getIsGiftOrPurchase() );
        // new ArrayList duplicates the list itself but not its OrderLineBean elements. Adding or
        // removing lines on the result leaves the source list unchanged, yet editing a line object
        // is seen through both. The same holds for singleGoodsList and goodsRangeList below.
        List<OrderLineBean> orderLineList = promotionBO.getOrderLineList();
        if ( orderLineList != null ) {
            promotionBO1.setOrderLineList( new ArrayList<OrderLineBean>( orderLineList ) );
        }
        else {
            promotionBO1.setOrderLineList( null );
        }
        // The calculator reference is shared, so the duplicate and the source use the same
        // calculator instance and any state it holds.
        promotionBO1.setCalculator( promotionBO.getCalculator() );
        promotionBO1.setSingleOrderLineId( promotionBO.getSingleOrderLineId() );
        promotionBO1.setHitCouponInstanceCode( promotionBO.getHitCouponInstanceCode() );
        promotionBO1.setName( promotionBO.getName() );
        promotionBO1.setPromotionRemark( promotionBO.getPromotionRemark() );
        promotionBO1.setStartTime( promotionBO.getStartTime() );
        promotionBO1.setEndTime( promotionBO.getEndTime() );
        promotionBO1.setStartPoint( promotionBO.getStartPoint() );
        promotionBO1.setEndPoint( promotionBO.getEndPoint() );
        JSONArray channel = promotionBO.getChannel();
        if ( channel != null ) {
            promotionBO1.setChannel( new com.alibaba.fastjson.JSONArray( channel ) );
        }
        else {
            promotionBO1.setChannel( null );
        }
        JSONArray memberLevelScope = promotionBO.getMemberLevelScope();
        if ( memberLevelScope != null ) {
            promotionBO1.setMemberLevelScope( new com.alibaba.fastjson.JSONArray( memberLevelScope ) );
        }
        else {
            promotionBO1.setMemberLevelScope( null );
        }
        promotionBO1.setUseAllLocations( promotionBO.getUseAllLocations() );
        JSONArray storeCode = promotionBO.getStoreCode();
        if ( storeCode != null ) {
            promotionBO1.setStoreCode( new com.alibaba.fastjson.JSONArray( storeCode ) );
        }
        else {
            promotionBO1.setStoreCode( null );
        }
        promotionBO1.setUserScope( promotionBO.getUserScope() );
        promotionBO1.setPromotionType( promotionBO.getPromotionType() );
        promotionBO1.setGoodsRangeType( promotionBO.getGoodsRangeType() );
        promotionBO1.setCostSharingMode( promotionBO.getCostSharingMode() );
        promotionBO1.setCostSharingValue( promotionBO.getCostSharingValue() );
        JSONArray couponBatchLimit = promotionBO.getCouponBatchLimit();
        if ( couponBatchLimit != null ) {
            promotionBO1.setCouponBatchLimit( new com.alibaba.fastjson.JSONArray( couponBatchLimit ) );
        }
        else {
            promotionBO1.setCouponBatchLimit( null );
        }
        promotionBO1.setPriorityLevel( promotionBO.getPriorityLevel() );
        promotionBO1.setOrderPerDayLimit( promotionBO.getOrderPerDayLimit() );
        promotionBO1.setOrderTotalLimit( promotionBO.getOrderTotalLimit() );
        promotionBO1.setAllowOffLineOversell( promotionBO.getAllowOffLineOversell() );
        promotionBO1.setPromotionState( promotionBO.getPromotionState() );
        promotionBO1.setRuleId( promotionBO.getRuleId() );
        promotionBO1.setRuleName( promotionBO.getRuleName() );
        List<SingleGoodsBean> singleGoodsList = promotionBO.getSingleGoodsList();
        if ( singleGoodsList != null ) {
            promotionBO1.setSingleGoodsList( new ArrayList<SingleGoodsBean>( singleGoodsList ) );
        }
        else {
            promotionBO1.setSingleGoodsList( null );
        }
        List<GoodsRangeBean> goodsRangeList = promotionBO.getGoodsRangeList();
        if ( goodsRangeList != null ) {
            promotionBO1.setGoodsRangeList( new ArrayList<GoodsRangeBean>( goodsRangeList ) );
        }
        else {
            promotionBO1.setGoodsRangeList( null );
        }

        return promotionBO1;
    }

    /**
     * Turns rule-level gift coupons into order-level ones, one output element per input element
     * and in the same order. Only code, name, type and quantity are carried, so couponAmt and
     * conditionId on the input do not reach the result. A null list returns null, and a null
     * element yields a null element.
     */
    @Override
    public List<OrderGiftCouponBean> giftCouponListCopy(List<GiftCouponBean> giftCouponList) {
        if ( giftCouponList == null ) {
            return null;
        }

        // The list is presized to the input size, so adding, for example, 5 coupons into a
        // capacity of 5 needs no regrowth during the loop.
        List<OrderGiftCouponBean> list = new ArrayList<OrderGiftCouponBean>( giftCouponList.size() );
        for ( GiftCouponBean giftCouponBean : giftCouponList ) {
            list.add( giftCouponBeanToOrderGiftCouponBean( giftCouponBean ) );
        }

        return list;
    }

    /**
     * Carries code, name, type and total discount. It is used for each activity on an order line
     * and for each value of the effective-type activity map.
     */
    protected ActivityDTO activityBOToActivityDTO(ActivityBO activityBO) {
        if ( activityBO == null ) {
            return null;
        }

        ActivityDTO activityDTO = new ActivityDTO();

        activityDTO.setActiveCode( activityBO.getActiveCode() );
        activityDTO.setActiveName( activityBO.getActiveName() );
        activityDTO.setActiveType( activityBO.getActiveType() );
        activityDTO.setTotalDiscountAmt( activityBO.getTotalDiscountAmt() );

        return activityDTO;
    }

    /**
     * Produces one ActivityDTO per ActivityBO in input order. An empty list yields an empty list,
     * and a null list yields null.
     */
    protected List<ActivityDTO> activityBOListToActivityDTOList(List<ActivityBO> list) {
        if ( list == null ) {
            return null;
        }

        List<ActivityDTO> list1 = new ArrayList<ActivityDTO>( list.size() );
        for ( ActivityBO activityBO : list ) {
            list1.add( activityBOToActivityDTO( activityBO ) );
        }

        return list1;
    }

    /**
     * Copies the order line's quantities, prices, amounts, discounts and active fields one to one.
     * singleActivityList is the only nested value and is rebuilt through
     * activityBOListToActivityDTOList, so the DTO gets a new list of new ActivityDTOs rather than
     * the bean's own list.
     */
    protected OrderLineDTO orderLineBeanToOrderLineDTO(OrderLineBean orderLineBean) {
        if ( orderLineBean == null ) {
            return null;
        }

        OrderLineDTO orderLineDTO = new OrderLineDTO();

        orderLineDTO.setOrderLineId( orderLineBean.getOrderLineId() );
        orderLineDTO.setOrderNo( orderLineBean.getOrderNo() );
        orderLineDTO.setCategoryId( orderLineBean.getCategoryId() );
        orderLineDTO.setBrandId( orderLineBean.getBrandId() );
        orderLineDTO.setSellUnit( orderLineBean.getSellUnit() );
        orderLineDTO.setSkuUnitQuantity( orderLineBean.getSkuUnitQuantity() );
        orderLineDTO.setQuantityLimit( orderLineBean.getQuantityLimit() );
        orderLineDTO.setAmount( orderLineBean.getAmount() );
        orderLineDTO.setSkuQuantity( orderLineBean.getSkuQuantity() );
        orderLineDTO.setPackingUnit( orderLineBean.getPackingUnit() );
        orderLineDTO.setOriginPrice( orderLineBean.getOriginPrice() );
        orderLineDTO.setSkuPrice( orderLineBean.getSkuPrice() );
        orderLineDTO.setDiscount( orderLineBean.getDiscount() );
        orderLineDTO.setActualPrice( orderLineBean.getActualPrice() );
        orderLineDTO.setTotalDiscountAmt( orderLineBean.getTotalDiscountAmt() );
        orderLineDTO.setActualAmount( orderLineBean.getActualAmount() );
        orderLineDTO.setAdjustLable( orderLineBean.getAdjustLable() );
        orderLineDTO.setItemType( orderLineBean.getItemType() );
        orderLineDTO.setSkuCode( orderLineBean.getSkuCode() );
        orderLineDTO.setSingleDiscountAmt( orderLineBean.getSingleDiscountAmt() );
        orderLineDTO.setSingleActivityList( activityBOListToActivityDTOList( orderLineBean.getSingleActivityList() ) );
        orderLineDTO.setActiveType( orderLineBean.getActiveType() );
        orderLineDTO.setActiveName( orderLineBean.getActiveName() );
        orderLineDTO.setActiveCode( orderLineBean.getActiveCode() );
        orderLineDTO.setDiscountName( orderLineBean.getDiscountName() );

        return orderLineDTO;
    }

    /**
     * Called from orderBOToOrderDTO for the lines of each order. Line order is kept, so positions
     * in the DTO list line up with positions in the bean list.
     */
    protected List<OrderLineDTO> orderLineBeanListToOrderLineDTOList(List<OrderLineBean> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderLineDTO> list1 = new ArrayList<OrderLineDTO>( list.size() );
        for ( OrderLineBean orderLineBean : list ) {
            list1.add( orderLineBeanToOrderLineDTO( orderLineBean ) );
        }

        return list1;
    }

    /**
     * Carries all seven record fields, including order number, store, channel and member, which
     * activeToOrderActiveRecord never sets. For records built that way, those four fields show up
     * here as whatever the bean holds.
     */
    protected OrderActiveRecordDTO orderActiveRecordBeanToOrderActiveRecordDTO(OrderActiveRecordBean orderActiveRecordBean) {
        if ( orderActiveRecordBean == null ) {
            return null;
        }

        OrderActiveRecordDTO orderActiveRecordDTO = new OrderActiveRecordDTO();

        orderActiveRecordDTO.setActiveName( orderActiveRecordBean.getActiveName() );
        orderActiveRecordDTO.setActiveType( orderActiveRecordBean.getActiveType() );
        orderActiveRecordDTO.setOrderNo( orderActiveRecordBean.getOrderNo() );
        orderActiveRecordDTO.setTotalDiscountAmt( orderActiveRecordBean.getTotalDiscountAmt() );
        orderActiveRecordDTO.setStoreCode( orderActiveRecordBean.getStoreCode() );
        orderActiveRecordDTO.setChannelCode( orderActiveRecordBean.getChannelCode() );
        orderActiveRecordDTO.setMemberId( orderActiveRecordBean.getMemberId() );

        return orderActiveRecordDTO;
    }

    /**
     * Shared by two paths: the top-level active records of the compute result, and each order's
     * own record list inside orderBOToOrderDTO.
     */
    protected List<OrderActiveRecordDTO> orderActiveRecordBeanListToOrderActiveRecordDTOList(List<OrderActiveRecordBean> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderActiveRecordDTO> list1 = new ArrayList<OrderActiveRecordDTO>( list.size() );
        for ( OrderActiveRecordBean orderActiveRecordBean : list ) {
            list1.add( orderActiveRecordBeanToOrderActiveRecordDTO( orderActiveRecordBean ) );
        }

        return list1;
    }

    /**
     * Order totals and fees are passed through as they are. The line list and the active-record
     * list are rebuilt through their list converters, so a null list on the order stays null in
     * the DTO.
     */
    protected OrderDTO orderBOToOrderDTO(OrderBO orderBO) {
        if ( orderBO == null ) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        orderDTO.setRootOrderNo( orderBO.getRootOrderNo() );
        orderDTO.setOrderNo( orderBO.getOrderNo() );
        orderDTO.setAmount( orderBO.getAmount() );
        orderDTO.setShipmentFee( orderBO.getShipmentFee() );
        orderDTO.setOldShipmentFee( orderBO.getOldShipmentFee() );
        orderDTO.setLostAmount( orderBO.getLostAmount() );
        orderDTO.setDeductionPointAmount( orderBO.getDeductionPointAmount() );
        orderDTO.setActualAmount( orderBO.getActualAmount() );
        orderDTO.setOrderLineList( orderLineBeanListToOrderLineDTOList( orderBO.getOrderLineList() ) );
        orderDTO.setOrderActiveRecordList( orderActiveRecordBeanListToOrderActiveRecordDTOList( orderBO.getOrderActiveRecordList() ) );

        return orderDTO;
    }

    /**
     * Copies all seventeen promotion-line fields one to one, including rootOrderNo and
     * couponInstanceCode, with no nested conversion.
     */
    protected OrderPromotionDTO orderPromotionBeanToOrderPromotionDTO(OrderPromotionBean orderPromotionBean) {
        if ( orderPromotionBean == null ) {
            return null;
        }

        OrderPromotionDTO orderPromotionDTO = new OrderPromotionDTO();

        orderPromotionDTO.setOrderLineId( orderPromotionBean.getOrderLineId() );
        orderPromotionDTO.setOrderNo( orderPromotionBean.getOrderNo() );
        orderPromotionDTO.setChannelId( orderPromotionBean.getChannelId() );
        orderPromotionDTO.setStoreCode( orderPromotionBean.getStoreCode() );
        orderPromotionDTO.setSkuCode( orderPromotionBean.getSkuCode() );
        orderPromotionDTO.setDiscountAmt( orderPromotionBean.getDiscountAmt() );
        orderPromotionDTO.setActiveType( orderPromotionBean.getActiveType() );
        orderPromotionDTO.setActiveName( orderPromotionBean.getActiveName() );
        orderPromotionDTO.setActiveCode( orderPromotionBean.getActiveCode() );
        orderPromotionDTO.setDiscountName( orderPromotionBean.getDiscountName() );
        orderPromotionDTO.setDiscountQuantity( orderPromotionBean.getDiscountQuantity() );
        orderPromotionDTO.setOriginalAmt( orderPromotionBean.getOriginalAmt() );
        orderPromotionDTO.setOriginalSkuPrice( orderPromotionBean.getOriginalSkuPrice() );
        orderPromotionDTO.setUnitId( orderPromotionBean.getUnitId() );
        orderPromotionDTO.setDiscountType( orderPromotionBean.getDiscountType() );
        orderPromotionDTO.setRootOrderNo( orderPromotionBean.getRootOrderNo() );
        orderPromotionDTO.setCouponInstanceCode( orderPromotionBean.getCouponInstanceCode() );

        return orderPromotionDTO;
    }

    protected List<OrderPromotionDTO> orderPromotionBeanListToOrderPromotionDTOList(List<OrderPromotionBean> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPromotionDTO> list1 = new ArrayList<OrderPromotionDTO>( list.size() );
        for ( OrderPromotionBean orderPromotionBean : list ) {
            list1.add( orderPromotionBeanToOrderPromotionDTO( orderPromotionBean ) );
        }

        return list1;
    }

    /**
     * Unlike giftCouponBeanToOrderGiftCouponBean, this mapping keeps couponAmt and conditionId, so
     * the client DTO carries six fields while the order-level bean carries four.
     */
    protected GiftCouponDTO giftCouponBeanToGiftCouponDTO(GiftCouponBean giftCouponBean) {
        if ( giftCouponBean == null ) {
            return null;
        }

        GiftCouponDTO giftCouponDTO = new GiftCouponDTO();

        giftCouponDTO.setCouponCode( giftCouponBean.getCouponCode() );
        giftCouponDTO.setCouponName( giftCouponBean.getCouponName() );
        giftCouponDTO.setCouponType( giftCouponBean.getCouponType() );
        giftCouponDTO.setCouponAmt( giftCouponBean.getCouponAmt() );
        giftCouponDTO.setQuantity( giftCouponBean.getQuantity() );
        giftCouponDTO.setConditionId( giftCouponBean.getConditionId() );

        return giftCouponDTO;
    }

    protected List<GiftCouponDTO> giftCouponBeanListToGiftCouponDTOList(List<GiftCouponBean> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftCouponDTO> list1 = new ArrayList<GiftCouponDTO>( list.size() );
        for ( GiftCouponBean giftCouponBean : list ) {
            list1.add( giftCouponBeanToGiftCouponDTO( giftCouponBean ) );
        }

        return list1;
    }

    /**
     * Copies thirteen fields one to one, including the cost-sharing mode and value and the active
     * type, name and code.
     */
    protected GiftDTO giftBeanToGiftDTO(GiftBean giftBean) {
        if ( giftBean == null ) {
            return null;
        }

        GiftDTO giftDTO = new GiftDTO();

        giftDTO.setSkuCode( giftBean.getSkuCode() );
        giftDTO.setOriginalPrice( giftBean.getOriginalPrice() );
        giftDTO.setName( giftBean.getName() );
        giftDTO.setQuantity( giftBean.getQuantity() );
        giftDTO.setUnitId( giftBean.getUnitId() );
        giftDTO.setUnitName( giftBean.getUnitName() );
        giftDTO.setCostSharingMode( giftBean.getCostSharingMode() );
        giftDTO.setCostSharingValue( giftBean.getCostSharingValue() );
        giftDTO.setConditionId( giftBean.getConditionId() );
        giftDTO.setActiveType( giftBean.getActiveType() );
        giftDTO.setActiveName( giftBean.getActiveName() );
        giftDTO.setActiveCode( giftBean.getActiveCode() );
        giftDTO.setDiscountName( giftBean.getDiscountName() );

        return giftDTO;
    }

    protected List<GiftDTO> giftBeanListToGiftDTOList(List<GiftBean> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftDTO> list1 = new ArrayList<GiftDTO>( list.size() );
        for ( GiftBean giftBean : list ) {
            list1.add( giftBeanToGiftDTO( giftBean ) );
        }

        return list1;
    }

    /**
     * Copies fourteen fields one to one. Compared with gifts, purchases also carry price and
     * orderQuantityLimit but no quantity.
     */
    protected PurchaseDTO purchaseBeanToPurchaseDTO(PurchaseBean purchaseBean) {
        if ( purchaseBean == null ) {
            return null;
        }

        PurchaseDTO purchaseDTO = new PurchaseDTO();

        purchaseDTO.setSkuCode( purchaseBean.getSkuCode() );
        purchaseDTO.setName( purchaseBean.getName() );
        purchaseDTO.setOriginalPrice( purchaseBean.getOriginalPrice() );
        purchaseDTO.setPrice( purchaseBean.getPrice() );
        purchaseDTO.setUnitId( purchaseBean.getUnitId() );
        purchaseDTO.setUnitName( purchaseBean.getUnitName() );
        purchaseDTO.setCostSharingMode( purchaseBean.getCostSharingMode() );
        purchaseDTO.setCostSharingValue( purchaseBean.getCostSharingValue() );
        purchaseDTO.setOrderQuantityLimit( purchaseBean.getOrderQuantityLimit() );
        purchaseDTO.setConditionId( purchaseBean.getConditionId() );
        purchaseDTO.setActiveType( purchaseBean.getActiveType() );
        purchaseDTO.setActiveName( purchaseBean.getActiveName() );
        purchaseDTO.setActiveCode( purchaseBean.getActiveCode() );
        purchaseDTO.setDiscountName( purchaseBean.getDiscountName() );

        return purchaseDTO;
    }

    protected List<PurchaseDTO> purchaseBeanListToPurchaseDTOList(List<PurchaseBean> list) {
        if ( list == null ) {
            return null;
        }

        List<PurchaseDTO> list1 = new ArrayList<PurchaseDTO>( list.size() );
        for ( PurchaseBean purchaseBean : list ) {
            list1.add( purchaseBeanToPurchaseDTO( purchaseBean ) );
        }

        return list1;
    }

    /**
     * Keeps every key and converts each value with activityBOToActivityDTO; a null value becomes a
     * null value under the same key. The output is a HashMap, so the input map's iteration order
     * is not kept.
     */
    protected Map<String, ActivityDTO> stringActivityBOMapToStringActivityDTOMap(Map<String, ActivityBO> map) {
        if ( map == null ) {
            return null;
        }

        // Capacity is chosen so the map holds all entries under the default 0.75 load factor
        // without resizing, with 16 as a floor. For 12 entries, 12 / 0.75 = 16, plus 1 is 17, and
        // max with 16 gives 17. For 3 entries, 4 + 1 = 5, so 16 is used; an empty map gives 0 + 1
        // = 1, also 16.
        Map<String, ActivityDTO> map1 = new HashMap<String, ActivityDTO>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, ActivityBO> entry : map.entrySet() ) {
            String key = entry.getKey();
            ActivityDTO value = activityBOToActivityDTO( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * Each part of the per-order result goes through its own converter.
     * effectiveCouponInstanceCode is the only value assigned directly.
     */
    protected OrderComputeResultDTO orderComputeResultToOrderComputeResultDTO(OrderComputeResult orderComputeResult) {
        if ( orderComputeResult == null ) {
            return null;
        }

        OrderComputeResultDTO orderComputeResultDTO = new OrderComputeResultDTO();

        orderComputeResultDTO.setOrder( orderBOToOrderDTO( orderComputeResult.getOrder() ) );
        orderComputeResultDTO.setOrderPromotionList( orderPromotionBeanListToOrderPromotionDTOList( orderComputeResult.getOrderPromotionList() ) );
        orderComputeResultDTO.setGiftCouponList( giftCouponBeanListToGiftCouponDTOList( orderComputeResult.getGiftCouponList() ) );
        orderComputeResultDTO.setGiftList( giftBeanListToGiftDTOList( orderComputeResult.getGiftList() ) );
        orderComputeResultDTO.setPurchaseList( purchaseBeanListToPurchaseDTOList( orderComputeResult.getPurchaseList() ) );
        orderComputeResultDTO.setEffectiveTypeActivityMap( stringActivityBOMapToStringActivityDTOMap( orderComputeResult.getEffectiveTypeActivityMap() ) );
        orderComputeResultDTO.setEffectiveCouponInstanceCode( orderComputeResult.getEffectiveCouponInstanceCode() );

        return orderComputeResultDTO;
    }

    /**
     * Input order is kept, so the n-th order result in the DTO list matches the n-th order result
     * in the compute result.
     */
    protected List<OrderComputeResultDTO> orderComputeResultListToOrderComputeResultDTOList(List<OrderComputeResult> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderComputeResultDTO> list1 = new ArrayList<OrderComputeResultDTO>( list.size() );
        for ( OrderComputeResult orderComputeResult : list ) {
            list1.add( orderComputeResultToOrderComputeResultDTO( orderComputeResult ) );
        }

        return list1;
    }

    /**
     * Helper for giftCouponListCopy. It sets only code, name, type and quantity on a new
     * OrderGiftCouponBean and returns null for a null coupon.
     */
    protected OrderGiftCouponBean giftCouponBeanToOrderGiftCouponBean(GiftCouponBean giftCouponBean) {
        if ( giftCouponBean == null ) {
            return null;
        }

        OrderGiftCouponBean orderGiftCouponBean = new OrderGiftCouponBean();

        orderGiftCouponBean.setCouponCode( giftCouponBean.getCouponCode() );
        orderGiftCouponBean.setCouponName( giftCouponBean.getCouponName() );
        orderGiftCouponBean.setCouponType( giftCouponBean.getCouponType() );
        orderGiftCouponBean.setQuantity( giftCouponBean.getQuantity() );

        return orderGiftCouponBean;
    }
}
