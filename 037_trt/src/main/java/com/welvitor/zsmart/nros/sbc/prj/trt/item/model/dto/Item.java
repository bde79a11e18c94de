package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import lombok.Data;
import java.util.List;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Item extends CoBase implements Serializable {
    private String name;
    private Long classId;
    private String className;
    private String itemCode;
    private String detail;
    private Long minPrice;
    private Long maxPrice;
    /**
     * equals and hashCode walk brand, spu, medias and skuList plus the CoBase fields, so comparing
     * items recurses through all of them.
     */
    private Brand brand;
    private Spu spu;
    private List<Media> medias;
    private List<Sku> skuList;
}
