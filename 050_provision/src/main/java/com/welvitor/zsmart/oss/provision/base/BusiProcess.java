/*
 * Decides whether a provisioning request may go ahead, using rule tables held in PubData's static
 * arguments. perform accepts only the "logicprocess" service and hands it to getbusiProcess. That
 * method first asks FuncBusiLimitCheck for a blocking LIMIT_ID. If there is none, it runs each
 * inner service configured for the request's service and bureau and turns any non-"0" RETURNCODE
 * into a status.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.uip.base.util.PubData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class BusiProcess implements IAction {
	
	public static Logger iplog = Logger.getLogger(BusiProcess.class);

	public BusiProcess() {
	}

	public int perform(DynamicDict vDict) throws BaseAppException {

		String service_name = null;
		int iRet=0;

		service_name = vDict.serviceName;

		if (service_name.equals("logicprocess")) {
			iRet = getbusiProcess(vDict);
			return iRet;
		} else {
			throw new BaseAppException("-22140451","Call的服务:"+service_name+"不在而报错");
			}

	}
    /**
	 * 类名：BusiProcess
	 * 函数名：getbusiProcess(DynamicDict dDict)
	 * 功能：
	 * 判断业务逻辑：无逻辑放行；有逻辑判断是否有取单动作
	 */
	public int getbusiProcess(DynamicDict dDict)  throws BaseAppException{
		String strBureauNo=null,strServNo=null,StrOldActionId;

		int iRet=0;
        int iCount;
		DynamicDict dbusi;
		try{
           /**
            * 先进行业务逻辑限制，判断此业务需要转到那些系统及是否有取单动作
            */
		   if ((iRet =FuncBusiLimitCheck(dDict))!= 0){
			    // A non-zero result is a LIMIT_ID; it is stored as limit_id and the limit status
			    // is returned.
			    iplog.info("====业务限制返回判断值为"+ iRet +"=====");
				dDict.setValueByName("limit_id",String.valueOf(iRet));
				return PubData.iLimitStatus;
			}
			
			strBureauNo=(String)dDict.getValueByName("__BUREAU_NO");
			strServNo=(String)dDict.getValueByName("__SERV_NO");
			
			// A rule row applies when its SERV_NO equals __SERV_NO, ignoring case, and its
			// BUREAU_NO equals __BUREAU_NO or is "-1". Every applying row is run, not just the
			// first.
			iCount=PubData.getStaticArgs().getCountByName("TIP_BUSINESS_LOGIC");
			if (iCount > 0) {
				// Clears earlier RETURNCODE entries so the check below sees only what is present
				// after these calls.
				dDict.remove("RETURNCODE");
				dbusi=(DynamicDict)PubData.getStaticArgs().getValueByName("TIP_BUSINESS_LOGIC");
				for (int i=0;i<dbusi.getCountByName("LOGIC_ID");i++) {
				    String strbureau_no=(String)dbusi.getValueByName("BUREAU_NO",i);
					String strserv_no=(String)dbusi.getValueByName("SERV_NO",i);	
                    if (   strserv_no.equalsIgnoreCase(strServNo)
					    && (strbureau_no.equalsIgnoreCase(strBureauNo)
						|| strbureau_no.equalsIgnoreCase("-1"))){
						// Swaps serviceName to the row's OPER_DESC for the inner call, then
						// restores it so later steps see the original name.
						StrOldActionId = dDict.serviceName;	
                        dDict.serviceName = (String)dbusi.getValueByName("OPER_DESC",i);
                        ServiceFlow.callInnerService(dDict);
                        dDict.serviceName = StrOldActionId;   						
					}
				}
				// Any entry other than "0" ends with PubData.iSupsStatus; only when all are "0"
				// are they removed and 0 returned.
				for(int i=0;i<dDict.getCountByName("RETURNCODE");i++) {
					String sRetCode=(String)dDict.getValueByName("RETURNCODE",i);
					if (!sRetCode.equals("0")){
						iplog.info("====第["+i+"]次取单逻辑判断返回值:["+(String)dDict.getValueByName("ReturnCode",i) + "]====");
						return PubData.iSupsStatus;
					}
				}
				dDict.remove("RETURNCODE");
			}
			 
             /**
              * 结束对取单逻辑的处理
              */
		 } catch (BaseAppException fme) {
			 fme.printStackTrace();
			 iplog.error("执行业务判断出错:" + fme.getMessage());
			 throw new BaseAppException("-22140201","执行业务判断出错："+fme.getMessage());
		}
		return iRet;

	}
/**
     * 类名：BusiProcess
	 * 函数名：FuncBusiLimitCheck(DynamicDict dDict)
	 * 功能：
	 * 判断是否有业务限制
	 * 返回值0:表示通过，非0为限制ID，表示此业务不能开通
	 */
    public int FuncBusiLimitCheck(DynamicDict aDict) throws BaseAppException{
		String sLimitId, sCityCode, sLimitRegExp, sLimitFieldEname, sLanId, StrTmp,sValue;
		DynamicDict dRet;
		boolean BlnLimitFlag=false;

        try{

           // Returns the LIMIT_ID of the first row, in table order, whose bureau is the request's
           // BUREAU_NO or "-1" and whose LIMIT_REG_EXP finds a match in the field named by
           // LIMIT_FIELD_NAME. A field missing from the request never triggers a limit.
           int iCount=PubData.getStaticArgs().getCountByName("TIP_SERV_LIMIT");
		   if (iCount > 0){
               dRet=(DynamicDict)PubData.getStaticArgs().getValueByName("TIP_SERV_LIMIT");
               for (int i=0;i<dRet.getCountByName("BUREAU_NO");i++){
				   sLimitId=(String)dRet.getValueByName("LIMIT_ID",i);
                   sLanId=(String)dRet.getValueByName("BUREAU_NO",i);
				   sCityCode=(String)aDict.getValueByName("BUREAU_NO",false);
				   if (sLanId.equals(sCityCode) || sLanId.equals("-1")){
					   sLimitFieldEname=(String)dRet.getValueByName("LIMIT_FIELD_NAME",i);
					   sLimitRegExp=(String)dRet.getValueByName("LIMIT_REG_EXP",i);
					   sValue=(String)aDict.getValueByName(sLimitFieldEname,false);
					   StrTmp=(sValue==null)?"No":ExtractRegex(sValue,sLimitRegExp);
						 if (!StrTmp.equals("No")){
						 BlnLimitFlag=true;
					   }
					}
					if (BlnLimitFlag) {
                        return Integer.parseInt(sLimitId);
				   }
			    }
            }
        }
		catch (BaseAppException fme) {
			fme.printStackTrace();
			throw new BaseAppException("-22140203","业务逻辑限制检查异常:"+fme.getMessage());
		}
		return 0;
	}
	/**
	 * Returns the first substring that Patter matches, or "No" if nothing matches. A pattern that
	 * can match empty text, such as "x*", returns "" at position 0, which FuncBusiLimitCheck
	 * counts as a hit.
	 */
	public static String ExtractRegex(String InString,String Patter){

		Pattern p = Pattern.compile(Patter);
		Matcher m = p.matcher(InString);
		String ls_result = null;
		boolean find_flag  = m.find();
		if (find_flag){
		  ls_result = m.group();
        }else{
		  ls_result = "No";
		}
		return ls_result;
	}
}
