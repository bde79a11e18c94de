/*
 * Holds the filters for looking up remittance bills joined with their detail lines, for one store
 * or a list of stores. Spring's DateTimeFormat and Jackson's JsonFormat both use yyyy-MM-dd for
 * inputTime, so form parameters and JSON bodies parse it the same way and drop any time of day.
 * NotNull makes a missing date fail bean validation whenever validation runs. differenceAmount is
 * an Integer code (0, 1 or 2 in its example), not a money amount.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Description:交款单关联明细查询入参
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PosDemandNoteJoinDetailQuery extends BaseQuery implements Serializable {

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private Long storeId;
    /**
     * 交款时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd")
    @ApiModelProperty(value = "交款时间")
    @NotNull(message = "缴款时间不能为空!")
    private Date inputTime;
    /**
     * 收款员
     */
    @ApiModelProperty(value = "收款员ID")
    private String cashierUserCode;
    /**
     * 收款员部组
     */
    @ApiModelProperty(value = "收款员部组ID")
    private String groupOrgId;
    /**
     * 长短款
     */
    @ApiModelProperty(value = "长短款", example = "0无差异, 1.长款, 2.短款")
    private Integer differenceAmount;

    /**
     * 0.未审核，1.已审核
     */
    @ApiModelProperty(value = "审核状态",example = "0.未审核，1.已审核")
    private Integer auditStatus;

    /**
     * 交款单编码
     */
    @ApiModelProperty("记录编号")
    private String billNo;
    /**
     * 支付方式代码
     */
    @ApiModelProperty("支付方式id")
    private String paymentCode;


    /**
     * billType carries no annotation or constraint, so null is accepted, and storeIds can arrive
     * alongside the single storeId.
     */
    private Integer billType;

    /**
     * 查询包括的机构编码
     */
    private List<Long> storeIds;

}
