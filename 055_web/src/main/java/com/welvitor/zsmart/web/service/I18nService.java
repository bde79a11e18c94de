/*
 * Routes i18n requests by their ACTION value to private handlers, most of which create an
 * Oracle-backed II18nDAO through DAOFactory and pass it the request dictionary. The same
 * DynamicDict carries the inputs in and is what the caller holds afterwards, so handlers that
 * write nothing themselves leave any output to the DAO. The language-list handler is the only one
 * that builds its result here, and the cache handler only touches I18nDataCache. Insert, modify
 * and delete empty the dictionary once the DAO call returns.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.web.dao.II18nDAO;
import com.welvitor.zsmart.web.dao.oracleimpl.I18nDAOOracle;
import com.welvitor.zsmart.web.resource.Common;

import java.util.ArrayList;
import java.util.Locale;

public class I18nService implements IAction {
	/**
	 * Action names are compared case-sensitively with String.equals in perform, so the client's
	 * ACTION value must match exactly; "getGolobelResByLanAndResObjId" starts in lower case,
	 * unlike most of the others.
	 */
	private static String GET_DB_DATA = "GetDBData";
	private static String GET_DB_DATA_COUNT = "GetDBDataCount";
	private static String GET_RESOURCE_LIST = "GetResourceList";
	private static String GET_RESOURCE_LIST_NOT_GLOBAL_COUNT = "GetResListNotGlobalCount";
	private static String GET_RESOURCE_LIST_NOT_GLOBAL = "GetResListNotGlobal";
	private static String GET_RESOURCE_LIST_GLOBAL_COUNT = "GetResListGlobalCount";
	private static String GET_RESOURCE_LIST_GLOBAL = "GetResListGlobal";
	private static String MODIFY_GLOBAL_RESOURCE = "ModifyGlobalResource";
	private static String INSERT_GLOBAL_RESOURCE = "InsertGlobalResource";
	private static String DEL_GLOBAL_RESOURCE = "DelGlobalResource";
	private static String GET_RES_CATALOG_LIST = "GetResCataLogList";
	private static String GET_RES_LIST = "GetResList";
	private static String GET_SUPPORT_LANGUAGE_LIST = "GetSupportLanguageList";
	private static String CLEAR_CACHE = "ClearCache";
	private static String GET_GLOBLE_RES_BY_LAN_AND_OBJECT_ID = "getGolobelResByLanAndResObjId";

	@Override
	public int perform(DynamicDict DD) throws BaseAppException {
		// ACTION must be present, because a null value throws NullPointerException at the first
		// equals call. A value that matches none of the names falls through every branch, and the
		// method still returns 0.
		String action = (String) DD.getValueByName("ACTION");
		if (action.equals(GET_DB_DATA)) {
			getDBData(DD);
		} else if (action.equals(GET_DB_DATA_COUNT)) {
			getDBDataCount(DD);
		} else if (action.equals(GET_RESOURCE_LIST)) {
			getResourceList(DD);
		} else if (action.equals(MODIFY_GLOBAL_RESOURCE)) {
			modifyGlobalResource(DD);
		} else if (action.equals(INSERT_GLOBAL_RESOURCE)) {
			insertGlobalResource(DD);
		} else if (action.equals(DEL_GLOBAL_RESOURCE)) {
			delGlobalResource(DD);
		} else if (action.equals(GET_RESOURCE_LIST_NOT_GLOBAL_COUNT)) {
			getResListNotGlobalCount(DD);
		} else if (action.equals(GET_RESOURCE_LIST_NOT_GLOBAL)) {
			getResListNotGlobal(DD);
		} else if (action.equals(GET_RESOURCE_LIST_GLOBAL_COUNT)) {
			getResListGlobalCount(DD);
		} else if (action.equals(GET_RESOURCE_LIST_GLOBAL)) {
			getResListGlobal(DD);
		} else if (action.equals(GET_RES_CATALOG_LIST)) {
			GetResCataLogList(DD);
		} else if (action.equals(GET_RES_LIST)) {
			GetResList(DD);
		} else if (action.equals(GET_SUPPORT_LANGUAGE_LIST)) {
			GetSupportLanguageList(DD);
		} else if (action.equals(CLEAR_CACHE)) {
			ClearCache(DD);
		} else if (action.equals(GET_GLOBLE_RES_BY_LAN_AND_OBJECT_ID)) {
			getGolobelResByLanAndResObjId(DD);
		}


		return 0;
	}

	private void getGolobelResByLanAndResObjId(DynamicDict DD) throws BaseAppException {
		DD.getString("LANGUAGE");
		DD.getString("RES_OBJECT_ID");
		// A new DAO is created on every call, so no DAO state is kept between requests; each
		// handler below repeats this pattern.
		II18nDAO resDao = (II18nDAO) DAOFactory.create(I18nDAOOracle.class);
		resDao.getGolobelResByLanAndResObjId(DD);
	}

	private void ClearCache(DynamicDict DD) throws BaseAppException {
		// The request dictionary is ignored; only the shared global-resource cache is emptied.
		I18nDataCache.clearGlobalResCache();
	}

	private void GetSupportLanguageList(DynamicDict DD)
			throws BaseAppException {
		// Builds one dictionary per supported language, with KEY set to the code and SHOW_VALUE
		// set to its display name in the language returned by Common._LANGUAGE.get(). "en_US" is
		// left out, so a configured list of en_US and zh_CN yields one entry.
		ArrayList languages = new ArrayList();
		for (int i = 0; i < Common.SUPPORT_LANGUAGE_LIST.size(); i++) {
			String language = Common.SUPPORT_LANGUAGE_LIST.get(i)
					.toString();
			if (!language.equals("en_US")) {
				DynamicDict language_DD = new DynamicDict();
				language_DD.set("KEY", language);
				language_DD.set("SHOW_VALUE", (new Locale(language))
						.getDisplayName(Common._LANGUAGE
								.get()));
				languages.add(language_DD);
			}
		}
		// The result goes under LANGUAGE_LIST in the same dictionary the caller passed in.
		DD.set("LANGUAGE_LIST", languages);
	}

	private void GetResList(DynamicDict DD) throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResList(DD);
	}

	private void GetResCataLogList(DynamicDict DD)
			throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResCataLogList(DD);
	}

	private void getResListGlobal(DynamicDict DD) throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResListGlobal(DD);
	}

	private void getResListGlobalCount(DynamicDict DD)
			throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResListGlobalCount(DD);
	}

	private void getResListNotGlobalCount(DynamicDict DD)
			throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResListNotGlobalCount(DD);
	}

	private void getResListNotGlobal(DynamicDict DD) throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResListNotGlobal(DD);
	}

	private void insertGlobalResource(DynamicDict DD)
			throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		// Only the GLOBAL_RES list is passed on, not the whole dictionary. clear() then leaves the
		// caller with an empty DD, so no request data is echoed back.
		resDao.insertGlobalRes(DD.getList("GLOBAL_RES"));
		DD.clear();
	}

	private void modifyGlobalResource(DynamicDict DD)
			throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);

		// Same contract as insert: the GLOBAL_RES list goes to the DAO, and DD is emptied
		// afterwards.
		resDao.modifyGlobalRes(DD.getList("GLOBAL_RES"));

		DD.clear();
	}

	private void delGlobalResource(DynamicDict DD) throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		// Unlike insert and modify, delete hands the DAO the whole dictionary, so the DAO reads
		// its keys from DD before clear() wipes it.
		resDao.delGlobalRes(DD);

		DD.clear();

	}

	private void getResourceList(DynamicDict DD) throws BaseAppException {
		II18nDAO resDao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		resDao.getResourceList(DD);
	}

	private void getDBDataCount(DynamicDict DD) throws BaseAppException {
		II18nDAO dao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		dao.getDBDataCount(DD);
	}

	private void getDBData(DynamicDict DD) throws BaseAppException {
		II18nDAO dao = (II18nDAO) DAOFactory
				.create(I18nDAOOracle.class);
		dao.getDBData(DD);
	}
}
