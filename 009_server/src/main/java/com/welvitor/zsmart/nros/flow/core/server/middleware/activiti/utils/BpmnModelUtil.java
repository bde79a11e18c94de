/*
 * Builds and deploys one engine process per flow definition and starts instances of it.
 * deployProcess calls buildBpmnModel, which either parses XML or walks the designer's JSON tree
 * recursively through addNode. Each node's BPMN element comes from the matching BaseFlowNode bean,
 * and connect links the elements with sequence flows. The process key ties deploy and start
 * together, so both must be given the same flowDefineId.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;

import java.beans.Introspector;
import java.io.StringReader;
import java.util.Collection;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;

import org.activiti.bpmn.converter.BpmnXMLConverter;
import org.activiti.bpmn.model.Activity;
import org.activiti.bpmn.model.BpmnModel;
import org.activiti.bpmn.model.EndEvent;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.Gateway;
import org.activiti.bpmn.model.Process;
import org.activiti.bpmn.model.SequenceFlow;
import org.activiti.bpmn.model.StartEvent;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;

/**
 * Turns a designed flow into an engine process with the key PROCESS_&lt;flowDefineId&gt; and deploys
 * it. The design is either BPMN 2.0 XML, or the designer's JSON: {"children": [node, …]}, each node
 * {id, nodeType, name, param, condition, children, …} built by the BaseFlowNode bean of its
 * nodeType, children following their parent (several children branch), leaves leading to the end.
 */
public final class BpmnModelUtil {

    public static final String PROCESS_KEY_PREFIX = "PROCESS_";

    private BpmnModelUtil() {
    }

    /**
     * Deploys the design as the newest version of PROCESS_&lt;flowDefineId&gt;; returns the deployment id.
     */
    public static String deployProcess(String bpmn, Long flowDefineId) {
        // The model is built before the deployment is opened, so an invalid design fails without
        // deploying anything.
        BpmnModel model = buildBpmnModel(bpmn, flowDefineId);
        // The .bpmn20.xml resource name lets the engine's BPMN deployer pick the model up;
        // redeploying the same key adds a new version, and starting by key uses the latest.
        return SpringContextUtils.getBean(RepositoryService.class).createDeployment()
            .name(PROCESS_KEY_PREFIX + flowDefineId)
            .addBpmnModel(PROCESS_KEY_PREFIX + flowDefineId + ".bpmn20.xml", model)
            .deploy().getId();
    }

    /**
     * flowDefineId arrives as text here but as a Long in deployProcess; both form the same key,
     * e.g. 42 becomes PROCESS_42.
     */
    public static void startActivitiProcess(String flowDefineId, String businessKey, Map<String, Object> variableMap) {
        SpringContextUtils.getBean(RuntimeService.class)
            .startProcessInstanceByKey(PROCESS_KEY_PREFIX + flowDefineId, businessKey, variableMap);
    }

    /**
     * The expression by which the engine calls the node bean of the given class.
     */
    public static String generateActivitiExpression(Class<?> nodeClass) {
        // Introspector.decapitalize lowers only the first letter, unless the first two letters are
        // upper case: StartUserNode gives startUserNode, while URLNode stays URLNode.
        return "${" + Introspector.decapitalize(nodeClass.getSimpleName()) + ".execute(execution)}";
    }

    /**
     * The node's documentation, handed to its doBusiness: the fields of param (a JSON object; any
     * other value is kept under "param") plus parentActivityId and flowDefineId.
     */
    public static String generateFlowNodeDocument(String param, String parentActivityId, Long flowDefineId) {
        JSONObject document = new JSONObject(true);
        // For example, param "[1,2]" is not an object, so the document becomes
        // {"param":[1,2],"parentActivityId":…,"flowDefineId":…}.
        Object value = param == null ? null : JSON.parse(param);
        if (value instanceof JSONObject) {
            document.putAll((JSONObject) value);
        } else if (value != null) {
            document.put("param", value);
        }
        // Put after param's fields, so keys of the same names in param are overwritten.
        document.put("parentActivityId", parentActivityId);
        document.put("flowDefineId", flowDefineId);
        return document.toJSONString();
    }

