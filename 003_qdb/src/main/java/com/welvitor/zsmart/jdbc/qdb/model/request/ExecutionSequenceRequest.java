/*
 * Wraps an ExecutionSeqInternalRequest and forwards the command code, body, response and request
 * name to it, so only the inner request's data reaches the server. Its own job is to pull a
 * sequence name out of SQL text before handleRequest sends the inner request.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSequenceResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用来支持sequence功能
 */
public class ExecutionSequenceRequest extends RequestBase {

  private ExecutionSeqInternalRequest request;

  public ExecutionSequenceRequest(QDBToken token) {
    request = new ExecutionSeqInternalRequest(token);
  }

  /**
   * Group 1 captures the word before NEXTVAL, so "select seq_a.NEXTVAL from dual" yields "seq_a".
   * Matching is case-sensitive, so a lowercase nextval is not found.
   */
  private static Pattern sequenceReplacePattern = Pattern.compile("(\\w+).NEXTVAL");


  public void setSqlStatement(String sql) {
    Matcher matcher = sequenceReplacePattern.matcher(sql);

    // Only the first match is used; with no match, the sequence name stays unset.
    if (matcher.find()) {
      String sequenceName = matcher.group(1);
      request.setSequenceName(sequenceName);
    }
  }

  public ExecutionSequenceResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
    ResponseBase response = request.sendRequest(connection);
    return (ExecutionSequenceResponse) response;
  }

  @Override
  protected ByteBuffer createAVPBody() throws QDBException {
    return request.createAVPBody();
  }

  @Override
  public short getCommandCode() {
    return request.getCommandCode();
  }

  @Override
  public String getRequestName() {
    return request.getRequestName();
  }

  @Override
  protected ResponseBase getResponse() {
    return request.getResponse();
  }



}
