/*
 * Request bean that links a contract id to an organisation and a warning rule id. Lombok's equals
 * and hashCode use only these fields, not those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value="CCWarningContractParam")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class WarningContractParam extends BaseModel{

    private Integer contractId;

    private Long orgId;

    private String orgName;

    private Long warningRuleId;

    private static final long serialVersionUID = 1L;
}
