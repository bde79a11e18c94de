/*
 * Reads rows from the provisioning configuration tables, in most cases only those with state '1',
 * and places them as nested DynamicDict trees into the shared static arguments held by PubData.
 * perform picks one table set by the service name on the incoming dict, loads it with the matching
 * getter and stores it under that same key. The name LoadALLStatics instead makes loadArgs build
 * all nine sets into one dict that is stored at once. Each getter runs its SQL through the Base in
 * __base, which perform and loadArgs create first, and parent getters run one extra child query
 * per parent row to attach detail rows.
 */
package com.welvitor.zsmart.oss.provision.base.jobinterface;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.uip.base.LoadStaticArgs;
import com.welvitor.zsmart.uip.base.util.PubData;

/**
 * Loads the provisioning configuration tables into the shared static arguments.
 */
public class Provision_LoadStaticArgs implements LoadStaticArgs, IAction
{
    /**
     * Query helper used by every getter. It is null until perform or loadArgs assigns a new Base,
     * so the two public getters getStandService and getCmdtemplateInfo depend on one of those
     * having run on this instance first.
     */
    private Base __base = null;

    /**
     * Dispatches on vDict.serviceName: each of the nine table keys reloads just that set and
     * replaces it in PubData under the same key, and LoadALLStatics reloads them all. A name that
     * matches none of the branches loads and stores nothing. The result is 0 on every path that
     * does not throw, and a BaseAppException from a query propagates before anything is stored for
     * that branch.
     */
    public int perform(DynamicDict vDict) throws BaseAppException {
        String service_name = null;
        service_name = vDict.serviceName;

        // A fresh Base is made on each call before any getter runs, since every getter queries
        // through __base.
        __base = new Base();

        if (service_name.equals("TIP_FLOW_MODULES")) {
            DynamicDict tip_flow_modules = getFlowModules();
            PubData.setStaticArgs("TIP_FLOW_MODULES", tip_flow_modules);
        } else if (service_name.equals("TIP_MATCH")) {
            DynamicDict tip_match = getMatch();
            PubData.setStaticArgs("TIP_MATCH", tip_match);
        } else if (service_name.equals("TIP_DATA_MAPPING")) {
            DynamicDict tip_data_mapping = getDataMapping();
            PubData.setStaticArgs("TIP_DATA_MAPPING", tip_data_mapping);
        } else if (service_name.equals("TIP_SERV_LIMIT")) {
            DynamicDict tip_serv_limit = getServLimit();
            PubData.setStaticArgs("TIP_SERV_LIMIT", tip_serv_limit);
        } else if (service_name.equals("TIP_BUSINESS_LOGIC")) {
            DynamicDict tip_business_logic = getBusinessLogic();
            PubData.setStaticArgs("TIP_BUSINESS_LOGIC", tip_business_logic);
        } else if (service_name.equals("TIP_ERROR_TYPE")) {
            DynamicDict tip_error_type = getErrorType();
            PubData.setStaticArgs("TIP_ERROR_TYPE", tip_error_type);
        } else if (service_name.equals("TIP_ERROR_OPERATE")) {
            DynamicDict tip_error_operate = getErrorOperate();
            PubData.setStaticArgs("TIP_ERROR_OPERATE", tip_error_operate);
        } else if (service_name.equals("TIP_CMDTEMPLATE_INFO")) {
            DynamicDict tip_cmdtemplate_info = getCmdtemplateInfo();
            PubData.setStaticArgs("TIP_CMDTEMPLATE_INFO", tip_cmdtemplate_info);
        } else if (service_name.equals("TIP_STAND_SERVICE")) {
            DynamicDict tip_stand_service = getStandService();
            PubData.setStaticArgs("TIP_STAND_SERVICE", tip_stand_service);
        } else if (service_name.equals("LoadALLStatics")) {
            // Here vDict is replaced by the combined dict from loadArgs, whose keys are the nine
            // table names, and that whole dict goes to the one-argument setStaticArgs rather than
            // a single keyed entry.
            vDict = loadArgs();
            PubData.setStaticArgs(vDict);
        }
        return 0;
    }

