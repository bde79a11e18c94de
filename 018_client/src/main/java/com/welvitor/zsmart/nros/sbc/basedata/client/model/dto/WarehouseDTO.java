package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's model, as {@code WarehouseParam}.
 */
@Data
public class WarehouseDTO implements Serializable {

}
