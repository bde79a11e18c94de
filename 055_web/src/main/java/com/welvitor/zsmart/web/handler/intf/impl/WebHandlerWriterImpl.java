/*
 * Turns the DynamicDict returned by the engine into the response XML: a root with ServiceName,
 * Type, a Return element whose code is 0, and a Data element built from the dictionary's value
 * map. Before serializing, packageObject localizes field values when the stored referer matches a
 * URL registered for the service. It then trims the map to the service's declared output
 * parameters plus configured extra fields. bo2xml walks dictionaries, maps and lists recursively
 * and reads the static type field that packageObject sets, so both sit in one block synchronized
 * on the class. The whole build runs inside a transaction on the current session.
 */
package com.welvitor.zsmart.web.handler.intf.impl;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.model.ServiceArgsDto;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.web.handler.intf.WebHandlerWriter;
import com.welvitor.zsmart.web.resource.Common;
import com.welvitor.zsmart.web.service.I18nDataCache;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;

public class WebHandlerWriterImpl implements WebHandlerWriter {

	/**
	 * Charset used when the finished document is serialized to bytes.
	 */
	private static String encoding = "utf-8";
	/**
	 * Element name written in place of the key z_d_r, matched in any letter case.
	 */
	private static String TAG_DYNAMIC_QUERY_RESULT = "DR";
	private static final ZSmartLogger _logger = ZSmartLogger
			.getLogger(WebHandlerWriterImpl.class);
	/**
	 * Wrapper element put around each list's items when type is null, empty or "2".
	 */
	private static String TAG_ARRAYLIST = "AL";

	/**
	 * Static and shared by every call; it holds the current response's type only while the
	 * synchronized block in packageObject runs.
	 */
	private static String type = null;
	/**
	 * Responses for this service name skip output-parameter trimming.
	 */
	public static final String METHOD_SET_SESSION = "setSession";

	/*
	 * 拼装返回参数，根据外部传入的配置获取服务的出参BO，
	 * 使用其中的字段名去获取到原始BO的属性值拼装成XML返回报文
	 */
	private void getServiceParamBO(DynamicDict bo) {
		// Trimming applies only when the dictionary carries a service definition with at least one
		// output parameter; otherwise valueMap is left whole. Example: output parameters Name and
		// Id with web.fieldKeep "A;B" leave only the keys Name, Id, A and B. Declared names are
		// trimmed of spaces; configured names are not.
		if (!WebHandlerWriterImpl.METHOD_SET_SESSION
				.equals(bo.getServiceName())) {
			List params = new ArrayList();
			if (bo.getServiceDto() != null) {
				List outParams = bo.getServiceDto() == null ? new ArrayList()
						: bo.getServiceDto().getOutParam();
				if (outParams.size() > 0) {
					ServiceArgsDto serviceArgsBO = null;
					for (Iterator k = outParams.iterator(); k.hasNext();) {
						serviceArgsBO = (ServiceArgsDto) k.next();
						params.add(serviceArgsBO.getName().trim());
					}
					/*
					 * 加上额外需要返回的字段
					 */
					try {
						String strKeeps = ConfigurationMgr.instance().getString(
								"web.fieldKeep", null);
						String[] keeps = strKeeps.split(";");
						for (String element : keeps) {
							params.add(element);
						}
					} catch (Exception e) {
					}
					if (params.size() > 0) {
						// keySet is a view of valueMap, so retainAll removes the other entries
						// from the dictionary itself.
						bo.valueMap.keySet().retainAll(params);
					}
				}
			}
		}
	}

	/**
	 * Localization runs only when the engine stored a referer and that referer contains one of the
	 * URLs registered for the service. For each package listed for the service, NAMESPACE gives
	 * the path to the field and RES_OBJECT_ID selects a resource map for the locale read from
	 * Common._LANGUAGE. Matching values along that path are then replaced.
	 */
	private void getInternationalRes(DynamicDict bo) throws BaseAppException {
		String serviceName = bo.getServiceName();
		String refererURL = bo.getString("zsmart_referer_url");
		if (refererURL == null)
			return;
		if (!refererURLValidate(refererURL, serviceName))
			return;
		ArrayList packageList = I18nDataCache
				.getPathByServiceName(serviceName);
		
		Locale locale=Common._LANGUAGE.get();
		
		if (packageList == null)
			return;
		DynamicDict internationalPackage = null;
		for (Iterator i = packageList.iterator(); i.hasNext();) {
			internationalPackage = (DynamicDict) i.next();
			String path = internationalPackage.getString("NAMESPACE");
			// The numeric id is turned into a string because the cache is queried with a string
			// id.
			String res_object_Id = internationalPackage.getLong(
					"RES_OBJECT_ID").toString();
			HashMap globalRes = I18nDataCache.getGolobelResByLanAndResObjId(locale,
					res_object_Id);
			setValueByPath(bo, path, globalRes);
		}
	}

