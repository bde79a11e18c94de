package com.welvitor.zsmart.jdbc.qdb.avp.type;

/**
 * Pairs a column name with its value, both kept as octet-string pairs. Each getter needs its
 * setter to have been called first, otherwise it throws NullPointerException.
 */
public class AVPQueryRowItem {

    private AVPairOctetString columnName;

    private AVPairOctetString columnValue;

    public void setColumnName(AVPairOctetString columnValue) {
        this.columnName = columnValue;
    }

    public void setColumnValue(AVPairOctetString columnValue) {
        this.columnValue = columnValue;
    }

    public String getColumnName() {
        return this.columnName.getValue();
    }

    public String getColumnValue() {
        return this.columnValue.getValue();
    }
}
