/*
 * Builds a downloadable export file, in the format chosen by the requested postfix, from a hidden
 * XML description. doPost picks an IExportStrategy, sets the response headers, and opens the
 * writer and document. It then writes static rows, a header row from the column definitions, and
 * data from a query service, a backend service, an attribute array and an item list, each when
 * present, before closing the document. The ColumnDto list built from the columns section decides
 * which fields, formats and postfixes every later data section writes. Cell text is shaped by
 * getDateFormat and getMoneyFormat and then given its separator by appendCellText. The strategy
 * and postfix live in instance fields that all these methods read, which is why doPost is
 * synchronized.
 */
package com.welvitor.zsmart.web.export;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;
import com.welvitor.zsmart.web.export.intf.IExportStrategy;
import com.welvitor.zsmart.web.export.intf.StrategyFactory;
import com.welvitor.zsmart.web.export.intf.model.ColumnDto;
import com.welvitor.zsmart.web.handler.WebAdapt;
import com.welvitor.zsmart.web.resource.Common;
import com.welvitor.zsmart.web.service.I18nDataCache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 文件导出Servlet，接受前台传入的隐藏xml值和POST参数，按xml中的数据生成导出文件的各个单元格。
 * <br>
 * 请求参数：<br>
 * fileName="" 导出文件的文件名<br>
 * filePostfix="" 导出文件的后缀名<br>
 * hiddenXml="" 隐藏的xml值，可包含staticData、columns、queryInfo、backSvrInfo、arrayInfo、items节点
 */
