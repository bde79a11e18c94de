/*
 * Deletes, inserts or updates one tip_match row from the request dictionary. saveMatch deletes
 * when OPERATE_FLAG is "0". Otherwise an empty MATCH_ID means a new row, and both the match id and
 * the match_module id are drawn from database sequences; a non-empty MATCH_ID means an update by
 * match_id. On insert the new match_module is also written back into the dictionary under
 * module_id.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class MatchDAO {

    public MatchDAO() {
        super();
    }

    /**
     * Only the delete code is defined here, and it is "0", which FlowModuleDAO and MatchDetailDAO
     * use for insert; any other OPERATE_FLAG value, including none, falls through to insert or
     * update.
     */
    private final String DELETE_FLAG = "0";

    public int saveMatch(DynamicDict aDict) throws BaseAppException {
       String insertSql = "";
        String updateSql = "";
        String match_id=(String)aDict.getValueByName("MATCH_ID");
        String bureau_no=(String)aDict.getValueByName("BUREAU_NO");
        String action_no=(String)aDict.getValueByName("ACTION_NO");
        String serv_no=(String)aDict.getValueByName("SERV_NO");
        String install_flag=(String)aDict.getValueByName("INSTALL_FLAG");
        String prod_no=(String)aDict.getValueByName("PROD_NO");
        String match_flag=(String)aDict.getValueByName("MATCH_FLAG");
        String oper_seq=(String)aDict.getValueByName("OPER_SEQ");
        String oper_type=(String)aDict.getValueByName("OPER_TYPE");
        String oper_desc=(String)aDict.getValueByName("OPER_DESC");
        String thread_name=(String)aDict.getValueByName("THREAD_NAME");
        String match_module=(String)aDict.getValueByName("MATCH_MODULE");
        String state=(String)aDict.getValueByName("STATE");
        String notes=(String)aDict.getValueByName("NOTES");
        String operate_flag=(String)aDict.getValueByName("OPERATE_FLAG");

        Base __base = new Base(aDict.getConnection());
        if(DELETE_FLAG.equals(operate_flag)){
          String del_sql="delete from tip_match where match_id = ?";
          // Delete needs only MATCH_ID; the other fields are ignored.
          return __base.update("IM_MATCH_DEL",del_sql,new String[]{match_id});
        } else {
          // Only an exactly empty MATCH_ID starts the insert path; any other value is treated as
          // the key of an existing row.
          if("".equals(match_id) ){
            String prim_sql="SELECT S_IP_MATCH_SEQ.NEXTVAL FROM DUAL";
            match_id=__base.query_string("IM_THREAD_KEY",prim_sql);
            // module_id
            String matchSql="SELECT S_IP_FLOW_MODULES_SEQ.NEXTVAL FROM DUAL";
            // On insert, any MATCH_MODULE sent by the caller is replaced with a fresh value from
            // S_IP_FLOW_MODULES_SEQ; on update the caller's value is stored as given.
            match_module=__base.query_string("IM_MODULE_KEY", matchSql);
            insertSql="insert into tip_match\n" +
                "  (bureau_no,\n" +
                "   action_no,\n" +
                "   serv_no,\n" +
                "   install_flag,\n" +
                "   prod_no,\n" +
                "   match_flag,\n" +
                "   oper_seq,\n" +
                "   oper_type,\n" +
                "   oper_desc,\n" +
                "   thread_name,\n" +
                "   match_module,\n" +
                "   state,\n" +
                "   notes,\n" +
                "   match_id)\n" +
                "values\n" +
                "  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            // 同时缺省设置 一个 module_id
            aDict.setValueByName("module_id",match_module);
            // The lower-case module_id key is set before the insert runs, so it is already in the
            // dictionary even if the insert fails; the bound values follow the column list, with
            // match_id last.
            return __base.update("IM_MATCH_NEW",insertSql,new String[]{bureau_no,action_no,serv_no,install_flag,prod_no,match_flag,oper_seq,oper_type,oper_desc,thread_name,match_module,state,notes,match_id});
          }
          else{
            updateSql="update tip_match\n" +
                "   set bureau_no    = ?,\n" +
                "       action_no    = ?,\n" +
                "       serv_no      = ?,\n" +
                "       install_flag = ?,\n" +
                "       prod_no      = ?,\n" +
                "       match_flag   = ?,\n" +
                "       oper_seq     = ?,\n" +
                "       oper_type    = ?,\n" +
                "       oper_desc    = ?,\n" +
                "       thread_name  = ?,\n" +
                "       match_module = ?,\n" +
                "       state        = ?,\n" +
                "       notes        = ?\n" +
                " where match_id = ?";
            // The update overwrites all thirteen non-key columns with the request values,
            // including match_module.
            return __base.update("IM_MATCH_UPDATE",updateSql,new String[] {bureau_no,action_no,serv_no,install_flag,prod_no,match_flag,oper_seq,oper_type,oper_desc,thread_name,match_module,state,notes,match_id});
          }
        }
    }
}
