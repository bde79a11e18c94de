/*
 * Serves portal and menu-item queries for a dict-driven service. perform picks a query by the
 * ACTION entry, and each query reads its inputs from the same DynamicDict and calls a DAO. When
 * the query returns, the dict's valueMap has been replaced by the result, so the caller sees only
 * the output keys. The three DAOs are created lazily on first use and cached per instance.
 * qryMenuItemListByPortalId is never called by perform: it loads a portal's customized menu items
 * and rebuilds them into a tree, where roots are items without a parent and children are attached
 * recursively, sorted by MenuItemCompare and removed from a shared work list as they are placed.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IMenuItemDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPortalDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPortalQueryDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.PortalDefine;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.bss.cfg.org.model.CustomizeMenuDto;
import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Query actions for Portal and Menu Item
 *
 */
public class PortalQuery implements IAction
{
    /**
     * perform portal function
     *
     * @param dict DynamicDict
     * @return int
     * @throws BaseAppException
     */
    public int perform(DynamicDict dict) throws BaseAppException
    {
        // ACTION must be present, since every comparison below is called on it. The checks are
        // separate ifs, but the names are distinct, so at most one query runs. An unknown action
        // runs none and still returns 1.
        String action = (String) dict.getValueByName("ACTION");

        // get sp id and save it into dict
        dict.set("SP_ID", dict.getLong("zsmart_session.sp-id"));

        if (action.equalsIgnoreCase("qryPortal"))
        {
            this.qryPortal(dict);
        }

        if (action.equalsIgnoreCase("qryPortalList"))
        {
            this.qryPortalList(dict);
        }

        // SP_ID, stored above from the session, is read by qryOnlyChildMenuItemList, so that store
        // must come before the dispatch. That query returns its result instead of writing into the
        // dict, so its valueMap is copied over here.
        if (action.equalsIgnoreCase("qryOnlyChildMenuItemList"))
        {
            dict.valueMap = this.qryOnlyChildMenuItemList(dict).valueMap;
        }

        if (action.equalsIgnoreCase("qryMenuItemList"))
        {
            this.qryMenuItemList(dict);
        }

        if (action.equalsIgnoreCase("qryComponentList"))
        {
            this.qryComponentList(dict);
        }

        if (action.equalsIgnoreCase("qryPortalDataList"))
        {
           this.qryPortalDataList(dict);
        }

        if (action.equalsIgnoreCase("qryMenuItemDataList"))
        {
            this.qryMenuItemDataList(dict);
        }

        if (action.equalsIgnoreCase("qryMenuItemListByPartnerMenu"))
        {
           this.qryMenuItemListByPartnerMenu(dict);
        }

        if (action.equalsIgnoreCase("qryMenuItemWithNoPartnerId"))
        {
           this.qryMenuItemWithNoPartnerId(dict);
        }

        if (action.equalsIgnoreCase("qryMenuItemWithPartnerId"))
        {
            this.qryMenuItemWithPartnerId(dict);
        }

        // The result travels back through dict; the return value is 1 whenever no exception is
        // thrown.
        return 1;
    }

    /**
     * query the portal data list
     * @param bo : DynamicDict
     * @return DynamicDict portalDtoList
     * @throws BaseAppException : BaseAppException
     */
    public DynamicDict qryPortalDataList(DynamicDict bo)
    throws BaseAppException
    {
        DynamicDict portalDtoList = new DynamicDict();
        try
        {
            // The whole request dict is passed as the search criteria, the same call qryPortalList
            // makes.
            DynamicDict portalDtos = this.getPortalQueryDAO().selectPortalList(bo);
            List portalList = portalDtos.getList("PORTAL_LIST");
            // A missing or empty PORTAL_LIST is normalized to an empty ArrayList, so
            // RS_PORTAL_LIST is always set on success.
            if (portalList == null || portalList.size() == 0)
            {
                portalDtoList.set("RS_PORTAL_LIST", new ArrayList());
            }
            else
            {
                portalDtoList.set("RS_PORTAL_LIST", portalList);
            }
        }
        catch (Exception ex)
        {
            // Any failure, including a BaseAppException from the DAO getter, is rewrapped under
            // code S-ORG-00031.
            throw ExceptionHandler.publish("S-ORG-00031", ex);
        }
        // Replacing valueMap drops every input key, including ACTION and SP_ID. The same result
        // dict is also returned.
        bo.valueMap = portalDtoList.valueMap;
        return portalDtoList;
    }

