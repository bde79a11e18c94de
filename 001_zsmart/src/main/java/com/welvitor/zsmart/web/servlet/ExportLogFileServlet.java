/*
 * Exports the operation log as a download that Excel opens as a spreadsheet. GET and POST both
 * call makeFile, which puts the request's filter parameters into a DynamicDict for the QryLog
 * service, calls it through HttpCall, and reads the result list back from the same dict under
 * "z_d_r". createXls then builds an Office-flavoured HTML page in this order: styles from
 * getXlsHeader, a row of localized column titles, one row per record from getItems, and the
 * closing tags from getXlsBottom. The page is encoded with LOCAL_CHARSET and copied to the
 * response stream; when no result list comes back, nothing is written.
 */
package com.welvitor.zsmart.web.servlet;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.web.resource.Common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 操作日志导出
 */

public class ExportLogFileServlet extends HttpServlet 
{

    private static final long serialVersionUID = 1L;
    /**
     * Used for the response content type, the HTML meta charset and the conversion of the page to
     * bytes, so all three name the same encoding.
     */
    private static final String LOCAL_CHARSET = "UTF-8";
    private static final int NUMBER_EXCEED = 5000;
    /**
     * makeFile compares the generated page to this value to decide whether to send it without the
     * file-name header.
     */
    private static final String NUMBER_EXCEED_INFO= "";

