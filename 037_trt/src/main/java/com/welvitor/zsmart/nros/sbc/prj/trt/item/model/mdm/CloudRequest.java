package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CloudRequest<T> implements Serializable {
    /**
     * T is erased at runtime, so deserializing needs the full parameterized type to rebuild the
     * list elements.
     */
    private List<T> requestData;
}
