/*
 * Registers itself with DriverManager when the class loads and accepts URLs starting with
 * jdbc:qdb:@ or jdbc:qdb:group:@. For such a URL, connect first sets up logging and the default
 * character encoding from the properties. It then builds a QDBConnectionImpl, gives it a new
 * QDBSocketConnection and has it connect. Any other URL yields null, so DriverManager can try
 * another driver.
 */
package com.welvitor.zsmart.jdbc.qdb;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBSocketConnection;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.DefaultEncoder;

import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * QDB 驱动
 */
public class QDBDriver implements Driver {

  /**
   * Class name used when logQdbType is absent; it goes to QDBDriverLogger.setQDBLogger along with
   * logQdbStream, which defaults to "0".
   */
  private static final String DEFAULT_LOGGER_TYPE = "com.welvitor.zsmart.jdbc.qdb.log.NullLogger";

  static {
    // Runs once when the class loads, for example through Class.forName; if registration fails,
    // the unchecked exception makes class initialization fail.
    try {
      DriverManager.registerDriver(new QDBDriver());
    } catch (SQLException E) {
      throw new RuntimeException("Can't register driver!");
    }
  }

  public QDBDriver() throws SQLException {
  }

  @Override
  public boolean acceptsURL(String url) throws SQLException {
    // A null URL is declined here, but connect has no such check and needs a non-null url and
    // info.
    if (url == null) {
      return false;
    }

    boolean isAccept = false;
    if (url.startsWith("jdbc:qdb:@") || url.startsWith("jdbc:qdb:group:@")) {
      isAccept = true;
    }
    return isAccept;
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException {
    QDBConnectionImpl connection = null;

    boolean isAcceptable = false;
    if (url.startsWith("jdbc:qdb:@") || url.startsWith("jdbc:qdb:group:@")) {
      isAcceptable = true;
    }

    if (isAcceptable) {
      // 初始化日志处理器
      String isLogStream = info.getProperty("logQdbStream", "0");

      String logType = info.getProperty("logQdbType", DEFAULT_LOGGER_TYPE);
      QDBDriverLogger.setQDBLogger(logType, isLogStream);

      //默认编码方式
      String charset = info.getProperty("characterEncoding", Charset.defaultCharset().name());
      // The name reaches DefaultEncoder before Charset.forName checks it; any name that check
      // rejects goes to QDBExceptionHandler.
      DefaultEncoder.reform(charset);
      try {
        Charset.forName(charset);
      } catch (Exception e) {
        QDBExceptionHandler.publishDoNotSupportedException("not support charset "+charset);
      }

      connection = new QDBConnectionImpl();
      connection.setSocketConnection(new QDBSocketConnection());
      connection.connect(url, info);
    }
    return connection;

  }

  @Override
  public int getMajorVersion() {
    return 1;
  }

  @Override
  public int getMinorVersion() {
    return 1;
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    if (!this.acceptsURL(url)) {
      return new DriverPropertyInfo[0];
    }

    // Only user and password are described, both required, each valued from info or else null; a
    // null info counts as empty.
    DriverPropertyInfo[] pinfo = new DriverPropertyInfo[2];
    if (info == null) {
      info = new Properties();
    }

    DriverPropertyInfo p = new DriverPropertyInfo("user", null);
    p.value = info.getProperty("user");
    p.required = true;
    pinfo[0] = p;

    p = new DriverPropertyInfo("password", null);
    p.value = info.getProperty("password");
    p.required = true;
    pinfo[1] = p;

    return pinfo;
  }

  @Override
  public boolean jdbcCompliant() {
    return true;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("Not supported yet.");
  }

}
