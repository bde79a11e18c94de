/*
 * Converts an incoming request document into a DynamicDict and dispatches it. setSession and
 * getSession write or read HTTP session attributes directly. Any other service is run through
 * HttpCall with a snapshot of the session's login and job data attached, and the dictionary is
 * then returned for serialization. docToBO and getBOFromElement decode the Data section using the
 * first character of each element name as a type code and the rest as the field name. Documents
 * whose Type is 1 are instead converted whole by BOUtils.xml2bo. A fixed set of session keys
 * cannot be read or written through the session services.
 */
package com.welvitor.zsmart.web.handler.intf.impl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.BOUtils;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;
import com.welvitor.zsmart.web.handler.intf.WebServiceEngine;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

/**********
 * <p>
 * 本引擎主要实现XML转为DynamicDict和DynamicDict转为XML的转换工作<br>，
 * 另外还可以实现将Session接口发出的请求, Session BO与DynamicDict互转的工作。<br>
 * 
 * 
 *********/
public class WebServiceEngineImpl implements WebServiceEngine {
	protected static Logger _logger = Logger
			.getLogger(WebServiceEngineImpl.class);

	/**
	 * Type-prefix codes; the conversion methods here act only on s, o and a, and elements with any
	 * other prefix are skipped.
	 */
	public static final char OBJECT_TYPE_ARRAY = 'a';
	public static final char OBJECT_TYPE_STRING = 's';
	public static final char OBJECT_TYPE_DATE = 'd';
	public static final char OBJECT_TYPE_OBJECT = 'o';
	public static final char OBJECT_TYPE_NULL = 'n';
	public static final String METHOD_SET_SESSION = "setSession";
	public static final String METHOD_GET_SESSION = "getSession";

	/********************************************
	 * Title: execute, <br>
	 * 
	 * Description: 本方法主要将XML转换为DynamicDic,再到ServiceFlow进行处理<br>
	 * 
	 * @param doc
	 *            =doc,req = null,res = null,模式
	 *            '<?xml version="1.0" encoding="GBK"?>'
	 * <zsmart>'
	 *  <ServiceName>setSession</ServiceName>'
	 *  <Data><skey>ip</skey> <svalue>111222</svalue> </Data>'
	 * '</zsmart>'
	 *******************************************/
	public Object execute(Document doc, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		/**
		 * 1.将所有参数封装为DynamicDict 2.判断服务名是否为setSession 3.否-将参数抛给服务流处理
		 * 是-将参数放入Session中
		 */
		DynamicDict bo = this.docToBO(doc);
		// Set before dispatch, so every branch returns a dictionary marked with the WEB channel.
		bo.setChannel("WEB");
		String serviceName = bo.getServiceName();
		if (serviceName.equals(WebServiceEngineImpl.METHOD_SET_SESSION)) {
			try {
				/**
				 * 设置Session量
				 */
				String key = bo.getString("key").toString();
				if (!isProtectedSessionKey(key)) {
					req.getSession().setAttribute(key, //key 
							bo.getValueByName("value", false)); // value
				}
			} catch (Exception e) {
				_logger.error(e);
			}
		} else if (serviceName.equals(WebServiceEngineImpl.METHOD_GET_SESSION)) {
			// The attribute is returned to the client under SESSION_VALUE; for a protected key
			// that field is simply not set.
			String key = bo.getString("key");
			if (!isProtectedSessionKey(key)) {
				bo.set("SESSION_VALUE", req.getSession().getAttribute(key));
			}
		} else {
			//第一步得到session
			bo.set("zsmart_session", getSessionBO(req, res));

			new HttpCall().callService(bo);

			bo.remove("zsmart_session");
			bo.set("zsmart_referer_url", req.getHeader("referer"));
		}
		return bo;
	}

