/*
 * Lombok @Data request bean carrying a list of Long ids.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;
import lombok.Data;

@Data
public class DeleteMemberLevelConfigParam {
    private List<Long> ids;
}
