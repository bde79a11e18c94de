/*
 * Picks the one processing-flow module for an interface work order by matching the order's fields
 * against the cached TIP_MATCH configuration. perform sends the "matchproc" service to MatchProc,
 * which calls getMatchInfo and writes the chosen row back into the same dictionary. getMatchInfo
 * loads the static configuration tables when the shared cache is empty. It then keeps the
 * TIP_MATCH rows whose bureau, action and service numbers equal the order's or are "-1", and drops
 * the rows whose regex detail expression evaluates false. MatchProc then requires exactly one row
 * to remain.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.base.jobinterface.Provision_LoadStaticArgs;
import com.welvitor.zsmart.uip.base.util.PubData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ProcFlowMatch implements IAction
{
	
	
	public static Logger iplog = Logger.getLogger(ProcFlowMatch.class);
	/**
	 * Holds the dictionary passed to the latest MatchProc call, so it is shared by calls on the
	 * same instance.
	 */
	private DynamicDict mDict = null;
	/**
	 * Each name is upper-cased twice over: as a TIP_MATCH column and, with a "__" prefix, as an
	 * order field. For example, "serv_no" is compared as column "SERV_NO" against field
	 * "__SERV_NO".
	 */
	public static final String[] arr_match_rule = { "bureau_no", "action_no", "serv_no" };
	
	public int perform(DynamicDict vDict) throws BaseAppException
	{
		String service_name = null;
		
		service_name = vDict.serviceName;
		// Any other service name is rejected with error -22140451.
		if (service_name.equals("matchproc")){
			
			MatchProc(vDict);
			
		} 
 
		else
		{
			throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
		}
		return 0;
	}
 
	/**正则表达式查找*/
	public static boolean ExtractRegex(String InString,String Patter)
	{
		
        // find() succeeds on a match anywhere in the value, so a pattern needs ^ and $ to match
        // the whole value.
        Pattern p = Pattern.compile(Patter);
        Matcher m = p.matcher(InString);
        
        return m.find(); 
	}
	
	public int MatchProc(DynamicDict InDict) throws BaseAppException
	{
		try
		{
			mDict = InDict;
			
			ArrayList alProcFlow = getMatchInfo(InDict);
			
			// Both zero and several matching rows are treated as a configuration error.
			if (alProcFlow.size() != 1)
			{								
				iplog.error("接口工单" + (String) mDict.getValueByName("__ORD_NO") + "无配置的接口匹配处理流程模块信息!");
				// This is caught by the handler below and rethrown as -22140301, with this message
				// appended.
				throw new BaseAppException("-22140300", "未配置的接口匹配处理流程模块tip_match信息!");
			}
			
			int iCount = alProcFlow.size();
			
			for (int i = 0; i < iCount; i++)
			{
				iplog.info("====匹配的第[" + i + "]接口处理流程模块为[" + alProcFlow.get(i) + "]");
				// MATCH_MODULE receives the whole row map, while the two "__" fields receive
				// string forms of single entries from it.
				mDict.setValueByName("MATCH_MODULE", alProcFlow.get(i), 1);
				mDict.setValueByName("__MODULE_ID", String.valueOf(((HashMap) alProcFlow.get(i)).get("match_module")), 1);
				mDict.setValueByName("__MATCH_ID", String.valueOf(((HashMap) alProcFlow.get(i)).get("match_id")), 1);
			}
		}
		catch (BaseAppException fme)
		{
			fme.printStackTrace();
			iplog.error("接口工单匹配处理流程模块异常:" + fme.getMessage());
			throw new BaseAppException("-22140301", "接口工单匹配处理流程模块异常:" + fme.getMessage());
		}
		return 0;
	}
	
	public ArrayList getMatchInfo(DynamicDict inDict)throws BaseAppException
	{
		ArrayList alProcFlow = new ArrayList();
		DynamicDict pubstatic = new DynamicDict();
		DynamicDict tmatch = new DynamicDict();
		int iCount = 0;
		
		boolean isEndMatch=false;
		
		pubstatic = PubData.getStaticArgs();
		
		// When the shared cache is empty, seven configuration tables are loaded one after another
		// through the same request dictionary, and the cache is then read again.
		if (pubstatic == null)
		{
			Provision_LoadStaticArgs pload = new Provision_LoadStaticArgs();
			DynamicDict vDict = new DynamicDict();
			vDict.serviceName = "TIP_MATCH";
			pload.perform(vDict);
			vDict.serviceName = "TIP_FLOW_MODULES";
			pload.perform(vDict);
			vDict.serviceName = "TIP_DATA_MAPPING";
			pload.perform(vDict);
			vDict.serviceName = "TIP_ERROR_TYPE";
			pload.perform(vDict);
			vDict.serviceName = "TIP_ERROR_OPERATE";
			pload.perform(vDict);
			vDict.serviceName = "TIP_CMDTEMPLATE_INFO";
			pload.perform(vDict);
            vDict.serviceName = "TIP_STAND_SERVICE";
            pload.perform(vDict);

			pubstatic = PubData.getStaticArgs();
		}
		
		tmatch = (DynamicDict) pubstatic.getValueByName("TIP_MATCH");
		
		if (tmatch == null)
		{
			Provision_LoadStaticArgs pload = new Provision_LoadStaticArgs();
			DynamicDict vDict = new DynamicDict();
			vDict.serviceName = "TIP_MATCH";
			pload.perform(vDict);
			
			tmatch = (DynamicDict) pubstatic.getValueByName("TIP_MATCH");
		}
		//规则值为-1时不限制该项
		boolean bln_match = false;
		// The number of MATCH_ID values is taken as the number of rule rows.
		int nCount = tmatch.getCountByName("MATCH_ID");
		for (int i = 0; i < nCount; i++)
		{

			int mCount = arr_match_rule.length;
			for (int j = 0; j < mCount; j++)
			{
				String s_1 = (String) tmatch.getValueByName(arr_match_rule[j].toUpperCase(), i);
				String s_2 = (String) inDict.getValueByName("__" + arr_match_rule[j].toUpperCase(), false);
				
				// A row value of "-1" accepts any order value; a single mismatch rejects the row
				// and skips its remaining fields.
				if (s_1.equals("-1") || s_2.equals(s_1))
				{
					bln_match = true;
				}
				else
				{
					bln_match = false;
					break;
				}
			}

			if (bln_match)
			{
				iCount++;
				// Each candidate combines the order's key fields with the rule row's settings and
				// its TIP_MATCH_DETAIL dictionary.
				HashMap hparr = new HashMap();
				hparr.put("match_id", tmatch.getValueByName("MATCH_ID", i));
				hparr.put("bureau_no", inDict.getValueByName("__BUREAU_NO"));
				hparr.put("action_no", inDict.getValueByName("__ACTION_NO"));
				hparr.put("serv_no"	, inDict.getValueByName("__SERV_NO"));
				hparr.put("install_flag", inDict.getValueByName("__INSTALL_FLAG"));
				
				hparr.put("prod_no", tmatch.getValueByName("PROD_NO", i));
				hparr.put("match_flag", tmatch.getValueByName("MATCH_FLAG", i));
				hparr.put("oper_type", tmatch.getValueByName("OPER_TYPE", i));
				hparr.put("oper_desc", tmatch.getValueByName("OPER_DESC", i));
				hparr.put("thread_name", tmatch.getValueByName("THREAD_NAME", i));
				hparr.put("match_module", tmatch.getValueByName("MATCH_MODULE", i));
				hparr.put("state", tmatch.getValueByName("STATE", i));
				hparr.put("notes", tmatch.getValueByName("NOTES", i));
				hparr.put("match_detail", tmatch.getValueByName("TIP_MATCH_DETAIL",i));
				alProcFlow.add(hparr);
			}
			
		}


		Iterator iter = alProcFlow.iterator();    
		HashMap hmProcFlow ;
		
		String StrExp, StrArgName, StrVal;
		
		String strExp ="";
		int iMatchType; 
		
		BooleanLRExp expLefttoRight =new BooleanLRExp();	
		while (iter.hasNext()) {
			//*********正则表达式匹配去掉不符合匹配规则的*******
			
		    hmProcFlow = (HashMap)iter.next();

			if(isEndMatch)
			{
				
				//一个serv_no只有一条待执行的
				alProcFlow.remove(hmProcFlow);
				break; 
			}
				
		    iMatchType =0;
		    // When a candidate has no detail rows, its expression stays "true".
		    strExp = "true";
		    
			DynamicDict tmatchdetail = new DynamicDict();
			tmatchdetail=(DynamicDict)hmProcFlow.get("match_detail");
			
			int lCount=tmatchdetail.getCountByName("MATCH_ID");
			for(int i=0;i<lCount;i++)
			{
				StrExp	 = (String) tmatchdetail.getValueByName("MATCH_ARG_EXP", i);
				StrArgName=(String) tmatchdetail.getValueByName("MATCH_ARG_NAME", i);
				//change to __
				StrArgName ="__"+StrArgName.toUpperCase();
				iMatchType=Integer.parseInt((String)tmatchdetail.getValueByName("MATCH_TYPE", i));
				// The detail's argument name, upper-cased and prefixed with "__", selects which
				// order field the pattern tests.
				StrVal=(String)inDict.getValueByName(StrArgName);	
				
				// An order without the named field does not match the detail.
				boolean bRet=StrVal!=null && ExtractRegex(StrVal, StrExp);
				
				// The first detail contributes only its result, so its MATCH_TYPE never becomes an
				// operator. For example, results true, false and true, with types 1 and 0 on the
				// second and third details, give "true||false&&true".
				if ( i==0 )
				{
					
					//first  val
					strExp = String.valueOf(bRet);
				} else
				{
					// 0: &&, 1: ||, other: && !
					strExp = strExp	+ (iMatchType==0 ? "&&": (iMatchType==1 ? "||": " && !"))
					 + String.valueOf(bRet);
				}
			}
			
			try
			{
				// readLeftToRight evaluates the joined string; a false result removes the
				// candidate through the iterator, so the loop can continue.
				boolean bool = expLefttoRight.readLeftToRight(strExp);
				if (!bool) {
					
					iter.remove();
				}
			}
			catch (BaseAppException me)
			{
				// When evaluation fails, only the stack trace is printed, and the candidate stays
				// in the list.
				me.printStackTrace();
			}
				 
		}
		
		return alProcFlow;
	}
	
}
