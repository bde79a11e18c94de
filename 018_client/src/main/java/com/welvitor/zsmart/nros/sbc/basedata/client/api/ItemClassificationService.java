/*
 * Declares the client contract for item classifications: create, update, delete, fetch by id, and
 * exact and Like lists. It also provides full, Like and code-based tree views, a lookup by code,
 * and a mapping from id to code.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ItemClassificationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ItemClassificationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ItemClassificationQuery;

import java.util.List;

public interface ItemClassificationService {

    ItemClassificationDTO addItemClassification(ItemClassificationParam param);

    Integer updateItemClassification(ItemClassificationParam param);

    Integer deleteById(Long id);

    ItemClassificationDTO getItemClassificationById(Long id);

    List<ItemClassificationDTO> getItemClassificationList(ItemClassificationQuery query);

    List<ItemClassificationDTO> getItemClassificationListLike(ItemClassificationQuery query);

    List<ItemClassificationDTO> getItemClassificationTree();

    List<ItemClassificationDTO> getItemClassificationTreeLike(ItemClassificationQuery query);

    /**
     * Takes a code instead of a query and returns the tree result as a List.
     */
    List<ItemClassificationDTO> getItemClassificationTreeByCode(String code);

    List<ItemClassificationDTO> getItemClassificationByCode(String code);

    /**
     * Returns the code as a String for an id, the reverse direction of the code-based lookups
     * above.
     */
    String getCode(Long id);

}
