/*
 * Holds one statement record for a contract and its supplier, with amounts as BigDecimal and a
 * status and code as strings, extending BaseModel. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class StatementDTO extends BaseModel implements Serializable{

   /**
    * A fixed serialVersionUID lets serialized instances still deserialize after recompiling, as
    * long as the field layout stays compatible.
    */
   private static final long serialVersionUID = -120671068368644320L;

   private Long                contractId;
   private String              contractName;
   private BigDecimal          contractAmount;
   private String              supplierName;
   private BigDecimal          statementAmount;
   private BigDecimal          deductionAmount;
   private String              statementMonth;
   private Date                statementTime;
   private String              statementStatus;
   private String              statementCode;
   private String              companyCode;
   private BigDecimal          totalStatementAmount;
   private BigDecimal          totalDeductionAmount;
   private Integer             version;

}
