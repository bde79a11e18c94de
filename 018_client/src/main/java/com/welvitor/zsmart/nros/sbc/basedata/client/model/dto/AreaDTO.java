/*
 * Serializable record of one area, with parentId pointing at its parent area; Lombok @Data
 * generates the getters, setters, equals, hashCode and toString for every field.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AreaDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long areaId;

    /**
     * 父区域id
     */
    private Long parentId;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 备注说明
     */
    private String comments;

    /**
     * 区域编码
     */
    private String areaCode;

    /**
     * 位置区县码
     */
    private Integer spId;

}
