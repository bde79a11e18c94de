/*
 * Applies one insert, update or delete to tip_flow_node, chosen by the request's OPERATE_FLAG.
 * saveFlowNode reads every column value from the dictionary and builds a Base over the
 * dictionary's connection. It runs a single statement for a recognised flag and returns the result
 * of that call. A missing or unrecognised flag runs nothing and returns 0. An insert takes its key
 * from a database sequence, so the caller's NODE_ID matters only for updates and deletes.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.node.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

public class FlowNodeDAO {
	/**
	 * These values match the OPERATE_FLAG codes the caller sends. Each is compared as
	 * constant.equals(input), so a null input matches none of them.
	 */
	private final String DELETE_FLAG = "2"; // 删除操作
	private final String UPDATE_FLAG = "1"; // 更新操作
	private final String INSERT_FLAG = "0"; // 插入操作
	
	
	public FlowNodeDAO(){
		
	}
	
	/**
	 * Parameters are bound by position, so each array below must list its values in the same order
	 * as the ? placeholders in its SQL.
	 */
	public int saveFlowNode(DynamicDict aDict)throws BaseAppException {
		String insertSql = "", updateSql = "", primSql = "", delSql="";

		String module_id = (String) aDict.getValueByName("MODULE_ID");
		String node_id = (String) aDict.getValueByName("NODE_ID");
		String node_name = (String) aDict.getValueByName("NODE_NAME");
		String node_seq = (String) aDict.getValueByName("NODE_SEQ");
		String node_type = (String) aDict.getValueByName("NODE_TYPE");
		String recv_flag = (String) aDict.getValueByName("RECV_FLAG");
		String init_oper = (String) aDict.getValueByName("INIT_OPER");
		String node_desc = (String) aDict.getValueByName("NODE_DESC");
		String event_id = (String) aDict.getValueByName("EVENT_ID");
		String node_tran_flag = (String) aDict.getValueByName("NODE_TRAN_FLAG");
		String tran_event_id = (String) aDict.getValueByName("TRAN_EVENT_ID");
		String state_date = (String) aDict.getValueByName("STATE_DATE");
		String database_trans_flag = (String) aDict.getValueByName("DATABASE_TRANS_FLAG");
		String state = (String) aDict.getValueByName("STATE");
		String node_notes = (String) aDict.getValueByName("NODE_NOTES");

		String operate_flag = (String) aDict.getValueByName("OPERATE_FLAG"); // 0:insert;1:update;2:delete

		Base __base = new Base(aDict.getConnection());
		
		if(DELETE_FLAG.equals(operate_flag)){ // 删除
			//todo : 是否能删除[node_id]
			delSql = " delete from tip_flow_node where node_id = ? ";
			// Deletes by node_id alone; for example, OPERATE_FLAG "2" with NODE_ID "15" removes
			// the row whose node_id is 15.
			return __base.update("PROC_ARGS_DEL", delSql,new String[]{node_id});
		}
		else if(INSERT_FLAG.equals(operate_flag)){
			primSql = "select S_IP_FLOW_NODE_SEQ.NEXTVAL from dual";
			// Overwrites any NODE_ID the caller supplied with the next sequence value, which
			// becomes the new row's key and is bound last.
			node_id = __base.query_string("IM_FLOW_NODE_KEY", primSql);
			insertSql = "insert into tip_flow_node\n"
					+ "  (node_name,\n"
					+ "   node_seq,\n"
					+ "   module_id,\n"
					+ "   node_type,\n"
					+ "   recv_flag,\n"
					+ "   init_oper,\n"
					+ "   node_desc,\n"
					+ "   event_id,\n"
					+ "   node_tran_flag,\n"
					+ "   tran_event_id,\n"
					+ "   database_trans_flag,\n"
					+ "   state,\n"
					+ "   state_date,\n"
					+ "   node_notes,\n"
					+ "   node_id)\n"
					+ "values\n"
					+ "  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
					" ?, ?, to_date(?, 'yyyy-mm-dd'), ?, ?)";
			return  __base.update("IM_FLOW_NODE_NEW", insertSql, new String[] {
					node_name,
					node_seq,
					module_id,
					node_type,
					recv_flag, init_oper,
					node_desc,
					event_id,
					node_tran_flag,
					tran_event_id,
					database_trans_flag,
					state,
					state_date,
					node_notes,
					node_id });
		}else if (UPDATE_FLAG.equals(operate_flag)) { // 更新
			updateSql = "update tip_flow_node\n"
					+ "   set node_name           = ?,\n"
					+ "       node_seq            = ?,\n"
					+ "       module_id           = ?,\n"
					+ "       node_type           = ?,\n"
					+ "       recv_flag           = ?,\n"
					+ "       init_oper           = ?,\n"
					+ "       node_desc           = ?,\n"
					+ "       event_id            = ?,\n"
					+ "       node_tran_flag      = ?,\n"
					+ "       tran_event_id       = ?,\n"
					+ "       database_trans_flag = ?,\n"
					+ "       state               = ?,\n"
					+ "       state_date          = to_date(?,'yyyy-mm-dd'),\n"
					+ "       node_notes          = ?\n"
					+ " where node_id = ?";
			// STATE_DATE must be yyyy-mm-dd text for to_date. node_id is bound last to fill the
			// where clause, and every other column is overwritten from the dictionary.
			return  __base.update("IM_FLOW_NODE_UPDATE", updateSql,
					new String[] { node_name,
							node_seq,
							module_id,
							node_type,
							recv_flag,
							init_oper,
							node_desc,
							event_id,
							node_tran_flag,
							tran_event_id,
							database_trans_flag,
							state,
							state_date,
							node_notes,
							node_id });
		}
		// Reached only when OPERATE_FLAG is not "0", "1" or "2", including when it is absent.
		return 0;
	}
}
