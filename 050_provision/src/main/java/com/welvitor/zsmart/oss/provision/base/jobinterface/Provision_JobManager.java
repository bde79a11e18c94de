/*
 * Polls an interface table for pending work orders, checks each one through a business-logic step,
 * hands the ones that pass to a thread pool through PubData, and writes each outcome back to
 * tip_interface_data. Start loads threshold settings through FluctuationSetState and then blocks
 * in run. Stop calls the inserttipvalue service and sets a flag that run and RunTask read. Each
 * run round calls RunTask, which fetches rows with retriveTasks, judges them with
 * TaskBusiLogicJudge, dispatches them and calls updateTaskState, and from time to time calls
 * resetHangUpTask. perform exposes updateTaskState and resetHangUpTask as named services.
 */
package com.welvitor.zsmart.oss.provision.base.jobinterface;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.oss.provision.base.BusiProcess;
import com.welvitor.zsmart.oss.provision.base.FluctuationSetState;
import com.welvitor.zsmart.uip.base.job.JobManager;
import com.welvitor.zsmart.uip.base.job.JobPoller;
import com.welvitor.zsmart.uip.base.util.PubData;

import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 提单进程入口类，其主要流程如下: 
 * 1.读取阈值配置
 * 2.定时从接口表读取待处理工单
 * 3.运行业务逻辑判断
 * 4.将工单分配到线程池处理
 * 5.更新状态表
 *
 */
public class Provision_JobManager implements JobManager, IAction {
	
	/** 日志变量 */
	public static Logger iplog = Logger.getLogger(Provision_JobManager.class);
	/** 数据库访问对象 */
	private Base _base = null;
	/** 判断线程是否正在运行 */
	private boolean bRunning = true;
	/** 是否要停止该线程 */
	private boolean __shouldStop = false;
	/** 上次重置挂起工单的时间 */
	private static long lBydTimes = System.currentTimeMillis();
	
	public static ArrayList tip_threshold = new ArrayList();
	/**
	 * Receives the gettipthreshold, inserttipvalue, inserttiphis and settipinstancevalue service
	 * calls made by this class.
	 */
	private FluctuationSetState Funct= new FluctuationSetState();
	
	public void Init(DynamicDict dDict) {
	}
	
	/**
	 * Start 方法，进程启动时所做的操作<br>
	 * 1、获取阈值配置<br>
	 * 2、进入主循环<br>
	 */
	public void Start() {
		// run keeps looping while this is true.
		bRunning = true;
		try {
			DynamicDict vDict = new DynamicDict();
			vDict.serviceName = "gettipthreshold";
		    // If the thresholds fail to load, the error is only printed and the loop still starts.
		    Funct.perform(vDict);
		} catch (BaseAppException e){
			e.printStackTrace();
	    }		
		// Blocks the calling thread until the stop flag ends the loop.
		run();
		
	}
	
	/**
	 * Stop 方法，进程停止运行时所做的操作<br>
	 */
	public void Stop() {
		
			try {
				 DynamicDict vDict = new DynamicDict();
				 vDict.serviceName = "inserttipvalue";
                 Funct.perform(vDict);
			} catch (BaseAppException e){
				e.printStackTrace();
		    }		
		
		// The loop does not end at once: run and RunTask see this flag only at their next check.
		__shouldStop = true;
		
	}
	
	public int perform(DynamicDict vDict) throws BaseAppException {
		String service_name = null;
		service_name = vDict.serviceName;
		// serviceName must be non-null, since equals is called on it.
		if (service_name.equals("updatetaskstate")) {
			updateTaskState(vDict);
		} else if (service_name.equals("resethanguptask")) {
			resetHangUpTask();
		} else {
			// Any other service name is rejected with this error code.
			throw new BaseAppException("-22140451","Call的服务:" + service_name + "不在而报错");
		}
		return 0;
	}
	
