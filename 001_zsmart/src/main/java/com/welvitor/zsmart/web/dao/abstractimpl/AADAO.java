/*
 * Reads privilege data through BaseDAO.query, pairing each SQL statement with an anonymous
 * RowSetMapper that walks the whole ResultSet itself and builds the method's return value (a Map,
 * List, StringBuffer or ComPrivDto array). The lookups cover URL-to-PRIV_ID mappings, the subset
 * of given PRIV_IDs that a staff member holds, and component privilege rows from PRIV joined with
 * COMPONENT_PRIV, STAFF_PRIV and STATION_PRIV. Each method builds its own ParamArray, and values
 * are set in the same order as the ? markers appear in the SQL. No state is kept between calls.
 */
package com.welvitor.zsmart.web.dao.abstractimpl;

import com.welvitor.zsmart.bss.cfg.org.model.ComPrivDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.web.dao.IAADAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AADAO
    extends BaseDAO implements IAADAO
{
   public AADAO()
   {

   }

   /**
    * 返回所有的URL与资源的MAP
    * @return Map
    * @throws BaseAppException
    */
   public Map getUrlMap() throws BaseAppException
   {
      String sql = "SELECT A.PRIV_ID,A.URL FROM PRIV A WHERE A.PRIV_TYPE <> 3 AND A.URL IS NOT NULL";
      // The mapper turns every non-type-3 PRIV row with a URL into one map entry per distinct URL,
      // and the value is all of that URL's PRIV_IDs joined with commas. No ORDER BY is given, so
      // the order of ids inside a value follows whatever row order the database returns.
      Map map = (Map)query(sql,null,null,new RowSetMapper(){
        public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,Object inParam)
               throws SQLException,BaseAppException
        {
            Map res = new HashMap();
            while(rs.next())
            {
                String url = rs.getString("URL");
                String id = rs.getString("PRIV_ID");
                // A repeated URL extends the stored string instead of replacing it. For example,
                // rows (10,/a), (11,/a), (12,/b) give {"/a"="10,11", "/b"="12"}.
                if(res.containsKey(url))
                {
                    StringBuffer sb = new StringBuffer(res.get(url).toString()).append(",").append(id);
                    res.put(url,sb.toString());
                }else{
                    res.put(url,id);
                }
            }
           return res;
        }
       });
       return map;
    }

    /**
     * getPrivByStaffIdPrivIds
     * 根据用户ID与资源IDS获得用户当前所拥有的资源IDS
     * @param staffId Long
     * @param urlIds String
     * @return List
     * @throws BaseAppException
     */
    public List getPrivByStaffIdPrivIds(final Long staffId,String urlIds)
            throws BaseAppException
    {
        // Builds one UNION of four SELECTs, each filtering its PRIV_ID source by the same
        // comma-separated id list. bindIds is called once per branch, so the ids are bound four
        // times. UNION removes duplicate PRIV_IDs, so an id granted through several sources is
        // returned once.
        ParamArray pa = new ParamArray();
        StringBuffer sb = new StringBuffer("SELECT SP.PRIV_ID FROM STAFF_PRIV SP,STAFF S ");
        // Branch 1 covers direct staff grants in STAFF_PRIV for an active staff member. The IN
        // list comes before the STAFF_ID marker, so the ids are bound before staffId.
        sb.append("WHERE SP.PRIV_ID IN (").append(bindIds(pa,urlIds)).append(") AND SP.STAFF_ID = S.STAFF_ID ");
        sb.append("AND S.STATE = 'A' AND S.STAFF_ID = ?");
        pa.set("",staffId);
        sb.append(" UNION ");
        sb.append("SELECT STP.PRIV_ID FROM STATION_PRIV STP,JOB J,STAFF S1,STATION ST");
        // Branch 2 covers grants on stations reached through the staff member's active jobs. Again
        // the IN markers precede the final STAFF_ID marker, matching the bindIds-then-staffId
        // order.
        sb.append(",STAFF_JOB SJ WHERE S1.STAFF_ID = SJ.STAFF_ID AND S1.STATE = 'A' AND STP.PRIV_ID IN (").append(bindIds(pa,urlIds)).append(")");
        sb.append(" AND STP.STATION_ID = J.STATION_ID AND ST.STATION_ID = STP.STATION_ID ");
        sb.append("AND SJ.STATE = 'A' AND J.STATE = 'A' ");
        sb.append("AND ST.STATE = 'A' AND J.JOB_ID = SJ.JOB_ID AND S1.STAFF_ID = ");
        sb.append("?");
        pa.set("",staffId);
        sb.append(" UNION ");
        // Branch 3 returns a station's PORTAL_ID under the PRIV_ID alias when that portal id is in
        // the requested list.
        sb.append("SELECT ST2.PORTAL_ID PRIV_ID FROM STATION ST2,JOB JO2,STAFF_JOB SJ2,STAFF S2 ");
        sb.append("WHERE  ST2.STATION_ID = JO2.STATION_ID ");
        sb.append("AND ST2.PORTAL_ID IN(").append(bindIds(pa,urlIds)).append(") ");
        sb.append("AND JO2.JOB_ID = SJ2.JOB_ID AND S2.STAFF_ID = ?");
        pa.set("",staffId);
        sb.append(" AND ST2.STATE = 'A' AND SJ2.STATE = 'A'");
        sb.append("AND S2.STAFF_ID = SJ2.STAFF_ID AND S2.STATE = 'A' AND JO2.STATE = 'A'");
        sb.append(" UNION ");
        sb.append("SELECT CM.MENU_ITEM_ID PRIV_ID FROM STATION ST3,JOB JO3,STAFF_JOB SJ3,CUSTOMIZE_MENU CM,STAFF S3 ");
        // Branch 4 reaches CUSTOMIZE_MENU items through the station portal. Here the STAFF_ID
        // marker comes before the IN list, so staffId is set before bindIds runs.
        sb.append("WHERE ST3.STATION_ID = JO3.STATION_ID AND JO3.JOB_ID = SJ3.JOB_ID AND SJ3.STAFF_ID = ?");
        pa.set("",staffId);
        sb.append(" AND S3.STAFF_ID = SJ3.STAFF_ID AND ST3.PORTAL_ID = CM.PORTAL_ID AND CM.MENU_ITEM_ID IN (");
        sb.append(bindIds(pa,urlIds)).append(")");
        sb.append(" AND ST3.STATE = 'A' AND S3.STATE = 'A' AND JO3.STATE = 'A' AND SJ3.STATE = 'A' ");
        // The mapper returns null, not an empty list, when no branch yields a row. Each element is
        // a PRIV_ID string.
        List list = (List)query(sb.toString(),pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException,BaseAppException
          {
            List res = null;
            while(rs.next())
            {
              if(res == null)
              {
                res = new ArrayList();
              }
              res.add(rs.getString("PRIV_ID"));
            }
            return res;
          }
        });
        return list;
    }

    /**
     * 将逗号分隔的IDS逐个绑定到参数中，并返回对应的占位符串
     * @param pa ParamArray
     * @param ids String
     * @return String
     */
    private String bindIds(ParamArray pa,String ids)
    {
        // Each comma-separated item becomes one ? marker and one bound value. For example, "5,
        // 7,9" yields "?,?,?" bound to "5","7","9" after trimming. A null ids string still yields
        // a single marker bound to null, so the IN list is never empty. String.split drops
        // trailing empty items, so "5,7," gives two markers.
        String[] items = (ids == null) ? new String[]{null} : ids.split(",");
        StringBuffer marks = new StringBuffer();
        for(int i = 0; i < items.length; i++)
        {
            if(i > 0)
            {
                marks.append(",");
            }
            marks.append("?");
            // A comma is added only before markers after the first, so the result has exactly as
            // many markers as values appended to pa.
            pa.set("",items[i] == null ? (String)null : items[i].trim());
        }
        return marks.toString();
    }

    /**
     * getIdsByUrl
     * 根据URL得到对应的资源IDS
     * @param url String
     * @return String
     * @throws BaseAppException
     */
    public String getIdsByUrl(String url) throws BaseAppException
    {
        // Uses the same PRIV_TYPE and URL filter as getUrlMap, so for a given URL the joined
        // string matches that map's value, apart from row order.
        String sql = "SELECT A.PRIV_ID FROM PRIV A WHERE A.URL = ? AND A.PRIV_TYPE <>3";
        ParamArray pa = new ParamArray();
        pa.set("",url);
        StringBuffer res = (StringBuffer)query(sql,pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException,BaseAppException
          {
            StringBuffer re = null;
            while(rs.next())
            {
                if(re == null)
                {
                    re = new StringBuffer();
                    re.append(rs.getString("PRIV_ID"));
                }else{
                    re.append(",").append(rs.getString("PRIV_ID"));
                }
            }
            return re;
          }
        });
        // No matching rows leave the buffer null, and the method returns null rather than an empty
        // string.
        if(res != null)
        {
            return res.toString();
        }
        return null;
    }

    /**
     * 获取相应组件的资源
     * @param serviceName String
     * @param menuId Long
     * @return ComPrivDto[]
     * @throws BaseAppException
     */
    public ComPrivDto[] getPriv(String serviceName,Long menuId,String spId)
            throws BaseAppException
    {
        // The three markers are bound in SQL order: serviceName, menuId, spId. When nothing
        // matches, the result is an empty array, not null.
        String sql = "SELECT A.PRIV_ID,A.PRIV_TYPE,A.PRIV_NAME,A.COMMENTS,A.URL,A.IS_HOLD,A.SP_ID,B.READ_ONLY "+
            "FROM PRIV A,COMPONENT_PRIV B "+
            "WHERE A.PRIV_ID=B.PRIV_ID AND B.SERVICE_NAME = ? AND B.MENU_ITEM_ID=? AND A.SP_ID=?";
        ParamArray pa = new ParamArray();
        pa.set("",serviceName);
        pa.set("",menuId);
        pa.set("",spId);
        ComPrivDto[] dtos = (ComPrivDto[])query(sql,pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException, BaseAppException
          {
            ArrayList list = new ArrayList();
            while(rs.next())
            {
                ComPrivDto dto = new ComPrivDto();
                // ResultSet.getLong returns 0 for SQL NULL, so a null PRIV_ID or SP_ID arrives as
                // Long 0.
                dto.setPrivId(new Long(rs.getLong("PRIV_ID")));
                dto.setPrivType(rs.getString("PRIV_TYPE"));
                dto.setPrivName(rs.getString("PRIV_NAME"));
                dto.setComments(rs.getString("COMMENTS"));
                dto.setUrl(rs.getString("URL"));
                dto.setIsHold(rs.getString("IS_HOLD"));
                dto.setSpId(new Long(rs.getLong("SP_ID")));
                dto.setReadOnly(rs.getString("READ_ONLY"));
                list.add(dto);
            }
            return (ComPrivDto[])list.toArray(new ComPrivDto[list.size()]);
          }
        });
        return dtos;
    }

    /**
     * 获取个人授权的记录
     * @param privId Long
     * @param staffId Long
     * @return ComPrivDto[]
     * @throws BaseAppException
     */
    public ComPrivDto[] getStaffComPriv(Long privId,Long staffId,String spId)
            throws BaseAppException
    {
        String sql = "SELECT B.ACCESS_TYPE,B.IS_HOLD FROM STAFF A,STAFF_PRIV B "+
            "WHERE A.STAFF_ID = B.STAFF_ID AND A.STAFF_ID=? AND B.PRIV_ID = ? AND B.SP_ID = ?";
        ParamArray pa = new ParamArray();
        // Bind order follows the SQL (staffId, privId, spId), not the parameter order (privId,
        // staffId, spId).
        pa.set("",staffId);
        pa.set("",privId);
        pa.set("",spId);
        ComPrivDto[] dtos = (ComPrivDto[])query(sql,pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException, BaseAppException
          {
            // Only ACCESS_TYPE and IS_HOLD are filled, and every other ComPrivDto field stays at
            // its default. No rows give an empty array.
            ArrayList list = new ArrayList();
            while(rs.next())
            {
                ComPrivDto dto = new ComPrivDto();
                dto.setAccessType(rs.getString("ACCESS_TYPE"));
                dto.setIsHold(rs.getString("IS_HOLD"));
                list.add(dto);
            }
            return (ComPrivDto[])list.toArray(new ComPrivDto[list.size()]);
          }
        });
        return dtos;
     }

    /**
     * 获取岗位授权的记录
     * @param privId Long
     * @param stationId Long
     * @return ComPrivDto[]
     * @throws BaseAppException
     */
    public ComPrivDto[] getStationComPriv(Long privId,Long stationId,String spId)
            throws BaseAppException
    {
        String sql = "SELECT B.ACCESS_TYPE,B.IS_HOLD FROM STATION A,STATION_PRIV B "+
            "WHERE A.STATION_ID = B.STATION_ID AND A.STATION_ID=? AND B.PRIV_ID = ? AND B.SP_ID = ?";
        ParamArray pa = new ParamArray();
        // As in getStaffComPriv, values follow the SQL order (stationId, privId, spId), which
        // differs from the parameter order.
        pa.set("",stationId);
        pa.set("",privId);
        pa.set("",spId);
        ComPrivDto[] dtos = (ComPrivDto[])query(sql,pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException, BaseAppException
          {
            ArrayList list = new ArrayList();
            while(rs.next())
            {
                ComPrivDto dto = new ComPrivDto();
                dto.setAccessType(rs.getString("ACCESS_TYPE"));
                dto.setIsHold(rs.getString("IS_HOLD"));
                list.add(dto);
            }
            return (ComPrivDto[])list.toArray(new ComPrivDto[list.size()]);
          }
        });
        return dtos;
    }

    /**
     * 根据所传入的条件，获取资源的所有信息
     * @param staffId Long
     * @param stationId Long
     * @param menuId Long
     * @param url String
     * @param spId String
     * @return ComPrivDto[]
     * @throws BaseAppException
     */
    public ComPrivDto[] getAllUnHoldCom(
        Long staffId,Long stationId,Long menuId,String url,String spId)
        throws BaseAppException
    {
        StringBuffer sql = new StringBuffer(
            "SELECT A.PRIV_ID, B.OBJ_ID,A.IS_HOLD,B.READ_ONLY,D.ACCESS_TYPE,C.IS_HOLD SIS_HOLD,D.IS_HOLD JIS_HOLD ");
        sql.append("FROM PRIV A, COMPONENT_PRIV B ");
        // The LEFT JOINs keep every type-3 component row for the URL and menu even when the staff
        // member or station has no grant. In that case SIS_HOLD, ACCESS_TYPE and JIS_HOLD come
        // back null.
        sql.append("LEFT JOIN STAFF_PRIV C ON B.PRIV_ID = C.PRIV_ID AND C.STAFF_ID = ? ");
        sql.append("LEFT JOIN STATION_PRIV D ON B.PRIV_ID = D.PRIV_ID AND D.STATION_ID = ? ");
        sql.append("WHERE A.PRIV_ID = B.PRIV_ID AND A.PRIV_TYPE = 3 AND A.URL = ? ");
        sql.append("AND B.MENU_ITEM_ID = ? AND A.SP_ID = ?");
        ParamArray pa = new ParamArray();
        // The staffId and stationId markers sit in the JOIN conditions, which come before the
        // WHERE markers, so they are bound first, then url, menuId and spId.
        pa.set("",staffId);
        pa.set("",stationId);
        pa.set("",url);
        pa.set("",menuId);
        pa.set("",spId);
        ComPrivDto[] dtos = (ComPrivDto[])query(sql.toString(),pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator operator,ResultSet rs,int rowNum,
                                Object inParam) throws SQLException, BaseAppException
          {
            ArrayList list = new ArrayList();
            while(rs.next())
            {
                // IS_HOLD comes from PRIV, SIS_HOLD from the staff grant, and JIS_HOLD and
                // ACCESS_TYPE from the station grant. An empty result gives an empty array.
                ComPrivDto dto = new ComPrivDto();
                dto.setPrivId(new Long(rs.getLong("PRIV_ID")));
                dto.setObjId(rs.getString("OBJ_ID"));
                dto.setIsHold(rs.getString("IS_HOLD"));
                dto.setAccessType(rs.getString("ACCESS_TYPE"));
                dto.setReadOnly(rs.getString("READ_ONLY"));
                dto.setSisHold(rs.getString("SIS_HOLD"));
                dto.setJisHold(rs.getString("JIS_HOLD"));
                list.add(dto);
            }
            return (ComPrivDto[])list.toArray(new ComPrivDto[list.size()]);
            }
        });
        return dtos;
     }

    /**
     * 根据SERVICE_NAME或是URL获取COM的信息
     * @param serviceName String
     * @param url String
     * @param spId String
     * @return ComPrivDto[]
     * @throws BaseAppException
     */
    public ComPrivDto[] getPrivByService(final String serviceName,final String url,final String spId) throws
        BaseAppException
    {
           String sql = "SELECT A.PRIV_ID,A.PRIV_TYPE,A.PRIV_NAME,A.COMMENTS,A.URL,A.IS_HOLD,"
               + "A.SP_ID,B.READ_ONLY "
               + "FROM PRIV A,COMPONENT_PRIV B "
               + "WHERE A.PRIV_ID=B.PRIV_ID AND A.SP_ID=?";
           // Each optional filter is added only when its argument is non-null. With both null,
           // every component privilege of spId is returned.
           if(serviceName != null)
           {
               sql += " AND B.SERVICE_NAME = ?";
            }
            if(url != null)
           {
               sql += " AND A.URL = ?";
            }
            // Values are set under the same null checks and in the same order as the SQL clauses
            // were appended, keeping markers and values aligned. For example, serviceName null
            // with url "x" yields two markers bound to spId, then "x".
            ParamArray pa = new ParamArray();
            pa.set("",spId);
            if(serviceName != null)
            {
                pa.set("",serviceName);
            }
            if(url != null)
            {
               pa.set("",url);
            }
            ComPrivDto[] dtos = (ComPrivDto[]) query(sql, pa, null, new RowSetMapper()
            {
                public Object mapRows(RowSetOperator operator, ResultSet rs, int rowNum, Object inParam) throws SQLException,
                    BaseAppException
                {
                    ArrayList list = new ArrayList();
                    while(rs.next())
                    {
                        ComPrivDto dto = new ComPrivDto();
                        dto.setPrivId(new Long(rs.getLong("PRIV_ID")));
                        dto.setPrivType(rs.getString("PRIV_TYPE"));
                        dto.setPrivName(rs.getString("PRIV_NAME"));
                        dto.setComments(rs.getString("COMMENTS"));
                        dto.setUrl(rs.getString("URL"));
                        dto.setIsHold(rs.getString("IS_HOLD"));
                        dto.setSpId(new Long(rs.getLong("SP_ID")));
                        dto.setReadOnly(rs.getString("READ_ONLY"));
                        list.add(dto);
                    }
                    return (ComPrivDto[])list.toArray(new ComPrivDto[list.size()]);
                }
            });
            return dtos;
        }
}
