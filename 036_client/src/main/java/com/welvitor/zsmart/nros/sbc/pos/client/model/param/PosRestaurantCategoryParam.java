/*
 * Carries the request data that binds a kitchen printer to one product category of a store and
 * department group, with an optional counter. The printer is given by its IP address and a
 * whole-order print flag, and the binding also holds the category's display order and a restaurant
 * property. Bean Validation annotations make every field required except the counter code, counter
 * name and goods list. These checks run only when a validator checks the object. Lombok generates
 * the accessors, and equality ignores fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 餐厅打印机与商品类别绑定参数对象
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class PosRestaurantCategoryParam extends BaseModel implements Serializable {

    /***
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    @NotNull(message = "门店ID不能为空")
    private Long storeId;

    /***
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    /***
     * 部组ID
     */
    @ApiModelProperty(value = "部组ID")
    @NotBlank(message = "部组ID不能为空")
    private String groupOrgId;

    /***
     * 部组名称
     */
    @ApiModelProperty(value = "部组名称")
    @NotBlank(message = "部组名称不能为空")
    private String groupOrgName;

    /***
     * 铺位编码
     */
    @ApiModelProperty(value = "铺位编码")
    private String counterCode;

    /***
     * 铺位名称
     */
    @ApiModelProperty(value = "铺位名称")
    private String counterName;

    /***
     * 商品类别编码
     */
    @ApiModelProperty(value = "商品类别编码")
    @NotBlank(message = "商品类别名称不能为空")
    private String categoryId;

    /***
     * 商品类别名称
     */
    @ApiModelProperty(value = "商品类别名称")
    @NotBlank(message = "商品类别名称不能为空")
    private String categoryName;

    /***
     * 类别显示排序
     */
    @ApiModelProperty(value = "类别显示排序")
    @NotNull(message = "类别显示排序不能为空")
    private Integer categoryPri;

    /***
     * 类别后厨打印机ip
     */
    @ApiModelProperty(value = "类别后厨打印机ip")
    @NotBlank(message = "类别后厨打印机ip不能为空")
    private String ipAddress;

    /***
     * 是否全单打印
     */
    @ApiModelProperty(value = "是否全单打印")
    @NotNull(message = "是否全单打印不能为空")
    private Integer printAll;

    /***
     * 餐厅属性
     */
    @ApiModelProperty(value = "餐厅属性")
    @NotBlank(message = "餐厅属性不能为空")
    private String restaurantProperty;

    /***
     * 商品信息
     */
    @ApiModelProperty(value = "商品信息")
    private JSONArray goodsInfos;

    /**
     * A fixed value keeps the serialized form compatible across recompilations of this class;
     * change it only when older serialized data must be rejected.
     */
    private static final long serialVersionUID = 1L;
}
