/*
 * Handles action-based service requests for the stations of an organisation. perform reads ACTION
 * from the request dictionary and copies the session's sp-id into SP_ID. It then routes to either
 * the station list query or the station-org check; any other action gets only SP_ID set. Both
 * routes use one lazily created IStaffOrgQueryExtDAO, whose no-argument checkStationOrg result
 * either gates the query or becomes ResultCode. InsertOrgStation fills ORG_STATION_ID from a
 * database sequence before it passes the dictionary to the DAO insert.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffOrgQueryExtDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SeqUtil;

public class StaffOrgQueryExt
    implements IAction {
	
    /**
     * Stays null until getStaffOrgQueryExtDAO first succeeds; the instance methods read it only
     * through that getter.
     */
    private IStaffOrgQueryExtDAO staffOrgQueryDao = null;
    
    /**
     * Returns 0 for every action, matched or not; results go back to the caller inside the
     * dictionary itself.
     */
    public int perform(DynamicDict dict)
        throws BaseAppException {
    	String action = StaffOrgDefine.getString(dict.getValueByName("ACTION", false));
        // Set before dispatch so SP_ID is present whichever branch runs, although
        // qryStationListByOrgId later replaces the whole value map and SP_ID does not survive that
        // branch.
        dict.set("SP_ID", dict.getLong("zsmart_session.sp-id"));
        // The match ignores case, so "QRYSTATIONLISTBYORGID" also routes to the station query.
        if(action.equalsIgnoreCase("qryStationListByOrgId")){
        	qryStationListByOrgId(dict);
        }else if(action.equalsIgnoreCase("checkStationOrg")){
        	checkStationOrg(dict);
        }
        return 0;
    } 
    
    /**
     * Reads STATION_ID and PORTAL_ID from the request and the sp and org ids from the session,
     * then replaces the request's contents with the DAO result. When checkStationOrg returns false
     * the query is skipped and the request ends up holding the empty map of a fresh DynamicDict.
     */
    public void qryStationListByOrgId(DynamicDict bo) throws BaseAppException{
    	// asXML runs here outside the try block, so a BaseAppException from serialising the
    	// incoming request leaves the method before any DAO call.
    	print("before QryStationList" + bo.asXML("utf-8"));
    	Long stationId = StaffOrgDefine.getLong(bo.getValueByName("STATION_ID",false));
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID",false));
        Long spId = bo.getLong("zsmart_session.sp-id");
        Long orgId = bo.getLong("zsmart_session.org-id");
        print("orgId = " + orgId);
        DynamicDict rsBo = new DynamicDict();
        try{
        	// The gate check takes no arguments, so its answer does not depend on the station,
        	// portal, sp or org read above.
        	boolean flag = getStaffOrgQueryExtDAO().checkStationOrg();
        	print("flag = " + flag);
        	if(flag){
        	rsBo = getStaffOrgQueryExtDAO().selectStationListByOrgId(stationId, portalId, spId, orgId);
        	}
        }catch(Exception ex)
        {
        	// The gate check and the query share this try, so a failure in either goes to
        	// ExceptionHandler.publish under S-ORG-20007. If publish returns, rsBo is still the
        	// empty dictionary created above, because the failed assignment never completed.
        	ExceptionHandler.publish("S-ORG-20007", ex);
        }
        
        // Assigns the result's map object itself, so bo and rsBo share one map afterwards. The
        // request's own keys, such as ACTION and the SP_ID set by perform, are dropped rather than
        // merged.
        bo.valueMap = rsBo.valueMap;
        print("after QryStationList" + bo.asXML("utf-8"));
    }
    
    /**
     * Writes ResultCode "0" when the DAO check passes and "1" otherwise; no other key is read or
     * changed.
     */
    public void checkStationOrg(DynamicDict aDict) throws BaseAppException{
    	boolean flag = getStaffOrgQueryExtDAO().checkStationOrg();
        if(flag){
        	aDict.setValueByName("ResultCode", "0");
        }else{
        	aDict.setValueByName("ResultCode", "1");
        }
    }
    
    /**
     * The sequence value has to be in ORG_STATION_ID before the insert, since the DAO receives
     * only this dictionary; the key is stored as the String that stringValue returns.
     */
    public void InsertOrgStation(DynamicDict aDict) throws BaseAppException{
    	
    	String seqName = "ORG_STATION_ID_SEQ";
    	
    	SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
    	aDict.setValueByName("ORG_STATION_ID", seqUtil.stringValue(seqName));
    	
    	getStaffOrgQueryExtDAO().insertOrgStation(aDict);
    	
    }
    
    /**
     * Fetches one value of ORG_STATION_ID_SEQ through the same SeqUtil path that InsertOrgStation
     * uses and prints it; it creates no StaffOrgQueryExt and reaches no DAO.
     */
    public static void main(String[] args) throws BaseAppException {
    	String seqName = "ORG_STATION_ID_SEQ";
    	SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
    	String seq = seqUtil.stringValue(seqName);
    	print("seq = " + seq);
    }
    
    /**
     * Creates the DAO on first use through DAOFactory, with module "StaffOrgQueryExt" in
     * "cfg.org", and caches it in staffOrgQueryDao for later calls.
     */
    private IStaffOrgQueryExtDAO getStaffOrgQueryExtDAO()
    {
        if(this.staffOrgQueryDao == null)
        {
            try
            {
            	this.staffOrgQueryDao = (IStaffOrgQueryExtDAO)DAOFactory.createModuleDAO("StaffOrgQueryExt", "cfg.org");
            }
            catch(BaseAppException e)
            {                
            	// On a factory failure the field stays null and null is returned; because the
            	// field is still null, the next call tries the factory again.
            	this.staffOrgQueryDao = null;
            }           
        }
        return this.staffOrgQueryDao;
    }
    
    /**
     * Chooses the output by class name: an object whose class name contains "DynamicDict" is
     * printed as its service name and XML, with toString as the fallback if asXML throws. Every
     * call in this class passes a concatenated String, so each one takes the plain toString
     * branch.
     */
    private static void print(Object o){
    	if(o.getClass().getName().indexOf("DynamicDict")!=-1){
    		DynamicDict dict = (DynamicDict)o;
    		try{
    		System.out.println(dict.getServiceName()+" = "+dict.asXML("utf-8"));}
    		catch(BaseAppException e){
        		System.out.println(o.toString());
        	}
    	}else{
    		System.out.println(o.toString());
    	}
    }

}