    /**
     * query menu item data list
     * @param bo : DynamicDict
     * @return DynamicDict portalDtoList
     * @throws BaseAppException : BaseAppException
     */
    public DynamicDict qryMenuItemDataList(DynamicDict bo)
    throws BaseAppException
    {
        DynamicDict portalDtoList = new DynamicDict();
        try
        {
            // Reads PORTAL_ID. The output keeps the DAO's key MENU_ITEM_LIST, normalized to an
            // empty list when it is absent or empty.
            DynamicDict portalDtos = this.getPortalQueryDAO().selectMenuItemListByPortalId(bo.getLong("PORTAL_ID"));
            List MenuItemList = portalDtos.getList("MENU_ITEM_LIST");
            if (MenuItemList == null || MenuItemList.size() == 0)
            {
                portalDtoList.set("MENU_ITEM_LIST", new ArrayList());
            }
            else
            {
                portalDtoList.set("MENU_ITEM_LIST", MenuItemList);
            }
        }
        catch (Exception ex)
        {
            throw ExceptionHandler.publish("S-ORG-00031", ex);
        }
        bo.valueMap = portalDtoList.valueMap;
        return portalDtoList;
    }

    /**
     * query menu item data list
     * @param bo : DynamicDict
     * @return DynamicDict portalDtoList
     * @throws BaseAppException : BaseAppException
     */
    public DynamicDict qryMenuItemListByPartnerMenu(DynamicDict bo)
    throws BaseAppException
    {
        DynamicDict portalDtoList = new DynamicDict(); 
        try
        {
            // Both MENU_ITEM_ID and PORTAL_ID come from the request. The output has the same shape
            // as qryMenuItemDataList and errors use the same code.
            DynamicDict portalDtos = this.getPortalQueryDAO().selectMenuItemListByPartnerMenuId(bo.getLong("MENU_ITEM_ID"), bo.getLong("PORTAL_ID"));
            List MenuItemList = portalDtos.getList("MENU_ITEM_LIST");
            if (MenuItemList == null || MenuItemList.size() == 0)
            {
                portalDtoList.set("MENU_ITEM_LIST", new ArrayList());
            }
            else
            {
                portalDtoList.set("MENU_ITEM_LIST", MenuItemList);
            }
        }
        catch (Exception ex)
        {
            throw ExceptionHandler.publish("S-ORG-00031", ex);
        }
        bo.valueMap = portalDtoList.valueMap;
        return portalDtoList;
    }


    /**
     * query a portal
     *
     * @param bo :DynamicDict
     * @throws BaseAppException  : BaseAppException
     * @return void
     */
    public void qryPortal(DynamicDict bo)
                  throws BaseAppException
    {
        // Convert
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID"));
        DynamicDict rsBo = new DynamicDict();

        try
        {
            // The portal DAO, not the query DAO, serves this single-portal lookup. PORTAL_ID was
            // first converted to Long through StaffOrgDefine.getLong.
            rsBo =this.getPortalDAO().selectPortal(portalId);
	    }
        catch (Exception ex)
        {
            // The published exception is thrown, as in the other queries.
            throw ExceptionHandler.publish("S-ORG-20003", ex);
        }

        // Afterwards the dict holds just the selected portal's data.
        bo.valueMap = rsBo.valueMap;
    }

