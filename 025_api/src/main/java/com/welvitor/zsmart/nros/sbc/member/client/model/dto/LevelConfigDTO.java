package com.welvitor.zsmart.nros.sbc.member.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by CustomizedService, LevelCalcService, LevelConfigService. No code in the tree reads its fields, so it declares none.
 */
@Data
public class LevelConfigDTO implements Serializable {
    /**
     * Fixed so serialized forms stay compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;
}
