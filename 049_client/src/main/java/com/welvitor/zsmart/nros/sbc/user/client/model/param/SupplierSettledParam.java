/*
 * Holds supplier input that is checked by validation group: Add and Mod both require a non-blank
 * name and code, and only Add also requires userId.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SupplierSettledParam {

    @NotNull(groups = Add.class, message = "新增时用户id不能为空")
    private Long userId;

    @NotBlank(groups = {Add.class, Mod.class}, message = "供应商名称不能为空")
    private String supplierName;

    @NotBlank(groups = {Add.class, Mod.class}, message = "供应商编码不能为空")
    private String supplierCode;

    /**
     * These are marker interfaces, so validating without either group checks none of these
     * constraints.
     */
    public interface Add {
    }

    public interface Mod {
    }
}
