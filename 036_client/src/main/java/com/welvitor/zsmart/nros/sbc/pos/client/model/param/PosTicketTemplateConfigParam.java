/*
 * Request body for a receipt print template tied to one store, device type and sales scene, valid
 * between two dates. Bean Validation annotations mark every field except orgId as required. They
 * only take effect when a caller runs validation on the object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosTicketTemplateConfigParam extends BaseModel implements Serializable {
    @ApiModelProperty("门店ID")
    @NotNull(message="门店ID不能为空")
    private Long storeId;

    @ApiModelProperty("门店名称")
    @NotBlank(message="门店名称不能为空")
    private String storeName;

    @ApiModelProperty("设备类型")
    @NotNull(message="设备类型不能为空")
    private Integer deviceType;

    @ApiModelProperty("销售场景")
    @NotNull(message="销售场景不能为空")
    private Integer salesType;

    @ApiModelProperty("模板")
    @NotNull(message="模板不能为空")
    private JSONArray ticketTemplate;

    @ApiModelProperty("生效时间")
    @NotNull(message="生效时间不能为空")
    private Date beginDate;

    /**
     * Each date is only checked for null; this class does not check that beginDate comes before
     * endDate.
     */
    @ApiModelProperty("失效时间")
    @NotNull(message="失效时间不能为空")
    private Date endDate;

    private Long orgId;

    /**
     * A fixed value keeps serialized instances compatible as long as it is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
