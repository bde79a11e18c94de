/*
 * Rewrites named parameters into JDBC placeholders and binds values by name. prepare scans the SQL
 * once, records each :NAME in the order met and emits '?' in its place. byName then maps that
 * order to the values from set(...) or, when wrapped, to each batch row. A name may appear several
 * times in the SQL and is bound at every place.
 */
package com.welvitor.zsmart.core.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Statement parameters bound by name: each :NAME in the SQL (outside quoted text) takes the value
 * set under NAME. A wrapped ParamObject list binds one batch row per element, by the names given
 * to setBatchElement.
 */
public class ParamMap extends ParamArray {

    public static ParamMap wrap(ParamObject[] batch) {
        ParamMap pm = new ParamMap();
        pm.batch = batch;
        return pm;
    }

    @Override
    PreparedStatement prepare(Connection conn, String sql) throws SQLException {
        List<String> order = new ArrayList<String>();
        StringBuilder plain = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            // Each quote flips the state, so a doubled quote inside a literal flips it twice: in
            // 'it''s :x' the :x stays quoted text and is not replaced.
            if (c == '\'') {
                quoted = !quoted;
            }
            // The next character must start an identifier, so ":1" or ": " outside quotes is
            // copied as plain text.
            if (!quoted && c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
                    end++;
                }
                order.add(sql.substring(i + 1, end));
                plain.append('?');
                // end is one past the name and the loop's i++ resumes there; in ":ID)" i=0 gives
                // end=3, i becomes 2, and the next pass reads ')'.
                i = end - 1;
            } else {
                plain.append(c);
            }
        }
        PreparedStatement ps = conn.prepareStatement(plain.toString());
        if (batch == null) {
            bind(ps, byName(order, names, values));
        } else {
            // The first ParamObject's value count sets the row count, so every other ParamObject
            // needs at least that many values.
            int rows = batch.length == 0 ? 0 : batch[0].getValues().size();
            List<String> batchNames = new ArrayList<String>();
            for (ParamObject po : batch) {
                batchNames.add(po.getName());
            }
            for (int r = 0; r < rows; r++) {
                List<Object> row = new ArrayList<Object>();
                for (ParamObject po : batch) {
                    row.add(po.getValues().get(r));
                }
                bind(ps, byName(order, batchNames, row));
                ps.addBatch();
            }
        }
        return ps;
    }

    private static List<Object> byName(List<String> order, List<String> names, List<Object> values)
            throws SQLException {
        List<Object> row = new ArrayList<Object>();
        for (String name : order) {
            // ParamArray.set appends rather than replaces, so lastIndexOf lets the later setting
            // win: set("A",1) then set("A",2) binds 2.
            int at = names.lastIndexOf(name);
            if (at < 0) {
                // Names match case-sensitively; a name with no value fails before anything runs,
                // and BaseDAO raises it as S-DB-00005.
                throw new SQLException("No value for parameter :" + name);
            }
            row.add(values.get(at));
        }
        return row;
    }
}
