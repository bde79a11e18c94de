/*
 * Carries filter criteria for a partnership sale report: single values for bill date, store,
 * department, brand, counter, item, contract, audit status and sale floor, plus list forms for
 * several stores, departments and items. Lombok generates the accessors, and the sort columns
 * travel as plain strings.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not those inherited
 * from BaseQuery.
 */
@Data
public class PosPartnershipSaleReportQuery extends BaseQuery implements Serializable {

    /*账单日期*/
    @ApiModelProperty("账单日期")
    private Date billDate;
    /*门店编码*/
    @ApiModelProperty("门店编码")
    private Long storeId;
    /*部门ID*/
    @ApiModelProperty("部门ID")
    private String groupOrgId;
    /*品牌编码*/
    @ApiModelProperty("品牌编码")
    private String brandCode;
    /*铺位编码*/
    @ApiModelProperty("铺位编码")
    private String counterId;
    /*商品代码*/
    @ApiModelProperty("商品代码")
    private String itemCode;
    /*差额*/
    @ApiModelProperty("差额")
    private String differentAmount;
    /*审核状态*/
    @ApiModelProperty("审核状态")
    private Integer auditStatus;
    /*合同号*/
    @ApiModelProperty("合同号")
    private String contractCode;
    /*销售地点(楼层)*/
    @ApiModelProperty("销售地点(楼层)")
    private String saleLocationName;
    /*部组*/
    @ApiModelProperty("部组")
    private List<String> groupOrgIds;
    /*多条商品代码*/
    @ApiModelProperty("多条商品代码")
    private List<String> itemCodes;

    /**
     * 多字段排序：升序字段
     */
    @ApiModelProperty("多字段排序：升序字段")
    private String ascColumns;

    /**
     * 多字段排序：降序字段
     */
    @ApiModelProperty("多字段排序：降序字段")
    private String descColumns;

    /**
     * Fixed so serialized instances stay readable after the class changes; changing this value
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    //门店id集合
    private List<Long> storeIds;
}
