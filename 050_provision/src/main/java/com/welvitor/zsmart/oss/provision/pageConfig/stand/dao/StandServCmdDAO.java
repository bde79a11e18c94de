/*
 * Maintains rows of tip_service_cmd, each identified by the combination of ne_event_id, cmd_seq
 * and command_id. OPERATE_FLAG picks delete (2), insert (0) or update (1), and the chosen
 * statement's result from Base is returned; any other flag returns 0 without touching the table.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class StandServCmdDAO {

    private final String DELETE_FLAG = "2";

    private final String UPDATE_FLAG = "1";

    private final String INSERT_FLAG = "0";

    public int saveServCmd(DynamicDict aDict) throws BaseAppException {
        String insertSql = "";
        String updateSql = "";
        // The three key fields are read first because every operation binds them, in the where
        // clause for delete and update and in the value list for insert.
        String ne_event_id = (String) aDict.getValueByName("NE_EVENT_ID");
        String cmd_seq = (String) aDict.getValueByName("CMD_SEQ");
        String command_id = (String) aDict.getValueByName("COMMAND_ID");
        String translate_command_id = (String) aDict.getValueByName("TRANSLATE_COMMAND_ID", false);
        String init_oper = (String) aDict.getValueByName("INIT_OPER", false);
        String tran_command_id = (String) aDict.getValueByName("TRAN_COMMAND_ID", false);
        String translate_tran_command_id = (String) aDict.getValueByName("TRANSLATE_TRAN_COMMAND_ID", false);
        String state = (String) aDict.getValueByName("STATE", false);
        // The request key SERV_NOTES feeds the notes column, unlike StandInfoDAO which reads
        // NOTES.
        String notes = (String) aDict.getValueByName("SERV_NOTES", false);
        String operate_flag = (String) aDict.getValueByName("OPERATE_FLAG");

        Base __base = new Base(aDict.getConnection());
        // 删除
        if (DELETE_FLAG.equals(operate_flag)) {
            // Delete matches all three key columns, so it removes only rows matching the full key,
            // not every command row sharing the same ne_event_id.
            String del_sql = "delete from tip_service_cmd\n" + " where ne_event_id = ?\n" + "   and cmd_seq = ?\n"
                    + "   and command_id = ?";
            return __base.update("IM_SERVICE_CMD_DEL", del_sql, new String[] { ne_event_id, cmd_seq, command_id });
        }
        // 插入
        if (INSERT_FLAG.equals(operate_flag)) {
            // Insert lists the key columns last, matching the update's where order, so both
            // branches pass an identical nine-value array; state_date is set by sysdate rather
            // than from input.
            insertSql = "insert into tip_service_cmd\n" + "  (translate_command_id,\n" + "   init_oper,\n"
                    + "   tran_command_id,\n" + "   translate_tran_command_id,\n" + "   state,\n"
                    + "   state_date,\n" + "   notes,\n" + "   ne_event_id,\n" + "   cmd_seq,\n" + "   command_id)\n"
                    + "values\n" + "  (?, ?, ?, ?, ?, sysdate, ?, ?, ?, ?)";
            return __base.update("IM_SERVICE_CMD_NEW", insertSql, new String[] { translate_command_id, init_oper,
                    tran_command_id, translate_tran_command_id, state, notes, ne_event_id, cmd_seq, command_id });
            // 更新
        } else if (UPDATE_FLAG.equals(operate_flag)) {
            updateSql = "update tip_service_cmd\n" + "   set translate_command_id      = ?,\n"
                    + "       init_oper                 = ?,\n" + "       tran_command_id           = ?,\n"
                    + "       translate_tran_command_id = ?,\n" + "       state                     = ?,\n"
                    + "       state_date                = sysdate,\n" + "       notes                     = ?\n"
                    + " where ne_event_id = ?\n" + "   and cmd_seq = ?\n" + "   and command_id = ?";

            // The nine values bind in the statement's placeholder order: six settable fields
            // first, then the three key values for the where clause.
            return __base.update("IM_SERVICE_CMD_UPDATE", updateSql, new String[] { translate_command_id, init_oper,
                    tran_command_id, translate_tran_command_id, state, notes, ne_event_id, cmd_seq, command_id });
        }
        return 0;
    }

}
