/*
 * Serializable area request data; Lombok @Data generates accessors, equals, hashCode and toString
 * for the instance fields.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class AreaParam implements Serializable {
    private Integer areaId;
    private Integer parentId;
    /**
     * Rejects null, empty or whitespace-only names when Bean Validation runs.
     */
    @NotBlank(message = "区域名称不能为空")
    private String areaName;
    private String comments;
    private String areaCode;
    private Integer spId;
    private static final long serialVersionUID = 1L;
}
