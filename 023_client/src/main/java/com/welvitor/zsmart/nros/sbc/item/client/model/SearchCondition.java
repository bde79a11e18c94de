/*
 * Request model for a search that carries an expression, a sort order and a limit. Lombok
 * generates accessors, equals, hashCode and toString, and both a no-argument and an all-argument
 * constructor, so callers can build it empty, fully or with the expression alone.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "搜索条件")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SearchCondition {

    /**
     * The position values order the three fields as expression, then sort, then limit in the
     * generated API docs, and required=false marks each one optional there.
     */
    @ApiModelProperty(value = "搜索表达式", dataType = "Search.Expression", required = false, position = 1)
    private Search.Expression expression;

    @ApiModelProperty(value = "排序方式", dataType = "Search.SortOrder", required = false, position = 2)
    private Search.SortOrder sortOrder;

    @ApiModelProperty(value = "limit参数", dataType = "Search.Limit", required = false, position = 3)
    private Search.Limit limit;

    /**
     * Builds an expression-only condition. sortOrder and limit stay null, so a consumer must treat
     * null as "no sort" and "no limit".
     */
    public SearchCondition(Search.Expression expression) {
        this.expression = expression;
    }
}