	/**
	 * 提单进程主循环<br>
	 * 循环取工单并分配处理，根据处理结果调整休眠时间，直到进程被停止<br>
	 */
	public void run() {
		/** 本次休眠时间(ms) */
		long iwait = 1000;
		/** 当前需要休眠的时间 */
		long lsleeptime = 5000;
		long lRet = 0;
		while (true && bRunning) {
			try{
				try{
					DynamicDict vDict = new DynamicDict();
					// Every round first calls inserttiphis; a failure here is printed and the
					// round goes on.
					vDict.serviceName = "inserttiphis";
	                Funct.perform(vDict);
			    } catch (BaseAppException e){
			        e.printStackTrace();
		        }
		
				// RunTask returns the number of rows fetched, which is not the number dispatched.
				lRet = RunTask();
				
			    // Checked after RunTask, so the dispatched tasks of the current round already have
			    // their state written before the loop exits.
			    if (__shouldStop) 
			    	break;
				// A negative result waits 60000 ms and resets the backoff to 5000.
				if (lRet < 0) {
					iplog.error("提单进程严重错误，请检查数据库连接和系统错误!");
					iwait = 60000;
					lsleeptime = 5000;
				} else {
					if (lRet == 0){
						// The idle wait doubles while lsleeptime is at most 32000: 5000 becomes
						// 10000, 20000, 40000. Once it passes 32000 the check below forces a 1 s
						// wait. lsleeptime goes back to 5000 after an error round or a round that
						// found tasks, so those rounds keep their own waits.
						if (lsleeptime <= 32000) {
							lsleeptime = lsleeptime * 2;
						}
						iwait = lsleeptime;
					}else{
						// Tasks were found, so the next batch is polled after only 50 ms and the
						// backoff starts over.
						iwait = 50;
						lsleeptime = 5000;
					}
				}
	
				/** 休眠时间超过上限后，改为每秒检查一次 */
				if (lsleeptime > 32000){
					iwait = 1000;
				}
	
				if (iplog.isDebugEnabled()) {
					iplog.debug("休眠时间为：" + iwait);
				}
				try {
					// An interrupt is printed and ignored, and the loop continues.
					Thread.sleep(iwait);
				} catch (InterruptedException err) {
					err.printStackTrace();
				}
            }catch(Exception e){
                // An exception from RunTask skips that round's sleep, so the next round starts at
                // once.
                e.printStackTrace();
            }
		}
		bRunning = false;
		

	}
	
