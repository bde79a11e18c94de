/*
 * Holds the filters for trace upload records: batch, store, upload status, upload type and a set
 * of item codes.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class PosTraceUploadRecordQuery extends BaseQuery implements Serializable {
    @ApiModelProperty("批次编码")
    private String batchCode;
    @ApiModelProperty("门店id")
    private Long storeId;
    @ApiModelProperty("门店名称")
    private String storeName;
    /**
     * Here 0 means success and 1 means failure.
     */
    @ApiModelProperty("上传状态：0成功，1失败")
    private Integer uploadStatus;
    @ApiModelProperty("上传类型：1超市进场，2超市出场")
    private Integer uploadType;

    /**
     * This is a fastjson JSONArray, so its elements are untyped JSON values rather than a typed
     * list of codes.
     */
    @ApiModelProperty("推送商品编码")
    private JSONArray itemCodes;
}
