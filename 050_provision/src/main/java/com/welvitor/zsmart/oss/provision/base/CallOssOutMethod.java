/*
 * Runs one of three provisioning actions chosen by the service name in the incoming DynamicDict:
 * creating one interface-data record, moving held records from the limit table into the
 * interface-data table, or invoking the setbeginexec service. perform dispatches on
 * vDict.serviceName, and each action does its SQL through a Base that is freshly assigned to the
 * shared __base field. callOutWork draws a sequence number, writes it back into the caller's dict
 * under four keys and inserts one row built from the dict values. execInterfaceLimit moves all
 * rows of one limit id in batches, copying and then deleting each row. main drives the insert path
 * repeatedly with fixed sample values.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.Base;

import java.sql.SQLException;

import org.apache.log4j.BasicConfigurator;

public class CallOssOutMethod implements IAction
{
    /**
     * Reassigned to a new Base in perform and again inside callOutWork and execInterfaceLimit; the
     * rollback in execInterfaceLimit reaches its connection through this field.
     */
    private Base __base            = null;
    public CallOssOutMethod()
    {
    }
    
    /**
     * Dispatch is an exact, case-sensitive match on serviceName, and any other name throws
     * -22140601. Every handled name returns 0, so failures are reported only by exceptions.
     */
    public int perform(DynamicDict vDict) throws BaseAppException
    {        
        String  service_name = null;
        /***获取需要执行内部服务或方法或自定义方法的名称**/
        service_name=vDict.serviceName;
        __base  = new Base();
        if(service_name.equals("execinterfacelimit")){
        	this.execInterfaceLimit(vDict);
        }else if (service_name.equals("execrevoke")){
        	this.execRevoke(vDict);
        } else if (service_name.equals("insertinterfacedata")){
        	this.callOutWork(vDict); 
        } else{
            throw new BaseAppException("-22140601", "Call的服务不在而报错！");
        }
        return 0;
    }
    
    /***
     * 参数：
     * __NEW_NUM 必传参数
     * __CITY_NO 必传参数
     * __BUREAU_NO 必传参数
     * __ACTION_NO 必传参数
     * __SERV_NO 必传参数
     * __INTERFACE_TYPE 必传参数
     * __INSTALL_FLAG 必传参数
     * __SYSTEM_ID 非必传参数 默认值 空
     * __SERV_ID 非必传参数 默认值 空
     * __OLD_NUM 非必传参数 默认值 空
     * __PROD_NO 非必传参数 默认值 空
     * __OTHER_PARAMETER 非必传参数 默认值 空，格式 NAME=VALUE,NAME=VALUE
     * 
     * *** */
    private int callOutWork(DynamicDict inDict) throws BaseAppException
    {
        int     iRet                       = 0;
        String  strInterFaceId             =null;
        String  strSql                     = null;
        String  __city_no				   = null;
        String  __bureau_no				   = null;
        String  __new_num				   = null;
        String  __system_id				   = null;
        String  __serv_id				   = null;
        String  __old_num				   = null;
        // oper_level is always stored as "1"; callOutWork does not read __OPER_LEVEL from the
        // dict.
        String  __oper_level			   = "1";
        String  __interface_type		   = "0";
        String  __serv_no				   = null;
        String  __action_no				   = null;
        String  __install_flag			   = null;
        String  __prod_no				   = null;
        String  __other_parameter		   = null;
        DynamicDict dRet                   = null;
        String strOtherParams              = null;
        try
        {        	
        	__base = new Base();
        	
        	/***生成一个接口编号****/
        	strSql="select seq_interface_id.nextval interface_id from dual";
    		dRet=new DynamicDict();
    		// The sequence value comes back under the column alias INTERFACE_ID, and the query
    		// result replaces the DynamicDict created on the line above.
    		dRet=this.__base.query("-22140449", strSql, new String[0]);
    		strInterFaceId=String.valueOf(dRet.getValueByName("INTERFACE_ID")); 
        	// Optional keys are read with a "" default; for any key whose value is null,
        	// String.valueOf yields the text "null" rather than null.
        	__city_no			   =String.valueOf(inDict.getValueByName("__CITY_NO"));
        	__bureau_no			   =String.valueOf(inDict.getValueByName("__BUREAU_NO"));
        	__serv_id			   =String.valueOf(inDict.getValueByName("__SERV_ID",""));
        	__new_num			   =String.valueOf(inDict.getValueByName("__NEW_NUM"));
        	__system_id			   =String.valueOf(inDict.getValueByName("__SYSTEM_ID",""));
        	 __old_num			   =String.valueOf(inDict.getValueByName("__OLD_NUM",""));
        	__serv_no			   =String.valueOf(inDict.getValueByName("__SERV_NO"));
        	__action_no			   =String.valueOf(inDict.getValueByName("__ACTION_NO"));
        	__install_flag		   =String.valueOf(inDict.getValueByName("__INSTALL_FLAG"));
        	__prod_no			   =String.valueOf(inDict.getValueByName("__PROD_NO",""));
        	__other_parameter	   =String.valueOf(inDict.getValueByName("__OTHER_PARAMETER",""));   
        	__interface_type       =String.valueOf(inDict.getValueByName("__INTERFACE_TYPE"));
        	
        	 strOtherParams=__other_parameter;
             if((strOtherParams!=null)&&(!strOtherParams.equals("" )))
             {
                 String strParam             = null;
                 while(strOtherParams.indexOf(",")>1)
                 {
                     strParam=strOtherParams.substring(0,strOtherParams.indexOf(","));
                     // A segment with no '=' is skipped.
                     if(strParam.indexOf("=")>=0)
                         inDict.setValueByName(strParam.substring(0,strParam.indexOf("=")).trim().toUpperCase(),strParam.substring(strParam.indexOf("=")+1).trim(),1);
                     strOtherParams=(strOtherParams.substring(strOtherParams.indexOf(",")+1)).trim();
                 }
                 if(strOtherParams.indexOf("=")>1)
                     inDict.setValueByName(strOtherParams.substring(0,strOtherParams.indexOf("=")).trim().toUpperCase(),strOtherParams.substring(strOtherParams.indexOf("=")+1).trim(),1);
             }
    		
    		// The new id goes back into the caller's dict under four keys, so the caller can read
    		// the generated id after perform returns; ORD_NO reuses the same value.
    		inDict.setValueByName("INTERFACE_ID",strInterFaceId);
    		inDict.setValueByName("__INTERFACE_ID",strInterFaceId);
    		inDict.setValueByName("ORD_NO",strInterFaceId);
    		inDict.setValueByName("__ORD_NO",strInterFaceId);
        	
    		//插入具体的内容
    		strSql = "insert into tip_interface_data("+
                     "interface_id,city_no,bureau_no,system_id,serv_id,new_num,old_num,oper_level,"+
    				 "sheet_no,ord_no,serv_no,action_no,install_flag,prod_no,excep_flag,other_parameter,interface_type,"+
    				 "start_date,send_date,state_date,oper_code,oper_state,oper_num,batch_id,site_no,staff_no,notes) "+
    				 " values(?,?,?,?,?,?,?,?, "+
    		         "?||?,?,?,?,?,?,'0',?,?,sysdate,sysdate,sysdate,'0','0','0','0','sys','sys','正在处理')";
    		// The array follows the placeholders in order. sheet_no is bound to action_no followed
    		// by the interface id through ?||?, and ord_no is the interface id itself. excep_flag,
    		// the three dates, the states, batch, site, staff and notes are fixed in the SQL.
    		__base.update("-22140148", strSql,new String[]{strInterFaceId,__city_no,__bureau_no,__system_id,__serv_id,__new_num,__old_num,
    				__oper_level,__action_no,strInterFaceId, strInterFaceId,__serv_no,__action_no,__install_flag,__prod_no,__other_parameter,__interface_type});

    	}
        catch(BaseAppException fme)
        {
        	fme.printStackTrace();
            iRet=-1;
            // Any BaseAppException from the sequence query or the insert is rethrown as -22140450
            // carrying the original message.
            throw new BaseAppException("-22140450","生成接口表报错:"+fme.getMessage());
        }
        
        return iRet;
    }

    
    
    
    /*************************
     * 将TIP_INTERFACE_DATA_LIMIT中指定limit_id的数据转入TIP_INTERFACE_DATA
     * 
     * @aDict，在执行过程中生成的动态结构，取__LIMIT_ID
     *  
     * *************************/
    private int execInterfaceLimit(DynamicDict aDict) throws BaseAppException
    {
    	String             	strSql=null;
    	// Batch size: at most this many rows are read and moved in one pass.
    	long				iCount=3000;
    	long				sumcount=0;
    	long				vCount=0;
    	long				nCount=0;
    	String				iLimit=String.valueOf(aDict.getValueByName("__LIMIT_ID"));
    	
    	try{
        	__base = new Base();       	
    	
        	strSql="  select count(1) cnt from tip_interface_data_limit where limit_id=? ";
        	sumcount=this.__base.query_long("-22140602", strSql,new String[]{iLimit});        	
            // When the total fits in one batch, a single pass takes all rows; with 0 rows that
            // pass reads and moves nothing.
            if(sumcount>iCount){
            	// Worked example: with sumcount 7000, nCount is 3 passes, the last one covering the
            	// remaining 1000 rows.
            	nCount=(sumcount+iCount-1)/iCount;
            	vCount=iCount;  	
            }else{
            	nCount=1;
            	vCount=sumcount;
            }
            
                       
           for(long i=0;i<nCount;i++){
        	   // The query takes no offset. Because each row is deleted after it is copied, every
        	   // pass reads the next batch from the front of what remains for this limit id.
        	   strSql="select interface_id from tip_interface_data_limit where limit_id=? and rownum<?+1";
         	   DynamicDict dRet=new DynamicDict();
         	   // rows is the number of ids this pass expects. It also bounds the rownum filter,
         	   // and the inner loop reads exactly that many result rows by index.
         	   long rows=Math.min(vCount,sumcount-i*vCount);
         	   dRet=this.__base.query("-22140603", strSql,new String[]{iLimit,String.valueOf(rows)});
         	   for(long j=0;j<rows;j++){
         		   //复制数据至TIP_INTERFACE_DATA
         		   strSql="insert into tip_interface_data(interface_id,city_no,bureau_no,system_id,serv_id,new_num,old_num,oper_level, "+
         		     "sheet_no,ord_no,serv_no,action_no,install_flag,prod_no,excep_flag,other_parameter,interface_type,"+
         			 "start_date,send_date,state_date,end_date,spare_times,oper_code,oper_state,oper_num,batch_id,site_no,staff_no,notes) "+
         		     "select interface_id,city_no,bureau_no,system_id,serv_id,new_num,old_num,oper_level, "+
         		     "sheet_no,ord_no,serv_no,action_no,install_flag,prod_no,excep_flag,other_parameter,interface_type,"+
         			 "start_date,send_date,sysdate,end_date,spare_times,oper_code,'0' oper_state,oper_num+1,batch_id,site_no,staff_no,'' "+
         		     "from tip_interface_data_limit where interface_id=?";
         		   // The copied row gets state_date set to sysdate, oper_state reset to '0',
         		   // oper_num raised by one and empty notes; the other columns are carried over
         		   // unchanged.
         		   this.__base.update("-22140604", strSql,new String[]{String.valueOf(dRet.getValueByName("interface_id", (int)j))});
         		   
         		   //删除TIP_INTERFACE_DATA_LIMIT对应的记录
         		   strSql="delete from tip_interface_data_limit where interface_id=?";
         		   // Deleting after the copy is what keeps the next pass from reading this id
         		   // again.
         		   this.__base.update("-22140605", strSql,new String[]{String.valueOf(dRet.getValueByName("interface_id", (int)j))});
         	   } 
           }
        }
        catch(BaseAppException e)
        {
            try
            {
                // A failure rolls back the connection and is then passed on to the caller.
                __base.conn.rollback();
            }
            catch (SQLException sqlex)
            {
                //什么也不做
            }
            throw e;
        }
        return 0;
    }
    
    private int execRevoke(DynamicDict vDict) throws BaseAppException{
    	int iRet = 0;
        try 
        {  	   	
    		   // serviceName is swapped so that ServiceFlow runs the setbeginexec service on the
    		   // same dict, then restored so the caller sees its own name again.
    		   String oldServiceName = vDict.serviceName;
    	       vDict.serviceName = "setbeginexec";
    	       ServiceFlow.callService(vDict, true);
    	       vDict.serviceName = oldServiceName;
        }
        catch (BaseAppException e)
        {
            // The name is restored only on success, so on failure serviceName is still
            // setbeginexec and the message names that service; the error is reported as -22140603.
            throw new BaseAppException("-22140603","执行服务[" + vDict.serviceName + "]报错！");
        }       	
    	return iRet;
    	
    }
    
 //通过main循环调用insertinterfacedata插入测试数据
    public static void main(String[] args)
	{
    	// Configures log4j with console output before any service call runs.
    	BasicConfigurator.configure();
        try
        {
        	int 	i =0;
        	String  __city_no = "0931";
    	    String  __bureau_no  = "0013101";
    	    String  __new_num	 = "5550100";
    	    String  __system_id  = null;
    	    String  __serv_id    = null;
    	    String  __old_num    = null;
    	    String  __oper_level = "1";
    	    String  __interface_type = "0";
    	    String  __serv_no   = "90101";
    	    String  __action_no = "zz";
    	    String  __install_flag = "0";
    	    String  __prod_no      = "0";
    	    String  __other_parameter = null;
            DynamicDict inDict = new DynamicDict();
            // One dict is reused for all 1000 iterations. Every input key is set again each time,
            // and only __OTHER_PARAMETER changes, carrying the loop counter as I; the ids written
            // back by callOutWork are overwritten on the next call.
            for(i=0;i<1000;i++){
            	__other_parameter="I="+i+",";
            	inDict.setValueByName("__CITY_NO",__city_no);
            	inDict.setValueByName("__NEW_NUM",__new_num);
            	inDict.setValueByName("__BUREAU_NO",__bureau_no);
            	inDict.setValueByName("__SERV_ID",__serv_id);
            	inDict.setValueByName("__SYSTEM_ID",__system_id);
            	inDict.setValueByName("__OLD_NUM",__old_num);
            	inDict.setValueByName("__SERV_NO",__serv_no);
            	inDict.setValueByName("__INTERFACE_TYPE",__interface_type);
            	inDict.setValueByName("__OPER_LEVEL",__oper_level);
            	inDict.setValueByName("__ACTION_NO",__action_no);
            	inDict.setValueByName("__INSTALL_FLAG",__install_flag);
            	inDict.setValueByName("__PROD_NO",__prod_no);
            	inDict.setValueByName("__OTHER_PARAMETER",__other_parameter);
            	
            	inDict.serviceName="insertinterfacedata";
            	
            	ServiceFlow.callService(inDict, true);
            } 
        }
        
        catch (BaseAppException e)
        {
            // The catch sits outside the loop, so the first failing call ends the run.
            e.printStackTrace();
        }
        

	}


	

}
