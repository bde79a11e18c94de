/*
 * Runs, records and rolls back a single provisioning flow node, choosing one of three operations
 * by the dictionary's service name. perform copies identifiers from the dictionary into instance
 * fields that the other methods read later, so perform must run first on the same instance.
 * execsingleRun calls an optional entry service and then the node's action service through
 * ServiceFlow, swapping the dictionary's service name for each call and restoring it afterwards.
 * setNodeState writes the node's state, return code and message to tip_instance_list in a session
 * of its own. If a run fails and the exception logic also fails, the node is marked and perform is
 * re-entered with "flowtranback", which calls each flagged node's rollback service.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.uip.base.util.PubFunc;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * <P>
 * 类说明 : function - 单个环节操作
 * </p>
 * 
 */
public class FlowNodeOper implements IAction {

	public static Logger iplog = Logger.getLogger(FlowNodeOper.class);

	/**
	 * The dictionary from the last perform call; execsingleRun and TranBack read and write this
	 * one rather than their own parameter.
	 */
	private DynamicDict mDict = null;

	private String strInterfaceID = null;

	private String strOrdNo = null;

	private String strNodeId = null;

	private String strModuleID = null;

	/**
	 * Name of the node's entry service; null or empty means no entry check runs.
	 */
	private String strInitOper = null;

	private String strActionID = null;

	/**
	 * Parsed with Integer.parseInt in setNodeState, so it must hold an integer string whenever
	 * that method runs (0 none, 1 sync, 2 async receipt).
	 */
	private String strRecvFlag = null;

	private String strTransFlag = null;

	/**
	 * Passed to every ServiceFlow.callInnerService call in a run; it is true only when
	 * strTransFlag is "1".
	 */
	private boolean bTransFlag = false;

	/**
	 * Node state read from the dictionary; only "0" lets the node's action run.
	 */
	private String srtOperState = null;

	public int perform(DynamicDict vDict) throws BaseAppException {
		String service_name = null;
		mDict = vDict;
		service_name = vDict.serviceName;
		strInterfaceID = (String) mDict.getValueByName("__INTERFACE_ID");
		strModuleID = (String) mDict.getValueByName("__MODULE_ID");
		strOrdNo = (String) mDict.getValueByName("__ORD_NO");
		strNodeId = (String) mDict.getValueByName("__NODE_ID");
		strRecvFlag = (String) mDict.getValueByName("__INSTANCE_RECV_FLAG", false);
		strTransFlag = (String) mDict.getValueByName("__DATABASE_TRANS_FLAG", false);

		// Any other service name raises -22140451. perform returns 0 whatever the chosen method
		// returned.
		if (service_name.equals("setnodestate")) {
			setNodeState(vDict);
		} else if (service_name.equals("flowtranback")) {
			FlowTranBack(vDict);
		} else if (service_name.equals("execnoderun")) {
			execsingleRun(vDict);
		} else {
			throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
		}
		return 0;
	}

