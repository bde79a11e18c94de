/*
 * Carries a client's user id, IP and a challenge counter, and converts them to and from a
 * '#'-joined string. SecurityTicketUtil stores the last accepted Authenticator for each ticket and
 * rejects a new one whose challenge is not larger, so the counter is what blocks reuse.
 */
package com.welvitor.zsmart.pot.v8sso.model;

import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.v8sso.common.Constants;
import com.welvitor.zsmart.pot.v8sso.utils.SSOException;

public class Authenticator {
    private String userId;  
    private String ip;  
    private int challenge;  
  
    public void setUserId(String client) {  
        this.userId = client;  
    }  
  
    public void setIp(String clientIp) {  
        this.ip = clientIp;  
    }  
  
    public void setChallenge(int challange) {  
        this.challenge = challange;  
    }  
    
    public String getUserId() {  
		return userId;
	}

	public String getIp() {
		return ip;
	}

	public int getChallenge() {
		return challenge;
	}

	/**
	 * Example: userId u1, ip h1 and challenge 5 give u1#h1#5, and a null field is written as the
	 * text null.
	 */
	public String toString(){
    	return userId+Constants.SSO_SEPERATOR+ip+Constants.SSO_SEPERATOR+challenge;
    }

    /**
     * Derived from toString, so two Authenticators that are equal field by field give equal
     * hashes.
     */
    public int hashCode(){
    	return toString().hashCode();
    }
    
    public boolean equals(Object o) {  
        if (this == o)  
            return true;  
        if (o instanceof Authenticator) {  
            Authenticator a = (Authenticator)o;  
            
            if (a.userId == null ? userId != null :!a.userId.equals(userId))
            	return false;
            if (a.ip == null ? ip != null :!a.ip.equals(ip))
            	return false;
            if (a.challenge != challenge)
            	return false;
            return true;
        }  
        return false;  
    }  
  
    private static final ZSmartLogger logger = ZSmartLogger.getLogger(Authenticator.class);
    /**
     * Returns null instead of throwing when the split does not give exactly three parts, e.g.
     * u1#h1 or u1#h1#5#x. A non-numeric third part makes Integer.parseInt throw
     * NumberFormatException, not SSOException.
     */
    public static Authenticator fromString(String str) throws SSOException{
    	Authenticator authenticator = null;
    	String[] strs = str.split(Constants.SSO_SEPERATOR);
    	if (strs.length!=3){
    		logger.error("Error:parsing str=[{}] to Authenticator",new Object[]{str});
    		return null;
    	}
    	
    	authenticator= new Authenticator();
    	authenticator.userId = strs[0];
    	authenticator.ip = strs[1];
    	authenticator.challenge = Integer.parseInt(strs[2]);
    	
    	return authenticator;
    }
}
