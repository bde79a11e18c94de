/*
 * Serializable holder for one area record, with Lombok generating accessors, equals, hashCode and
 * toString from the fields.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AreaDTO implements Serializable {

    private Long areaId;

    private Long parentId;

    private String areaName;

    private String comments;

    private String areaCode;

    private Integer spId;

    private static final long serialVersionUID = 1L;

}