    /**
     * Builds one dict holding all nine sets, each under its table name, by calling the getters in
     * a fixed sequence. It creates its own Base, so it can be called without perform. If any
     * getter throws, the partly filled dict is dropped and the exception propagates.
     */
    public DynamicDict loadArgs() throws BaseAppException {
        __base = new Base();

        DynamicDict aDict = new DynamicDict();

        DynamicDict tip_flow_modules = getFlowModules();
        aDict.setValueByName("TIP_FLOW_MODULES", tip_flow_modules);

        DynamicDict tip_match = getMatch();
        aDict.setValueByName("TIP_MATCH", tip_match);

        DynamicDict tip_data_mapping = getDataMapping();
        aDict.setValueByName("TIP_DATA_MAPPING", tip_data_mapping);

        DynamicDict tip_serv_limit = getServLimit();
        aDict.setValueByName("TIP_SERV_LIMIT", tip_serv_limit);

        DynamicDict tip_business_logic = getBusinessLogic();
        aDict.setValueByName("TIP_BUSINESS_LOGIC", tip_business_logic);

        DynamicDict tip_error_type = getErrorType();
        aDict.setValueByName("TIP_ERROR_TYPE", tip_error_type);

        DynamicDict tip_error_operate = getErrorOperate();
        aDict.setValueByName("TIP_ERROR_OPERATE", tip_error_operate);

        DynamicDict tip_cmdtemplate_info = getCmdtemplateInfo();
        aDict.setValueByName("TIP_CMDTEMPLATE_INFO", tip_cmdtemplate_info);

        DynamicDict tip_stand_service = getStandService();
        aDict.setValueByName("TIP_STAND_SERVICE", tip_stand_service);

        return aDict;
    }


    /**
     * Returns a dict keyed by MODULE_ID whose value for each module is a row dict of its columns
     * plus a TIP_FLOW_NODE entry with that module's active nodes, so N active modules cost 1 + N
     * queries.
     */
    private DynamicDict getFlowModules() throws BaseAppException {
        DynamicDict iDict = new DynamicDict();

        String strSql = "SELECT module_id, module_name, module_state, recv_flag,"
            + "recv_event_id,  module_tran_flag, create_date, state_date,"
            + "  site_no, staff_no, module_desc, state  "
            + " FROM tip_flow_modules   WHERE state ='1'  order by module_id ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        // The row count is taken from the MODULE_ID column; with no active modules the loop is
        // skipped and an empty dict is returned.
        int iCount = dRet.getCountByName("MODULE_ID");
        for (int i = 0; i < iCount; i++) {
            DynamicDict mDict = new DynamicDict();

            mDict.setValueByName("MODULE_ID", dRet.getValueByName("MODULE_ID", i));
            // MODULE_NAME and RECV_EVENT_ID (which the module form does not set) are read with a
            // default of "", so a missing one is stored as an empty string; the other columns are
            // copied as returned.
            mDict.setValueByName("MODULE_NAME", dRet.getValueByName("MODULE_NAME", i, false, ""));
            mDict.setValueByName("MODULE_STATE", dRet.getValueByName("MODULE_STATE", i));
            mDict.setValueByName("RECV_FLAG", dRet.getValueByName("RECV_FLAG", i));
            mDict.setValueByName("RECV_EVENT_ID", dRet.getValueByName("RECV_EVENT_ID", i, false, ""));
            mDict.setValueByName("MODULE_TRAN_FLAG", dRet.getValueByName("MODULE_TRAN_FLAG", i));
            mDict.setValueByName("CREATE_DATE", dRet.getValueByName("CREATE_DATE", i));
            mDict.setValueByName("STATE_DATE", dRet.getValueByName("STATE_DATE", i));
            mDict.setValueByName("SITE_NO", dRet.getValueByName("SITE_NO", i));
            mDict.setValueByName("STAFF_NO", dRet.getValueByName("STAFF_NO", i));
            mDict.setValueByName("MODULE_DESC", dRet.getValueByName("MODULE_DESC", i));
            // The child lookup uses MODULE_ID cast to String, so the node query binds it as a
            // string parameter.
            DynamicDict dFlowNode = getFlowNode((String) dRet.getValueByName("MODULE_ID", i));
            mDict.setValueByName("TIP_FLOW_NODE", dFlowNode);
            // Stored under the module's own id, so callers look a module up by id rather than by
            // row position.
            iDict.setValueByName((String) dRet.getValueByName("MODULE_ID", i), mDict, 1);
        }
        return iDict;
    }

