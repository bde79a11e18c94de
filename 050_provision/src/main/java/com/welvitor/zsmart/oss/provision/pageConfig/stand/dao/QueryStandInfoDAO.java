/*
 * Runs a paged, optionally filtered search over tip_stand_service and writes the results back into
 * the caller's dictionary. The SQL is built from a fixed select, a where clause assembled from the
 * filters, and a rownum window whose bounds are bound as parameters. A total COUNT is computed
 * only for the first page, so callers must request page 1 to learn the total before moving on to
 * later pages.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class QueryStandInfoDAO {

    /**
     * 分页查询记录集。<br/>
     * 
     * @param aDict 包含的变量有：NE_EVENT_NAME、SERVICE_NAME、PAGE_INDEX、PAGE_SIZE；结果写入 COUNT 和 RECORDSET<br/>
     * @return 0
     */
    public int queryStandData(DynamicDict aDict) throws BaseAppException {
        String ne_event_name = (String) aDict.getValueByName("NE_EVENT_NAME", false);
        String service_name = (String) aDict.getValueByName("SERVICE_NAME", false);
        String sCur_Page = (String) aDict.getValueByName("PAGE_INDEX", false);
        // A missing or blank page index falls back to page 1, which also triggers the count query
        // below.
        sCur_Page = (sCur_Page == null) ? "" : sCur_Page.trim();
        if (sCur_Page.length() == 0) {
            sCur_Page = "1";
        }

        String sPage_Num = (String) aDict.getValueByName("PAGE_SIZE", false);
        sPage_Num = (sPage_Num == null) ? "" : sPage_Num.trim();
        // A missing or blank page size falls back to 20 rows per page.
        if (sPage_Num.length() == 0) {
            sPage_Num = "20";
        }

        // 查询条件
        String streamWhere = " where 1=1";

        // Filter values are embedded as quoted literals, so escapeSql doubles each single quote;
        // for example ab'c is written into the clause as 'ab''c'.
        if (!"".equals(ne_event_name)) {
            streamWhere = new StringBuffer().append(streamWhere).append(" and ne_event_name ='")
                    .append(escapeSql(ne_event_name)).append("'").toString();
        }

        if (!"".equals(service_name)) {
            streamWhere = new StringBuffer().append(streamWhere).append(" and service_name ='")
                    .append(escapeSql(service_name)).append("'").toString();
        }

        // 查询语句前半部分
        String streamSel = "select rownum row_seq,\n" + "       ne_event_id,\n" + "       ne_event_name,\n"
                + "       service_name,\n" + "       state,\n" + "       (select sm_disp_view\n"
                + "          from tsm_paravalue\n" + "         where sm_table_ename = 'TIP_STAND_SERVICE'\n"
                + "           and sm_field_ename = 'STATE'\n" + "           and sm_used_view = state) state_name,\n"
                + "       to_char(state_date, 'yyyy-mm-dd hh24:mi:ss') state_date,\n" + "       node_notes\n"
                + "  from tip_stand_service";

        // 分页查询语句之前半部分
        String streamPageSql = "select * from(";
        // 分页查询语句之后半部分
        String pageOper = "  ) x   where row_seq>((?-1)*?) and row_seq<=(?*?)";

        Base __base = new Base(aDict.getConnection());

        // Later pages reuse the count obtained with page 1; this branch wraps the same select and
        // filters in count(*) so the total matches the rows being paged.
        if ("1".equals(sCur_Page)) {
            // 查询语句前半部分
            String streamCount = "select count(*) from (";
            // 查询语句后半部分
            String streamCountEnd = ")";
            // 查询语句总数
            String countSql = new StringBuffer().append(streamCount).append(streamSel).append(streamWhere)
                    .append(streamCountEnd).toString();
            String count = __base.query_string("IM_STAND_SERVICES_QRY", countSql);
            aDict.setValueByName("COUNT", count);
        }

        String querySql = new StringBuffer().append(streamPageSql).append(streamSel).append(streamWhere)
                .append(pageOper).toString();
        // The four parameters fill the window bounds in order; with page 3 and size 20 the window
        // keeps row_seq 41 through 60, since rownum is numbered after the where filter inside the
        // subquery.
        DynamicDict dRet = __base.query("IM_STAND_SERVICES_QRY", querySql,
                new String[] { sCur_Page, sPage_Num, sCur_Page, sPage_Num });

        // Rows are counted by the NE_EVENT_ID column; each row's fields are copied into a new
        // dictionary under the same names and added to RECORDSET.
        for (int i = 0; i < dRet.getCountByName("NE_EVENT_ID"); i++) {
            DynamicDict retDict = new DynamicDict();
            retDict.setValueByName("ROW_SEQ", dRet.getValueByName("ROW_SEQ", i));
            retDict.setValueByName("NE_EVENT_ID", dRet.getValueByName("NE_EVENT_ID", i));
            retDict.setValueByName("NE_EVENT_NAME", dRet.getValueByName("NE_EVENT_NAME", i));
            retDict.setValueByName("SERVICE_NAME", dRet.getValueByName("SERVICE_NAME", i));
            retDict.setValueByName("STATE", dRet.getValueByName("STATE", i));
            retDict.setValueByName("STATE_NAME", dRet.getValueByName("STATE_NAME", i));
            retDict.setValueByName("STATE_DATE", dRet.getValueByName("STATE_DATE", i));
            retDict.setValueByName("NODE_NOTES", dRet.getValueByName("NODE_NOTES", i));
            aDict.setValueByName("RECORDSET", retDict, 1);
        }

        return 0;
    }

    // 转义字符串字面量中的单引号
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
