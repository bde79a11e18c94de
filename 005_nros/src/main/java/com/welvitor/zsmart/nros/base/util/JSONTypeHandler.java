/*
 * Converts values of a MyBatis-mapped field to and from JSON text in a JDBC column of type OTHER.
 * Writing branches on a database type read once at class load. PostgreSQL gets a PGobject typed as
 * json, MySQL gets a plain JSON string, and any other setting makes every non-null write throw.
 * Every read path fetches the column as a string and passes it to one shared parser, together with
 * the class the handler was built for.
 */
package com.welvitor.zsmart.nros.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.validation.constraints.NotNull;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;
import org.postgresql.util.PGobject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据库type类型转换
 *
 * @param <T>
 *            mybatis mapper字段类型。
 */
@MappedTypes(Object.class)
@MappedJdbcTypes(JdbcType.OTHER)
public class JSONTypeHandler<T> extends BaseTypeHandler<T> {

    private static final Logger logger = LoggerFactory.getLogger(JSONTypeHandler.class);

    private static final ObjectMapper mapper = new ObjectMapper();

    private Class<T> clazz;

    /**
     * This field is static and set only in the static block, so every handler instance in the JVM
     * writes for the same database type, and a running JVM does not re-read the property.
     */
    static private String databaseType;

    static {
        // The MySQL constant is passed as the default value for a missing database.type entry.
        databaseType = PropertiesUtil.getValue("application.properties", "database.type", BaseConstant.DATABASE_TYPE_MYSQL);
        logger.info("加载数据库类型 --> {}", databaseType);
    }

    public JSONTypeHandler(@NotNull Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, T t, JdbcType jdbcType) throws SQLException {
        if (BaseConstant.DATABASE_TYPE_POSTGRESQL.equalsIgnoreCase(databaseType)) {
            PGobject jsonObject = new PGobject();
            jsonObject.setType("json");
            jsonObject.setValue(toJson(t));
            ps.setObject(i, jsonObject);
        } else if (BaseConstant.DATABASE_TYPE_MYSQL.equalsIgnoreCase(databaseType)) {
            // Unlike toJson on the PostgreSQL branch, these features write null-valued map
            // entries, turn null lists into [] and turn null strings into empty strings, so the
            // stored MySQL text keeps those keys.
            ps.setString(i, JSON
                    .toJSONString(t, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullListAsEmpty,
                            SerializerFeature.WriteNullStringAsEmpty));
        } else {
            logger.error("不支持的数据库类型 --> {}", databaseType);
            throw new IllegalArgumentException("databaseType is error");
        }
    }

    @Override
    public T getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return toObject(rs.getString(columnName), clazz);
    }

    @Override
    public T getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return toObject(rs.getString(columnIndex), clazz);
    }

    @Override
    public T getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return toObject(cs.getString(columnIndex), clazz);
    }

    private String toJson(T object) {
        try {
            return JSON.toJSONString(object);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null or empty column text yields null without parsing. When the handler was built for
     * Object, the raw text is returned unparsed. Otherwise fastjson binds the text to clazz, and
     * any parse failure is rethrown as an unchecked RuntimeException.
     */
    private T toObject(String content, Class<T> clazz) {
        if (content != null && !content.isEmpty()) {
            try {
                if (clazz.getTypeName().equalsIgnoreCase("java.lang.Object")) {
                    return (T) content;
                }
                return JSON.parseObject(content, clazz);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
