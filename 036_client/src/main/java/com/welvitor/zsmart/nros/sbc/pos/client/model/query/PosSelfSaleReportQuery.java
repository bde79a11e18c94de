/*
 * Holds filter criteria for self-operated sales report queries. Single-value fields (contractCode,
 * storeId, groupOrgId) sit beside list fields so that one query can target one value or many.
 * Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 自营销售信息
 */
@Data
public class PosSelfSaleReportQuery extends BaseQuery implements Serializable {
    @ApiModelProperty(value = "账单日期")
    private Date billDate;
    @ApiModelProperty(value = "合同号")
    private String contractCode;
    @ApiModelProperty(value = "门店编码")
    private Long storeId;
    @ApiModelProperty(value = "部门ID")
    private String groupOrgId;
    @ApiModelProperty(value = "铺位编码")
    private String counterId;
    @ApiModelProperty(value = "审核状态")
    private Integer auditStatus;
    @ApiModelProperty(value = "多个合同号")
    private List<String> contractCodes;
    private List<String> groupOrgIds;
    /**
     * Being static, this field gets no Lombok accessor and stays out of equals and hashCode.
     * Fixing it at 1 keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 1L;
    private List<Long> storeIds;
    private String saleLocationName;
    private String brandCode;
    private String brandName;
}
