/*
 * A shared singleton that opens a plain blocking Socket to a host and port for
 * QDBSocketConnection.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.net.Socket;

public class QDBSocketFactory {
    private static QDBSocketFactory _factory = new QDBSocketFactory();

    public static QDBSocketFactory getInstance() {
        return _factory;
    }

    public Socket createSocket(String serverIP, int port) throws Exception {
        return new Socket(serverIP, port);
    }
}
