package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class SubsidiaryParam implements Serializable {

}
