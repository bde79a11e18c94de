/*
 * Models an SSO ticket and its '#'-joined string form, which fromString reads back in the same
 * field order that toString writes. Instances are keys in the register map shared by
 * SecurityTicketUtil and RemoveInvalidTicketThread, so identity is sessionKey plus startTime.
 * lifeTime holds the expiry instant that SecurityTicketUtil.validate(Ticket) compares with the
 * clock.
 */
package com.welvitor.zsmart.pot.v8sso.model;

import com.welvitor.zsmart.pot.v8sso.common.Constants;
import com.welvitor.zsmart.pot.v8sso.utils.SSOException;

public class Ticket {
    private String userId;  
    private String seviceId;  
    private long startTime;  
    /**
     * Absolute expiry in epoch milliseconds, not a duration: the ticket counts as valid while the
     * current time is before it.
     */
    private long lifeTime;  
    private String sessionKey;  
    private String ip;  
    private String userName;
    private String randomStr;

    
    public void setUserId(String client) {  
        this.userId = client;  
    }  
  
    public void setSeviceId(String server) {  
        this.seviceId = server;  
    }  
  
    public void setStartTime(long startTime) {  
        this.startTime = startTime;  
    }  
  
    public void setLifeTime(long lifeTime) {  
        this.lifeTime = lifeTime;  
    }  
  
    public void setSessionKey(String sessionKey) {  
        this.sessionKey = sessionKey;  
    }  
  
    public void setIp(String clientIp) {  
        this.ip = clientIp;  
    }  
    public void setUserName(String userName) {  
        this.userName = userName;  
    }    
    
	public String getUserId() {
		return userId;
	}

	public String getSeviceId() {
		return seviceId;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getLifeTime() {
		return lifeTime;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public String getIp() {
		return ip;
	}

	public String getUserName() {
		return userName;
	}

	
    public String getRandomStr() {
		return randomStr;
	}

	public void setRandomStr(String randomStr) {
		this.randomStr = randomStr;
	}

	/**
	 * The field order here must match the indexes read in fromString. Null fields come out as the
	 * text null and are read back as that text.
	 */
	public String toString(){
    	return userId + Constants.SSO_SEPERATOR 
    			+ ip + Constants.SSO_SEPERATOR 
    			+ seviceId + Constants.SSO_SEPERATOR
    			+ String.valueOf(startTime) + Constants.SSO_SEPERATOR
    			+ String.valueOf(lifeTime) + Constants.SSO_SEPERATOR
    			+ sessionKey + Constants.SSO_SEPERATOR
    			+ userName+Constants.SSO_SEPERATOR
    			+ randomStr;
    }

    
    /**
     * String.split drops trailing empty strings, so a ticket with an empty randomStr yields seven
     * parts and is rejected with SSO_ERROR_CODE_TICKET_FORMAT_OR_SHAREKEY. Non-numeric time fields
     * throw NumberFormatException instead.
     */
    public static Ticket fromString(String str) throws SSOException{
    	Ticket ticket = null;
    	String[] strs = str.split(Constants.SSO_SEPERATOR);
    	if (strs.length!=8)
    		throw new SSOException(Constants.SSO_ERROR_CODE_TICKET_FORMAT_OR_SHAREKEY,
    				"Error:parsing str to Ticket - "+str);
    	
    	ticket = new Ticket();
    	ticket.userId = strs[0];
    	ticket.ip = strs[1];
    	ticket.seviceId = strs[2];
    	ticket.startTime = Long.parseLong(strs[3]);
    	ticket.lifeTime = Long.parseLong(strs[4]);
    	ticket.sessionKey = strs[5];
    	ticket.userName = strs[6];
    	ticket.randomStr = strs[7];
    	
    	return ticket;
    }
    
    /**
     * Uses only sessionKey, which stays consistent with equals because equal tickets share it.
     * sessionKey must be non-null before a ticket is hashed or compared.
     */
    public int hashCode(){
    	return sessionKey.hashCode();
    }
    
    public boolean equals(Object o){
      	if (this == o)  
            return true;  
    	if (o instanceof Ticket) {
    		Ticket t = (Ticket)o;
    		if (t.getStartTime() != startTime) 
    			return false;
    		return sessionKey.equals(t.getSessionKey());
    	}
    	return false;
    }
}
