/*
 * Error codes and Chinese messages for the notify admin operations: listing unread, listing latest
 * three unread, listing all, inserting and marking read. Each operation has a FAILED and an ERROR
 * constant, each carrying a code string and a message.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.common.enums;

public enum ErrorCode {
    QUERY_CURRENT_UNREAD_NOTIFY_LIST_FAILED("NROS_SBC_NOT_2001", "查询当前用户未读消息列表失败."),
    QUERY_CURRENT_UNREAD_NOTIFY_LIST_ERROR("NROS_SBC_NOT_2002", "查询当前用户未读消息列表异常."),

    INSERT_NOTIFY_FAILED("NROS_SBC_NOT_2003","新增消息失败."),
    INSERT_NOTIFY_ERROR("NROS_SBC_NOT_2004","新增消息异常."),

    READ_NOTIFY_FAILED("NROS_SBC_NOT_2005","消息已读失败."),
    READ_NOTIFY_ERROR("NROS_SBC_NOT_2006","消息已读异常."),
    
    QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_FAILED("NROS_SBC_NOT_2007", "查询当前用户最新三条未读消息列表失败."),
    QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_ERROR("NROS_SBC_NOT_2008", "查询当前用户最新三条未读消息列表异常."),
    
    QUERY_CURRENT_NOTIFY_LIST_FAILED("NROS_SBC_NOT_2007", "查询当前用户消息列表失败."),
    QUERY_CURRENT_NOTIFY_LIST_ERROR("NROS_SBC_NOT_2008", "查询当前用户消息列表异常.");

    /**
     * Code and message are not final; the setters below can change them at run time.
     */
    private String code;
    private String message;

    ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so a change made here is seen by every user of
     * that constant in the JVM.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
