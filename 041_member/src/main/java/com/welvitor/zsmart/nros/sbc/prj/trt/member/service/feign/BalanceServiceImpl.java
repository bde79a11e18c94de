/*
 * Translates channel requests, which name a member by phone and give money as decimal strings,
 * into calls on the balance and member Feign proxies. Most operations check their required fields,
 * turn the phone into a member id through memberFeignProxy, then build a BalanceParams,
 * BalanceRefundParams, UseRechargeCardParams or BalanceRecordQuery and call balanceFeignProxy.
 * Amounts go out as long hundredths through multiply100 and come back as strings through
 * divide100. Any Throwable inside the try blocks is logged and becomes an error ResponseResult.
 * Recharge, pay and refundMoney also mark a repeated business id with a fixed error code. buy
 * delegates to recharge, and the only shared state is the two injected proxies.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.BalanceRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceBuyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceConsumeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRechargeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRefundMoneyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRechargeAndCancelParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRefundCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.BalanceRefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.RuleMatchQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.BalanceCardVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.BalanceRecordVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.RechargeRuleVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.BalanceService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.BalanceFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.assertj.core.util.Lists;
import org.assertj.core.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BalanceServiceImpl implements BalanceService {

    /**
     * Used only inside the catch blocks, with an empty message, so the log entry is just the stack
     * trace.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Channel codes are matched as exact strings, so "01" or " 1" are rejected and a null channel
     * fails too. Checked by buy, recharge, pay and refund.
     */
    private static final List<String> TRT_CHANNEL_CODE = Lists.newArrayList("1", "2", "3", "4", "5");

    /**
     * Every BalanceParams, BalanceRefundParams and UseRechargeCardParams built here gets this
     * code, so all money moves through one balance per member.
     */
    private static final String DEFAULT_BALANCE_CODE = "DEFAULT";

    /**
     * Scale between the decimal strings used by callers and the long hundredths used by the
     * balance service, for example "12.50" to 1250.
     */
    private static final BigDecimal BALANCE_CONVERT = new BigDecimal(100);

    /**
     * Each call's response is unwrapped with getData(); an exception from the call lands in the
     * caller's catch block.
     */
    @Autowired
    private BalanceFeignProxy balanceFeignProxy;

    /**
     * Used by nearly every operation to turn a phone number into a member id; a null id means the
     * member does not exist.
     */
    @Autowired
    private MemberFeignProxy memberFeignProxy;

    /**
     * @param params 购卡参数
     * @return result.data={"card_no":""}
     * @see BalanceService#buy(TrtBalanceBuyParams)
     */
    @Override
    public ResponseResult buy(TrtBalanceBuyParams params) {
        // The checks run in order and the first missing field is the one reported, all before any
        // remote call is made.
        if (Strings.isNullOrEmpty(params.getCard_code())) {
            return ResponseResult.getErrRes("商品code不能为空");
        }
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        if (Strings.isNullOrEmpty(params.getCost_cash())) {
            return ResponseResult.getErrRes("充值金额不能为空");
        }
        if (Strings.isNullOrEmpty(params.getBiz_id())) {
            return ResponseResult.getErrRes("外部业务单号不能为空");
        }
        if (!TRT_CHANNEL_CODE.contains(params.getChannel())) {
            return ResponseResult.getErrRes("渠道无法识别");
        }

        try {
            // The member id is fetched here only to build the card number; recharge looks it up
            // again on its own.
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            // Maps the purchase onto a recharge: cost_cash becomes balance_cash and cost_time
            // becomes balance_time. recharge checks the fields again, including the amount above
            // zero that buy does not check itself.
            TrtBalanceRechargeParams rechargeParams = new TrtBalanceRechargeParams();
            rechargeParams.setPhone(params.getPhone());
            rechargeParams.setBalance_cash(params.getCost_cash());
            rechargeParams.setChannel(params.getChannel());
            rechargeParams.setBalance_time(params.getCost_time());
            rechargeParams.setBiz_id(params.getBiz_id());
            // 调用充值方法
            ResponseResult rechargeResult = recharge(rechargeParams);
            // Any failure from recharge is passed on unchanged, including the duplicate-operation
            // result with its errorCode map.
            if (rechargeResult.getHttpcode() != 200) {
                return rechargeResult;
            }

            // 输出
            Map<String, String> reMap = new HashMap<>();
            // The card number is the channel code followed by the member id as text, for example
            // channel "2" and member 10086 give "210086".
            reMap.put("card_no", params.getChannel() + memberId);
            return ResponseResult.getSucRes(reMap);
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * @param params 充值参数
     * @return 充值
     * @see BalanceService#recharge(TrtBalanceRechargeParams)
     */
    @Override
    public ResponseResult recharge(TrtBalanceRechargeParams params) {
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        if (Strings.isNullOrEmpty(params.getBalance_cash())) {
            return ResponseResult.getErrRes("充值金额不能为空");
        }
        if (Strings.isNullOrEmpty(params.getBiz_id())) {
            return ResponseResult.getErrRes("外部业务单号不能为空");
        }
        if (!TRT_CHANNEL_CODE.contains(params.getChannel())) {
            return ResponseResult.getErrRes("渠道无法识别");
        }
        try {
            // A non-numeric string makes the BigDecimal constructor throw, which the catch below
            // turns into an error result. Digits past the second decimal are dropped, so "12.345"
            // becomes 1234.
            long amount = multiply100(params.getBalance_cash());
            // Rejects zero and negatives after conversion, so "0.009" (0.9, truncated to 0) is
            // refused along with "0" and "-1".
            if (amount <= 0) {
                return ResponseResult.getErrRes("充值金额必须大于等于0.01");
            }
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceParams proxyParams = new BalanceParams();
            proxyParams.setMemberId(memberId);
            proxyParams.setBalanceCode(DEFAULT_BALANCE_CODE);
            proxyParams.setAmount(amount);
            proxyParams.setChannel(params.getChannel());
            proxyParams.setBizId(params.getBiz_id());
            // The balance service gives back the id of the record it created, and it is returned
            // to the caller.
            Long recordId = balanceFeignProxy.recharge(proxyParams).getData();
            // 输出
            ResponseResult<Map<String, Object>> responseResult = ResponseResult.getSimpleSuccessResponse(1, 2);
            Map<String, Object> map = responseResult.getData();
            map.put("recordId", recordId);
            return responseResult;
        } catch (Throwable e) {
            logger.error("", e);
            String message = e.getMessage();
            // A repeat is detected by the text 请勿重复操作 in the exception message. isNotBlank guards
            // against a null message. The map with errorCode NROS-SBC-MEMBER-1000 lets a caller
            // tell a repeated biz_id apart from other failures, which get only the message.
            if (StringUtils.isNotBlank(message) && message.contains("请勿重复操作")) {
                Map<String, String> resultMap = new HashMap<>(1);
                resultMap.put("errorCode", "NROS-SBC-MEMBER-1000");
                resultMap.put("errorMessage", message);
                return ResponseResult.getErrRes(message).setData(resultMap);
            } else {
                return ResponseResult.getErrRes(message);
            }
        }
    }

    /**
     * @param params 消费参数
     * @return 消费
     * @see BalanceService#pay(TrtBalanceConsumeParams)
     */
    @Override
    public ResponseResult pay(TrtBalanceConsumeParams params) {
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        if (Strings.isNullOrEmpty(params.getCost_cash())) {
            return ResponseResult.getErrRes("消费金额不能为空");
        }
        if (Strings.isNullOrEmpty(params.getBiz_id())) {
            return ResponseResult.getErrRes("外部业务单号不能为空");
        }
        if (!TRT_CHANNEL_CODE.contains(params.getChannel())) {
            return ResponseResult.getErrRes("渠道无法识别");
        }
        try {
            // Same conversion and lower bound as recharge: "0.01" gives 1 and passes, while
            // "0.001" gives 0 and is refused.
            long amount = multiply100(params.getCost_cash());
            if (amount <= 0) {
                return ResponseResult.getErrRes("消费金额必须大于等于0.01");
            }
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceParams proxyParams = new BalanceParams();
            proxyParams.setMemberId(memberId);
            proxyParams.setBalanceCode(DEFAULT_BALANCE_CODE);
            proxyParams.setAmount(amount);
            proxyParams.setChannel(params.getChannel());
            proxyParams.setBizId(params.getBiz_id());
            // Takes the amount off the DEFAULT balance. The biz_id sent here is what consumeStatus
            // and refundMoney later use to find this consumption.
            Long recordId = balanceFeignProxy.consume(proxyParams).getData();
            // 输出
            ResponseResult<Map<String, Object>> responseResult = ResponseResult.getSimpleSuccessResponse(1, 2);
            Map<String, Object> map = responseResult.getData();
            map.put("recordId", recordId);
            return responseResult;
        } catch (Throwable e) {
            logger.error("", e);
            String message = e.getMessage();
            // Same duplicate-operation mapping as in recharge, so a repeated consume biz_id
            // carries the errorCode map.
            if (StringUtils.isNotBlank(message) && message.contains("请勿重复操作")) {
                Map<String, String> resultMap = new HashMap<>(1);
                resultMap.put("errorCode", "NROS-SBC-MEMBER-1000");
                resultMap.put("errorMessage", message);
                return ResponseResult.getErrRes(message).setData(resultMap);
            } else {
                return ResponseResult.getErrRes(e.getMessage());
            }
        }
    }

    /**
     * @param params 退卡参数
     * @return 退卡成功 data=1
     * @see BalanceService#refund(TrtRefundCardParams)
     */
    @Override
    public ResponseResult refund(TrtRefundCardParams params) {
        // Only phone and channel are checked; card_no goes to the proxy as given.
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        if (!TRT_CHANNEL_CODE.contains(params.getChannel())) {
            return ResponseResult.getErrRes("渠道无法识别");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceRefundParams proxyParams = new BalanceRefundParams();
            proxyParams.setMemberId(memberId);
            proxyParams.setBalanceCode(DEFAULT_BALANCE_CODE);
            proxyParams.setChannel(params.getChannel());
            // Clears the whole DEFAULT balance, so no amount is needed; the refunded card's number
            // is the refund id, so the same card is not refunded twice. The success value 1 is
            // returned only when no exception occurred.
            proxyParams.setRefundBizId(params.getCard_no());
            balanceFeignProxy.refundToZero(proxyParams);
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
        return ResponseResult.CODE_200_DATA_1;
    }

    /**
     * @param memberId 会员ID
     * @return 查询会员余额
     * @see BalanceService#findMemberBalance(Long)
     */
    @Override
    public List<BalanceCardVO> findMemberBalance(Long memberId) {
        // Not wrapped in try, so a failure of either proxy call reaches the caller as an exception
        // instead of an error result.
        MemberBalanceDTO memberBalanceDTO = balanceFeignProxy.findMemberBalance(memberId).getData();
        List<BalanceDTO> dtoList = memberBalanceDTO.getBalanceDTOList();
        // A null or empty list gives an empty list, not an error.
        if (CollectionUtils.isEmpty(dtoList)) {
            return Collections.emptyList();
        }
        List<BalanceCardVO> balanceCardVOList = new ArrayList<>(dtoList.size());
        for (BalanceDTO dto : dtoList) {
            BalanceCardVO vo = new BalanceCardVO();
            // Here the card number is the bare member id, whereas buy reports the channel code
            // followed by the member id.
            vo.setCard_no(String.valueOf(memberId));
            vo.setBalance_name("安和储值卡");
            // Normal and gift balances are added in hundredths before conversion, for example 1050
            // + 200 = 1250, shown as "12.50".
            vo.setAll_balance(divide100(dto.getNormalBalance() + dto.getGiftBalance()));
            vo.setBalance_price(divide100(dto.getNormalBalance()));
            vo.setBalance_give(divide100(dto.getGiftBalance()));
            balanceCardVOList.add(vo);
        }
        return balanceCardVOList;
    }

    /**
     * @param phone 电话
     * @param bizId 消费流水
     * @return 余额消费状态查询
     * @see BalanceService#consumeStatus(String, String)
     */
    @Override
    public ResponseResult consumeStatus(String phone, String bizId) {
        if (Strings.isNullOrEmpty(phone)) {
            return ResponseResult.getErrRes("手机号为空");
        }
        if (Strings.isNullOrEmpty(bizId)) {
            return ResponseResult.getErrRes("单号为空");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(phone).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceRecordQuery query = new BalanceRecordQuery();
            query.setMemberId(memberId);
            // A CONSUME record with this biz id means the consumption went through. The result is
            // data 1 if at least one exists, otherwise data 0.
            query.setRecordType(BalanceRecordTypeEnum.CONSUME.name());
            query.setBizId(bizId);
            List<BalanceRecordDTO> recordDTOList = balanceFeignProxy.findBalanceRecordByParams(query).getData();
            // A null or empty list means no such consumption was recorded, answered as a success
            // with data 0 rather than an error.
            if (CollectionUtils.isEmpty(recordDTOList)) {
                return ResponseResult.CODE_200_DATA_0;
            } else {
                return ResponseResult.CODE_200_DATA_1;
            }
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }

    }

    /**
     * @param params 退款参数
     * @return 退款
     * @see BalanceService#refundMoney(TrtBalanceRefundMoneyParams)
     */
    @Override
    public ResponseResult refundMoney(TrtBalanceRefundMoneyParams params) {
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("手机号为空");
        }
        if (Strings.isNullOrEmpty(params.getBiz_id())) {
            return ResponseResult.getErrRes("单号为空");
        }
        // Channel is not checked against TRT_CHANNEL_CODE here; it is passed through as given.
        if (Strings.isNullOrEmpty(params.getBalance_cash())) {
            return ResponseResult.getErrRes("退款金额不能为空");
        }
        try {
            long amount = multiply100(params.getBalance_cash());
            if (amount <= 0) {
                return ResponseResult.getErrRes("退款金额必须大于等于0.01");
            }
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceRefundParams proxyParams = new BalanceRefundParams();
            proxyParams.setMemberId(memberId);
            proxyParams.setBalanceCode(DEFAULT_BALANCE_CODE);
            proxyParams.setAmount(amount);
            proxyParams.setChannel(params.getChannel());
            // consumeBizId names the earlier consumption being refunded and refundBizId names this
            // refund. refundStatus later needs both to find it, and refundBizId is passed on
            // without a check here.
            proxyParams.setConsumeBizId(params.getBiz_id());
            proxyParams.setRefundBizId(params.getRefundBizId());
            Long recordId = balanceFeignProxy.refund(proxyParams).getData();
            // 输出
            ResponseResult<Map<String, Object>> responseResult = ResponseResult.getSimpleSuccessResponse(1, 2);
            Map<String, Object> map = responseResult.getData();
            map.put("recordId", recordId);
            return responseResult;
        } catch (Throwable e) {
            logger.error("", e);
            String message = e.getMessage();
            // Same duplicate-operation mapping as in recharge, so a repeated refund carries the
            // errorCode map.
            if (StringUtils.isNotBlank(message) && message.contains("请勿重复操作")) {
                Map<String, String> resultMap = new HashMap<>(1);
                resultMap.put("errorCode", "NROS-SBC-MEMBER-1000");
                resultMap.put("errorMessage", message);
                return ResponseResult.getErrRes(message).setData(resultMap);
            } else {
                return ResponseResult.getErrRes(e.getMessage());
            }
        }
    }

    /**
     * @param query refundBizId退款流水 consumeBizId消费流水 phone手机号
     * @return 退款状态查询
     * @see BalanceService#refundStatus(BalanceRefundStatusQuery)
     */
    @Override
    public ResponseResult refundStatus(BalanceRefundStatusQuery query) {
        if (Strings.isNullOrEmpty(query.getPhone())) {
            return ResponseResult.getErrRes("手机号不能为空");
        }
        if (Strings.isNullOrEmpty(query.getConsumeBizId())) {
            return ResponseResult.getErrRes("消费流水号不能为空");
        }
        if (Strings.isNullOrEmpty(query.getRefundBizId())) {
            return ResponseResult.getErrRes("退款流水号不能为空");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(query.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            BalanceRecordQuery recordQuery = new BalanceRecordQuery();
            recordQuery.setMemberId(memberId);
            // Looks up REFUND records under the consumption's biz id, so there can be several
            // refunds for one consumption; the loop below picks out the one asked for.
            recordQuery.setBizId(query.getConsumeBizId());
            recordQuery.setRecordType(BalanceRecordTypeEnum.REFUND.name());
            List<BalanceRecordDTO> recordDTOList = balanceFeignProxy.findBalanceRecordByParams(recordQuery).getData();
            if (CollectionUtils.isEmpty(recordDTOList)) {
                return ResponseResult.CODE_200_DATA_0;
            } else {
                for (BalanceRecordDTO dto : recordDTOList) {
                    JSONObject extInfo = dto.getExtInfo();
                    // Matches on the refundBizId kept in each record's extInfo. A record without
                    // extInfo or without that key does not match. The first match gives data 1.
                    if (extInfo != null && query.getRefundBizId().equals(extInfo.getString("refundBizId"))) {
                        return ResponseResult.CODE_200_DATA_1;
                    }

                }
            }
            // Refund records exist for this consumption, but none carries the requested
            // refundBizId.
            return ResponseResult.CODE_200_DATA_0;
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Lists every balance record of the member found by phone. Amounts are copied as the service
     * returns them, without divide100, unlike findMemberBalance. A null or empty result gives a
     * success with an empty list.
     */
    @Override
    public ResponseResult findBalanceRecord(TrtMemberQuery query) {
        if (Strings.isNullOrEmpty(query.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(query.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            List<BalanceRecordDTO> balanceRecordDTOList = balanceFeignProxy.findBalanceRecordByMemberId(memberId).getData();
            List<BalanceRecordVO> balanceRecordVOs = new ArrayList<>();
            BalanceRecordVO balanceRecord = null;
            if (null != balanceRecordDTOList && balanceRecordDTOList.size() > 0) {
                for (BalanceRecordDTO dto : balanceRecordDTOList) {
                    balanceRecord = new BalanceRecordVO();
                    balanceRecord.setBalanceCode(dto.getBalanceCode());
                    balanceRecord.setBizId(dto.getBizId());
                    balanceRecord.setMemberId(dto.getMemberId());
                    balanceRecord.setChannel(dto.getChannel());
                    balanceRecord.setGiftAmount(dto.getGiftAmount());
                    balanceRecord.setRecordType(dto.getRecordType());
                    balanceRecord.setNormalAmount(dto.getNormalAmount());
                    balanceRecord.setGmtCreate(dto.getGmtCreate());
                    balanceRecordVOs.add(balanceRecord);
                }
            }
            return ResponseResult.getSucRes(balanceRecordVOs);
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Redeems a recharge card by its password onto the member's DEFAULT balance. Channel is passed
     * through without the TRT_CHANNEL_CODE check. The proxy's return value is not read, so data 1
     * means only that no exception was thrown.
     */
    @Override
    public ResponseResult rechargeAndCancel(TrtRechargeAndCancelParams params) {
        if (Strings.isNullOrEmpty(params.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        if (Strings.isNullOrEmpty(params.getPassword())) {
            return ResponseResult.getErrRes("充值卡密码不能为空");
        }
        if (Strings.isNullOrEmpty(params.getBizId())) {
            return ResponseResult.getErrRes("业务单号不能为空");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            UseRechargeCardParams useParams = new UseRechargeCardParams();
            useParams.setBizId(params.getBizId());
            useParams.setChannel(params.getChannel());
            useParams.setMemberId(memberId);
            useParams.setPassword(params.getPassword());
            useParams.setBalanceCode(DEFAULT_BALANCE_CODE);

            balanceFeignProxy.useRechargeCardOfPassword(useParams);
            return ResponseResult.CODE_200_DATA_1;
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Same mapping as findBalanceRecord, but the records are filtered by the query's start and end
     * dates. No record type or biz id is set, so all kinds of records in the range come back.
     */
    @Override
    public ResponseResult findBalanceRecordByParam(TrtBalanceRecordQuery query) {
        if (Strings.isNullOrEmpty(query.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        try {
            Long memberId = memberFeignProxy.getMemberIdByPhone(query.getPhone()).getData();
            if (memberId == null) {
                return ResponseResult.getErrRes("会员不存在");
            }

            BalanceRecordQuery balanceQuery = new BalanceRecordQuery();
            balanceQuery.setMemberId(memberId);
            balanceQuery.setStartDate(query.getStartDate());
            balanceQuery.setEndDate(query.getEndDate());

            List<BalanceRecordDTO> balanceRecordDTOList = balanceFeignProxy.findBalanceRecordByParams(balanceQuery).getData();
            List<BalanceRecordVO> balanceRecordVOs = new ArrayList<>();
            BalanceRecordVO balanceRecord = null;
            if (null != balanceRecordDTOList && balanceRecordDTOList.size() > 0) {
                for (BalanceRecordDTO dto : balanceRecordDTOList) {
                    balanceRecord = new BalanceRecordVO();
                    balanceRecord.setBalanceCode(dto.getBalanceCode());
                    balanceRecord.setBizId(dto.getBizId());
                    balanceRecord.setMemberId(dto.getMemberId());
                    balanceRecord.setChannel(dto.getChannel());
                    balanceRecord.setGiftAmount(dto.getGiftAmount());
                    balanceRecord.setRecordType(dto.getRecordType());
                    balanceRecord.setNormalAmount(dto.getNormalAmount());
                    balanceRecord.setGmtCreate(dto.getGmtCreate());
                    balanceRecordVOs.add(balanceRecord);
                }
            }
            return ResponseResult.getSucRes(balanceRecordVOs);

        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    @Override
    public ResponseResult matchingRuleByRechargeAmount(RuleMatchQuery query) {
        // Sits outside the try, so a null or non-numeric amount throws to the caller instead of
        // giving an error result.
        long amount = multiply100(query.getAmount());
        if (amount <= 0) {
            return ResponseResult.getErrRes("充值金额必须大于等于0.01");
        }
        try {
            // The rule is matched on the amount in hundredths, for example "100" becomes 10000.
            RechargeRuleDTO ruleDTO = balanceFeignProxy.matchingRuleByRechargeAmount(amount).getData();
            RechargeRuleVO vo = new RechargeRuleVO();
            // When no rule matches, the answer is still a success with gift amount "0", and name
            // and description are left unset.
            if (ruleDTO == null) {
                vo.setGiftAmount("0");
            } else {
                vo.setName(ruleDTO.getName());
                vo.setGiftAmount(divide100(ruleDTO.getGiftAmount()));
                vo.setDescription(ruleDTO.getDescription());
            }

            return ResponseResult.getSucRes(vo);
        } catch (Throwable e) {
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Parses the decimal string, scales by 100 and drops any remaining fraction toward zero:
     * "12.345" gives 1234, "-0.5" gives -50, and "1E+2" gives 10000.
     */
    private static long multiply100(String amount) {
        return new BigDecimal(amount).multiply(BALANCE_CONVERT).longValue();
    }

    /**
     * Shows zero and negatives as "0" and anything else with exactly two decimals, for example
     * 1250 gives "12.50" and 5 gives "0.05". Dividing by 100 at scale 2 is exact, so the rounding
     * mode never changes the result.
     */
    private static String divide100(long amount) {
        if (amount <= 0) {
            return "0";
        }
        return new BigDecimal(amount).divide(BALANCE_CONVERT, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }


}