public class FileExportServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * txt格式导出
	 */
	public static final String FILE_TYPE_TXT = "txt";

	/**
	 * csv格式导出
	 */
	public static final String FILE_TYPE_CSV = "csv";

	/**
	 * xls格式导出
	 */
	public static final String FILE_TYPE_XLS = "xls";

	/**
	 * pdf格式导出
	 */
	public static final String FILE_TYPE_PDF = "pdf";
    
	/**
	 * 默认编码UTF-8
	 */
	private static final String LOCAL_CHARSET = "UTF-8";
	
	/**
	 * 中文环境下csv文件内容编码用GBK
	 */
	private static final String CSV_CONTENT_CHARSET_ZH = "GBK";
	// 记录文件后缀名
	private String tempFilePostfix;

	/**
	 * Writer chosen per request in doPost and used by every write method; it is shared by all
	 * requests to this servlet instance, so it is only meaningful while doPost holds the lock.
	 */
	private IExportStrategy strategy;
	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public FileExportServlet() {
		super();
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request,
	 *      HttpServletResponse response)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		this.doPost(request, response);
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request,
	 *      HttpServletResponse response)
	 */
	public synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		// Parameters, including the hidden XML, are decoded as UTF-8; this must precede the first
		// getParameter call to take effect.
		request.setCharacterEncoding(LOCAL_CHARSET);
		try {
			// Synchronization on doPost keeps this per-request postfix, and the strategy, from
			// being replaced by a concurrent export while appendCellText and the write methods
			// read them.
			tempFilePostfix = request.getParameter("filePostfix");

			// A missing fileName parameter yields the text null before the dot.
			String fileName = request.getParameter("fileName") + "." + tempFilePostfix;
			strategy=StrategyFactory.getExportStrategy(tempFilePostfix);
			
			String csvContentType = LOCAL_CHARSET;
			
			// Only csv files under a zh_CN language are encoded as GBK; every other case uses
			// UTF-8.
			if(FileExportServlet.FILE_TYPE_CSV.equalsIgnoreCase(tempFilePostfix) && Common.getCurrentLanguage().toUpperCase().equals("ZH_CN")){
				csvContentType=CSV_CONTENT_CHARSET_ZH;
			}
			// The content type and disposition header are set before the strategy opens its
			// writer, and the document is created before any row is written.
			response.setContentType(strategy.getContentType(csvContentType));
			// 设置文件下载名字
			response.addHeader("content-disposition", "attachment; filename=" + fileName);

			strategy.initWriter(response);
			
			strategy.createDocument();					
			
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// 禁止解析外部实体
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			String xml = request.getParameter("hiddenXml");
			// 解析隐藏的xml数据
			Document doc = documentBuilder.parse(new ByteArrayInputStream(xml
					.getBytes("UTF-8")));

			// Each child of staticData is a row, and each of its children is a cell carrying its
			// text in the value attribute. Every child is cast to Element, so the XML must hold no
			// whitespace or text nodes between these elements.
			Node node = doc.getElementsByTagName("staticData").item(0);
			if (node != null && node.getChildNodes() != null) {
				NodeList rowNodeList = node.getChildNodes();				
				int rowNum = rowNodeList.getLength();
				for (int i = 0; i < rowNum; i++) {
					strategy.startRow();
					Node rowNode = rowNodeList.item(i);
					NodeList cols = rowNode.getChildNodes();
					int colNum = cols.getLength();
					for (int j = 0; j < colNum; j++) {
						Node colNode = cols.item(j);
						String text = ((Element) colNode).getAttribute("value");
						String value = text;
						strategy.writeCell(appendCellText(value));
						
					}
					strategy.endRow();
				}
			}

			// Column definitions collected here drive all later data sections; if columns is
			// absent the list stays empty.
			ArrayList<ColumnDto> result = new ArrayList<ColumnDto>();
			Node colums = doc.getElementsByTagName("columns").item(0);
			if (colums != null && colums.getChildNodes() != null) {
				ColumnDto column;
				strategy.startRow();
				NodeList cols = colums.getChildNodes();
				int colNum = cols.getLength();
				for (int i = 0; i < colNum; i++) {
					Node colNode = cols.item(i);
					column = new ColumnDto();
					column.setPostfix("");
					column.setPropertyName("");
					Element elem = (Element) colNode;

					// DOM getAttribute returns an empty string for a missing attribute, so these
					// null checks pass and absent attributes set empty values. Boolean.valueOf of
					// an empty string gives false, so formatting stays off unless the attribute
					// reads true.
					if (elem.getAttribute("propertyName") != null) {
						column.setPropertyName(elem.getAttribute("propertyName"));
					}
					if (elem.getAttribute("postfix") != null) {
						column.setPostfix(elem.getAttribute("postfix"));
					}

					if (elem.getAttribute("displayName") != null
							&& elem.getAttribute("displayName") != "") {
						column.setDisplayName(elem.getAttribute("displayName"));
					}

					if (elem.getAttribute("formatDate") != null) {
						column.setFormatDate(Boolean.valueOf(elem
								.getAttribute("formatDate")));
					}
					if (elem.getAttribute("dateFormat") != null
							&& elem.getAttribute("dateFormat") != "") {
						column.setDateFormat(elem.getAttribute("dateFormat"));
					}

					if (elem.getAttribute("formatMoney") != null) {
						column.setFormatMoney(Boolean.valueOf(elem
								.getAttribute("formatMoney")));
					}
					if (elem.getAttribute("moneyFormat") != null
							&& elem.getAttribute("moneyFormat") != "") {
						column.setMoneyFormat(elem.getAttribute("moneyFormat"));
					}
					strategy.writeCell(appendCellText(column.getDisplayName()
							+ column.getPostfix()));
					result.add(column);
				}
				strategy.endRow();
			}

			// Data sections are written in this fixed order after the header, and any combination
			// of them may be present.
			if (doc.getElementsByTagName("queryInfo").item(0) != null) {
				writeQueryServiceData(doc.getElementsByTagName("queryInfo").item(0), result);
			}

			if (doc.getElementsByTagName("backSvrInfo").item(0) != null) {
				// The back-service section is read again with dom4j from the same XML text; the
				// XPath requires the root element to be export.
				org.dom4j.Node backSvrInfo = (org.dom4j.Node) XMLDom4jUtils.fromXML(xml, "UTF-8")
						.selectNodes("//export/backSvrInfo").get(0);
				writeBackServiceData(backSvrInfo, result,request,response);
			}

			if (doc.getElementsByTagName("arrayInfo").item(0) != null) {
				writeArrayData(doc.getElementsByTagName("arrayInfo").item(0), result);
			}

			if (doc.getElementsByTagName("items").item(0) != null) {
				writeXmlData(doc.getElementsByTagName("items").item(0), result);
			}
			
			// Finishes the output; it is skipped when an earlier step throws.
			strategy.closeDocument();

		} catch (Exception e) {
			// Any failure, including XML, number or date parsing errors, surfaces as a
			// ServletException after headers and possibly some rows were already sent.
			throw new ServletException(e);
		}		
	}

	/**
	 * 简单描述 处理查询服务类数据写入导出流中。
	 * 
	 * @param queryRef
	 *            查询服务参数节点
	 * @param list
	 *            保存所有字段信息的集合
	 * @throws Exception
	 *             其他异常
	 */
	@SuppressWarnings("unchecked")
	private void writeQueryServiceData(Node queryRef, ArrayList list) throws Exception {
		// Each child of queryInfo is a condition with type, name and value attributes. STRING
		// values other than the text null are added as parameters, INT values go through
		// Integer.parseInt, and DATETIME values go through java.sql.Date.valueOf, which needs
		// yyyy-mm-dd. Any other type, including a missing one, is ignored.
		String serviceName = ((Element) queryRef).getAttribute("queryCode");
		DynamicDict params = new DynamicDict();
		params.setServiceName(serviceName);
		HttpCall service=new HttpCall();

		if (queryRef.getChildNodes() != null) {
			String controlType = "String";
			String value = "";
			String key = "";
			NodeList nodeList = queryRef.getChildNodes();
			int rowNum = nodeList.getLength();
			for (int i = 0; i < rowNum; i++) {
				Node condition = nodeList.item(i);
				Element elem = (Element) condition;
				controlType = elem.getAttribute("type").toUpperCase();
				key = elem.getAttribute("name");
				value = elem.getAttribute("value");

				if (controlType.equals("STRING")) {
					if (!value.equals("null"))
						params.set(key, value);				
				} else if (controlType.equals("INT")) {
					params.set(key, Integer.parseInt(value));
				} else if (controlType.equals("DATETIME")) {
					params.set(key, Date.valueOf(value));
				}
			}
		}

		// The call fills params in place; its z_d_r list is then translated and written.
		service.callService(params);

		// 多语言支持
		getInternationalRes(params);

		// Rows returned by the service, already passed through the translation step above.
		ArrayList<DynamicDict> z_da = (ArrayList<DynamicDict>) params.getList("z_d_r");

		// 若没有要导出的字段，则导出全部字段
		if (list == null || list.size() < 1) {
			// With no column definitions, every field is exported, with the field keys as the
			// header.
			patchAllResult(z_da);
		} else {
			patchResultByColums(z_da, list);
		}
	}

	/**
	 * 简单描述 写入所有数据到流中，用于当用户没有设置导出字段时，导出全部字段
	 * 
	 * @param z_da
	 *            所有数据集合
	 */
	@SuppressWarnings("unchecked")
	private void patchAllResult(ArrayList z_da) throws IOException, BaseAppException {
		// Writes a header from the first row's keys, then each row's values in its map's iteration
		// order. Columns line up only if every row holds the same keys in the same order. An empty
		// list writes nothing.
		int rowNum = z_da.size();
		DynamicDict dd;
		if (rowNum > 0) {
			strategy.startRow();		
			dd=(DynamicDict)z_da.get(0);			
			for(Iterator i=dd.valueMap.keySet().iterator();i.hasNext();){
				strategy.writeCell(appendCellText(i.next().toString()));
			}			
			strategy.endRow();
		}
		Iterator it=null;
		for (int i = 0; i < rowNum; i++) {
			strategy.startRow();
			dd=(DynamicDict)z_da.get(i);		
			for(it=dd.valueMap.values().iterator();it.hasNext();){				
				 strategy.writeCell(appendCellText(it.next().toString()));
			}
			
			strategy.endRow();
		}
	}

	/**
	 * 简单描述 数据写入导出流中，用于当用户设置了导出字段时，按导出字段导出数据
	 * 
	 * @param z_da
	 *            所有数据集合
	 * @param colInfo
	 *            导出字段信息集合
	 */
	@SuppressWarnings("all")
	private void patchResultByColums(ArrayList z_da, ArrayList<ColumnDto> colInfo) throws IOException, BaseAppException {

		DynamicDict row = null;
		String cell = null;
		ColumnDto curCol;
		// Writes one cell per column definition, read by property name. A missing value becomes
		// empty; otherwise date formatting takes precedence over money formatting. The postfix is
		// appended in every case, even to an empty cell.
		int colNum = colInfo.size();
		int rowNum = z_da.size();
		
		for (int i = 0; i < rowNum; i++) {
			strategy.startRow();
			row = (DynamicDict) z_da.get(i);
			for (int j = 0; j < colNum; j++) {
				curCol = colInfo.get(j);
				cell = row.getString(curCol.getPropertyName());

				if (cell == null) {
					cell = "";
				}else{
					if (curCol.getFormatDate()) {
						cell = getDateFormat(cell, curCol.getDateFormat());
					}else if(curCol.getFormatMoney()){
						cell = getMoneyFormat(cell, curCol.getMoneyFormat());
					}				
				}
				
				strategy.writeCell(appendCellText(cell + curCol.getPostfix()));		
			}
			strategy.endRow();
			row = null;
		}
	}

	/**
	 * 简单描述 处理后台服务类数据写入导出流中。
	 * 
	 * @param svrRef
	 *            后台服务参数节点
	 * @param list
	 *            保存所有字段信息的集合
	 * @throws Exception
	 *             其他异常
	 */
	private void writeBackServiceData(org.dom4j.Node svrRef, ArrayList<ColumnDto> list, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Serializes the backSvrInfo element with an XML declaration in front, parses it again and
		// runs it through the WebAdapt engine. The returned RESULT list is written column by
		// column under the same rules as patchResultByColums. A missing or empty RESULT writes no
		// rows.
		DynamicDict query = null;
		DynamicDict record = null;
		org.dom4j.Element ele = (org.dom4j.Element) svrRef;
		
		String xml = XMLDom4jUtils.getElementContext(ele);
		xml = "<?xml version=\"1.0\"?>" + xml;
		org.dom4j.Document doc = XMLDom4jUtils.fromXML(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
		
    	query = (DynamicDict) WebAdapt.getEngine().execute(doc, request, response);
    	List<DynamicDict> queryResult =   query.getList("RESULT");
		
		int rowNum = 0;
		if (queryResult != null && queryResult.size() > 0) {
			ColumnDto curCol = null;
			String cell = null;
			int colNumber = list.size();
			rowNum = queryResult.size();
			for (int i = 0; i < rowNum; i++) {
				record = queryResult.get(i);				
				strategy.startRow();
				for (int j = 0; j < colNumber; j++) {
					curCol = list.get(j);
					cell = record.getString(curCol.getPropertyName());
					
					if (cell == null) {
						cell = "";
					}else{
						if (curCol.getFormatDate()) {
							cell = getDateFormat(cell, curCol.getDateFormat());
						}else if(curCol.getFormatMoney()){
							cell = getMoneyFormat(cell, curCol.getMoneyFormat());					
						}
					}	
					strategy.writeCell(appendCellText(cell + curCol.getPostfix()));								
					}
				strategy.endRow();
			}
		}
	}

	

	/**
	 * 简单描述 处理二维数组数据写入导出流中。
	 * 
	 * @param arrRef
	 *            二维数组参数节点
	 * @param list
	 *            保存所有字段信息的集合
	 */
	private void writeArrayData(Node arrRef, ArrayList list) throws IOException, BaseAppException {

		// Each child element is a row whose cells come from attributes col0, col1 and so on, one
		// per column definition by index. A missing attribute reads as an empty string, which both
		// formatters return as an empty string before the postfix is added.
		int colNum = list.size();
		if (arrRef.getChildNodes() != null) {
			NodeList arrRefs = arrRef.getChildNodes();
			int rowNum = arrRefs.getLength();
			Element elem = null;
			ColumnDto fn = null;
			for (int i = 0; i < rowNum; i++) {
				elem = (Element) arrRefs.item(i);
				strategy.startRow();
				for (int j = 0; j < colNum; j++) {
					String text = elem.getAttribute("col" + j);
					fn = (ColumnDto) list.get(j);
					if (text == null) {
						text = "";
					}else{
						if (fn.getFormatDate()) {
							text = getDateFormat(text, fn.getDateFormat());
						}else if(fn.getFormatMoney()){
							text = getMoneyFormat(text, fn.getMoneyFormat());
						}
					}	
					strategy.writeCell(appendCellText(text+fn.getPostfix()));
				}
				strategy.endRow();
			}
		}
	}

	/**
	 * 简单描述 处理XML扩展数据写入导出流中。
	 * 
	 * @param xmlRef
	 *            XML扩展参数节点
	 * @param colList
	 *            保存所有字段信息的集合
	 */
	private void writeXmlData(Node xmlRef, ArrayList colList) throws IOException, BaseAppException {

		// Works like writeArrayData, but each cell is read from the attribute named by the
		// column's property name rather than by position.
		int colNum = colList.size();
		if (xmlRef.getChildNodes() != null) {
			NodeList arrRefs = xmlRef.getChildNodes();
			int rowNum = arrRefs.getLength();
			Element elem = null;
			ColumnDto fn = null;
			for (int i = 0; i < rowNum; i++) {
				elem = (Element) arrRefs.item(i);
				strategy.startRow();
				for (int j = 0; j < colNum; j++) {
					fn = (ColumnDto) colList.get(j);
					String text = elem.getAttribute(fn.getPropertyName());					
					if (text == null) {
						text = "";
					}else{
						if (fn.getFormatDate()) {
							text = getDateFormat(text, fn.getDateFormat());
						}else if(fn.getFormatMoney()){
							text = getMoneyFormat(text, fn.getMoneyFormat());
						}	
					}	
					strategy.writeCell(appendCellText(text+fn.getPostfix()));
				}
				strategy.endRow();
			}
		}

	}

	/**
	 * 简单描述 对要导出的日期类型的数据按照配置的日期格式进行重新格式化
	 * 
	 * @param date
	 *            日期字符串
	 * @param dateformat
	 *            日期时间格式
	 * @return 按dateformat格式化后的日期类型数据
	 */
	public String getDateFormat(String date, String dateformat) throws BaseAppException {
		// Without an explicit format, the configured WebSetting.dateFormat is used, falling back
		// to yyyy-MM-dd HH:mm:ss. When the format is exactly that pattern, the input is returned
		// untouched.
		if(dateformat == null || dateformat.trim().equals("")){
			dateformat = ConfigurationMgr.instance().getString("WebSetting.dateFormat", "yyyy-MM-dd HH:mm:ss");
		}
		if (!dateformat.equals("yyyy-MM-dd HH:mm:ss") && date != null) {
			// Longer input, such as a timestamp with fractional seconds, is cut to 19 characters.
			// Only 8 (time), 10 (date) or 19 (date and time) characters are accepted; anything
			// else yields an empty string.
			if (date.length() > 19) {
				date = date.substring(0, 19);
			}
			if (date.length() != 10 && date.length() != 19
					&& date.length() != 8) {
				return "";
			}
			String dateString = date;
			// A date-only value gets midnight appended, and the time letters are stripped from the
			// pattern. For example, dd/MM/yyyy HH:mm:ss becomes dd/MM/yyyy :: and then dd/MM/yyyy
			// after removing :: and trimming.
			if (date.length() == 10) {
				dateString = date + " 00:00:00";
				// 只有日期时去掉格式中的时间部分
				Pattern pattern = Pattern.compile("H|k|m|s");
				java.util.regex.Matcher matcher = pattern.matcher(dateformat);
				String dif2 = matcher.replaceAll("");
				pattern = Pattern.compile("::");
				matcher = pattern.matcher(dif2);
				dateformat = matcher.replaceAll("").trim();
			}
			// A time-only value is placed on a fixed day, and the date letters are stripped. For
			// example, dd/MM/yyyy HH:mm:ss becomes // HH:mm:ss and then HH:mm:ss.
			if (date.length() == 8) {
				dateString = "1970-01-01 " + date;
				// 只有时间时去掉格式中的日期部分
				Pattern pattern = Pattern.compile("y|M|W|d|E");

				java.util.regex.Matcher matcher = pattern.matcher(dateformat);
				String dif2 = matcher.replaceAll("");
				pattern = Pattern.compile("--|//");
				matcher = pattern.matcher(dif2);
				dateformat = matcher.replaceAll("").trim();
			}
			// Locale.US fixes month and weekday names. Timestamp.valueOf throws
			// IllegalArgumentException unless the text is in yyyy-mm-dd hh:mm:ss form.
			SimpleDateFormat newFormat = new SimpleDateFormat(dateformat,Locale.US);
			Timestamp TimeStamp = Timestamp.valueOf(dateString);
			long theTime = TimeStamp.getTime();
			java.sql.Date d = new java.sql.Date(theTime);
			dateString = newFormat.format(d);

			return dateString;
		} else {
			return date;
		}
	}

	/**
	 * 简单描述 对要导出的货币类型的数据按照配置的货币小数点后位数进行重新格式化
	 * 
	 * @param money
	 *            货币数据
	 * @param moneyformat
	 *            货币小数点后位数
	 * @return 按小数点后位数格式化后的货币类型数据
	 */
	@SuppressWarnings("unchecked")
	public String getMoneyFormat(String money,
			String moneyformat) throws BaseAppException {
		String value = "";
		/* 货币格式 */
		String decimalPoint =  moneyformat; 
		// The decimal count defaults to WebSetting.CurrencyPrecision, else 2; a non-numeric format
		// makes Integer.parseInt throw NumberFormatException.
		if(decimalPoint == null || decimalPoint.trim().equals("")){
			decimalPoint = ConfigurationMgr.instance().getString("WebSetting.CurrencyPrecision", "2");
		}
		return value = shrRadixPoint(money, Integer
				.parseInt(decimalPoint));
	}

	/**
	 * 简单描述 将整数字符串按指定小数位数插入小数点
	 * 
	 * @param src
	 *            数据字符串
	 * @param precision
	 *            小数位数
	 * @return 插入小数点后的字符串，src为空时返回空串
	 */
	public String shrRadixPoint(String src, int precision) {

		// Shifts digits the same way as the CDR export. With precision 2, 12345 gives 123.45 and 7
		// gives 0.07; with precision 3, 100 gives 0.100. Any hyphen marks the result negative.
		if (src != null && !"".equals(src) && !"null".equals(src)) {
			String ReturnStr = "";
			String SrcStr = new String(src + "");
			boolean blnMinus = false;
			if (SrcStr.indexOf("-") != -1)
				blnMinus = true;
			SrcStr = SrcStr.replaceFirst("-", "");
			if (SrcStr.length() <= precision) {
				int clen = SrcStr.length();
				for (int i = clen; i < precision; i++) {
					SrcStr = "0" + SrcStr;
				}
				ReturnStr = "0.";
				ReturnStr = ReturnStr + SrcStr;
			} else {
				String lstr = SrcStr.substring(0, SrcStr.length() - precision);
				String rstr = SrcStr.substring(
						SrcStr.length() - precision, SrcStr.length());
				ReturnStr = lstr + "." + rstr;
			}
			if (blnMinus) {
				ReturnStr = "-" + ReturnStr;
			}
			return ReturnStr;
		} else {
			return "";
		}
	}
	
	/**
	 * Adds the separator for the current postfix. Txt cells end with a tab and csv cells with a
	 * comma, including the last cell of a row. Csv text containing a comma, quote or line break is
	 * wrapped in quotes with inner quotes doubled, so a,"b" becomes "a,""b""" before the comma is
	 * added. Other formats get the text unchanged.
	 */
	private String appendCellText(String text){
		if (FILE_TYPE_TXT.equalsIgnoreCase(tempFilePostfix)) {
			return text+"\t";
		}
		
		if (FILE_TYPE_CSV.equalsIgnoreCase(tempFilePostfix)) {
			if (text.indexOf(',') != -1 || text.indexOf('"') != -1 || text.indexOf('\n') != -1 || text.indexOf('\r') != -1) {
				text = "\"" + text.replace("\"", "\"\"") + "\"";
			}
			return text+",";
		}
		return text;
	}
	
	@SuppressWarnings("unchecked")
	private void getInternationalRes(DynamicDict requestDd) throws BaseAppException
	{
		// Looks up the result paths registered for the called service. Each entry's NAMESPACE path
		// and RES_OBJECT_ID select a translation map for the current locale, which setValueByPath
		// applies to the response in place. The return value of getCurrentLanguage is unused; the
		// locale is read from Common._LANGUAGE after that call. Services with no entries are left
		// untouched.
		ArrayList<DynamicDict> arr = I18nDataCache.getPathByServiceName( requestDd.getServiceName() );		 
		Common.getCurrentLanguage();
		Locale local = Common._LANGUAGE.get();
		if( arr == null )return;
		//先获取返回结果集path,资源id
		for( DynamicDict dd:arr){
			//获取指定path的值
			String namespace =  dd.getString("NAMESPACE");
			HashMap localeMap = I18nDataCache.getGolobelResByLanAndResObjId(local, dd.getLong("RES_OBJECT_ID").toString());
			setValueByPath( requestDd , namespace , localeMap);			
		}		
	}
	
	private void setValueByPath(DynamicDict dd,String namespace,HashMap localeMap) throws BaseAppException
	{
		// A namespace without a dot names a top-level key. Otherwise, the text before the last dot
		// locates the dictionaries and the text after it names the field. For LIST.[].STATUS,
		// every dictionary in LIST has its STATUS value replaced by the localeMap entry for that
		// value. Values without a translation, and null dictionaries, are skipped.
		String key = namespace;
		String rcFlag = null;
		if (namespace.indexOf(".") != -1) {
			String beforePath = namespace.substring(0, namespace
					.lastIndexOf("."));
			String lastPath = namespace.substring(namespace
					.lastIndexOf(".") + 1);
			ArrayList<DynamicDict> boList = new ArrayList<DynamicDict>();
			getBOFromPath(dd, beforePath, boList);
			for (DynamicDict bo : boList) {
				if (bo == null)
					continue;
				key = bo.getString(lastPath);
				if (key == null) {
					continue;
				}
				rcFlag = (String) localeMap.get(key);
				if (rcFlag == null) {
					continue;
				}
				bo.set(lastPath, rcFlag);
			}
		} else {
			key = dd.getString(key);
			if (key == null)
				return;
			rcFlag = (String) localeMap.get(key);
			if (rcFlag == null)
				return;
			dd.set(namespace, rcFlag);
		}
	}	
	
	@SuppressWarnings("unchecked")
	private void getBOFromPath(DynamicDict bo, String path, ArrayList boList) throws BaseAppException
	{
		// Splits on .[]. to walk nested lists. A.[].B.[] fetches list A and recurses with B.[] on
		// each element, which then adds every element of B to boList. A path without .[] adds the
		// single dictionary from getBO, which may be null.
		String[] pathArrUper = path
		.split("(\\.\\[\\]\\.)");
		if (pathArrUper.length > 1) {
			List<DynamicDict> boLs = (List<DynamicDict>) bo.getList(path
					.substring(0, path.indexOf(".[].")));
			String lastPath = null;
			for (DynamicDict tmpBo : boLs) {
				lastPath = path.substring(path.indexOf(".[].") + 4);
				getBOFromPath(tmpBo, lastPath, boList);
			}
		} else {
			if (pathArrUper[0].indexOf(".[]") != -1) {
				List<DynamicDict> boLs = (List<DynamicDict>) bo
						.getList(pathArrUper[0].substring(0,
								pathArrUper[0].indexOf(".[]")));
				for (DynamicDict tmpBo : boLs) {
					boList.add(tmpBo);
				}
			} else {
				boList.add(bo.getBO(path));
			}
		}
	}	
}
