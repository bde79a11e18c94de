/*
 * Enumerates gift stock movements, each with a two-letter prefix, a two-digit state code and a
 * label. Codes starting with 0 are outbound and those starting with 1 inbound; MAKE_PRESENT_OUT
 * takes "04" though it is declared last.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * 描述：赠品操作单状态
 */
public enum PresentOperateTypeEnum {
    GIFT_GIVING_OUT("ZL","01", "赠礼出库"),
    RENEWAL_OUT("HC","02", "换发出库"),
    Hand_MOVE_OUT("HM","05", "手工出库"),
    INVENTORY_LOSSES_OUT("PK","03", "盘亏出库"),


    PURCHASE_IN("CG","11",  "采购入库"),
    INVENTORY_SURPLUS_IN("PY","12", "盘盈入库"),
    EXCHANGING_GIFTS_IN("HR","13", "换礼入库"),
    RETURN_CEREMONY_IN("TL","14", "退礼入库"),

    MAKE_PRESENT_OUT("BZ","04", "补赠");

    /**
     * Parameters come in the order prefix, state, stateName, while the fields are assigned in a
     * different order; each argument still reaches its own field.
     */
    PresentOperateTypeEnum(String prefix,String state,String stateName){
        this.state=state;
        this.stateName=stateName;
        this.prefix=prefix;
    }
    private String stateName;
    private String state;

    private String prefix;
    /**
     * Returns the prefix of the constant with the given state: "03" gives "PK". An unknown or null
     * state gives null.
     */
    public static String getNameByValue(String state){
        for(PresentOperateTypeEnum c : PresentOperateTypeEnum.values()){
            if(c.getState().equals(state)){
                return c.getPrefix();
            }
        }
        return null;
    }
    public String getState() {
        return this.state;
    }

    public String getStateName() {
        return this.stateName;
    }

    public String getPrefix() {
        return this.prefix;
    }
}