    private static BpmnModel buildBpmnModel(String bpmn, Long flowDefineId) {
        String key = PROCESS_KEY_PREFIX + flowDefineId;
        BpmnModel model;
        // A leading "<" after trimming selects the XML path; any other text is read as designer
        // JSON.
        if (bpmn != null && bpmn.trim().startsWith("<")) {
            try {
                XMLInputFactory factory = XMLInputFactory.newInstance();
                // External entities and DTDs are switched off so parsing reads only the given
                // text.
                factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
                factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
                model = new BpmnXMLConverter().convertToBpmnModel(
                    factory.createXMLStreamReader(new StringReader(bpmn)));
            } catch (Exception e) {
                throw new IllegalArgumentException("invalid BPMN XML of flow " + flowDefineId, e);
            }
            // Whatever id the XML declared, the main process takes the key, so
            // startActivitiProcess finds it by flowDefineId.
            model.getMainProcess().setId(key);
            return model;
        }
        JSONArray children = bpmn == null ? null : JSON.parseObject(bpmn).getJSONArray("children");
        if (children == null || children.isEmpty()) {
            // A null design, or one without a non-empty children array, is reported under this
            // code.
            ExceptionHandler.publish("NROS-SBC-FLOW-0035");
        }
        Process process = new Process();
        process.setId(key);
        StartEvent start = new StartEvent();
        start.setId("startEvent");
        // the engine keeps the authenticated starter in this variable (read by StartUserNode)
        start.setInitiator("startUserId");
        EndEvent end = new EndEvent();
        end.setId("endEvent");
        process.addFlowElement(start);
        process.addFlowElement(end);
        Collection<BaseFlowNode> nodeTypes = SpringContextUtils.getApplicationContext().getBeansOfType(BaseFlowNode.class).values();
        for (Object child : children) {
            addNode(process, (JSONObject) child, start, null, end, flowDefineId, nodeTypes);
        }
        model = new BpmnModel();
        model.addProcess(process);
        return model;
    }

    private static void addNode(Process process, JSONObject json, FlowNode previous, String parentActivityId, EndEvent end,
                                Long flowDefineId, Collection<BaseFlowNode> nodeTypes) {
        String nodeType = json.getString("nodeType");
        // A node type matches only when its getNodeType equals the text exactly; beans returning
        // null match nothing, and among duplicates the first one found wins.
        BaseFlowNode type = nodeTypes.stream().filter(t -> nodeType != null && nodeType.equals(t.getNodeType())).findFirst().orElse(null);
        if (type == null) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0036", "unknown node type: {}", nodeType);
        }
        FlowNode node = type.initFlowNode(json, parentActivityId, flowDefineId);
        // Types may write their own documentation, as BaseJudgeNode does; only a null one gets the
        // default document.
        if (node.getDocumentation() == null) {
            node.setDocumentation(generateFlowNodeDocument(json.getString("param"), parentActivityId, flowDefineId));
        }
        process.addFlowElement(node);
        String condition = json.getString("condition");
        // The condition survives only under a gateway and only in ${…} form: "${amount>1000}"
        // under a gateway guards the flow, but the same text under a task is dropped.
        connect(process, previous, node, previous instanceof Gateway && condition != null && condition.startsWith("${") ? condition : null);

        JSONArray children = json.getJSONArray("children");
        String jump = type.isNeedJumpToEnd() ? type.jumpToEndExpression() : null;
        // A leaf gets an unconditioned flow to the end, so every branch of the tree finishes at
        // endEvent.
        if (children == null || children.isEmpty()) {
            connect(process, node, end, null);
        } else {
            for (Object child : children) {
                // The child's previous node is this one, and its parentActivityId is this node's
                // BPMN id, e.g. jumpNode_judgeNode_n3.
                addNode(process, (JSONObject) child, node, node.getId(), end, flowDefineId, nodeTypes);
            }
            // Children are connected just above, so outgoing flow 0 is the flow to the first
            // child; a node with a jump but no children goes to the end unconditionally instead.
            if (jump != null) {
                // the onward flows become the default: taken only when the jump does not hold
                if (node instanceof Activity) {
                    ((Activity) node).setDefaultFlow(node.getOutgoingFlows().get(0).getId());
                }
                connect(process, node, end, jump);
            }
        }
    }

    private static void connect(Process process, FlowNode source, FlowNode target, String condition) {
        SequenceFlow flow = new SequenceFlow(source.getId(), target.getId());
        // Ids come from both ends, e.g. flow_startEvent_jumpNode_judgeNode_n3, so they stay unique
        // only while each pair of nodes is connected once.
        flow.setId("flow_" + source.getId() + "_" + target.getId());
        flow.setConditionExpression(condition);
        source.getOutgoingFlows().add(flow);
        target.getIncomingFlows().add(flow);
        process.addFlowElement(flow);
    }
}
