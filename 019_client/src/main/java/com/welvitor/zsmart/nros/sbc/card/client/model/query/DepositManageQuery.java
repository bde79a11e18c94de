/*
 * Holds the filters for looking up deposit records: record and document numbers, deposit type,
 * customer name, phone and company, deposit amount bounds, audit status and auditor, audit and
 * refund time windows, store, creator, department and order number. It extends
 * BasePermissionParam, so whatever fields that parent declares travel along with these filters.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.sbc.card.client.model.param.BasePermissionParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DepositManageQuery extends BasePermissionParam implements Serializable {

    /**
     * 押金记录编号
     */
    private String recordNo;

    /**
     * 单据编号
     */
    private String receiptDocNo;

    /**
     * 押金类型标识
     */
    private String depositTypeFlag;

    /**
     * 姓名
     */
    private String customerName;

    /**
     * 手机号
     */
    private String customerPhone;

    /**
     * 单位
     */
    private String company;

    /**
     * 押金金额下限
     */
    private BigDecimal startDeposit;

    /**
     * 押金金额上限
     */
    private BigDecimal endDeposit;

    /**
     * 审核状态
     */
    private String audit;
    /*
      审核状态列表
     */
    private List<String> auditList;


    /**
     * 审核人
     */
    private String auditorName;

    /**
     * 审核开始时间
     */
    private Date startAuditTime;

    /**
     * 审核结束时间
     */
    private Date endAuditTime;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 退押金人
     */
    private String returnerName;

    /**
     * 退款开始时间
     */
    private Date startReturnTime;

    /**
     * 退款结束时间
     */
    private Date endReturnTime;

    /**
     * 登记门店
     */
    private String registerStore;

    /**
     * 登记人
     */
    private String creatorName;

    /**
     * 部门id
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;


    /**
     * 订单号
     */
    @ApiModelProperty(value = "订单号")
    private String orderNo;

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


}
