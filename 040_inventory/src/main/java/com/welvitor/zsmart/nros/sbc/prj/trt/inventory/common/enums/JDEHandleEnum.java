/*
 * Groups string constants used when handling JDE data into nested holder classes: handle flags in
 * two spellings (Y/N and 1/0), fixed data values, logistic carrier names and form field values.
 * The classes hold no state or logic, and callers read the static fields directly.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

/**
 * @ClassName JDEHandleEnum
 * @Description 处理 JDE 相关数据的常量区
 */
public class JDEHandleEnum {

    /**
     * 处理标志常量
     */
    public static class HandleFlagConstant {
        /**
         * 是
         */
        public static final String HANDLE_FLAG_YES = "Y";

        /**
         * 否
         */
        public static final String HANDLE_FLAG_NO = "N";

        /**
         * 整数1
         */
        public static final String HANDLE_FLAG_ONE = "1";

        /**
         * 整数0
         */
        public static final String HANDLE_FLAG_ZERO = "0";


    }

    /**
     * Fixed data values. AN8 and SHAN hold equal literals but are separate fields, so editing one
     * leaves the other unchanged. EKCO differs from POS_EKCO, which the existing comment ties to
     * shops.
     */
    public static class DataConstant{
        /**
         * 公司
         */
        public static final String EKCO = "00000";
        /**
         * AN8
         */
        public static final String AN8 = "50273";
        /**
         * SHAN
         */
        public static final String SHAN = "50273";
        /**
         * line type = s
         */
        public static final String LNTY_S = "S";
        /**
         * line type = c
         */
        public static final String LNTY_C = "C";
        /**
         * shop 的EKCO 是 00006
         */
        public static final String POS_EKCO= "00006";
    }

    /**
     * Carrier display names kept as exact Chinese literals. Editing one changes the exact text any
     * caller receives or compares.
     */
    public static class LogisticConstant{
        /**
         * SF
         */
        public static final String SF_LOGISTIC_NAME = "顺丰速运";
        /**
         * YT
         */
        public static final String YT_LOGISTIC_NAME = "圆通速递";
        /**
         * JD
         */
        public static final String JD_LOGISTIC_NAME = "京东物流";
    }

    /**
     * Fixed values for form fields named after the constants. Each is a literal string, so the
     * leading zeros in TPUR and SFXO are kept; they would be lost if these were numbers.
     */
    public static class FormConstant{
        /**
         * EDST
         */
        public static final String EDST = "850";
        /**
         * EDER
         */
        public static final String EDER = "R";
        /**
         * EDSP
         */
        public static final String EDSP = "N";
        /**
         * TPUR
         */
        public static final String TPUR = "00";
        /**
         * SFXO
         */
        public static final String SFXO = "000";
        /**
         * MCU
         */
        public static final String MCU = "XLS10";
        /**
         * EDCT
         */
        public static final String EDCT = "S1";
        /**
         * user
         */
        public static final String USER = "POS";
        /**
         * pid
         */
        public static final String PID = "Interface";
        /**
         * jobN
         */
        public static final String JOBN = "Server";
    }

    /**
     * Declares no members.
     */
    public static class POSDataConstant{
    }
}
