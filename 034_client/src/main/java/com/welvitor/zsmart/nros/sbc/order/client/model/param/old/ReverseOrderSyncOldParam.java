/*
 * Maps a refund payload to and from JSON through Jackson, renaming most fields to external keys
 * with @JsonProperty. Fields without that annotation keep their Java names as keys, and Lombok
 * @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ReverseOrderSyncOldParam extends BaseModel implements Serializable {

    @JsonProperty("refundNumber")
    private String reverseOrderIdOut;

    @JsonProperty("type")
    private Short type;

    @JsonProperty("refundType")
    private Short reverseType;

    @JsonProperty("originalTradeId")
    private String orderIdOut;

    @JsonProperty("channelId")
    private Long channelId;

    @JsonProperty("refundFee")
    private BigDecimal amount;

    @JsonProperty("refundAmount")
    private BigDecimal actualAmount;

    @JsonProperty("status")
    private Integer refundStatus;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date applyTime;

    @JsonProperty("sourceId")
    private String reverseOrderSource;

    /**
     * Nested line items are serialised under their Java name refundItem, each as a
     * ReverseOrderLineSyncOldParam.
     */
    private List<ReverseOrderLineSyncOldParam> refundItem;

    @JsonProperty("logistic")
    private String logisticName;

    private String expressNumber;

    private String consignee;

    private String telephone;

    private String address;

    @JsonProperty("reason")
    private String reverseCause;

    private List<String> imageUrl;

    private String description;

    private String trtPosPaySerialId;
}