	/**
	 * 执行单个环节
	 * 
	 * @param inDict
	 * @return 0：节点状态非待处理；1：处理完成；2：入口方法判断不执行此环节
	 * @throws BaseAppException
	 */
	public int execsingleRun(DynamicDict inDict) throws BaseAppException {
		// Reset on each run so a reused instance does not keep the previous transaction setting.
		bTransFlag = false;
		String iSendFlag = "0";
		try {
			strInitOper = String.valueOf(mDict.getValueByName("__INSTANCE_INIT_OPER", ""));
			strActionID = (String) mDict.getValueByName("__INSTANCE_EVENT_ID");
			iSendFlag = String.valueOf(mDict.getValueByName("__SEND_FLAG", "0"));
		}catch (BaseAppException err) {
			throw new BaseAppException("-22140501","取环节实例出错："+err.getMessage());
		}
		try {
			long lstartTimeStamp = 0;
			long lspaceTime = 0;

			// 设置事务标志
			if ("1".equals(strTransFlag)) {
				bTransFlag = true;
			}
			
			// 接收到外围返回的处理结果，在这里进行操作
			if (iSendFlag.equals("1")) {
				// A send flag of "1" means a result has come back from the far side. A nonzero
				// code is thrown and handled below. Otherwise the node is marked: code "0" with
				// send flag 1 gives state "2", which is stored in __OPER_STATE, so the check at
				// 113 sees "2" and the method returns 0 without running the action again.
				String returnCode = String.valueOf(mDict.getValueByName("__RETURN_CODE"));
				if(!returnCode.equals("0")) {
				    throw new BaseAppException(returnCode,String.valueOf(mDict.getValueByName("__RETURN_MSG")));
				}else {
					setNodeState(mDict);
				}
			}

			/* 正式处理此节点 */
			srtOperState = String.valueOf(mDict.getValueByName("__OPER_STATE"));
			if (srtOperState.equals("0")) {
				/* 首先调用环节初始化操作 */
				if (strInitOper != null && !strInitOper.equals("")) {

					lstartTimeStamp = System.currentTimeMillis();
					// The service name is swapped so callInnerService runs the entry service, then
					// restored so the caller and later steps see the original name.
					String StrOldActionId = mDict.serviceName;
					mDict.serviceName = strInitOper;
					ServiceFlow.callInnerService(mDict, bTransFlag);
					mDict.serviceName = StrOldActionId;

					/* 判断是否跳过此环节 */
					String strReturnCode = (String) mDict.getValueByName("__RETURN_CODE", "0");
					iplog.info("环节入口方法判断返回值Return_Code=[" + strReturnCode + "]");

					mDict.remove("__RETURN_CODE");

					// 返回值为0，执行进一步操作
					if (strReturnCode.equals("0")) {
						lspaceTime = System.currentTimeMillis() - lstartTimeStamp;
						iplog.debug("====动作" + strInitOper + "判断花费时间:" + (lspaceTime / 1000) + "秒!=====");
					} else {
						iplog.info("====接口流水[" + strInterfaceID + "环节入口方法判断不执行环节" + strNodeId + "接口动作!!!!");

						mDict.setValueByName("__RETURN_CODE", "0");
						mDict.setValueByName("__RETURN_MSG", "执行入口方法时确认不需执行此环节");
						mDict.setValueByName("__SEND_FLAG", "0");

						// Forcing the receipt flag to "0" makes setNodeState write recv_state 1,
						// and code "0" with send flag 0 gives state "2". The node therefore counts
						// as finished, and the real flag is restored before returning 2.
						String strOldRecvFlag = strRecvFlag;
						strRecvFlag = "0";
						setNodeState(mDict);
						strRecvFlag = strOldRecvFlag;
						return 2;
					}
				}

				// 环节执行动作调用
				lstartTimeStamp = System.currentTimeMillis();
				String StrOldActionId = mDict.serviceName;
				mDict.serviceName = strActionID;
				ServiceFlow.callInnerService(mDict, bTransFlag);
				mDict.serviceName = StrOldActionId;

				lspaceTime = System.currentTimeMillis() - lstartTimeStamp;
				iplog.debug("====动作" + strActionID + "执行花费时间:" + (lspaceTime / 1000) + "秒!=====");
				
				// Success values are written before the state update. A failure there is only
				// logged, so the run still returns 1.
				try {
					mDict.setValueByName("__RETURN_CODE", "0");
					mDict.setValueByName("__RETURN_MSG", "0");
					mDict.setValueByName("__SEND_FLAG", "0");
					setNodeState(mDict);
				} catch (BaseAppException err) {
					iplog.error("环节处理失败,提交事务出错："+err.getMessage()+".");
				}

				
				iplog.info("====接口流水[" + strInterfaceID + "]完成环节节点[" + strNodeId + "]处理====");

			} else {
				return 0;
			}
		} catch (BaseAppException fme) {
			// Failures from the entry service, the action or a far-side error code go to
			// ExpLogicProcess, which is given this instance. The node is marked and rolled back
			// only if that handling itself throws.
			iplog.error("正常处理异常:[" + fme.getMessage() + "]进行环节异常操作控制");
			try {
				ExpLogicProcess expoc = new ExpLogicProcess(fme, this);
				expoc.doWork(mDict);
			} catch (Exception err) {
				// 环节异常逻辑失败时
				iplog.error("异常逻辑判断处理过程处理失败:" + err.getMessage() + ",进行环节回滚操作");
				// When the failure came from a far-side result (send flag "1"), the far side's own
				// code and message stay in the dictionary for the state update.
				if (iSendFlag.equals("0")) {
					mDict.setValueByName("__RETURN_CODE", "-22140503");
					mDict.setValueByName("__RETURN_MSG", err.getMessage());
					mDict.setValueByName("__SEND_FLAG", "0");
				}

				// 回滚此环节操作
				String StrOldActionId = mDict.serviceName;
				// 修改状态为异常
				setNodeState(mDict);
				// 写实例指定回滚项
				mDict.serviceName = "flowtranback";
				// perform re-reads the fields from mDict and dispatches to FlowTranBack, which
				// rolls back the flagged nodes in reverse order.
				perform(mDict);
				mDict.serviceName = StrOldActionId;

				throw new BaseAppException("-22140504", "异常逻辑判断处理过程处理失败" + err.getMessage());
			}
		} catch (Exception err) {
			// The -22140504 exception thrown in the catch above is not caught here, because catch
			// clauses of one try do not cover each other. Only exceptions other than
			// BaseAppException reach this block.
			iplog.error("正常处理失败:" + err.getMessage() + ",进行环节回滚操作");

			// 回滚此环节操作
			mDict.setValueByName("__RETURN_CODE", "-22140502");
			mDict.setValueByName("__RETURN_MSG", err.getMessage());
			mDict.setValueByName("__SEND_FLAG", "0");

			String StrOldActionId = mDict.serviceName;
			// 修改状态为异常
			setNodeState(mDict);
			// 写实例指定回滚项
			mDict.serviceName = "flowtranback";
			perform(mDict);
			mDict.serviceName = StrOldActionId;

			throw new BaseAppException("-22140503", "环节处理失败:" + err.getMessage());
		}
		return 1;
	}

