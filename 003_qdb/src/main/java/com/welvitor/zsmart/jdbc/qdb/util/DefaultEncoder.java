/*
 * Process-wide singleton that converts between strings and bytes under a charset name, starting as
 * ASCII. reform can replace that name for all later calls, and the volatile field lets other
 * threads see the change.
 */
package com.welvitor.zsmart.jdbc.qdb.util;

import com.welvitor.zsmart.jdbc.qdb.log.DefaultLogger;

import java.io.UnsupportedEncodingException;

public final class DefaultEncoder {

    private static final DefaultLogger logger     = new DefaultLogger();
    private static final String        DefaultCharsetName = "ASCII";
    
    public static final DefaultEncoder Instance = new DefaultEncoder(DefaultCharsetName);
    
    private volatile String charset;
    
    private DefaultEncoder(String charsetName){
    	charset = charsetName;
    }
    
    public byte[] encode(String value){
        byte[] bytes = null;
        try {
    		bytes = value.getBytes(charset);
    	} catch (UnsupportedEncodingException e) {
    		logger.error("unsupported encoding",e);
    	}
        return bytes;
    }
    
    public String decode(byte[] value){
        String result = null;
        try {
        	result = new String(value, charset);
    	} catch (UnsupportedEncodingException e) {
    		logger.error("unsupported encoding",e);
    	}   
        return result;
    }
    
    public static void reform(String charset){
    	// A null name, or the one already in use, is ignored.
    	if(charset!=null&&!charset.equals(Instance.charset)){
    		Instance.charset = charset;
    	}else{
    		return;
    	}
    }
}