    private static String langCode = null;

    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException 
    {
        // The method name tells makeFile whether the operation parameter needs re-decoding.
        this.makeFile(request, response, "GET");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException 
    {
        this.makeFile(request, response, "POST");
    }

    /**
     * 文件导出处理
     * @param request
     * @param response
     * @param methodGetPost
     */
    @SuppressWarnings("unchecked")
	public void makeFile(HttpServletRequest request,
            HttpServletResponse response, String methodGetPost)
    {
        // Both streams are declared outside the try so that the finally block can close whichever
        // one was opened. Every checked failure below is printed and swallowed, so the client gets
        // no error status.
        ByteArrayInputStream in = null;
        ServletOutputStream stream = null;

        try 
        {
            try
            {
                // This must run before the first getParameter call, or the container may already
                // have decoded the body with its default charset.
                request.setCharacterEncoding("UTF-8");
            }
            catch (UnsupportedEncodingException e1)
            {
                e1.printStackTrace();
            }
            String xlsStr = null;
            // Read back after the set above; it is only handed on to generateXls.
            String characterEncoding = request.getCharacterEncoding();

            String hstarttime = request.getParameter("hstarttime");
            String hendtime = request.getParameter("hendtime");
            String event_src = request.getParameter("hsource");
            String event_type = request.getParameter("hoperation");

            // setCharacterEncoding governs the body, not the query string, so on GET only the
            // operation text is rebuilt: its chars are taken as ISO-8859-1 bytes and decoded as
            // UTF-8. For example, the bytes E4 B8 AD, decoded one byte per char, come back
            // together as the single char U+4E2D.
            if (event_type != null && "GET".equals(methodGetPost)) {
                event_type = new String(event_type.getBytes("ISO8859_1"), "utf-8");
            }
            System.out.println("event_type=" + event_type);

            String staff_id = request.getParameter("hstaffid");
            String staff_job_ids = request.getParameter("hstaffjobid");

            // The same dict carries the query in and, after callService, the results out. Each
            // filter is set only when its parameter is non-empty, so a filter left out leaves its
            // key unset rather than empty.
            DynamicDict bo = new DynamicDict();
            bo.setServiceName("QryLog");
            if (notNull(hstarttime)) {
        		bo.set("LOG_DATE_BEGIN", hstarttime);
        	}
            if (notNull(hendtime)) {
        		bo.set("LOG_DATE_END", hendtime);
        	}
            if (notNull(event_src)) {
        		bo.set("EVENT_SRC", event_src);
        	}
            if (notNull(event_type)) {
        		bo.set("EVENT_TYPE", event_type);
        	}
            if (notNull(staff_id)) {
        		bo.set("STAFF_ID", staff_id);
        	}
            if (notNull(staff_job_ids)) {
        		bo.set("STAFF_JOB_ID", staff_job_ids);
        	}
            // Set on every call, unlike the optional filters above.
            bo.set("PARTY_TYPE", "A");
            
            HttpCall httpCall = new HttpCall();
            // The results are read from bo as soon as this returns.
            httpCall.callService(bo);

            // With no "z_d_r" entry no page is built: xlsStr stays null, the block below is
            // skipped and the response body stays empty.
            if (bo.get("z_d_r") != null) 
            {
            	xlsStr = generateXls(bo, characterEncoding);
            }

            if (xlsStr != null) 
            {
                // Both branches call reset(), which drops any buffered headers and body and fails
                // if the response is already committed, and then set the same content type. Only a
                // page that differs from NUMBER_EXCEED_INFO also gets the attachment header naming
                // queryResult.xls, which makes browsers save the file.
                if (xlsStr.equals(NUMBER_EXCEED_INFO)) 
                {
                    response.reset();
                    response.setContentType("application/octet-stream;charset="
                            + LOCAL_CHARSET);
                } 
                else
                {
                    response.reset();
                    response.setContentType("application/octet-stream;charset="
                            + LOCAL_CHARSET);
                    
                    response.setHeader("Content-Disposition",
                            "attachment; filename=\"queryResult.xls\""); // .xls
                }

                in = new ByteArrayInputStream(xlsStr.getBytes(LOCAL_CHARSET));
                // Drops the reference to the page text once its bytes are in the input stream, so
                // the string is no longer held during the copy.
                xlsStr = null;

                stream = response.getOutputStream();

                // 设计缓冲区
                byte[] buf = new byte[1024000];
                // The copy uses a 1024000-byte buffer, so a smaller page goes out in a single
                // write.
                int bytes = 0;
                while ((bytes = in.read(buf)) != -1) 
                {
                    stream.write(buf, 0, bytes);
                }

                // The finally block repeats the flush and close for both streams, which also
                // covers the path where an exception skips these lines.
                in.close();
                stream.flush();
                stream.close();
            }
        } 
        catch (SQLException e) 
        {
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        catch (BaseAppException e) 
        {
            e.printStackTrace();
        } 
        finally 
        {
            // Each close has its own try, so a failure closing the output stream still lets the
            // input stream be closed.
            if (stream != null) 
            {
                try 
                {
                    stream.flush();
                    stream.close();
                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                }
                stream = null;
            }

            if (in != null) 
            {
                try 
                {
                    in.close();
                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                }

                in = null;
            }
        }
    }

    @Override
    public void destroy()
    {
        // Adds nothing beyond the inherited behaviour.
        super.destroy();
    }

    private String generateXls(DynamicDict bo, String characterEncoding) throws SQLException, BaseAppException
    {
        // Returns null when the result list is absent, otherwise the whole page from createXls.
        String xlsStr = null;
        if (bo.get("z_d_r") != null)
        {
            xlsStr = createXls(bo);
        }
        return xlsStr;
    }

    /**
     * 创建Excel
     * @param bo
     */
    private String createXls(DynamicDict bo)
    {
        // Headers and data cells pair up by position: the twelve col elements, the twelve titles
        // here and the twelve cells getItems writes per row must stay in the same order. For
        // example, the eighth title ADMIN_PARTCODE sits over PARTY, and the ninth,
        // ADMIN_OPERATIONDETAIL, sits over EVENT_CODE.
        StringBuffer sb = new StringBuffer();
        
        sb.append(getXlsHeader());

        // Header cells use class xl27 from getXlsHeader, which is centered, bordered, shaded and
        // allowed to wrap.
        sb.append("<table x:str border='0' cellpadding='0' cellspacing='0' width='1369' style='border-collapse:collapse;table-layout:fixed;width:1027pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<col width=175 style='mso-width-source:userset;mso-width-alt:5600;width:131pt'>\n")
                .append("<tr>").append("<td rowspan=1 class=xl27 width=175>")
                .append(getG18nString("ADMIN_LOGID")).append("</td>").append(
                        "<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_LOGTIME")).append("</td>").append(
                        "<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_PARTTYPE")).append(" </td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_OPERATION")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("StaffCode")).append("</td>").append(
                        "<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("StaffName")).append("</td>").append(
                        "<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_APPLSOURCE")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_PARTCODE")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_OPERATIONDETAIL")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("ADMIN_COMMENTS")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("SRC_IP")).append("</td>")
                .append("<td rowspan=1 class=xl27 width=175>").append(
                        getG18nString("DEST_IP")).append("</td>")
                .append("</tr>");

        // Appended even when the list is empty, which gives a sheet with only the header row.
        sb.append(getItems(bo));

        sb.append(getXlsBottom());

        return sb.toString();
    }

    /**
     * 列表项目
     * @param bo
     */
    private String getItems(DynamicDict bo)
    {
        // Writes one tr per record in list order, each with twelve bordered xl24 cells; a null
        // field becomes an empty cell through transferNullObj.
        StringBuffer sb = new StringBuffer();

        try
        {            
        	// Any exception here, for example an element that is not a DynamicDict, is caught
        	// below, and the rows already appended are still returned, so the export can be
        	// partial without any sign of it.
        	List dto = bo.getList("z_d_r");
            for (int i = 0; i < dto.size(); i++) {
                DynamicDict dict = (DynamicDict) dto.get(i);
                // Only the date is held in a local; it goes into the second column.
                String logDate = dict.getString("LOG_DATE");
                
                sb.append("<tr>")
                .append("<td rowspan=1 class='xl24'>").append(
                        this.transferNullObj(dict.getString("LOG_ID"), ""))
                        .append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(logDate, "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("PARTY_TYPE_NAME"), "")).append(
                                "</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("EVENT_TYPE"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("STAFF_CODE"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                               this.transferNullObj(dict.getString("STAFF_NAME"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                               this.transferNullObj(dict.getString("EVENT_SRC"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("PARTY"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("EVENT_CODE"), ""))
                        .append("</td>")

                        .append("<td rowspan=1 class='xl24'>")
                        .append(this.transferNullObj(dict.getString("COMMENTS"), ""))
                        .append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("SRC_IP"), "")).append("</td>")

                        .append("<td rowspan=1 class='xl24'>").append(
                                this.transferNullObj(dict.getString("DEST_IP"), ""))
                        .append("</td>");
                sb.append("</tr>");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Excel 头
     */
    private String getXlsHeader() 
    {
        // The Office namespaces and the ProgId meta let Excel open the page as a sheet. The meta
        // charset reuses LOCAL_CHARSET so that it names the same encoding as the bytes written.
        // The row builders use classes xl24 and xl27, which are defined here.
        return "<html xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:x=\"urn:schemas-microsoft-com:office:excel\" xmlns=\"http://www.w3.org/TR/REC-html40\">\n"
                + "<head>\n"
                + "<meta http-equiv=Content-Type content=\"text/html; charset="+LOCAL_CHARSET+"\">\n"
                + "<meta name=ProgId content=Excel.Sheet>\n"
                + "<meta name=Generator content=\"Microsoft Excel 9\">\n"
                + "<style>\n"
                + "<!--table\n"
                + "  {mso-displayed-decimal-separator:\".\";\n"
                + "  mso-displayed-thousand-separator:\",\";}\n"
                + "@page\n"
                + "  {margin:1.0in .75in 1.0in .75in;\n"
                + "  mso-header-margin:.5in;\n"
                + "  mso-footer-margin:.5in;}\n"
                + "tr\n"
                + "  {mso-height-source:auto;\n"
                + "  mso-ruby-visibility:none;}\n"
                + "col\n"
                + "  {mso-width-source:auto;\n"
                + "  mso-ruby-visibility:none;}\n"
                + "br\n"
                + "  {mso-data-placement:same-cell;}\n"
                + ".style0\n"
                + "  {mso-number-format:General;\n"
                + "  text-align:general;\n"
                + "  vertical-align:bottom;\n"
                + "  white-space:nowrap;\n"
                + "  mso-rotate:0;\n"
                + "  mso-background-source:auto;\n"
                + "  mso-pattern:auto;\n"
                + "  color:windowtext;\n"
                + "  font-size:12.0pt;\n"
                + "  font-weight:400;\n"
                + "  font-style:normal;\n"
                + "  text-decoration:none;\n"
                + "  font-family:Arial;\n"
                + "  mso-generic-font-family:auto;\n"
                + "  mso-font-charset:134;\n"
                + "  border:none;\n"
                + "  mso-protection:locked visible;\n"
                + "  mso-style-name:none;\n"
                + "  mso-style-id:0;}\n"
                + "td\n"
                + "  {mso-style-parent:style0;\n"
                + "  padding-top:1px;\n"
                + "  padding-right:1px;\n"
                + "  padding-left:1px;\n"
                + "  mso-ignore:padding;\n"
                + "  color:windowtext;\n"
                + "  font-size:12.0pt;\n"
                + "  font-weight:400;\n"
                + "  font-style:normal;\n"
                + "  text-decoration:none;\n"
                + "  font-family:Arial;\n"
                + "  mso-generic-font-family:auto;\n"
                + "  mso-font-charset:134;\n"
                + "  mso-number-format:General;\n"
                + "  text-align:general;\n"
                + "  vertical-align:bottom;\n"
                + "  border:none;\n"
                + "  mso-background-source:auto;\n"
                + "  mso-pattern:auto;\n"
                + "  mso-protection:locked visible;\n"
                + "  white-space:nowrap;\n"
                + "  mso-rotate:0;}\n"
                + ".xl24\n"
                + "  {mso-style-parent:style0;\n"
                + "  border:.5pt solid windowtext;}\n"
                + ".xl27\n"
                + "  {mso-style-parent:style0;\n"
                + "  text-align:center;\n"
                + "  border:.5pt solid windowtext;\n"
                + "  background:#99CCFF;\n"
                + "  mso-pattern:auto none;"
                + "  white-space:normal;}\n"
                + ".xl29\n"
                + "  {mso-style-parent:style0;\n"
                + "  font-size:14.0pt;\n"
                + "  font-weight:700;\n"
                + "  text-align:center;\n"
                + "  border:.5pt solid windowtext;\n"
                + "  mso-pattern:auto none;}\n"
                + ".xl30\n"
                + "  {mso-style-parent:style0;\n"
                + "  text-align:center;\n"
                + "  border:.5pt solid windowtext;}\n"
                + "-->\n"
                + "</style>\n"
                + "</head>\n"
                + "<body link=blue vlink=purple>\n";
    }

    /**
     * Excel 脚
     */
    private String getXlsBottom()
    {
        // Closes the body and html elements that getXlsHeader opened.
        return "</body></html>";
    }

    /**
     * 处理空对象
     * @param oldObj
     * @param repStr
     */
    private String transferNullObj(Object oldObj, String repStr)
    {
        // Returns the value's toString, or an empty string for null; a null COMMENTS field, for
        // example, gives an empty cell.
        String retValue = "";

        if (oldObj != null)
        {
            retValue = oldObj.toString();
        }

        return retValue;
    }

    /**
     * 获取国际化字符串
     * @param inStr
     */
    private String getG18nString(String inStr) 
    {
        // Looks the key up in Common's global resources and trims it, so whitespace around a title
        // does not reach its header cell.
        String retValue = "";
        retValue = Common.getGlobalRes(inStr);
        retValue = retValue.trim();

        return retValue;
    }

    /**
     * 获取语言版本
     */
    private String getLanguage() {
        // Uses the locale from Common._LANGUAGE, or Common.DEFAULT_LANGUAGE when none is set. Both
        // "zh" and "zh-CN" are reported as "zh-CN", and any other code is returned unchanged, e.g.
        // "en" stays "en". Locale.getLanguage gives only the language part, so the "zh-CN" test
        // can match only the default value.
        String lang = "zh-CN";
		Locale local = Common._LANGUAGE.get();
		String currLang = "";
		
		if(local == null) {
			currLang = Common.DEFAULT_LANGUAGE;
		}
		else{
			currLang = local.getLanguage();
		}
		
        if(currLang.equals("zh-CN") || currLang.equals("zh"))
        return lang;        
        
        return currLang;
    }

    /**
     * Copies chars 0–255 unchanged and percent-encodes every higher char as its UTF-8 bytes. For
     * example, "a中" gives "a", then U+4E2D as the bytes E4 B8 AD, so the result is "a%E4%B8%AD". A
     * null argument throws at s.length().
     */
    public static String toUtf8String(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) 
        {
            char c = s.charAt(i);

            if (c >= 0 && c <= 255) 
            {
                sb.append(c);
            }
            else 
            {
                byte[] b;
                try 
                {
                    b = String.valueOf(c).getBytes("utf-8");
                }
                catch (Exception ex) 
                {
                    // A char whose encoding fails becomes zero bytes, so it is left out of the
                    // result.
                    b = new byte[0];
                }

                for (int j = 0; j < b.length; j++) 
                {
                    int k = b[j];

                    // Java bytes are signed, and adding 256 maps -28 to 228, which prints as E4.
                    // Every byte of a multi-byte UTF-8 sequence is at least 0x80, so each one
                    // needs this step and always yields two hex digits.
                    if (k < 0)
                        k += 256;

                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }

        return sb.toString();
    }

    /**
     * True only for a non-null, non-empty string; text made only of spaces still counts as present
     * and becomes a filter.
     */
    private boolean notNull(String a) {
    	return a != null && !"".equals(a);
    }
}
