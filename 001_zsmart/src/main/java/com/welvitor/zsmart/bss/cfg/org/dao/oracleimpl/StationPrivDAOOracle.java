/*
 * Performs insert, update, delete and select on STATION_PRIV, which links a station to a privilege
 * with an access type, a hold flag and an SP id. A row is addressed by the PRIV_ID and STATION_ID
 * pair. Statements bind values positionally through ParamArray, and the select turns every
 * matching row into a DynamicDict item of string values.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStationPrivDAO;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StationPrivDAOOracle
    extends BaseDAO implements IStationPrivDAO {

  public StationPrivDAOOracle() {
  }

  public void insertStationPriv(DynamicDict dict)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("INSERT INTO \r\n")
        .append("STATION_PRIV")
        .append(" (STATION_ID,PRIV_ID,ACCESS_TYPE,IS_HOLD,SP_ID) \r\n")
        .append(" VALUES \r\n")
        .append("(?,?,?,?,?)");

    ParamArray pa = new ParamArray();

    // Values follow the column list (STATION_ID, PRIV_ID, ACCESS_TYPE, IS_HOLD, SP_ID) and are
    // read through the dict's typed getters.
    pa.set("", dict.getLong("STATION_ID"));
    pa.set("", dict.getLong("PRIV_ID"));
    pa.set("", dict.getString("ACCESS_TYPE"));
    pa.set("", dict.getString("IS_HOLD"));
    pa.set("", dict.getLong("SP_ID", false));

    executeUpdate(sqlStr.toString(), pa);
  }

  public int updateStationPriv(DynamicDict dict)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("UPDATE ")
        .append("STATION_PRIV")
        .append(" SET STATION_ID=?,PRIV_ID=?,ACCESS_TYPE=?,IS_HOLD=?,SP_ID=? \r\n")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ?")
        .append(" AND STATION_ID = ?");

    int ret = 0;
    ParamArray pa = new ParamArray();
    // Unlike the insert, every Long here is built from a String value. Each of these entries,
    // SP_ID included, must therefore be present as a numeric String, or new Long throws before the
    // update runs.
    pa.set("", new Long((String) dict.getValueByName("STATION_ID")));
    pa.set("", new Long((String) dict.getValueByName("PRIV_ID")));
    pa.set("", (String) dict.getValueByName("ACCESS_TYPE"));
    pa.set("", (String) dict.getValueByName("IS_HOLD"));
    pa.set("", new Long((String) dict.getValueByName("SP_ID", false)));
    // The old key is bound last, after the five SET values, with PRIV_ID before STATION_ID.
    pa.set("", new Long((String) dict.getValueByName("OLD_PRIV_ID")));
    pa.set("", new Long((String) dict.getValueByName("OLD_STATION_ID")));
    executeUpdate(sqlStr.toString(), pa);
    // Returns 1 whenever executeUpdate returns, without checking how many rows changed.
    ret = 1;
    return ret;
  }

  public int deleteStationPriv(Long stationId, Long privId)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("DELETE FROM  \r\n")
        .append(" STATION_PRIV ")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ? ")
        .append(" AND STATION_ID = ?");

    int ret = 0;

    ParamArray pa = new ParamArray();
    // Bound as privId then stationId, the reverse of the method's parameter list, to match the
    // order of the WHERE clause.
    pa.set("", privId);
    pa.set("", stationId);
    executeUpdate(sqlStr.toString(), pa);
    ret = 1;
    return ret;
  }

  public DynamicDict selectStationPriv(Long stationId, Long privId) throws SQLException, BaseAppException {

    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("SELECT \r\n")
        .append("STATION_ID,\r\n")
        .append("PRIV_ID,ACCESS_TYPE,IS_HOLD,SP_ID \r\n")
        .append(" FROM STATION_PRIV ")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ?")
        .append(" AND STATION_ID = ?");

    ParamArray pa = new ParamArray();
    // Same reversed order as the delete; swapping the two would look up the wrong pair.
    pa.set("", privId);
    pa.set("", stationId);
    return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper() {
      public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
      BaseAppException {
        DynamicDict dict = new DynamicDict();
        // Each row becomes an item under RS_STATIONPRIV_BO, with columns read as strings by
        // position; no match leaves the dict empty.
        while (rs.next()) {
          int dbloop = 1;
          DynamicDict bo = new DynamicDict();
          bo.setValueByName("STATION_ID", op.getString(rs, dbloop++));
          bo.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
          bo.setValueByName("ACCESS_TYPE", op.getString(rs, dbloop++));
          bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
          bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
          dict.addValueByName("RS_STATIONPRIV_BO", bo);
        }
        return dict;
      }
      });
  }

  public void setConnection(Connection oneConn) {

  }
}
