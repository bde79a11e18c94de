/*
 * Serializable value object for a flow definition; Lombok generates accessors and toString, and
 * equals/hashCode compare only this class's fields, ignoring those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 流程定义VO.
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ActFlowDefineVO extends BaseModel implements Serializable {

  private String flowKey;
  private String name;
  private String remark;
  private String billType;
  private String orgNo;
  private String flowStatus;
  /**
   * bpmn xml数据.
   */
  private String bpmnXml;

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

}
