/*
 * Holds one appraisal: its score, text, media, SKU, order, buy time and organization. equals and
 * hashCode include BaseDTO's state.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Appraisal}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppraisalDTO extends BaseDTO implements Serializable {
    /**
     * score is a primitive int, so an absent score reads as 0 rather than null.
     */
    private int score;
    private Long appraisalId;
    private String content;
    private Long skuId;
    private Long orderId;
    private Date buyTime;
    private Integer status;
    private List<MediaDTO> medias;
    private String type;
    private Long orgId;
    private String orgName;
    private String skuName;
}
