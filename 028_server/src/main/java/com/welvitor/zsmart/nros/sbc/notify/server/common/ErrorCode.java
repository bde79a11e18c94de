/*
 * Enumerates the service's error codes, each pairing a code string identical to its constant name
 * with a Chinese message; two of the messages carry indexed placeholders that a caller has to fill
 * before showing them.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common;

public enum ErrorCode {

    PARAM_EMPTY_ERROR("PARAM_EMPTY_ERROR", "参数为空."),

    ENTITY_NOT_FOUND("ENTITY_NOT_FOUND", "未找到指定的数据."),

    PARAM_NOT_MATCH_ERROR("PARAM_NOT_MATCH_ERROR", "参数校验不通过."),

    WDK_UNKNOWN("WDK_UNKNOWN", "未知异常."),

    CODE_EMPTY("CODE_EMPTY", "编码不能为空."),

    /**
     * {0} takes pageNum and {1} takes pageSize, as the message text itself shows; until filled,
     * the message still contains the braces.
     */
    INPUT_PAGE_PROPERTY_ERROR("INPUT_PAGE_PROPERTY_ERROR", "输入的page属性错误(pageNum:{0},pageSize:{1})."),

    EXCEPTION_ERROR("EXCEPTION_ERROR", "系统异常."),

    CONVERSION_EXCEPTION("CONVERSION_EXCEPTION", "转换异常"),

    UPDATE_FAILED("UPDATE_FAILED", "更新失败!"),

    SAVE_FAILED("SAVE_FAILED", "保存失败!"),

    DELETE_FAILED("DELETE_FAILED", "删除失败!"),

    USER_NOT_LOGGED_IN("USER_NOT_LOGGED_IN", "用户未登录!"),

    INSERT_OR_UPDATE_FAILED("INSERT_OR_UPDATE_FAILED", "插入/更新失败, msg={0}"),

    USER_ID_CAN_NOT_BE_NULL("USER_ID_CAN_NOT_BE_NULL", "用户id不能为空.");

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
     * Enum constants are single shared instances, so this setter, like setMessage, changes the
     * value that every later user of the constant sees across the running application.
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
