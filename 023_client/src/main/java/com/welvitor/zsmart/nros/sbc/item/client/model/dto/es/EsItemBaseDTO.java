package com.welvitor.zsmart.nros.sbc.item.client.model.dto.es;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Common part of the search-index models built on it; nothing here reads members beyond BaseEsModel's.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EsItemBaseDTO extends BaseEsModel {
}
