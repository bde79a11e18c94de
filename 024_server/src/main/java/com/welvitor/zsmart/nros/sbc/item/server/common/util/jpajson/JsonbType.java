/*
 * Maps a JSON column to fastjson values. Reads parse the column text, writes serialize the value
 * to text, and Hibernate's snapshot, cache and merge hooks all go through the same text round
 * trip. Because the type is mutable, a change made inside a loaded JSON object is found at flush
 * by comparing it with its deep-copied snapshot.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate type of the json/jsonb columns: a JSON object (JSONObject or Map) or array (JSONArray) in
 * Java, its JSON text in the database.
 */
public class JsonbType implements UserType {

    @Override
    public int[] sqlTypes() {
        return new int[]{Types.JAVA_OBJECT};
    }

    @Override
    public Class returnedClass() {
        return Object.class;
    }

    @Override
    public boolean equals(Object x, Object y) {
        // Uses the values' own equals, which compares contents for JSONObject and JSONArray; this
        // comparison decides whether the entity is dirty against its snapshot.
        return Objects.equals(x, y);
    }

    @Override
    public int hashCode(Object x) {
        return Objects.hashCode(x);
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
            throws SQLException {
        String json = rs.getString(names[0]);
        // SQL NULL stays null; otherwise JSON.parse gives a JSONObject for an object and a
        // JSONArray for an array.
        return json == null ? null : JSON.parse(json);
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
            throws SQLException {
        if (value == null) {
            st.setNull(index, Types.OTHER);
        } else {
            // The value is bound as its JSON text under Types.OTHER, the same type the null branch
            // uses.
            st.setObject(index, JSON.toJSONString(value), Types.OTHER);
        }
    }

    @Override
    public Object deepCopy(Object value) {
        // The copy is a serialize-and-parse round trip, so it shares no nested maps or lists with
        // the original. For example, if {"a":[1]} is copied and the original list then gets a
        // second element, the copy is unchanged and equals now differs.
        return value == null ? null : JSON.parse(JSON.toJSONString(value));
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public Serializable disassemble(Object value) {
        // The cached form is the JSON text, which is Serializable; assemble parses it back.
        return value == null ? null : JSON.toJSONString(value);
    }

    @Override
    public Object assemble(Serializable cached, Object owner) {
        return cached == null ? null : JSON.parse((String) cached);
    }

    @Override
    public Object replace(Object original, Object target, Object owner) {
        // On merge the detached value is copied rather than shared.
        return deepCopy(original);
    }
}
