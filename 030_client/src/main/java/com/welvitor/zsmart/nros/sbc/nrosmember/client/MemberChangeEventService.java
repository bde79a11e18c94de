/*
 * Declares two notifications, each taking only a member id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

public interface MemberChangeEventService {

    void memberBaseInfoChanged(Long memberId);

    void memberRegister(Long memberId);
}
