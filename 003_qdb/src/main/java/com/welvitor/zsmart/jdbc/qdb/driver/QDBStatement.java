package com.welvitor.zsmart.jdbc.qdb.driver;

import java.sql.Statement;

/**
 * JDBC statement of the QDB driver.
 */
public interface QDBStatement extends Statement {
}
