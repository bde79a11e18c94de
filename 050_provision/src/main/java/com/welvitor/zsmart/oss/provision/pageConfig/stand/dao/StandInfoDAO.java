/*
 * Applies one insert, update or delete to tip_stand_service, chosen by the OPERATE_FLAG value in
 * the request dictionary. Each branch runs a single parameterised statement through Base and
 * returns its result, while an unrecognised flag returns 0 with no statement run.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class StandInfoDAO {

    /**
     * Operation codes compared with OPERATE_FLAG: 2 deletes, 1 updates and 0 inserts.
     */
    private final String DELETE_FLAG = "2";

    private final String UPDATE_FLAG = "1";

    private final String INSERT_FLAG = "0";

    public int saveStandInfo(DynamicDict aDict) throws BaseAppException {
        String insertSql = "";
        String updateSql = "";
        String ne_event_id = (String) aDict.getValueByName("NE_EVENT_ID");
        String ne_event_name = (String) aDict.getValueByName("NE_EVENT_NAME", false);
        String service_name = (String) aDict.getValueByName("SERVICE_NAME", false);
        String state = (String) aDict.getValueByName("STATE", false);
        String notes = (String) aDict.getValueByName("NOTES", false);
        String operate_flag = (String) aDict.getValueByName("OPERATE_FLAG");
        Base _base = new Base(aDict.getConnection());
        // 删除
        if (DELETE_FLAG.equals(operate_flag)) {
            // Delete needs only the key, so NE_EVENT_ID is the sole parameter.
            String deleteSql = "  delete from tip_stand_service where ne_event_id = ?";

            String[] para = new String[1];
            para[0] = ne_event_id;

            return _base.update("IM_STAND_SERV_DEL", deleteSql, para);
        }
        // 新增
        if (INSERT_FLAG.equals(operate_flag)) {
            // Columns are listed with ne_event_id last so the insert binds the same parameter
            // order as the update, whose where clause takes the key last; NOTES from the request
            // fills node_notes, and state_date comes from the database clock, not the request.
            insertSql = "insert into tip_stand_service\n"
                    + "  (ne_event_name, service_name, state, state_date, node_notes, ne_event_id)\n" + "values\n"
                    + "  (?, ?, ?, sysdate, ?, ?)";

            int saveCount = _base
                    .update("IM_TRIGGER_INSERT", insertSql, new String[] { ne_event_name, service_name, state, notes,
                            ne_event_id });

            return saveCount;
            // 修改
        } else if (UPDATE_FLAG.equals(operate_flag)) {
            updateSql = "update tip_stand_service\n" + "   set ne_event_name = ?,\n" + "       service_name  = ?,\n"
                    + "       state         = ?,\n" + "       state_date    = sysdate,\n"
                    + "       node_notes    = ?\n" + " where ne_event_id = ?";

            int saveCount = _base
                    .update("IM_TRIGGER_UPDATE", updateSql, new String[] { ne_event_name, service_name, state, notes,
                            ne_event_id });

            return saveCount;
        }
        return 0;
    }

}
