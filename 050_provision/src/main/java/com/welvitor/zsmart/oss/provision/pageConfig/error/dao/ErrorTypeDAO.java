/*
 * Saves rows of tip_error_type from page values in a DynamicDict, choosing delete, insert or
 * update by OPERATE_FLAG and running the SQL through a Base helper on the dictionary's connection.
 * A row is addressed by the three values module_id, node_id and error_code, which the page
 * supplies in every case. Unlike the other save methods, nothing here draws keys from a sequence.
 * Each branch returns its Base.update result, and an unrecognised or null flag returns 0.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.error.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class ErrorTypeDAO {

    /**
     * "2" means delete, "1" update and "0" insert. Each is compared by calling equals on the
     * constant, so a null flag simply matches nothing.
     */
    private final String DELETE_FLAG = "2";

    private final String UPDATE_FLAG = "1";

    private final String INSERT_FLAG = "0";

    public int saveErrorType(DynamicDict aDict)
            throws BaseAppException
    {

        String insertSql = "";

        String updateSql = "";

        /* 页面参数定义 */
        String module_id = (String)aDict.getValueByName("MODULE_ID"); /* 模块id */
        String node_id = (String)aDict.getValueByName("NODE_ID"); /* 活动id */
        String error_code = (String)aDict.getValueByName("ERROR_CODE"); /* 错误码 */
        String error_type = (String)aDict.getValueByName("ERROR_TYPE"); /* 错误类型 */
        String error_level = (String)aDict.getValueByName("ERROR_LEVEL"); /* 错误级别 */
        String error_desc = (String)aDict.getValueByName("ERROR_DESC"); /* 错误描述*/
        String alarm_flag = (String)aDict.getValueByName("ALARM_FLAG"); /* 告警标识*/
        String state = (String)aDict.getValueByName("STATE"); /* 状态*/
        String state_date = (String)aDict.getValueByName("STATE_DATE"); /* 状态日期*/
        String site_no = (String)aDict.getValueByName("SITE_NO"); /* 站点编码 */
        String staff_no = (String)aDict.getValueByName("STAFF_NO"); /* 员工编号 */
        String notes = (String)aDict.getValueByName("NOTES"); /* 备注*/
        String operate_flag = (String)aDict.getValueByName("OPERATE_FLAG"); /* 操作标识 */

        
        Base __base = new Base(aDict.getConnection());
        if (DELETE_FLAG.equals(operate_flag)){
            // All three key values must match, so a delete removes only the entries for this error
            // code on this node of this module.
            String del_sql =  "delete from tip_error_type\n" +
                    " where module_id = ?\n" +
                    "   and node_id = ?\n" +
                    "   and error_code = ?";

            return   __base.update("IM_ERROR_TYPE_DEL", del_sql, new String[]{module_id, node_id, error_code});
        }else if ( INSERT_FLAG.equals(operate_flag) ){
            // The three key columns sit at the end of the column list, so insert and update share
            // one parameter order: nine data values, then module_id, node_id and error_code.
            insertSql = "insert into tip_error_type\n" +
                    "  (error_type,\n" +
                    "   error_level,\n" +
                    "   error_desc,\n" +
                    "   alarm_flag,\n" +
                    "   state,\n" +
                    "   state_date,\n" +
                    "   site_no,\n" +
                    "   staff_no,\n" +
                    "   notes,\n" +
                    "   module_id,\n" +
                    "   node_id,\n" +
                    "   error_code)\n" +
                    "values\n" +
                    "  (?, ?, ?, ?, ?, to_date(?, 'yyyy-mm-dd'), ?, ?, ?, ?, ?, ?)";

            // state_date is the sixth value and feeds the to_date placeholder, so it must be a
            // dash-separated year-month-day string.
            return __base.update("IM_ERROR_TYPE_NEW", insertSql,
                    new String[]{
                            error_type,
                            error_level,
                            error_desc,
                            alarm_flag,
                            state,
                            state_date,
                            site_no,
                            staff_no ,
                            notes ,
                            module_id,
                            node_id,
                            error_code
                    });
        }else if(UPDATE_FLAG.equals(operate_flag)){
            // Only the nine non-key columns are rewritten. The key columns are matched and cannot
            // be changed through this method, so moving an error to another node needs a delete
            // and then an insert.
            updateSql =  "update tip_error_type\n" +
                    "   set error_type  = ?,\n" +
                    "       error_level = ?,\n" +
                    "       error_desc  = ?,\n" +
                    "       alarm_flag  = ?,\n" +
                    "       state       = ?,\n" +
                    "       state_date  = to_date(?,'yyyy-mm-dd'),\n" +
                    "       site_no     = ?,\n" +
                    "       staff_no    = ?,\n" +
                    "       notes       = ?\n" +
                    " where module_id = ?\n" +
                    "   and node_id = ?\n" +
                    "   and error_code = ?";
            
            // These are the same twelve values in the same order as the insert array, which fits
            // the set list followed by the where clause.
            return __base.update("IM_ERROR_TYPE_UPDATE", updateSql,
                    new String[]
                                {
                                        error_type,
                                        error_level,
                                        error_desc,
                                        alarm_flag,
                                        state,
                                        state_date,
                                        site_no,
                                        staff_no ,
                                        notes ,
                                        module_id,
                                        node_id,
                                        error_code
                                }
                    );
        }

        // Reached only for a flag other than "0", "1" or "2".
        return 0;
    }
}
