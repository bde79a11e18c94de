/*
 * Handles portal, menu-customisation, menu-item and component maintenance requests for the
 * organisation configuration module. The service entry point, perform, reads the ACTION value from
 * the request dictionary and calls the matching handler. Portals, menu items and components are
 * each backed by a privilege record kept by the StaffOrgManager service, so their add, modify and
 * delete handlers call that service before or after their own DAO writes. DAOs are created lazily
 * through DAOFactory and cached in per-instance fields. Except for query and cache-refresh
 * actions, a system log entry is written afterwards when the request carries a SYS_LOG business
 * object.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.ICustomizeMenuDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IMenuItemDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPortalDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPortalManagerDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPortalQueryDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPrivDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.bss.cfg.org.model.CustomizeMenuDto;
import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.jdbc.DBUtil;
import com.welvitor.zsmart.core.log.ServiceLog;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.SeqUtil;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Service action whose handlers work directly on the caller's DynamicDict, so values they set stay
 * visible to the caller after perform returns.
 */
public class PortalManager implements IAction {

    /**
     * Logger used only by perform for its debug messages; the DAO getters log through the separate
     * log4j logger declared further down.
     */
    private static final ZSmartLogger log = ZSmartLogger.getLogger(PortalManager.class);
    
    /**
     * <p>Business Description: </P>
     * 
     * <p>Exceptions Thrown:</P>
     * 
     * @param dict
     */
    @SuppressWarnings("deprecation")
    public int perform(DynamicDict dict) throws BaseAppException  {
        // Stays true unless a query or cache-refresh action clears it, and controls whether the
        // system log is written at the end.
        boolean isWriteLog = true;
        String action = (String) dict.getValueByName("ACTION");
        
        // Every handler reads SP_ID from the request, so the session's service-provider id is
        // copied in before dispatch.
        dict.set("SP_ID", dict.get("zsmart_session.sp-id"));
        
        // Each action is tested with its own if rather than an else chain; the match ignores case,
        // and an unknown action runs no handler but can still reach the logging step.
        if (action.equalsIgnoreCase("addPortal")) {
            this.addPortal(dict);
        }
        if (action.equalsIgnoreCase("modPortal")) {
            this.modPortal(dict);
        }
        if (action.equalsIgnoreCase("delPortal")) {
            this.delPortal(dict);
        }
        if (action.equalsIgnoreCase("addCustomizeMenu")) {
            this.addCustomizeMenu(dict);
        }
        if (action.equalsIgnoreCase("delCustomizeMenu")) {
            this.delCustomizeMenu(dict);
        }
        if (action.equalsIgnoreCase("modCustomizeMenu")) {
            this.modCustomizeMenu(dict);
        }
        if (action.equalsIgnoreCase("qrySameLevelCustomizeMenu")) {
            // The query result's value map replaces the request's map, so the caller reads the
            // query rows from the same dictionary it passed in.
            dict.valueMap = this.qrySameLevelCustomizeMenu(dict).valueMap;
            // no need to write log!
            isWriteLog = false;
        }
        if (action.equalsIgnoreCase("qryCustomizeMenuByStaffJob")) {
            dict.valueMap = this.qryCustomizeMenuByStaffJob(dict).valueMap;
            // no need to write log!
            isWriteLog = false;
        }
        if (action.equalsIgnoreCase("modCustomizeMenuSeq")) {
            this.modCustomizeMenuSeq(dict);
        }
        if (action.equalsIgnoreCase("addMenuItem")) {
            this.addMenuItem(dict);
        }
        if (action.equalsIgnoreCase("modMenuItem")) {
            this.modMenuItem(dict);
        }
        if (action.equalsIgnoreCase("delMenuItem")) {
            this.delMenuItem(dict);
        }
        if (action.equalsIgnoreCase("addComponent")) {
            this.addComponent(dict);
        }
        if (action.equalsIgnoreCase("modComponent")) {
            this.modComponent(dict);
        }
        if (action.equalsIgnoreCase("delComponent")) {
            this.delComponent(dict);
        }
        if (action.equalsIgnoreCase("refreshMenuCache")) {
            this.refreshMenuCache(dict);
            // A cache refresh changes no stored data, so no system log entry is written for it.
            isWriteLog = false;
        }
        //System Log
        DynamicDict logDict = dict.getBO("SYS_LOG");
        // Logging needs both a write-type action and a SYS_LOG business object; without SYS_LOG
        // nothing is logged, even after a successful change.
        if(isWriteLog && logDict != null){
            if (log.isDebugEnabled()) {
                log.debug("The service name [ " + action + " ]" + " must write system log!!!");
            }
            String partyCode = logDict.getString("PARTY_CODE",false);
            String eventType = logDict.getString("EVENT_TYPE",false);
            String eventSrc = logDict.getString("EVENT_SRC",false);
            String eventCode = logDict.getString("EVENT_CODE", false);
            String comments = logDict.getString("COMMENTS",false);
            // Login IP and service-provider id come from the session values in the outer request,
            // not from SYS_LOG.
            String loginIp = dict.getString("zsmart_session.login-ip", false);
            String spId = dict.getString("zsmart_session.sp-id", false);
            
            try{
                // A failure from the remote log call propagates out of perform after the handler's
                // work has already run.
                ServiceLog.callRemoteAddLogFunction(partyCode,eventType,eventSrc,eventCode,comments,loginIp,spId);
                if (log.isDebugEnabled()) {
                    log.debug("Writed system log on service name [ " + action + " ]" + " successfully!!!");
                }
            } finally {
                partyCode = null;
                eventType = null;
                eventSrc = null;
                eventCode = null;
                comments = null;
                loginIp = null;
                spId = null;
            }
        }
        // The return value is the same for every action; failures are reported only through
        // exceptions.
        return 1;
    }

