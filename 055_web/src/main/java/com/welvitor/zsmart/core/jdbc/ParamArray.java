package com.welvitor.zsmart.core.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Statement parameters bound by position, in the order they are set (the name is not used).
 * A wrapped ParamObject list binds one batch row per element.
 */
public class ParamArray {

    /**
     * Names are kept so that ParamMap can bind by name; here only the values matter.
     */
    protected final List<String> names = new ArrayList<String>();

    protected final List<Object> values = new ArrayList<Object>();

    /**
     * When non-null, the set values are ignored and each batch row is bound instead.
     */
    protected ParamObject[] batch;

    /**
     * A repeated name is appended, not replaced; the position follows the order of the calls.
     */
    public void set(String name, Object value) {
        names.add(name);
        values.add(value);
    }

    public static ParamArray wrap(ParamObject[] batch) {
        ParamArray pa = new ParamArray();
        pa.batch = batch;
        return pa;
    }

    /** Prepares the SQL and binds the values, or adds one batch per row when wrapped. */
    PreparedStatement prepare(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        if (batch == null) {
            bind(ps, values);
        } else {
            // The row count comes from the first ParamObject, and each of the others needs at
            // least that many values. Example: 2 parameters over 3 rows give three addBatch calls
            // of 2 values each.
            int rows = batch.length == 0 ? 0 : batch[0].getValues().size();
            for (int r = 0; r < rows; r++) {
                List<Object> row = new ArrayList<Object>();
                for (ParamObject po : batch) {
                    row.add(po.getValues().get(r));
                }
                bind(ps, row);
                ps.addBatch();
            }
        }
        return ps;
    }

    static void bind(PreparedStatement ps, List<Object> row) throws SQLException {
        for (int i = 0; i < row.size(); i++) {
            Object v = row.get(i);
            if (v == null) {
                // Types.NULL is used for every null because the column type is not known here.
                ps.setNull(i + 1, java.sql.Types.NULL);
            } else if (v instanceof java.util.Date && !(v instanceof Timestamp)) {
                ps.setTimestamp(i + 1, new Timestamp(((java.util.Date) v).getTime()));
            } else {
                ps.setObject(i + 1, v);
            }
        }
    }
}
