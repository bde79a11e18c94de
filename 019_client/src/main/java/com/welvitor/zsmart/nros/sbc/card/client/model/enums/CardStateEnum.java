/*
 * Lists card states as a two-digit code and a display name, with a lookup from code to name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

public enum CardStateEnum {

    BUILD("00","建卡"),
    STORE("01","库存"),
    SOLD("02","退领"),
    CIRCULATE("03","流通"),
    REPORT_LOSS("04","挂失"),
    FROZEN("05","冻结"),
    INVALID("06","作废"),
    DISMANTLE("07","并拆"),
    CANCEL("08","退售"),
    EXCHANGE("09","换卡"),
    AUTH_CARD("10","权限退卡");

    private String state;

    private String stateName;

    private CardStateEnum(String state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    public static String getStateNameByState(String state){
        // An empty or null code is reported as an error through ExceptionHandler before the scan
        // begins.
        if(ObjectUtil.isEmpty(state)){
            ExceptionHandler.publish("","卡状态不能为空!");
        }
        for (CardStateEnum p : CardStateEnum.values()) {
            // StrUtil.equals tolerates null on either side. For example, 03 gives 流通, and a code
            // outside 00–10 falls through to null.
            if (StrUtil.equals(state,p.getState())) {
                return p.getStateName();
            }
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }


}
