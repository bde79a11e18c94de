/*
 * Stand-in for the UAC single sign-on agent's TicketInfoBO (sign-in service, not served by any
 * registry): what a ticket check sends.
 */
package com.zte.uac.jaragent.model;

public class TicketInfoBO {

    private String ticketId;

    private String machineInfo;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getMachineInfo() {
        return machineInfo;
    }

    public void setMachineInfo(String machineInfo) {
        this.machineInfo = machineInfo;
    }
}
