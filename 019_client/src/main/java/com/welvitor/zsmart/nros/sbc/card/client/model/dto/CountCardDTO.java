/*
 * Carries one card stock-count entry between layers and has no logic of its own. Header values
 * such as batch and record numbers, totals, keepers and audit state sit beside a single
 * card-number range with its face value and count. The line items travel in
 * countCardDetailDTOList. Card type, keeper, auditor and operator are held as fastjson JSONArray
 * or JSONObject values, so their inner shape is set by whoever fills them, not by this type.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below; by
 * default the generated equals and hashCode leave out any fields inherited from BaseModel.
 */
@Data
public class CountCardDTO extends BaseModel {
    /**
     * 盘点批次号
     */
    @ApiModelProperty(value = "盘点批次号")
    private String cardBatchNo;
    /**
     * 盘点录入记录编号
     */
    @ApiModelProperty("盘点录入记录编号")
    private String countCardRecordNo;
    /**
     * 卡类型
     */
    @ApiModelProperty("卡类型")
    private JSONArray cardType;
    /**
     * 卡总数量
     */
    @ApiModelProperty("卡总数量")
    private Integer cardTotalSum;
    /**
     * 卡总金额
     */
    @ApiModelProperty("卡总金额")
    private BigDecimal cardTotalAmount;
    /**
     * 保管人
     */
    @ApiModelProperty("保管人")
    private JSONArray keeper;
    /**
     * 审核人
     */
    @ApiModelProperty("审核人")
    private JSONObject auditor;
    /**
     * 审核时间
     */
    @ApiModelProperty("审核时间")
    private Date auditTime;
    /**
     * 审核状态
     */
    @ApiModelProperty("审核状态")
    private String audit;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
    /**
     * 组织ID
     */
    @ApiModelProperty("组织ID")
    private Long orgId;
    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private String storeCode;
    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long storeId;
    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;
    /**
     * 部门id
     */
    @ApiModelProperty("部门id")
    private Long departmentId;
    /**
     * 部门名称
     */
    @ApiModelProperty("部门名称")
    private String departmentName;
    /**
     * 开始卡号
     */
    @ApiModelProperty("开始卡号")
    private String startNumber;
    /**
     * 结束卡号
     */
    @ApiModelProperty("结束卡号")
    private String endNumber;
    /**
     * 卡类型
     */
    @ApiModelProperty("卡类型")
    private String cardTypeDetail;
    /**
     * 面值金额
     */
    @ApiModelProperty("面值金额")
    private BigDecimal cardValue;
    /**
     * 卡号段数量
     */
    @ApiModelProperty("卡号段数量")
    private Integer cardSums;
    /**
     * 合计数量
     */
    @ApiModelProperty("合计数量")
    private Integer totalSums;
    /**
     * 盘点类型-(1)盘点前处理(2)盘点录入
     */
    @ApiModelProperty("盘点类型-(1)盘点前处理(2)盘点录入")
    private String operateType;
    /**
     * 盘点明细数据
     */
    @ApiModelProperty("盘点明细数据")
    private List<CountCardDetailDTO> countCardDetailDTOList;
    /**
     * Unlike the private fields above, these three are public, so callers can read and write them
     * directly as well as through the accessors Lombok still generates.
     */
    @ApiModelProperty("操作人")
    public JSONObject operator;
    @ApiModelProperty("操作地点")
    public String operatePlace;
    @ApiModelProperty("操作人名字")
    public String operatorName;

}
