/*
 * Carries one point-of-sale order as a single request object for the purchase inbound-warehouse
 * client, with no behaviour of its own beyond Lombok-generated accessors. The header holds
 * identifiers, channel and type codes, money amounts as BigDecimal, store, staff, timestamps and
 * status codes. Line items, payments and promotion records travel as nested lists of their own
 * parameter types. Child orders nest recursively as further instances of this same class, so a
 * parent and its split orders can be sent as one tree. Operation-type data for a separate
 * parameter type travels as a plain string rather than as a typed object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class OrderPosParam extends BaseModel implements Serializable {

    /**
     * 外部单据编号
     */
    private String outSourceOrderNo;

    /**
     * 父单编号
     */
    private String parentOrderNo;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 买家id
     */
    private String buyerId;

    /**
     * 会员id
     */
    private String memberId;

    /**
     * 订单渠道
     */
    private Integer orderChannelId;

    /**
     * 订单来源
     */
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
     * 订单销售类型
     */
    private Integer salesType;

    /**
     * 交易类型
     */
    private Integer tradeType;

    /**
     * 订单总金额(含运费)
     */
    private BigDecimal totalAmount;

    /**
     * 优惠金额
     */
    private BigDecimal discountAmount;

    /**
     * 运费
     */
    private BigDecimal shipmentFee;

    /**
     * 服务费
     */
    private BigDecimal serviceCharge;

    /**
     * 押金
     */
    private BigDecimal pledgeAmount;

    /**
     * 实付金额
     */
    private BigDecimal actulAmount;

    /**
     * 订单分摊金额
     */
    private BigDecimal assignAmount;

    /**
     * 门店编号
     */
    private String storeOrgId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 下单时间
     */
    private Date orderTime;

    /**
     * 支付时间
     */
    private Date paymentTime;

    /**
     * 发货时间
     */
    private Date deliverTime;

    /**
     * 订单完成时间
     */
    private Date orderCompleteTime;

    /**
     * 收银员编码
     */
    private String cashierCode;

    /**
     * 收银员名称
     */
    private String cashierName;

    /**
     * 营业员编码
     */
    private String salesmanCode;

    /**
     * 营业员名称
     */
    private String salesmanName;

    /**
     * pos编码
     */
    private String posCode;

    /**
     * 管理卡编码
     */
    private String managementCardNo;

    /**
     * 管理卡主人
     */
    private String nanageCardUser;

    /**
     * 订单状态
     */
    private Integer orderStatus;

    /**
     * 拆单状态
     */
    private Integer splitOrderStatus;

    /**
     * 促销状态
     */
    private Integer promitionStatus;

    /**
     * 出库单据 createoutputorder
     */
    private String outWarehouseRecord;

    /**
     * 订单积分
     */
    private BigDecimal orderIntegral;

    /**
     * 餐饮扩展信息
     */
    private JSONObject cateringExt;

    /**
     * 描述及备注
     */
    private String remark;

    /**
     * 订单详细信息
     */
    private List<OrderDetailLineParam> detailLines;

    /**
     * 支付信息
     */
    private List<OrderPaymentParam> paymentInfos;

    /**
     * 促销明细
     */
    private List<OrderActiveRecordParam> activeRecords;

    /**
     * 子订单
     */
    private List<OrderPosParam> childOrderPosParamList;

    /**
     * 1正向 2负向
     */
    private Integer orderPaymentDirection;

    /**
     * 发票
     */
    private Object orderInvoice;

    /**
     * 发货人
     */
    private Object orderAddress;

    /**
     * 出库信息
     */
    private OutWarehouseParam outWarehouseParam;

    /**
     * 操作类型信息
     * 对照OrderBoParam属性
     */
    private String orderBoParamStr;

}
