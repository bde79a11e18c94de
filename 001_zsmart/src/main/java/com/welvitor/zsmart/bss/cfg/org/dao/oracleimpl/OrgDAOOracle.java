/*
 * Reads and writes ORG rows keyed by ORG_ID, taking input from a DynamicDict and handing SQL to
 * the inherited executeUpdate and query helpers. The insert and the select methods bind
 * positionally with ParamArray, while the update and delete methods use ParamMap with named :NAME
 * placeholders, so every name set on the map must match one in the SQL text. insertOrg and
 * updateOrg take SP_ID from the zsmart_session.sp-id key rather than from an SP_ID entry. The
 * readers return each column as a string inside a DynamicDict.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IOrgDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class OrgDAOOracle extends BaseDAO implements IOrgDAO
{

    /**
     * add Org
     */
    @Override
    public void insertOrg(DynamicDict dict)
        throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("ORG ")
        .append(" (ORG_ID,PARENT_ORG_ID,AREA_ID,ORG_NAME,ORG_TYPE,STATE,STATE_DATE,SP_ID) \r\n")
        .append(" VALUES(?,?,?,?,?,?,?,?)\r\n");

        // The eight values bind in the INSERT column order; STATE_DATE is cast to String and
        // converted by DateUtil.string2SQLDate, so a non-string value fails with
        // ClassCastException.
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("ORG_ID",false)));
        pa.set("", dict.getLong("PARENT_ORG_ID"));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("AREA_ID",false)));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("ORG_NAME")));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("ORG_TYPE")));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("STATE")));
        pa.set("", DateUtil.string2SQLDate((String)dict.getValueByName("STATE_DATE")));
        // SP_ID is taken from the session key in dict, not from an SP_ID entry.
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("zsmart_session.sp-id",false)));

        executeUpdate(sqlStr.toString(), pa);

    }

    /**
     *  modify org
     */
    @Override
    public int updateOrg(DynamicDict dict)
        throws SQLException, BaseAppException
    {
        int ret = -1;

        StringBuffer sqlStr = new StringBuffer();

        sqlStr.append(" UPDATE ORG SET PARENT_ORG_ID=:PARENT_ORG_ID,AREA_ID=:AREA_ID").append(" ,ORG_NAME=:ORG_NAME,ORG_TYPE=:ORG_TYPE,STATE=:STATE,SP_ID=:SP_ID");

        // The STATE_DATE assignment is included only when the value is present and not empty, so
        // an update without a date leaves the stored STATE_DATE as it is; the same test guards the
        // binding below.
        if(dict.getValueByName("STATE_DATE",false) != null&&!"".equals(dict.getValueByName("STATE_DATE").toString())){
            sqlStr.append(",STATE_DATE=:STATE_DATE");
        }
          sqlStr.append("\r\n WHERE ORG_ID =:ORG_ID");

        ParamMap pm = new ParamMap();

        pm.set("PARENT_ORG_ID", dict.getLong("PARENT_ORG_ID",false));
        pm.set("AREA_ID", dict.getLong("AREA_ID",false));
        pm.set("ORG_NAME", StaffOrgDefine.getString(dict.getValueByName("ORG_NAME")));
        pm.set("ORG_TYPE", StaffOrgDefine.getString(dict.getValueByName("ORG_TYPE")));
        pm.set("STATE", StaffOrgDefine.getString(dict.getValueByName("STATE")));
        pm.set("STATE", dict.getValueByName("STATE").toString());
        if(dict.getValueByName("STATE_DATE",false) != null&&!"".equals(dict.getValueByName("STATE_DATE").toString())){
        	pm.set("STATE_DATE", DateUtil.string2SQLDate((String)dict.getValueByName("STATE_DATE")));
        }
        // SP_ID comes from the session key, so each update writes the caller's session value into
        // the row.
        pm.set("SP_ID", dict.getLong("zsmart_session.sp-id",false));
        pm.set("ORG_ID", dict.getLong("ORG_ID",false));
        executeUpdate(sqlStr.toString(), pm);
        // 1 is returned whenever executeUpdate returns normally, whatever the row count.
        ret = 1;

        return ret;

    }

    /**
     * 批量更新机构的状态
     */
    @Override
    public int updateOrgs(DynamicDict bo)
            throws SQLException, BaseAppException
    {
        String orgIds = bo.getValueByName("ORG_ID").toString();
        String state = bo.getValueByName("STATE").toString();
        Date stateDate = DateUtil.string2SQLDate(bo.getValueByName("STATE_DATE").toString());

        // ORG_ID is a comma separated list; each id is bound as its own parameter
        String[] orgIdArray = orgIds.split(",");

        StringBuffer sqlStr = new StringBuffer();
 
        // Example: ORG_ID "101, 102" splits into two entries, giving IN(:ORG_ID_0,:ORG_ID_1). An
        // empty ORG_ID still splits into one empty entry, so the IN list always has at least one
        // placeholder.
        sqlStr.append("UPDATE ORG SET STATE=:STATE,STATE_DATE=:STATE_DATE").append(" WHERE ORG_ID IN(");
        for (int i = 0; i < orgIdArray.length; i++) {
            if (i > 0) {
                sqlStr.append(",");
            }
            sqlStr.append(":ORG_ID_").append(i);
        }
        sqlStr.append(")");
        int ret = 0;
        ParamMap pm = new ParamMap();
        pm.set("STATE", state);
        pm.set("STATE_DATE", stateDate);
        for (int i = 0; i < orgIdArray.length; i++) {
            // Ids are bound as trimmed strings, not Longs, and the names must match the :ORG_ID_i
            // placeholders built above; in the example they get "101" and "102".
            pm.set("ORG_ID_" + i, orgIdArray[i].trim());
        }
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * delete Org
     */
    @Override
    public int deleteOrg(Long orgId)
        throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();

        sqlStr.append("DELETE FROM ORG WHERE ORG_ID = :ORG_ID");

        int ret = 0;

        ParamMap pm = new ParamMap();
        pm.set("ORG_ID", orgId);
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * acquire single Org

     */
    @Override
    public DynamicDict selectOrg(Long orgId)
        throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT ORG_ID,PARENT_ORG_ID,AREA_ID, \r\n")
        .append(" ORG_NAME,ORG_TYPE,STATE,STATE_DATE  \r\n").append(" FROM ORG \r\n").append(" WHERE ORG_ID = ? ");

        ParamArray pa = new ParamArray();
        pa.set("", orgId);

        return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int rsCount, Object paramObj)
                throws SQLException, BaseAppException
            {
                DynamicDict dict = new DynamicDict();

                // At most one row is read; an unknown orgId yields an empty dict, not null. SP_ID
                // is not selected, so it never appears in the result.
                if(rs.next())
                {
                	int dbloop = 1;
                    dict.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    dict.setValueByName("PARENT_ORG_ID", op.getString(rs,dbloop++));
                    dict.setValueByName("AREA_ID", op.getString(rs, dbloop++));
                    dict.setValueByName("ORG_NAME", op.getString(rs, dbloop++));
                    dict.setValueByName("ORG_TYPE", op.getString(rs, dbloop++));
                    dict.setValueByName("STATE", op.getString(rs, dbloop++));
                    dict.setValueByName("STATE_DATE", op.getString(rs,dbloop++));
                }

                return dict;
            }
        });
    }

    /**
     * get every Org 
     */
    @Override
    public DynamicDict selectOrgs(Long areaId) throws SQLException, BaseAppException{
    	StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT ORG_ID,PARENT_ORG_ID,AREA_ID, \r\n")
        .append(" ORG_NAME,ORG_TYPE,STATE,STATE_DATE  \r\n")
        .append(" FROM ORG \r\n").append(" WHERE AREA_ID = ? ");
        ParamArray pa = new ParamArray();
        pa.set("AREA_ID",areaId);
        return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int rsCount, Object paramObj)
                throws SQLException, BaseAppException
            {
                // Rows collect in a plain list stored under the single ORG_LIST key; with no
                // matching rows ORG_LIST holds an empty list rather than being absent.
                ArrayList orgList = new ArrayList();
                while(rs.next())
                {
                	DynamicDict dict = new DynamicDict();
                	int dbloop = 1;
                    dict.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    dict.setValueByName("PARENT_ORG_ID", op.getString(rs,dbloop++));
                    dict.setValueByName("AREA_ID", op.getString(rs, dbloop++));
                    dict.setValueByName("ORG_NAME", op.getString(rs, dbloop++));
                    dict.setValueByName("ORG_TYPE", op.getString(rs, dbloop++));
                    dict.setValueByName("STATE", op.getString(rs, dbloop++));
                    dict.setValueByName("STATE_DATE", op.getString(rs,dbloop++));
                    orgList.add(dict);
                }
                DynamicDict dictOrgList = new DynamicDict();
                dictOrgList.set("ORG_LIST",orgList); 
                return dictOrgList;
            }
        });
    }
}
