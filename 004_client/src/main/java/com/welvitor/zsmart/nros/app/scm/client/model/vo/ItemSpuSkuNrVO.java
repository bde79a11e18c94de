/*
 * Extends the SPU view object with a list of its SKU DTOs.
 */
package com.welvitor.zsmart.nros.app.scm.client.model.vo;

import com.welvitor.zsmart.nros.app.scm.client.model.dto.ItemSkuNrDTO;
import lombok.Data;

import java.util.List;

@Data
public class ItemSpuSkuNrVO extends ItemSpuNrVO {
    /**
     * Has no initializer, so it stays null until set.
     */
    private List<ItemSkuNrDTO> itemSkuNrDTOS;
}
