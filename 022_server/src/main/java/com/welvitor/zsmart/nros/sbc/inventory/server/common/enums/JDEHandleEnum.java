/*
 * Fixed string values grouped by use in nested static classes: handling flags, data codes, carrier
 * names and form fields for an external order interface. Callers read them as plain constants such
 * as JDEHandleEnum.FormConstant.EDST. Nothing here is an enum or holds state.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * A plain holder class, not an enum, despite its name; it has no instances and only namespaces the
 * nested constant groups.
 */
public class JDEHandleEnum {


    /**
     * Flag values in two styles, letter ("Y"/"N") and digit ("1"/"0"); the two styles are not
     * interchangeable in a string comparison, so use the form the target field expects.
     */
    public static class HandleFlagConstant {
        /** HANDLEFLAG HANDLEFLAG：Y */
        public static final String HANDLE_FLAG_YES = "Y";

        /** HANDLEFLAG HANDLEFLAG：N */
        public static final String HANDLE_FLAG_NO = "N";

        /** HANDLEFLAG HANDLEFLAG：1 */
        public static final String HANDLE_FLAG_ONE = "1";

        /** HANDLEFLAG HANDLEFLAG：0 */
        public static final String HANDLE_FLAG_ZERO = "0";

    }

    /**
     * Fixed codes written into outbound records. AN8 and SHAN hold the same value, and EKCO and
     * POS_EKCO differ only in the last digit, so choose them by field name, not by value.
     */
    public static class DataConstant {

        /** 前5位 */
        public static final String EKCO = "00000";

        /** HP_BLSHDAT2 AN8 */
        public static final String AN8 = "50273";

        /** HP_BLSHDAT2 SHAN */
        public static final String SHAN = "50273";

        /** HP_BLSHDAT3 LNTY */
        public static final String LNTY_S = "S";


        /** HP_BLSHDAT3 LNTY */
        public static final String LNTY_C = "C";

        /** 采购主单的管理机构 */
        public static final String POS_EKCO = "00006";
    }

    /**
     * Carrier display names, compared as exact strings; any change in spelling or whitespace stops
     * a match.
     */
    public static class LogisticConstant {

        /** 顺丰物流名称 */
        public static final String SF_LOGISTIC_NAME="顺丰速运";

        /** 圆通物流名称 */
        public static final String YT_LOGISTIC_NAME="圆通速递";

        /** 京东物流名称 */
        public static final String JD_LOGISTIC_NAME="京东物流";
    }

    /**
     * Fixed values for order and purchase form fields, plus the USER, PID and JOBN identifiers
     * stamped on each outbound record.
     */
    public static class FormConstant {

        /**
         * 订单类型： HP_BLSHDAT1 EDST
         */
        public static final String EDST = "850";


        /**
         * HP_BLSHDAT1 EDER
         */
        public static final String EDER = "R";


        /**
         * HP_BLSHDAT1 EDSP
         */
        public static final String EDSP = "N";

        /**
         * 采购:HP_JREQSHDAT1 TPUR
         */
        public static final String TPUR = "00";


        /**
         * 采购:HP_JREQSHDAT1 SFXO
         */
        public static final String SFXO = "000";


        /**
         * 采购:HP_JREQSHDAT1 MCU
         */
        public static final String MCU = "XLS10";


        /**
         * 采购:HP_JREQSHDAT1 EDCT
         */
        public static final String EDCT = "S1";

        /** 字段定义标识 */
        public static final String USER = "POS";


        /** 字段定义标识 */
        public static final String PID = "Interface";


        /** 字段定义标识 */
        public static final String JOBN = "Server";
    }


    /** 销售单字段定义 */
    public static class POSDataConstant {
    }
}
