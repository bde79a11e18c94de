/*
 * Holds the numeric session id given at construction; getSessionid returns it.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

public class QDBToken {
    private long sessionId;

    public QDBToken(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionid() {
        return sessionId;
    }

}
