/*
 * Carries the header of a ledger request, with business type, record status, record code, channel
 * and a list of real-warehouse parameters. Its four header constraints run only when validation is
 * invoked with the SyncGroup group, so default-group validation checks nothing here.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.SyncGroup;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all five fields.
 */
@Data
public class LedgerParam implements Serializable {

    /**
     * 单据来源
     */
    @NotNull(message = "NROS-INVENTORY-0014", groups = SyncGroup.class)
    private Integer businessType;

    /**
     * 单据类型
     */
    @NotNull(message = "NROS-INVENTORY-0015", groups = SyncGroup.class)
    private Integer recordStatus;

    /**
     * 订单编码
     */
    @NotBlank(message = "NROS-INVENTORY-0016", groups = SyncGroup.class)
    private String recordCode;

    /**
     * 渠道
     */
    @NotEmpty(message = "NROS-INVENTORY-0017", groups = SyncGroup.class)
    @Valid
    private String channelCode;

    private List<RealWarehouseParam> realWarehouseParams;
}