	/**
	 * 运行调度，获取接口工单，对每个工单进行业务逻辑判断后交给线程池
	 * 去执行，并将每个要执行的工单置为执行状态
	 * 
	 * @throws BaseAppException
	 */
	private int RunTask() throws BaseAppException {
		
		int retTask = 0;
		int __iRet = 0;
		DynamicDict aDict = new DynamicDict();
		
		try {
			// 取工单
			retriveTasks(aDict);
			// Number of rows that retriveTasks appended under TASK.
			retTask = aDict.getCountByName("TASK");
			Date created = new Date();
			
			int icount = 0;
			// 验证个数，对每个工单进行验证
			iplog.debug("====处理任务数为:" + retTask + "===");
			// A stop request mid-batch leaves the remaining tasks untouched.
			for (int i = 0; i < aDict.getCountByName("TASK") && !__shouldStop; i++) {

				try{
									String oldStringName = "";
									DynamicDict ddDict = new DynamicDict();
									ddDict = (DynamicDict) aDict.getValueByName("TASK", i);
									// Marks each task with its batch index and a task count of "1"
									// before it is judged and dispatched.
									ddDict.setValueByName("__TASK_I", String.valueOf(i));
									ddDict.setValueByName("__TASKS", "1");
		
									__iRet = 0;
		
									// 对每一个提单工单，进行业务逻辑判断
									__iRet = TaskBusiLogicJudge(ddDict);
		
									int iState = 0;
		
									if (__iRet == 0) {
										// 该提单进入线程处理
										oldStringName = ddDict.serviceName;
										// The pool count chooses the route: 0 gives state -9 with
										// no dispatch, 1 uses the default pool, and more uses the
										// pool named by getThreadPoolName.
										int ipools = PubData.iThreadPoolCoount;
										if (ipools == 0) {
											iState = -9;
										} else if (ipools == 1) {
											// 采用默认线程池
											Object otp = PubData.getDefaultThreadPool();
											JobPoller jp = null;
											if (otp != null)
												jp = (JobPoller) otp;
											if (jp == null) {
												iState = -8;
											} else if (jp.getJobPollerType().equals("1")) {
												iState = PubData.putTask(ddDict);
												if (iState == 0)
													icount++;
											} else {
												int iTreadId = getThreadID(ddDict);
												iState = PubData.putTask(iTreadId, ddDict);
												if (iState == 0)
													icount++;
											}
										} else {
											String strTheadPoolsName = getThreadPoolName(ddDict);
											JobPoller jp = (JobPoller) PubData.getThreadPoolInfo(strTheadPoolsName,"ThreadPool");
											if (jp == null) {
												iState = -8;
											} else {
												if (jp.getJobPollerType().equals("1")) {
													iState = PubData.putTask(strTheadPoolsName, ddDict);
												} else {
													int iTreadId = getThreadID(ddDict);
													iState = PubData.putTask(strTheadPoolsName, iTreadId, ddDict);
												}
											}
										}
		
										// Only a successful put marks the row as in process.
										// updateTaskState maps state 0 to oper_state 1.
										if (iState == 0) {
											ddDict.setValueByName("__STATE", String.valueOf(iState));
											ddDict.setValueByName("__RUTURN_MSG", "正在处理");
											updateTaskState(ddDict);
										}
		
									} else {
										// 业务逻辑判断不通过，则提单状态置-9
										iState = -9;
										// updateTaskState keeps -9 as the oper_state.
										ddDict.setValueByName("__STATE", "-9");
										ddDict.setValueByName("__RUTURN_MSG", "工单挂起");
										updateTaskState(ddDict);
									}
		
									// Every nonzero state goes to settipinstancevalue, including
									// -9 when no pool exists. In that case the row itself is not
									// updated here.
									if (iState != 0) {
										ddDict.serviceName = "settipinstancevalue";
										ddDict.setValueByName("OPER_STATE", String.valueOf(iState));
										Funct.perform(ddDict);
										ddDict.serviceName = oldStringName;
									}
				}catch(BaseAppException e){
					e.printStackTrace();
				}
			}
			long diff = new Date().getTime() - created.getTime();
			iplog.debug("====任务数:" + retTask + "====" + diff + "处理记录数:"+ icount);
			
			/** 如果距上次重置的时间超过配置的间隔，则重置挂起工单 */
			long lCurTimes = System.currentTimeMillis();
			// lBydTimes is static and set at class load, so a reset runs at most once per
			// lResetDataStatusTimes ms. It advances only when the reset succeeds, so a failed
			// reset is retried next round.
			if(lCurTimes - lBydTimes > PubData.lResetDataStatusTimes)
			{
				try{
					resetHangUpTask(); 
					iplog.info("处理持起工时间:" + (lCurTimes-lBydTimes)/1000 + "秒");
					lBydTimes = lCurTimes;
			 	    } catch (BaseAppException e){
			        	e.printStackTrace();
					} 
			}
			

		} catch (Exception e) {
			// Every failure, including one from retriveTasks, becomes an IllegalStateException
			// that run catches.
			throw new IllegalStateException("任务分配失败" + e.getMessage());
		}

		return retTask;
	}
	
