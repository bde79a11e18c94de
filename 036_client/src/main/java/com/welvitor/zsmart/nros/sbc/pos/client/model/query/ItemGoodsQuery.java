/*
 * Carries the parameters of a goods lookup for one store and sales channel: a goods code plus
 * optional sales department, counter, POS and ticket filters. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString. The Bean Validation annotations reject a missing store
 * id or a blank code or channel code, but only when a validator checks the object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 商品查询实体类
 */
@Data
public class ItemGoodsQuery {

    @ApiModelProperty("门店id")
    @NotNull(message = "门店id不能为空")
    private Long storeId;

    @ApiModelProperty("销售部门")
    private Long saleDepartmentId;

    private List<Long> saleDepartmentIds;

    @ApiModelProperty("铺位code")
    private List<String> counterCodes;
    private List<Long> counterIds;

    @ApiModelProperty("code码")
    @NotBlank(message = "商品码不能为空")
    private String code;

    @ApiModelProperty("渠道code")
    @NotBlank(message = "渠道ID不能为空")
    private String channelCode;

    @ApiModelProperty(value = "前台退货权限：0.不允许，1.管理卡授权"
            +"销售场景："
            +"0.百货，"
            +"1.超市，"
            +"2.主题餐厅，"
            +"3.档口餐厅，"
            +"4.专柜，"
            +"5.美发，"
            +"6.儿童项目", example = "1")
    private Integer salesType;

    private String posCode;

    private String ticketNumber;

    private static final long serialVersionUID = 1L;
}
