/*
 * Marks one graph node by its id and whether it is finished, with Lombok accessors over
 * package-private fields.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import lombok.Data;

@Data
public class GraphNodeDTO {
    String nodeId;
    Boolean finished;
}
