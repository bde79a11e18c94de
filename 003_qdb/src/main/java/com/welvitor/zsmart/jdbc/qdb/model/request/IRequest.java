/*
 * Declares the one call by which a request is sent over a driver connection and its parsed
 * response returned, with failures raised as QDBException.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

public abstract interface IRequest {
    public abstract ResponseBase sendRequest(QDBConnectionImpl connection) throws QDBException;
}
