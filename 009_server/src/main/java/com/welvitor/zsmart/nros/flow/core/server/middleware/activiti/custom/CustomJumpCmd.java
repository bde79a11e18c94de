/*
 * Runs as an Activiti command inside the engine's command context. It finds the task and resolves
 * the target node in the process definition of the task's execution. It then closes the current
 * activity in history, deletes the task, points the execution at the target and queues the
 * execution's continuation.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom;

import org.activiti.bpmn.model.FlowElement;
import org.activiti.engine.ActivitiObjectNotFoundException;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.persistence.entity.ExecutionEntity;
import org.activiti.engine.impl.persistence.entity.TaskEntity;
import org.activiti.engine.impl.util.ProcessDefinitionUtil;

/**
 * Ends a task without leaving its node by the outgoing flows and moves its execution to another
 * node of the same process, which then runs as if reached normally.
 */
public class CustomJumpCmd implements Command<Void> {

    private final String taskId;

    private final String targetNodeId;

    public CustomJumpCmd(String taskId, String targetNodeId) {
        this.taskId = taskId;
        this.targetNodeId = targetNodeId;
    }

    @Override
    public Void execute(CommandContext commandContext) {
        TaskEntity task = commandContext.getTaskEntityManager().findById(taskId);
        if (task == null) {
            throw new ActivitiObjectNotFoundException("task " + taskId + " not found", TaskEntity.class);
        }
        ExecutionEntity execution = task.getExecution();
        // Both lookups happen before anything changes, so a missing task or node leaves the
        // process untouched.
        FlowElement target = ProcessDefinitionUtil.getProcess(execution.getProcessDefinitionId()).getFlowElement(targetNodeId);
        if (target == null) {
            throw new ActivitiObjectNotFoundException("node " + targetNodeId + " not found", FlowElement.class);
        }
        commandContext.getHistoryManager().recordActivityEnd(execution, "jump");
        commandContext.getTaskEntityManager().deleteTask(task, "jump", false, false);
        // The execution must point at the target before the continue operation is planned, as that
        // operation runs whatever element is current.
        execution.setCurrentFlowElement(target);
        // Planned on the agenda, the continuation runs after execute returns, within the same
        // command.
        commandContext.getAgenda().planContinueProcessOperation(execution);
        return null;
    }
}
