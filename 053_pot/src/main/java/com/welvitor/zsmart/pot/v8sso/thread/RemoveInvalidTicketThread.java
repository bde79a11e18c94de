/*
 * Sweeps the shared ticket register about once an hour on a daemon thread. Each pass removes every
 * entry whose Ticket key fails SecurityTicketUtil.validate(Ticket), so records of accepted tickets
 * do not pile up.
 */
package com.welvitor.zsmart.pot.v8sso.thread;

import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.v8sso.model.Authenticator;
import com.welvitor.zsmart.pot.v8sso.model.Ticket;
import com.welvitor.zsmart.pot.v8sso.utils.SecurityTicketUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class RemoveInvalidTicketThread extends Thread {

	private static final ZSmartLogger logger = ZSmartLogger.getLogger(RemoveInvalidTicketThread.class);
	private  Map<Ticket,Authenticator> register;

	public RemoveInvalidTicketThread(Map<Ticket,Authenticator> ticketMap){
		this.register = ticketMap;
		// Daemon status lets the JVM exit while this endless loop is still running.
		setDaemon(true);
		setName("SSO_RemoveInvalidTicketThread");
	}

	public void run() {
		while (true) {
			try {
				logger.info("Begin remove invalid ticket.the map size:" + register.size());
				Iterator<Entry<Ticket, Authenticator>> it = register.entrySet().iterator();
				for (; it.hasNext();) {
					Entry<Ticket, Authenticator> entry = it.next();
					Ticket ticket = entry.getKey();
					if (!SecurityTicketUtil.validate(ticket)) {
						// Removing through the iterator keeps the loop's own iteration valid.
						it.remove();
						logger.info("remove the ticket:" + ticket.toString());
					}
				}
				logger.info("End remove invalid ticket.the map size:" + register.size());
				// runs once an hour
				Thread.sleep(3600000L);
			} catch (Exception e) {
				// Any exception, including an interrupt during the sleep, is logged and the loop
				// goes on. If it happens before the sleep, the next sweep starts at once.
				logger.error("remove invalid ticket error.", e);
			}

		}
	}
}
