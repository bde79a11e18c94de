/*
 * Carries a channel code with its proportion as a serializable request model built on BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Channel setting param
 */
@Data
public class ChannelSettingParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    /**
     * BigDecimal keeps the proportion as an exact decimal.
     */
    private BigDecimal channelProportion;

}
