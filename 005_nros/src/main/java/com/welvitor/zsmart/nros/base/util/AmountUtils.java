/*
 * Converts money amounts between a Long count of hundredths and a decimal string by dividing or
 * multiplying by HUNDRED.
 */
package com.welvitor.zsmart.nros.base.util;

import java.math.BigDecimal;

/**
 * @description Amount工具类
 * 钱字段单位转换（统一转成分）
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    public static final BigDecimal HUNDRED = new BigDecimal(100);


    /**
     * F->Y
     */
    public static String changeF2Y(Long amount) {
        if (amount == null) {
            return "";
        }
        // Null gives an empty string. For example, 12345 gives "123.45".
        return BigDecimal.valueOf(amount).divide(HUNDRED).toString();
    }

    /**
     * Y-> F
     */
    public static Long changeY2F(String amount) {
        // For example, "12.345" becomes 1234.5 and rounds half up to 1235. A non-numeric string
        // throws NumberFormatException.
        return new BigDecimal(amount).multiply(HUNDRED).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }
}
