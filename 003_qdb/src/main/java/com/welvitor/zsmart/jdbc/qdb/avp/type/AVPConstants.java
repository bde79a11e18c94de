/*
 * Holds the numeric codes written into the two-byte code field of each attribute-value pair and
 * compared against codes read back. Most are primitive short. The ones declared as boxed Short
 * unbox when compared with a short, but two Short objects must be compared with equals rather than
 * ==. Every value fits in a signed short, and the largest is 30301.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

public class AVPConstants {
    
    public static final short USER_NAME_CODE = 263;
    
    public static final short USER_PASSWORD_CODE = 264;
    
    public static final short PROCESS_NAME_CODE = 266;
    
    public static final short PROCESS_ID_CODE = 267;
    
    public static final short THREAD_ID_CODE = 268;
    
    public static final short LOW_PRIORITY_CODE = 269;
    
    public static final short ORIGIN_REALM_CODE = 270;
    
    public static final short OS_USER_NAME_CODE = 271;
    
    public static final short TERMINAL_NAME_CODE = 400;
    
    public static final short SESSION_ID_CODE = 20337;
    
    public static final short SQL_LABEL_CODE = 20501;
    
    /**
     * Same value as SQL_LABEL_CODE, 20501, held in boxed form.
     */
    public static final Short SQL_LABEL_RESPONSE_CODE = 20501;
    
    public static final short SQL_TYPE_CODE = 20502;
    
    public static final short SQL_STATEMENT_CODE = 20503;
    
    public static final short SQL_OPERATION_CODE = 20504;
    
    /**
     * Same value as SQL_OPERATION_CODE, 20504, held in boxed form.
     */
    public static final Short SQL_OPERATION_RESPONSE_CODE = 20504;
    
    public static final short SQL_GROUP_CODE = 20599;
    
    public static final short SQL_CLIENT_TYPE_CODE = 20522;
    
    public static final Short ANSWER_CODE_CONSTANT = 2;
    
    public static final Short ANSWER_MSG_CODE = 3;
    
    public static final Short AFFECTED_RECORD_NUMBER_CODE = 20516;
    
    public static final Short HAVE_NEXT_SELECT_CODE = 20505;    
    
    public static final short SQL_RESULT_CODE = 20506;
    
    public static final Short ROW_GROUP_CODE = 20508;
    
    /**
     * Equal to SQL_RESULT_CODE, 20506, so the code alone does not tell the two apart.
     */
    public static final Short COLUMN_GROUP_CODE = 20506;
    
    public static final Short COLUMN_NAME_CODE = 20507;
    
    public static final Short COLUMN_VALUE_CODE = 20510;

    public static final short BATCH_GROUP_CODE = 20517;
    
    public static final short BATCH_PARAM_GROUP_CODE = 20518;
    
    public static final short PARAM_GROUP_CODE = 20513;
    
    public static final short PARAM_NAME_CODE = 20515;
    
    public static final short PARAM_VALUE_CODE = 20514;  

    public static final short COMMAND_NAME_CODE = 20701;

    public static final short LOG_LEVEL_CODE = 20801;

    public static final short LOG_TYPE_SERVER_PROCESS_CODE = 20802;

    public static final short LOG_TYPE_LOCAL_SSESSION_CODE = 20803;

    public static final short LOG_TYPE_REMOTE_SSESSION_CODE = 20804;
    
    public static final short FETCH_ROWS_NUM_CODE = 20530;
   
    public static final short TABLE_ID_CODE = 30301;
    
    public static final short USER_PERMISSIONS_CODE = 299;
    
    public static final short SEQUENCE_NAME_CODE = 277;
    
    public static final Short SEQUENCE_VALUE_CODE = 278;
    
    public static final short CON_NUM_CODE = 272;
    
	public static final short ANSWER_IP_CODE = 5;
    
    public static final short ANSWER_PORT_CODE = 4;
    
    
}
