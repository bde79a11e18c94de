package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ItemDTO implements Serializable {
    private List<SkuDTO> skuDTOS;
    private Long productId;
    private String productName;
    private String productNumber;
}
