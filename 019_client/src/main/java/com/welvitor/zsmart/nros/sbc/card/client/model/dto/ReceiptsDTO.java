/*
 * Holds the data returned when receipts (cheques or wire transfers) are queried: amounts, states,
 * customer, store and department fields, audit and refund details, and nested lists of related
 * records. Lombok generates the accessors, equals, hashCode, toString and both constructors. The
 * all-args constructor takes its parameters in field declaration order, so reordering or inserting
 * fields changes its signature. Equality also covers the BaseModel fields. No value here is
 * computed from another; callers must fill related fields consistently themselves.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.annotation.Transient;

/**
 * <p>
 * 收款单查询返回对象
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ReceiptsDTO extends BaseModel implements Serializable {
    /**
     * Because this field is static, Lombok leaves it out of the generated constructor, equals,
     * hashCode and toString, and Java serialization skips it.
     */
    private static final Logger log = LoggerFactory.getLogger(ReceiptsDTO.class);

    /**
     * Instances serialized with this value can only be deserialized while the value stays the
     * same; changing it makes older serialized data fail to read.
     */
    private static final long serialVersionUID = 4129446465975150967L;

    /**
     * 单据编号
     */
    private String recordNo;

    /**
     * 支票单号
     */
    @ApiModelProperty("\u7528\u4ee5\u8bb0\u5f55\u652f\u7968\u5355\u53f7\uff0c\u7535\u6c47\u6ca1\u6709\u53f7\u7801")
    private String registerCode;


    /**
     * 收款单号
     */
    private String receiptsDocNo;

    /**
     * 收款类型（单据类型）：zp:支票；dh:电汇
     */
    @ApiModelProperty("\u5355\u636e\u7c7b\u578b-zp:\u652f\u7968-dh:\u7535\u6c47")
    private String receiptsType;


    /**
     * 客户id
     */
    @ApiModelProperty("\u5ba2\u6237id")
    private Long customerId;

    /**
     * 客户名称
     */
    @ApiModelProperty("\u5ba2\u6237\u59d3\u540d")
    private String customerName;

    /**
     * 客户电话
     */
    @ApiModelProperty("\u5ba2\u6237\u7535\u8bdd")
    private String customerPhone;

    /**
     * 单位
     */
    @ApiModelProperty("\u5355\u4f4d")
    private String company;

    /**
     * 收款单面值（支票、电汇上的面额）
     */
    @ApiModelProperty("\u9762\u989d(\u6307\u652f\u7968\u3001\u7535\u6c47\u7684\u9762\u503c)")
    private BigDecimal parValue;

    /**
     * This is a separate String and is not derived from parValue anywhere in this class, so code
     * that sets parValue must also set this field for the two to match.
     */
    @ApiModelProperty("\u9762\u989d(\u6307\u652f\u7968\u3001\u7535\u6c47\u7684\u9762\u503c)\u5927\u5199")
    private String parValueBig;

    /**
     * 用户名称
     */
    @ApiModelProperty("\u7528\u6237\u540d\u79f0")
    private String userName;


    /**
     * 保证金
     */
    @ApiModelProperty("\u62bc\u91d1(\u7f34\u7eb3\u62bc\u91d1)")
    private BigDecimal depositValue;

    /**
     * 收款单余额
     */
    @ApiModelProperty("\u4f59\u989d(\u53ef\u7528\u4f59\u989d)")
    private BigDecimal balance;

    /**
     * 收款单交易冻结金额
     */
    private BigDecimal tradeFrozenAmount;

    /**
     * Like parValueBig, this is filled independently of balance, so keeping it in step with
     * balance is up to the caller.
     */
    @ApiModelProperty("\u4f59\u989d(\u53ef\u7528\u4f59\u989d)\u5927\u5199")
    private String balanceBig;


    /**
     * 可缴纳金额
     */
    @ApiModelProperty("\u53ef\u7f34\u7eb3\u91d1\u989d")
    private BigDecimal depositSpace;

    /**
     * 单据状态：1登记2交押3到账
     */
    @ApiModelProperty("\u5355\u636e\u72b6\u6001[1]\u767b\u8bb0[2]\u4ea4\u62bc[3]\u5230\u8d26")
    private String receiptsState;

    /**
     * 消费状态 ：1未消费2已消费（余额不为0）3已核销（余额为0）
     */
    @ApiModelProperty("\u6d88\u8d39\u72b6\u6001[1]\u672a\u6d88\u8d39[2]\u5df2\u6d88\u8d39(\u4f59\u989d\u4e0d\u4e3a0)[3]\u5df2\u6838\u9500(\u4f59\u989d\u4e3a0)")
    private String receiptsConsumeState;

    /**
     * 消费金额
     */
    @ApiModelProperty("\u6d88\u8d39\u91d1\u989d")
    private BigDecimal receiptsConsumeAmount;

    /**
     * 缴纳保证金 id
     */
    @ApiModelProperty("\u62bc\u91d1ID")
    private Long depositId;

    /**
     * 缴纳保证金单据编号
     */
    @ApiModelProperty("\u62bc\u91d1\u5355\u53f7")
    private String depositDocNo;

    /**
     * 审核人
     */
    @ApiModelProperty("\u5ba1\u6838\u4eba")
    private JSONObject auditor;


    /**
     * 审核时间
     */
    @ApiModelProperty("\u5ba1\u6838\u65f6\u95f4")
    private Date auditTime;

    /**
     * 门店ID
     */
    @ApiModelProperty("\u95e8\u5e97ID")
    private Long orgId;

    /**
     * 门店编码
     */
    @ApiModelProperty("\u95e8\u5e97\u7f16\u7801")
    private String storeCode;

    /**
     * 门店id
     */
    @ApiModelProperty("\u95e8\u5e97ID")
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty("\u95e8\u5e97\u540d\u79f0")
    private String storeName;

    /**
     * 部门id
     */
    @ApiModelProperty("\u90e8\u95e8id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @ApiModelProperty("\u90e8\u95e8\u540d\u79f0")
    private String departmentName;


    /**
     * 审核人
     */
    private String audit;

    /**
     * 备注
     */
    private String remark;

    /*
     * 关联id
     */
    private Long relatedId;

    /**
     * 关联单号
     */
    private String relatedRecordNo;
    /**
     * 交押单到账人
     */
    @ApiModelProperty("\u5230\u8d26\u4eba")
    private String depo;

    /**
     * 支票信息
     */
    private List<ReceiptsDTO> receiptsDTOList;

    /**
     * The generated equals, hashCode and toString walk every nested list, including the self-typed
     * receiptsDTOList. Large lists make those calls costly, and a DTO that contains itself in
     * receiptsDTOList would recurse without end.
     */
    @ApiModelProperty("\u6d88\u8d39\u8bb0\u5f55\u5217\u8868")
    private List<ConsumeRecordDTO> consumeRecordDTOList;

    /**
     * 售卡列表
     */
    private List<TradeRecordDTO> tradeRecordDTOList;

    /**
     * 退卡列表
     */
    private List<TradeRecordDTO> refundTradeRecordDTOList;


    /**
     * This name has no DTO suffix, unlike the other lists, so its accessor is
     * getReceiptsFrozenRecordList and a JSON mapper exposes it under that name.
     */
    @ApiModelProperty("\u51bb\u7ed3\u8bb0\u5f55\u5217\u8868")
    private List<ReceiptsFrozenRecordDTO> receiptsFrozenRecordList;


    /**
     * This is kept apart from depo, which carries a similar label, and nothing here makes the two
     * agree.
     */
    @ApiModelProperty("\u5230\u8d26\u4eba")
    private String accountName;

    /**
     * This is an independent timestamp, not set from auditTime or any other date in this class.
     */
    @ApiModelProperty("\u5230\u8d26\u65f6\u95f4")
    private Date accountDate;


    /**
     * This is a plain value with no link to relatedId or depositId inside this class.
     */
    private Long receiptsId;


    /**
     * This is separate from parValue, balance and receiptsConsumeAmount, and no arithmetic here
     * ties them together.
     */
    private BigDecimal receiptsAmount;

    /**
     * Several payment ways, if present, all share this single String instead of being held in a
     * list.
     */
    private String payWayNames;

    /**
     * 数据来源
     *
     * 1-售卡员
     * 2-财务
     */
    @ApiModelProperty("\u6570\u636e\u6765\u6e901-\u552e\u5361\u54582\u8d22\u52a1")
    private String dataType;

    /**
     * 退单原因
     */
    @ApiModelProperty("\u9000\u5355\u539f\u56e0")
    private String returnReason;

    /**
     * 退单人
     */
    @ApiModelProperty("\u9000\u5355\u4eba")
    private JSONObject returner;

    /**
     * 退单时间
     */
    @ApiModelProperty("\u9000\u5355\u65f6\u95f4")
    private Date returnTime;

    /**
     * 已使用押金
     */
    @ApiModelProperty("\u5df2\u4f7f\u7528\u62bc\u91d1")
    private BigDecimal depositUsed;

    /**
     * 可用押金
     */
    @ApiModelProperty("\u53ef\u7528\u62bc\u91d1")
    private BigDecimal depositAvailable;

    /**
     * 冻结押金金额
     */
    @ApiModelProperty("\u51bb\u7ed3\u62bc\u91d1\u91d1\u989d")
    private BigDecimal frozenDepositAmount;

    /**
     * This pairs with bankSerialNo, and both must be set together by the caller.
     */
    @ApiModelProperty("\u94f6\u884c\u6d41\u6c34\u53f7id")
    private Long bankSerialId;

    @ApiModelProperty("\u94f6\u884c\u6d41\u6c34\u53f7")
    private String bankSerialNo;

    /**
     * This is stored as given rather than summed from the nested record lists.
     */
    @ApiModelProperty("\u8be5\u652f\u7968\u7f34\u7eb3\u7684\u603b\u62bc\u91d1")
    private BigDecimal middleTableAmount;

    /**
     * This is the numeric counterpart of accountName.
     */
    @ApiModelProperty("\u5230\u8d26\u4ebaID")
    private Long accountId;

    /**
     * This is the numeric counterpart of refundName, kept separate from the returner object.
     */
    @ApiModelProperty("\u9000\u5355\u4ebaID")
    private Long refundId;

    /**
     * This is a plain name, distinct from the returner JSONObject that describes the same role.
     */
    @ApiModelProperty("\u9000\u5355\u4eba\u540d\u79f0")
    private String refundName;

    /**
     * Spring Data's Transient excludes the field only from Spring Data persistence mapping. Java
     * serialization, JSON output and the Lombok methods still include it. It coexists with
     * returnTime.
     */
    @ApiModelProperty("\u9000\u5355\u65f6\u95f4")
    @Transient
    private Date refundDate;

    /**
     * This is a free-form String with no format check in this class.
     */
    @ApiModelProperty("\u8ba2\u5355\u53f7")
    private String orderNo;


}
