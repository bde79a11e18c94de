/*
 * Saves one row of TIP_DATA_MAPPING from page values held in a DynamicDict, choosing delete,
 * insert or update by the OPERATE_FLAG string. All SQL runs through a Base helper built on the
 * dictionary's connection, and each branch returns the value of its Base.update call. The insert
 * path first draws fresh keys from a database sequence and computes the next detail number before
 * writing, while update and delete address a row by the DM_ID and DM_SEQ pair. A flag other than
 * "0", "1" or "2" changes nothing and yields 0.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.dataMapping.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class DataMappingDao
{
  
    /**
     * The method calls equals on these constants rather than on OPERATE_FLAG, so a null or missing
     * flag matches none of them and does not throw.
     */
    private final String DELETE_FLAG = "2";
    
    private final String UPDATE_FLAG = "1";
    
    private final String INSERT_FLAG = "0";
    
    public int saveSystem(DynamicDict aDict)
        throws BaseAppException
    {
        
        String insertSql = "";

        String updateSql = "";
        
        /* 页面参数定义 */
        String DM_ID = (String)aDict.getValueByName("DM_ID"); /* 记录ID */
        String DM_SEQ = (String)aDict.getValueByName("DM_SEQ"); /* 明细数据*/
        String BUREAU_NO = (String)aDict.getValueByName("BUREAU_NO"); /* 地市编码*/
        String MODULE_ID = (String)aDict.getValueByName("MODULE_ID"); /* 所属模块*/
        String NODE_ID = (String)aDict.getValueByName("NODE_ID"); /* 所属节点*/
        String INTERNAL_CODE = (String)aDict.getValueByName("INTERNAL_CODE"); /* 内部数据编码*/
        String INTERNAL_CODE_NAME = (String)aDict.getValueByName("INTERNAL_CODE_NAME"); /* 内部数据名称*/
        String INTERNAL_CODE_VALUE = (String)aDict.getValueByName("INTERNAL_CODE_VALUE"); /* 内部数据值*/
        String EXTERNAL_CODE = (String)aDict.getValueByName("EXTERNAL_CODE"); /* 外部数据编码*/
        String EXTERNAL_CODE_NAME = (String)aDict.getValueByName("EXTERNAL_CODE_NAME"); /* 外部数据名称*/
        String EXTERNAL_CODE_VALUE = (String)aDict.getValueByName("EXTERNAL_CODE_VALUE"); /* 外部数据值*/
        String STATE = (String)aDict.getValueByName("STATE"); /* 状态 */
        String STATE_DATE =  (String)aDict.getValueByName("STATE_DATE");/* 状态日期 */
        String SITE_NO = (String)aDict.getValueByName("SITE_NO"); /* 站点编号 */
        String STAFF_NO = (String)aDict.getValueByName("STAFF_NO"); /* 员工编号 */
        String NOTES = (String)aDict.getValueByName("NOTES"); /* 备注 */
        String OPERATE_FLAG = (String)aDict.getValueByName("OPERATE_FLAG"); /* 操作标识 */
        
        Base __base = new Base(aDict.getConnection());
        
        if (DELETE_FLAG.equals(OPERATE_FLAG)){
            // Rows must match both DM_ID and DM_SEQ, so other detail numbers stored under the same
            // DM_ID are left in place.
            String del_sql =  "delete from TIP_DATA_MAPPING where DM_ID = ? and DM_SEQ = ? ";
            String[] para = new String[2];
            para[0] = DM_ID;
            para[1] = DM_SEQ;

            return   __base.update("IM_DATA_MAPPING_DEL", del_sql, para);
        }else if ( INSERT_FLAG.equals(OPERATE_FLAG) ){
            /* 记录ID为空时生成新ID */
            if("".equals(DM_ID)){
              String prim_sql =  "SELECT S_IP_DATA_MAPPING_SEQ.NEXTVAL FROM DUAL";
              DM_ID = __base.query_string("IM_TIP_DATA_MAPPING_KEY", prim_sql);
            }
            
            // Any internal and external codes sent from the page are replaced on insert. Each
            // takes its own NEXTVAL from the same sequence, so the two codes and any newly
            // generated DM_ID all get different values.
            String internal_code_sql =  "SELECT S_IP_DATA_MAPPING_SEQ.NEXTVAL FROM DUAL";
            INTERNAL_CODE = __base.query_string("IM_TIP_DATA_MAPPING_KEY", internal_code_sql);
              
            String external_code_seq =  "SELECT S_IP_DATA_MAPPING_SEQ.NEXTVAL FROM DUAL";
            EXTERNAL_CODE = __base.query_string("IM_TIP_DATA_MAPPING_KEY", external_code_seq);
            
            // Gives the next detail number under this DM_ID. With rows numbered 1 to 3, MAX+1
            // gives 4; with no rows, MAX is null and NVL gives '1'. This must run after DM_ID is
            // settled, because a newly generated ID has no rows yet and so starts at 1.
            String seq_sql =  "SELECT NVL(MAX(DM_SEQ)+1,'1')DM_SEQ  FROM TIP_DATA_MAPPING WHERE DM_ID = ?";
            DM_SEQ = __base.query_string("IM_TIP_DATA_MAPPING_SEQ", seq_sql,new String[]{DM_ID});
            
            // STATE_DATE is bound as text and converted by to_date, so it must be a year-month-day
            // string with dashes or the database rejects the statement.
            insertSql = "insert into TIP_DATA_MAPPING\n"
                +" (DM_ID,\n"
                +" DM_SEQ,\n"
                +" BUREAU_NO,\n"
                +" MODULE_ID,\n"
                +" NODE_ID,\n"
                +" INTERNAL_CODE,\n"
                +" INTERNAL_CODE_NAME,\n"
                +" INTERNAL_CODE_VALUE,\n"
                +" EXTERNAL_CODE,\n"
                +" EXTERNAL_CODE_NAME,\n"
                +" EXTERNAL_CODE_VALUE,\n"
                +" STATE,\n"
                +" STATE_DATE,\n"
                +" SITE_NO,\n"
                +" STAFF_NO,\n"
                +" NOTES)\n"
                +"values\n"
                +" (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, to_date(?, 'yyyy-mm-dd'), ?, ?, ?)";

             // The array order follows the sixteen columns in the insert list, so adding or moving
             // a column means changing both together.
             return __base.update("IM_DATA_MAPPING_INSERT", insertSql,
                new String[]{
                    DM_ID,  /* 记录ID */
                    DM_SEQ,  /* 明细数据*/
                    BUREAU_NO,  /* 地市编码*/
                    MODULE_ID,  /* 所属模块*/
                    NODE_ID,  /* 所属节点*/
                    INTERNAL_CODE,  /* 内部数据编码*/
                    INTERNAL_CODE_NAME,  /* 内部数据名称*/
                    INTERNAL_CODE_VALUE,  /* 内部数据值*/
                    EXTERNAL_CODE,  /* 外部数据编码*/
                    EXTERNAL_CODE_NAME,  /* 外部数据名称*/
                    EXTERNAL_CODE_VALUE,  /* 外部数据值*/
                    STATE,  /* 状态 */
                    STATE_DATE,  /* 状态日期 */
                    SITE_NO,  /* 站点编号 */
                    STAFF_NO,  /* 员工编号 */
                    NOTES  /* 备注 */
                });
        }else if(UPDATE_FLAG.equals(OPERATE_FLAG)){
            // DM_ID and DM_SEQ are both set and matched in the where clause with the same values,
            // so the key stays put and only the other columns are rewritten from the page.
            updateSql =  "update  TIP_DATA_MAPPING  \n"
            +" set    DM_ID       \t= ?,\n"
            +"        DM_SEQ \t\t= ?,\n"
            +" \t\t BUREAU_NO\t    = ?,\n"
            +" \t\t MODULE_ID      = ?,\n"
            +" \t\t NODE_ID        = ?,\n"
            +" \t\t INTERNAL_CODE  = ?,\n"
            +"        INTERNAL_CODE_NAME = ?,\n"
            +"        INTERNAL_CODE_VALUE = ?,\n"
            +" \t\t EXTERNAL_CODE   = ?,\n"
            +"        EXTERNAL_CODE_NAME = ?,\n"
            +"        EXTERNAL_CODE_VALUE = ?,\n"
            +"        STATE = ?,\n"
            +"        STATE_DATE =to_date(?,'yyyy-mm-dd'),\n"
            +"        SITE_NO = ?,\n"
            +"        STAFF_NO = ?,\n"
            +"        NOTES = ?\n"
            +"        where DM_ID = ?\n"
            +" and DM_SEQ = ?\n";
            
            // Eighteen values: the sixteen column values in set order, then DM_ID and DM_SEQ again
            // for the where clause.
            return __base.update("IM_DATA_MAPPING_UPDATE", updateSql,
                    new String[]
                                {
                    DM_ID,  /* 记录ID */
                    DM_SEQ,  /* 明细数据*/
                    BUREAU_NO,  /* 地市编码*/
                    MODULE_ID,  /* 所属模块*/
                    NODE_ID,  /* 所属节点*/
                    INTERNAL_CODE,  /* 内部数据编码*/
                    INTERNAL_CODE_NAME,  /* 内部数据名称*/
                    INTERNAL_CODE_VALUE,  /* 内部数据值*/
                    EXTERNAL_CODE,  /* 外部数据编码*/
                    EXTERNAL_CODE_NAME,  /* 外部数据名称*/
                    EXTERNAL_CODE_VALUE,  /* 外部数据值*/
                    STATE,  /* 状态 */
                    STATE_DATE,  /* 状态日期 */
                    SITE_NO,  /* 站点编号 */
                    STAFF_NO,  /* 员工编号 */
                    NOTES,  /* 备注 */
                    DM_ID,  /* 记录ID */
                    DM_SEQ  /* 明细数据*/
                    
                                }
                    );
        }
            
        return 0;
    }
    
}
