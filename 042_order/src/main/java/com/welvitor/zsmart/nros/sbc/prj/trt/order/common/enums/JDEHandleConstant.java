/*
 * Groups string and integer constants for JDE handling into three nested holders: processing
 * flags, fixed data values and logistics company names.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums;

/**
 * JDE处理常量
 **/
public class JDEHandleConstant {

    /**
     * 处理标志常量
     */
    public static class HandleFlagConstant {


        /**
         * Two flag encodings are kept, "Y"/"N" and "1"/"0". Callers must compare against the one
         * their field uses.
         */
        public static final String HANDLE_FLAG_YES = "Y";

        public static final String HANDLE_FLAG_NO = "N";
        public static final String HANDLE_FLAG_ONE = "1";
        public static final String HANDLE_FLAG_ZERO = "0";


    }

    /**
     * JDE数据相关常量
     */
    public static class DataConstant {
        /**
         * These codes are strings, so their leading zeros are kept when compared or written out.
         */
        public static final String EKCO = "00000";
        /**
         * AN8 and SHAN are separate constants with the same value, so either can be changed
         * without affecting the other.
         */
        public static final Integer AN8 = 50273;
        public static final Integer SHAN = 50273;
        public static final String LNTY_S = "S";
        public static final String LNTY_C = "C";

        public static final String POS_EKCO = "00006";

    }

    /**
     * 物流公司名称
     */
    public static class LogisticConstant {

        public static final String SF_LOGISTIC_NAME = "顺丰速运";
        public static final String YT_LOGISTIC_NAME = "圆通速递";
        public static final String JD_LOGISTIC_NAME = "京东物流";

    }

}
