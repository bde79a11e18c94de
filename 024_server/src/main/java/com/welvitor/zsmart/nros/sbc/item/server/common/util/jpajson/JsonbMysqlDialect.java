package com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson;

import java.sql.Types;

import org.hibernate.dialect.MySQL57Dialect;

/**
 * 将 JAVA_OBJECT 列类型映射为 json
 */
public class JsonbMysqlDialect extends MySQL57Dialect {

    public JsonbMysqlDialect(){
        super();
        // Any column Hibernate would map as Types.JAVA_OBJECT is declared as json in generated
        // DDL; the base dialect's other mappings are kept.
        this.registerColumnType(Types.JAVA_OBJECT, "json");
    }


}
