/*
 * A Lombok data holder for one gift stock operation record, inbound or outbound, tied to a sale
 * charge. It carries store, department, audit details, one gift's fields and lists of operated
 * gifts and coupon records.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; equals and hashCode cover only
 * the fields declared here, not BaseModel's.
 */
@Data
public class OperatePresentRecordDTO extends BaseModel implements Serializable {

    @ApiModelProperty("发售充值ID")
    private Long           saleChargeId;


    @ApiModelProperty("发售充值单号")
    private String         saleChargeNo;

    private String         recordNo;

    /**
     * Kept as a string, so checks must compare against "1" or "0".
     */
    @ApiModelProperty("[1]入库[0]出库")
    private String         directionFlag;

    /**
     * The first digit of each code matches directionFlag: 1x codes are inbound, 0x codes outbound.
     */
    @ApiModelProperty("[11]采购入库[12]盘盈入库[13]换礼入库[14]退礼入库[01]赠礼出库[02]换发出库[03]盘亏出库")
    private String         docType;

    @ApiModelProperty("操作地点")
    private String         operatePlace;

    @ApiModelProperty("已赠等级")
    private Integer        presentSentLevel;

    @ApiModelProperty("赠礼等级")
    private Integer        sendPresentLevel;

    /**
     * A string flag, "0" or "1", not a number.
     */
    @ApiModelProperty("审核状态[0]登记[1]已审核")
    private String         audit;

    @ApiModelProperty("门店编码")
    private String         storeCode;

    @ApiModelProperty("门店ID")
    private Long           storeId;

    @ApiModelProperty("门店名称")
    private String         storeName;

    @ApiModelProperty("部门id")
    private Long           departmentId;

    @ApiModelProperty("部门名称")
    private String         departmentName;

    /**
     * An untyped JSON object, so this class fixes none of its keys.
     */
    @ApiModelProperty("登记人")
    private JSONObject     auditor;

    @ApiModelProperty("登记时间")
    private Date           auditTime;

    @ApiModelProperty("门店ID")
    private Long           orgId;

    /**
     * These two dates are separate from the single auditTime above.
     */
    @ApiModelProperty("开始审核时间")
    private Date           startAuditTime;

    @ApiModelProperty("结束审核时间")
    private Date           endAuditTime;

    @ApiModelProperty("礼品ID")
    private Long           presentId;

    @ApiModelProperty("礼品名称")
    private String         presentName;

    @ApiModelProperty("礼品数量")
    private Integer        presentNum;

    /**
     * A Byte, unlike the two Integer level fields, so comparisons need conversion.
     */
    @ApiModelProperty("礼品等级")
    private Byte           presentLevel;

    @ApiModelProperty("礼品编码")
    private String         presentCode;

    private List<OperatedPresentDTO>   operatedPresentDTOList;

    @ApiModelProperty("赠礼信息")
    private List<OperatedPresentDTO>    operatedPresentDTOSGift;

    private String         remark;

    private List<SendCouponRecordDTO> returnSendCouponRecordList;

    @ApiModelProperty("摘要")
    private String summary;

    /**
     * A fixed value keeps serialized forms compatible across builds.
     */
    private static final long serialVersionUID = 1L;

}
