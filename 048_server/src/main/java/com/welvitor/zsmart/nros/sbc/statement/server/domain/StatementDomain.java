/*
 * Runs the statement (结算单) business steps over StatementRepository, converting with
 * StatementConvertor and calling the rule service through RuleProxy and the contract service
 * through ContractProxy. Insertion goes in order: check the required fields, convert param to BO,
 * stamp time, month and a snowflake code, run the total-amount percentage rule against the
 * contract's existing statements, then run the deduction rule, which may replace the amounts, and
 * persist. Failures of remote calls are logged and turned into false or null instead of being
 * propagated. Read paths either pass straight to the repository or add up, count or enrich the
 * repository's results.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.statement.client.constatnts.DateConstant;
import com.welvitor.zsmart.nros.sbc.statement.client.constatnts.RuleConstant;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.ContractInfoDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.RuleResultDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.RuleResultDeductionDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.TotalAmountDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.RuleExecuteParam;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;
import com.welvitor.zsmart.nros.sbc.statement.server.common.convertor.StatementConvertor;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.feign.proxy.ContractProxy;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.feign.proxy.RuleProxy;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.model.StatementBO;
import com.welvitor.zsmart.nros.sbc.statement.server.repository.StatementRepository;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 结算单领域服务. <br>
 */

@Component
public class StatementDomain {
    /**
     * LOGGER
     */
    private static final Logger log = LoggerFactory.getLogger(StatementDomain.class);
    /**
     * statementRepository
     */
    @Autowired
    private StatementRepository statementRepository;

    /**
     * statementConvertor
     */
    @Autowired
    private StatementConvertor statementConvertor;

    /**
     * ruleProxy
     */
    @Autowired
    private RuleProxy ruleProxy;

    /**
     * contractProxy
     */
    @Autowired
    private ContractProxy contractProxy;


    /**
     * 新增结算单校验
     *
     * @param statementParam statementParam
     */
    public Boolean insertStatementCheck(StatementParam statementParam) {
        // Company code is checked before contract id, so a param missing both reports
        // NROS-SBC-STATEMENT-0005 first.
        String companyCode = statementParam.getCompanyCode();
        if (companyCode == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0005");
        }

        Long contractId = statementParam.getContractId();
        if (contractId == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0003");
        }
        // 根据合同 查询已有结算单
        StatementQuery statementQuery = new StatementQuery();
        statementQuery.setContractId(contractId);
        List<StatementDTO> statementDTOS = statementRepository.listStatement(statementQuery);

        if (statementDTOS == null) {
            ExceptionHandler.publish("NROS-SBC-OAUTH-0001");
        }
        // The single-cost-period multiple-statement rule gets only the count of the contract's
        // existing statements, for example statementTimes = 2 when two already exist.
        RuleExecuteParam ruleExecuteParam = new RuleExecuteParam();
        JSONObject ruleParam = new JSONObject();
        ruleExecuteParam.setCode(RuleConstant.SINGLE_COST_PERIOD_MULTIPLE_STATEMENT);
        ruleExecuteParam.setCompanyCode(statementParam.getCompanyCode());
        ruleParam.put("statementTimes", statementDTOS.size());
        ruleExecuteParam.setParams(ruleParam);
        // responseMsg starts as an empty object so that the error log has something to print if
        // ruleExecute itself throws.
        ResponseMsg<RuleResultDTO> responseMsg = new ResponseMsg<>();
        try {
            responseMsg = ruleProxy.ruleExecute(ruleExecuteParam);
            RuleResultDTO ruleResult = responseMsg.getData();
            // Whatever the rule reports as success is returned; a null data object raises inside
            // the try and so ends as false.
            return ruleResult.getSuccess();
        } catch (Exception e) {
            log.error("rule execute exception,ruleExecuteParam is{},responseMsg is {}", ruleExecuteParam, responseMsg, e);
            return false;
        }
    }

