/*
 * Stand-in for the UAC single sign-on agent (a remote sign-in server, not served by any registry).
 * Users and passwords come from uac-users.properties on the class path (user=password).
 * login answers "0000;<ticket>" for a right password, "0003" for an unknown user and "0008" for a
 * wrong password. validateTicket answers "0000;<user>" for a live ticket from the same machine,
 * "0002" for an expired one and "0006" for an unknown or foreign one. Tickets live
 * -Duac.ticketMinutes (30) minutes, in this process.
 */
package com.zte.uac.jaragent.business.serviceagent.service;

import com.zte.uac.jaragent.model.LoginInfoBO;
import com.zte.uac.jaragent.model.TicketInfoBO;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServerAgentManager {

    private static final Map<String, String[]> TICKETS = new ConcurrentHashMap<String, String[]>();

    private static Properties users() throws IOException {
        Properties users = new Properties();
        try (InputStream in = AppServerAgentManager.class.getClassLoader().getResourceAsStream("uac-users.properties")) {
            if (in != null) {
                users.load(in);
            }
        }
        return users;
    }

    public String login(LoginInfoBO info) throws IOException {
        String password = users().getProperty(String.valueOf(info.getUserId()));
        if (password == null) {
            return "0003";
        }
        if (!password.equals(info.getPassWord())) {
            return "0008";
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        long expires = System.currentTimeMillis() + Long.getLong("uac.ticketMinutes", 30) * 60000;
        TICKETS.put(ticket, new String[] {info.getUserId(), String.valueOf(info.getMachineInfo()), String.valueOf(expires)});
        return "0000;" + ticket;
    }

    public String validateTicket(TicketInfoBO info) {
        String[] ticket = TICKETS.get(String.valueOf(info.getTicketId()));
        if (ticket == null || !ticket[1].equals(String.valueOf(info.getMachineInfo()))) {
            return "0006";
        }
        if (Long.parseLong(ticket[2]) < System.currentTimeMillis()) {
            TICKETS.remove(info.getTicketId());
            return "0002";
        }
        return "0000;" + ticket[0];
    }
}
