/*
 * Carries an organization's identity, parent, name, type, area, state and code, with validation on
 * name and type. The state date is copied on the way in and out, so no caller shares the stored
 * Date.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class OrgParam {

    /** 主键id */
    @ApiModelProperty(value = "主键id", required = true)
    private Long orgId;
    /**
     * 父级机构id
     */
    @ApiModelProperty(value = "父级机构id", required = true)
    private Long parentOrgId;

    @NotEmpty
    @NotNull
    /** 名称 */
    @ApiModelProperty(value = "名称", required = true)
    private String orgName;

    /**
     * Pattern matches the whole value, so only one letter from B to E passes. For example, "C"
     * passes, while "A" or "BC" fails.
     */
    @Pattern(regexp = "[B-E]",message = "组织机构类型非法")
    /** 机构类型 */
    @ApiModelProperty(value = "机构类型", required = true)
    private String orgType;
    private Integer areaId;
    /** 删除状态 */
    @ApiModelProperty(value = "删除状态", required = true)
    private String state;
    /**
     * 删除日期
     */
    private Date stateDate;
    /**
     * 机构代码
     */
    private String orgCode;

    /**
     * 获取 删除日期
     */
    public Date getStateDate() {
        if (this.stateDate == null) {
            return null;
        }else{
            // Hands out a clone, so changing the result leaves this object unchanged.
            return (Date) this.stateDate.clone();
        }
    }

    /**
     * 设置 删除日期
     */
    public void setStateDate(Date stateDate) {
        if (stateDate == null) {
            this.stateDate = null;
        }else{
            // Stores a clone, so later changes to the caller's Date do not reach this object.
            this.stateDate = (Date) stateDate.clone();
        }
    }
}
