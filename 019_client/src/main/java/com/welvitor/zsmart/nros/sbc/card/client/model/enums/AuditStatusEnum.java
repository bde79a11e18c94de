/*
 * Pairs each audit status label with a string code and offers a lookup from code to label. Codes
 * are not unique: "2" belongs to both AUDIT_DISCARD and AUDIT_PRESENT, and "3" to both
 * AUDIT_HANDER and COUNT_DONE.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum AuditStatusEnum {
    AUDIT("未审核", "0"),
    AUDIT_SELF("自己未审核", "12"),
    AUDIT_DONE("已审核", "1"),
    AUDIT_DISCARD("申请打回", "2"),
    INVALID("作废、领用提交(暂存款核销）", "5"),
    STOP("停用", "8"),
    POST_DISCARD("提交打回", "6"),
    AUDIT_CLAIM("审核领用", "7"),
    AUDIT_HANDER("已处理(支票、电汇退票，暂存款拆单）", "3"),
    AUDIT_PRESENT("补赠礼品", "2"),
    RETURN_DEP("已退单", "4"),
    RETURN_DEP_ING("退单中", "9"),
    COUNT_DONE("已处理", "3"),
    SAVE("保存", "11");

    private String name;
    private String value;

    /**
     * Scans in declaration order and returns the first match, so "2" always yields AUDIT_DISCARD's
     * label and "3" yields AUDIT_HANDER's; an unknown or null code gives null.
     */
    public static String getNameByValue(String state) {
        for (AuditStatusEnum c : AuditStatusEnum.values()) {
            if (c.getValue().equals(state)) {
                return c.getName();
            }
        }
        return null;
    }

    /**
     * The label comes first and the code second, matching the order in each constant above.
     */
    AuditStatusEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Compares labels rather than codes and returns the given label itself when some constant
     * carries it, otherwise null.
     */
    private static String getAuditStatusName(String name, String vaue) {
        for (AuditStatusEnum e : AuditStatusEnum.values()) {
            if (e.getName().equals(name)) {
                return e.getName();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
