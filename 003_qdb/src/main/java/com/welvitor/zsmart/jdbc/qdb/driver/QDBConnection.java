/*
 * Extends the JDBC Connection with an explicit connect step, taking a server segment and
 * properties, and a validation check.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public interface QDBConnection extends Connection {

    void validateConnection() throws SQLException;

    void connect(String serverSegment, Properties info) throws SQLException;
}