	/**
	 * Substring match: a referer ending in /app/page?x=1 contains /app/page and passes. A null or
	 * empty URL list always yields false.
	 */
	private boolean refererURLValidate(String refererURL, String serviceName)
			throws BaseAppException {
		boolean flag = false;
		ArrayList urlList = I18nDataCache.getURLListByServiceName(serviceName);
		if (urlList == null) {
			return flag;
		} else {
			if (urlList.size() == 0)
				return flag;
			for (Iterator i = urlList.iterator(); i.hasNext();) {
				String url = i.next().toString();
				if (refererURL.indexOf(url) >= 0) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * The path is split at its last dot: the prefix locates dictionaries and the suffix names the
	 * field. The field's current value is the lookup key, and it is replaced only when the map
	 * holds a translation. Example: path aOrder.[].OrderType gives prefix aOrder.[] and suffix
	 * OrderType, and each order's OrderType "A" becomes globalRes.get("A") if that is non-null. A
	 * path without a dot localizes the field on bo itself.
	 */
	private void setValueByPath(DynamicDict bo, String path,
			HashMap globalRes) throws BaseAppException {
		String primaryPath = path;
		String pathSuffix = path;
		if (path.indexOf(".") != -1) {
			String pathPrefix = path.substring(0, path.lastIndexOf("."));
			pathSuffix = path.substring(path.lastIndexOf(".") + 1);
			ArrayList boList = new ArrayList();
			getBOFromPath(bo, pathPrefix, boList);
			for (Iterator bos = boList.iterator(); bos.hasNext();) {
				DynamicDict boInFor = (DynamicDict) bos.next();
				if (boInFor == null)
					continue;
				Object globalResKey = boInFor.getString(pathSuffix);
				if (globalResKey == null)
					continue;
				String globalResValue = (String) globalRes.get(globalResKey);
				if (globalResValue == null)
					continue;
				boInFor.set(pathSuffix, globalResValue);
			}
		} else {
			Object globalResKey = bo.getString(pathSuffix);
			if (globalResKey != null) {
				String globalResValue = (String) globalRes.get(globalResKey);
				if (globalResValue != null) {
					bo.set(pathSuffix, globalResValue);
				}
			}
		}

	}

	/**
	 * Collects into boList the dictionaries a path points at. ".[]." descends into every element
	 * of a list, a trailing ".[]" collects a list's elements, and anything else is handed to
	 * getBO. Trace for a.[].b.[]: the split gives ["a", "b.[]"], so each element of list a is
	 * recursed with b.[]. That split has a single part containing ".[]", so every element of each
	 * list b is added.
	 */
	private void getBOFromPath(DynamicDict bo, String path, ArrayList boList)
			throws BaseAppException {
		if (path.split("(\\.\\[\\]\\.)").length > 1) {
			List boListInPath = bo.getList(path.substring(0, path
					.indexOf(".[].")));
			for (Iterator i = boListInPath.iterator(); i.hasNext();) {
				DynamicDict boInPath = (DynamicDict) i.next();
				getBOFromPath(boInPath, path.substring(path
						.indexOf(".[].") + 4), boList);
			}
		} else {
			if (path.split("(\\.\\[\\]\\.)")[0].indexOf(".[]") != -1) {
				List boListInPath = bo.getList(path.split("(\\.\\[\\]\\.)")[0]
						.substring(0, path.split("(\\.\\[\\]\\.)")[0]
								.indexOf(".[]")));
				for (Iterator i = boListInPath.iterator(); i.hasNext();) {
					DynamicDict boInPath = (DynamicDict) i.next();
					boList.add(boInPath);
				}
			} else {
				boList.add(bo.getBO(path));
			}
		}
	}

	/**
	 * result must be a DynamicDict. Localization runs before trimming because it reads
	 * zsmart_referer_url, which trimming can remove. The Return element always reports code 0;
	 * failures reach the client through WebHandler's exception path instead.
	 */
	public byte[] packageObject(Object result) throws Exception {
		Session s = null;
		try {
			s = SessionContext.currentSession();
			s.beginTrans();
			DynamicDict responseContainer = (DynamicDict) result;
			Document doc = XMLDom4jUtils.createDocument();
			Element root = doc.addElement("zsmart");
			Element data = root.addElement("Data");

			XMLDom4jUtils.appendChild(root, "ServiceName", responseContainer
					.getServiceName());
			XMLDom4jUtils.appendChild(root, "Type", responseContainer.getType());

			Element tempFlag = XMLDom4jUtils.appendChild(root, "Return");
			tempFlag.addAttribute("Code", "0");
			tempFlag.addAttribute("Msg", "successful");
			/*
			 * 国际化字段处理
			 */
			getInternationalRes(responseContainer);
			getServiceParamBO(responseContainer);
			// Without this lock, a concurrent request could overwrite the static type mid-walk and
			// change how this response's lists are wrapped.
			synchronized (WebHandlerWriterImpl.class) {
				type = responseContainer.getType();
				bo2xml(data, responseContainer.valueMap);
			}
			byte xmlResult[] = XMLDom4jUtils.toXML(doc, encoding);

			// Decoded with the platform default charset only for the debug log; the returned bytes
			// are unaffected.
			String logString = new String(xmlResult);
			_logger.debug(logString);
			s.commitTrans();

			return xmlResult;
		} finally {
			s.releaseTrans();
		}

	}

	/**
	 * Writes every map entry as a child of ele. Dictionaries and maps become an element named
	 * after the key and are walked recursively. Dates are formatted with DEFAULT_TIME_FORMAT, and
	 * other values are written with toString, with null written as empty text. A list under key
	 * Orders holding two dictionaries gives <AL><Orders/><Orders/></AL> when type is "2", but two
	 * <Orders> placed straight under ele when type is "1". Child order follows the map's iteration
	 * order.
	 */
	static void bo2xml(Element ele, HashMap hashMap) {
		Element tempElement = ele;
		Set entrySet = hashMap.entrySet();
		Object value = null;
		Object tempObject = null;
		Iterator iterator = null;
		Iterator iterator1 = entrySet.iterator();
		do {
			Map.Entry objectEntry;
			if (iterator1.hasNext())
				objectEntry = (Map.Entry) iterator1.next();
			else
				return;
			value = objectEntry.getValue();
			String key = objectEntry.getKey().toString();
			if (key.equalsIgnoreCase("z_d_r")) {
				key = TAG_DYNAMIC_QUERY_RESULT;
			}
			if (value instanceof DynamicDict) {
				tempElement = XMLDom4jUtils.appendChild(ele, key);
				bo2xml(tempElement, ((DynamicDict) value).valueMap);
			} else if (value instanceof ArrayList) {
				if (type == null || "".equals(type) || "2".equals(type)) {
					tempElement = XMLDom4jUtils.appendChild(ele,
							TAG_ARRAYLIST);
					bo2xml(tempElement, key, (ArrayList) value);
				} else {
					bo2xml(ele, key, (ArrayList) value);
				}

			} else if (value instanceof HashMap) {
				tempElement = XMLDom4jUtils.appendChild(ele, key);
				bo2xml(tempElement, (HashMap) value);
			} else if ((value instanceof Date)
					|| (value instanceof java.util.Date)) {
				if (value == null) {
					value = "";
				}
				XMLDom4jUtils.appendChild(ele, key, DateUtil.date2String(
						(java.util.Date) value, DateUtil.DEFAULT_TIME_FORMAT));
			} else {
				if (value == null) {
					value = "";
				}
				XMLDom4jUtils.appendChild(ele, key, value.toString());
			}
		} while (true);
	}

	/**
	 * Writes one element named key per list item. Nested lists are recursed with the same key and
	 * wrapped according to type, and non-container items become text elements via toString.
	 */
	private static void bo2xml(Element ele, String key, ArrayList value) {
		Iterator iterator = value.iterator();
		Object tempObject = null;
		Element tempElement = null;
		do {
			if (iterator.hasNext())
				tempObject = iterator.next();
			else
				return;

			if (tempObject instanceof DynamicDict) {
				tempElement = XMLDom4jUtils.appendChild(ele, key);
				bo2xml(tempElement, ((DynamicDict) tempObject).valueMap);
			} else if (tempObject instanceof ArrayList) {
				if (type == null || "".equals(type) || "2".equals(type)) {
					tempElement = XMLDom4jUtils.appendChild(ele,
							TAG_ARRAYLIST);
					bo2xml(tempElement, key, (ArrayList) tempObject);
				} else {
					bo2xml(ele, key, (ArrayList) tempObject);
				}

			} else if (tempObject instanceof HashMap) {
				tempElement = XMLDom4jUtils.appendChild(ele, key);
				bo2xml(tempElement, (HashMap) tempObject);
			} else {
				XMLDom4jUtils
						.appendChild(ele, key, tempObject.toString());
			}
		} while (true);
	}

	/**
	 * Appends "KK" to the caller's list; main prints 0 then 1 to show that the list passed in is
	 * the one changed.
	 */
	public void test(ArrayList aa) {
		aa.add("KK");
	}

	public static void main(String args[]) {
		WebHandlerWriterImpl aa = new WebHandlerWriterImpl();
		ArrayList bb = new ArrayList();

		System.out.println(bb.size());
		aa.test(bb);
		System.out.println(bb.size());
	}
}
