/*
 * Holds shared string constants for the SSO code: key and parameter names, the '#' field separator
 * that Authenticator and Ticket use for their string forms, and the SSO_1xx error codes.
 * SecurityTicketUtil returns these codes from its checks, and Ticket.fromString puts one into an
 * SSOException.
 */
package com.welvitor.zsmart.pot.v8sso.common;

import java.text.SimpleDateFormat;

public class Constants {

    public static final String SSO_USER_ID = "SSO_USER_ID";
    public static final String SSO_ONLINE_ID = "SSO_ONLINE_ID";

    public static final String SSO_SUB_SYS_ONLINE_ID = "SSO_SUB_SYS_ONLINE_ID";
    public static final String SYS_LOGIN_INFO = "SYS_LOGIN_INFO";

    public static final String SSO_SERVER_SESSION_USER_CODE = "SSO_USER_CODE";
    public static final String SSO_APP_USER_NAME = "SSO_APP_USER_NAME";
    public static final String SSO_SESSION_ID_NICK = "S_NICK_ID";
    /**
     * Formats and parses year-month-day followed by 24-hour time to the second.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final String TICKET = "ticket";
    public static final String TICKET_TGT = "ticketTGT";
    public static final String TICKET_ST = "ticketST";
    public static final String TICKET_KEY = "ticketKey";
    public static final String AUTHENTICATOR = "authenticator";
    public static final String CREDENTIAL = "credential";
    public static final String APP_ID = "appId";
    public static final String SSO_ACTION = "SSOAction";
    public static final String SSO_LOGOUT = "SSOLogout";
    public static final String SSO_HOME = "SSOHome";
    public static final String SSO_LOGOUT_FROM_CLIENT = "SSO_LOGOUT_FROM_CLIENT";
    public static final String FROM_URL = "fromURL";
    public static final String REDIRECT_URL = "redirectURL";
    public static final String DESTINATION_URL = "destinationURL";
    public static final String IS_REDIRECT_TO_CURRENT_URL = "isRedirectToCurrentURL";
    public static final String FROM_TICKET_CHECK = "fromTicketCheck";
    public static final String FROM_HTTP_FILTER = "fromHttpFilter";
    public static final String FROM_LOGIN_PAGE = "fromLoginPage";
    public static final String FROM_SSO_SERVER = "fromSSOServer";

    /**
     * Joins the fields in Authenticator.toString and Ticket.toString and is the pattern both
     * fromString methods split on. String.split reads it as a regular expression, where '#'
     * matches itself, so a field value containing '#' changes the field count and makes parsing
     * fail.
     */
    public static final String SSO_SEPERATOR = "#";

    public static final String SSO_ERROR_CODE = "SSO_ERROR_CODE";
    /**
     * SecurityTicketUtil returns these as plain strings, and its success results are an empty
     * string or null instead. Ticket.fromString puts one into an SSOException. Editing a value
     * changes only what is reported, not which check fails.
     */
    public static final String SSO_ERROR_CODE_SERVICE_ID = "SSO_100";
    public static final String SSO_ERROR_CODE_TICKET_FORMAT_OR_SHAREKEY = "SSO_101";
    public static final String SSO_ERROR_CODE_AUTHENTICATOR = "SSO_102";
    public static final String SSO_ERROR_CODE_USER_ID = "SSO_103";
    public static final String SSO_ERROR_CODE_IP = "SSO_104";
    public static final String SSO_ERROR_CODE_AUTHENTICATOR_USED = "SSO_105";
    public static final String SSO_ERROR_CODE_TICKET_TIME_OLD = "SSO_106";
    public static final String SSO_ERROR_CODE_TICKET_USED = "SSO_107";
    public static final String SSO_ERROR_CODE_TICKET_KEY_MISSING = "SSO_108";

}
