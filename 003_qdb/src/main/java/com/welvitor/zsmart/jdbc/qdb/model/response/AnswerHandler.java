/*
 * Holds the driver's fallback texts for answer codes in one shared instance: isSuccess treats only
 * code 0 as success, and mapAnswerMessage supplies a table text when the server sent no message.
 * The private constructor fills the table once, and after that it is only read.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class AnswerHandler {

    private static final int EXECUTE_OK = 0;

    private static final int ERROR_UNKOWN = -9999;

    private static final int ERROR_DB_CREATE_QUERY = -2000;

    private static final int ERROR_SQL_INVALID = -2001;

    private static final int ERROR_TABLE_NO_EXIST = -2002;

    private static final int ERROR_TABLE_NO_COLUMN = -2003;

    private static final int ERROR_LONG_FAILED = -2004;

    private static final String Undefined = "The error message is not defined.";

    public static final AnswerHandler Instance = new AnswerHandler();

    /**
     * Keys are the decimal strings of the codes, such as "-2002", so every lookup must convert the
     * code with String.valueOf in the same way.
     */
    private Map map = new HashMap();

    private AnswerHandler() {
        map.put(String.valueOf(ERROR_UNKOWN), "未知错误");
        map.put(String.valueOf(ERROR_DB_CREATE_QUERY), "创建Query对象失败");
        map.put(String.valueOf(ERROR_SQL_INVALID), "SQL语法错误");
        map.put(String.valueOf(ERROR_TABLE_NO_EXIST), "表不存在");
        map.put(String.valueOf(ERROR_TABLE_NO_COLUMN), "操作的表字段不存在");
        map.put(String.valueOf(ERROR_LONG_FAILED), "登录不成功");
    }

    public boolean isSuccess(int answerCode) {
        return answerCode == EXECUTE_OK;
    }

    /**
     * For an empty answerMessage, this looks up the table text for the code; a code outside the
     * table, such as 5, gets the generic undefined-message text instead.
     */
    public String mapAnswerMessage(int answerCode, String answerMessage) {
        String message = null;
        if (StringUtil.isEmpty(answerMessage)) {
            String defaultMessage = (String)this.map.get(String.valueOf(answerCode));
            if (StringUtil.isEmpty(defaultMessage)) {
                message = "The error message is not defined.";
            } else {
                message = defaultMessage;
            }
        }
        return message;
    }
}
