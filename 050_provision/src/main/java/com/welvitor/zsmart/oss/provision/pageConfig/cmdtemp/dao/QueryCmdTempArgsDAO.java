/*
 * Runs a paged lookup of the argument rows of one command template, chosen by COMMAND_ID from the
 * request dict, and writes the results back into that same dict. The single method builds one
 * select that adds display names for several coded columns. It wraps that select once in a count
 * query on the first page and once in a rownum page filter, and runs both through Base on the
 * dict's connection. Page index and size arrive as strings and are passed unchanged as bind
 * values.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

/**
 * QueryCmdTempArgsDAO
 * IM_CMD_TEMPLATE_ARGS_QRY
 */
public class QueryCmdTempArgsDAO {

    /**
     * Reads COMMAND_ID, PAGE_INDEX and PAGE_SIZE from aDict and fills COUNT (first page only) and
     * RECORDSET in it; it returns 0 whenever no exception is thrown.
     */
    public int queryCmdTempArgs(final DynamicDict aDict) throws BaseAppException{
        // Used only in the where clause built below, where it is compared as a quoted text
        // literal.
        String command_id = (String)aDict.getValueByName("COMMAND_ID");

        // A missing PAGE_INDEX or PAGE_SIZE is treated as blank, so absent, blank or whitespace
        // input falls back to the defaults.
        String sCur_Page = (String)aDict.getValueByName("PAGE_INDEX", false);
        // Trimming matters because the value is later compared with "1": a PAGE_INDEX of " 1 "
        // still triggers the count query.
        sCur_Page = (sCur_Page == null) ? "" : sCur_Page.trim();
        if (sCur_Page.length() == 0){
            sCur_Page = "1";
        }
        String sPage_Num = (String)aDict.getValueByName("PAGE_SIZE", false);
        sPage_Num = (sPage_Num == null) ? "" : sPage_Num.trim();
        if (sPage_Num.length() == 0){
            sPage_Num = "20";
        }

        // quotes are doubled so the value stays inside the SQL literal
        String streamWhere = " where command_id = \'" + String.valueOf(command_id).replace("'", "''") + "\'";
        
        // Each (select sm_disp_view ...) subquery looks up the display text for one coded column
        // in tsm_paravalue, matched by table name, field name and stored code; state uses the
        // TIP_STAND_SERVICE entries instead of TIP_CMDTEMPLATE_ARGS. The where clause is appended
        // after the closing parenthesis, so it filters the ordered rows in the same query level
        // where rownum is assigned.
        String streamSel = "select rownum row_seq,"+
                		  "\n       command_id,"+
                		  "\n       args_seq,"+
                		  "\n       args_name,"+
                		  "\n       args_data_type,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_CMDTEMPLATE_ARGS'"+
                		  "\n           and sm_field_ename = 'ARGS_DATA_TYPE'"+
                		  "\n           and sm_used_view = args_data_type) args_data_type_name,"+
                		  "\n       args_length,"+
                		  "\n       args_mode,"+
                		  "\n       args_valuesflag,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_CMDTEMPLATE_ARGS'"+
                		  "\n           and sm_field_ename = 'ARGS_VALUESFLAG'"+
                		  "\n           and sm_used_view = args_valuesflag) args_valuesflag_name,"+
                		  "\n       args_needflag,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_CMDTEMPLATE_ARGS'"+
                		  "\n           and sm_field_ename = 'ARGS_NEEDFLAG'"+
                		  "\n           and sm_used_view = args_needflag) args_needflag_name,"+
                		  "\n       args_compages,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_CMDTEMPLATE_ARGS'"+
                		  "\n           and sm_field_ename = 'ARGS_COMPAGES'"+
                		  "\n           and sm_used_view = args_compages) args_compages_name,"+
                		  "\n       default_values,"+
                		  "\n       supply_type,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_CMDTEMPLATE_ARGS'"+
                		  "\n           and sm_field_ename = 'SUPPLY_TYPE'"+
                		  "\n           and sm_used_view = supply_type) supply_type_name,"+
                		  "\n       supply_data_type,"+
                		  "\n       supply_values,"+
                		  "\n       state,"+
                		  "\n       (select sm_disp_view"+
                		  "\n          from tsm_paravalue"+
                		  "\n         where sm_table_ename = 'TIP_STAND_SERVICE'"+
                		  "\n           and sm_field_ename = 'STATE'"+
                		  "\n           and sm_used_view = state) state_name"+
                		  "\n  from (select * from TIP_CMDTEMPLATE_ARGS order by args_seq)";

        // The wrapper is needed because row_seq is only a column alias inside streamSel, so the
        // range filter on it must sit one level out; pageOper closes the wrapper after the where
        // clause.
        String streamPageSql = "select * from(";
        // Binds are page, size, page, size: page 2 of size 20 keeps row_seq 21 to 40. Rows are
        // sorted by args_seq before rownum is assigned, so row_seq and pages follow args_seq.
        String pageOper = " order by args_seq ) x"+
          "   where row_seq>((?-1)*?) and row_seq<=(?*?)";

        // One Base on the request's connection serves both the count query and the page query.
        Base base = new Base(aDict.getConnection());

        // COUNT is set only when the page index is exactly "1"; on later pages aDict keeps
        // whatever COUNT it already held. The count wraps the same select and where clause without
        // the page filter, so it covers every matching row.
        if ("1".equals(sCur_Page)){
            String streamCount = "select count(*) from (";
            String streamCountEnd = ")";
            String countSql = new StringBuffer().append(streamCount).append(streamSel).append(streamWhere).append(streamCountEnd).toString();
            String count = base.query_string("IM_CMD_TEMPLATE_ARGS_QRY", countSql);
            aDict.setValueByName("COUNT", count);
        }

        String querySql = new StringBuffer().append(streamPageSql).append(streamSel).append(streamWhere).append(pageOper).toString();

        DynamicDict dRet = base.query("IM_CMD_TEMPLATE_ARGS_QRY", querySql, new String[]{sCur_Page, sPage_Num, sCur_Page, sPage_Num});
        // The loop bound is the number of COMMAND_ID values in the result, and each row is copied
        // field by field into a new dict holding 21 keys.
        for (int i=0; i<dRet.getCountByName("COMMAND_ID"); i++){
            DynamicDict retDict = new DynamicDict();
            retDict.setValueByName("ROW_SEQ", dRet.getValueByName("ROW_SEQ", i));
            retDict.setValueByName("COMMAND_ID", dRet.getValueByName("COMMAND_ID", i));
            retDict.setValueByName("ARGS_SEQ", dRet.getValueByName("ARGS_SEQ", i));
            retDict.setValueByName("ARGS_NAME", dRet.getValueByName("ARGS_NAME", i));
            retDict.setValueByName("ARGS_DATA_TYPE", dRet.getValueByName("ARGS_DATA_TYPE", i));
            retDict.setValueByName("ARGS_DATA_TYPE_NAME", dRet.getValueByName("ARGS_DATA_TYPE_NAME", i));
            retDict.setValueByName("ARGS_LENGTH", dRet.getValueByName("ARGS_LENGTH", i));
            retDict.setValueByName("ARGS_MODE", dRet.getValueByName("ARGS_MODE", i));
            retDict.setValueByName("ARGS_VALUESFLAG", dRet.getValueByName("ARGS_VALUESFLAG", i));
            retDict.setValueByName("ARGS_VALUESFLAG_NAME", dRet.getValueByName("ARGS_VALUESFLAG_NAME", i));
            retDict.setValueByName("ARGS_NEEDFLAG", dRet.getValueByName("ARGS_NEEDFLAG", i));
            retDict.setValueByName("ARGS_NEEDFLAG_NAME", dRet.getValueByName("ARGS_NEEDFLAG_NAME", i));
            retDict.setValueByName("ARGS_COMPAGES", dRet.getValueByName("ARGS_COMPAGES", i));
            retDict.setValueByName("ARGS_COMPAGES_NAME", dRet.getValueByName("ARGS_COMPAGES_NAME", i));
            retDict.setValueByName("DEFAULT_VALUES", dRet.getValueByName("DEFAULT_VALUES", i));
            retDict.setValueByName("SUPPLY_TYPE", dRet.getValueByName("SUPPLY_TYPE", i));
            retDict.setValueByName("SUPPLY_TYPE_NAME", dRet.getValueByName("SUPPLY_TYPE_NAME", i));
            retDict.setValueByName("SUPPLY_DATA_TYPE", dRet.getValueByName("SUPPLY_DATA_TYPE", i));
            retDict.setValueByName("SUPPLY_VALUES", dRet.getValueByName("SUPPLY_VALUES", i));
            retDict.setValueByName("STATE", dRet.getValueByName("STATE", i));
            retDict.setValueByName("STATE_NAME", dRet.getValueByName("STATE_NAME", i));
            // Called once per result row, in result order, always with the same key and the flag
            // 1.
            aDict.setValueByName("RECORDSET", retDict, 1);
        }

        // There is no other return code; failures leave only through BaseAppException.
        return 0;
    }
    
}
