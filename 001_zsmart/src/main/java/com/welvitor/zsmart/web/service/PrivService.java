/*
 * Answers permission questions about staff, stations, services and menu components by reading
 * privilege rows through the AA DAO. Each public method opens a transaction on the current
 * session, makes its DAO calls, commits and returns, and releases the transaction in finally.
 * serviceCheck resolves a service's privilege by falling back from staff grants to station grants
 * and then to the privilege's own flags. getAllUnHoldCom filters the DAO's component list using
 * hold flags and the station's portal access type.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.bss.cfg.org.model.ComPrivDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.web.dao.IAADAO;
import com.welvitor.zsmart.web.dao.oracleimpl.AADAOOracle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获得权限信息 <br/>
 */
public class PrivService {
	
	/**
	 * Flag values: Y and N for hold and read-only flags, R and W for access types.
	 */
	private static String STR_Y = "Y";
	private static String STR_N = "N";
	private static String STR_R = "R";
	private static String STR_W = "W";

	/**
	 * Returns the DAO's URL map, read inside its own transaction.
	 */
	public Map getAllUrl() throws BaseAppException {
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			Map res = dao.getUrlMap();
			ses.commitTrans();
			return res;
		} finally {
			ses.releaseTrans();
		}
	}
	
	/**
	 * True when at least one privilege row matches the staff id and the urlIds string; a null or
	 * empty result gives false.
	 */
	public boolean checkUser(Long staffId,String urlIds) throws BaseAppException {
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			List res = dao.getPrivByStaffIdPrivIds(staffId,urlIds);
			ses.commitTrans();
			if (null == res || res.size() <= 0){
				return false;
			}
			return true;
		} finally {
			ses.releaseTrans();
		}
	}
	
	public String getIdsByUrl(String url) throws BaseAppException{
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			String res = dao.getIdsByUrl(url);
			ses.commitTrans();
			return res;
		} finally {
			ses.releaseTrans();
		}		
	}
	
	/**
	 * With no privilege defined for the service, menu and sp, access is allowed. Otherwise the
	 * first privilege decides: a staff grant wins by its hold flag, then a station grant. Failing
	 * both, a privilege with hold N is denied, and one with read-only N needs portal access W,
	 * checked for staff before station. Anything else is allowed. For example, no grants, hold Y,
	 * read-only N, and a station portal row with access R gives false.
	 */
	public boolean serviceCheck(Long staffId,Long stationId, String serviceName,Long portalId,Long menuId,String spId) throws BaseAppException{
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			ComPrivDto[] privs = dao.getPriv(serviceName,menuId,spId);
			boolean returnVale;
			if (privs.length == 0){
				returnVale = true;
			} else {
				String isHold = privs[0].getIsHold();
				String isRead = privs[0].getReadOnly();
				Long privId = privs[0].getPrivId();
				ComPrivDto[] staffPrivs = dao.getStaffComPriv(privId,staffId,spId);
				if(staffPrivs.length>0){
					returnVale = STR_Y.equals(staffPrivs[0].getIsHold());
				} else {
					ComPrivDto[] staPrivs = dao.getStationComPriv(privId,stationId,spId);
					if (staPrivs.length > 0){
						returnVale = STR_Y.equals(staPrivs[0].getIsHold());
					} else if (STR_N.equals(isHold)){
						returnVale = false;
					} else if (STR_N.equals(isRead)){
						// writable component: needs write access to the portal
						ComPrivDto[] staffPrivs1 = dao.getStaffComPriv(portalId,staffId,spId);
						if(staffPrivs1.length>0){
							returnVale = STR_W.equals(staffPrivs1[0].getAccessType());
						} else {
							ComPrivDto[] staPrivs1 = dao.getStationComPriv(portalId,stationId,spId);
							if (staPrivs1.length > 0){
								returnVale = STR_W.equals(staPrivs1[0].getAccessType());
							} else {
								returnVale = false;
							}
						}
					} else {
						returnVale = true;
					}
				}
			}
			ses.commitTrans();
			return returnVale;
		} finally {
			ses.releaseTrans();
		} 
	}
	
	/**
	 * True when at least one privilege is defined for the service in the given sp, searched with a
	 * null URL.
	 */
	public boolean isPriv(String serviceName,String spId) throws BaseAppException{
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			ComPrivDto[] dtos = dao.getPrivByService(serviceName,null,spId);
			boolean retValue;
			if (dtos.length > 0){
				retValue = true;				
			}else {
				retValue = false;
			}
			ses.commitTrans();
			return retValue;
		} finally {
			ses.releaseTrans();
		}

	}
	
	/**
	 * Returns the DAO's privilege array as is, read inside a transaction.
	 */
	public ComPrivDto[] getPrivByService(String serviceName,String url,String spId) throws BaseAppException{
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			ComPrivDto[] dtos = dao.getPrivByService(serviceName,url,spId);
			ses.commitTrans();
			return dtos;			
		} finally {
			ses.releaseTrans();
		}

	}
	
	public ComPrivDto[] getAllUnHoldCom(Long staffId,Long stationId,Long portalId,Long menuId, String url,String spId) throws BaseAppException{
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IAADAO dao = (IAADAO)DAOFactory.create(AADAOOracle.class);
			
			// The portal access type defaults to R when the station has no portal row, and only
			// the first row's type is used.
			ComPrivDto[] staPrivs = dao.getStationComPriv(portalId,stationId,spId);
			String accessType = STR_R;
			if (staPrivs.length > 0){
				accessType = staPrivs[0].getAccessType();
			}
			ComPrivDto[] allCom = dao.getAllUnHoldCom(staffId,stationId, menuId,url,spId);
			List list = new ArrayList();
			// Walks allCom from last to first, so the result is in reverse DAO order. A non-null
			// getSisHold decides alone, then a non-null getJisHold. Only when both are null does
			// the component's own flag apply: a component held with Y is still kept if it is not
			// read-only and the portal access is R.
			for (int i = allCom.length - 1; i >= 0; i--) {
				if(allCom[i].getSisHold()!=null){
					if (STR_N.equals(allCom[i].getSisHold()))
						list.add(allCom[i]);
				}else if(allCom[i].getJisHold()!=null){
					if (STR_N.equals(allCom[i].getJisHold()))
						list.add(allCom[i]);
				}else{
					if (STR_N.equals(allCom[i].getIsHold()))
						list.add(allCom[i]);
					else if(STR_R.equals(accessType) && STR_N.equals(allCom[i].getReadOnly()))
						list.add(allCom[i]);
				}	
			}
			ses.commitTrans();
			return (ComPrivDto[]) list.toArray(new ComPrivDto[list.size()]);
		} finally {
			ses.releaseTrans();
		}
	}

	/**
	 * Calls getAllUnHoldCom with fixed ids and a JSP path, discards the result, and prints any
	 * BaseAppException.
	 */
	public static void main(String args[]){
		PrivService ps = new PrivService();
		try {
			ps.getAllUnHoldCom(new Long(241),new Long(491),new Long(2285),new Long(2285),"frm/sysmg/org/Org.jsp","0");
		} catch (BaseAppException e) {
			e.printStackTrace();
		}
	}
	
}
