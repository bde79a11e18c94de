/*
 * Declares the client contract for enum configuration entries: create, update, delete, fetch by
 * id, exact and Like lists, and a paged list. It also offers a lookup grouped by several codes and
 * two getDirectionaries overloads that return DirectionaryDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.DirectionaryDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.EnumConfigQuery;

import java.util.List;
import java.util.Map;

public interface EnumConfigService {

    EnumConfigDTO addEnumConfig(EnumConfigParam param);

    Integer updateEnumConfig(EnumConfigParam param);

    Integer deleledById(Long id);

    EnumConfigDTO getEnumConfigById(Long id);

    List<EnumConfigDTO> getEnumConfigList(EnumConfigQuery query);

    List<EnumConfigDTO> getEnumConfigListLike(EnumConfigQuery query);

    /**
     * Takes several codes at once and returns their entries as lists in a map keyed by String.
     */
    Map<String, List<EnumConfigDTO>> getEnumConfigListByCodes(List<String> codes);

    List<DirectionaryDTO> getDirectionaries(String type, String parent);

    /**
     * Same as the two-argument overload but without the parent argument.
     */
    List<DirectionaryDTO> getDirectionaries(String type);

    PageInfo<EnumConfigDTO> getEnumConfigListPage(EnumConfigQuery query);
}
