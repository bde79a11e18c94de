/*
 * Organization request data, checked by Bean Validation and described for Swagger; Lombok @Data
 * supplies accessors, but the hand-written stateDate getter and setter replace the generated ones,
 * so that Date is copied both on the way in and on the way out.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.param;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class OrgParam {

    @ApiModelProperty(value = "主键id", required = true)
    private Long orgId;
    @ApiModelProperty(value = "父级机构id", required = true)
    private Long parentOrgId;
    @NotEmpty
    @NotNull
    @ApiModelProperty(value = "名称", required = true)
    private String orgName;

    @Pattern(regexp = "[B-E]",message = "组织机构类型非法")
    @ApiModelProperty(value = "机构类型", required = true)
    private String orgType;
    /** 区域 */
    private Integer areaId;
    @ApiModelProperty(value = "删除状态", required = true)
    private String state;
    private Date stateDate;
    private  String orgCode;

    /** 返回副本，避免外部修改内部日期 */
    public Date getStateDate() {
        // Null is returned as is, because calling clone on it would throw.
        if (stateDate == null) {
            return null;
        }
        return (Date) stateDate.clone();
    }

    public void setStateDate(Date stateDate) {
        if (stateDate == null) {
            this.stateDate = null;
        } else {
            this.stateDate = (Date) stateDate.clone();
        }
    }

}
