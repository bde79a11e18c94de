/*
 * Prepares a SQL statement for the server and hands all protocol work to an inner
 * ExecutionSqlInternalRequest, which supplies the command code, body, response and name. Setting a
 * statement renames each ? placeholder outside quotes, turns line breaks into spaces, and strips
 * one "first N" clause, keeping N as the row limit. It then marks the statement static or dynamic
 * and classifies it by its leading keyword. The rewritten SQL is returned to the caller and also
 * stored on the inner request, so a statement must be set before the request is sent.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExecutionSqlRequest extends RequestBase {
    /**
     * Matches each JDBC-style "?" placeholder outside a single-quoted string literal, judged by an
     * even number of quotes following it.
     */
    private static Pattern parameterReplacePattern = Pattern.compile("\\?(?=(?:[^']*'[^']*')*[^']*$)");
    /**
     * Case-insensitive, and it needs whitespace before "first": in "select FIRST 20 * from t" it
     * matches " FIRST 20", and group 1 is "20".
     */
    private static Pattern firstRowsNumberPattern = Pattern.compile("\\s+first\\s+(\\d+)", Pattern.CASE_INSENSITIVE);
    /**
     * Placeholders are renamed in order from this table; past its 64 names the numbers go on,
     * ":39", ":40" and so on.
     */
    private static final String[] ParameterMap = {":a",":b", ":c", ":d", ":e", ":f", ":g", ":h", ":i", ":j", ":k", ":l", ":m", ":n", ":o", ":p", ":q", ":r", ":s", ":t", ":u", ":v",
            ":w", ":x", ":y", ":z", ":1", ":2", ":3", ":4", ":5", ":6", ":7", ":8", ":9", ":10", ":11", ":12", ":13", ":14", ":15",
            ":16", ":17", ":18", ":19", ":20", ":21", ":22", ":23", ":24", ":25", ":26", ":27", ":28", ":29", ":30", ":31", ":32", ":33", ":34", ":35",
            ":36", ":37", ":38"};
    /**
     * Receives the label, the rewritten SQL, the statement and operation types and the row limit;
     * this wrapper keeps only the select flag and the limit for its own getters.
     */
    private ExecutionSqlInternalRequest request;
    private boolean isSelectOperation;
    /**
     * Null until a statement with a "first N" clause is set.
     */
    private Integer rowNumber;

    public ExecutionSqlRequest(long sqlLabel, QDBToken token) {
        this.request = new ExecutionSqlInternalRequest(token);
        request.setSqlLabel(sqlLabel);
    }

    /**
     * A true lazyResult also calls setSqlClientType on the inner request; false behaves exactly as
     * the two-argument constructor.
     */
    public ExecutionSqlRequest(long sqlLabel, QDBToken token, boolean lazyResult) {
        this(sqlLabel, token);
        if (lazyResult) {
            request.setSqlClientType();
        }
    }

    public boolean getIsSelectOperation() {
        return this.isSelectOperation;
    }

    public Integer getMaxRowNumber() {
        return this.rowNumber;
    }

    public String setStaticSqlStatement(String sql) {
        return setSqlStatement(sql, true);
    }

    public String setDynamicSqlStatement(String sql) {
        return setSqlStatement(sql, false);
    }

    public short getCommandCode() {
        return request.getCommandCode();
    }

    public ExecutionSqlResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
        return request.handleRequest(connection);
    }

    @Override
    protected ResponseBase getResponse() {
        return request.getResponse();
    }

    @Override
    protected ByteBuffer createAVPBody() throws QDBException {
        return request.createAVPBody();
    }

    /**
     * A null sql fails with NullPointerException at the first matcher call.
     */
    private String setSqlStatement(String sql, boolean isStatic) {
        Matcher matcher = parameterReplacePattern.matcher(sql);
        // The matcher is rebuilt after each replacement because replaceFirst returns a new string;
        // "select ? , ?" becomes "select :a , :b"; each call starts again at ":a".
        int index = 0;
        while (matcher.find()){
            sql=matcher.replaceFirst(index < ParameterMap.length ? ParameterMap[index] : ":" + (index - 25));
            index++;
            matcher=parameterReplacePattern.matcher(sql);
        }
        // Each line break becomes one space, so the statement that is stored and logged sits on
        // one line and keeps its length.
        sql = sql.replace('\r', ' ').replace('\n', ' ');
        Matcher firstRowsMatcher = firstRowsNumberPattern.matcher(sql);
        if (firstRowsMatcher.find()){
            String rowValue=firstRowsMatcher.group(1);
            if (!StringUtil.isEmpty(rowValue)){
                // Integer.valueOf throws NumberFormatException when the digits pass the int range,
                // as in "first 3000000000".
                this.rowNumber=Integer.valueOf(rowValue);
                this.request.setRowNumber(this.rowNumber);
                QDBDriverLogger.info(MessageFormat.format("sql: [{0}] first rows: [{1}]",new String[]{sql,String.valueOf(this.rowNumber)}));
            }
            // The clause is replaced by one space so the words on both sides stay apart: "select
            // first 10 * from t" becomes "select  * from t".
            sql=firstRowsMatcher.replaceFirst(" ");
            QDBDriverLogger.info(sql);
        }
        // The statement and its static or dynamic type reach the inner request before the keyword
        // check, so an "Invalid SQL" failure leaves them already set.
        this.request.setSqlStatement(sql);
        if (isStatic){
            this.request.setStaticSqlType();
        }else {
            this.request.setDynamicSqlType();
        }
        // Classification looks only at the leading text after trimming and lowering case; a
        // statement opening with a comment, with "with", or with nothing at all ends in
        // RuntimeException.
        String refinedSql = sql.trim().toLowerCase();
        if (refinedSql.startsWith("select")){
            this.request.setSelectOperation();
            this.isSelectOperation=true;
        }else if (refinedSql.startsWith("update")){
            this.request.setUpdateOperation();
        }else if (refinedSql.startsWith("delete")){
            this.request.setDeleteOperation();
        }else if (refinedSql.startsWith("insert")){
            this.request.setInsertOperation();
        }else if (refinedSql.startsWith("create")){
            this.request.setUpdateOperation();
        }else if (refinedSql.startsWith("drop")){
            this.request.setUpdateOperation();
        }else if (refinedSql.startsWith("add")){
            this.request.setUpdateOperation();
        }else if (refinedSql.startsWith("alter")){
            this.request.setUpdateOperation();
        }else {
            throw new RuntimeException("Invalid SQL");
        }
        return sql;
    }

    @Override
    public String getRequestName() {
        return request.getRequestName();
    }
}
