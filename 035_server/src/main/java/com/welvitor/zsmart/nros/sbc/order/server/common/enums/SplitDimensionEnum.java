package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.BaseDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * Dimension a split rule groups order lines by; value is stored as the rule's configActions.
 * getData lists the choices of the dimension: the stores for SHOP (from the base data server).
 */
public enum SplitDimensionEnum {
    SHOP("按门店拆单", "SHOP"),
    MERCHANT("按商家拆单", "MERCHANT");

    private String name;
    private String value;

    SplitDimensionEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Constant name of the stored value, or null. */
    public static String getEnumFromValue(String value) {
        for (SplitDimensionEnum c : SplitDimensionEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name();
            }
        }
        return null;
    }

    /**
     * Returns the display name, not the constant name. An unknown or null value returns null.
     */
    public static String getNameFromValue(String value) {
        for (SplitDimensionEnum c : SplitDimensionEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Only SHOP has choices. Each call looks up BaseDataService in the Spring context, so it works
     * only once the context is up. MERCHANT and any other constant get a new, empty list.
     */
    public List<SplitEnumDTO> getData() {
        if (this == SHOP) {
            return SpringContextUtils.getBean(BaseDataService.class).queryStoreList();
        }
        return new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
