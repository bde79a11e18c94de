package com.welvitor.zsmart.bss.a2p.sdk.enums;

/**
 * @ClassName: CardHeightEnum
 * @Description:
 */
public enum CardHeightEnum {

    /**
     * 卡片高度
     * <p>
     * 1. TALL_HEIGHT 高
     * <p>
     * 2. MEDIUM_HEIGHT 中
     * <p>
     * 3. SHORT_HEIGHT 小
     */
    TALL_HEIGHT, MEDIUM_HEIGHT, SHORT_HEIGHT

}