    /**
     * 新增
     *
     * @param statementParam statementParam
     */
    public Long insertStatement(StatementParam statementParam) {
        // The order of checks is contract id (0003), contract amount (0004), then company code
        // (0005).
        Long contractId = statementParam.getContractId();
        if (contractId == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0003");
        }

        BigDecimal contractAmount = statementParam.getContractAmount();
        if (contractAmount == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0004");
        }

        String companyCode = statementParam.getCompanyCode();
        if (companyCode == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0005");
        }

        // The BO gets its time, month and code here because paramToBO does not copy them from the
        // param.
        StatementBO statementBO = statementConvertor.paramToBO(statementParam);

        Date currentDate = new Date();
        statementBO.setStatementTime(currentDate);
        // The month string is the current date formatted with DateConstant.DATE_FORMAT_STRING,
        // taken from the same instant as statementTime.
        String statementMonth = DateUtil.dateToStr(currentDate, DateConstant.DATE_FORMAT_STRING);
        statementBO.setStatementMonth(statementMonth);
        // 结算单编码生成 雪花算法
        statementBO.setStatementCode(SnowflakeIdWorker.generateId().toString());

        // The amount check runs before the deduction rule; if its rule call failed and gave null,
        // the insert returns null without persisting anything.
        RuleResultDTO resultDTO = executeAmountCheckRule(statementBO);
        if (resultDTO == null) {
            return null;
        }
        // 规则判断
        if (!resultDTO.getSuccess()) {
            // A rejected amount check publishes 0002 together with the rule's own message.
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0002", resultDTO.getMessage());
        }

        // 结算单插入前置-结算单抵扣规则执行
        RuleExecuteParam ruleExecuteParam = new RuleExecuteParam();
        JSONObject ruleParam = new JSONObject();
        // These stay null until the call returns, and JSONObject.toJSONString in the catch renders
        // them as they are at the moment of failure.
        ResponseMsg<RuleResultDTO> responseMsg = null;
        RuleResultDTO ruleResultDTO = null;

        ruleExecuteParam.setCompanyCode(statementBO.getCompanyCode());
        ruleExecuteParam.setCode(RuleConstant.CALCULATION_OF_DEDUCTION_BUSINESS);
        // The deduction inputs are read from the param; they match the BO, since paramToBO copied
        // these two amounts.
        ruleParam.put("statementAmount", statementParam.getStatementAmount());
        ruleParam.put("deductionAmount", statementParam.getDeductionAmount());
        ruleParam.put("businessType", RuleConstant.CURRENT_BUSINESS_TYPE);
        ruleExecuteParam.setParams(ruleParam);

        try {
            responseMsg = ruleProxy.ruleExecute(ruleExecuteParam);
            ruleResultDTO = responseMsg.getData();
            // The rule's data payload is serialised and parsed back, so it maps into
            // RuleResultDeductionDTO whatever concrete type getData returns.
            RuleResultDeductionDTO ruleResultDeductionDTO = JSON.parseObject(JSON.toJSONString(ruleResultDTO.getData()), RuleResultDeductionDTO.class);
            // With no deduction payload, the amounts as submitted are kept.
            if (ruleResultDeductionDTO != null) {
                statementBO.setStatementAmount(ruleResultDeductionDTO.getStatementAmount());
                statementBO.setDeductionAmount(ruleResultDeductionDTO.getDeductionAmount());
            }
            // The repository insert sits inside the try, so a failure while persisting is also
            // logged and turned into a null id.
            return statementRepository.insertStatement(statementBO);

        } catch (Exception e) {
            log.error("deduction handle rule execute exception,ruleExecuteParam is{},responseMsg is {}", JSONObject.toJSONString(ruleExecuteParam), JSONObject.toJSONString(responseMsg), e);
            return null;
        }
    }

    /**
     * 删除
     *
     * @param id id
     */
    public Long deletedStatement(Long id) {
        return statementRepository.deletedStatement(id);
    }

    /**
     * 更新
     *
     * @param statementParam statementParam
     */
    public Long updateStatement(StatementParam statementParam) {
        // Only the fields that paramToBO copies reach the repository, so month, time and code are
        // not part of an update.
        StatementBO statementBO = statementConvertor.paramToBO(statementParam);
        return statementRepository.updateStatement(statementBO);
    }

    /**
     * 详情查询
     *
     * @param id id
     */
    public StatementDTO detailStatement(Long id) {
        // The statement is loaded first and then enriched with contract name, amount and supplier;
        // if the contract lookup fails, the statement is still returned, just without those three
        // fields.
        StatementDTO statementDTO = statementRepository.detailStatement(id);
        Long contractId = statementDTO.getContractId();
        ResponseMsg<ContractInfoDTO> responseMsg = new ResponseMsg<>();
        try {
            responseMsg = contractProxy.getContractDetail(contractId);
            ContractInfoDTO contractInfoDTO = responseMsg.getData();
            statementDTO.setContractName(contractInfoDTO.getContractName());
            statementDTO.setContractAmount(contractInfoDTO.getContractAmount());
            statementDTO.setSupplierName(contractInfoDTO.getSupplierName());
        } catch (Exception e) {
            log.error("query contract detail error,contractId is {}", contractId);
        }
        return statementDTO;
    }

