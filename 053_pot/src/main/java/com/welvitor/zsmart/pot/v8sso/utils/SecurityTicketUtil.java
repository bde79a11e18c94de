/*
 * Checks SSO tickets against a service id, a client Authenticator, a ticket key and the clock, and
 * returns a Constants error code on failure. The register map is keyed by Ticket (sessionKey plus
 * startTime) and shared with RemoveInvalidTicketThread. The Authenticator variant stores the last
 * authenticator so that its challenge must keep rising, while the request variants store the
 * ticket itself so that it is accepted once. validateTGT and validateST signal success with null,
 * and the validate methods with an empty string.
 */
package com.welvitor.zsmart.pot.v8sso.utils;

import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.core.util.EqualsUtil;
import com.welvitor.zsmart.pot.v8sso.common.Constants;
import com.welvitor.zsmart.pot.v8sso.model.Authenticator;
import com.welvitor.zsmart.pot.v8sso.model.Ticket;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public final class SecurityTicketUtil 
{
	private static final ZSmartLogger logger = ZSmartLogger.getLogger(SecurityTicketUtil.class);
    private SecurityTicketUtil()
    {
    }
	/**
	 * Checks the service id, then the user id, both case-insensitively, and returns the first
	 * failing code or null. Nothing is stored.
	 */
	public static String validateTGT(Map<Ticket,Authenticator> register, Ticket ticket,
			Authenticator authenticator, String serviceId) 
	{
		if (!ticket.getSeviceId().equalsIgnoreCase(serviceId))
		{
			logger.debug("The serviceId is {};The ticket serviceId is: {}",new Object[]{serviceId, ticket
					.getSeviceId()});
			return Constants.SSO_ERROR_CODE_SERVICE_ID;
		}

		if (!ticket.getUserId().equalsIgnoreCase(authenticator.getUserId())) 
		{
			logger.debug("The ticket userId is {};The authenticator userId is:{}",new Object[]{ticket
								.getUserId(), authenticator.getUserId()});
			return Constants.SSO_ERROR_CODE_USER_ID;
		}

		// an IP mismatch is only logged, it does not fail the check
		if (!ticket.getIp().equalsIgnoreCase(authenticator.getIp())) 
		{
			logger.debug("The ticket ip is {};The authenticator ip is:{}",new Object[]{ticket.getIp(), authenticator.getIp()});
		}
		return null;
	}
	 /**
	  * appId is compared, as its decimal string, with the ticket's service id, so appId must be
	  * non-null. An expired ticket gives SSO_ERROR_CODE_TICKET_TIME_OLD.
	  */
	 public static String validateST(Ticket ticket, Long appId) {
	        if (!EqualsUtil.equals(ticket.getSeviceId(), appId.toString()))
	        {
	            logger.debug("service id is {} in ticket,and request appId is {}, they are not same", new Object[]{ticket.getSeviceId(),appId});
	            return "";
	        }
	        
	        if ( !validate(ticket) )
	        {
	        		logger.debug("ticket is expired.");
	        		return Constants.SSO_ERROR_CODE_TICKET_TIME_OLD;
	        }
	        return null;
	    }
	/**
	 * Validate the ticket against the authenticator.
	 * return an empty string if the ticket is validate successful;return the sso error code if unsuccessful.
	 * */
	public static String validate(Map<Ticket,Authenticator> register ,Ticket ticket, Authenticator authenticator,
			String serviceId) {
		
		boolean result = false;
		/* check serviceId */
		if( !ticket.getSeviceId().equalsIgnoreCase(serviceId) )
		{
			logger.debug("The serviceId is " + serviceId + ";The ticket serviceId is:"+ticket.getSeviceId());
			return Constants.SSO_ERROR_CODE_SERVICE_ID;
		}
        
        if(! ticket.getUserId().equalsIgnoreCase(authenticator.getUserId()))
        {
            logger.debug("The ticket userId is " + ticket.getUserId() + ";The authenticator userId is:"+authenticator.getUserId());
            return Constants.SSO_ERROR_CODE_USER_ID;
        }
        Object value=null;
        synchronized(register)
 		{
            value= register.get( ticket);
		}
        
        // A missing entry or a Ticket entry counts as first use. An Authenticator entry passes
        // only with a larger challenge: with 5 stored, a new 5 or 4 gives
        // SSO_ERROR_CODE_AUTHENTICATOR_USED, while 6 passes and replaces it.
        if(value==null||(value instanceof Ticket))
        	result=true;
        else if(value instanceof Authenticator)
        {
        	Authenticator old=(Authenticator)value;
        	// the challenge must grow on every use, otherwise the authenticator is replayed
        	if((authenticator.getChallenge()-old.getChallenge())<=0)
        	{
                result=false;
                return Constants.SSO_ERROR_CODE_AUTHENTICATOR_USED;
        	}
        	result=true;
        }
		if (result)
    	{
    		// Only an unexpired ticket is recorded, so an expired one leaves the register
    		// unchanged.
    		if(validate(ticket))
    		{
    			synchronized(register)
	   	 		{
    				register.put(ticket,authenticator);
				}
    			logger.debug("validate("+ticket.toString()+","+authenticator.toString()+") and result= "+result);
    			return "";
    		}
    		else 
    		{
    			return Constants.SSO_ERROR_CODE_TICKET_TIME_OLD;
    		}
    			
    	}
    	else 
    	{
    		// Reached only when the stored value is neither a Ticket nor an Authenticator.
    		return Constants.SSO_ERROR_CODE_TICKET_TIME_OLD;
    	}
	}
	
	
	
	/**
	 * Accepts a ticket only once: a valid ticket that is not yet in the register
	 * is recorded there. Returns an empty string on success, otherwise the sso error code.
	 */
	public static String validate(Map register, Ticket ticket, HttpServletRequest request, String serviceId)
	{
		boolean result=false;

		
		if(!ticket.getSeviceId().equalsIgnoreCase(serviceId))
		{
			logger.debug("ticket.getServiceId is [{}],serviceId is [{}]",new Object[]{ticket.getSeviceId(),serviceId});
			return Constants.SSO_ERROR_CODE_SERVICE_ID;
		}
	
		logger.debug("register.size()={}",new Object[]{register.size()});
		Object value=null;
        synchronized(register)
 		{
            value= register.get( ticket);
		}
		// On first presentation, an unexpired ticket is stored mapped to itself and gets an empty
		// string. A later equal ticket (same sessionKey and startTime) finds that entry and gets
		// SSO_ERROR_CODE_TICKET_USED. Once the sweeper removes the expired entry, the result is
		// SSO_ERROR_CODE_TICKET_TIME_OLD instead.
		if(value==null)
		{
			logger.debug("ticket is not in register");
			result=true;
			logger.debug("result={} ",new Object[]{java.lang.Boolean.valueOf(result)});
			if(result)
	    	{
	    		if(validate(ticket))
	    		{
	    			logger.debug("ticket is valid, so put it into register");
	    			synchronized(register)
	   		 		{
	    				register.put(ticket,ticket);
					}
	    			logger.debug("register.size()={}",new Object[]{Integer.valueOf(register.size())});
	    			return "";
	    		}
	    		else
	    		{
	    			logger.debug("ticket is invalid, ticket time old");
	    			return Constants.SSO_ERROR_CODE_TICKET_TIME_OLD;
	    		}
	    	}
	    	else 
	    	{
	    		return Constants.SSO_ERROR_CODE_AUTHENTICATOR_USED;
	    	}	
		}
		else
		{
			logger.debug("value= {}",new Object[]{value.toString()});  
			if(value instanceof Ticket)
			{
				Ticket old=(Ticket)value;
				logger.debug("old.hashCode()={}",new Object[]{old.hashCode()});
			}
			logger.debug(" ticket has used");
			return Constants.SSO_ERROR_CODE_TICKET_USED;
		}
	}
	/**
	 * Checks the ticket key against the ticket's random string, then
	 * accepts the ticket only once.
	 */
	public static String validate(Map register, Ticket ticket, HttpServletRequest request, String serviceId,String strTicketKey)
	{
		// The key is compared case-insensitively with randomStr before the one-time check, so a
		// null or different key returns SSO_ERROR_CODE_TICKET_KEY_MISSING without touching the
		// register.
		if (!ticket.getRandomStr().equalsIgnoreCase(strTicketKey))
		{
			logger.debug("ticket key is missing");
			return Constants.SSO_ERROR_CODE_TICKET_KEY_MISSING;
		}
		
		return validate(register, ticket, request, serviceId) ;
	}

	/**
	 * lifeTime is read as an absolute epoch-millisecond instant, and the ticket is valid only
	 * strictly before it. For example, lifeTime 1000 is still valid at 999 and expired at 1000.
	 */
	public static boolean validate(Ticket ticket) 
	{
		Date now = new Date();
		Date lifeTime = new Date(ticket.getLifeTime());
		logger.debug("now = {},lifeTime = {}",new Object[]{Long.valueOf(now.getTime()),Long.valueOf(lifeTime.getTime())});
		return now.before(lifeTime);
	}

}