    /**
     * query portal list
     *
     * @param bo
     *            DynamicDict
     * @return DynamicDict
     * @throws BaseAppException
     *             BaseAppException
     */
    public DynamicDict qryPortalList(DynamicDict bo)
            throws BaseAppException
    {
        DynamicDict portalDtoList = new DynamicDict();
        try
        {
            DynamicDict portalDtos = this.getPortalQueryDAO().selectPortalList(bo);
            // With no PORTAL_LIST the loop is skipped, and the dict ends up with an empty
            // valueMap.
            if (portalDtos.getValueByName("PORTAL_LIST",false) != null)
            {
                // The full menu-item list is fetched once, before the loop, and reused for every
                // portal.
                DynamicDict menuItemDtoList = this.getPortalQueryDAO()
                                                  .selectMenuItemList();

                int portalCount = portalDtos.getCountByName("PORTAL_LIST");
                for (int i = 0; i < portalCount; i++)
                { 
                    DynamicDict dto = (DynamicDict) portalDtos.getValueByName("PORTAL_LIST",i);
                    // Customized menus are looked up per portal, passing the portal's own row dict
                    // to the DAO.
                    DynamicDict customizeMenuDtoList = this.getPortalQueryDAO()
                                                      .selectCustomizeMenuList(dto);
                    //查询所有的用户定制菜单
                    if (customizeMenuDtoList.getValueByName("CUST_MENU_LIST",false) != null)
                    {
                    	int miCount = customizeMenuDtoList.getCountByName("CUST_MENU_LIST");
                        for (int k = 0; k < miCount; k++)
                        {            
                        	// Each customized entry is appended to the portal row itself, so the
                        	// row carries CUST_MENU_LIST next to its own fields.
                        	dto.addValueByName("CUST_MENU_LIST", customizeMenuDtoList.getValueByName("CUST_MENU_LIST",k));
                        }
                    }
                    // Only menu items that appear in this portal's customized list are kept; see
                    // convertToCustomizedMenuItemList for order and duplicates.
                    DynamicDict custMenuDtos = this.convertToCustomizedMenuItemList(menuItemDtoList,customizeMenuDtoList);
                    if (custMenuDtos.getValueByName("MENU_ITEM_LIST",false) != null)
                    {           
                    	int miCount = custMenuDtos.getCountByName("MENU_ITEM_LIST");
                        for (int j = 0; j < miCount; j++)
                        { 
                        	dto.addValueByName("MENU_ITEM_LIST", custMenuDtos.getValueByName("MENU_ITEM_LIST",j));
                        }
                    }
                    
                    // The enriched portal row is collected under RS_PORTAL_LIST, one entry per
                    // portal in PORTAL_LIST order.
                    portalDtoList.add("RS_PORTAL_LIST",dto);
                }
            }      
        }
        catch (Exception ex)
        {
            throw ExceptionHandler.publish("S-ORG-00031", ex);
        }

        bo.valueMap = portalDtoList.valueMap;

        return portalDtoList;
    }

    /**
     * convertToCustomizedMenuItemList
     * @param : DynamicDict
     * @param : DynamicDict
     * @return DynamicDict
     * @throws BaseAppException : BaseAppException
     */
    private DynamicDict convertToCustomizedMenuItemList(DynamicDict menuItemDtoList,
            DynamicDict customizeMenuDtoList) throws BaseAppException
    {
        // Joins all menu items with one portal's customized menus on MENU_ITEM_ID and returns the
        // matching menu items under MENU_ITEM_LIST.
        ArrayList alist = new ArrayList();

        DynamicDict customizedMenuItemDtoList = new DynamicDict();
        // Counts are read before the presence checks below. If either list is missing, an empty
        // dict is returned.
        int menuItemSize = menuItemDtoList.getCountByName("MENU_ITEM_LIST");
        int custMenuSize =  customizeMenuDtoList.getCountByName("CUST_MENU_LIST");

        
        if(menuItemDtoList.getValueByName("MENU_ITEM_LIST",false)==null)
        { 
        	return customizedMenuItemDtoList;
        }
        
        if(customizeMenuDtoList.getValueByName("CUST_MENU_LIST",false)==null)
        { 
        	return customizedMenuItemDtoList;
        }

        DynamicDict menuDto = null;
        DynamicDict custMenuDto = null;
        // The outer loop keeps the menu list's order, not the customized order, and an item that
        // matches two customized entries is added twice. Example: menu ids [1,2,3] with customized
        // ids [3,1] give [1,3].
        for (int num1 = 0; num1 < menuItemSize; num1++)
        {
        	menuDto = (DynamicDict)menuItemDtoList.getValueByName("MENU_ITEM_LIST",num1);

            for (int num2 = 0; num2 < custMenuSize; num2++)
            {
            	custMenuDto= (DynamicDict)customizeMenuDtoList.getValueByName("CUST_MENU_LIST",num2);

                // IDs are compared through toString, so values of different types with the same
                // text, such as Long 5 and String "5", match.
                if (menuDto.getValueByName("MENU_ITEM_ID").toString().equals(custMenuDto.getValueByName("MENU_ITEM_ID").toString()))
                {
                    alist.add(menuDto);
                }
            }
        }

        // Both paths return the same dict. With no match it has no MENU_ITEM_LIST, which the
        // presence check in qryPortalList handles.
        if (alist.size() > 0)
        {

            int num3;

		    for (num3 = 0; num3 < alist.size(); num3++)
		    {
		        customizedMenuItemDtoList.addValueByName("MENU_ITEM_LIST",(DynamicDict) alist.get(num3));
		       
		    }
		    return customizedMenuItemDtoList;

        }
        
        return customizedMenuItemDtoList;
    }

