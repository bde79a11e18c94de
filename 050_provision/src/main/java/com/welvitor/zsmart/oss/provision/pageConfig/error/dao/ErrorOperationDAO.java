/*
 * Deletes, inserts or updates rows of tip_error_operate from page values in a DynamicDict,
 * choosing the operation by OPERATE_FLAG. It runs the SQL through a Base helper built on the
 * dictionary's connection. Every statement is keyed by error_type alone, and an unknown or null
 * flag does nothing and returns 0.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.error.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class ErrorOperationDAO
{

    /**
     * "2" means delete, "1" update and "0" insert. Each is compared by calling equals on the
     * constant, so a null flag matches nothing and does not throw.
     */
    private final String DELETE_FLAG = "2";

    private final String UPDATE_FLAG = "1";

    private final String INSERT_FLAG = "0";

    public int saveErrorOpera(DynamicDict aDict)
            throws BaseAppException
    {

        String insertSql = "";

        String updateSql = "";

        /* 页面参数定义 */
        String error_type = (String)aDict.getValueByName("ERROR_TYPE"); /* 错误类型 */
        String error_type_desc = (String)aDict.getValueByName("ERROR_TYPE_DESC"); /* 错误类型描述 */
        String opertate_type = (String)aDict.getValueByName("OPERTATE_TYPE"); /* 操作类型 */
        String opertate_clause = (String)aDict.getValueByName("OPERTATE_CLAUSE"); /* 操作子句 */
        String opertate_desc = (String)aDict.getValueByName("OPERTATE_DESC"); /* 操作描述*/
        String notes = (String)aDict.getValueByName("NOTES"); /* 备注*/
        String operate_flag = (String)aDict.getValueByName("OPERATE_FLAG"); /* 操作标识 */


        Base __base = new Base(aDict.getConnection());
        if (DELETE_FLAG.equals(operate_flag)){
            // Removes every row with this error_type, whatever its other columns hold.
            String del_sql =  "delete from tip_error_operate where error_type = ?" ;

            return   __base.update("IM_ERROR_OPERATION_DEL", del_sql, new String[]{error_type});
        }else if ( INSERT_FLAG.equals(operate_flag) ){
            /* 新增时总是生成新的错误类型主键 */
            String primKeySql =  "select S_IP_ERROR_OPERATE_SEQ.NEXTVAL adapter_id FROM DUAL";
            error_type = __base.query_string("IM_ERROR_TYPE", primKeySql);

            // error_type comes last here, which matches the parameter array below and the update's
            // order of descriptive columns followed by the key.
            insertSql = "insert into tip_error_operate\n" +
                    "  (error_type_desc,\n" +
                    "   opertate_type,\n" +
                    "   opertate_clause,\n" +
                    "   opertate_desc,\n" +
                    "   notes,\n" +
                    "   error_type)\n" +
                    "values\n" +
                    "  (?, ?, ?, ?, ?, ?)";

            return __base.update("IM_ERROR_OPERATION_NEW", insertSql,
                    new String[]{
                            error_type_desc,
                            opertate_type,
                            opertate_clause,
                            opertate_desc,
                            notes ,
                            error_type
                    });
        }else if(UPDATE_FLAG.equals(operate_flag)){
            // All five descriptive columns are overwritten with the page values, including empty
            // ones; error_type is only matched and never changed.
            updateSql =  "update tip_error_operate\n" +
                    "   set error_type_desc = ?,\n" +
                    "       opertate_type   = ?,\n" +
                    "       opertate_clause = ?,\n" +
                    "       opertate_desc   = ?,\n" +
                    "       notes           = ?\n" +
                    " where error_type = ?";

            return __base.update("IM_ERROR_OPERATION_UPDATE", updateSql,
                    new String[]
                            {
                                    error_type_desc,
                                    opertate_type,
                                    opertate_clause,
                                    opertate_desc,
                                    notes,
                                    error_type
                            }
            );
        }

        return 0;
    }
}
