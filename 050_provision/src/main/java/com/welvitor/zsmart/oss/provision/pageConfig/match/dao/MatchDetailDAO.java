/*
 * Maintains tip_match_detail rows, each identified by the combination of match_id, match_arg_name
 * and match_arg_exp. saveProcess reads all fields from the request dictionary and lets
 * OPERATE_FLAG choose delete, insert or update, which runs through Base on the dictionary's
 * connection.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class MatchDetailDAO {

    /**
     * OPERATE_FLAG codes: "2" delete, "1" update, "0" insert; any other value, or none, returns 0
     * and runs no SQL.
     */
    private final String DELETE_FLAG = "2";
    private final String UPDATE_FLAG = "1";
    private final String INSERT_FLAG = "0";

    public MatchDetailDAO() {
        super();
    }

    public int saveProcess(DynamicDict aDict) throws BaseAppException {
      String insertSql = "";
      String updateSql = "";
      String match_id = (String) aDict.getValueByName("MATCH_ID");
      String match_arg_name = (String)aDict.getValueByName(
          "MATCH_ARG_NAME");
      String match_arg_exp = (String)aDict.getValueByName(
          "MATCH_ARG_EXP");
      String name_type = (String)aDict.getValueByName(
          "NAME_TYPE");
      String match_type = (String)aDict.getValueByName(
          "MATCH_TYPE");
      String args_state = (String)aDict.getValueByName(
          "ARGS_STATE");
      String match_desc = (String)aDict.getValueByName(
          "MATCH_DESC");
      String args_notes = (String)aDict.getValueByName(
          "ARGS_NOTES");
      String operate_flag = (String)aDict.getValueByName(
          "OPERATE_FLAG");

      Base __base = new Base(aDict.getConnection());
      if(DELETE_FLAG.equals(operate_flag)){
        String delSql = "delete from tip_match_detail\n" +
            " where match_id = ?\n" +
            "   and match_arg_name = ?\n" +
            "   and match_arg_exp = ?";
        // Delete matches on all three key fields, so it removes only rows with that exact match
        // id, argument name and expression.
        return __base.update("IM_MATCH_DETAIL_DEL",delSql,
                             new String[] {match_id, match_arg_name,match_arg_exp});
      }
      else if (INSERT_FLAG.equals(operate_flag)) {
        // ARGS_STATE and ARGS_NOTES from the request fill the state and notes columns; the three
        // key fields go last.
        insertSql = "insert into tip_match_detail\n"
            + "  (name_type,\n"
            + "   match_type,\n"
            + "   match_desc,\n"
            + "   state,\n"
            + "   notes,\n"
            + "   match_id,\n"
            + "   match_arg_name,\n"
            + "   match_arg_exp)\n" + "values\n"
            + "  (?, ?, ?, ?, ?, ?, ?, ?)";
        return __base.update("MATCH_DETAIL_NEW", insertSql,
                             new String[] {name_type, match_type, match_desc,
                             args_state, args_notes, match_id, match_arg_name,
                             match_arg_exp});
      }else if(UPDATE_FLAG.equals(operate_flag)){
         // Update can change only the five descriptive columns; changing an argument's name or
         // expression takes a delete followed by an insert.
         updateSql="update tip_match_detail\n" +
             "   set name_type = ?, match_type = ?, match_desc = ?, state = ?, notes = ?\n" +
             " where match_id = ?\n" +
             "   and match_arg_name = ?\n" +
             "   and match_arg_exp = ?";
         return __base.update("MATCH_DETAIL_UPDATE",updateSql,new String[] {name_type, match_type, match_desc, args_state,
               args_notes, match_id, match_arg_name, match_arg_exp});
      }
      return 0;
    }
}
