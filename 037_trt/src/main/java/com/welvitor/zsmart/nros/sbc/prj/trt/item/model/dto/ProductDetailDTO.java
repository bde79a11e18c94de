/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

public class ProductDetailDTO {

}
