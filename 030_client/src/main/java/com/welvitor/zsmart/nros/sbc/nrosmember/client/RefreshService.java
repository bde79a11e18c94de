/*
 * Declares per-member point and growth refreshes for a given date. It also declares start and end
 * calls that bracket a refresh run through a refresh record.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RefreshRecordTypeEnum;

import java.util.Date;

public interface RefreshService {

    /**
     * Both per-member methods take a member id and a Date and return nothing.
     */
    void dealSingleMemberRefreshPoint(Long memberId, Date refreshDate);

    void dealSingleMemberRefreshGrowth(Long memberId, Date refreshDate);

    /**
     * 开始会员数据刷新(创建刷新记录)
     * @param refreshType
     * @param isManualRefresh
     * @return
     */
    RefreshRecordDTO recordRefreshStart(RefreshRecordTypeEnum refreshType, Boolean isManualRefresh);

    /**
     * 结束会员数据刷新(更新刷新记录)
     * @param refreshRecordId
     */
    void refreshEnd(Long refreshRecordId);
}
