/*
 * Exports call records as a comma-separated download. doPost parses the XML held in the request
 * parameter named parameter and hands it to the WebAdapt engine. It then writes one header line
 * plus one line per dictionary in the returned RESULT list. Balance fields pass through
 * getFormattedBalance, which labels the sign as Debit or Credit and calls toFloatSum; toFloatSum
 * uses shrRadixPoint to turn an integer amount string into a decimal string with CurrencyPrecision
 * places. Any exception is logged and swallowed, so the client may receive an empty or partial
 * file.
 */
package com.welvitor.zsmart.web.export;

import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;
import com.welvitor.zsmart.web.handler.WebAdapt;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;

public class ExportCDRServlet extends HttpServlet {

    private static final long serialVersionUID = 101L;

      /**
       * GET requests are served exactly like POST.
       */
      public void doGet(HttpServletRequest req, HttpServletResponse res)
	      throws ServletException, IOException {
      doPost(req, res);
    }

    Logger logger = Logger.getLogger(getClass());
    /**
     * Number of decimal places toFloatSum inserts; with 2, an amount of 1500 renders as 15.00.
     */
    int CurrencyPrecision = 2;

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws
	    ServletException, IOException {
	try {
	    logger.info("start export");
	    String comma = ",";
	    String exportFileName = "ExportAcct.csv";

	    // The download is labelled for a spreadsheet program, but its body is plain
	    // comma-separated text named ExportAcct.csv.
	    response.setContentType("application/msexcel");
	    response.addHeader("content-disposition", "attachment; filename=" + exportFileName);
	    BufferedWriter printWriter = new BufferedWriter(response.getWriter());
	    // When the parameter is missing, xml is null; the resulting NullPointerException from
	    // getBytes is caught below and only logged.
	    String xml = request.getParameter("parameter");
	    Document doc = XMLDom4jUtils.fromXML(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
	    DynamicDict params = new DynamicDict();
    	params = (DynamicDict) WebAdapt.getEngine().execute(doc, request, response);
    	List<DynamicDict> queries =    params.getList("RESULT");

	    // Without a RESULT list nothing is written after the headers already set, and the writer
	    // is not closed here.
	    if (queries != null) {
		printWriter.write("Event");
		printWriter.write(comma);
		printWriter.write("Rating Number");
		printWriter.write(comma);
		printWriter.write("Calling Number");
		printWriter.write(comma);
		printWriter.write("Called Number");
		printWriter.write(comma);
		printWriter.write("Rating Date From");
		printWriter.write(comma);
		printWriter.write("Duration");
		printWriter.write(comma);
		printWriter.write("1st Pre-balance");
		printWriter.write(comma);
		printWriter.write("1st Balance");
		printWriter.write(comma);
		printWriter.write("2nd Pre-balance");
		printWriter.write(comma);
		printWriter.write("2nd Balance");
		printWriter.write(comma);
		printWriter.write("3rd Pre-balance");
		printWriter.write(comma);
		printWriter.write("3rd Balance");
		printWriter.write(comma);
		printWriter.write("4th Pre-balance");
		printWriter.write(comma);
		printWriter.write("4th Balance");
		printWriter.write(comma);
		printWriter.write("1st Fee");
		printWriter.write(comma);
		printWriter.write("2nd Fee");
		printWriter.write(comma);
		printWriter.write("3rd Fee");
		printWriter.write(comma);
		printWriter.write("4th Fee");
		printWriter.newLine();
		// Fields follow the header order: the start time uses DateUtil.DEFAULT_TIME_FORMAT, the
		// four pre-balance/balance pairs get a Debit or Credit label, and the four charges are
		// written exactly as returned.
		for (int i = 0; i < queries.size(); i++) {
		    DynamicDict query = queries.get(i);
		    printWriter.write(query.getString("RE_NAME"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("BILLING_NBR"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CALLING_NBR"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CALLED_NBR"));
		    printWriter.write(comma);
		    printWriter.write(DateUtil.date2String(query.getDate("START_TIME"), DateUtil.DEFAULT_TIME_FORMAT));
		    printWriter.write(comma);
		    printWriter.write(query.getString("DURATION"));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("PRE_BALANCE1")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("BALANCE1")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("PRE_BALANCE2")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("BALANCE2")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("PRE_BALANCE3")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("BALANCE3")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("PRE_BALANCE4")));
		    printWriter.write(comma);
		    printWriter.write(getFormattedBalance(query.getLong("BALANCE4")));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CHARGE1"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CHARGE2"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CHARGE3"));
		    printWriter.write(comma);
		    printWriter.write(query.getString("CHARGE4"));
		    printWriter.write(comma);
		    printWriter.write(comma);
		    printWriter.newLine();
		}
		// Closing flushes the BufferedWriter; any rows still in its buffer would otherwise never
		// reach the response.
		printWriter.close();
	    }

	} catch (Exception e) {
	    // Errors are only logged and the servlet returns normally, so the client sees whatever was
	    // flushed before the failure.
	    logger.error(e.getMessage(), e);
	}
    }

    /**
     * Inserts a decimal point precision digits from the right of an integer string, left-padding
     * with zeros. With precision 2, 12345 gives 123.45, 5 gives 0.05 and -7 gives -0.07. Null,
     * empty or the text null yield an empty string.
     */
    public String shrRadixPoint(String src, int precision) {
	if (src != null && !"".equals(src) && !"null".equals(src)) {
	    String ReturnStr = "";
	    String SrcStr = new String(src + "");
	    boolean blnMinus = false;
	    // A hyphen anywhere marks the value negative; only the first hyphen is stripped before the
	    // digits are split.
	    if (SrcStr.indexOf("-") != -1) {
		blnMinus = true;
	    }

	    SrcStr = SrcStr.replaceFirst("-", "");

	    // Strings no longer than precision get a leading 0. and are padded to exactly precision
	    // digits.
	    if (SrcStr.length() <= precision) {
		int clen = SrcStr.length();
		for (int i = clen; i < precision; i++) {
		    SrcStr = "0" + SrcStr;
		}
		ReturnStr = "0.";
		ReturnStr = ReturnStr + SrcStr;
	    } else {
		String lstr = SrcStr.substring(0, SrcStr.length() - precision);
		String rstr = SrcStr.substring(SrcStr.length() - precision, SrcStr.length());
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

    public String toFloatSum(String v) {
	return shrRadixPoint(v, CurrencyPrecision - 0);
    }

    /**
     * Maps a signed amount to display text. Null gives 0.00, 1500 gives (Debit) 15.00, and -250
     * gives (Credit) 2.50 with the minus sign dropped. Zero reaches the last branch and gives
     * 0.00.
     */
    public String getFormattedBalance(Long rownum) {
	String balance = "";
	if (rownum == null || rownum + "0" == "0") {
	    return toFloatSum("0");
	} else if (rownum > 0) {
	    balance = String.valueOf(rownum.longValue());
	    balance = "(Debit) " + toFloatSum(balance);
	} else if (rownum < 0) {
	    balance = String.valueOf(Math.abs(rownum.longValue()));
	    balance = "(Credit) " + toFloatSum(balance);
	} else {
	    balance = "0";
	    balance = toFloatSum(balance);
	}
	return balance;
    }
}
