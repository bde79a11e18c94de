/*
 * Builds the login message, command 200, from user, process and client attributes. Each attribute
 * is stored as a pair with its own code and stays null until its setter runs. It is the only
 * request here that reports no session id as required. Nothing in this class sets the inherited
 * token. The reply is parsed into a LoginResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.LoginResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;

public class LoginRequest extends RequestBase {
    public static final short COMMAND_CODE = 200;
    /**
     * User name, password and process name are mandatory; every other pair is optional.
     */
    private AVPairOctetString userName;
    private AVPairOctetString userPassword;
    private AVPairOctetString processName;
    private AVPairUnsigned32 processId;
    private AVPairUnsigned32 threadId;
    private AVPairOctetString originRealm;
    private AVPairOctetString osUserName;
    private AVPairOctetString terminalName;
    private AVPairUnsigned32 lowPriority;
    private AVPairUnsigned32 conNum;

    /**
     * Setters return this so calls can be chained, e.g. new
     * LoginRequest().setUserName(u).setPassword(p).
     */
    public LoginRequest setUserName(String userName) {
        this.userName = AVPairFactory.createOctetString((short) 263, userName);
        return this;
    }

    public LoginRequest setPassword(String password) {
        this.userPassword = AVPairFactory.createOctetString((short) 264, password);
        return this;
    }

    public LoginRequest setProcessName(String processName) {
        this.processName = AVPairFactory.createOctetString((short) 266, processName);
        return this;
    }

    public LoginRequest setProcessId(long processId) {
        this.processId = AVPairFactory.createUnsigned32((short) 267, processId);
        return this;
    }

    public LoginRequest setThreadId(long threadId) {
        this.threadId = AVPairFactory.createUnsigned32((short) 268, threadId);
        return this;
    }

    public LoginRequest setOriginRealm(String originRealm) {
        this.originRealm = AVPairFactory.createOctetString((short) 270, originRealm);
        return this;
    }

    public LoginRequest setOSUserName(String osUserName) {
        this.osUserName = AVPairFactory.createOctetString((short) 271, osUserName);
        return this;
    }

    public LoginRequest setTerminalName(String terminalName) {
        this.terminalName = AVPairFactory.createOctetString((short) 400, terminalName);
        return this;
    }

    public LoginRequest setLowPriority(Long lowPriority) {

        // Passing null clears a previously set priority instead of failing on unboxing.
        this.lowPriority = lowPriority == null ? null : AVPairFactory.createUnsigned32((short) 269, lowPriority.longValue());
        return this;
    }

    public LoginRequest setConNum(Integer conNum) {
        // The int is widened to long for the factory; null clears the pair, as with lowPriority.
        this.conNum = conNum == null ? null : AVPairFactory.createUnsigned32((short) 272, conNum.intValue());
        return this;
    }

    /**
     * Overrides the base default of true.
     */
    public boolean isSessionIdRequired() {
        return false;
    }

    public short getCommandCode() {
        return COMMAND_CODE;
    }

    public LoginResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
        ResponseBase response = this.sendRequest(connection);
        return ((LoginResponse) response);
    }

    protected ByteBuffer createAVPBody() throws QDBException {
        // The three mandatory pairs are checked in this order before any bytes are built.
        AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString", this.userName, "{User-Name}");
        AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString", this.userPassword, "{User-Password}");
        AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString", this.processName, "{Process-Name}");

        AVPairBuilder builder = new AVPairBuilder();
        // Pairs are appended in a fixed order that does not follow their codes: 269 comes before
        // 270, and 272 before 271.
        builder.appendAVPair(this.userName).appendAVPair(this.userPassword).appendAVPair(this.processName).appendAVPair(this.processId).appendAVPair(this.threadId)
                .appendAVPair(this.lowPriority).appendAVPair(this.originRealm).appendAVPair(this.conNum).appendAVPair(this.osUserName).appendAVPair(this.terminalName);
        return builder.getBuffer();
    }

    protected ResponseBase getResponse() {
        return new LoginResponse();
    }

    public String getRequestName() {
        return "LoginRequest";
    }
}
