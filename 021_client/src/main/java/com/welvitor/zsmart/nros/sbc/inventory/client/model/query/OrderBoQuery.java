/*
 * Holds the criteria for an order query: order numbers, buyer and member IDs, channel and type
 * codes, amounts, store, timestamps, staff, status codes, catering extension data and the order's
 * detail lines. It has no logic of its own. Lombok @Data generates the getters, setters, toString,
 * equals and hashCode for every field. Because callSuper = false, two queries compare equal when
 * their own fields match, even if the fields inherited from BaseModel differ. The amounts are
 * BigDecimal to keep money values exact. The status fields follow the numeric codes given in their
 * comments, so a stored value outside those codes has no meaning listed here.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderDetailLineBeanParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单 查询对象
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderBoQuery extends BaseModel implements Serializable {
    /**
     * 订单标识
     **/
    private String outSourceOrderNo;

    /**
     *父订单标识
     **/
    private String parentOrderNo;

    /**
     *订单号
     **/
    private String orderNo;

    /**
     *买家ID
     **/
    private String buyerId;

    /**
     *会员ID
     **/
    private String memberId;

    /**
     *订单渠道
     **/
    private Integer orderChannelId;

    /**
     *订单来源
     **/
    private Integer orderSource;

    /**
     * 配送方式
     */
    private Integer deliveryType;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     *销售方式
     **/
    private Integer salesType;

    /**
     *交易类型
     **/
    private Integer tradeType;

    /**
     *商品总价
     **/
    private BigDecimal totalAmount;

    /**
     * 商品运费
     */
    private BigDecimal shipmentFee;

    /**
     *服务费用
     **/
    private BigDecimal serviceCharge;

    /**
     * 押金
     */
    private BigDecimal pledgeAmount;

    /**
     *订单金额（分配金额）
     **/
    private BigDecimal actulAmount;

    /**
     *优惠总额
     **/
    private BigDecimal discountAmount;

    /**
     *分摊金额
     **/
    private BigDecimal assignAmount;

    /**
     *店铺id
     **/
    private String storeOrgId;

    /**
     *店铺名称
     **/
    private String storeName;

    /**
     *下单时间
     **/
    private Date orderTime;

    /**
     *支付时间
     **/
    private Date paymentTime;

    /**
     *发货时间
     **/
    private Date deliverTime;

    /**
     *完成时间
     **/
    private Date orderCompleteTime;

    /**
     *收银员编码
     **/
    private String cashierCode;

    /**
     * 收银员名称
     */
    private String cashierName;

    /**
     *营业员编码
     **/
    private String salesmanCode;

    /**
     * 营业员名称
     */
    private String salesmanName;

    /**
     *POS机编码
     **/
    private String posCode;

    /**
     *管理卡号
     **/
    private String managementCardNo;

    /**
     *管理卡用户
     **/
    private String manageCardUser;

    /**
     * 订单状态   0、已创建 10、已支付 20、已配货 30、已出库 40、已收货 50、已取消 60、已关闭
     */
    private Integer orderStatus;

    /**
     *分单状态 0、可分单 10、已分单 20、无需分单
     **/
    private Integer splitOrderStatus;

    /**
     *订单促销是否有效 0：无效  1：有效
     **/
    private Integer promitionStatus;

    /**
     *已出库记录
     **/
    private String outWarehouseRecord;

    /**
     * 积分
     */
    private BigDecimal orderIntegral;

    /**
     * 餐饮订单扩展数据
     */
    private JSONObject cateringExt;

    /**
     *备注
     **/
    private String remark;

    /**
     * 订单明细集合
     */
    private List<OrderDetailLineBeanParam> detailLines;

    /**
     * Boxed Integer, so an unset flag stays null and can be told apart from an explicit 0. Like
     * every other field, it has no comment stating its codes, and it takes part in the
     * Lombok-generated equals and hashCode.
     */
    private Integer directFlag;
}
