/*
 * Keeps per-threshold counters in the shared list Provision_JobManager.tip_threshold, one HashMap
 * of string values per configured threshold, and calls the Ip_CreateAlarm service when a counter
 * passes its limit. The gettipthreshold service appends the configuration, joined with saved
 * counts, to that list and then deletes the saved counts. The settipinstancevalue service bumps
 * daily (SUMWAY 1) counters when a request field matches. The inserttiphis service runs hourly
 * (SUMWAY 2) count queries and, once the date moves on, archives and resets the daily counters.
 * The inserttipvalue service writes every counter back to TIP_THRESHOLD_INSTANCE, so the list must
 * be loaded before the other services run.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.oss.provision.base.jobinterface.Provision_JobManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

public class FluctuationSetState implements IAction {
    /**
     * Created anew by each perform call; insertTipHis and getTipThreshold query through it, so
     * calling them directly before any perform call would find it null.
     */
    private Base __base = null;

    public FluctuationSetState() {
    }

    /**
     * Dispatches on vDict.serviceName and returns 0 on success; an unknown name throws code
     * -22140451.
     */
    public int perform(DynamicDict vDict) throws BaseAppException {
        //初始化操作
        __base = new Base();
        String service_name = null;
        service_name = vDict.serviceName;
        if (service_name.equals("inserttiphis")) {
            insertTipHis();
        } else if (service_name.equals("inserttipvalue")) {
            insertTipValue();
        } else if (service_name.equals("settipinstancevalue")) {
            setTipInstanceValue(vDict);
        } else if (service_name.equals("gettipthreshold")) {
            getTipThreshold();
            // The saved counts are deleted only after they have been copied into the list, so a
            // load that throws leaves the table as it was.
            clearTipThreshold();
        } else {
            throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
        }
        return 0;
    }

    /**
     * Makes two passes over the list: the first checks hourly thresholds against the database
     * clock, the second archives daily counters once the date differs from SUMTIME. Every path
     * that does not throw returns 0.
     */
    public int insertTipHis() throws BaseAppException {
        String StrSql = "";
        PreparedStatement pst = null;
        Session sesSuspend = null;
        int iRet = 0;
        sesSuspend = SessionContext.newSession();
        try {
            sesSuspend.beginTrans();
            int iCount = Provision_JobManager.tip_threshold.size();
            //判断日期是否变更
            String nSumDate = null;
            //当前时间
            StrSql = "select to_char(sysdate,'yyyy-mm-dd hh24:mi:ss') from dual";
            // Takes the time from the database in the form yyyy-mm-dd hh24:mi:ss, so characters
            // 0-9 are the date and 11-12 the hour; for a value ending in ' 14:05:00',
            // substring(11,13) gives 14.
            String nCurDate = __base.query_string("-221480001", StrSql, new String[]{});
            //循环判定是否有按小时统计的
            int nHour = 0;
            nHour = Integer.parseInt(nCurDate.substring(11, 13));
            for (int i = 0; i < iCount; i++) {
                HashMap hp = new HashMap();
                hp = (HashMap) Provision_JobManager.tip_threshold.get(i);
                String sumway = (String) hp.get("SUMWAY");
                //按小时统计
                if (sumway.equals("2")) {
                    int iHour = Integer.parseInt((String) hp.get("INT_HOUR"));
                    int tHour = Integer.parseInt((String) hp.get("SUM2TIME"));
                    // Fires once per matching hour: with INT_HOUR 3 it runs at hours 0, 3, 6 and
                    // so on, and SUM2TIME stops a second run in the same hour. INT_HOUR defaults
                    // to 0 in the load query, and such a row is skipped.
                    if (nHour != tHour && iHour > 0 && nHour % iHour == 0) {
                        //到了统计时点则执行统计SQL并将值赋进去
                        StrSql = (String) hp.get("SUM_SQL");
                        // SUM_SQL must return a single number, which is the count compared with
                        // THRESHOLD_VALUE.
                        long nCount = __base.query_long("-221480001", StrSql, new String[]{});

                        long threshold_value = 0;
                        threshold_value = Long.parseLong((String) hp.get("THRESHOLD_VALUE"));

                        // A THRESHOLD_VALUE of 0 or less turns the alarm off, but the count is
                        // still stored below; with value 100, a count of 150 raises an alarm and a
                        // count of 100 does not.
                        if (threshold_value > 0 && nCount > threshold_value) {
                            DynamicDict dDict = new DynamicDict();
                            dDict.serviceName = "Ip_CreateAlarm";
                            dDict.setValueByName("ALARM_TYPE", "4");
                            dDict.setValueByName("ALARM_OBJ", "OSS_PROVISION");
                            dDict.setValueByName("ALARM_DESC", (String) hp.get("PROPS_DESC") + ":超过阀值:" + String.valueOf(threshold_value) + "!当前累计数达到:" + String.valueOf(nCount));
                            dDict.setValueByName("ALARM_LEVEL", (String) hp.get("ALARM_LEVEL"));
                            ServiceFlow.callService(dDict, true);
                        }

                        // Stored as strings because the rest of the code reads every map value
                        // through a String cast.
                        hp.put("THRESHOLD_NUM", String.valueOf(nCount));
                        hp.put("SUM2TIME", String.valueOf(nHour));
                    }
                }
            }


            //读取当前配置信息
            if (iCount == 0)
                return 0;
            // Ordering by sumway puts daily entries first whenever any exist, so this reads a
            // SUMTIME that the archive loop below moves forward.
            nSumDate = (String) ((HashMap) Provision_JobManager.tip_threshold.get(0)).get("SUMTIME");
            // Still the same calendar day, so there is nothing to archive.
            if (nCurDate.substring(0, 10).equals(nSumDate)) {
                return 0;
            }

            //将nSumDate+1
            StrSql = "select to_char(to_date(?,'yyyy-mm-dd')+1,'yyyy-mm-dd') from dual";
            // Uses Oracle date arithmetic to add one day, so a SUMTIME at month end rolls over to
            // the first of the next month.
            String nNextDate = __base.query_string("-221480001", StrSql, new String[]{nSumDate});
            //写入历史日志中去
            StrSql = "insert\tinto tip_threshold_inst_his(SUM_DATE, THRESHOLD_ID," +
                     "THRESHOLD_DESC,THRESHOLD_VALUE,THRESHOLD_NUM,state_date)";
            StrSql = StrSql + "values(?,?,?,?,?,sysdate)";
            // The statement runs on the session's own connection, so the batch belongs to the
            // transaction begun above.
            pst = sesSuspend.getConnection().prepareStatement(StrSql);
            // Each daily entry is archived under its old SUMTIME and then reset in memory. Its
            // counts go to 0 and SUMTIME moves to the day after the old one, so after several
            // missed days it catches up by one day per call. Hourly entries are neither archived
            // nor reset here.
            for (int i = 0; i < iCount; i++) {
                HashMap hp = new HashMap();
                hp = (HashMap) Provision_JobManager.tip_threshold.get(i);
                String sumway = (String) hp.get("SUMWAY");
                if (sumway.equals("1")) {
                    pst.setString(1, nSumDate);
                    pst.setString(2, (String) hp.get("THRESHOLD_ID"));
                    pst.setString(3, (String) hp.get("THRESHOLD_DESC"));
                    pst.setString(4, (String) hp.get("THRESHOLD_VALUE"));
                    pst.setString(5, (String) hp.get("THRESHOLD_NUM"));

                    hp.put("SUMTIME", nNextDate);
                    hp.put("SUM2TIME", "0");
                    hp.put("ALARM_SUM", "0");
                    hp.put("THRESHOLD_NUM", "0");

                    pst.addBatch();
                    iRet = iRet + 1;
                }
            }
            pst.executeBatch();
            // Commit happens only when at least one daily row was batched; the session is always
            // released below.
            if (iRet > 0)
                sesSuspend.commitTrans();
        } catch (SQLException sqlex) {
            // SQL failures and framework failures are both rethrown with code -221480001.
            throw new BaseAppException("-221480001", "批量写日志报错" + sqlex.getMessage());
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            throw new BaseAppException("-221480001", "批量写日志报错:" + fme.getMessage());
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                    pst = null;
                }
            } catch (SQLException sqlex) {
            }
            // Runs on the early returns as well, so the session from newSession is always
            // released.
            sesSuspend.releaseTrans();
        }
        return 0;
    }

    /**
     * Deletes every row of tip_threshold_instance in its own session and commits; the deleted row
     * count is discarded and 0 is returned.
     */
    private int clearTipThreshold() throws BaseAppException {
        int iRet = 0;
        Session sesgetTipThreshold = null;
        sesgetTipThreshold = SessionContext.newSession();
        try {
            sesgetTipThreshold.beginTrans();
            Base __base1 = new Base();
            String strSql = "delete from tip_threshold_instance";
            iRet = __base1.update("-22140002", strSql, new String[]{});
            sesgetTipThreshold.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            throw new BaseAppException("-221480001", "系统解除记录状态报错:" + fme.getMessage());
        } finally {
            sesgetTipThreshold.releaseTrans();
        }
        return 0;
    }

    //取配置信息的值
    private int getTipThreshold() throws BaseAppException {
        //从数据库中读配置值
        String strSql = "select a.threshold_id,a.threshold_desc,a.threshold_value,a.reference_dbname,"
                + "b.props_fields,nvl(b.props_threshold_val,0) props_threshold_val,"
                + "b.props_desc,nvl(c.threshold_num,0) threshold_num,0 alarm_sum,"
                + "to_char(sysdate,'yyyy-mm-dd') sumtime,0 sum2time,b.sumway,"
                + "b.sum_sql,nvl(b.int_hour,0) int_hour,nvl(a.alarm_level,1) alarm_level "
                + "from tip_threshold_cfg a,tip_threshold_props b,"
                + "tip_threshold_instance c where a.threshold_id=b.threshold_id and a.state='1'"
                + " and b.state='1' and a.threshold_id=c.threshold_id(+) order by b.sumway,a.threshold_id";
        // Reads only active cfg and props rows. The outer join keeps thresholds that have no saved
        // count, and nvl turns missing count, INT_HOUR and alarm level into 0, 0 and 1. ALARM_SUM
        // and SUM2TIME start at 0, and SUMTIME starts at today's date.
        DynamicDict dRet = new DynamicDict();
        dRet = __base.query("-22140001", strSql, new String[]{});
        // The row count is taken from THRESHOLD_ID. Each row becomes one map appended to the
        // shared list, and the list is not cleared first, so loading twice duplicates entries.
        int iCount = dRet.getCountByName("THRESHOLD_ID");
        for (int i = 0; i < iCount; i++) {
            HashMap hp = new HashMap();
            hp.put("THRESHOLD_ID", dRet.getValueByName("THRESHOLD_ID", i));
            hp.put("THRESHOLD_DESC", dRet.getValueByName("THRESHOLD_DESC", i));
            hp.put("THRESHOLD_VALUE", dRet.getValueByName("THRESHOLD_VALUE", i));
            hp.put("REFERENCE_DBNAME", dRet.getValueByName("REFERENCE_DBNAME", i));
            hp.put("PROPS_FIELDS", dRet.getValueByName("PROPS_FIELDS", i));
            hp.put("PROPS_THRESHOLD_VAL", dRet.getValueByName("PROPS_THRESHOLD_VAL", i));
            hp.put("PROPS_DESC", dRet.getValueByName("PROPS_DESC", i));
            hp.put("THRESHOLD_NUM", dRet.getValueByName("THRESHOLD_NUM", i));
            hp.put("ALARM_SUM", dRet.getValueByName("ALARM_SUM", i));
            hp.put("SUMTIME", dRet.getValueByName("SUMTIME", i));
            hp.put("SUM2TIME", dRet.getValueByName("SUM2TIME", i));
            hp.put("SUMWAY", dRet.getValueByName("SUMWAY", i));
            hp.put("SUM_SQL", dRet.getValueByName("SUM_SQL", i));
            hp.put("INT_HOUR", dRet.getValueByName("INT_HOUR", i));
            hp.put("ALARM_LEVEL", dRet.getValueByName("ALARM_LEVEL", i));
            Provision_JobManager.tip_threshold.add(hp);
        }
        return 0;
    }

    //累加计数值，超过阀值时产生告警
    public int setTipInstanceValue(DynamicDict vDict) throws BaseAppException {
        // For each daily entry whose PROPS_FIELDS value in vDict equals PROPS_THRESHOLD_VAL, adds
        // one to both ALARM_SUM and THRESHOLD_NUM. ALARM_SUM returns to 0 on each alarm, so with
        // THRESHOLD_VALUE 3 an alarm fires on the 4th, 8th and 12th match, while THRESHOLD_NUM
        // keeps the running total.
        try {
            int nCount = Provision_JobManager.tip_threshold.size();
            for (int i = 0; i < nCount; i++) {
                HashMap hp = new HashMap();
                hp = (HashMap) Provision_JobManager.tip_threshold.get(i);
                String sumway = (String) hp.get("SUMWAY");
                if (sumway.equals("1")) {
                    String procsFieldNmae = (String) hp.get("PROPS_FIELDS");//字段
                    String procsFieldValue = (String) hp.get("PROPS_THRESHOLD_VAL");//值

                    // When the field is absent or holds a different value, the entry is left
                    // unchanged.
                    String dictFieldValue = (String) vDict.getValueByName(procsFieldNmae, false);
                    if (dictFieldValue != null && dictFieldValue.equals(procsFieldValue)) {
                        long alarsum = 0;
                        alarsum = Long.parseLong((String) hp.get("ALARM_SUM")) + 1;

                        long threshold_value = 0;
                        threshold_value = Long.parseLong((String) hp.get("THRESHOLD_VALUE"));

                        if (threshold_value > 0 && alarsum > threshold_value) {
                            //超过阀值清零 重新开始积累
                            hp.put("ALARM_SUM", "0");
                            //产生告警
                            DynamicDict dDict = new DynamicDict();
                            // The description reports THRESHOLD_NUM plus one, the same total that
                            // is stored after the alarm.
                            dDict.serviceName = "Ip_CreateAlarm";
                            dDict.setValueByName("ALARM_TYPE", "4");
                            dDict.setValueByName("ALARM_OBJ", "OSS_PROVISION");
                            // PROPS_DESC is put into the map by getTipThreshold from the props
                            // row.
                            dDict.setValueByName("ALARM_DESC", (String) hp.get("PROPS_DESC") + ":超过阀值:" + String.valueOf(threshold_value) + "!当前累计数达到:" + String.valueOf(Long.parseLong((String) hp.get("THRESHOLD_NUM")) + 1));
                            dDict.setValueByName("ALARM_LEVEL", (String) hp.get("ALARM_LEVEL"));
                            ServiceFlow.callService(dDict, true);
                        } else {
                            hp.put("ALARM_SUM", String.valueOf(alarsum));
                        }
                        hp.put("THRESHOLD_NUM", String.valueOf(Long.parseLong((String) hp.get("THRESHOLD_NUM")) + 1));
                        // Once the field is removed, a later entry watching the same PROPS_FIELDS
                        // no longer sees it, so one request counts toward at most one entry per
                        // field.
                        vDict.remove(procsFieldNmae);//从vDict中去掉该字段
                    }
                }
            }

            return 0;
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            throw new BaseAppException("-221480001", "设置值报错:" + fme.getMessage());
        }

    }

    //将计数值写入TIP_THRESHOLD_INSTANCE表
    public int insertTipValue() throws BaseAppException {
        // Writes one row per list entry, daily and hourly alike, with its current THRESHOLD_NUM,
        // in a single batch and commit. These are the rows that gettipthreshold reads back and
        // then deletes.
        String StrSql = "";
        PreparedStatement pst = null;
        Session sesSuspend = null;
        sesSuspend = SessionContext.newSession();
        try {
            sesSuspend.beginTrans();
            StrSql = "insert\tinto\tTIP_THRESHOLD_INSTANCE(THRESHOLD_ID, THRESHOLD_NUM)";
            StrSql = StrSql + "values(?,?)";
            pst = sesSuspend.getConnection().prepareStatement(StrSql);
            int iCount = Provision_JobManager.tip_threshold.size();
            for (int i = 0; i < iCount; i++) {
                HashMap hp = new HashMap();
                hp = (HashMap) Provision_JobManager.tip_threshold.get(i);
                pst.setString(1, (String) hp.get("THRESHOLD_ID"));
                pst.setString(2, (String) hp.get("THRESHOLD_NUM"));
                pst.addBatch();
            }
            pst.executeBatch();
            sesSuspend.commitTrans();
        } catch (SQLException sqlex) {
            // Neither failure kind changes the in-memory counts, so a later call writes them
            // again.
            throw new BaseAppException("-221480001", "批量写日志报错" + sqlex.getMessage());
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            throw new BaseAppException("-221480001", "批量写日志报错:" + fme.getMessage());
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                    pst = null;
                }
            } catch (SQLException sqlex) {
            }
            sesSuspend.releaseTrans();
        }
        return 0;
    }

    /**
     * Loads the configuration, then counts one request whose DATA_OPER_STATE and HIS_OPER_STATE
     * are -1, printing the shared list before and after.
     */
    public static void main(String[] args) {
        FluctuationSetState fs = new FluctuationSetState();
        DynamicDict vDict = new DynamicDict();
        try {
            vDict.serviceName = "gettipthreshold";//获取阀值配置
            fs.perform(vDict);
            //测试内部数据是否获得
            System.out.println(Provision_JobManager.tip_threshold);

            vDict.serviceName = "settipinstancevalue";//计数方法
            vDict.setValueByName("DATA_OPER_STATE", "-1");
            vDict.setValueByName("HIS_OPER_STATE", "-1");
            fs.perform(vDict);

            System.out.println(Provision_JobManager.tip_threshold);
        } catch (BaseAppException e) {
            e.printStackTrace();
        }
    }
}
