package com.welvitor.zsmart.nros.base.util;

import java.util.Random;

/**
 * @description 生成随机码工具类
 */
public class GenerateCodeUtil {

    private GenerateCodeUtil() {
    }

    /**
     * @description 生成随机码 默认 时间+随机数(6位)
     * @return String 时间+随机数(6位)
     */
    public static String generateCode() {
        // Result is 17 date digits followed by 6 random digits. Codes generated in the same
        // millisecond rely only on the random part to differ.
        String date = DateUtil.getNow("yyyyMMddHHmmssSSS");
        return date + getFixLenthString(6);
    }

    /**
     * @description 获取随机数字
     * @return 指定位数的随机数字串
     * @param strLength 随机数位数
     */
    public static String getFixLenthString(int strLength) {
        Random rm = new Random();
        // 获得随机数
        double pross = (1 + rm.nextDouble()) * Math.pow(10, strLength);
        // 将获得的获得随机数转化为字符串
        String fixLenthString = String.valueOf(pross);
        return fixLenthString.substring(1, strLength + 1);
    }
}