    /**
     * 
     * <p>Business Description:建立门户</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void addPortal(DynamicDict bo) throws BaseAppException  {
        // inParam takes bo's value map by reference, so ACTION, PRIV_TYPE and PRIV_NAME set here
        // also appear in bo, and the PRIV_ID filled in by the called service can be read back from
        // either.
        DynamicDict inParam = new DynamicDict();
        inParam.valueMap = bo.valueMap;
        inParam.serviceName = "StaffOrgManager";
        inParam.setValueByName("ACTION", "addPriv");
        inParam.setValueByName("PRIV_TYPE", StaffOrgDefine.PRIV_TYPE_PORTAL);
        inParam.setValueByName("PRIV_NAME", StaffOrgDefine.getString(bo.getValueByName(
                "PORTAL_NAME")));
        try {
            // The privilege record is created first; its new PRIV_ID then becomes the portal's id,
            // so a portal and its privilege share one id.
            ServiceFlow.callService(inParam);
            String privId = (String) inParam.getValueByName("PRIV_ID");
            bo.setValueByName("PORTAL_ID", privId);

            // The duplicate-name check passes null as the id, where modPortal passes the portal's
            // own id, and runs only after the privilege call has returned.
            if (this.getPortalDAO().isSameName(null, bo.getLong("SP_ID"), StaffOrgDefine
                    .getString(bo.getValueByName("PORTAL_NAME")))) {
                throw ExceptionHandler.publish("S-ORG-86212", 0);
            }

            // New portals are stored with state "A"; delPortal later marks them "X" instead of
            // removing the row.
            bo.setValueByName("STATE", "A");
            bo.setValueByName("STATE_DATE", DateUtil.getStandardNowTime());
            this.getPortalDAO().insertPortal(bo);
        } catch (Exception ex) {
            // Exceptions raised in the block, including the duplicate-name error, are republished
            // under S-ORG-40010.
            throw ExceptionHandler.publish("S-ORG-40010", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 修改Portal</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @return
     * @throws BaseAppException
     */
    public int modPortal(DynamicDict bo) throws BaseAppException  {
        // Holds the count returned by updatePortal, which is also the method's return value.
        int ret = 0;
        try {
            //Get old portal bo
            Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID"));
            // The existing portal is loaded so that an unknown PORTAL_ID stops the change before
            // anything is written.
            DynamicDict oldPortalDto = this.getPortalDAO().selectPortal(portalId);

            //Check old portal bo
            if (oldPortalDto.getValueByName("RS_PORTAL_BO",false) == null) {
                throw ExceptionHandler.publish("S-ORG-40021", 0);
            }

            //Get old priv bo
            DynamicDict oldPrivDto = this.getPrivDAO().selectPriv(portalId);

            //Check old priv bo
            if (oldPrivDto.getValueByName("RS_PRIV_BO",false) == null) {
                throw ExceptionHandler.publish("S-ORG-10092", 0);
            }

            /*new PrivBO and modPriv*/
            DynamicDict priv = new DynamicDict();
            // Shares bo's map, so every field set on priv below is also written into bo before
            // updatePortal reads it.
            priv.valueMap = bo.valueMap;
            // PRIV_TYPE is taken from the stored privilege rather than the request, so a
            // modification cannot change the privilege type.
            priv.set("PRIV_TYPE", StaffOrgDefine.getString(oldPrivDto
                    .getValueByName("RS_PRIV_BO.PRIV_TYPE")));
            priv.set("COMMENTS", StaffOrgDefine.getString(bo.getValueByName("COMMENTS")));
            priv.set("IS_HOLD", StaffOrgDefine.getString(bo.getValueByName("IS_HOLD")));
            priv.set("PRIV_NAME", StaffOrgDefine.getString(bo.getValueByName("PORTAL_NAME")));
            priv.set("URL", StaffOrgDefine.getString(bo.getValueByName("URL")));
            priv.set("PRIV_ID", StaffOrgDefine.getString(bo.getValueByName("PORTAL_ID")));
            priv.serviceName = "StaffOrgManager";
            priv.setValueByName("ACTION", "modPriv");
            // The privilege is modified before the duplicate-name check, and the portal row is
            // updated only if both steps succeed.
            ServiceFlow.callService(priv);

            // Passing the portal's own id lets it keep its current name while a different portal
            // with the same name and SP_ID is still rejected.
            if (this.getPortalDAO().isSameName(portalId, bo.getLong("SP_ID"), StaffOrgDefine
                    .getString(bo.getValueByName("PORTAL_NAME")))) {
                throw ExceptionHandler.publish("S-ORG-86213", 0);
            }

            // STATE is reset to "A" and STATE_DATE to the current time on every modification.
            bo.setValueByName("STATE", "A");
            bo.setValueByName("STATE_DATE", DateUtil.getStandardNowTime());
            ret = this.getPortalDAO().updatePortal(bo);
            return ret;
        } catch (Exception ex) {
            // Any failure in the block, including the not-found and duplicate-name errors, is
            // republished under S-ORG-40020.
            throw ExceptionHandler.publish("S-ORG-40020", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 删除Portal</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void delPortal(DynamicDict bo) throws BaseAppException  {
        // The id is read before the try block, so a failure converting PORTAL_ID is not wrapped in
        // S-ORG-40030.
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID"));
        try {
            // Deletion is refused while the portal is still referenced; the checks run in order,
            // portal references first, then station privileges, then staff privileges.
            if (this.getPortalDAO().checkPortalReference(portalId)) {
                throw ExceptionHandler.publish("S-ORG-40022", 0);
            }

            if (DBUtil.fieldIsReferenced("STATION_PRIV","PRIV_ID",portalId)) {
                throw ExceptionHandler.publish("S-ORG-10102", 0);
            }

            if (DBUtil.fieldIsReferenced("STAFF_PRIV","PRIV_ID",portalId)) {
                throw ExceptionHandler.publish("S-ORG-10103", 0);
            }

            // Customise-menu rows of the portal are removed only when the caller sends HAS_CHILD
            // as the exact string "true"; a null menu item id selects the whole portal.
            if("true".equals(bo.get("HAS_CHILD"))) {
                this.getPortalManagerDAO().deleteCustomizeMenu(null, portalId);
            }

            // The portal row is kept and only marked with state "X", so its privilege record is
            // left in place.
            bo.setValueByName("STATE", "X");
            bo.setValueByName("STATE_DATE", DateUtil.getStandardNowTime());
            this.getPortalDAO().updatePortal(bo);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40030", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 创建菜单定制信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param customizeMenuDto
     * @throws BaseAppException
     */
    public void addCustomizeMenu(DynamicDict customizeMenuDto) throws BaseAppException  {
        // Inserts one customise-menu row and, when requested, one row for each direct child menu
        // item under the same SP_ID and portal.
        try {
            //Set seq to customizeMenuBO
            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            // Each inserted row gets its own SEQ from SeqUtil.getMaxValue on CUSTOMIZE_MENU.SEQ,
            // fetched just before that insert.
            customizeMenuDto.setValueByName("SEQ", seqUtil.getMaxValue(
                    "CUSTOMIZE_MENU", "SEQ").toString());
            //Insert the new recored
            this.getPortalManagerDAO().insertCustomizeMenu(customizeMenuDto);

            //If the tag add_children is true, the children will be added to the same sp and portal
            if("true".equals(customizeMenuDto.get("ADD_CHILDREN"))){
                IPortalQueryDAO portalQueryDAO = (IPortalQueryDAO) DAOFactory.createModuleDAO(
                        "PortalQuery", "cfg.org");
                
                //Only has one level
                DynamicDict bo = portalQueryDAO.selectOnlyChildMenuItemList(customizeMenuDto.getLong("MENU_ITEM_ID"), 
                        customizeMenuDto.getLong("SP_ID"));
                DynamicDict bo2 = null;
                if(bo != null && bo.getCount("RS_MENU_ITEM_LIST") > 0){
                    bo2 = new DynamicDict();
                    // One reused dictionary, bo2, carries each child insert; SEQ, SP_ID, PORTAL_ID
                    // and MENU_ITEM_ID are all overwritten on every pass, so no value leaks from
                    // one child to the next.
                    for(int i = 0; i < bo.getCount("RS_MENU_ITEM_LIST"); i++){
                        String id = bo.getBO("RS_MENU_ITEM_LIST", i).getString("MENU_ITEM_ID");
                        // A child whose id equals the parent's MENU_ITEM_ID is skipped, so the
                        // parent is never inserted twice; for example, with parent 10 and children
                        // 10, 11 and 12, only 11 and 12 get new rows.
                        if(!id.equals(customizeMenuDto.getString("MENU_ITEM_ID"))){
                            bo2.set("SEQ", seqUtil.getMaxValue("CUSTOMIZE_MENU", 
                                    "SEQ").toString());
                            // The SEQ given to each inserted child is written back onto its row in
                            // the query result, so the caller can see it; skipped rows get no SEQ.
                            bo.getBO("RS_MENU_ITEM_LIST", i).set("SEQ",bo2.get("SEQ"));
                            bo2.set("SP_ID",customizeMenuDto.get("SP_ID"));
                            bo2.set("PORTAL_ID", customizeMenuDto.get("PORTAL_ID"));
                            bo2.set("MENU_ITEM_ID", id);
                            this.getPortalManagerDAO().insertCustomizeMenu(bo2);
                        }
                    }
                }
                // The child list, including the skipped entry, is returned to the caller under
                // RS_MENU_ITEM_LIST.
                customizeMenuDto.add("RS_MENU_ITEM_LIST",bo.getList("RS_MENU_ITEM_LIST"));
            }
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40040", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 删除菜单定制信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void delCustomizeMenu(DynamicDict bo) throws BaseAppException  {
        Long menuItemId = StaffOrgDefine.getLong(bo.getValueByName("MENU_ITEM_ID"));
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID"));
        try {
            // With HAS_CHILD "true" the sub-menu delete variant runs; any other value deletes only
            // the row for this menu item and portal.
            if("true".equals(bo.getString("HAS_CHILD"))){
                this.getPortalManagerDAO().deleteCustomizeMenuSubs(menuItemId, portalId);
            }else{
                this.getPortalManagerDAO().deleteCustomizeMenu(menuItemId, portalId);
            }
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40060", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 修改菜单定制信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void modCustomizeMenu(DynamicDict bo) throws BaseAppException  {
        try {
            // The existing row is looked up from the request's own keys; if none is found the
            // change stops with S-ORG-40051.
            DynamicDict oldCustomizeMenuDto = this.getCustomizeMenuDAO().selectCustomizeMenu(bo);

            if (oldCustomizeMenuDto == null) {
                throw ExceptionHandler.publish("S-ORG-40051", 0);
            }
            //Without a seq, renumber the same-level menus; otherwise update this record
            if(bo.getValueByName("SEQ", false)== null){
                // The same-level rows are renumbered by passing the query result straight to
                // modCustomizeMenuSeq, which expects them under RS_CUST_MENU_LIST.
                DynamicDict CustomizeMenuDtoList = this.qrySameLevelCustomizeMenu(bo);
                this.modCustomizeMenuSeq(CustomizeMenuDtoList);
            }else{
                this.getPortalManagerDAO().updateCustomizeMenu(bo);
            }
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40050", ex);
        }
    }

    /**
     * 
     * <p>Business Description: 查询相同级别的菜单定制记录</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @return
     * @throws BaseAppException
     */
    public DynamicDict qrySameLevelCustomizeMenu(DynamicDict bo) throws BaseAppException  {
        // Returns whatever the DAO returns; any failure becomes S-ORG-40139.
        DynamicDict customizeMenuDtoList = null;
        try {
            customizeMenuDtoList = this.getPortalQueryDAO().selectSameLevelCustomizeMenu(bo);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40139", ex);
        }
        return customizeMenuDtoList;
    }
    
    /**
     * 
     * <p>Business Description: 按URL查询菜单定制记录</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @return
     * @throws BaseAppException
     */
    public DynamicDict qryCustomizeMenuByUrl(DynamicDict bo) throws BaseAppException  {
        // The URL is cast straight to String, so the request must hold it as text.
        String urlStr = (String)bo.getValueByName("URL");
        DynamicDict customizeMenuDtoList = null;
        try {
            // Looks up privileges by URL through the privilege DAO and shares the S-ORG-40139
            // error code with the other customise-menu queries.
            customizeMenuDtoList = this.getPrivDAO().selectPrivByUrl(urlStr);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40139", ex);
        }
        return customizeMenuDtoList;
    }

    /**
     * 
     * <p>Business Description:查询员工岗位菜单定制记录</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @return
     * @throws BaseAppException
     */
    public DynamicDict qryCustomizeMenuByStaffJob(DynamicDict bo) throws BaseAppException  {
        // The key is the lower-case "staff-job-id"; its text value is read as a Long.
        Long staffJobId = StaffOrgDefine.getLong(bo.getValueByName("staff-job-id"));
        DynamicDict customizeMenuDtoList = null;
        try {
            // Privileges visible to the staff job are read through the privilege DAO rather than
            // the customise-menu DAOs.
            customizeMenuDtoList = this.getPrivDAO().selectPrivByStaffJob(staffJobId);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40139", ex);
        }
        return customizeMenuDtoList;
    }
    
    /**
     * 
     * <p>Business Description: 修改菜单定制顺序信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void modCustomizeMenuSeq(DynamicDict bo) throws BaseAppException  {
        try {
            // The raw list is read only to test whether the key exists; rows are then fetched one
            // by one by index.
            DynamicDict customizeMenuDtoArray = (DynamicDict)bo.getValueByName("RS_CUST_MENU_LIST");
            int count = bo.getCountByName("RS_CUST_MENU_LIST");
            
            if (customizeMenuDtoArray != null) {
                SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
                // Rows are renumbered in list order, each taking a fresh value from getMaxValue
                // before its update, so the list order sets the order in which new SEQ values are
                // handed out.
                for (int i = 0; i < count; i++) {
                    DynamicDict dto = (DynamicDict)bo.getValueByName("RS_CUST_MENU_LIST", i);
                    dto.setValueByName("SEQ", seqUtil.getMaxValue("CUSTOMIZE_MENU", "SEQ").toString());
                    this.getPortalManagerDAO().updateCustomizeMenu(dto);
                }
            }
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40050", ex);
        }
    }

    /**
     * 
     * <p>Business Description:新增菜单项目信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public void addMenuItem(DynamicDict bo) throws BaseAppException  {
        try {
            // Same shared-map pattern as addPortal: the privilege is created first and its PRIV_ID
            // becomes MENU_ITEM_ID; no duplicate-name check is made here.
            DynamicDict inParam = new DynamicDict();
            inParam.valueMap = bo.valueMap;
            inParam.serviceName = "StaffOrgManager";
            inParam.setValueByName("ACTION", "addPriv");
            inParam.setValueByName("PRIV_TYPE", StaffOrgDefine.PRIV_TYPE_MENU);
            inParam.setValueByName("PRIV_NAME", StaffOrgDefine
                    .getString(bo.getValueByName("MENU_ITEM_NAME")));
            ServiceFlow.callService(inParam);
            String privId = (String) inParam.getValueByName("PRIV_ID");
            bo.setValueByName("MENU_ITEM_ID", privId);
            this.getMenuItemDAO().insertMenuItem(bo);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40070", ex);
        }
    }

    /**
     * 
     * <p>Business Description:修改菜单项目信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param menuItemDto
     * @return
     * @throws BaseAppException
     */
    public int modMenuItem(DynamicDict menuItemDto) throws BaseAppException  {
        int ret = 0;
        try {
            Long privId = StaffOrgDefine.getLong(menuItemDto.getValueByName("MENU_ITEM_ID"));
            DynamicDict oldPrivDto = this.getPrivDAO().selectPriv(privId);

            // Only the privilege record is checked for existence; there is no separate menu-item
            // lookup before the update.
            if (oldPrivDto.getValueByName("RS_PRIV_BO",false) == null) {
                throw ExceptionHandler.publish("S-ORG-10092", 0);
            }

            /*new PrivBO and modPriv*/
            DynamicDict priv = new DynamicDict();
            // priv shares menuItemDto's map, so the privilege fields set below are also present
            // when updateMenuItem runs.
            priv.valueMap = menuItemDto.valueMap;
            // The stored PRIV_TYPE is kept, so the privilege type of a menu item cannot be changed
            // through this call.
            priv.set("PRIV_TYPE", StaffOrgDefine.getString(oldPrivDto
                    .getValueByName("RS_PRIV_BO.PRIV_TYPE")));
            priv.set("COMMENTS", StaffOrgDefine.getString(menuItemDto
                    .getValueByName("COMMENTS")));
            priv.set("IS_HOLD", StaffOrgDefine
                    .getString(menuItemDto.getValueByName("IS_HOLD")));
            priv.set("PRIV_NAME", StaffOrgDefine.getString(menuItemDto
                    .getValueByName("MENU_ITEM_NAME")));
            priv.set("URL", StaffOrgDefine.getString(menuItemDto.getValueByName("URL")));

            priv.set("PRIV_ID", StaffOrgDefine.getString(menuItemDto
                    .getValueByName("MENU_ITEM_ID")));
            priv.serviceName = "StaffOrgManager";
            priv.setValueByName("ACTION", "modPriv");
            ServiceFlow.callService(priv);
            // The menu-item row is updated only after the privilege service call has returned.
            ret = this.getMenuItemDAO().updateMenuItem(menuItemDto);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40081", ex);
        }
        return ret;
    }

    /**
     * 
     * <p>Business Description:删除菜单项目信息</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @throws BaseAppException
     */
    public int delMenuItem(DynamicDict bo) throws BaseAppException  {
        Long menuItemId = StaffOrgDefine.getLong(bo.getValueByName("MENU_ITEM_ID"));
        int ret = 0;
        try {
            // Deletion is refused while the item is granted to a station, granted to staff, or
            // linked to a component, checked in that order.
            if (DBUtil.fieldIsReferenced("STATION_PRIV","PRIV_ID",menuItemId)) {
                throw ExceptionHandler.publish("S-ORG-10102", 0);
            }

            if (DBUtil.fieldIsReferenced("STAFF_PRIV","PRIV_ID",menuItemId)) {
                throw ExceptionHandler.publish("S-ORG-10103", 0);
            }

            if (DBUtil.fieldIsReferenced("COMPONENT_PRIV","MENU_ITEM_ID",menuItemId)) {
                throw ExceptionHandler.publish("S-ORG-10114", 0);
            }

            // The menu-item row is deleted before its privilege, and the returned count is the row
            // count from this delete, not from the privilege service.
            ret = this.getMenuItemDAO().deleteMenuItem(menuItemId);

            DynamicDict inParam = new DynamicDict();
            inParam.valueMap = bo.valueMap;
            inParam.serviceName = "StaffOrgManager";
            inParam.setValueByName("ACTION", "delPriv");
            // PRIV_ID is set to the menu item id because menu items share their privilege's id.
            inParam.setValueByName("PRIV_ID", menuItemId.toString());
            ServiceFlow.callService(inParam);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40090", ex);
        }
        return ret;
    }

    /**
     * 
     * <p>Business Description: refresh menu cache</P>
     * <p>Exceptions Thrown:</P>
     * 
     * @param bo
     * @return
     * @throws BaseAppException
     */
    public int refreshMenuCache(DynamicDict bo) throws BaseAppException  {
        int ret = 0;
        // Delegates to the MenuQueryLacator singleton; nothing is read from bo, and the return
        // value is always 0.
        MenuQueryLacator.getInstance().refreshMenuCache();
        return ret;
    }

    /**
     * Keeps the menu items whose id matches any customise-menu entry, preserving the menu-item
     * order; for example, items 1, 2 and 3 with customise entries 3 and 1 give items 1 and 3.
     */
    private MenuItemDto[] convertToCustomizedMenuItemList(MenuItemDto[] menuItemDtoList, CustomizeMenuDto[] customizeMenuDtoList) {

        ArrayList alist = new ArrayList();
        MenuItemDto[] customizedMenuItemDtoList = null;
        // A null array for either input gives null instead of an empty array.
        if (menuItemDtoList == null || menuItemDtoList.length < 0) {
            return null;
        }

        if (customizeMenuDtoList == null || customizeMenuDtoList.length < 0) {
            return null;
        }

        for (int i = 0; i < menuItemDtoList.length; i++) {
            for (int j = 0; j < customizeMenuDtoList.length; j++) {
                if (menuItemDtoList[i].getMenuItemId().equals(customizeMenuDtoList[j].getMenuItemId())) {
                    // An item is added once per matching customise entry, so repeated ids in
                    // customizeMenuDtoList yield repeated items.
                    alist.add(menuItemDtoList[i]);
                }
            }
        }

        // When nothing matches, the array is never created and null is returned.
        if (alist.size() > 0) {
            customizedMenuItemDtoList = new MenuItemDto[alist.size()];

            for (int k = 0; k < alist.size(); k++) {
                customizedMenuItemDtoList[k] = (MenuItemDto)alist.get(k);
            }
        }
        return customizedMenuItemDtoList;
    }
    
    /**
     * Creates a component privilege of type PRIV_TYPE_COMPONENT, writes the new PRIV_ID back into
     * bo through the shared map, and inserts the component row; failures use the same S-ORG-40070
     * code as addMenuItem.
     */
    public void addComponent(DynamicDict bo) throws BaseAppException  {
        try {
            DynamicDict inParam = new DynamicDict();
            inParam.valueMap = bo.valueMap;
            inParam.serviceName = "StaffOrgManager";
            inParam.setValueByName("ACTION", "addPriv");
            // The privilege name comes from the request's own PRIV_NAME, which is then set again
            // to the same value.
            inParam.setValueByName("PRIV_TYPE", StaffOrgDefine.PRIV_TYPE_COMPONENT);
            inParam.setValueByName("PRIV_NAME", StaffOrgDefine
                    .getString(bo.getValueByName("PRIV_NAME")));
            ServiceFlow.callService(inParam);
            String privId = (String) inParam.getValueByName("PRIV_ID");
            bo.setValueByName("PRIV_ID", privId);
            this.getMenuItemDAO().insertComponent(bo);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40070", ex);
        }
    }
    
    /**
     * Mirrors modMenuItem for components: the privilege must exist, its stored type is kept, it is
     * modified first, and then the component row is updated.
     */
    public int modComponent(DynamicDict bo) throws BaseAppException  {
        int ret = 0;
        try {
            Long privId = StaffOrgDefine.getLong(bo.getValueByName("PRIV_ID"));
            DynamicDict oldPrivDto = this.getPrivDAO().selectPriv(privId);

            if (oldPrivDto.getValueByName("RS_PRIV_BO",false) == null) {
                throw ExceptionHandler.publish("S-ORG-10092", 0);
            }

            /*new PrivBO and modPriv*/
            DynamicDict priv = new DynamicDict();
            priv.valueMap = bo.valueMap;
            priv.set("PRIV_TYPE", StaffOrgDefine.getString(oldPrivDto
                    .getValueByName("RS_PRIV_BO.PRIV_TYPE")));
            priv.set("COMMENTS", StaffOrgDefine.getString(bo
                    .getValueByName("COMMENTS")));
            priv.set("IS_HOLD", StaffOrgDefine
                    .getString(bo.getValueByName("IS_HOLD")));
            priv.set("PRIV_NAME", StaffOrgDefine.getString(bo
                    .getValueByName("PRIV_NAME")));
            priv.set("URL", StaffOrgDefine.getString(bo.getValueByName("URL")));

            priv.set("PRIV_ID", StaffOrgDefine.getString(bo
                    .getValueByName("PRIV_ID")));
            priv.serviceName = "StaffOrgManager";
            priv.setValueByName("ACTION", "modPriv");
            ServiceFlow.callService(priv);
            // bo already holds the privilege fields set on priv, because both share one value map.
            ret = this.getMenuItemDAO().updateComponent(bo);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40081", ex);
        }
        return ret;
    }
    
    /**
     * Unlike delMenuItem, only station and staff references are checked before the component is
     * removed.
     */
    public int delComponent(DynamicDict bo) throws BaseAppException  {
        Long privId = StaffOrgDefine.getLong(bo.getValueByName("PRIV_ID"));
        int ret = 0;
        try {
            if (DBUtil.fieldIsReferenced("STATION_PRIV","PRIV_ID",privId)) {
                throw ExceptionHandler.publish("S-ORG-10102", 0);
            }

            if (DBUtil.fieldIsReferenced("STAFF_PRIV","PRIV_ID",privId)) {
                throw ExceptionHandler.publish("S-ORG-10103", 0);
            }

            // The component row is deleted using the whole request before the privilege is
            // removed, and the returned count comes from this delete.
            ret = this.getMenuItemDAO().deleteComponent(bo);

            DynamicDict inParam = new DynamicDict();
            inParam.valueMap = bo.valueMap;
            inParam.serviceName = "StaffOrgManager";
            inParam.setValueByName("ACTION", "delPriv");
            inParam.setValueByName("PRIV_ID", privId.toString());
            ServiceFlow.callService(inParam);
        } catch (Exception ex) {
            throw ExceptionHandler.publish("S-ORG-40090", ex);
        }
        return ret;
    }
    
    /**
     * log4j logger used only by the DAO getters to record DAO creation failures.
     */
    public final static Logger logger = Logger
            .getLogger(PortalManager.class);

    /**
     * Cached DAO instance; stays null until getPortalManagerDAO first succeeds in creating it.
     */
    private IPortalManagerDAO portalManagerDAO = null;

    /**
     * Creates the DAO on first use and reuses the cached instance for later calls on this object.
     */
    private IPortalManagerDAO getPortalManagerDAO() throws BaseAppException {

        if (portalManagerDAO == null) {

            try {
                portalManagerDAO = (IPortalManagerDAO) DAOFactory.createModuleDAO("PortalManager",
                        "cfg.org");

            } catch (Exception ex) {
                logger.error("(IPortalManagerDAO) DAOFactory.createModuleDAO(\"PortalManager\", \"cfg.org\") is Error");
                // The exception's cause, not the exception itself, is passed to publish.
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return portalManagerDAO;
    }
    /**
     * Cached query DAO, filled on the first call to getPortalQueryDAO.
     */
    private IPortalQueryDAO portalQueryDAO = null;

    /**
     * Creates the query DAO on first use and reuses it; addCustomizeMenu builds its own instance
     * directly from DAOFactory instead.
     */
    private IPortalQueryDAO getPortalQueryDAO() throws BaseAppException {

        if (portalQueryDAO == null) {

            try {
                portalQueryDAO = (IPortalQueryDAO) DAOFactory.createModuleDAO("PortalQuery",
                        "cfg.org");

            } catch (Exception ex) {
                logger.error("(IPortalQueryDAO) DAOFactory.createModuleDAO(\"PortalQuery\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return portalQueryDAO;
    }

    /**
     * Cached portal DAO, filled on the first call to getPortalDAO.
     */
    private IPortalDAO portalDAO = null;

    /**
     * Creates the portal DAO on first use and reuses the cached instance for later calls on this
     * object.
     */
    private IPortalDAO getPortalDAO() throws BaseAppException {

        if (portalDAO == null) {

            try {
                portalDAO = (IPortalDAO) DAOFactory.createModuleDAO("Portal",
                        "cfg.org");

            } catch (Exception ex) {
                logger.error("(IPortalDAO) DAOFactory.createModuleDAO(\"Portal\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return portalDAO;
    }

    /**
     * Cached privilege DAO, filled on the first call to getPrivDAO.
     */
    private IPrivDAO privDao = null;

    /**
     * Creates the privilege DAO on first use; it serves the existence checks in the modify
     * handlers and the URL and staff-job queries.
     */
    private IPrivDAO getPrivDAO() throws BaseAppException {

        if (privDao == null) {

            try {
                privDao = (IPrivDAO) DAOFactory.createModuleDAO("Priv", "cfg.org");

            } catch (Exception ex) {

                logger.error("(IPrivDAO)DAOFactory.createModuleDAO(\"Priv\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return privDao;
    }

    /**
     * Cached customise-menu DAO, used only by modCustomizeMenu.
     */
    private ICustomizeMenuDAO custMenuDao = null;

    /**
     * Creates the customise-menu DAO on first use and reuses the cached instance for later calls
     * on this object.
     */
    private ICustomizeMenuDAO getCustomizeMenuDAO() throws BaseAppException {

        if (custMenuDao == null) {

            try {
                custMenuDao = (ICustomizeMenuDAO) DAOFactory.createModuleDAO("CustomizeMenu",
                        "cfg.org");

            } catch (Exception ex) {

                logger.error("(ICustomizeMenuDAO)DAOFactory."
                        + "createModuleDAO(\"CustomizeMenu\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return custMenuDao;
    }

    /**
     * Cached menu-item DAO, which also holds the component insert, update and delete operations.
     */
    private IMenuItemDAO menuItemDAO = null;

    /**
     * Creates the menu-item DAO on first use and reuses the cached instance for later calls on
     * this object.
     */
    private IMenuItemDAO getMenuItemDAO() throws BaseAppException {

        if (menuItemDAO == null) {

            try {
                menuItemDAO = (IMenuItemDAO) DAOFactory.createModuleDAO("MenuItem",
                        "cfg.org");

            } catch (Exception ex) {

                logger.error("(IMenuItemDAO)DAOFactory.createModuleDAO(\"MenuItem\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return menuItemDAO;
    }
}
