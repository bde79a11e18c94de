/*
 * Codes the operations recorded against cards as a display label (key) plus a two-digit code
 * (value). The leading digit groups them: 0x stock cards, 1x member cards, 2x FACE_CARD entries,
 * 3x blank and theme cards. The two static lookups convert between label and code in either
 * direction.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum OperateFunctionTypeEnum implements BaseEnum{
    //库存卡
    STORE_CARD_USE("库存卡领用", "01"),
    STORE_CARD_TRANSFER("库存卡调拨", "02"),
    STORE_CARD_BACK("库存卡退领", "03"),
    STORE_CARD_DISCARD("库存卡作废", "04"),
    //会员卡
    CARD_LOSS("卡挂失", "10"),
    CARD_LOSS_RECOVERY("卡挂失恢复", "11"),
    CARD_TERM_VALIDITY_CHANGE("卡有效期变更", "12"),
    CARD_SPLIT_COUPON("并拆券", "13"),
    //充值卡
    FACE_CARD_SELL("面值卡发售", "20"),
    FACE_CARD_EXCHANGE("面值卡换卡", "21"),
    FACE_CARD_SPLIT("面值卡拆卡", "22"),
    FACE_CARD_SELL_BACK("面值卡退售", "23"),
    FACE_CARD_AUTHORITY_BACK("面值卡权限退卡", "24"),
    //空白卡
    BLANK_CARD_BUILD("空白卡建卡", "30"),
    //主题卡
    THEME_CARD_EXCHANGE("主题卡换卡", "31");

    /**
     * Here key holds the label and value the code, the opposite of FunctionTypeEnum, where value
     * is the label.
     */
    private String key;
    private String value;

    OperateFunctionTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
    /**
     * Returns the code for an exact label match. A miss, including null, returns an empty string
     * rather than null.
     */
    public static String getValue(String key){
        for(OperateFunctionTypeEnum operateFunctionTypeEnum : OperateFunctionTypeEnum.values()){
            if(operateFunctionTypeEnum.key.equals(key)){
                return operateFunctionTypeEnum.getValue();
            }
        }
        return "";
    }

    /**
     * Reverse of getValue: a code such as "22" returns FACE_CARD_SPLIT's label. When no code
     * matches it returns null, not getValue's empty string.
     */
    public static String getKey(String value){
        for(OperateFunctionTypeEnum operateFunctionTypeEnum : OperateFunctionTypeEnum.values()){
            if(operateFunctionTypeEnum.value.equals(value)){
                return operateFunctionTypeEnum.getKey();
            }
        }
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