	/**
	 * 设置实例节点状态
	 * 
	 * @param inDict
	 * @return
	 * @throws BaseAppException
	 */
	public int setNodeState(DynamicDict inDict) throws BaseAppException {
		PreparedStatement PstOper = null;
		String strSql = null;
		String strNotes = null;
		String strState = null;
		Connection Conn = null;
		String strErrCode = null;
		String strErrDesc = null;
		int iSendFlag = -1;
		int iRecvState = 0;
		int iRecvFlag = -1;// 是否回单标志>> 0：不需要回单 1：同步回单 2：异步回单

		// 新开事务,确保节点回写的准确
		Session sesSetNodeState = null;
		// A separate session, so the node state is committed independently of the transaction the
		// action service used.
		sesSetNodeState = SessionContext.newSession();

		try {
			Conn = sesSetNodeState.getConnection();
			sesSetNodeState.beginTrans();

			Object objErrCode = inDict.getValueByName("__RETURN_CODE", false);
			strErrCode = objErrCode == null ? "" : String.valueOf(objErrCode);
			strErrDesc = (String) inDict.getValueByName("__RETURN_MSG", false);
			iSendFlag = Integer.parseInt(String.valueOf(inDict.getValueByName("__SEND_FLAG")));
			iRecvFlag = Integer.parseInt(strRecvFlag);
			// An empty return code means no result yet, giving state "1". For example, code "-1"
			// with send flag 0 gives state "-1" and the "send error" note. A send flag other than
			// 0 or 1 leaves the state null.
			if (strErrCode.length() > 0) {
				// 已经发送服务,判断发送是否成功
				if (strErrCode.equals("0") && iSendFlag == 0) {
					strState = "2"; // 正常完成(节点状态）
					strNotes = "送接口完成";
				} else if (!strErrCode.equals("0") && iSendFlag == 0) {
					// 返回值不为0,而且还没有发送出去，认定为报错
					strState = "-1";
					strNotes = "送接口出错";
				} else if (strErrCode.equals("0") && iSendFlag == 1) {
					strState = "2";
					strNotes = "接收到外围接口返回信息,且在对端执行成功";
				} else if (!strErrCode.equals("0") && iSendFlag == 1) {
					// 返回错误
					strState = "-1";
					strNotes = "接收到外围接口信息，且对端执行失败!";
				}
			} else {
				strState = "1";
				strNotes = "正在处理";
			}

			// 设置回单标志及是否完成状态：
			if (iRecvFlag == 0 || iRecvFlag == 1) {
				// 不需或同步回单标志
				iplog.debug("不需或同步回单标志，是否可回单标志为可回单");
				// Both none and sync receipt allow the receipt at once.
				iRecvState = 1;
			} else if (iRecvFlag == 2 && strErrCode.equals("0") && iSendFlag == 0) {
				// 异步回单标志，发送成功，对端未回应，是否可回单标志为不可回单，需要等对方回应信息
				iplog.debug("异步回单标志，发送成功，对端未回应，是否可回单标志为不可回单，需要等对方回应信息");

				// Async receipt after a successful send overrides the state to "1" with recv_state
				// 0. For example, flag 2, code "0" and send 0 give state "1", and the node waits
				// for the far side's reply.
				iRecvState = 0;
				strState = "1"; // 正在处理
				strNotes = "送接口完成,等待对端返回";
			} else if (iRecvFlag == 2 && !strErrCode.equals("0") && iSendFlag == 0) {
				// 异步回单，发送失败，是否可回单标志为可回单
				iplog.debug("异步回单标志，发送错误，是否可回单标志为可回单");
				iRecvState = 1;
			} else if (iRecvFlag == 2 && iSendFlag == 1) {
				// 异步回单，发送出去并有信息回应
				iplog.debug("异步回单标志，对端已回应，是否可回单标志为可回单");
				iRecvState = 1;
			}

			// The oper_count wraps: null counts as 0, a value of 99 is reset to 0 before the
			// increment, so 99 becomes 1 and 5 becomes 6.
			strSql = "update tip_instance_list set oper_count = decode(nvl(oper_count, 0),99,0,"
					+ "nvl(oper_count,0)) + 1, notes = ?, return_code = ?, return_msg = ?, "
					+ "oper_state = ?, recv_state = ? where interface_id = ? and module_id = ? and node_id = ? ";

			// 执行更新处理
			PstOper = Conn.prepareStatement(strSql);

			int i = 1;
			PstOper.setString(i++, strNotes);
			PstOper.setString(i++, strErrCode);
			// The description is passed through PubFunc.ReplaceErrChar before the null check and
			// the byte-length trim.
			strErrDesc = PubFunc.ReplaceErrChar(strErrDesc);
			if (strErrDesc == null) {
				PstOper.setNull(i++, java.sql.Types.VARCHAR);
			} else {
				// 错误描述最多写入4000字节
				// The error text is cut back whole characters at a time until it fits in 4000 bytes
				// of the platform default charset; the stream length is its character count.
				String strCut = strErrDesc;
				while (strCut.getBytes().length > 4000) {
					strCut = strCut.substring(0, strCut.length() - 1);
				}

				PstOper.setCharacterStream(i++, new StringReader(strCut), strCut.length());
			}

			PstOper.setString(i++, strState);
			PstOper.setInt(i++, iRecvState);
			PstOper.setString(i++, strInterfaceID);
			// The interface id comes from the field, while the module and node come from the
			// passed dictionary.
			PstOper.setString(i++, (String) inDict.getValueByName("__MODULE_ID"));
			PstOper.setString(i++, (String) inDict.getValueByName("__NODE_ID"));

			int iRow = PstOper.executeUpdate();

			// Copied back to the dictionary so the caller sees the new state, as in the check at
			// 113.
			inDict.setValueByName("__RECV_STATE", String.valueOf(iRecvState));
			inDict.setValueByName("__OPER_STATE", strState);

			iplog.info("====接口流水[" + strInterfaceID + "]更新TIP_INSTANCE_LIST " + iRow + "条记录!");

			sesSetNodeState.commitTrans();
		} catch (SQLException err) {

			// SQL errors are logged only: the commit is skipped, nothing is thrown, and the method
			// still returns 0.
			err.printStackTrace();
			// 不回滚也不抛出异常,直接返回
			iplog.error("写日志错误：" + err.getMessage());
		} finally {
			// 释放事务及关闭连接
			try {
				// Errors while releasing the session or closing the statement are ignored.
				sesSetNodeState.releaseTrans();
				if (PstOper != null) {
					PstOper.close();
					PstOper = null;
				}
			} catch (BaseAppException frm) {

			} catch (SQLException e1) {
			}
		}
		return 0;
	}

