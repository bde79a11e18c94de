/*
 * Inserts, updates or deletes one row of TIP_SERV_LIMIT, choosing by the request's OPERATE_FLAG (0
 * insert, 1 update, 2 delete). saveServLimit reads the limit fields from the dictionary and opens
 * a Base on the dictionary's connection. It returns the result of the single statement it runs, or
 * 0 when the flag matches none. New rows take LIMIT_ID from a database sequence rather than from
 * the caller.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.servLimit.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class ServLimitDao {
	
	private final String DELETE_FLAG = "2"; // 删除操作
	private final String UPDATE_FLAG = "1"; // 更新操作
	private final String INSERT_FLAG = "0"; // 插入操作
	
	public ServLimitDao(){
		
	}
	
	public int saveServLimit(DynamicDict aDict)throws BaseAppException {
		String insertSql = "", updateSql = "", primSql = "", del_sql="";
		
		String LIMIT_ID = (String) aDict.getValueByName("LIMIT_ID");
		String LIMIT_DESC = (String) aDict.getValueByName("LIMIT_DESC");
		String BUREAU_NO = (String) aDict.getValueByName("BUREAU_NO");
		String STATE = (String) aDict.getValueByName("STATE");
		String STATE_DATE = (String) aDict.getValueByName("STATE_DATE");
		String STAFF_NO = (String) aDict.getValueByName("STAFF_NO");
		String SITE_NO = (String) aDict.getValueByName("SITE_NO");
		String START_DATE = (String) aDict.getValueByName("START_DATE");
		String END_DATE = (String) aDict.getValueByName("END_DATE");
		
		String OPERATE_FLAG = (String) aDict.getValueByName("OPERATE_FLAG"); // 0:insert;1:update;2:delete
		
		Base __base = new Base(aDict.getConnection());
		
		if(DELETE_FLAG.equals(OPERATE_FLAG)){ // 删除
			del_sql = "delete from TIP_SERV_LIMIT where LIMIT_ID = ?";
			String [] para = new String[1];
			para[0] = LIMIT_ID;
			// Only the TIP_SERV_LIMIT row is deleted; this method runs no statement against
			// TIP_SERV_LIMIT_RULE.
			return __base.update("IM_SERV_LIMIT_DEL", del_sql,para);
		}
		else if(INSERT_FLAG.equals(OPERATE_FLAG)){
			//插入记录前先根据序列取得权限编码
			primSql = "SELECT S_IP_SERV_LIMIT_SEQ.NEXTVAL FROM DUAL";
			// The generated value replaces the caller's LIMIT_ID and is bound first, matching
			// LIMIT_ID as the first column of the insert.
			LIMIT_ID = __base.query_string("IM_TIP_SERV_LIMIT_KEY", primSql);
			
			insertSql = "insert into TIP_SERV_LIMIT\n"
					+ "  (LIMIT_ID,\n"
					+ "   LIMIT_DESC,\n"
					+ "   BUREAU_NO,\n"
					+ "   STATE,\n"
					+ "   STATE_DATE,\n"
					+ "   STAFF_NO,\n"
					+ "   SITE_NO,\n"
					+ "   START_DATE,\n"
					+ "   END_DATE)\n"
					+ "   values\n"
					+ "  (?, ?, ?, ?, to_date(?, 'yyyy-mm-dd'), ?, ?, to_date(?, 'yyyy-mm-dd'), to_date(?, 'yyyy-mm-dd'))";
			// STATE_DATE, START_DATE and END_DATE each pass through to_date, so they must be text
			// in yyyy-mm-dd form.
			return  __base.update("IM_SERV_LIMIT_INSERT", insertSql, new String[] {
					LIMIT_ID,
					LIMIT_DESC,
					BUREAU_NO,
					STATE, STATE_DATE,
					STAFF_NO,
					SITE_NO,
					START_DATE,
					END_DATE });
		}else if (UPDATE_FLAG.equals(OPERATE_FLAG)) { // 更新
			updateSql = "update TIP_SERV_LIMIT\n"
					+ "   set \tLIMIT_DESC \t= ?,\n"
					+ "       \tBUREAU_NO  \t= ?,\n"
					+ "       \tSTATE  \t\t= ?,\n"
					+ "       \tSTATE_DATE  = to_date(?,'yyyy-mm-dd'),\n"
					+ "       \tSTAFF_NO  \t= ?,\n"
					+ "       \tSITE_NO     = ?,\n"
					+ "       \tSTART_DATE  = to_date(?,'yyyy-mm-dd'),\n"
					+ "       \tEND_DATE    = to_date(?,'yyyy-mm-dd')\n"
					+ " where \tLIMIT_ID \t= ?\n" ;
			// The key moves to the end of the array because the where clause's placeholder comes
			// after the eight set placeholders.
			return  __base.update("IM_SERV_LIMIT_UPDATE", updateSql,
					new String[] {
							LIMIT_DESC,
							BUREAU_NO,
							STATE, STATE_DATE,
							STAFF_NO,
							SITE_NO,
							START_DATE,
							END_DATE,
							LIMIT_ID
							});
		}
		// No flag matched, so nothing is written.
		return 0;
}
}
