/*
 * Catalogues the node types a designed flow can contain, each as a string code with a title.
 * getByNodeType maps a stored code back to its constant, and node classes such as EmptyAction and
 * GroupBranchNode return these codes from getNodeType.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

import java.util.Arrays;
import java.util.Optional;

public enum FlowNodeTypeEnum {
    /**
     * 节点类型
     */
    /** 空节点*/
    EMPTY_NODE("-1","空节点"),
    /** 时间节点*/
    TIMER_NODE("1","时间节点"),
    /** 客群节点*/
    FILTER_NODE("2","客群节点"),
    /** 动作节点*/
    ACTION_NODE("3","动作节点"),

    /** 分组主节点*/
    GROUP_MASTER_NODE("4","分组主节点"),

    /** 分组支节点：组下支节点,包括(客群分组、动作分组、分组条件分组)*/
    GROUP_BRANCH_NODE("5","分组支节点"),

    /** 判断节点*/
    JUDGE_NODE("6","判断节点"),

    /**　判断Y支节点*/
    JUDGE_Y_NODE("7","判断Y节点"),

    /**　判断N支节点*/
    JUDGE_N_NODE("8","判断N节点"),

    /** 用户节点*/
    USER_NODE("9","用户节点"),

    /** 条件节点*/
    CONDITION_NODE("10","条件节点"),

    /** 条件分支节点*/
    CONDITION_FORK_NODE("11","条件分支节点");

    /** 节点类型*/
    private String nodeType;

    /** 名字*/
    private String title;

    public String getNodeType() {
        return nodeType;
    }

    public String getTitle() {
        return title;
    }

    FlowNodeTypeEnum(String nodeType, String title){
        this.nodeType=nodeType;
        this.title = title;
    }

    /**
     * 根据节点类型获取节点类型枚举类。
     * @param nodeType 节点类型
     * @return 对应的枚举，未找到时为null
     */
    public static FlowNodeTypeEnum getByNodeType(String nodeType){
        // Streams every constant and keeps those whose code equals the argument. The codes are
        // distinct, so findAny yields at most one match: "6" gives JUDGE_NODE, while null or an
        // unknown code such as "12" gives null.
        Optional<FlowNodeTypeEnum> optional = Arrays.stream(values()).filter(nodeTypeEnum -> nodeTypeEnum.nodeType.equals(nodeType)).findAny();
        return optional.orElse(null);
    }
}
