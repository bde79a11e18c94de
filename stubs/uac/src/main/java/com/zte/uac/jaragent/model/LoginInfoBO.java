/*
 * Stand-in for the UAC single sign-on agent's LoginInfoBO (sign-in service, not served by any
 * registry): what a sign-in sends.
 */
package com.zte.uac.jaragent.model;

public class LoginInfoBO {

    private String userId;

    private String passWord;

    private String machineInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getMachineInfo() {
        return machineInfo;
    }

    public void setMachineInfo(String machineInfo) {
        this.machineInfo = machineInfo;
    }
}
