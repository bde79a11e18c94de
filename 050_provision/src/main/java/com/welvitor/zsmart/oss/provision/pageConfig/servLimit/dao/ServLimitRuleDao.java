/*
 * Maintains rows of TIP_SERV_LIMIT_RULE, keyed by the pair LIMIT_ID and LIMIT_ID_SEQ.
 * saveServLimitRule runs one delete, insert or update chosen by OPERATE_FLAG and returns that
 * call's result, or 0 for any other flag. On insert the caller supplies LIMIT_ID, while
 * LIMIT_ID_SEQ comes from a sequence.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.servLimit.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class ServLimitRuleDao {
	
	private final String DELETE_FLAG = "2"; // 删除操作
	private final String UPDATE_FLAG = "1"; // 更新操作
	private final String INSERT_FLAG = "0"; // 插入操作
	
	public ServLimitRuleDao(){
		
	}
	
	public int saveServLimitRule(DynamicDict aDict)throws BaseAppException {
		String insertSql = "", updateSql = "", primSql = "", del_sql="";
		
		String LIMIT_ID = (String) aDict.getValueByName("LIMIT_ID");
		String LIMIT_ID_SEQ = (String) aDict.getValueByName("LIMIT_ID_SEQ");
		String LIMIT_FIELD_NAME = (String) aDict.getValueByName("LIMIT_FIELD_NAME");
		String LIMIT_REG_EXP = (String) aDict.getValueByName("LIMIT_REG_EXP");

		String OPERATE_FLAG = (String) aDict.getValueByName("OPERATE_FLAG"); // 0:insert;1:update;2:delete
		
		Base __base = new Base(aDict.getConnection());
		
		if(DELETE_FLAG.equals(OPERATE_FLAG)){ // 删除
			del_sql = "delete from TIP_SERV_LIMIT_RULE where LIMIT_ID = ? and LIMIT_ID_SEQ = ?";
			String [] para = new String[2];
			para[0] = LIMIT_ID;
			para[1] = LIMIT_ID_SEQ;
			// Matches on both key parts, so other rules sharing the same LIMIT_ID stay in place.
			return __base.update("IM_SERV_LIMIT_RULE_DEL", del_sql,para);
		}
		else if(INSERT_FLAG.equals(OPERATE_FLAG)){
			//插入记录前先根据序列取得规则序号
			primSql = "SELECT S_IP_SERV_LIMIT_RULE_SEQ.NEXTVAL FROM DUAL";
			// The caller's LIMIT_ID_SEQ is discarded here. LIMIT_ID is kept, which ties the new
			// rule to the limit id the caller sent.
			LIMIT_ID_SEQ = __base.query_string("IM_TIP_SERV_LIMIT_RULE_KEY", primSql);
			
			insertSql = "insert into TIP_SERV_LIMIT_RULE\n"
					+ "  (LIMIT_ID,\n"
					+ "   LIMIT_ID_SEQ,\n"
					+ "   LIMIT_FIELD_NAME,\n"
					+ "   LIMIT_REG_EXP)\n"
					+ "   values\n"
					+ "  (?, ?, ?, ?)";
			return  __base.update("IM_SERV_LIMIT_RULE_INSERT", insertSql, new String[] {
					LIMIT_ID,
					LIMIT_ID_SEQ,
					LIMIT_FIELD_NAME, 
					LIMIT_REG_EXP });
		}else if (UPDATE_FLAG.equals(OPERATE_FLAG)) { // 更新
			// Only the field name and regular expression change; the two key columns are bound
			// last to select the row.
			updateSql = "update TIP_SERV_LIMIT_RULE\n"
					+ "   set \tLIMIT_FIELD_NAME \t= ?,\n"
					+ "       \tLIMIT_REG_EXP    = ?\n"
					+ " where \tLIMIT_ID \t= ?\n" 
					+ " and \tLIMIT_ID_SEQ \t= ?\n";
			return  __base.update("IM_SERV_LIMIT_RULE_UPDATE", updateSql,
					new String[] {
							LIMIT_FIELD_NAME,
							LIMIT_REG_EXP,
							LIMIT_ID,
							LIMIT_ID_SEQ
							});
		}
		return 0;
}
}
