package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import java.io.Serializable;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupParam extends BaseModel implements Serializable {
    private String name;
    private String description;
    /**
     * storeIds stays null until set, and equality also covers the BaseModel fields via callSuper.
     */
    private List<Long> storeIds;
}
