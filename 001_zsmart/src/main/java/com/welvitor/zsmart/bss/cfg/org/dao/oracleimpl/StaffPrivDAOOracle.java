/*
 * Performs insert, update, delete and select on STAFF_PRIV, the table that links a staff member to
 * a privilege with an access type, a hold flag and an SP id. Rows are identified by the PRIV_ID
 * and STAFF_ID pair. Every statement binds its values positionally through a ParamArray, and the
 * select maps rows back into DynamicDict items that hold string values.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffPrivDAO;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StaffPrivDAOOracle
    extends BaseDAO implements IStaffPrivDAO {

  public StaffPrivDAOOracle() {
  }

  public void insertStaffPriv(DynamicDict dict) throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("INSERT INTO \r\n")
        .append("STAFF_PRIV")
        .append(" (STAFF_ID,PRIV_ID,ACCESS_TYPE,IS_HOLD,SP_ID) \r\n")
        .append(" VALUES \r\n")
        .append("(?,?,?,?,?)");

    ParamArray pa = new ParamArray();
    // Values are bound in the column order of the insert: STAFF_ID, PRIV_ID, ACCESS_TYPE, IS_HOLD,
    // SP_ID.
    pa.set("", dict.getLong("STAFF_ID"));
    pa.set("", dict.getLong("PRIV_ID"));
    pa.set("", dict.getString("ACCESS_TYPE"));
    pa.set("", dict.getString("IS_HOLD"));
    pa.set("", dict.getLong("SP_ID",false));

    executeUpdate(sqlStr.toString(), pa);
  }

  public int updateStaffPriv(DynamicDict dict)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    // The SET may change both key columns, so the row is found by OLD_PRIV_ID and OLD_STAFF_ID. A
    // caller that keeps the key unchanged passes the same ids under both names.
    sqlStr.append("UPDATE STAFF_PRIV \r\n")
        .append(" SET STAFF_ID=?,PRIV_ID=?,ACCESS_TYPE=?,IS_HOLD=?,SP_ID=? \r\n")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ?")
        .append(" AND STAFF_ID = ?");

    int ret = 0;
    ParamArray pa = new ParamArray();
    pa.set("", dict.getLong("STAFF_ID"));
    pa.set("", dict.getLong("PRIV_ID"));
    pa.set("", dict.getString("ACCESS_TYPE"));
    pa.set("", dict.getString("IS_HOLD"));
    pa.set("", dict.getLong("SP_ID",false));
    // The two WHERE values come after the five SET values, matching placeholder order, with
    // PRIV_ID before STAFF_ID.
    pa.set("", dict.getLong("OLD_PRIV_ID"));
    pa.set("", dict.getLong("OLD_STAFF_ID"));

    executeUpdate(sqlStr.toString(), pa);
    // Returns 1 whenever executeUpdate returns, even when no row matched the old key.
    ret = 1;
    return ret;
  }

  public int deleteStaffPriv(DynamicDict dict)
      throws SQLException, BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("DELETE FROM  \r\n")
        .append("STAFF_PRIV")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ?")
        .append(" AND STAFF_ID = ?");

    int ret = 0;

    ParamArray pa = new ParamArray();
    // PRIV_ID is bound first because the WHERE clause tests PRIV_ID before STAFF_ID.
    pa.set("", dict.getLong("PRIV_ID"));
    pa.set("", dict.getLong("STAFF_ID"));

    executeUpdate(sqlStr.toString(), pa);
    ret = 1;
    return ret;
  }

  public DynamicDict selectStaffPriv(DynamicDict dict) throws SQLException, BaseAppException {

    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("SELECT \r\n")
        .append("STAFF_ID,PRIV_ID,ACCESS_TYPE,IS_HOLD,SP_ID \r\n")
        .append(" FROM STAFF_PRIV  \r\n")
        .append(" WHERE \r\n")
        .append(" PRIV_ID = ?")
        .append(" AND STAFF_ID = ?");

    ParamArray pa = new ParamArray();
    // Same PRIV_ID-then-STAFF_ID order as the WHERE clause; swapping the two looks up a different
    // pair.
    pa.set("", dict.getLong("PRIV_ID"));
    pa.set("", dict.getLong("STAFF_ID"));

    return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper() {
      public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
      BaseAppException {
        DynamicDict dict = new DynamicDict();
        // Each matching row becomes one item under RS_STAFFPRIV_BO, with every column read as a
        // string by position. No match gives an empty dict.
        while (rs.next()) {
          int dbloop = 1;
          DynamicDict bo = new DynamicDict();
          bo.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
          bo.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
          bo.setValueByName("ACCESS_TYPE", op.getString(rs, dbloop++));
          bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
          bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
          dict.addValueByName("RS_STAFFPRIV_BO", bo);
        }
        return dict;
      }
      });
  }

  public void setConnection(Connection oneConn) {

  }
}
