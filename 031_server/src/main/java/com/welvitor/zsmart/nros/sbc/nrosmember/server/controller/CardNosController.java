/*
 * Serves /member/card-nos by forwarding to CardNosService. listCardNo returns a member's card
 * numbers as strings, and cardBind passes the bind params whole and returns an empty success.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.CardNosService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CardBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.CardNosRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member/card-nos")
public class CardNosController implements CardNosRest {

    @Autowired
    private CardNosService cardNosService;

    @Override
    public ResponseMsg<List<String>> listCardNo(Long memberId) {
        return ResponseMsg.buildSuccess(cardNosService.listCardNo(memberId));
    }

    @Override
    public ResponseMsg cardBind(CardBindParams params) {
        // Exceptions from cardBind are not caught here, so a failed bind never reaches the success
        // response.
        cardNosService.cardBind(params);
        return ResponseMsg.buildSuccess();
    }
}
