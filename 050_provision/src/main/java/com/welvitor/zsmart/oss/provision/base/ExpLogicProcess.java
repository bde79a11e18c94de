/*
 * Decides how a flow node reacts to a BaseAppException raised while it ran. The constructor
 * captures the exception and the FlowNodeOper of the failing node. doWork matches the module id,
 * node id and error code against the cached TIP_ERROR_TYPE rows, looks up the handling mode in
 * TIP_ERROR_OPERATE and records the mode, clause and alarm flag in the dict. Depending on the
 * mode, it rethrows, accepts the error, retries the node through FuncReDoInstanceData or calls a
 * configured service. doWork must run before FuncReDoInstanceData, since only doWork assigns the
 * __base that the retry uses.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.uip.base.util.PubData;

import org.apache.log4j.Logger;

public class ExpLogicProcess  implements IAction {
	
	public static Logger iplog = Logger.getLogger(ExpLogicProcess.class);
	/**
	 * The exception being handled; doWork rethrows this same object whenever the error is not
	 * absorbed.
	 */
	private             BaseAppException    mFme = null;
	/** The node operation that met the exception; it records the node state. */
	private             FlowNodeOper        fnOper = null;
	private             Base 		        __base               = null;
	
	/***********************************
	 * 构造函数，保存需要进行异常处理的异常
	 * @exp,需要处理的异常
	 * 
	 *************************************/
    public ExpLogicProcess(BaseAppException exp, FlowNodeOper oper)
    {
   		mFme = exp;
   		fnOper = oper;
    }
    
    /**
     * Only "calloutwork" is accepted, and it does nothing. Any other name throws -22140451 with
     * the name in the message.
     */
    public int perform(DynamicDict vDict) throws BaseAppException
    {        
        String  service_name = null;
        service_name=vDict.serviceName;
        if (service_name.equals("calloutwork"))  
        {
        }
        else
        {
            throw new BaseAppException("-22140451", "Call的服务:"+service_name+"不在而报错");
        }
        return 0;
    }
    
    public int   doWork(DynamicDict dDict) throws BaseAppException
	{
    	String sModuleId = "";             //模块ID
    	String sNodeId = "";               //节点ID
    	String sErrorCode = "";            //BaseAppException里面的异常编码
    	String sErrOpType = "";            //异常处理方式
    	String sErrOpClause = "";          //异常处理扩展条件
    	String sAlarmFlag = "";            //告警标记
    	
    	__base               = new Base();
    	
    	//赋值当前进入异常处理逻辑的模块编码以及节点编码
    	sModuleId=(String)dDict.getValueByName("__MODULE_ID");
    	sNodeId=(String)dDict.getValueByName("__NODE_ID");
    	sErrorCode = mFme.getCode();
    	int iCount = 0;
    	// No TIP_ERROR_TYPE entries at all means no handling is configured, so the node state is
    	// recorded and the original exception is rethrown.
    	iCount =PubData.getStaticArgs().getCountByName("TIP_ERROR_TYPE");
    	//没有异常设置直接抛出
    	if (iCount <= 0)
        {
         fnOper.setNodeState(dDict); 
         throw mFme ;
        }
    	DynamicDict derrtype = (DynamicDict)PubData.getStaticArgs().getValueByName("TIP_ERROR_TYPE");
    	int iOperCount = 0;
    	for (int i = 0 ; i < derrtype.getCountByName("MODULE_ID"); i ++)
    	{	 
    	 String strModule_id = "";                //从TIP_ERROR_TYPE表取出的模块编码
      	 String strNode_id = "";                  //从TIP_ERROR_TYPE表取出的节点编码 
    	 String strError_code ="";                //从TIP_ERROR_TYPE表取出的异常编码    	           
    	 String strError_type = "";               //从TIP_ERROR_TYPE表取出的操作类型
    	 String strAlarm_flag = "";               //从TIP_ERROR_TYPE表取出的告警标记
    	 
    	 strModule_id=(String)derrtype.getValueByName("MODULE_ID", i);
    	 strNode_id=(String)derrtype.getValueByName("NODE_ID", i);
    	 strError_code=(String)derrtype.getValueByName("ERROR_CODE", i);
    	 strError_type=(String)derrtype.getValueByName("ERROR_TYPE", i);  
    	 strAlarm_flag=(String)derrtype.getValueByName("ALARM_FLAG", i);    	
     	  	 
     	 // A row matches when each of module id, error code and node id equals the current value
     	 // ignoring case, or is "-1" as a wildcard. Every matching row is acted on in turn, so
     	 // after a row with mode 1 the later rows still apply.
     	 if((strModule_id.equalsIgnoreCase(sModuleId)||strModule_id.equals("-1"))&&(strError_code.equalsIgnoreCase(sErrorCode)||strError_code.equals("-1"))&&
         		(strNode_id.equalsIgnoreCase(sNodeId)||strNode_id.equals("-1")))
      	   {      		
      		 iOperCount++;
      		 DynamicDict derroper = (DynamicDict)PubData.getStaticArgs().getValueByName("TIP_ERROR_OPERATE");
      		 for(int p = 0; p < derroper.getCountByName("ERROR_TYPE"); p ++)
      		 {
      			 String strErrorType = (String)derroper.getValueByName("ERROR_TYPE", p);
      			// If no operate row has this type, sErrOpType and sErrOpClause keep the values
      			// from an earlier match, or "" on the first match, and an empty mode triggers none
      			// of the branches below.
      			if(strErrorType.equalsIgnoreCase(strError_type))
      			 {
      				sErrOpType = (String)derroper.getValueByName("OPERTATE_TYPE", p);
      				sErrOpClause = (String)derroper.getValueByName("OPERTATE_CLAUSE", p);
      				break;
      			 }
      		 }
      		 sAlarmFlag = strAlarm_flag;
      		 dDict.setValueByName("ERROR_OPER_TYPE",sErrOpType);
      		 dDict.setValueByName("ERROR_OPER_CLAUSE",sErrOpClause);
      		 dDict.setValueByName("ALARM_FLAG",sAlarmFlag);
      		 
              //目前尚未对告警处理进行开发，故暂不处理
              //告警
              if(sAlarmFlag.equals("1"))
              {}
              
                  //采用哪种方式
              //若是“0”进行系统自动回滚
              if(sErrOpType.equals("0"))
              {
            	  this.fnOper.setNodeState(dDict);
            	  throw mFme ;
              }else if(sErrOpType.equals("1"))                //“1”忽略错误，使得系统结果成功
              {
            	  iplog.info("模块:["+sModuleId+"]的异常编码:["+sErrorCode+"]被设置为忽略，系统做成功处理!");           	  
            	  this.fnOper.setNodeState(dDict);
              }else if(sErrOpType.equals("2")){
            	  // Mode 2 retries the node. A negative result, meaning the retry limit was
            	  // reached or no single instance row was updated, records the node state and
            	  // rethrows.
            	  if (FuncReDoInstanceData(dDict) <  0)
                  {
            		  this.fnOper.setNodeState(dDict);
                      throw mFme ;
                  }               
              }else if(sErrOpType.equals("3")){
            	  FuncReSetInterFaceData(dDict);
              }else if(sErrOpType.equals("4")){
            	  // Mode 4 runs the service named by the operate clause on the same dict, restores
            	  // the service name and then rethrows, so the error still reaches the caller.
            	  String sBakActionId = dDict.serviceName; 
            	  dDict.serviceName = sErrOpClause;
            	  ServiceFlow.callService(dDict);
            	  dDict.serviceName = sBakActionId;
            	  throw mFme ; 
              }
 
      	   }//if	  
    	}//for        
    	// When no configured row matched, the return code, message and send flag "0" are stored,
    	// and setnodestate is called directly before rethrowing.
    	if (iOperCount == 0)
        {
    	    String oldservicename= dDict.serviceName;
			dDict.setValueByName("__RETURN_CODE",mFme.getCode());
		    dDict.setValueByName("__RETURN_MSG",mFme.getMessage());
		    dDict.setValueByName("__SEND_FLAG","0");		
		    dDict.serviceName="setnodestate";
		    ServiceFlow.callService(dDict,true);
		    dDict.serviceName=oldservicename;
        	throw mFme ;
        }
		
	    return 0;
	}
    //设置标准接口表异常:
	public long FuncReSetInterFaceData(DynamicDict aDict) throws BaseAppException
	{	    
		return 0;
	}
    
    
    //重做实例：
	public long FuncReDoInstanceData(DynamicDict aDict) throws BaseAppException
	{  
	
		try
		{
		String        StrSql = "";
      	String        sInterFaceId = ""; 
      	String        sErrClause = "";
      	int           iReDoMax = 0;
      	String        sModuleId = "";      //模块ID 
      	String        sNodeId = "";        //节点ID 
      	int           iRowCount = 0;       //返回重做行数
		int           iCurDo  = 0;         //当前重做次数
		
        // ERROR_OPER_CLAUSE, set by doWork, holds the maximum retry count as a decimal string;
        // parseInt throws NumberFormatException if it is not one.
        sInterFaceId=(String)aDict.getValueByName("INTERFACE_ID");
        sErrClause=(String)aDict.getValueByName("ERROR_OPER_CLAUSE");
        iReDoMax = Integer.parseInt(sErrClause);
        sModuleId=(String)aDict.getValueByName("__MODULE_ID");
        sNodeId=(String)aDict.getValueByName("__NODE_ID");

        StrSql = "Select nvl(oper_count, 0) oper_count "+
		   "From tip_instance_list "+
		   " Where interface_id = ? "+
		   "   and module_id = ? "+
		   "   and node_id = ? ";    
	    // The oper_count of the instance row for this interface, module and node is the number of
	    // retries already made; nvl turns a null count into 0.
	    iCurDo = __base.query_int("-22140602", StrSql, new String[]{sInterFaceId,sModuleId,sNodeId});
        //检查当前重复次数是否小于最大重复次数
        if (iCurDo < iReDoMax )   
        {                           
            iplog.debug("异常处理逻辑判断重新执行动作，系统将在1秒中后重新第["+iCurDo+"]次执行动作!");  
            Thread.sleep(1*1000);
            // The count is incremented, except that 99 wraps so the next value is 1: 3 becomes 4
            // and 99 becomes 1. Example: with clause "3", counts 0 to 2 allow a retry, and a count
            // of 3 returns -1.
            StrSql= "Update tip_instance_list set oper_state = '0', send_date = sysdate, "+
   		            " oper_count = decode(nvl(oper_count, 0),99,0,nvl(oper_count,0)) + 1 , "+
                    "notes = '第"+iCurDo+"次重处理接口动作' "+
                    " where interface_id = ? "+
                    "   and module_id = ? "+
                    "   and node_id = ? ";  
            iRowCount = __base.update("-22140602", StrSql, new String[]{sInterFaceId,sModuleId,sNodeId});  
	        // Only an update of exactly one row reruns the node operation with the same dict; zero
	        // or several rows give -1.
	        if(iRowCount == 1)
	        {
	            this.fnOper.perform(aDict) ;
	            return  0;
	        }
	        else
	        {
	            iplog.info("没更新到需要重做的数据,无法重处理接口动作");
	            return  -1;
	        }    
        }else {//如果已经操作超过了最大次数则抛出异常
            iplog.debug("异常处理逻辑判断重新执行动作已超过最大重复执行次数，系统将异常抛出!"); 
            return  -1;
        }
		} catch (InterruptedException iex){
			iex.printStackTrace();
			throw new BaseAppException("-22140603","异常工单重处理线程休眠异常");
		}
	}

}
