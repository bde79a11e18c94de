/*
 * Carries the filter criteria for counting and summarizing card stock-take records. Single-value
 * fields narrow by batch, card kind, type, card, keeper, store or department, and list fields
 * match several batches, check statuses or stores at once.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. With callSuper = false,
 * equals and hashCode compare only the fields declared here, so two queries that differ only in
 * inherited BaseQuery fields count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CountCardCollectQuery extends BaseQuery {
    /**
     * 卡批次号ID
     */
    private Long cardBatchId;

    /**
     * 卡种ID
     */
    private Long cardKindId;

    /**
     * 卡种名
     */
    private String cardKindName;

    /**
     * 卡类型ID
     */
    private Long cardTypeId;

    /**
     * 卡类型
     */
    private String cardType;

    /**
     * 卡余额金额
     */
    private BigDecimal balance;

    /**
     * 卡过期时间
     */
    private Date expireDate;

    /**
     * 盘点标记
     */
    private String checkFlag;

    /**
     * 盘点状态
     */
    private String checkStatus;

    /**
     * 卡面值
     */
    private Long cardValue;

    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 状态
     */
    private String state;
    /**
     * 保管人ID
     */
    private Long keeperId;
    /**
     * 保管人姓名
     */
    private String keeper;
    /**
     * 所属组织ID
     */
    private Integer orgId;
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 门店ID
     */
    private Long storeId;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 部门ID
     */
    private Long departmentId;
    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 卡批次号列表
     */
    private List<String> cardBatchNoList;

    /**
     * 卡批次ID列表
     */
    private List<Long> cardBatchIdList;

    /**
     * 盘点状态数组
     */
    private List<String> checkStatusList;

    /**
     * Chooses how the check summary is grouped: "1" groups by keeper and "2" by card type. The
     * value is stored as a String, not a number.
     */
    @ApiModelProperty("盘点汇总根据卡类型和保管人 1-保管人,2-卡类型")
    private String cardTypeOrKeeperFlag;

    /**
     * Holds the logged-in user's store ids as a list, kept alongside the single storeId field.
     */
    @ApiModelProperty(value = "登录人门店id集合")
    private List<Long> storeIdList;
}
