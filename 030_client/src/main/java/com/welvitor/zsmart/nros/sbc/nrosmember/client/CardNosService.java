/*
 * Declares two member-card operations: listing, as strings, the card numbers bound to a member id,
 * and binding a card from CardBindParams.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CardBindParams;

import java.util.List;

public interface CardNosService {
    /**
     * 查询会员卡绑定列表
     *
     * @param memberId
     * @return
     */
    List<String> listCardNo(Long memberId);

    /**
     * 会员卡绑定
     *
     * @param params
     */
    void cardBind(CardBindParams params);
}