	/**
	 * description :<br>
	 * 实例日志回退处理操作
	 * </p>
	 * 
	 *
	 * @param inDict
	 * @return
	 * @throws BaseAppException
	 */
	public int FlowTranBack(DynamicDict inDict) throws BaseAppException {
		DynamicDict flowNod = new DynamicDict();
		// Holds one row per flow node, each with NODE_ID, OPER_SEQ, transaction flag, rollback
		// event id and system fields.
		flowNod = (DynamicDict) inDict.getValueByName("__INSTANCE_NODE_FLOW");

		// 返向回退
		int iCount = flowNod.getCountByName("NODE_ID");
		// Iterates from the last row to the first so later nodes are undone before earlier ones.
		for (int i = iCount - 1; i >= 0; i--) {
			DynamicDict newdict = new DynamicDict();
			String instance_tran_flag = (String) flowNod.getValueByName("INSTANCE_TRAN_FLAG", i);
			Object objTranEventId = flowNod.getValueByName("INSTANCE_TRAN_EVENT_ID", i);
			String instance_tran_event_id = objTranEventId == null ? null : String
					.valueOf(objTranEventId);

			// Only rows whose transaction flag is "1" and that have a non-empty rollback event id
			// are rolled back.
			if (instance_tran_flag.equals("1")) {
				if (instance_tran_event_id != null && instance_tran_event_id.length() > 0) {
					// A fresh dictionary per node carries that node's rollback service as its
					// service name, together with the order and module ids of this run.
					newdict.serviceName = instance_tran_event_id;
					newdict.setValueByName("__ORD_NO", strOrdNo);
					newdict.setValueByName("__MODULE_ID", strModuleID);
					newdict.setValueByName("__NODE_ID", String.valueOf(flowNod.getValueByName(
							"NODE_ID", i)));
					newdict.setValueByName("__OPER_SEQ", String.valueOf(flowNod.getValueByName(
							"OPER_SEQ", i)));
					newdict.setValueByName("__ACTION_ID", instance_tran_event_id);
					newdict.setValueByName("__SYSTEM_ID", String.valueOf(flowNod.getValueByName(
							"SYSTEM_ID", i, false, "")));
					newdict.setValueByName("__SYSTEM_MODULE_ID", String.valueOf(flowNod
							.getValueByName("SYSTEM_MODULE_ID", i, false, "")));
					newdict.setValueByName("__RECV_FLAG", String.valueOf(flowNod.getValueByName(
							"INSTANCE_RECV_FLAG", i)));
					// 回滚实例环节操作
					TranBack(newdict);
				}
			}
		}
		return 0;
	}

	/**
	 * 回滚方法执行
	 * 
	 * @param inDict
	 * @return
	 * @throws BaseAppException
	 */
	public int TranBack(DynamicDict inDict) throws BaseAppException {
		// Runs the rollback service with a transaction flag of false. On failure it marks the
		// run's node in mDict with -22140502 and throws -22140503, which ends the loop in
		// FlowTranBack so earlier nodes are not rolled back.
		try {
			String StrOldActionId = inDict.serviceName;
			ServiceFlow.callInnerService(inDict, false);
			inDict.serviceName = StrOldActionId;
		} catch (BaseAppException fme) {
			iplog.error("正常处理异常:[" + fme.getMessage() + "]进行环节异常操作控制");
			mDict.setValueByName("__RETURN_CODE", "-22140502");
			mDict.setValueByName("__RETURN_MSG", fme.getMessage());
			mDict.setValueByName("__SEND_FLAG", "0");

			setNodeState(mDict);
			throw new BaseAppException("-22140503", "环节回滚处理失败:" + fme.getMessage());
		}
		return 0;
	}
}
