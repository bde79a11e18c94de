package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class InventoryApiVO implements Serializable {
    private List<InventoryVO> content;
    private Integer number;
    private Integer size;
    /**
     * Held as a Long, unlike the other paging counts, so totals are not limited to the Integer
     * range.
     */
    private Long totalElements;
    private Integer totalPages;
}
