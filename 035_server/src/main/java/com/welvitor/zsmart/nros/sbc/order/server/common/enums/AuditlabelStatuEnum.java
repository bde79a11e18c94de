/*
 * Ties audit state codes 0, 1 and 2 to display labels and finds a label by its code.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Audit label of an order or reverse order.
 */
public enum AuditlabelStatuEnum {
    AUDIT_UNDO("未审核", 0),
    AUDIT_AGREE("审核通过", 1),
    AUDIT_REFUSE("审核拒绝", 2);

    private String name;
    private Integer state;

    AuditlabelStatuEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Linear scan with equals: getName(2) returns AUDIT_REFUSE's label, while getName(3) or
     * getName(null) returns null.
     */
    public static String getName(Integer state) {
        for (AuditlabelStatuEnum c : AuditlabelStatuEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