	/**
	 * Builds a flat dictionary with hyphenated keys from session attributes. sp-id defaults to "0"
	 * and remote-ip to an empty string when absent.
	 */
	public DynamicDict getSessionBO(HttpServletRequest req,
			HttpServletResponse res) throws BaseAppException {

		DynamicDict sessionDynamicDict = new DynamicDict();

		String sp_id = "0";
		String remote_ip = "";
		DynamicDict local_session = null;
		DynamicDict job_session = null;

		sp_id = req.getSession().getAttribute("SP_ID") == null ? "0"
				: req.getSession().getAttribute("SP_ID").toString();
		remote_ip = req.getSession().getAttribute("REMOTE_IP") == null ? ""
				: req.getSession().getAttribute("REMOTE_IP").toString();

		sessionDynamicDict.set("sp-id", sp_id);
		sessionDynamicDict.set("remote-ip", remote_ip);

		if (req.getSession().getAttribute("SYS_LOGIN_INFO") != null) {
			local_session = (DynamicDict) req.getSession().getAttribute(
					"SYS_LOGIN_INFO");
		}
		// When SYS_LOGIN_INFO is present, USER_PASSWORD, LOGIN_IP and LOGIN_DATE are expected as
		// well, since toString is called on each of them.
		if (local_session != null) {
			sessionDynamicDict.set("staff-id", local_session
					.getString("StaffId"));
			sessionDynamicDict.set("staff-code", local_session
					.getString("staffCode"));
			sessionDynamicDict.set("password", req.getSession()
					.getAttribute("USER_PASSWORD").toString());
			sessionDynamicDict.set("staff-name", local_session
					.getString("StaffName"));

			sessionDynamicDict.set("login-ip", req.getSession()
					.getAttribute("LOGIN_IP").toString());
			sessionDynamicDict.set("login-date", req.getSession()
					.getAttribute("LOGIN_DATE").toString());
		}

		if (req.getSession().getAttribute("staff_job_info") != null) {
			job_session = (DynamicDict) req.getSession().getAttribute(
					"staff_job_info");
		}
		// Job fields are copied one for one under the same names.
		if (job_session != null) {
			sessionDynamicDict.set("area-id", job_session
					.getString("area-id"));
			sessionDynamicDict.set("area-name", job_session
					.getString("area-name"));
			sessionDynamicDict.set("job-id",
					job_session.getString("job-id"));
			sessionDynamicDict.set("job-name",
					job_session.getString("job-name"));
			sessionDynamicDict.set("staff-job-id", job_session
					.getString("staff-job-id"));
			sessionDynamicDict.set("org-id", job_session
					.getString("org-id"));
			sessionDynamicDict.set("org-name", job_session
					.getString("org-name"));
			sessionDynamicDict.set("portal-id", job_session
					.getString("portal-id"));
			sessionDynamicDict.set("portal-name", job_session
					.getString("portal-name"));
			sessionDynamicDict.set("station-id", job_session
					.getString("station-id"));
			sessionDynamicDict.set("station-name", job_session
					.getString("station-name"));
		}
		return sessionDynamicDict;
	}

	/**********
	 * <p>
	 * 作用: 把从第三方获取的信息转换成BO<br>
	 * 
	 * 描述: <br>
	 * 
	 * @param ele
	 *            Element 需要转换的XML元素信息节点<br>
	 * @return DynamicDict 转换过后得到BO对象<br>
	 * @throws Exception
	 *             若此过程中发生异常，转换报错返回，<br>
	 *             若ele参数不合法则抛出服务错误<br>
	 * 
	 * **********/
	private DynamicDict getBOFromElement(Element ele) throws Exception {
		// Applies the same prefix decoding as docToBO's Data loop to the children of an o element,
		// recursing for nested objects. Example: <oCust><sName>x</sName></oCust> gives the field
		// Cust as a dictionary holding Name "x".
		DynamicDict bo = new DynamicDict();
		List nodes = ele.elements();
		int size = nodes.size();
		Element curEle = null;
		for (int i = 0; i < size; i++) {
			curEle = (Element) nodes.get(i);
			String qName = curEle.getQName().getName();
			char eleType = qName.charAt(0);
			String eleName = qName.substring(1);
			if (eleType == WebServiceEngineImpl.OBJECT_TYPE_STRING) {
				bo.set(eleName, curEle.getText());
			} else if (eleType == WebServiceEngineImpl.OBJECT_TYPE_OBJECT) {
				bo.set(eleName, this.getBOFromElement(curEle));
			} else if (eleType == WebServiceEngineImpl.OBJECT_TYPE_ARRAY) {
				List childs = curEle.elements();
				// An array with no children sets no field at all. Otherwise the first child's
				// prefix decides how every child is read: s means strings by position, and any
				// other prefix turns each child into a dictionary. Example:
				// <aIds><sI>1</sI><sI>2</sI></aIds> gives Ids = ["1", "2"].
				if (curEle.elements().size() > 0) {
					ArrayList arrayList = new ArrayList();
					switch (getArrayType(curEle.elements())) {
					/**
					 * 对于数组类型的判断处理<br>
					 */
					case OBJECT_TYPE_STRING:
						String[] strings = getStringArrayFromNodes(curEle
								.elements());
						for (int j = 0; j < strings.length; j++) {
							arrayList.add(strings[j]);
						}
						bo.set(eleName, arrayList);
						break;
					default:
						int s = childs.size();
						for (int j = 0; j < s; j++) {
							/**
							 * 对于单个参数类型的处理<br>
							 */
							arrayList.add(this
									.getBOFromElement((Element) childs.get(j)));
						}
						bo.set(eleName, arrayList);
					}
				}
			}
		}
		return bo;
	}

