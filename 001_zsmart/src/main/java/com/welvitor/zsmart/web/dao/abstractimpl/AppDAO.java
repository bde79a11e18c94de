/*
 * Maintains device, application, run-environment and application-version rows (DEVICE_CFG,
 * APP_CFG, APP_ENV, APP_SOURCE) from fields read out of a DynamicDict, and reads versions back.
 * Writes go through executeUpdate with a ParamArray whose values are set in exactly the order of
 * the ? markers. Version rows are inserted with an empty BLOB. selectMaxAppVer reports an app's
 * highest version, and selectAppSource returns one version with its BLOB and app name. No state is
 * held between calls.
 */
package com.welvitor.zsmart.web.dao.abstractimpl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.web.dao.IAppDAO;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AppDAO
    extends BaseDAO implements IAppDAO
{
  public AppDAO()
  {

  }

  /**
   * addDev
   * 添加设备资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void addDev(DynamicDict dict) throws BaseAppException
  {
    // The INSERT lists no columns, so the eight values must match DEVICE_CFG's column order in the
    // table definition.
    String updSQL = "INSERT INTO DEVICE_CFG VALUES(?,?,?,?,?,?,?,?)";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("DEVICE_ID"));
    pa.set("",dict.getString("APP_TYPE"));
    pa.set("",dict.getString("DEVICE_NAME"));
    pa.set("",dict.getString("DEVICE_TYPE"));
    pa.set("",dict.getString("OS_NAME"));
    pa.set("",dict.getString("CPU_COUNT"));
    pa.set("",dict.getString("MEM_SIZE"));
    pa.set("",dict.getString("IP_ADDRESS"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * editDev
   * 修改设备资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void editDev(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "UPDATE DEVICE_CFG SET APP_TYPE =?,DEVICE_NAME=?,DEVICE_TYPE=?,OS_NAME=?,CPU_COUNT=?,MEM_SIZE=?,IP_ADDRESS=? WHERE DEVICE_ID=?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getString("APP_TYPE"));
    pa.set("",dict.getString("DEVICE_NAME"));
    pa.set("",dict.getString("DEVICE_TYPE"));
    pa.set("",dict.getString("OS_NAME"));
    pa.set("",dict.getString("CPU_COUNT"));
    pa.set("",dict.getString("MEM_SIZE"));
    pa.set("",dict.getString("IP_ADDRESS"));
    // DEVICE_ID is bound last because its marker is in the WHERE clause, after the seven SET
    // markers.
    pa.set("",dict.getLong("DEVICE_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * delDev
   * 删除设备资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void delDev(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "DELETE FROM DEVICE_CFG WHERE DEVICE_ID=?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("DEVICE_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * addAppCfg
   * 添加应用资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void addAppCfg(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "INSERT INTO APP_CFG(APP_ID,APP_NAME,AUTHOR_NAME,CREATE_DATE,COMMENTS,PROJECT_NAME,APP_TYPE,APP_LANG) VALUES(?,?,?,?,?,?,?,?)";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    pa.set("",dict.getString("APP_NAME"));
    pa.set("",dict.getString("AUTHOR_NAME"));
    // CREATE_DATE is bound as the raw string from the dict, whereas addAppSource converts
    // UPDATE_DATE to a SQL date first.
    pa.set("",dict.getString("CREATE_DATE"));
    // A period is appended to the comment text. A null COMMENTS becomes the string "null." through
    // Java string concatenation, so the column never receives SQL NULL. editAppCfg does the same.
    pa.set("",dict.getString("COMMENTS")+".");
    pa.set("",dict.getString("PROJECT_NAME"));
    pa.set("",dict.getString("APP_TYPE"));
    pa.set("",dict.getString("APP_LANG"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * editAppCfg
   * 修改应用资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void editAppCfg(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "UPDATE APP_CFG SET APP_NAME=?,COMMENTS=?,PROJECT_NAME=?,APP_TYPE=?,APP_LANG=?"+
        " WHERE APP_ID=?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getString("APP_NAME"));
    pa.set("",dict.getString("COMMENTS")+".");
    pa.set("",dict.getString("PROJECT_NAME"));
    pa.set("",dict.getString("APP_TYPE"));
    pa.set("",dict.getString("APP_LANG"));
    pa.set("",dict.getLong("APP_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * delAppCfg
   * 删除应用资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void delAppCfg(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "DELETE FROM APP_CFG WHERE APP_ID=?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * addAppEnv
   * 添加运行环境资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void addAppEnv(DynamicDict dict) throws BaseAppException
  {
    // The INSERT lists no columns, so the values follow APP_ENV's table column order. DEVICE_ID is
    // bound as a string here, unlike the Long used for DEVICE_CFG.
    String updSQL = "INSERT INTO APP_ENV VALUES(?,?,?,?,?,?)";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    pa.set("",dict.getString("DEVICE_ID"));
    pa.set("",dict.getString("USER_NAME"));
    pa.set("",dict.getString("PASS_WORD"));
    pa.set("",dict.getString("APP_PATH"));
    pa.set("",dict.getString("RUN_CYCLE"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * editAppEnv
   * 修改运行环境资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void editAppEnv(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "UPDATE APP_ENV SET USER_NAME=?,PASS_WORD=?,APP_PATH=?,RUN_CYCLE=? WHERE APP_ID =?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getString("USER_NAME"));
    pa.set("",dict.getString("PASS_WORD"));
    pa.set("",dict.getString("APP_PATH"));
    pa.set("",dict.getString("RUN_CYCLE"));
    pa.set("",dict.getLong("APP_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * delAppEnv
   * 删除运行环境资料
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void delAppEnv(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "DELETE FROM APP_ENV WHERE APP_ID =?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * addAppSource
   * 添加版本基本资料，不含BLOB数据
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void addAppSource(DynamicDict dict) throws BaseAppException
  {
    // The third column is filled by the Oracle empty_blob() function rather than a marker, so only
    // five values are bound, for columns one, two, four, five and six.
    String updSQL = "INSERT INTO APP_SOURCE VALUES(?,?,empty_blob(),?,?,?)";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    pa.set("",dict.getString("APP_VER"));
    pa.set("",dict.getString("UPDATE_STAFF"));
    pa.set("",dict.getString("UPDATE_COMMENTS"));
    // The date string is converted by DateUtil.string2SQLDate before binding, so its format must
    // be one that method accepts.
    pa.set("",DateUtil.string2SQLDate(dict.getString("UPDATE_DATE")));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * delAppSource
   * 删除app version
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public void delAppSource(DynamicDict dict) throws BaseAppException
  {
    // Only APP_ID is matched, so every version row of the application is removed.
    String updSQL = "DELETE FROM APP_SOURCE WHERE APP_ID = ?";
    ParamArray pa = new ParamArray();
    pa.set("",dict.getLong("APP_ID"));
    this.executeUpdate(updSQL,pa);
  }

  /**
   * selectAppSource
   * 根据APP_ID和APP_VER查询APP_SOURCE表及APP_CFG表相关字段，包含BLOB数据
   * @param DynamicDict dict
   * @throws BaseAppException
   */
  public DynamicDict selectAppSource(DynamicDict dict) throws BaseAppException
  {
    String updSQL = "SELECT A.APP_ID,A.APP_VER,A.APP_SRC,A.UPDATE_STAFF,A.UPDATE_COMMENTS,"+
    "A.UPDATE_DATE,AC.APP_NAME FROM APP_SOURCE A,APP_CFG AC"+
    " WHERE A.APP_ID =AC.APP_ID AND A.APP_ID =? AND A.APP_VER = ?";
    ParamArray pa = new ParamArray();
    // The names passed to set do not change binding; the order still has to match the two markers,
    // APP_ID then APP_VER.
    pa.set("APP_ID",dict.getLong("APP_ID"));
    pa.set("APP_VER",dict.getString("APP_VER"));
    DynamicDict dynDict = (DynamicDict)query(updSQL,pa,null,new RowSetMapper(){
      public Object mapRows(RowSetOperator op,ResultSet rs,int row,Object inpara)
            throws SQLException,BaseAppException
      {
        DynamicDict dict = null;
        // Only the first row is read. When APP_ID and APP_VER match nothing, the method returns
        // null. APP_SRC is stored as the Blob object itself, and the other columns as strings.
        if(rs.next())
        {
        dict = new DynamicDict();
        dict.set("APP_ID",rs.getString("APP_ID"));
        dict.set("APP_VER",rs.getString("APP_VER"));
        dict.set("APP_SRC",rs.getBlob("APP_SRC"));
        dict.set("UPDATE_STAFF",rs.getString("UPDATE_STAFF"));
        dict.set("UPDATE_COMMENTS",rs.getString("UPDATE_COMMENTS"));
        dict.set("UPDATE_DATE",rs.getString("UPDATE_DATE"));
        dict.set("APP_NAME",rs.getString("APP_NAME"));
        }
        return dict;
      }
    });
    return dynDict;
  }

  /**
   * selectMaxAppVer
   * 根据APP_ID查询APP_SOURCE及MAX(APP_VER),APP_VER类型NUMBER
   * @param Long appId
   * @throws BaseAppException
   */
  public Long selectMaxAppVer(Long appId) throws BaseAppException
  {
    String updSQL = "SELECT MAX(APP_VER) MAX FROM APP_SOURCE WHERE APP_ID =?";
    ParamArray pa = new ParamArray();
    pa.set("APP_ID",appId);
    Long ver = (Long)query(updSQL,pa,null,new RowSetMapper(){
          public Object mapRows(RowSetOperator op,ResultSet rs,int row,Object inpara)
                throws SQLException,BaseAppException
          {
            Long ver = null;
            // An aggregate without GROUP BY always returns one row. When the app has no versions,
            // MAX is NULL and getLong maps it to 0, so the result is 0, not null.
            if(rs.next())
            {
              ver = new Long(rs.getLong("MAX"));
            }
            return ver;
          }
        });
    return ver;
  }
}
