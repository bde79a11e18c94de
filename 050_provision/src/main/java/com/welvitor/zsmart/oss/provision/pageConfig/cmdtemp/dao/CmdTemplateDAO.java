/*
 * Saves one tip_cmdtemplate_info row, keyed by COMMAND_ID, from a page dictionary, with the
 * statement chosen by OPERATE_FLAG: "2" deletes, "0" inserts, "1" updates. Insert and update set
 * state_date to the database's sysdate instead of reading it from the dictionary. Statements run
 * on the dictionary's connection, and nothing here commits.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class CmdTemplateDAO {

    private final String DELETE_FLAG = "2";
    private final String UPDATE_FLAG = "1";
    private final String INSERT_FLAG = "0";

    public int saveCmdTempInfo(DynamicDict aDict) throws BaseAppException {
        String insertSql = "";
        String updateSql = "";
        String command_id = (String) aDict.getValueByName("COMMAND_ID");
        String command_name = (String) aDict.getValueByName("COMMAND_NAME", false);
        String command_type = (String) aDict.getValueByName("COMMAND_TYPE", false);
        String cmdparasep = (String) aDict.getValueByName("CMDPARASEP", false);

        String cmdtemplate_begin = (String) aDict.getValueByName("CMDTEMPLATE_BEGIN", false);
        String cmdtemplate_end = (String) aDict.getValueByName("CMDTEMPLATE_END", false);
        String cmdtemplate_info = (String) aDict.getValueByName("CMDTEMPLATE_INFO", false);
        String state = (String) aDict.getValueByName("STATE", false);
        String notes = (String) aDict.getValueByName("NOTES", false);
        String operate_flag = (String) aDict.getValueByName("OPERATE_FLAG");
        Base _base = new Base(aDict.getConnection());
        if (DELETE_FLAG.equals(operate_flag)) {
            // Removes only the info row; tip_cmdtemplate_args rows with the same command_id are
            // not touched here.
            String deleteSql = "  delete from tip_cmdtemplate_info where command_id = ? ";
            String[] para = new String[1];
            para[0] = command_id;
            return _base.update("IM_CMDTEMP_DEL", deleteSql, para);
        } else if (INSERT_FLAG.equals(operate_flag)) {
            insertSql = "insert into tip_cmdtemplate_info\n" +
                    "  (command_name,\n" +
                    "   command_type,\n" +
                    "   cmdparasep,\n" +
                    "   cmdtemplate_begin,\n" +
                    "   cmdtemplate_info,\n" +
                    "   cmdtemplate_end,\n" +
                    "   state_date,\n" +
                    "   state,\n" +
                    "   notes,\n" +
                    "   command_id)\n" +
                    "values\n" +
                    "  (?, ?, ?, ?, ?, ?, sysdate, ?, ?, ?)";
            // Nine binds fill ten columns, because state_date is sysdate. The values follow the
            // column order (begin, info, end), not the order in which they were read.
            return _base.update("IM_TRIGGER_INSERT", insertSql, new String[]{command_name, command_type, cmdparasep, cmdtemplate_begin, cmdtemplate_info, cmdtemplate_end, state, notes, command_id});
        } else if (UPDATE_FLAG.equals(operate_flag)) {
            updateSql = "update tip_cmdtemplate_info\n" +
                    "   set command_name      = ?,\n" +
                    "       command_type      = ?,\n" +
                    "       cmdparasep        = ?,\n" +
                    "       cmdtemplate_begin = ?,\n" +
                    "       cmdtemplate_info  = ?,\n" +
                    "       cmdtemplate_end   = ?,\n" +
                    "       state_date        = sysdate,\n" +
                    "       state             = ?,\n" +
                    "       notes             = ?\n" +
                    " where command_id = ?";

            // Prints only the statement text, not the bound values.
            System.out.println("updateSql: " + updateSql);
            // The same nine values serve the update, with command_id last for the WHERE clause.
            return _base.update("IM_TRIGGER_UPDATE", updateSql, new String[]{command_name, command_type, cmdparasep, cmdtemplate_begin, cmdtemplate_info, cmdtemplate_end, state, notes, command_id});
        }

        // Any other flag, including a missing one, runs no statement and returns 0.
        return 0;
    }
}
