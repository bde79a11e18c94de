package com.welvitor.zsmart.web.handler;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class assembly exception info to xml message and return it, when an
 * exception occurred at while getting request or handing request. <br>
 * the structure of return xml is like below: <br>
 * <?xml version="1.0" encoding="UTF-8"?> <zsmart> <Return Code="-1"> <ID></ID>
 * <Time>12:00</Time> <Type>sys|app</Type> <Code>ACM-001</Code>
 * <Desc>customizable description</Desc> <Trace>all exception trace
 * information</Trace> </Return> </zsmart>
 */
public class SimpleExceptionPackage extends AbstractExceptionPackage {

	private static final String LR = "\n";

	private static final String INDETN = "    ";

	private static Logger logger = Logger.getLogger(SimpleExceptionPackage.class);

	/**
	 * According to the exception information, generate some xml information,
	 * such as error code, error trace, and so on.
	 * 
	 * @param e ,exception object
	 * @return original text info of package
	 */
	@Override
	public byte[] packageException(Throwable e) {
		// This produces the zsmart error XML. Return Code is always -1, and the ID increases with
		// each call.
		logger.debug("be called");
		String desc = "UNKNOWN ERROR.";
		String traceInfo = "Not trace info.";

		// Non-application exceptions are reported with type 1 and code B-SYS-000.
		int exceptionType = 1;
		String exceptionCode = "B-SYS-000";
		if (e != null) {
			String msg = "";
			if (e instanceof BaseAppException) {
				// Application exceptions use their localized message. Other exceptions use
				// getMessage.
				msg = ((BaseAppException) e).getLocaleMessage();
			} else {
				msg = e.getMessage();
			}
			if (msg != null) {
				// The message is escaped so the text cannot open a tag, an entity reference or a
				// second XML declaration.
				msg = msg.replaceAll("&", "&amp;").replaceAll("<", "[").replaceAll(">", "]").replaceAll(
						"\\?xml", "");
			}

			traceInfo = trace2String(e);

			// A null message keeps "UNKNOWN ERROR.".
			desc = (msg == null ? desc : msg);
		}

		// The time uses the server's default time zone.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());

		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"").append("UTF-8")
				.append("\" ?>").append(LR);
		sb.append("<zsmart>").append(LR);
		sb.append("<Return Code=\"-1\">").append(LR);
		sb.append(INDETN).append("<ID>").append(nextId()).append("</ID>").append(
				LR);
		sb.append(INDETN).append("<Time>").append(time).append("</Time>")
				.append(LR);
		// Type and Code are appended without escaping, so their values must not contain markup.
		if (e instanceof BaseAppException) {
			BaseAppException ve = (BaseAppException) e;

			sb.append(INDETN).append("<Type>").append(ve.getType()).append(
					"</Type>").append(LR);
			sb.append(INDETN).append("<Code>").append(ve.getCode()).append(
					"</Code>").append(LR);
		} else {
			sb.append(INDETN).append("<Type>").append(exceptionType).append(
					"</Type>").append(LR);
			sb.append(INDETN).append("<Code>").append(exceptionCode).append(
					"</Code>").append(LR);
		}
		sb.append(INDETN).append("<Desc>").append(desc).append("</Desc>")
				.append(LR);
		sb.append(INDETN).append("<Trace>").append(traceInfo).append(
				"</Trace>").append(LR);
		sb.append("</Return>");
		sb.append("</zsmart>");

		byte[] errmsg = null;
		try {
			// UTF-8 is always supported, so the catch never runs and the result is never null.
			errmsg = sb.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}

		return errmsg;
	}

}
