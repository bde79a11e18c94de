/*
 * Runs a filtered, paged search over tip_interface_data for the interface query page.
 * queryInterface reads optional filters and paging values from the request dictionary and builds a
 * WHERE clause with one ? per active filter. It then runs two queries through Base on the
 * dictionary's connection: a total count on page one only, then the requested page. Results go
 * back into the same dictionary, the total under COUNT and each row as a nested dictionary under
 * RECORDSET, and the method itself returns 0.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.inter.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

import java.util.ArrayList;
import java.util.List;

public class QueryInterfaceDataDAO {

    public QueryInterfaceDataDAO() {
        super();
    }


    /**
     * The return value carries no data; callers must read COUNT and RECORDSET from aDict after the
     * call.
     */
    public int queryInterface(DynamicDict aDict) throws BaseAppException {
        DynamicDict retDict = null;
        DynamicDict dRet = null;
        String start_oper_date = (String) aDict.getValueByName("START_OPER_DATE", false);
        String end_oper_date = (String) aDict.getValueByName("END_OPER_DATE", false);
        String interface_id = (String) aDict.getValueByName("INTERFACE_ID", false);
        String city_no = (String) aDict.getValueByName("CITY_NO", false);
        String system_id = (String) aDict.getValueByName("SYSTEM_ID", false);
        String serv_id = (String) aDict.getValueByName("SERV_ID", false);
        String old_num = (String) aDict.getValueByName("OLD_NUM", false);
        String sheet_no = (String) aDict.getValueByName("SHEET_NO", false);
        String ord_no = (String) aDict.getValueByName("ORD_NO", false);
        String serv_no = (String) aDict.getValueByName("SERV_NO", false);
        String action_no = (String) aDict.getValueByName("ACTION_NO", false);
        String prod_no = (String) aDict.getValueByName("PROD_NO", false);
        

        // A missing PAGE_INDEX or PAGE_SIZE is treated as blank and falls back to the default.
        String sCur_Page = (String) aDict.getValueByName("PAGE_INDEX", false);
        sCur_Page = (sCur_Page == null) ? "" : sCur_Page.trim();
        if (sCur_Page.length() == 0) {
            sCur_Page = "1";
        }
        String sPage_Num = (String) aDict.getValueByName("PAGE_SIZE", false);
        sPage_Num = (sPage_Num == null) ? "" : sPage_Num.trim();
        if (sPage_Num.length() == 0) {
            sPage_Num = "20";
        }

        String streamWhere = "";
        // streamWhere and params grow in lockstep: each appended ? is matched by exactly one
        // params entry in the same order, so the values line up with their placeholders by
        // position.
        List<String> params = new ArrayList<String>();
        //拼装sql
        streamWhere = streamWhere + " where 1=1 ";
        // The date range is applied only when both ends are given; a single bound is ignored. Both
        // values must fit the 'yyyy-mm-dd hh24:mi:ss' mask used by to_date.
        if (!"".equals(start_oper_date) && !"".equals(end_oper_date)) {
            streamWhere = streamWhere
                          + " and start_date >= to_date(?"
                          + ",'yyyy-mm-dd hh24:mi:ss')"
                          + " and start_date <= to_date(?"
                          +",'yyyy-mm-dd hh24:mi:ss')";
            params.add(start_oper_date);
            params.add(end_oper_date);
        }
        // Each remaining filter adds an equality test only when its value differs from the empty
        // string, so an empty form field leaves that column unrestricted.
        if (!"".equals(interface_id)) {
            streamWhere = streamWhere
                          + " and interface_id = ?";
            params.add(interface_id);
        }
        if (!"".equals(city_no)) {
            streamWhere = streamWhere
                          + " and city_no = ?";
            params.add(city_no);
        }
        if (!"".equals(system_id)) {
            streamWhere = streamWhere
                          + " and system_id = ?";
            params.add(system_id);
        }
        if (!"".equals(serv_id)) {
            streamWhere = streamWhere
                          + " and serv_id = ?";
            params.add(serv_id);
        }
        if (!"".equals(old_num)) {
            streamWhere = streamWhere
                          + " and old_num = ?";
            params.add(old_num);
        }
        if (!"".equals(sheet_no)) {
            streamWhere = streamWhere
                          + " and sheet_no = ?";
            params.add(sheet_no);
        }
        if (!"".equals(ord_no)) {
            streamWhere = streamWhere
                          + " and ord_no = ?";
            params.add(ord_no);
        }
        if (!"".equals(serv_no)) {
            streamWhere = streamWhere
                          + " and serv_no = ?";
            params.add(serv_no);
        }
        if (!"".equals(action_no)) {
            streamWhere = streamWhere
                          + " and action_no = ?";
            params.add(action_no);
        }
        if (!"".equals(prod_no)) {
            streamWhere = streamWhere
                          + " and prod_no = ?";
            params.add(prod_no);
        }

        // The two correlated subqueries turn the install_flag and interface_type codes into
        // display text from tsm_paravalue, and rownum numbers the filtered rows as row_seq so the
        // outer query can slice out a page.
        String streamSel = "select rownum row_seq,\n"
                + "       da.interface_id,\n"
                + "       da.city_no,\n"
                + "       da.serv_id,\n"
                + "       da.new_num,\n"
                + "       da.sheet_no,\n"
                + "       da.ord_no,\n"
                + "       da.serv_no,\n"
                + "       da.action_no,\n"
                + "       (select sm_disp_view\n"
                + "          from tsm_paravalue\n"
                + "         where sm_table_ename = 'TIP_INTERFACE_DATA'\n"
                + "           and sm_field_ename = 'INSTALL_FLAG'\n"
                + "           and sm_used_view = install_flag) install_flag_name,\n"
                + "       da.prod_no,\n"
                + "       (select sm_disp_view\n"
                + "          from tsm_paravalue\n"
                + "         where sm_table_ename = 'TIP_INTERFACE_DATA'\n"
                + "           and sm_field_ename = 'INTERFACE_TYPE'\n"
                + "           and sm_used_view = interface_type) interface_type_name\n"
                + "  from tip_interface_data da";

        String streamPageSql = "select * from(";

        // Keeps rows whose row_seq lies in ((page-1)*size, page*size]; for page 3 with size 20
        // that is rows 41 to 60. The four ? are filled from pageParams in page, size, page, size
        // order.
        String pageOper = "  ) x"
                          + "   where row_seq>((?-1)*?) and row_seq<=(?*?)";

        Base __base = new Base(aDict.getConnection());
        //获取总的条数
        if ("1".equals(sCur_Page)) {
            String streamCount = "select count(*) total_count from (";
            String streamCountEnd = ")";
            String countSql = streamCount + streamSel + streamWhere
                              + streamCountEnd;
            // The count wraps the same select and WHERE clause, so it reuses params unchanged;
            // only the first TOTAL_COUNT value is read.
            DynamicDict countRet = __base.query("IM_INTERFACE_COUNT",
                                                countSql,
                                                params.toArray(new String[params.size()]));
            Object count = countRet.getValueByName("TOTAL_COUNT", 0);
            aDict.setValueByName("COUNT", count);
        }
        String querySql = streamPageSql + streamSel + streamWhere + pageOper;
        // pageParams copies params rather than appending to it, so the filter values stay ahead of
        // the four paging values, in the order their placeholders appear.
        List<String> pageParams = new ArrayList<String>(params);
        pageParams.add(sCur_Page);
        pageParams.add(sPage_Num);
        pageParams.add(sCur_Page);
        pageParams.add(sPage_Num);
        dRet = __base.query("IM_INTERFACE_DATA_QRY", querySql,
                            pageParams.toArray(new String[pageParams.size()]));

        // The row count is taken from how many INTERFACE_ID values came back; each row is copied
        // into a fresh DynamicDict with the same upper-case keys and added to aDict under
        // RECORDSET.
        int iCount = dRet.getCountByName("INTERFACE_ID");
        for (int i = 0; i < iCount; i++) {
            retDict = new DynamicDict();
            retDict.setValueByName("ROW_SEQ",
                                   dRet.getValueByName("ROW_SEQ", i));
            retDict.setValueByName("INTERFACE_ID",
                                   dRet.getValueByName("INTERFACE_ID", i));
            retDict.setValueByName("CITY_NO",
                                   dRet.getValueByName("CITY_NO", i));
            retDict.setValueByName("SERV_ID",
                                   dRet.getValueByName("SERV_ID", i));
            retDict.setValueByName("NEW_NUM",
                                   dRet.getValueByName("NEW_NUM", i));
            retDict.setValueByName("SHEET_NO",
                                   dRet.getValueByName("SHEET_NO", i));
            retDict.setValueByName("ORD_NO",
                                   dRet.getValueByName("ORD_NO", i));
            retDict.setValueByName("SERV_NO",
                                   dRet.getValueByName("SERV_NO", i));
            retDict.setValueByName("ACTION_NO",
                                   dRet.getValueByName("ACTION_NO", i));
            retDict.setValueByName("INSTALL_FLAG_NAME",
                                   dRet.getValueByName("INSTALL_FLAG_NAME", i));
            retDict.setValueByName("PROD_NO",
                                   dRet.getValueByName("PROD_NO", i));
            retDict.setValueByName("INTERFACE_TYPE_NAME",
                                   dRet.getValueByName("INTERFACE_TYPE_NAME", i));
            aDict.setValueByName("RECORDSET", retDict, 1);
        }
        // Always 0, even when no rows match; an empty result simply adds nothing under RECORDSET.
        return 0;
    }
}