    /**
     *
     * @param bo DynamicDict
     * @return DynamicDict : DynamicDict
     * @throws BaseAppException : BaseAppException
     */
    public DynamicDict qryOnlyChildMenuItemList(DynamicDict bo)
                  throws BaseAppException
    {
        // Convert
        Long menuItemId = StaffOrgDefine.getLong(bo.getValueByName("MENU_ITEM_ID"));
        // SP_ID is present only when perform has stored it first. This method leaves bo untouched
        // and returns the DAO result directly.
        Long spId = bo.getLong("SP_ID");
        DynamicDict menuItemDtoArrey = new DynamicDict();   

        try
        {
            menuItemDtoArrey = this.getPortalQueryDAO().selectOnlyChildMenuItemList(menuItemId, spId);
        }
        catch (Exception ex)
        {
            throw ExceptionHandler.publish("S-ORG-00033", ex);
        }

        return menuItemDtoArrey;
    }

    //Portal and Menu Dao
    public static final Logger logger = Logger.getLogger(PortalQuery.class);
    /**
     * Created lazily by getPortalDAO and kept for the lifetime of this instance.
     */
    private IPortalDAO portalDAO = null;

    private IPortalDAO getPortalDAO()
                           throws BaseAppException
    {
        // Creation happens on first use. If it fails, the error is logged and published with the
        // cause, and the field stays null, so a later call tries creation again.
        if (this.portalDAO == null)
        {
            try
            {
                this.portalDAO = (IPortalDAO) DAOFactory.createModuleDAO("Portal",
                                                                         "cfg.org");
            }
            catch (Exception ex)
            {
                logger.error("(IPortalDAO) DAOFactory.createModuleDAO(\"Portal\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }

        return this.portalDAO;
    }

    private IPortalQueryDAO portalQueryDAO = null;

    private IPortalQueryDAO getPortalQueryDAO()
                                     throws BaseAppException
    {
        // Same lazy pattern as getPortalDAO, for the query DAO that most actions use.
        if (this.portalQueryDAO == null)
        {
            try
            {
                this.portalQueryDAO = (IPortalQueryDAO) DAOFactory.createModuleDAO("PortalQuery",
                                                                       "cfg.org");
            }
            catch (Exception ex)
            {
                logger.error("(IPortalQueryDAO) DAOFactory.createModuleDAO(\"PortalQuery\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }

        return this.portalQueryDAO;
    }
    private IMenuItemDAO menuItemDAO = null;

    private IMenuItemDAO getMenuItemDAO()
                              throws BaseAppException
    {
        // Same lazy pattern. Among the actions, only qryComponentList uses this getter.
        if (this.menuItemDAO == null)
        {
            try
            {
                this.menuItemDAO = (IMenuItemDAO) DAOFactory.createModuleDAO("MenuItem",
                                                                             "cfg.org");
            }
            catch (Exception ex)
            {
                logger.error("(IMenuItemDAO) DAOFactory.createModuleDAO(\"MenuItem\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }

        return this.menuItemDAO;
    }

/**
  *
  * @param bo :DynamicDict
  * @throws BaseAppException  : BaseAppException
  * @return void
  */
    public void qryMenuItemList(DynamicDict bo)
                     throws BaseAppException
    {
        // DTO BO Convert
        DynamicDict menuItemDtoArray = new DynamicDict();

        try
        {
            // No criteria are read from bo: every menu item is returned and replaces the dict's
            // content.
            menuItemDtoArray = this.getPortalQueryDAO().selectMenuItemList();
        }
        catch (Exception ex)
        {
            // All three menu-item list queries report failures under S-ORG-00032.
            throw ExceptionHandler.publish("S-ORG-00032", ex);
        }

        bo.valueMap = menuItemDtoArray.valueMap;
    }

    /**
     *
     * @param bo :DynamicDict
     * @throws BaseAppException  : BaseAppException
     * @return void
     */
        public void qryMenuItemWithNoPartnerId(DynamicDict bo)
                       throws BaseAppException
        {
            DynamicDict menuItemDtoArray = new DynamicDict();
            try
            {
                // The whole dict is handed to the DAO as criteria.
                menuItemDtoArray = this.getPortalQueryDAO().selectMenuItemWithNoPartnerId(bo);
            }
            catch (Exception ex)
            {
                throw ExceptionHandler.publish("S-ORG-00032", ex);
            }

            bo.valueMap = menuItemDtoArray.valueMap;
        }

        /**
         *
         * @param bo :DynamicDict
         * @throws BaseAppException  : BaseAppException
         * @return void
         */
            public void qryMenuItemWithPartnerId(DynamicDict bo)
                           throws BaseAppException
            {
                DynamicDict menuItemDtoArray = new DynamicDict();
                // This reads the SP id straight from the session key rather than from SP_ID, so it
                // does not depend on perform having stored that copy.
                Long spId = bo.getLong("zsmart_session.sp-id");
                try
                {
                    menuItemDtoArray = this.getPortalQueryDAO().selectMenuItemWithPartnerId(bo.getLong("PARENT_ITEM_ID"),spId);
                }
                catch (Exception ex)
                {
                    throw ExceptionHandler.publish("S-ORG-00032", ex);
                }

                bo.valueMap = menuItemDtoArray.valueMap;
            }

    /**
     *
     * @param portalId :Long
     * @return MenuItemDto
     * @throws BaseAppException :BaseAppException
     */
    public MenuItemDto qryMenuItemListByPortalId(Long portalId)
            throws BaseAppException
    {
        // A null portalId is rejected by AssertUtil before any database work.
        AssertUtil.isNotNull(portalId, "Portal's id can NOT be null.");

        MenuItemDto ret = new MenuItemDto();
        MenuItemDto tmpRet = new MenuItemDto();
        try
        {
            // This path creates its DAOs through DAOFactory on every call instead of using the
            // cached getters.
            IPortalQueryDAO portalQueryDAO = (IPortalQueryDAO) DAOFactory
                    .createModuleDAO("PortalQuery", "cfg.org");
            CustomizeMenuDto[] customizeMenuDtoList = portalQueryDAO
                    .selectCustomizeMenuList(portalId);

            // Only get the values of Child MenuItem
            if (customizeMenuDtoList == null)
            {
                // A null customized array returns null. An empty array continues and ends in an
                // empty MenuItemDto.
                return null;
            } 
            IMenuItemDAO iMenuItem = (IMenuItemDAO) DAOFactory.createModuleDAO(
                    "MenuItem", "cfg.org");
            MenuItemDto[] childMenuItemDtoList = new MenuItemDto[customizeMenuDtoList.length];
            for (int iIndex = 0; iIndex < customizeMenuDtoList.length; iIndex++)
            {

                // Each customized entry loads its full menu item for this portal, and the array
                // keeps the customized order.
                MenuItemDto menuItemDto = iMenuItem.selectMenuItem(
                        customizeMenuDtoList[iIndex].getMenuItemId(), portalId);

                /** create or set a default seq */
                if (customizeMenuDtoList[iIndex].getSeq() != null)
                {
                    // A non-null customized seq is copied onto the item.
                    menuItemDto.setSeq(customizeMenuDtoList[iIndex].getSeq());
                }
                else // set default seq:
                { 
                    // The default seq is PortalDefine.SEQ_MAX_VALUE plus the item id, so items
                    // without a seq get distinct values ordered by id. For example, ids 7 and 9
                    // get SEQ_MAX_VALUE+7 and SEQ_MAX_VALUE+9.
                    long seq = PortalDefine.SEQ_MAX_VALUE
                            + customizeMenuDtoList[iIndex].getMenuItemId();
                    menuItemDto.setSeq(new Long(seq));
                    logger.debug("The menu without Seq is: " + menuItemDto);
                }

                childMenuItemDtoList[iIndex] = menuItemDto;
            } 
            // tmpRet only carries the flat array into reconstructMenuItemDto, whose tree becomes
            // the result.
            tmpRet.setChildMenuItemList(childMenuItemDtoList);
            ret = this.reconstructMenuItemDto(tmpRet);            
        }
        catch (SQLException ex)
        {
            // Only SQLException is rewrapped here; anything else thrown in the block passes
            // through unchanged.
            throw ExceptionHandler.publish("S-ORG-40139", ex);
        }

        return ret;
    }

    /**
     *
     * @param menuItemDto : MenuItemDto
     * @return MenuItemDto
     */
    private MenuItemDto reconstructMenuItemDto(MenuItemDto menuItemDto)
    {
        // Returns a new holder whose children are the top-level items. With no input items, it
        // comes back with no child list set.
        MenuItemDto ret = new MenuItemDto(); 
        ArrayList retArrayList = new ArrayList();
        MenuItemDto[] childMenuItemDtoList = menuItemDto.getChildMenuItemList(); 
        if (childMenuItemDtoList == null || childMenuItemDtoList.length <= 0)
        {
            return ret;
        }
        else
        {
        	ArrayList childMenuItemDtoArrayList = new ArrayList();
            ArrayList fisrtParentMenuItemDtoArrayList = new ArrayList(); 
            // looking for parent
            for (int i = 0; i < childMenuItemDtoList.length; i++)
            { 
                // Items with no parent id are roots. All others go into one shared work list that
                // the recursive builder consumes.
                if (childMenuItemDtoList[i].getParentItemId() == null)
                {
                	fisrtParentMenuItemDtoArrayList.add(childMenuItemDtoList[i]);
                }
                else
                {
                	childMenuItemDtoArrayList.add(childMenuItemDtoList[i]);
                }
            }
           
            for (int j = 0; j < fisrtParentMenuItemDtoArrayList.size(); j++)
            { 
                MenuItemDto fisrtMenuItemDto = (MenuItemDto) fisrtParentMenuItemDtoArrayList
                        .get(j); 
                // The size is checked again for each root because building earlier roots removes
                // their descendants from the shared list. Once that list is empty, any remaining
                // roots are added unchanged. Roots keep their input order, and a non-root whose
                // parent never appears is left out of the result.
                if (childMenuItemDtoArrayList.size() > 0)
                {
                    MenuItemDto newMenuItemDto = this
                            .convertToChildMenuItemListForReCon(fisrtMenuItemDto,
                            		childMenuItemDtoArrayList);// 递归
                    retArrayList.add(newMenuItemDto);
                }
                else
                {
                    retArrayList.add(fisrtMenuItemDto);
                }
            }
            
            MenuItemDto[] newChildMenuItemDtoList = new MenuItemDto[retArrayList
                    .size()];
            for (int j = 0; j < retArrayList.size(); j++)
            { 
            	newChildMenuItemDtoList[j] = (MenuItemDto) retArrayList.get(j);
            }
                      
            ret.setChildMenuItemList(newChildMenuItemDtoList);
            
            return ret;
        }

    }

    /**
     *
     * @param parentMenuItem MenuItemDto
     * @param menuItemArrayList ArrayList
     * @return MenuItemDto
     */
    private MenuItemDto convertToChildMenuItemListForReCon(
            MenuItemDto parentMenuItem, ArrayList menuItemArrayList)
    {

        // Builds a copy of parentMenuItem with its descendants attached, depth first, from the
        // shared work list.
        if (menuItemArrayList == null)
        { 
            return null;
        }

        // Direct children come back sorted by MenuItemCompare, or null when there are none.
        MenuItemDto[] mItemList = this.generateChildMenuItemListForReCon(
                parentMenuItem.getMenuItemId(), menuItemArrayList); 
        if (mItemList != null && mItemList.length > 0)
        {                 
            // Each found child is removed from the shared list, so deeper levels and later roots
            // do not match it again. The list shrinks as the tree grows.
            for (int i = 0; i < mItemList.length; i++)
            {		
            	for (int j = 0; j < menuItemArrayList.size(); j++)
                {
            		MenuItemDto m = (MenuItemDto) menuItemArrayList.get(j);
            		if (mItemList[i].getMenuItemId() == m.getMenuItemId())
                        {
                            menuItemArrayList.remove(j);
                            break;
                        }           	
                }
            }
        }       
        if (mItemList != null && mItemList.length > 0)
        {
            for (int i = 0; i < mItemList.length; i++)
            {
                // Each child is replaced by its own rebuilt subtree. The recursion stops at items
                // that have no children left in the list.
                mItemList[i] = this.convertToChildMenuItemListForReCon(
                        mItemList[i], menuItemArrayList);
            }
        }       
        // The result is a new dto with copied fields, so the input item itself is not modified.
        MenuItemDto miDto = new MenuItemDto();
        miDto.setMenuItemId(parentMenuItem.getMenuItemId());
        miDto.setMenuItemName(parentMenuItem.getMenuItemName());
        miDto.setParentItemId(parentMenuItem.getParentItemId());
        miDto.setAppUrl(parentMenuItem.getAppUrl());
        miDto.setComments(parentMenuItem.getComments());
        miDto.setIconUrl(parentMenuItem.getIconUrl());
        miDto.setStartItem(parentMenuItem.getStartItem());
        miDto.setStartSeq(parentMenuItem.getStartSeq());
        // The same default seq formula as in qryMenuItemListByPortalId applies when seq is null.
        if (parentMenuItem.getSeq() != null)
        {
            miDto.setSeq(parentMenuItem.getSeq());
        }
        else
        {
        	long seq = PortalDefine.SEQ_MAX_VALUE
            + parentMenuItem.getMenuItemId();
            Long tempL = new Long(seq);
            miDto.setSeq(tempL);            
        }               
        // When no children are found, the parent's existing child list is kept.
        if (mItemList != null && mItemList.length > 0)
        {
            miDto.setChildMenuItemList(mItemList);
        }
        else
        {
            miDto.setChildMenuItemList(parentMenuItem.getChildMenuItemList());
        }
        return miDto;
    }

    /**
    *
    * @param parentMenuItemId Long
    * @param menuItemList ArrayList
    * @return MenuItemDto[]
    */
    private MenuItemDto[] generateChildMenuItemListForReCon(
    		Long parentMenuItemId, ArrayList menuItemList)
    { 
    	MenuItemDto[] ret = null;
    	ArrayList menuItemArrayList = new ArrayList();
    	// Items match on parent id by longValue, and items without a parent id are skipped.
    	// parentMenuItemId must not be null, since it is unboxed for each comparison.
    	for (int i = 0; i < menuItemList.size(); i++)
    	{       		
    		MenuItemDto mid = (MenuItemDto) menuItemList.get(i);
    		if(mid.getParentItemId() != null)
    		{
    			if (mid.getParentItemId().longValue() == parentMenuItemId.longValue())
        		{
        			menuItemArrayList.add(mid);
        		}   
    		}  		    		          
    	}
        
        // The matches are sorted through an Object array with MenuItemCompare, and then the list
        // is refilled in sorted order.
        Object[] menuItemDtoArr = menuItemArrayList.toArray();
        MenuItemCompare menuItemCompare = new MenuItemCompare();
        Arrays.sort(menuItemDtoArr, menuItemCompare);
        menuItemArrayList.clear();

        for (int i = 0; i < menuItemDtoArr.length; i++)
        {
            menuItemArrayList.add(menuItemDtoArr[i]);
        }

        // With no match the method returns null rather than an empty array, which is why callers
        // check for both.
        if (menuItemArrayList.size() > 0)
        {
        	ret= new MenuItemDto[menuItemArrayList.size()];
            for (int j = 0; j < menuItemArrayList.size(); j++)
            { 
            	ret[j]= (MenuItemDto) menuItemArrayList.get(j); 
            }
            
            return ret;
        }
        else
        {	    	
            return ret;
        }
    }

 
    public void qryComponentList(DynamicDict bo)
                      throws BaseAppException
    {
        DynamicDict compList = new DynamicDict();

        try
        { 
            // The whole dict is the criteria for the menu-item DAO. Failures are reported under
            // S-ORG-00030, and the result replaces the dict's content.
            compList = this.getMenuItemDAO().selectComponentList(bo);
        }
        catch (Exception ex)
        {
            throw ExceptionHandler.publish("S-ORG-00030", ex);
        }
 
      bo.valueMap  = compList.valueMap;      
    }
  
}
