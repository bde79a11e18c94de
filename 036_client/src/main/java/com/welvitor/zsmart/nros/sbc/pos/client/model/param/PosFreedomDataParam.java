/*
 * Holds one row of up to ten free-form text columns tied to a record id, and exposes a lookup from
 * column number to setter so callers can fill columns by position through reflection.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class PosFreedomDataParam extends BaseModel implements Serializable {

    private String column1;

    private String column2;

    private String column3;

    private String column4;

    private String column5;

    private String column6;

    private String column7;

    private String column8;

    private String column9;

    private String column10;

    private Long recordId;

    /**
     * Builds a new map on each call from the 1-based column number to the Lombok-generated setter;
     * for example, get(3).invoke(row, "x") sets column3 to "x", while a key outside 1 to 10
     * returns null from the map.
     */
    public static Map<Integer, Method> getSetMethodMap() throws NoSuchMethodException {
        Map<Integer, Method> map = new HashMap<>();
        map.put(1, PosFreedomDataParam.class.getMethod("setColumn1", String.class));
        map.put(2, PosFreedomDataParam.class.getMethod("setColumn2", String.class));
        map.put(3, PosFreedomDataParam.class.getMethod("setColumn3", String.class));
        map.put(4, PosFreedomDataParam.class.getMethod("setColumn4", String.class));
        map.put(5, PosFreedomDataParam.class.getMethod("setColumn5", String.class));
        map.put(6, PosFreedomDataParam.class.getMethod("setColumn6", String.class));
        map.put(7, PosFreedomDataParam.class.getMethod("setColumn7", String.class));
        map.put(8, PosFreedomDataParam.class.getMethod("setColumn8", String.class));
        map.put(9, PosFreedomDataParam.class.getMethod("setColumn9", String.class));
        map.put(10, PosFreedomDataParam.class.getMethod("setColumn10", String.class));
        return map;
    }

}