	/********************************************
	 * Title: docToBO, 作用:主要用于将第三方的XML文件转换成在ServiceFlow中可识别BO<br>
	 * 
	 * 描述:XML文件的标准类似如下 '<?xml version="1.0" encoding="GBK"?>'
	 * <SYSTEM_NAME>'
	 * <ServiceName>setSession</ServiceName>' '<Data>'
	 * '<skey>ip</skey>' '<svalue>111222</svalue>' '</Data>'
	 * '<priv></priv>' '</SYSTEM_NAME>'<br>
	 * XML文件的特定命名规则可参考相关文档<br>
	 * 
	 * @param doc=
	 *            Document 需要转换的XML<br>
	 * @return DynamicDict 返回转换的BO<br>
	 * @throws BaseAppException
	 *             <br>
	 * 
	 *******************************************/
	@SuppressWarnings("unchecked")
	DynamicDict docToBO(Document doc) throws Exception {
		DynamicDict bo = new DynamicDict();
		Element ele = doc.getRootElement(); // 取zsmart为root
		// A Type child whose text is exactly "1" selects whole-document conversion, and
		// ServiceName and Data are not read here. Any other document must contain ServiceName and
		// Data children.
		if (XMLDom4jUtils.child(ele, "Type") != null
				&& XMLDom4jUtils.child(ele, "Type").getText().compareTo("1") == 0) {
			bo = (DynamicDict) BOUtils.xml2bo(doc, null);
			bo.setType("1");
		} else {
			bo.setServiceName(XMLDom4jUtils.child(ele, "ServiceName")
					.getText()); // 取ServiceName
			List nodes = XMLDom4jUtils.child(ele, "Data").elements();
			int size = nodes.size();
			Element curEle = null;
			for (int i = 0; i < size; i++) {
				curEle = (Element) nodes.get(i);
				String qName = curEle.getQName().getName();
				// Example: <sCustomerId>234234</sCustomerId> yields eleType 's' and the field
				// CustomerId set to "234234".
				char eleType = qName.charAt(0);
				String eleName = qName.substring(1);
				if (eleType == WebServiceEngineImpl.OBJECT_TYPE_STRING) {
					bo.set(eleName, curEle.getText());
				} else if (eleType == WebServiceEngineImpl.OBJECT_TYPE_OBJECT) {
					bo.set(eleName, this.getBOFromElement(curEle));
				} else if (eleType == WebServiceEngineImpl.OBJECT_TYPE_ARRAY) {
					if (curEle.elements().size() > 0) {
						List childs = curEle.elements();
						char arrayType = getArrayType(curEle.elements());
						ArrayList arrayList = new ArrayList();
						switch (arrayType) {
						case OBJECT_TYPE_STRING:
							String[] strings = getStringArrayFromNodes(curEle
									.elements());
							for (int j = 0; j < strings.length; j++) {
								arrayList.add(strings[j]);
							}
							bo.set(eleName, arrayList);
							break;
						default:
							int s = childs.size();
							for (int j = 0; j < s; j++) {
								arrayList
										.add(this
												.getBOFromElement((Element) childs
														.get(j)));
							}
							bo.set(eleName, arrayList);
						}

					}
				}

			}
		}
		return bo;

	}

	/**
	 * Exact, case-sensitive names that both setSession and getSession refuse to touch.
	 */
	private static final String[] PROTECTED_SESSION_KEYS = { "SYS_LOGIN_INFO",
			"USER_PASSWORD", "LOGIN_IP", "LOGIN_DATE", "SP_ID" };

	private static boolean isProtectedSessionKey(String key) {
		for (int i = 0; i < PROTECTED_SESSION_KEYS.length; i++) {
			if (PROTECTED_SESSION_KEYS[i].equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads only the first child's prefix; both callers check that the list is non-empty first.
	 */
	private static char getArrayType(List nodes) {
		return ((Element) nodes.get(0)).getQName().getName().charAt(0);
	}

	private static String[] getStringArrayFromNodes(List nodes) throws Exception {
		int size = nodes.size();
		String[] values = new String[size];
		Element ele = null;
		for (int k = 0; k < size; k++) {
			ele = (Element) nodes.get(k);
			if (ele.getQName().getName().substring(1).equals("I")) {
				values[k] = ele.getText();
			}
		}
		return values;
	}
}