    /**
     * Returns the raw query result for one module: its active nodes ordered by node_seq, so
     * callers see nodes in sequence order rather than by node_id.
     */
    private DynamicDict getFlowNode(String strModule_id) throws BaseAppException {
        String strSql = "SELECT node_id, node_name, node_seq, module_id,"
            + "node_type, recv_flag,"
            + "init_oper, node_desc,"
            + "event_id, node_tran_flag, tran_event_id,"
            + "state,state_date, node_notes,database_trans_flag "
            + "   FROM tip_flow_node  WHERE state ='1' and module_id = ? "
            + " order by node_seq ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[] {strModule_id});
        return dRet;
    }

    /**
     * Unlike getFlowModules, each row's columns are written into the single iDict with the third
     * argument 1 rather than into a per-row dict. The result is therefore laid out column by
     * column in oper_seq order, with each match's detail rows added under TIP_MATCH_DETAIL
     * alongside.
     */
    private DynamicDict getMatch() throws BaseAppException {
        DynamicDict iDict = new DynamicDict();

        String strSql = "SELECT match_id, bureau_no, action_no, serv_no, " + " install_flag, prod_no, match_flag, "
            + " oper_seq, oper_type, oper_desc, thread_name, "
            + " match_module, notes, state  " + " FROM tip_match   WHERE state ='1'  order by oper_seq ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        int iCount = dRet.getCountByName("MATCH_ID");
        for (int i = 0; i < iCount; i++) {
            iDict.setValueByName("MATCH_ID", dRet.getValueByName("MATCH_ID", i), 1);
            iDict.setValueByName("BUREAU_NO", dRet.getValueByName("BUREAU_NO", i), 1);
            iDict.setValueByName("ACTION_NO", dRet.getValueByName("ACTION_NO", i), 1);
            iDict.setValueByName("SERV_NO", dRet.getValueByName("SERV_NO", i), 1);
            iDict.setValueByName("INSTALL_FLAG", dRet.getValueByName("INSTALL_FLAG", i), 1);
            iDict.setValueByName("PROD_NO", dRet.getValueByName("PROD_NO", i), 1);
            iDict.setValueByName("MATCH_FLAG", dRet.getValueByName("MATCH_FLAG", i), 1);
            iDict.setValueByName("OPER_SEQ", dRet.getValueByName("OPER_SEQ", i), 1);
            iDict.setValueByName("OPER_TYPE", dRet.getValueByName("OPER_TYPE", i), 1);
            iDict.setValueByName("OPER_DESC", dRet.getValueByName("OPER_DESC", i), 1);
            // THREAD_NAME, MATCH_MODULE and NOTES are read with a default of "", so a missing
            // value is stored as an empty string.
            iDict.setValueByName("THREAD_NAME", dRet.getValueByName("THREAD_NAME", i, false, ""), 1);
            iDict.setValueByName("MATCH_MODULE", dRet.getValueByName("MATCH_MODULE", i, false, ""), 1);
            iDict.setValueByName("NOTES", dRet.getValueByName("NOTES", i, false, ""), 1);
            iDict.setValueByName("STATE", dRet.getValueByName("STATE", i), 1);
            DynamicDict mDict = getMatchDetail((String) dRet.getValueByName("MATCH_ID", i));
            iDict.setValueByName("TIP_MATCH_DETAIL", mDict, 1);
        }
        return iDict;
    }

