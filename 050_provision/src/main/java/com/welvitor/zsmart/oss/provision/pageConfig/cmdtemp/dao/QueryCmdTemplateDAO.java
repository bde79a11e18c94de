/*
 * Runs a paged search over command templates in tip_cmdtemplate_info, optionally narrowed by a
 * COMMAND_NAME prefix and an exact COMMAND_TYPE, and writes a total count and the page rows into
 * the request dict. The where clause is built from those filters and attached to a select that
 * adds display names for type and state. The result is used twice: inside a count query on the
 * first page, and inside a rownum wrapper that numbers rows by command_name and keeps one page.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

/**
 * QueryCmdTemplateDAO
 * IM_CMD_TEMPLATE_QRY
 */
public class QueryCmdTemplateDAO {

    /**
     * Same paging rules as the arguments query: blank PAGE_INDEX or PAGE_SIZE fall back to 1 and
     * 20, COUNT is set only for page "1", and 0 is returned whenever no exception is thrown.
     */
    public int queryCmdTempData(final DynamicDict aDict) throws BaseAppException{
        String command_name = (String)aDict.getValueByName("COMMAND_NAME", false);
        String command_type = (String)aDict.getValueByName("COMMAND_TYPE", false);

        String sCur_Page = (String)aDict.getValueByName("PAGE_INDEX", false);
        sCur_Page = (sCur_Page == null) ? "" : sCur_Page.trim();
        if (sCur_Page.length() == 0){
            sCur_Page = "1";
        }
        String sPage_Num = (String)aDict.getValueByName("PAGE_SIZE", false);
        sPage_Num = (sPage_Num == null) ? "" : sPage_Num.trim();
        if (sPage_Num.length() == 0){
            sPage_Num = "20";
        }

        // quotes are doubled so the values stay inside the SQL literals
        String streamWhere = " where 1=1";
        // An empty COMMAND_NAME skips this filter; otherwise the value becomes a prefix match, so
        // ab gives like 'ab%' and matches ab and abc.
        if (!"".equals(command_name)){
            streamWhere = streamWhere + " and inf.command_name like \'" + String.valueOf(command_name).replace("'", "''") + "%\'";
        }
        // An empty COMMAND_TYPE skips this filter; otherwise the type code must match exactly.
        if (!"".equals(command_type)){
            streamWhere = streamWhere + " and inf.command_type =\'" + String.valueOf(command_type).replace("'", "''") + "\'";
        }
        
        // The inf alias is required because the where clause appended after this select refers to
        // inf.command_name and inf.command_type; state_date comes back as yyyy-mm-dd text, without
        // any time part.
        String streamSel = "select"+
						"\n       inf.command_id,"+
						"\n       inf.command_name,"+
						"\n       inf.command_type,"+
						"\n       (select sm_disp_view"+
						"\n          from tsm_paravalue"+
						"\n         where sm_table_ename = 'TIP_CMDTEMPLATE_INFO'"+
						"\n           and sm_field_ename = 'COMMAND_TYPE'"+
						"\n           and sm_used_view = inf.command_type) command_type_name,"+
						"\n       inf.cmdparasep,"+
						"\n       inf.cmdtemplate_begin,"+
						"\n       inf.cmdtemplate_info,"+
						"\n       inf.cmdtemplate_end,"+
						"\n       to_char(inf.state_date, 'yyyy-mm-dd') state_date,"+
						"\n       inf.state,"+
						"\n       (select sm_disp_view"+
						"\n          from tsm_paravalue"+
						"\n         where sm_table_ename = 'TIP_STAND_SERVICE'"+
						"\n           and sm_field_ename = 'STATE'"+
						"\n           and sm_used_view = inf.state) state_name,"+
						"\n       inf.notes"+
						"\n  from tip_cmdtemplate_info inf";

        // Three levels are needed: the innermost sorts, the middle assigns rownum as row_seq, and
        // the outer filters on it, because Oracle assigns rownum before an order by at the same
        // level.
        String streamPageSql = "select * from(select rownum row_seq, t.* from(";
        // Sorts by command_name before numbering, so row_seq, and with it the page split, follows
        // name order.
        String pageOper = " order by command_name ) t) x"+
          "   where row_seq>((?-1)*?) and row_seq<=(?*?)";

        Base base = new Base(aDict.getConnection());

        if ("1".equals(sCur_Page)){
            String streamCount = "select count(*) from (";
            String streamCountEnd = ")";
            String countSql = new StringBuffer().append(streamCount).append(streamSel).append(streamWhere).append(streamCountEnd).toString();
            String count = base.query_string("IM_CMD_TEMPLATE_QRY", countSql);
            aDict.setValueByName("COUNT", count);
        }

        String querySql = new StringBuffer().append(streamPageSql).append(streamSel).append(streamWhere).append(pageOper).toString();
        
        // Binds page, size, page, size into the four placeholders; with PAGE_INDEX 3 and PAGE_SIZE
        // 10 the filter keeps row_seq 21 to 30.
        DynamicDict dRet = base.query("IM_CMD_TEMPLATE_QRY", querySql, new String[]{sCur_Page, sPage_Num, sCur_Page, sPage_Num});
        // Each result row is copied into its own dict with 13 keys and added under RECORDSET, in
        // command_name order.
        for (int i=0; i<dRet.getCountByName("COMMAND_ID"); i++){
            DynamicDict retDict = new DynamicDict();
            retDict.setValueByName("ROW_SEQ", dRet.getValueByName("ROW_SEQ", i));
            retDict.setValueByName("COMMAND_ID", dRet.getValueByName("COMMAND_ID", i));
            retDict.setValueByName("COMMAND_NAME", dRet.getValueByName("COMMAND_NAME", i));
            retDict.setValueByName("COMMAND_TYPE", dRet.getValueByName("COMMAND_TYPE", i));
            retDict.setValueByName("COMMAND_TYPE_NAME", dRet.getValueByName("COMMAND_TYPE_NAME", i));
            retDict.setValueByName("CMDPARASEP", dRet.getValueByName("CMDPARASEP", i));
            retDict.setValueByName("CMDTEMPLATE_BEGIN", dRet.getValueByName("CMDTEMPLATE_BEGIN", i));
            retDict.setValueByName("CMDTEMPLATE_INFO", dRet.getValueByName("CMDTEMPLATE_INFO", i));
            retDict.setValueByName("CMDTEMPLATE_END", dRet.getValueByName("CMDTEMPLATE_END", i));
            retDict.setValueByName("STATE_DATE", dRet.getValueByName("STATE_DATE", i));
            retDict.setValueByName("STATE", dRet.getValueByName("STATE", i));
            retDict.setValueByName("STATE_NAME", dRet.getValueByName("STATE_NAME", i));
            retDict.setValueByName("NOTES", dRet.getValueByName("NOTES", i));
            aDict.setValueByName("RECORDSET", retDict, 1);
        }

        return 0;
    }

}
