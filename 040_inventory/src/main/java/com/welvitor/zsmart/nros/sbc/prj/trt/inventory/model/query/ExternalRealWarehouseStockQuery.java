package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ExternalRealWarehouseStockQuery implements Serializable {
    private String realWarehouseCode;
    private String skuCode;
    private List<String> skuCodes;
    private Integer warehouseId;
    private String condition;
    /**
     * Paging fields are boxed and may be null; no default page or page size is set here.
     */
    private Integer pageIndex;
    private Integer pageSize;
}
