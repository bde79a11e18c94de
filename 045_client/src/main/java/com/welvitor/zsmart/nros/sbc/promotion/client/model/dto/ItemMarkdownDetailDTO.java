/*
 * Carries one item markdown promotion record as a single serializable object: header codes and
 * dates plus its item, contract, organization, member and time range lists. The channel, store and
 * two person fields are raw fastjson structures, so their shape is set by whoever fills them.
 * Lombok generates the accessors, toString and equality, and nothing here validates or derives
 * values.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Equality and hash code compare only the fields declared here, not those inherited from
 * BaseModel, so two records that differ only in base fields count as equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ItemMarkdownDetailDTO extends BaseModel {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5188135961910828770L;

    /**
     * 单据编号
     */
    private String recordCode;
    /**
     * 单据类型
     */
    private Integer recordType;
    /**
     * 单据状态
     */
    private Integer recordStatus;
    /**
     * 原因
     */
    private Integer reason;
    /**
     * 优惠会员，0-所有用户，1-选择会员
     */
    private Integer memberType;
    /**
     * 价格精度
     * 0-整元，1-1位，2-2位，3-3位
     */
    private Integer pricePrecision;
    /**
     * 商品条件方式，0-所有商品，1-渠道统一有效期，2-商品按渠道设置有效期
     */
    private Integer itemRangeType;
    /**
     * 优惠比例
     */
    private Double promotionRate;
    /**
     * 操作核算符
     */
    private String promotionSymbol;
    /**
     * 优惠活动Id
     */
    private Long promotionId;
    /**
     * 有效期开始日期
     */
    private Date beginDate;
    /**
     * 有效期结束日期
     */
    private Date endDate;
    /**
     * 优惠时间段开始时间
     */
    private Date promotionBeginTime;
    /**
     * 优惠时间段结束时间
     */
    private Date promotionEndTime;
    /**
     * 渠道类型，所有：0 选择渠道1 选择渠道列表
     */
    private JSONArray channel;
    /**
     * 门店类型，所有：0 指定门店：1
     */
    private JSONArray store;
    /**
     * 描述
     */
    private String description;
    /**
     * 取消人
     */
    private JSONObject cancelld;
    /**
     * 取消时间
     */
    private Date gmtCancel;
    /**
     * 审核人
     */
    private JSONObject auditor;
    /**
     * 所属组织Id
     */
    private Long orgId;
    /**
     * discount_symbol
     */
    private Integer discountSymbol;
    /**
     * 是否中止前订单，1：是0：否
     */
    private Integer terminationFrontOrder;
    /**
     * 所属商家
     */
    private String merchantCode;
    /**
     * 审核日期
     */
    private Date gmtAudit;
    /**
     * 优惠活动主题
     */
    private String promotionTopic;
    /**
     * 优惠类型：0-直接打折，1-促销打折
     */
    private Integer promotionType;

    /**
     * The range lists stay null until set, and equality compares them element by element in order,
     * so the same ranges in a different order make two records unequal.
     */
    private List<ItemRangeDTO> itemRangeDTOList;

    private List<ContractRangeDTO> contractRangeDTOList;

    private List<OrgRangeDTO> orgRangeDTOList;

    private List<MemberRangeDTO> memberRangeDTOList;

    private List<TimeRangeDTO> timeRangeDTOList;

    /**
     * 所属组织
     */
    private String orgName;

}
