/*
 * Implements the project's member service by validating incoming request objects and passing them
 * on as member-platform parameters through four remote proxies: members, balances, card numbers
 * and points. Write operations first look up the member id by phone, then call the matching proxy,
 * and report the outcome as a ResponseResult. Most of them catch any thrown error, log it and
 * return an error result carrying its message. Read operations build view objects: buildMemberVO
 * gathers points, balance, card numbers and level name for one member, and list pages through
 * members, optionally narrowed by face ids. Level names come from a category-by-level table
 * supplied by LevelConfigService.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.google.common.collect.Table;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.ThirdTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CardBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CheckVerificationCodeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyPayPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SmsSendParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.convertor.MemberConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtCardBindParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtModifyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtModifyPayPwdParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtSmsSendParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberListQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberListDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberListVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.MemberService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.BalanceFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.CardNosFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.PointFeignProxy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.assertj.core.util.Lists;
import org.assertj.core.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberServiceImpl implements MemberService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Channel codes accepted by register; any other value, including null, is rejected before a
	 * remote call is made.
	 */
	private static final List<String> TRT_CHANNEL_CODE = Lists.newArrayList("15", "16", "17", "18", "19", "20");

	/**
	 * Allowed gender values; register fills in the first entry when the caller leaves gender
	 * blank, so the order of this list matters.
	 */
	private static final List<String> TRT_GENDER = Lists.newArrayList("male", "female");

	/**
	 * 分单位转成元的除数
	 */
	private static final BigDecimal BALANCE_CONVERT = new BigDecimal(100);
	
	@Autowired
	private MemberFeignProxy memberFeignProxy;

	@Autowired
	private BalanceFeignProxy balanceFeignProxy;

	@Autowired
	private CardNosFeignProxy cardNosFeignProxy;

	@Autowired
	private PointFeignProxy pointFeignProxy;

	/**
	 * Supplies the table that maps a category id (row) and level number (column) to the level's
	 * display name, read by list and buildMemberVO.
	 */
	@Autowired
	private LevelConfigService levelConfigService;

	/**
	 * Returns the raw member record with no points, balance or card enrichment, so it makes one
	 * remote call instead of the several made by getByPhone.
	 */
	@Override
	public MemberDTO getMemberBaseByPhone(String phone) {
		return memberFeignProxy.getByPhone(phone).getData();
	}

	/**
	 * Yields null when no member has this phone; otherwise delegates to buildMemberVO, which makes
	 * further remote calls for points, balance and card numbers.
	 */
	@Override
	public MemberVO getByPhone(String phone) {
		MemberDTO memberDTO = memberFeignProxy.getByPhone(phone).getData();
		if (memberDTO == null) {
			return null;
		}
		return buildMemberVO(memberDTO);
	}

	/**
	 * Validates in a fixed order and returns on the first failure, so a request with several
	 * problems reports only the earliest: missing params, missing phone, bad phone format, unknown
	 * channel, then invalid gender.
	 */
	@Override
	public ResponseResult register(TrtRegisterParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数不能为空");
		}

		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		// Phone is known to be non-empty here, so checkPhone can read its length without a null
		// check.
		if (!checkPhone(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码格式不正确");
		}
		if (!TRT_CHANNEL_CODE.contains(params.getChannel())) {
			return ResponseResult.getErrRes("会员注册渠道不正确");
		}
		// A blank gender is rewritten on the caller's params object itself, so the default also
		// reaches the converter below.
		if(StringUtils.isBlank(params.getGender())) {
			params.setGender(TRT_GENDER.get(0));
		}else {
			if (!TRT_GENDER.contains(params.getGender())) {
				return ResponseResult.getErrRes("性别参数错误");
			}
		}
		
		try {
			MemberRegisterParams memberRegisterParams = MemberConvertor.INSTANCE.memberRegisterParamToParam(params);
			MemberDTO memberDTO = memberFeignProxy.register(memberRegisterParams).getData();
			// The WeChat binding is saved only after registration has returned the new member id.
			// A failure here is caught below, so the caller sees an error even though the register
			// call has already succeeded.
			if (StringUtils.isNotBlank(params.getWxOpenId())) {
				ThirdBindParams thirdBindParams = new ThirdBindParams();
				thirdBindParams.setMemberId(memberDTO.getId());
				//"微信"
				thirdBindParams.setBindType(ThirdTypeEnum.WE_CHAT.name());
				thirdBindParams.setBindCode(params.getWxOpenId());
				thirdBindParams.setChannel(params.getChannel());
				memberFeignProxy.saveThirdBind(thirdBindParams);
			}

			// The success payload reports the new member id plus an is_success flag of 1.
			Map<String, Long> mapVo = new HashMap<>(2);
			mapVo.put("memberId", memberDTO.getId());
			mapVo.put("is_success", 1L);
			return ResponseResult.getSucRes(mapVo);
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	@Override
	public ResponseResult update(TrtModifyParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数不能为空");
		}
		if (StringUtils.isBlank(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		try {
			// The phone serves only to find the member id and is sent back unchanged in the modify
			// parameters.
			Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
			if (memberId == null) {
				return ResponseResult.getErrRes("会员不存在");
			}
			// Field names differ between the two parameter types: nickName becomes name and
			// headPic becomes headUrl.
			MemberModifyParams proxyParams = new MemberModifyParams();
			proxyParams.setMemberId(memberId);
			proxyParams.setPhone(params.getPhone());
			proxyParams.setName(params.getNickName());
			proxyParams.setGender(params.getGender());
			proxyParams.setBirthday(params.getBirthday());
			proxyParams.setIdentity(params.getIdentity());
			proxyParams.setProvince(params.getProvince());
			proxyParams.setCity(params.getCity());
			proxyParams.setCounty(params.getCounty());
			proxyParams.setHeadUrl(params.getHeadPic());
			proxyParams.setPosName(params.getPosName());
			proxyParams.setPosAddress(params.getPosAddress());
			proxyParams.setPosDateTime(params.getPosDateTime());
			memberFeignProxy.modify(proxyParams).getData();

			Map<String, Long> mapVo = new HashMap<>(2);
			mapVo.put("memberId", memberId);
			mapVo.put("update", 1L);
			return ResponseResult.getSucRes(mapVo);
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	/**
	 * Page number and size arrive as strings. A non-numeric value makes parseInt throw, and list
	 * has no catch, so the exception reaches the caller.
	 */
	@Override
	public MemberListVO list(TrtMemberListQuery query) {
		String name = query.getName();
		List<String> faceIds = query.getFaceIds();
		int pageIndex = Integer.parseInt(query.getPageNow());
		int pageSize = Integer.parseInt(query.getPageSize());

		List<Long> ids = new ArrayList<>();

		// Each face id costs one remote lookup, and face ids with no bound member are skipped. If
		// face ids were given but none resolved, an empty page is returned at once instead of
		// running the list query.
		if (faceIds != null && faceIds.size() > 0) {
			for (String faceId : query.getFaceIds()) {
				Long memberId = memberFeignProxy.queryMemberIdByThird(ThirdTypeEnum.FACE_ID.name(), faceId).getData();
				if (memberId != null) {
					ids.add(memberId);
				}
			}
			if (ids.isEmpty()) {
				MemberListVO emptyVO = new MemberListVO();
				emptyVO.setMember(new ArrayList<>());
				emptyVO.setPageCount(0L);
				emptyVO.setRowCount(0L);
				return emptyVO;
			}
		}

		// When no face ids were given, ids is sent as an empty list alongside the name and paging
		// values.
		MemberQuery memberQuery = new MemberQuery();
		memberQuery.setName(name);
		memberQuery.setIds(ids);
		memberQuery.setPageIndex(pageIndex);
		memberQuery.setPageSize(pageSize);

        ResponseMsg<List<MemberDTO>> responseMsg = memberFeignProxy.queryMemberList(memberQuery);
		List<MemberDTO> memberDTOList = responseMsg.getData();

		// Fetched once per call and reused for every row of the page.
		Table<Long, Integer, String> categoryLevel2Name = levelConfigService.getLevelConfig();

		MemberListVO memberListVO = new MemberListVO();
		List<MemberListDetailVO> member = new ArrayList<>();
		if (null != memberDTOList && memberDTOList.size() > 0) {
			for (MemberDTO dto : memberDTOList) {
				MemberListDetailVO detailVo = new MemberListDetailVO();
				detailVo.setHeadPic(dto.getHeadUrl());
				detailVo.setPhone(dto.getPhone());
				detailVo.setName(dto.getName());
				detailVo.setGender(dto.getGender());
				// The card number shown in the list is the member id as text, not a bound card
				// number.
				detailVo.setCardNo(String.valueOf(dto.getId()));
				detailVo.setPoints(dto.getPoint());
				detailVo.setChannel(dto.getChannel());
				// The level name is looked up in the table by category id and level; a pair with
				// no entry yields null.
				detailVo.setLevel(categoryLevel2Name.get(dto.getCategoryId(), dto.getLevel()));
				member.add(detailVo);
			}
		}

		// Rounds the page count up: a total of 25 with page size 10 gives 25 / 10 + 1 = 3 pages,
		// while a total of 20 gives exactly 2.
		memberListVO
				.setPageCount(responseMsg.getTotal() % pageSize == 0 ? responseMsg.getTotal() / pageSize : responseMsg.getTotal() / pageSize + 1);
		memberListVO.setRowCount(responseMsg.getTotal());
		memberListVO.setMember(member);
		return memberListVO;

	}

	/**
	 * Every card number is checked before any remote call, so a single blank entry rejects the
	 * whole request and nothing is bound.
	 */
	@Override
	public ResponseResult bind(TrtCardBindParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数不能为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		if (CollectionUtils.isEmpty(params.getCardNOs())) {
			return ResponseResult.getErrRes("卡号不能为空");
		}
		for (String cardNo : params.getCardNOs()) {
			if (StringUtils.isBlank(cardNo)) {
				return ResponseResult.getErrRes("卡号不能为空");
			}
		}

		try {
			Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
			if (memberId == null) {
				return ResponseResult.getErrRes("会员不存在");
			}
			CardBindParams proxyParams = new CardBindParams();
			proxyParams.setCardNOs(params.getCardNOs());
			proxyParams.setMemberId(memberId);
			cardNosFeignProxy.cardBind(proxyParams);
			return ResponseResult.CODE_200_DATA_1;
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	/**
	 * The member lookup sits outside the try block, so a failure there propagates instead of
	 * becoming an error result; only the password check itself is caught.
	 */
	@Override
	public ResponseResult pwdCheck(TrtPasswordCheckParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		if (Strings.isNullOrEmpty(params.getPassword())) {
			return ResponseResult.getErrRes("密码不能为空");
		}

		Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
		if (memberId == null) {
			return ResponseResult.getErrRes("会员不存在");
		}

		PasswordCheckParams proxyParams = new PasswordCheckParams();
		proxyParams.setMemberId(memberId);
		proxyParams.setPassword(params.getPassword());
		try {
			Boolean result = memberFeignProxy.payPasswordCheck(proxyParams).getData();
			// True gives the shared success result with data 1; false yields a pay-password error.
			if (result) {
				return ResponseResult.CODE_200_DATA_1;
			}
			return ResponseResult.getErrRes("支付密码错误");
		} catch (Exception e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	/**
	 * Requires phone, password, SMS code and SMS token. The code is checked against the phone
	 * before the member lookup, and the password is changed only if that check returns without
	 * throwing.
	 */
	@Override
	public ResponseResult pwdSetup(TrtModifyPayPwdParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		if (Strings.isNullOrEmpty(params.getPassword())) {
			return ResponseResult.getErrRes("密码不能为空");
		}
		if (Strings.isNullOrEmpty(params.getAuth_code())) {
			return ResponseResult.getErrRes("短信验证码不能为空");
		}
		if (Strings.isNullOrEmpty(params.getAuth_token())) {
			return ResponseResult.getErrRes("短信验证标识不能为空");
		}

		try {
			CheckVerificationCodeParams checkParams = new CheckVerificationCodeParams();
			checkParams.setPhone(params.getPhone());
			checkParams.setVerificationCode(params.getAuth_code());
			memberFeignProxy.checkVerificationCode(checkParams);

			Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
			if (memberId == null) {
				return ResponseResult.getErrRes("会员不存在");
			}
			ModifyPayPasswordParams proxyParams = new ModifyPayPasswordParams();
			proxyParams.setMemberId(memberId);
			proxyParams.setPassword(params.getPassword());
			memberFeignProxy.modifyPayPassword(proxyParams);
		} catch (Exception e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
		return ResponseResult.CODE_200_DATA_1;
	}

	/**
	 * Sends an SMS verification code to an existing member's phone and returns a success result
	 * whose data map also carries a freshly generated auth_token.
	 */
	@Override
	public ResponseResult paySend(TrtSmsSendParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}

		try {
			Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
			if (memberId == null) {
				return ResponseResult.getErrRes("会员不存在");
			}
			SmsSendParams smsSendParams = new SmsSendParams();
			smsSendParams.setPhone(params.getPhone());
			memberFeignProxy.sendVerificationCode(smsSendParams);
            ResponseResult<Map<String, Object>> responseResult = ResponseResult.getSimpleSuccessResponse(1, 2);
            Map<String, Object> map = responseResult.getData();
			// The map is taken from the result object and changed in place, so the token is part
			// of what is returned.
			map.put("auth_token", SnowflakeIdWorker.generateId());
			return responseResult;
		} catch (Exception e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}

	}

	/**
	 * Unlike paySend, this does not check that a member exists, and the code to send must come
	 * from the caller under the key "code" in params.
	 */
	@Override
	public ResponseResult smsSend(TrtSmsSendParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		Map<String, String> paramsMap = params.getParams();
		if (paramsMap == null || paramsMap.isEmpty() || StringUtils.isBlank(paramsMap.get("code"))) {
			return ResponseResult.getErrRes("验证码参数不能为空");
		}

		SmsSendParams smsSendParams = new SmsSendParams();
		smsSendParams.setPhone(params.getPhone());
		smsSendParams.setCode(paramsMap.get("code"));
		try {
			memberFeignProxy.sendVerificationCode(smsSendParams);
		} catch (Exception e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}

		return ResponseResult.CODE_200_DATA_1;
	}

	/**
	 * Reports existence as success data 1 or 0; only a missing phone or a thrown error gives an
	 * error result.
	 */
	@Override
	public ResponseResult checkPhoneIsExist(TrtMemberQuery query) {
		if (null == query || StringUtils.isBlank(query.getPhone())) {
			return ResponseResult.getErrRes("手机号码不能为空");
		}

		try {
			Boolean isExists = memberFeignProxy.checkPhoneExists(query.getPhone()).getData();
			if (isExists) {
				return ResponseResult.getSucRes(1);
			}
			return ResponseResult.getSucRes(0);
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	/**
	 * Collects one member's view from five sources: the record's own points, the points service
	 * total, the DEFAULT balance, bound card numbers and the level table. A missing value of
	 * either points kind shows as 0, and a missing balance record leaves balanceLeft unset.
	 */
	@Override
	public MemberVO buildMemberVO(MemberDTO dto) {
		MemberVO reVo = new MemberVO();

		if (dto.getPoint() == null) {
			reVo.setMemberPoints("0");
		} else {
			reVo.setMemberPoints(String.valueOf(dto.getPoint()));
		}

		// 原会员积分
		Integer posPoints = pointFeignProxy.findTotalPoint(dto.getId()).getData();
		if (posPoints == null) {
			reVo.setPosPoints("0");
		} else {
			reVo.setPosPoints(String.valueOf(posPoints));
		}

		MemberBalanceDTO memberBalanceDTO = balanceFeignProxy.findMemberBalance(dto.getId(), Lists.newArrayList("DEFAULT")).getData();
		if (memberBalanceDTO != null) {
			// 卡余额
			long balanceLeft = memberBalanceDTO.getGiftBalance() + memberBalanceDTO.getNormalBalance();
			reVo.setBalanceLeft(divide100(balanceLeft));
		}

		List<String> cardNosList = cardNosFeignProxy.listCardNo(dto.getId()).getData();
		reVo.setCardNos(cardNosList);

		// detailVO is attached to reVo before its fields are set. Both refer to the same object,
		// so the changes below still appear in the result, and these setters run after conversion,
		// so they decide those fields.
		MemberDetailVO detailVO = MemberConvertor.INSTANCE.dtoToVO(dto);
		reVo.setMember(detailVO);

		detailVO.setNickName(dto.getName());
		detailVO.setMemberId(dto.getId());
		// contactId also receives the member id.
		detailVO.setContactId(dto.getId());

		if (dto.getBirthday() != null) {
			detailVO.setBirthday(DateUtil.dateToStr(dto.getBirthday(), "yyyy-MM-dd"));
		}

		Table<Long, Integer, String> categoryLevel2Name = levelConfigService.getLevelConfig();

		detailVO.setLevelName(categoryLevel2Name.get(dto.getCategoryId(), dto.getLevel()));
		return reVo;
	}


	/**
	 * Converts cents to a two-decimal yuan string, rounded half up; zero and negative amounts give
	 * plain 0. For 12345 the result is 123.45 and for 5 it is 0.05; toPlainString keeps exponent
	 * notation out of the text.
	 */
	private static String divide100(long amount) {
		if (amount <= 0) {
			return "0";
		}
		return new BigDecimal(amount).divide(BALANCE_CONVERT, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * Accepts exactly 11 characters that are all digits. Ten digits, or eleven characters
	 * containing any letter, fail.
	 */
	private static boolean checkPhone(String phone) {
		if (phone.length() != 11) {
			return false;
		}
		Pattern p = Pattern.compile("[0-9]*");
		return p.matcher(phone).matches();
	}

	/**
	 * Checks only that params is non-null; phone and code are passed on as given, and success
	 * means the proxy call returned without throwing.
	 */
	@Override
	public ResponseResult checkVerificationCode(TrtModifyPayPwdParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数不能为空");
		}

		try {
			CheckVerificationCodeParams checkParams = new CheckVerificationCodeParams();
			checkParams.setPhone(params.getPhone());
			checkParams.setVerificationCode(params.getAuth_code());
			memberFeignProxy.checkVerificationCode(checkParams);

			return ResponseResult.CODE_200_DATA_1;
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
	}

	/**
	 * Sets the pay password from phone and password alone, without the SMS check that pwdSetup
	 * performs first; checkVerificationCode is the separate call for that step.
	 */
	@Override
	public ResponseResult modifyPayPassword(TrtModifyPayPwdParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		
		try {
			Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
			if (memberId == null) {
				return ResponseResult.getErrRes("会员不存在");
			}
			ModifyPayPasswordParams proxyParams = new ModifyPayPasswordParams();
			proxyParams.setMemberId(memberId);
			proxyParams.setPassword(params.getPassword());
			memberFeignProxy.modifyPayPassword(proxyParams);
			
			return ResponseResult.CODE_200_DATA_1;
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
		
	}
	
	@Override
	public ResponseResult checkDefaultPayPassword(TrtPasswordCheckParams params) {
		if (params == null) {
			return ResponseResult.getErrRes("参数为空");
		}
		if (Strings.isNullOrEmpty(params.getPhone())) {
			return ResponseResult.getErrRes("电话号码不能为空");
		}
		
		try {
			//检测密码是否初始密码
			Boolean flag = memberFeignProxy.checkDefaultPayPassword(params.getPhone()).getData();
			// The outcome is encoded as the shared success result, with data 1 for true and data 0
			// for false.
			if(flag) {
				return ResponseResult.CODE_200_DATA_1;
			}
			return ResponseResult.CODE_200_DATA_0;
		} catch (Throwable e) {
			logger.error("", e);
			return ResponseResult.getErrRes(e.getMessage());
		}
		
	}

}
