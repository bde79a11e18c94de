package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class Combination implements Serializable {

}
