/*
 * Request data binding a list of card numbers to one member.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;

import lombok.Data;

@Data
public class CardBindParams {
    private List<String> cardNOs;

    private Long memberId;

}
