/*
 * Provides string helpers for URLs: decoding values, adding a query separator, appending
 * parameters, joining path parts with one slash, and comparing protocol, host and effective port.
 */
package com.welvitor.zsmart.pot.v8sso.utils;

import com.welvitor.zsmart.core.log.ZSmartLogger;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class UrlUtil {
	private static final ZSmartLogger logger = ZSmartLogger.getLogger(UrlUtil.class);
    /**
     * A null value is returned as is, and an unsupported encoding is logged and the undecoded
     * value returned.
     */
    public static String decode(String value,String encoding)
    {
        try{
	        if(value!=null)
	        {
        		value= URLDecoder.decode(value, encoding);
	        }
        }
        catch(UnsupportedEncodingException e)
	{
              logger.error( e);
	}
        return value;
    }
     /**
     * append a '?' or '&' marking to the url as first parameter
     */
    public static String appendFirstParam(String url)
    {
    	StringBuffer targetURL=new StringBuffer(url);
        // Example: /a gives /a? and /a?x=1 gives /a?x=1&.
        if (url.indexOf("?") != -1) {
            targetURL.append("&");
        } else {
            targetURL.append("?");
        }
        return targetURL.toString();
    }
    
    /**
     * Appends &key=value for every entry in map iteration order, without URL-encoding, and changes
     * the caller's buffer; e.g. /a? with k=v gives /a?&k=v.
     */
    public static String appendURLParam(StringBuffer url, Map<String, String> params) 
    {
        Iterator<Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) 
        {
            Entry<String, String> entry = it.next();
            String key = entry.getKey();
            String value = entry.getValue();
            url.append("&").append(key).append("=").append(value);
        }
        return url.toString();
    }
    public static boolean endWidthForwardSlash(String url)
    {
    	
	    return  url.endsWith("/");
    }
    /**
     * 添加正斜杠到字符串的结尾
     */
    public static String addForwardSlash(String url)
    {
    	if(UrlUtil.endWidthForwardSlash(url))
    		return url;
    	else
    		return url+"/";	
    }
    
    /**
     * Strips only one leading slash from the suffix: /app with /x or x gives /app/x, but //x gives
     * /app//x.
     */
    public static String connect(String url, String suffix) {
        if(!url.endsWith("/"))
        {
            url += '/';
        }
        if(suffix.startsWith("/"))
        {
            suffix = suffix.substring(1);
        }
        return url + suffix;
    }

	public static String connectPortalUrl(String baseUrl, String portalUrl)
	{
		String base = null;
        // A base ending in .jsp, in any letter case, loses its last path segment, so
        // /app/index.jsp with p gives /app/p.
        if(baseUrl.toLowerCase().endsWith(".jsp"))
        {
            int last = baseUrl.lastIndexOf("/");
            base = baseUrl.substring(0, last);
        } else
        {
            base = baseUrl;
        }
        return connect(base, portalUrl);
    }

	public static boolean isSameDomain(String url1,String url2)
	{
		URL url11;
		try 
		{
			url11 = new URL(url1);

			URL url22=new URL(url2);
			boolean flag1=url11.getProtocol().equals(url22.getProtocol())?true:false;
			boolean flag2=url11.getHost().equals(url22.getHost())?true:false;
			// getPort returns -1 when no port is written, so the protocol default is used instead.
			// An http URL without a port therefore matches the same host with port 80.
			int port1=(url11.getPort()==-1)?url11.getDefaultPort():url11.getPort();
			int port2=(url22.getPort()==-1)?url22.getDefaultPort():url22.getPort();
			boolean flag3=(port1==port2)?true:false;
			
			return flag1&&flag2&&flag3;
		} 
		catch (MalformedURLException e) 
		{
			// Malformed input is logged and counted as a different domain.
			logger.error("new URL error.", e);
		}
		
		return false;
	}
}
