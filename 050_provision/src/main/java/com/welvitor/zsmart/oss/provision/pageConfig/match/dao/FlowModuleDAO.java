/*
 * Writes one tip_flow_modules row per call from the fields in the request dictionary.
 * saveFlowModule reads every field up front, then OPERATE_FLAG picks the statement, which runs
 * through Base on the dictionary's connection. The value Base.update returns becomes the method's
 * result. Insert uses the caller's MODULE_ID rather than generating one.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class FlowModuleDAO {

    /**
     * Operation codes expected in OPERATE_FLAG: "2" delete, "1" update, "0" insert; any other
     * value, or none, makes saveFlowModule return 0 without touching the table.
     */
    private final String DELETE_FLAG = "2";
    private final String UPDATE_FLAG = "1";
    private final String INSERT_FLAG = "0";

    public FlowModuleDAO() {
        super();
    }

    public int saveFlowModule(DynamicDict aDict) throws BaseAppException {
        String insertSql = "";
        String updateSql = "";
        String module_id=(String)aDict.getValueByName("MODULE_ID");
        String module_name=(String)aDict.getValueByName("MODULE_NAME");
        String module_state=(String)aDict.getValueByName("MODULE_STATE");
        String recv_flag=(String)aDict.getValueByName("RECV_FLAG");
        String module_tran_flag=(String)aDict.getValueByName("MODULE_TRAN_FLAG");
        String state=(String)aDict.getValueByName("STATE");
        String state_date=(String)aDict.getValueByName("STATE_DATE");
        String site_no=(String)aDict.getValueByName("SITE_NO");
        String staff_no=(String)aDict.getValueByName("STAFF_NO");
        String module_desc=(String)aDict.getValueByName("MODULE_DESC");
        String operate_flag=(String)aDict.getValueByName("OPERATE_FLAG");

        Base __base = new Base(aDict.getConnection());
        // Delete removes the module by MODULE_ID alone; the other fields are read but not used on
        // this path.
        if(DELETE_FLAG.equals(operate_flag)){
          String del_sql="delete from tip_flow_modules where module_id = ?";
          return __base.update("IM_FLOW_MODULES_DEL",del_sql,new String[]{module_id});
        }
        else if(INSERT_FLAG.equals(operate_flag)){
          insertSql="insert into tip_flow_modules\n" +
              "  (module_name,\n" +
              "   module_state,\n" +
              "   recv_flag,\n" +
              "   module_tran_flag,\n" +
              "   state,\n" +
              "   create_date,\n" +
              "   state_date,\n" +
              "   site_no,\n" +
              "   staff_no,\n" +
              "   module_desc,\n" +
              "   module_id)\n" +
              "values\n" +
              "  (?, ?, ?, ?, ?, sysdate, to_date(?,'yyyy-mm-dd'), ?, ?, ?, ?)";
          // The parameter array lists module_id last, matching its position in the column list;
          // the update below uses the identical array order for its own placeholders.
          return __base.update("IM_FLOW_MODULES_NEW",insertSql,new String[] {module_name,module_state,recv_flag,module_tran_flag,state,state_date,site_no,staff_no,module_desc,module_id});

        }  else if(UPDATE_FLAG.equals(operate_flag)){
          // STATE_DATE must be a 'yyyy-mm-dd' string. An update also resets create_date to
          // sysdate, so after an edit that column holds the time of the last update, not of the
          // first insert.
          updateSql="update tip_flow_modules\n" +
              "   set module_name      = ?,\n" +
              "       module_state     = ?,\n" +
              "       recv_flag        = ?,\n" +
              "       module_tran_flag = ?,\n" +
              "       state            = ?,\n" +
              "       create_date      = sysdate,\n" +
              "       state_date       = to_date(?,'yyyy-mm-dd'),\n" +
              "       site_no          = ?,\n" +
              "       staff_no         = ?,\n" +
              "       module_desc      = ?\n" +
              " where module_id = ?";
          return __base.update("IM_FLOW_MODULES_UPDATE",updateSql,new String[] {module_name,module_state,recv_flag,module_tran_flag,state,state_date,site_no,staff_no,module_desc,module_id});

        }
        return 0;
    }

}