    /**
     * Returns the active detail rows for one match_id, ordered by match_arg_name.
     */
    private DynamicDict getMatchDetail(String strMath_id) throws BaseAppException {
        String strSql = "SELECT match_id, match_arg_name, name_type, "
            + " match_type, match_arg_exp, match_desc, "
            + " notes, state  " + " FROM tip_match_detail   WHERE state ='1' and match_id = ? "
            + " order by match_arg_name ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[] {strMath_id});
        return dRet;
    }

    /**
     * Selects each distinct active (BUREAU_NO, MODULE_ID, NODE_ID) triple and attaches, under
     * TIP_DATA_MAPPING, the per-field mapping that getDataMappingDetail builds for it. Rows are
     * written column by column, as in getMatch.
     */
    private DynamicDict getDataMapping() throws BaseAppException {
        DynamicDict iDict = new DynamicDict();

        String strSql = "Select distinct BUREAU_NO, MODULE_ID, "
            + " NODE_ID  From TIP_DATA_MAPPING  where STATE ='1' ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        int iCount = dRet.getCountByName("MODULE_ID");
        for (int i = 0; i < iCount; i++) {
            iDict.setValueByName("BUREAU_NO", dRet.getValueByName("BUREAU_NO", i), 1);
            iDict.setValueByName("MODULE_ID", dRet.getValueByName("MODULE_ID", i), 1);
            iDict.setValueByName("NODE_ID", dRet.getValueByName("NODE_ID", i), 1);
            // All three key columns are cast to String, so the detail queries bind them as string
            // parameters.
            DynamicDict mDict = getDataMappingDetail((String) dRet.getValueByName("BUREAU_NO", i),
                    (String) dRet.getValueByName("MODULE_ID", i), (String) dRet.getValueByName("NODE_ID", i));
            iDict.setValueByName("TIP_DATA_MAPPING", mDict, 1);
        }
        return iDict;
    }

    /**
     * Groups the active mappings of one triple by INTERNAL_CODE_NAME. One query finds the distinct
     * names, then one query per name fetches that name's rows ordered by DM_ID and DM_SEQ. For
     * example, names A and B give three queries and a dict listing A and B under
     * INTERNAL_CODE_NAME, with A's rows stored under key A and B's rows under key B.
     */
    private DynamicDict getDataMappingDetail(String strBureau_no, String strModule_id, String strNode_id)
        throws BaseAppException {
        DynamicDict vDict = new DynamicDict();

        String strSql = "select distinct INTERNAL_CODE_NAME from TIP_DATA_MAPPING where "
            + " STATE ='1' and BUREAU_NO = ? "
            + " and MODULE_ID = ? and NODE_ID = ? ";
        DynamicDict dField = new DynamicDict();

        dField = __base.query("-22140001", strSql, new String[] {strBureau_no, strModule_id, strNode_id});
        int iCount = dField.getCountByName("INTERNAL_CODE_NAME");
        for (int i = 0; i < iCount; i++) {
            // String.valueOf turns a null name into the text "null", which is then both bound in
            // the query and used as the key.
            String fieldName = String.valueOf(dField.getValueByName("INTERNAL_CODE_NAME", i));
            strSql = "Select DM_ID, DM_SEQ, BUREAU_NO, MODULE_ID, "
                + " NODE_ID, INTERNAL_CODE, INTERNAL_CODE_NAME, INTERNAL_CODE_VALUE, "
                + " EXTERNAL_CODE, EXTERNAL_CODE_NAME, EXTERNAL_CODE_VALUE, STATE_DATE, "
                + " SITE_NO, STAFF_NO, NOTES, STATE  From TIP_DATA_MAPPING  where STATE ='1'"
                + " and BUREAU_NO = ? "
                + " and MODULE_ID = ? and NODE_ID = ? and "
                + " INTERNAL_CODE_NAME=? order by DM_ID, DM_SEQ ";
            DynamicDict dRet = new DynamicDict();

            dRet = __base.query("-22140001", strSql,
                new String[] {strBureau_no, strModule_id, strNode_id, fieldName});
            vDict.setValueByName("INTERNAL_CODE_NAME", fieldName, 1);
            vDict.setValueByName(fieldName, dRet, 1);
        }
        return vDict;
    }

