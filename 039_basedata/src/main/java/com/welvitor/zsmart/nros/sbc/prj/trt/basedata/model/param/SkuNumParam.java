/*
 * Holds a product number, SKU number and count, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import lombok.Data;

@Data
public class SkuNumParam {
  private String productNumber;
  private String skuNumber;
  private Integer num;
}
