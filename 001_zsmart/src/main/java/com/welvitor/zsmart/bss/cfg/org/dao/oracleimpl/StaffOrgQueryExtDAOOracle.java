/*
 * Reads and writes the link between organisations and stations in Oracle. One method lists
 * stations joined with their portal privilege, their optional station privilege and their
 * ORG_STATION link, filtered by whichever ids are given. Another checks whether ORG_STATION can be
 * queried, and a third inserts one ORG_STATION row. Each query builds its SQL text and its
 * parameter list side by side, then passes both to BaseDAO's query with a RowSetMapper that turns
 * the JDBC rows into nested DynamicDict results.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffOrgQueryExtDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.ResultSet;
import java.sql.SQLException;

public class StaffOrgQueryExtDAOOracle extends BaseDAO implements IStaffOrgQueryExtDAO {

  public StaffOrgQueryExtDAOOracle() {
  }

  public DynamicDict selectStationListByOrgId(Long stationId, Long portalId, Long spId,
      Long orgId)
      throws BaseAppException {

    StringBuffer sqlStr = new StringBuffer();
    // The order of the select list fixes the column indexes that the mapper below reads by
    // position. A.COMMENTS and B.COMMENTS both come back named COMMENTS, so they can only be told
    // apart by index, 4 and 11.
    sqlStr.append(
        "SELECT A.STATION_ID,A.PORTAL_ID,A.STATION_NAME,A.COMMENTS,A.SP_ID,C.ACCESS_TYPE,C.IS_HOLD STATION_PRIV_IS_HOLD, ");
    sqlStr.append(
        " B.PRIV_NAME PORTAL_NAME,B.URL,B.PRIV_TYPE,B.COMMENTS,B.IS_HOLD ");
    sqlStr.append("FROM STATION A,PRIV B,STATION_PRIV C,ORG_STATION D");
    sqlStr.append(" WHERE 1=1 ");
    // The (+) marks make STATION_PRIV an Oracle outer join, so a station with no station privilege
    // row still appears, with null ACCESS_TYPE and STATION_PRIV_IS_HOLD. ORG_STATION and PRIV are
    // inner joins: a station with no org link is dropped, and without an orgId filter a station
    // appears once per org link.
    sqlStr.append(" AND A.STATION_ID =C.STATION_ID(+)");
    sqlStr.append(" AND A.PORTAL_ID  = C.PRIV_ID(+)");
    sqlStr.append(" AND A.STATION_ID IS NOT NULL");
    sqlStr.append(" AND A.PORTAL_ID IS NOT NULL");
    sqlStr.append(" AND A.STATION_ID = D.STATION_ID");
    sqlStr.append(" AND A.STATION_ID>=0");
    sqlStr.append(" AND A.PORTAL_ID = B.PRIV_ID");
    sqlStr.append(" AND A.STATE!='X' ");
    // Optional filters are appended in the order station, portal, org, SP, and the values are
    // bound below in that same order. Placeholders are positional, so moving one filter without
    // its value misbinds the parameters.
    if (stationId != null) {
      sqlStr.append(" AND A.STATION_ID=?");
    }
    if (portalId != null) {
      sqlStr.append(" AND A.PORTAL_ID=?");
    }
    if (orgId != null) {
      sqlStr.append(" AND D.ORG_ID=?");
    }
    if(spId != null) {
      // NVL makes a null SP_ID compare as 0, so spId 0 also matches stations with no SP set.
      sqlStr.append(" AND NVL(A.SP_ID,0) =? ");
    }

    ParamArray pa = new ParamArray();
    if (stationId != null) {
      pa.set("", stationId);

    }
    if (portalId != null) {
      pa.set("", portalId);

    }
    if (orgId != null) {
      pa.set("", orgId);

    }
    if(spId != null) {
      pa.set("" ,spId);
    }

    return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper() {
      public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
      BaseAppException {
        DynamicDict bo = new DynamicDict();
        while (rs.next()) {
          // The column index restarts at 1 for each row and runs through 12; the first seven
          // columns go to the station item.
          int dbloop = 1;
          DynamicDict boItem = new DynamicDict();
          boItem.setValueByName("STATION_ID", op.getString(rs, dbloop++));
          boItem.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
          boItem.setValueByName("STATION_NAME", op.getString(rs, dbloop++));
          boItem.setValueByName("COMMENTS", op.getString(rs, dbloop++));
          boItem.setValueByName("SP_ID", op.getString(rs, dbloop++));
          boItem.setValueByName("ACCESS_TYPE", op.getString(rs, dbloop++));
          boItem.setValueByName("STATION_PRIV_IS_HOLD", op.getString(rs, dbloop++));

          DynamicDict portalBo = new DynamicDict();
          portalBo.setValueByName("PORTAL_ID",op.getString(rs, "PORTAL_ID")); //冗余
          // The portal fields continue the same index, from 8 (PORTAL_NAME) to 12 (IS_HOLD).
          // PORTAL_ID is looked up by name because index 2 has already been consumed.
          portalBo.setValueByName("PORTAL_NAME",op.getString(rs, dbloop++));
          portalBo.setValueByName("URL",op.getString(rs, dbloop++));
          portalBo.setValueByName("PRIV_TYPE",op.getString(rs, dbloop++));
          portalBo.setValueByName("COMMENTS",op.getString(rs, dbloop++));
          portalBo.setValueByName("IS_HOLD",op.getString(rs, dbloop++));
          boItem.setValueByName("PORTAL_BO", portalBo);
          // Each row's item is added under RS_STATIONLIST; with no rows the returned dict is
          // empty.
          bo.addValueByName("RS_STATIONLIST", boItem);
        }
        return bo;
      }
      });
  }

  public boolean checkStationOrg() throws BaseAppException {
    boolean flag = true;

    String sqlStr = "SELECT 1 LIVE From ORG_STATION";
    // Returns true whenever the ORG_STATION query runs without an exception, even when the table
    // is empty. Any exception, BaseAppException included, is caught and turns the result to false
    // instead of propagating.
    try {
      DynamicDict resultDict = (DynamicDict)query(sqlStr.toString(), null, null, new RowSetMapper() {
        public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
        BaseAppException {
          DynamicDict bo = new DynamicDict();
          while (rs.next()) {
            int dbloop = 1;
            String isLive = op.getString(rs, dbloop++);
            // A null value is stored as an empty string, and each row overwrites the same LIVE
            // key.
            if (isLive == null) {
              isLive = "";
            }
            bo.setValueByName("LIVE", isLive);
          }
          return bo;
        }
        });
      String resultStr = (String) resultDict.getValueByName("LIVE", "");
      System.out.println("resultDict = " + resultDict);
    } catch (Exception e) {
      flag = false;
    }

    return flag;
  }
  
  public int insertOrgStation(DynamicDict aDict) throws BaseAppException {
    StringBuffer sqlStr = new StringBuffer();
    // STATE_DATE takes the database's SYSDATE instead of a bound value; the other values bind by
    // name from the ParamMap.
    sqlStr.append("INSERT INTO ORG_STATION(ORG_STATION_ID,ORG_ID,STATION_ID,STATE,STATE_DATE,SP_ID) \r\n")
      .append(" VALUES \r\n")
      .append("(:ORG_STATION_ID,:ORG_ID,:STATION_ID,:STATE,SYSDATE,:SP_ID)");
    int ret=0;
    ParamMap pm=new ParamMap();
    pm.set("ORG_STATION_ID", StaffOrgDefine.getLong(aDict.getValueByName("ORG_STATION_ID")));
    pm.set("ORG_ID", StaffOrgDefine.getLong(aDict.getValueByName("ORG_ID",false)));
    pm.set("STATION_ID", StaffOrgDefine.getLong(aDict.getValueByName("STATION_ID")));
    pm.set("STATE", StaffOrgDefine.getString(aDict.getValueByName("STATE",false)));
    pm.set("COMMENTS", StaffOrgDefine.getString(aDict.getValueByName("COMMENTS",false)));
    // SP_ID comes from the dict's zsmart_session.sp-id entry, not from an SP_ID entry.
    pm.set("SP_ID", aDict.getLong("zsmart_session.sp-id"));
    executeUpdate(sqlStr.toString(), pm);
    // Returns 1 once executeUpdate returns; a failure surfaces as an exception, never as 0.
    ret=1;
    return ret;
  }

}