	/**
	 * 得到需要处理的任务<br>
	 * 通过tfm_serv_ext中配置的动态sql获取任务，放入TASK
	 */
	public int retriveTasks(DynamicDict aDict) throws BaseAppException {
		
		try {
			_base = new Base();
			// The action id names a tfm_serv_ext row whose section column holds the task query. An
			// empty id is only logged, and the lookup then finds no SQL and throws.
			String strActionId = PubData.mStrExecArgs;
			String sql = null;
			if (strActionId == null || strActionId.equals("")) {
				iplog.info("未定义取数据action_id,系统根据自定义方法获取处理数据!");
			}
			sql = "select section from tfm_serv_ext where service_name='"
					+ strActionId + "'";
			String strSql = _base.query_string("-22149001", sql);
			
			/** 如果获取不到sql直接抛出异常 */
			if (strSql == null || strSql.length() < 1) {
				throw new BaseAppException("-22149001", "提单未配置SQL" + strActionId);
			}
			
			DynamicDict dRet = new DynamicDict();
			// Runs the configured query with no bind values. The row count is taken from its
			// INTERFACE_ID column.
			dRet = _base.query("-22149001", strSql, new String[] {});
			dRet.serviceName = strActionId;
			
			int iCount = dRet.getCountByName("INTERFACE_ID");
			for (int i = 0; i < iCount; i++) 
			{
				DynamicDict dDict = new DynamicDict();
				// Each column is stored twice, plain and with a "__" prefix. The prefixed copies
				// are read by updateTaskState and getThreadPoolName. OLD_NUM, SERV_ID,
				// OTHER_PARAMETER and THREAD_POOLNAME default to "" when missing.
				dDict.setValueByName("INTERFACE_ID", (String) dRet.getValueByName("INTERFACE_ID", i));
				dDict.setValueByName("CITY_NO", (String) dRet.getValueByName("CITY_NO", i));
				dDict.setValueByName("SHEET_NO", (String) dRet.getValueByName("SHEET_NO", i));
				dDict.setValueByName("BUREAU_NO", (String) dRet.getValueByName("BUREAU_NO", i));
				dDict.setValueByName("OPER_LEVEL", (String) dRet.getValueByName("OPER_LEVEL", i));
				dDict.setValueByName("ORD_NO", (String) dRet.getValueByName("ORD_NO", i));
				dDict.setValueByName("SERV_NO", (String) dRet.getValueByName("SERV_NO", i));
				dDict.setValueByName("ACTION_NO", (String) dRet.getValueByName("ACTION_NO", i));
				dDict.setValueByName("INSTALL_FLAG", (String) dRet.getValueByName("INSTALL_FLAG", i));
				dDict.setValueByName("PROD_NO", (String) dRet.getValueByName("PROD_NO", i));
				dDict.setValueByName("EXCEP_FLAG", (String) dRet.getValueByName("EXCEP_FLAG", i));
				dDict.setValueByName("NEW_NUM", (String) dRet.getValueByName("NEW_NUM", i));
				dDict.setValueByName("OLD_NUM", (String) dRet.getValueByName("OLD_NUM", i, ""));
				dDict.setValueByName("SERV_ID", (String) dRet.getValueByName("SERV_ID", i, ""));
				dDict.setValueByName("OTHER_PARAMETER", (String) dRet.getValueByName("OTHER_PARAMETER", i, ""));
				dDict.setValueByName("THREAD_POOLNAME", (String) dRet.getValueByName("THREAD_POOLNAME", i, ""));
		
				dDict.setValueByName("__INTERFACE_ID", (String) dRet.getValueByName("INTERFACE_ID", i));
				dDict.setValueByName("__CITY_NO", (String) dRet.getValueByName("CITY_NO", i));
				dDict.setValueByName("__SHEET_NO", (String) dRet.getValueByName("SHEET_NO", i));
				dDict.setValueByName("__BUREAU_NO", (String) dRet.getValueByName("BUREAU_NO", i));
				dDict.setValueByName("__OPER_LEVEL", (String) dRet.getValueByName("OPER_LEVEL", i));
				dDict.setValueByName("__ORD_NO", (String) dRet.getValueByName("ORD_NO", i));
				dDict.setValueByName("__SERV_NO", (String) dRet.getValueByName("SERV_NO", i));
				dDict.setValueByName("__ACTION_NO", (String) dRet.getValueByName("ACTION_NO", i));
				dDict.setValueByName("__INSTALL_FLAG", (String) dRet.getValueByName("INSTALL_FLAG", i));
				dDict.setValueByName("__PROD_NO", (String) dRet.getValueByName("PROD_NO", i));
				dDict.setValueByName("__EXCEP_FLAG", (String) dRet.getValueByName("EXCEP_FLAG", i));
				dDict.setValueByName("__NEW_NUM", (String) dRet.getValueByName("NEW_NUM", i));
				dDict.setValueByName("__OLD_NUM", (String) dRet.getValueByName("OLD_NUM", i, ""));
				dDict.setValueByName("__SERV_ID", (String) dRet.getValueByName("SERV_ID", i, ""));
				dDict.setValueByName("__OTHER_PARAMETER", (String) dRet.getValueByName("OTHER_PARAMETER", i, ""));
				// INTERFACE_TYPE is stored only under its prefixed name.
				dDict.setValueByName("__INTERFACE_TYPE", (String) dRet.getValueByName("INTERFACE_TYPE", i));
				dDict.setValueByName("__THREAD_POOLNAME", (String) dRet.getValueByName("THREAD_POOLNAME", i, ""));
	
				// 将 key=value,key=value 形式的附加参数拆开放入工单
				String strOtherParams = (String)dRet.getValueByName("OTHER_PARAMETER", i, "");
				if (strOtherParams != null &&!strOtherParams.equals("")) 
				{
					String strParam = null;
					// Each comma-separated pair becomes an upper-cased key with a trimmed value.
					// For example, "ab=1, cd=2" sets AB=1 in the loop, and the tail "cd=2" sets
					// CD=2 below. A segment without "=" is skipped.
					while (strOtherParams.indexOf(",") > 1) 
					{
						strParam = strOtherParams.substring(0, strOtherParams.indexOf(","));
						if (strParam.indexOf("=") >= 0)
							dDict.setValueByName(strParam.substring(0, strParam.indexOf("=")).trim().toUpperCase(),strParam.substring(strParam.indexOf("=") + 1).trim(), 1);
						strOtherParams = strOtherParams.substring(strOtherParams.indexOf(",") + 1).trim();
					}
					if (strOtherParams.indexOf("=") > 1) 
					{
						dDict.setValueByName(strOtherParams.substring(0,strOtherParams.indexOf("=")).trim().toUpperCase(),strOtherParams.substring(strOtherParams.indexOf("=") + 1).trim(), 1);
					}
				}
	
				// Appends the task to the TASK list that RunTask iterates.
				aDict.setValueByName("TASK", dDict, 1);
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including missing SQL, is printed and rethrown under one generic
			// message.
			throw new BaseAppException("-22149001","提单进程出现严重错误!");
		}
	}
	/**
	 * 得到处理线程ID，默认返回0，子类可重载<br>
	 */
	public int getThreadID(DynamicDict aDict) throws BaseAppException {
		// Returns thread 0 for every task. It is called only for pools whose type is not "1".
		return 0 ;
	}
	
	
	/**
	 * 
	 * 获取线程池名<br>
	 */
	public String getThreadPoolName(DynamicDict aDict) throws BaseAppException {
		// This is the row's THREAD_POOLNAME, or "" when the row had none.
		return (String)aDict.getValueByName("__THREAD_POOLNAME");
	}
	
	
	/** 工单接口业务逻辑处理前，检验业务的合法性 */
	public int TaskBusiLogicJudge(DynamicDict aDict)
			throws BaseAppException {
		String oldStringName = aDict.serviceName;
		BusiProcess busiproc = new BusiProcess();
		// BusiProcess is called as the logicprocess service, and the caller's serviceName is put
		// back afterwards.
		aDict.serviceName = "logicprocess";
		int iRet = busiproc.perform(aDict);
		aDict.serviceName = oldStringName;
		return iRet;
	}
	
	
	/**
	 * 更新任务表的状态, 更新提单状态， 提单动作进程可以进行回调，通知接口工单处理完毕
	 */
	public void updateTaskState(DynamicDict aDict) throws BaseAppException {
		
		String sql = "";
		int state = 0;
		String sMsg = "";
		_base = new Base();
		// 加入事务处理
		Session sesSetOrdState = null;
		// A new session wraps the updates below in one transaction. The finally block always
		// releases it.
		sesSetOrdState = SessionContext.newSession();
		
		try{
			sesSetOrdState.beginTrans();
			// 状态判断
			int opState = 1;
			// __STATE must be a numeric string; anything else throws NumberFormatException, which
			// the catch below does not handle.
			state = Integer.parseInt(String.valueOf(aDict
					.getValueByName("__STATE")));
			sMsg = String.valueOf(aDict.getValueByName("__RUTURN_MSG", false));
			_base = new Base();
			
			// Maps the task state to oper_state: 0 becomes 1, -9 stays -9, -10 and -12 become 0,
			// and others pass through unchanged.
			if (state == 0) {
				opState = 1;
				if (sMsg.length() < 1) {
					sMsg = "正在处理";
				}
			} else if (state == -9) {
				opState = state;
				if (sMsg.length() < 1) {
					sMsg = "该单是业务逻辑挂起";
				}
			} else if (state == -10 || state == -12) {
				opState = 0;
				if (sMsg.length() < 1) {
					sMsg = "";
				}
			} else {
				opState = state;
			}
			
			String strInterFaceId = (String) aDict.getValueByName("__INTERFACE_ID");
			// 挂起
			if (opState == PubData.iSupsStatus) {
				sql = "update tip_interface_data "
						+ " set send_date = sysdate, "
						+ " oper_state = decode( sign(oper_num - "
						+ PubData.MAXBUSILOGICCHECKTIMES + "), -1, ?, 0, ?, 1, ?), "
						+ " notes = decode(sign(oper_num - "
						+ PubData.MAXBUSILOGICCHECKTIMES
						+ "), -1, ?, 0, notes, 1, notes)"
						+ " where interface_id = ? and state ='0' " ;
				_base.update("-22140140", sql,new String[] {"-9", "-1", "-1", sMsg,strInterFaceId });
			} else if ( opState == PubData.iLimitStatus) {// 流控
				String sLimitId = (String)aDict.getValueByName("__LIMIT_ID");
				
				// Flow control copies the row into tip_interface_data_limit with the new
				// oper_state, limit id and fixed notes.
				sql = "insert into tip_interface_data_limit(interface_id," +
					  "city_no,bureau_no,system_id,serv_id,new_num,old_num,oper_level, "+
					  "sheet_no,ord_no,serv_no,action_no,install_flag,prod_no,excep_flag,other_parameter," +
					  "interface_type,start_date, send_date,state_date,end_date,spare_times,oper_code,oper_state," +
					  "oper_num,batch_id,site_no,staff_no,notes,archive_date,limit_id) " +
					  "   select interface_id,city_no,bureau_no,system_id,serv_id," +
					  "new_num,old_num,oper_level, sheet_no,ord_no,serv_no,action_no,install_flag," +
					  "prod_no,excep_flag,other_parameter,interface_type,start_date,sysdate," +
					  "sysdate,end_date,spare_times,oper_code,?,oper_num,batch_id,site_no," +
					  "staff_no,'该单被挂起',sysdate,?" +
					  "     from tip_interface_data where interface_id=? ";
				_base.update("-221490001", sql, new String[] {String.valueOf(opState),sLimitId, strInterFaceId});
				
				// The delete runs in the same transaction as the copy, so the row is moved rather
				// than duplicated.
				sql = "delete from tip_interface_data where interface_id = ?  ";
				_base.update("-221490001", sql,new String[] {strInterFaceId });
				
			}else {
				// Every other state simply overwrites oper_state and notes.
				sql = "update tip_interface_data "
						+ " set oper_state= ?,"
						+ " send_date = sysdate,notes=? "
						+ " where interface_id = ?  ";
				_base.update("-221490001", sql,new String[] { String.valueOf(opState),sMsg,strInterFaceId });
			}
			iplog.debug("====更新任务状态成功====");
			sesSetOrdState.commitTrans();
		}catch(BaseAppException fme){
			fme.printStackTrace();
			// Rethrows with the state code and the original message; the finally block still
			// releases the session.
			throw new BaseAppException("-221490001", "更新任务状态成功"+state+"错误："+ fme.getMessage());
		}finally{
			sesSetOrdState.releaseTrans();
		}
	}
	/**
	 * 每隔一段时间重设持起单到执行态<br>
	 * 设置处理状态的最新时间<br>
	 */
	public void resetHangUpTask() throws BaseAppException {
		
		String StrSql = "";
		_base = new Base();
		Session sesSuspend = null;
		sesSuspend = SessionContext.newSession();
		
		try
		{
		  sesSuspend.beginTrans();
		    // Releases suspended rows (oper_state -9). With MAXBUSILOGICCHECKTIMES 3, oper_num 2
		    // returns to 0 so the row is picked up again, while oper_num 3 or more becomes -1 and
		    // stops being retried.
		    StrSql = "update tip_interface_data a "
				+ " set a.oper_state = decode( sign(a.oper_num - "
				+ PubData.MAXBUSILOGICCHECKTIMES + "), -1, ?, 0, ?, 1, ?), "
				+ " a.send_date = sysdate ,"
				+ " a.notes = '系统解除接口记录状态，转入执行' " 
				+ " where a.oper_state = ? ";
	        // The bind order matches the placeholders: the three decode results, then the -9
	        // filter.
	        _base.update("-22149001", StrSql, new String[] { "0", "-1", "-1", "-9" });
	        
	        sesSuspend.commitTrans();
		} catch(BaseAppException fme){
			fme.printStackTrace();
			throw new BaseAppException("-221490001", "系统解除记录状态报错:"+ fme.getMessage());
		}finally{
			sesSuspend.releaseTrans();
		}
	}

	
	
}
