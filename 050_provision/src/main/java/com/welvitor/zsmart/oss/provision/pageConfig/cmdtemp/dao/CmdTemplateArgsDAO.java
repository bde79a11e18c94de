/*
 * Saves one row of tip_cmdtemplate_args from a page dictionary, keyed by COMMAND_ID and ARGS_SEQ.
 * OPERATE_FLAG picks the statement: "2" deletes the row, "0" inserts it, and "1" rewrites all
 * twelve data columns. The result is the value that Base.update returns. Statements run on the
 * connection the dictionary carries, and nothing here commits.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class CmdTemplateArgsDAO {
    /**
     * Flags are compared as strings, so OPERATE_FLAG must arrive as exactly "0", "1" or "2".
     */
    private final String DELETE_FLAG = "2";
    private final String UPDATE_FLAG = "1";
    private final String INSERT_FLAG = "0";

    public int saveCmdTempInfo(DynamicDict aDict) throws BaseAppException {
        String insertSql = "";
        String updateSql = "";
        String command_id = (String) aDict.getValueByName("COMMAND_ID");
        String args_seq = (String) aDict.getValueByName("ARGS_SEQ");
        String args_name = (String) aDict.getValueByName("ARGS_NAME", false);
        String args_data_type = (String) aDict.getValueByName("ARGS_DATA_TYPE", false);
        String args_length = (String) aDict.getValueByName("ARGS_LENGTH", false);
        String args_mode = (String) aDict.getValueByName("ARGS_MODE", false);
        String args_valuesflag = (String) aDict.getValueByName("ARGS_VALUESFLAG", false);
        String args_needflag = (String) aDict.getValueByName("ARGS_NEEDFLAG", false);
        String args_compages = (String) aDict.getValueByName("ARGS_COMPAGES", false);
        String supply_type = (String) aDict.getValueByName("SUPPLY_TYPE", false);
        String default_values = (String) aDict.getValueByName("DEFAULT_VALUES", false);
        String supply_data_type = (String) aDict.getValueByName("SUPPLY_DATA_TYPE", false);
        String supply_values = (String) aDict.getValueByName("SUPPLY_VALUES", false);
        String state = (String) aDict.getValueByName("STATE", false);
        String operate_flag = (String) aDict.getValueByName("OPERATE_FLAG");
        // Uses the caller's connection rather than a new session, so the statement joins whatever
        // transaction that connection is in.
        Base _base = new Base(aDict.getConnection());
        // A delete needs only the two key values; the other fields read above are ignored.
        if (DELETE_FLAG.equals(operate_flag)) {
            String deleteSql = " delete from tip_cmdtemplate_args where command_id = ? and args_seq = ?";
            return _base.update("IM_CMDTEMP_DEL", deleteSql, new String[]{command_id, args_seq});
        } else if (INSERT_FLAG.equals(operate_flag)) {
            insertSql = "insert into tip_cmdtemplate_args\n" +
                    "  (args_name,\n" +
                    "   args_data_type,\n" +
                    "   args_length,\n" +
                    "   args_mode,\n" +
                    "   args_valuesflag,\n" +
                    "   args_needflag,\n" +
                    "   args_compages,\n" +
                    "   default_values,\n" +
                    "   supply_type,\n" +
                    "   supply_data_type,\n" +
                    "   supply_values,\n" +
                    "   state,\n" +
                    "   command_id,\n" +
                    "   args_seq)\n" +
                    "values\n" +
                    "  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            // The bind order follows the column list: twelve data values, then command_id and
            // args_seq. The same array therefore fits the update, whose WHERE keys also come last.
            return _base.update("IM_TRIGGER_INSERT", insertSql, new String[]{args_name, args_data_type, args_length, args_mode, args_valuesflag, args_needflag, args_compages, default_values, supply_type, supply_data_type, supply_values, state, command_id, args_seq});
        } else if (UPDATE_FLAG.equals(operate_flag)) {
            updateSql = "update tip_cmdtemplate_args\n" +
                    "   set args_name        = ?,\n" +
                    "       args_data_type   = ?,\n" +
                    "       args_length      = ?,\n" +
                    "       args_mode        = ?,\n" +
                    "       args_valuesflag  = ?,\n" +
                    "       args_needflag    = ?,\n" +
                    "       args_compages    = ?,\n" +
                    "       default_values   = ?,\n" +
                    "       supply_type      = ?,\n" +
                    "       supply_data_type = ?,\n" +
                    "       supply_values    = ?,\n" +
                    "       state            = ?\n" +
                    " where command_id = ?\n" +
                    "   and args_seq = ?";
            // Every data column is overwritten, so a field missing from the dictionary is written
            // as whatever getValueByName returned for it.
            return _base.update("IM_TRIGGER_UPDATE", updateSql, new String[]{args_name, args_data_type, args_length, args_mode, args_valuesflag, args_needflag, args_compages, default_values, supply_type, supply_data_type, supply_values, state, command_id, args_seq});
        }

        // Any other flag, including a missing one, runs no statement and returns 0, the same as an
        // update that matched no row.
        return 0;
    }
}
