/*
 * Maintains STATION rows in Oracle. It inserts, updates the portal, name, comments and optionally
 * the SP id, and "deletes" by marking a row with an expired state and date. It also selects a
 * station by id and counts active stations sharing a name. Values are bound positionally through
 * ParamArray, so each method appends its placeholders and its parameters in one matching order.
 * The select and the count use RowSetMapper callbacks to turn result rows into a DynamicDict or a
 * count string.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStationDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StationDAOOracle
    extends BaseDAO implements IStationDAO {

  public StationDAOOracle() {
  }
  public void insertStation(DynamicDict dict) throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("INSERT INTO \r\n")
        .append("STATION")
        .append(" (STATION_ID,PORTAL_ID,STATION_NAME,COMMENTS,STATE,STATE_DATE,SP_ID) \r\n")
        .append(" VALUES \r\n")
        .append("(?,?,?,?,?,?,?)");
    ParamArray pa = new ParamArray();
    // STATION_ID and PORTAL_ID must arrive as numeric String values. A non-String value causes a
    // ClassCastException and non-numeric text a NumberFormatException, both before any SQL runs.
    pa.set("", new Long((String) dict.getValueByName("STATION_ID")));
    pa.set("", new Long((String) dict.getValueByName("PORTAL_ID")));
    pa.set("", (String) dict.getValueByName("STATION_NAME"));
    pa.set("", StaffOrgDefine.getString(dict.getValueByName("COMMENTS", false)));
    pa.set("", (String) dict.getValueByName("STATE"));
    // STATE_DATE is a string converted to a java.sql.Date by DateUtil, not taken from the database
    // clock.
    pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("STATE_DATE")));
    pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID", false)));

    executeUpdate(sqlStr.toString(), pa);
  }

  public int updateStation(DynamicDict dict)
      throws SQLException, BaseAppException {
    // SP_ID is read first because it decides both whether the SET clause gets an SP_ID column and
    // whether a value is bound for it.
    Long spId = StaffOrgDefine.getLong(dict.getValueByName("SP_ID",false));
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("UPDATE ")
      .append("STATION")
      .append(" SET PORTAL_ID=?,STATION_NAME=?,COMMENTS=? \r\n");
    // Without an SP id the stored SP_ID stays as it is; STATE and STATE_DATE are never changed by
    // this update.
    if(spId != null) {
      sqlStr.append(",SP_ID=? ");
    }
    sqlStr.append(" WHERE STATION_ID = ?");

    int ret = 0;
    ParamArray pa = new ParamArray();
    pa.set("", StaffOrgDefine.getLong(dict.getValueByName("PORTAL_ID")));
    pa.set("", StaffOrgDefine.getString(dict.getValueByName("STATION_NAME")));
    pa.set("", StaffOrgDefine.getString(dict.getValueByName("COMMENTS", false)));
    // spId is bound after the three SET values and before STATION_ID, keeping the parameters in
    // placeholder order.
    if(spId != null) {
      pa.set("", spId);
    }
    pa.set("", StaffOrgDefine.getLong(dict.getValueByName("STATION_ID")));
    executeUpdate(sqlStr.toString(), pa);
    ret = 1;
    return ret;
  }

  public int deleteStation(Long stationId)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    // The row is kept, not removed: only its state becomes STATION_STATE_EXP and its state date
    // becomes the current date, so selectStation still finds it by id.
    sqlStr.append("UPDATE ")
        .append("STATION")
        .append(" SET STATE=?,STATE_DATE=? \r\n")
        .append(" WHERE \r\n")
        .append("STATION_ID = ?");

    int ret = 0;
    ParamArray pa = new ParamArray();
    pa.set("", StaffOrgDefine.STATION_STATE_EXP);
    pa.set("", DateUtil.string2SQLDate(DateUtil.getCurrentDate()));
    pa.set("", stationId);
    executeUpdate(sqlStr.toString(), pa);
    // Returns 1 whenever executeUpdate returns, without checking how many rows matched.
    ret = 1;
    return ret;
  }

  public DynamicDict selectStation(Long stationId) throws SQLException, BaseAppException {

    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("SELECT \r\n")
        .append("STATION_ID,\r\n")
        .append("PORTAL_ID,\r\n")
        .append("STATION_NAME,\r\n")
        .append("COMMENTS,STATE,STATE_DATE,SP_ID \r\n")
        .append(" FROM STATION")
        .append(" WHERE \r\n")
        .append("STATION_ID = ?");

    ParamArray pa = new ParamArray();
    pa.set("", stationId);

    return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper() {
      public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
      BaseAppException {
        DynamicDict bo = new DynamicDict();
        // All columns go into one dict, so if several rows matched, the last row's values remain;
        // no row leaves the dict empty.
        while (rs.next()) {
          int dbloop = 1;
          bo.setValueByName("STATION_ID", op.getString(rs, dbloop++));
          bo.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
          bo.setValueByName("STATION_NAME", op.getString(rs, dbloop++));
          bo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
          bo.setValueByName("STATE", op.getString(rs, dbloop++));
          bo.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
          bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
        }
        return bo;
      }
      });

  }

  /**
   * 按姓名查重
   */
  public int qryByName(String name, Long stationId, Long spId) throws SQLException, BaseAppException {
    // the name is bound as a parameter, not concatenated into the SQL
    StringBuffer sb = new StringBuffer("SELECT COUNT(*) CNT FROM ")
      .append("STATION")
      .append(" A WHERE A.STATE='")
      .append("A")
      .append("' AND UPPER(A.STATION_NAME) = UPPER(?)");
    // Excluding the given stationId lets an edited station keep its own name without counting as a
    // duplicate; a null stationId keeps every station in scope.
    if(stationId != null)
      sb.append(" AND A.STATION_ID <> ?");
    // NVL treats a null SP_ID as 0, so spId 0 also counts stations with no SP.
    if(spId != null)
      sb.append(" AND NVL(A.SP_ID,0) = ?");

    // Parameters follow placeholder order: name, then stationId, then spId, each only when
    // present. For example, stationId 7 with a null spId gives two placeholders, bound to the name
    // and to 7.
    ParamArray pa = new ParamArray();
    pa.set("", name);
    if(stationId != null) {
      pa.set("", stationId);

    }
    if(spId != null) {
      pa.set("", spId);
    }
    // The count is read through its CNT alias as a string; if several rows came back, the last one
    // wins.
    String cnt = (String)query(sb.toString(), pa, null, new RowSetMapper() {
      public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
      BaseAppException {
        String cnt = null;
        while (rs.next()) {
          cnt = rs.getString("CNT");
        }
        return cnt;
      }
    });
    // A missing result gives 0; otherwise the text is parsed, so "2" means two other active
    // stations already use the name, ignoring case.
    if(cnt == null)
      return 0;

      return Integer.parseInt(cnt);
    }

  public void setConnection(Connection oneConn) {

  }
}
