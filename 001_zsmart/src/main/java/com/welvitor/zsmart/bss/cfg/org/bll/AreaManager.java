/*
 * Handles area configuration requests. perform reads ACTION from the request dictionary, ignoring
 * case, and routes it to adding, modifying, deleting or querying areas as a tree, then may write a
 * system log. Area and org data access go through two DAOs that are created on first use and kept
 * in instance fields. Adds and updates first reject a duplicate name, and deletion first checks
 * that no org still refers to the area. The tree query fetches all descendants, grouped by parent
 * id, in one call and then assembles them recursively.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IAreaDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IOrgDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.log.ServiceLog;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SeqUtil;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class AreaManager implements IAction {

    /**
     * The action names differ, so at most one handler runs. An unmatched ACTION runs no handler
     * but still reaches the log step. The method returns 0 in every case, and handler results are
     * not passed back.
     */
    public int perform(DynamicDict dict) throws BaseAppException {
        String action = (String) dict.getValueByName("ACTION");
		boolean isWriteLog = true;
        if (action.equalsIgnoreCase("qryAreasAndChild"))
		{
			qryAreasAndChild(dict);
            // Only the tree query turns the log off. Any other ACTION, including an unknown one,
            // is logged when SYS_LOG is present.
            isWriteLog = false;
		}
		
		if (action.equalsIgnoreCase("addArea"))
			addArea(dict);
        
		if (action.equalsIgnoreCase("modArea"))
			modArea(dict);


		
		if (action.equalsIgnoreCase("delArea"))
			delArea(dict);



        // write system log if needed
		DynamicDict logDict = dict.getBO("SYS_LOG");
        // Logging needs both a logged action and a SYS_LOG business object. Five fields come from
        // that object, and the login IP and SP id come from the session entries of the same
        // dictionary.
        if ( isWriteLog && logDict != null )
        {
            if (logger.isDebugEnabled())
                logger.debug(new StringBuilder("The service name [ ").append(action).append(" ] must write system log!!!").toString());

            String partyCode = logDict.getString("PARTY_CODE", false);
            String eventType = logDict.getString("EVENT_TYPE", false);
            String eventSrc =  logDict.getString("EVENT_SRC", false);
            String eventCode =  logDict.getString("EVENT_CODE", false);
            String comments = logDict.getString("COMMENTS", false);


            String loginIp =  dict.getString("zsmart_session.login-ip", false);
            String spId = dict.getString("zsmart_session.sp-id", false);
            try
            {
            	ServiceLog.callRemoteAddLogFunction(partyCode, eventType,
            			eventSrc, eventCode, comments, loginIp, spId);
                if (logger.isDebugEnabled())
                    logger.debug(new StringBuilder("Writed system log on service name [ ").append(action).append(" ] successfully!!!").toString());
            }
            finally
            {
            	partyCode = null;
            	eventType = null;
            	eventSrc =  null;
            	eventCode = null;
            	comments = null;
            	loginIp = null;
            	spId = null;
            }
        }
		return 0;
    }

    public static final Logger logger = Logger.getLogger(AreaManager.class);

    /**
     * 通过配制文件实例化area对象
     */
    private IAreaDAO areaDao = null;

    /**
     * 通过配制文件实例化area对象
     */
    private IAreaDAO getAreaDAO()
            throws BaseAppException {
        // The DAO is created once on the first call and reused after that. The module name and
        // package passed to DAOFactory select the implementation.
        if (areaDao == null) {
            try {
                areaDao = (IAreaDAO) DAOFactory.createModuleDAO("Area", "cfg.org");
            } catch (Exception ex) {
                logger.error(
                        "(IAreaDAO)DAOFactory.createModuleDAO(\"Area\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }

        return areaDao;
    }

    /**
     * Returns whatever deleteArea returns. An SQLException from the org lookup becomes
     * S-ORG-86200.
     */
    public int delArea(DynamicDict bo)
			throws BaseAppException {
		int result=0;
		try {
			Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID"));

			// an area still referenced by orgs cannot be deleted
			DynamicDict orgBo = getOrgDAO().selectOrgs(areaId);
			ArrayList orgList = (ArrayList)orgBo.getList("ORG_LIST");

			if (orgList.size() != 0)
				throw ExceptionHandler.publish("S-ORG-86206", 0);

			// This catch takes every Exception, so any failure of the delete itself, SQLException
			// included, is reported as S-ORG-86206, the same code as the orgs-still-attached case.
			try {
				result = getAreaDAO().deleteArea(areaId);
			} catch (Exception ex) {
				throw ExceptionHandler.publish("S-ORG-86206", 0);
			}
		} catch (SQLException ex) {
			throw ExceptionHandler.publish("S-ORG-86200", ex);
		}
		return result;
	}

    /**
     * Inserts a new area with an id taken from AREA_ID_SEQ.
     *
     * @param bo
     *            The new Area value
     * @throws BaseAppException
     *             if an area with the same name exists or the insert fails
     */
    public void addArea(DynamicDict bo)
            throws BaseAppException {
        try {

            // The name check runs before the sequence is read, so a rejected duplicate draws no
            // id.
            if (getAreaDAO().haveSameName(bo))
                throw ExceptionHandler.publish("S-ORG-86201", 0);

            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();

            // The new id is written into bo before the insert, so the caller can read it from bo
            // afterwards.
            bo.setValueByName("AREA_ID", seqUtil.stringValue(StaffOrgDefine.SEQ_AREA_ID));

            getAreaDAO().insertArea(bo);
        } catch (SQLException ex) {
            throw ExceptionHandler.publish("S-ORG-86202", ex);
        }
    }

	public DynamicDict getArea(DynamicDict bo) throws BaseAppException {
		DynamicDict area = null;

		try {
			area = getAreaDAO().selectArea(bo);
		} catch (SQLException ex) {
			throw ExceptionHandler.publish("S-ORG-86203", ex);
		}

		return area;
	}

    /**
     * Updates an area.
     *
     * @param areaDto
     *            the area to update
     * @throws BaseAppException
     *             if an area with the same name exists or the update fails
     */
    public int modArea(
    		DynamicDict areaDto
    )
            throws BaseAppException {
    	int result = 0;
        try {

            if (getAreaDAO().haveSameName(areaDto))
                throw ExceptionHandler.publish("S-ORG-86201", 0);

            result = getAreaDAO().updateArea(areaDto);
        } catch (SQLException ex) {
            throw ExceptionHandler.publish("S-ORG-86204", ex);
        }
        return result;
    }

	/**
	 * Stores the tree in bo under area_tree and returns bo. The start area is AREA_ID, replaced by
	 * the area of ORG_ID when that org has one. With neither, the tree root is an empty
	 * dictionary. Direct children go under CHILD and deeper levels under child. On SQLException
	 * the trace is printed and an empty dictionary is returned.
	 */
	public DynamicDict qryAreasAndChild(DynamicDict bo)
			throws BaseAppException {
		DynamicDict ret = new DynamicDict();
		try {
			String areaId = StaffOrgDefine.getString(bo.getValueByName("AREA_ID",
					false));
			Long orgId = StaffOrgDefine
					.getLong(bo.getValueByName("ORG_ID", false));
			if (orgId != null) {
				DynamicDict org = getOrgDAO().selectOrg(orgId);
				// deal null pointer exception
				if (org.getValueByName("AREA_ID", false) != null)
					areaId = StaffOrgDefine.getString(
							org.getValueByName("AREA_ID", false));
			}

			Long lngAreaId = null;
            if (areaId != null)
                    lngAreaId = new Long(areaId);

            // Each area is filed under its parent's id as a repeated key. For example, if key 10
            // holds areas 11 and 12 and key 11 holds 13, a start of 10 gives CHILD 11 and 12, and
            // 11 gets child 13.
            DynamicDict areaDtos = getAreaDAO().selectAllChild(lngAreaId, true);

			// selectArea reads its key from bo, so AREA_ID must be set first, including when it
			// came from ORG_ID.
			if (areaId != null)
				bo.setValueByName("AREA_ID", areaId);
			DynamicDict currArea = areaId == null ? new DynamicDict() : getAreaDAO().selectArea(bo);
			// When no start area is known, top-level areas are looked up under key 0.
			if (areaId == null)
				areaId = "0";
			int childCount = areaDtos.getCountByName(areaId);


			for (int i = 0; i < childCount; i++) {
                    DynamicDict topArea = (DynamicDict) areaDtos.getValueByName(areaId.toString(),
                                    i);
					currArea.addValueByName("CHILD", topArea);
                    combAreaTree(topArea, areaDtos);
			}

			bo.setValueByName("area_tree", currArea);
			ret = bo;
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return ret;
	}

	public DynamicDict tl = new DynamicDict();

	/**
	 * Recursively attaches the children of areaDto, looked up by its AREA_ID in bo, under "child".
	 */
	private DynamicDict combAreaTree(
            DynamicDict areaDto,
			DynamicDict bo
	) {
		try {
            // An area without an id ends the branch and returns null, and the caller still adds
            // that null as a child entry.
            String areaId = StaffOrgDefine.getString(areaDto.getValueByName("AREA_ID"));

            if (areaId == null)
                return null;

            // Recursion stops at areas with no entries under their own id, so it relies on the
            // parent grouping having no cycle.
            int count = bo.getCountByName(areaId);
            for (int i = 0; i < count; i++) {
                DynamicDict dto = (DynamicDict) bo.getValueByName(areaId, i);
                areaDto.addValueByName("child", combAreaTree(dto, bo));
            }

		} catch (BaseAppException e) {
			// A lookup failure is only printed, and the node is returned with the children
			// attached so far.
			e.printStackTrace();
		}
		return areaDto;
	}
	
	/**
     * 通过配制文件实例化org对象
     */
    private IOrgDAO orgDao = null;

    /**
     * 通过配制文件实例化org对象
     */
    private IOrgDAO getOrgDAO()
            throws BaseAppException {
        // Same lazy, cached creation as getAreaDAO, but for the org module.
        if (orgDao == null) {
            try {
                orgDao = (IOrgDAO) DAOFactory.createModuleDAO("Org", "cfg.org");
            } catch (Exception ex) {
                logger.error(
                        "(IOrgDAO)createModuleDAO(\"Org\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }

        return orgDao;
    }
}