    /**
     * Joins each active limit with its rules and returns the flat result, one row per rule. A
     * limit with three rules repeats its limit_id, limit_desc and bureau_no on three rows. Only
     * the limit's state is filtered, not the rule's.
     */
    private DynamicDict getServLimit() throws BaseAppException {
        String strSql = "Select a.limit_id, a.limit_desc,a.bureau_no, "
            + " b.limit_field_name, b.limit_reg_exp "
            + " From tip_serv_limit a, tip_serv_limit_rule b "
            + " where a.limit_id = b.limit_id and a.state = '1' ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        return dRet;
    }

    /**
     * Returns the active business logic rows unchanged, ordered by Logic_id.
     */
    private DynamicDict getBusinessLogic() throws BaseAppException {
        String strSql = "Select Logic_id, bureau_no, serv_no, "
            + " logic_type, logic_desc, oper_type, "
            + " oper_desc, notes, state "
            + " From tip_business_logic "
            + " where state = '1' "
            + " order by Logic_id ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        return dRet;
    }

    /**
     * Rows come back in descending module_id, node_id and error_code order and are returned
     * without reshaping.
     */
    private DynamicDict getErrorType() throws BaseAppException {
        String strSql = "Select MODULE_ID, NODE_ID, ERROR_CODE, "
            + " ERROR_TYPE, ERROR_LEVEL, "
            + " ERROR_DESC, ALARM_FLAG, STATE_DATE, SITE_NO, STAFF_NO, "
            + " NOTES, STATE "
            + " From tip_error_type "
            + " where STATE ='1'  "
            + " order by module_id desc, node_id desc, error_code desc ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        return dRet;
    }

    /**
     * No state condition is applied here, so every row of tip_error_operate is loaded, in whatever
     * order the database returns.
     */
    private DynamicDict getErrorOperate() throws BaseAppException {
        String strSql = "Select error_type, error_type_desc, opertate_type,"
            + " opertate_clause, opertate_desc, notes "
            + " From tip_error_operate ";
        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        return dRet;
    }

    /**
     * Returns a dict keyed by NE_EVENT_ID; each entry holds the event's id, name and service name
     * plus its tip_service_cmd rows from getServiceCmd under TIP_CMDTEMPLATE_ARGS. It runs 1 + N
     * queries for N active events and relies on __base already being set.
     */
    public DynamicDict getStandService() throws BaseAppException {
        String StrSql = "Select NE_EVENT_ID, " + " NE_EVENT_NAME, " + " SERVICE_NAME  " + " from tip_stand_service "
            + " where state = '1' ";

        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", StrSql, new String[0]);
        DynamicDict dreturn = new DynamicDict();

        // The loop bound is re-read from dRet on each pass; dRet is not changed inside the loop,
        // so it stays the row count.
        for (int i = 0; i < dRet.getCountByName("NE_EVENT_ID"); i++) {
            DynamicDict drow = new DynamicDict();

            drow.setValueByName("NE_EVENT_ID", dRet.getValueByName("NE_EVENT_ID", i));
            drow.setValueByName("NE_EVENT_NAME", dRet.getValueByName("NE_EVENT_NAME", i));
            drow.setValueByName("SERVICE_NAME", dRet.getValueByName("SERVICE_NAME", i));

            drow.setValueByName("TIP_CMDTEMPLATE_ARGS", getServiceCmd((String) dRet.getValueByName("NE_EVENT_ID", i)));
            dreturn.setValueByName((String) dRet.getValueByName("NE_EVENT_ID", i), drow);
        }
        return dreturn;
    }

