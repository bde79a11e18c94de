/*
 * Carries a cashier's identity, store, counters, roles, department group and permission flags as a
 * serializable request parameter. Lombok's @Data generates the accessors, and the Bean Validation
 * annotations reject null or blank required fields only when validation is run on the object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosCashierInfoParam extends BaseModel implements Serializable {
    /**
     * userId and accpetOrgIds are the only fields without a constraint, so either may be null.
     */
    @ApiModelProperty("人员ID")
    private Long userId;
    @ApiModelProperty("收款员代码")
    @NotBlank(message = "收款员代码不能为空")
    private String userCode;
    @ApiModelProperty("收款员名称")
    @NotBlank(message = "收款员名称不能为空")
    private String userName;
    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;
    @ApiModelProperty("门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;
    @ApiModelProperty("铺位")
    @NotNull(message = "铺位")
    private JSONArray counterInfos;
    @ApiModelProperty("人员角色")
    @NotNull(message = "人员角色不能为空")
    private JSONArray roleInfos;
    @ApiModelProperty("收款员所属部组ID")
    @NotBlank(message = "收款员所属部组ID不能为空")
    private String groupOrgId;
    @ApiModelProperty("收款员所属部组名称")
    @NotBlank(message = "收款员所属部组名称不能为空")
    private String groupOrgName;
    @ApiModelProperty("是否允许跨店收银")
    @NotBlank(message = "是否允许跨店收银不能为空")
    private String strideStore;
    @ApiModelProperty("是否可重打小票")
    @NotBlank(message = "是否可重打小票不能为空")
    private String retypeTicket;
    @ApiModelProperty("是否可取消订单")
    @NotBlank(message = "是否可取消订单不能为空")
    private String cannelTrade;
    @ApiModelProperty("是否可删除商品")
    @NotBlank(message = "是否可删除商品不能为空")
    private String deleteGoods;
    @ApiModelProperty("是否允许退货")
    @NotBlank(message = "是否允许退货不能为空")
    private String refundGoods;

    @ApiModelProperty("只收/售部组")
    private String accpetOrgIds;

    private static final long serialVersionUID = 1L;
}
