/*
 * Holds two inputs whose constraints are checked only when Bean Validation runs on it.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.query;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserQueryFromContract implements Serializable {

    /**
     * Null, empty or blank values fail.
     */
    @NotBlank
    private String extCode;


    /**
     * Only null fails; any integer passes.
     */
    @NotNull
    private Integer valueId;

    private static final long serialVersionUID = 1L;
}
