/*
 * Holds one parameter's name and its per-row values for a batch; ParamArray and ParamMap read them
 * row by row through the package-private getters.
 */
package com.welvitor.zsmart.core.jdbc;

import java.util.ArrayList;
import java.util.List;

/** One statement parameter of a batch: its name and its value in each row of the batch. */
public class ParamObject {

    private String name;

    private final List<Object> values = new ArrayList<Object>();

    /**
     * Each value list is filled with rowCount nulls, so every row index is valid before
     * setBatchElement writes it.
     */
    public static ParamObject[] newParamObjectList(int paramCount, int rowCount) {
        ParamObject[] list = new ParamObject[paramCount];
        for (int i = 0; i < paramCount; i++) {
            list[i] = new ParamObject();
            for (int r = 0; r < rowCount; r++) {
                list[i].values.add(null);
            }
        }
        return list;
    }

    /**
     * Each call overwrites the name, so ParamMap binds by the last name given. The list grows with
     * nulls as needed: row 3 on an empty list adds four nulls, then sets index 3.
     */
    public void setBatchElement(String name, Object value, int row) {
        this.name = name;
        while (values.size() <= row) {
            values.add(null);
        }
        values.set(row, value);
    }

    String getName() {
        return name;
    }

    List<Object> getValues() {
        return values;
    }
}