    /**
     * 分页查询
     *
     * @param statementQuery statementQuery
     */
    public PageInfo<StatementDTO> pageStatement(StatementQuery statementQuery) {
        return statementRepository.pageStatement(statementQuery);
    }

    /**
     * 结算金额
     *
     * @param statementQuery statementQuery
     */
    public TotalAmountDTO totalAmount(StatementQuery statementQuery) {
        List<StatementDTO> statementDTOS = statementRepository.listStatement(statementQuery);
        if (statementDTOS == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0001");
        }
        // Both totals start at zero and treat a null per-row value as zero, for example statement
        // amounts 100, null, 50 give 150.
        BigDecimal totalStatementAmount = new BigDecimal(0);
        BigDecimal totalDeductionAmount = new BigDecimal(0);
        for (StatementDTO statementDTO : statementDTOS) {
            totalStatementAmount = totalStatementAmount.add(Objects.isNull(statementDTO.getStatementAmount()) ? new BigDecimal(0) : statementDTO.getStatementAmount());
            // The deduction total adds each row's totalDeductionAmount field, not its
            // deductionAmount.
            totalDeductionAmount = totalDeductionAmount.add(Objects.isNull(statementDTO.getTotalDeductionAmount()) ? new BigDecimal(0) : statementDTO.getTotalDeductionAmount());
        }
        return new TotalAmountDTO(totalStatementAmount, totalDeductionAmount);
    }

    /**
     * 查询单据次数
     *
     * @param statementQuery statementQuery
     */
    public Long statementTimes(StatementQuery statementQuery) {
        List<StatementDTO> statementDTOS = statementRepository.listStatement(statementQuery);
        if (statementDTOS == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0001");
        }
        // The count of matching statements is widened to long; an empty result gives 0.
        int statementTimes = statementDTOS.size();
        return (long) statementTimes;
    }


    /**
     * 结算金额校验规则执行
     *
     * @param statementBO statementBO
     */
    private RuleResultDTO executeAmountCheckRule(StatementBO statementBO) {
        ResponseMsg<RuleResultDTO> responseMsg = new ResponseMsg<>();
        // 规则执行前置-结算单金额校验规则执行
        RuleExecuteParam ruleExecuteParam = new RuleExecuteParam();
        JSONObject ruleParam = new JSONObject();
        ruleExecuteParam.setCompanyCode(statementBO.getCompanyCode());
        ruleExecuteParam.setCode(RuleConstant.TOTAL_STATEMENT_AMOUNT_PERCENT);
        // The rule compares the contract amount with the combined statement amount that this
        // insert would reach.
        ruleParam.put("contractAmount", statementBO.getContractAmount());
        // 根据结算单-合同 查询已有结算单
        StatementQuery statementQuery = new StatementQuery();
        statementQuery.setContractId(statementBO.getContractId());
        List<StatementDTO> statementDTOS = statementRepository.listStatement(statementQuery);

        if (statementDTOS == null) {
            ExceptionHandler.publish("NROS-SBC-STATEMENT-0001");
        }
        // 获取已有结算单结算总额
        BigDecimal totalStatementAmount = new BigDecimal(0);
        // The contract's existing statement amounts are added up before the new statement's amount
        // is added.
        for (StatementDTO statementDTO : statementDTOS) {
            totalStatementAmount = totalStatementAmount.add(statementDTO.getStatementAmount());
        }
        // 计算此次结算总额
        BigDecimal thisTotalStatementAmount = totalStatementAmount.add(statementBO.getStatementAmount());
        // For example, existing statements of 300 and 200 plus a new 100 send totalStatementAmount
        // = 600 alongside contractAmount.
        ruleParam.put("totalStatementAmount", thisTotalStatementAmount);
        ruleExecuteParam.setParams(ruleParam);
        try {
            responseMsg = ruleProxy.ruleExecute(ruleExecuteParam);
            // The rule's result is returned unchanged; null here, or from the catch, makes
            // insertStatement stop and return null.
            return responseMsg.getData();
        } catch (Exception e) {
            log.error("check totalAmount rule execute exception,ruleExecuteParam is{},responseMsg is {}", JSONObject.toJSONString(ruleExecuteParam), JSONObject.toJSONString(responseMsg), e);
            return null;
        }
    }
}
