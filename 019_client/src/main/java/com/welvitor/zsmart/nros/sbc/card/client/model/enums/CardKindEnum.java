/*
 * Numbers the five card kinds from 1 to 5 and pairs each with its display name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * 卡种类枚举
 */
public enum CardKindEnum {

    MEMBER_CARD("会员卡", 1L),
    PAR_VALUE_CARD("面值卡", 2L),
    THEME_CARD("主题卡", 3L),
    SEND_COUPON_CARD("返券卡", 4L),
    MANAGEMENT_CARD("管理卡", 5L);
    private String name;
    private Long id;

    /**
     * Although an instance method, it scans every constant, so calling it on any constant gives
     * the same result: THEME_CARD's name yields 3L, and an unknown name gives null.
     */
    public Long cardKindEnum(String name) {
        for (CardKindEnum cardKindEnum : CardKindEnum.values()) {
            if (cardKindEnum.getName().equals(name)) {
                return cardKindEnum.getId();
            }
        }
        return null;
    }

    CardKindEnum(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
