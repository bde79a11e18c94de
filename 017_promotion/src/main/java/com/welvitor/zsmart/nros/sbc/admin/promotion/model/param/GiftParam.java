/*
 * Holds one gift item given by a promotion: its SKU code, name, unit, quantity, condition ID and
 * original price in both Long and String forms. Lombok's @Data generates the accessors, apart from
 * setOriginalPriceStr. That setter is written by hand so that setting the price text also sets
 * originalPrice through AmountUtils.changeY2F.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@ApiModel(value = "赠品参数对象")
@Data
public class GiftParam extends BaseModel implements Serializable {

    /**
     * @Fields skuCode: 赠品SKU
     */
    @ApiModelProperty(value = "赠品SKU", example = "赠品SKU")
    private String skuCode;
    /**
     * @Fields name: 赠品名称
     */
    @ApiModelProperty(value = "赠品名称", example = "赠品名称")
    private String name;
    /**
     * @Fields originalPrice: 赠品原价
     */
    @ApiModelProperty(value = "赠品原价", example = "赠品原价")
    private Long originalPrice;
    /**
     * @Fields originalPriceStr: 赠品原价(元)
     */
    @ApiModelProperty(value = "赠品原价(元)", example = "赠品原价(元)")
    private String originalPriceStr;
    /**
     * @Fields unitId: 单位ID
     */
    @ApiModelProperty(value = "单位ID", example = "单位ID")
    private Long unitId;
    /**
     * @Fields unitName: 单位名称
     */
    @ApiModelProperty(value = "单位名称", example = "单位名称")
    private String unitName;
    /**
     * @Fields quantity: 赠品数量
     */
    @ApiModelProperty(value = "赠品数量", example = "赠品数量")
    private Integer quantity;
    /**
     * @Fields conditionId: 条件ID
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;

    /**
     * The serialization version is fixed because the class is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @Title: setOriginalPriceStr
     * @Description: 重写setOriginalPriceStr 放入时同步处理originalPrice
     * @param originalPriceStr
     * @return void
     */
    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
        // Only non-blank text is converted; null, empty or whitespace-only text leaves
        // originalPrice unchanged, so clearing the text does not clear the Long. Setting
        // originalPrice directly afterwards leaves originalPriceStr out of step.
        if (StringUtils.isNotBlank(this.originalPriceStr)) {
            this.originalPrice = AmountUtils.changeY2F(originalPriceStr);
        }
    }
}
