/*
 * Carries a business format's name, code, cost accounting rule and optional remark. The three
 * required fields are marked @NotBlank.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
public class BusinessFormatParam extends BaseModel implements Serializable {

    /**
     * 业态名称
     */
    @NotBlank(message = "名称不能为空")
    private String businessFormatName;

    /**
     * 业态编码
     */
    @NotBlank(message = "编码不能为空")
    private String businessFormatCode;

    /**
     * 成本核算方式
     */
    @NotBlank(message = "成本核算方式不能为空")
    private String costAccountingRules;

    /**
     * 备注
     */
    private String remark;

    /**
     * Pins the serialized form, as in the other params.
     */
    private static final long serialVersionUID = 1L;
}
