/*
 * Lombok @Data record of one batch upload of store goods for trace reporting. It holds the batch
 * code, the store, outcome and direction codes, and the item codes that were pushed.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class PosTraceUploadRecordParam extends BaseModel implements Serializable {
    @ApiModelProperty("批次编码")
    private String batchCode;
    @ApiModelProperty("门店id")
    private Long storeId;
    @ApiModelProperty("门店名称")
    private String storeName;
    @ApiModelProperty("上传状态：0成功，1失败")
    private Integer uploadStatus;
    @ApiModelProperty("上传类型：1超市进场，2超市出场")
    private Integer uploadType;
    /**
     * Untyped fastjson array, so element types are not enforced here.
     */
    @ApiModelProperty("推送商品编码")
    private JSONArray itemCodes;
}
