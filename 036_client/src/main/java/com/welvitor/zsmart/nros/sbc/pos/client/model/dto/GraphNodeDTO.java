/*
 * Holds a node id and a boxed Boolean finished flag, which can be null as well as true or false.
 * Lombok derives equals, hashCode and toString from both fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class GraphNodeDTO {

    private String nodeId;

    private Boolean finished;

    public String getNodeId() {
        return nodeId;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setNodeId(final String nodeId) {
        this.nodeId = nodeId;
    }

    public void setFinished(final Boolean finished) {
        this.finished = finished;
    }
}
