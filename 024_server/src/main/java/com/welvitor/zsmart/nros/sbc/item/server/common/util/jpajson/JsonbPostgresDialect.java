/*
 * Hibernate PostgreSQL 9.4 dialect whose constructor registers jsonb as the column type for every
 * Types.JAVA_OBJECT mapping, keeping the base dialect's other mappings.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson;

import java.sql.Types;

import org.hibernate.dialect.PostgreSQL94Dialect;

/**
 * 将 JAVA_OBJECT 列类型映射为 jsonb
 */
public class JsonbPostgresDialect extends PostgreSQL94Dialect {

    public JsonbPostgresDialect(){
        super();
        this.registerColumnType(Types.JAVA_OBJECT, "jsonb");
    }

}
