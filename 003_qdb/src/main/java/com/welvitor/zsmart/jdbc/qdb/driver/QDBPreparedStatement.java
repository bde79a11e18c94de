/*
 * Driver-specific prepared statement type; adds nothing to PreparedStatement.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.sql.PreparedStatement;

public interface QDBPreparedStatement extends PreparedStatement {
}
