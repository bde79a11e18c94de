/*
 * Request bean for a warning configuration: three required integer settings, an optional status
 * and the owning organisation.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "CCWarningConfigurationParam")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class WarningConfigurationParam extends BaseModel {

    @NotNull(message = "预警配置-合同最短有效期！")
    private Integer minValidity;

    @NotNull(message = "预警配置-合同最长有效期！")
    private Integer maxValidity;

    @NotNull(message = "预警配置-提前预警时间！")
    private Integer advanceWarningTime;

    private String wcStatus;

    private Long orgId;

    private String orgName;

    private static final long serialVersionUID = 1L;
}