    /**
     * Returns one event's active command steps ordered by CMD_SEQ.
     */
    private DynamicDict getServiceCmd(String strEventId) throws BaseAppException {
        String StrSql = "Select NE_EVENT_ID, " + " CMD_SEQ, " + " COMMAND_ID, " + " TRANSLATE_COMMAND_ID, "
            + " INIT_OPER, " + " TRAN_COMMAND_ID, " + " TRANSLATE_TRAN_COMMAND_ID " + " From tip_service_cmd "
            + " Where NE_EVENT_ID = ? and state ='1'  order by CMD_SEQ";

        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", StrSql, new String[] {strEventId});
        return dRet;
    }

    /**
     * Returns a dict keyed by COMMAND_ID; each entry copies the template columns and adds the
     * command's argument definitions and error-handling rows. N active commands therefore cost 1 +
     * 2N queries. Like getStandService, it needs __base set first.
     */
    public DynamicDict getCmdtemplateInfo() throws BaseAppException {
        String strSql = " select COMMAND_ID, " + " COMMAND_NAME, " + " COMMAND_TYPE,  " + " CMDPARASEP, "
            + " CMDTEMPLATE_BEGIN, " + " CMDTEMPLATE_INFO, " + " CMDTEMPLATE_END " + " from Tip_CmdTemplate_Info "
            + " where state ='1' ";

        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", strSql, new String[0]);
        DynamicDict dreturn = new DynamicDict();

        for (int i = 0; i < dRet.getCountByName("COMMAND_ID"); i++) {
            DynamicDict drow = new DynamicDict();
            String command_id = (String) dRet.getValueByName("COMMAND_ID", i);

            drow.setValueByName("COMMAND_ID", command_id);
            drow.setValueByName("COMMAND_NAME", dRet.getValueByName("COMMAND_NAME", i));
            drow.setValueByName("COMMAND_TYPE", dRet.getValueByName("COMMAND_TYPE", i));
            drow.setValueByName("CMDPARASEP", dRet.getValueByName("CMDPARASEP", i));
            drow.setValueByName("CMDTEMPLATE_BEGIN", dRet.getValueByName("CMDTEMPLATE_BEGIN", i));
            drow.setValueByName("CMDTEMPLATE_INFO", dRet.getValueByName("CMDTEMPLATE_INFO", i));
            drow.setValueByName("CMDTEMPLATE_END", dRet.getValueByName("CMDTEMPLATE_END", i));
            drow.setValueByName("TIP_CMDTEMPLATE_ARGS", getCmdtemplateArgs(command_id));
            drow.setValueByName("TIP_CMDERROR_OPERATE", getCmdErrorOperate(command_id));

            dreturn.setValueByName(command_id, drow);
        }
        return dreturn;
    }

    /**
     * Returns the active argument definitions of one command, ordered by Args_Seq.
     */
    private DynamicDict getCmdtemplateArgs(String strCommandId) throws BaseAppException {
        String StrSql = "Select Args_Seq, Args_Data_type, Args_length," + "Args_name, "
            + " Args_Mode,Args_ValuesFlag,Args_NeedFlag,"
            + "Args_Compages, " + " Default_values,Supply_type,Supply_Data_type," + "Supply_values "
            + " From Tip_CmdTemplate_Args "
            + " Where Command_ID = ? and state ='1' "
            + " order by Args_Seq";

        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", StrSql, new String[] {strCommandId});
        return dRet;
    }

    /**
     * Returns the active error-handling rows of one command, ordered by SEQ.
     */
    private DynamicDict getCmdErrorOperate(String strCommandId) throws BaseAppException {
        String StrSql = "Select COMMAND_ID,SEQ,OPER_TYPE, "
            + " ARGS_VALUES,EXCEPTION_CODE, "
            + " EXCEPTION_DESC,STATE,NOTES  "
            + "  From TIP_CMDERROR_OPERATE "
            + " Where Command_ID = ? and state ='1' "
            + " order by Seq";

        DynamicDict dRet = new DynamicDict();

        dRet = __base.query("-22140001", StrSql, new String[] {strCommandId});
        return dRet;
    }
}
