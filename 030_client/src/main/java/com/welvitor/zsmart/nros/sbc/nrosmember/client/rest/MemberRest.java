/*
 * Declares the member service's HTTP contract for Spring MVC and Swagger, covering registration,
 * profile lookup and edits, health records, login and pay passwords, SMS verification codes, level
 * changes and third-party bindings. Every method returns a ResponseMsg, typed with its payload
 * where one is declared and raw otherwise. Each GET takes query parameters that are required by
 * default, except get, whose four are all optional. Each POST and DELETE takes exactly one request
 * body. The interface fixes only paths, verbs and parameter binding, and declares no path prefix
 * of its own.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CheckVerificationCodeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MailboxLoginParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberLevelModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyPayPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PhoneLoginParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SmsSendParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员
 *
 */
@Api(value = "会员管理", tags = "会员管理")
public interface MemberRest {

    /**
     * 会员注册
     * @param params
     * @return
     */
    @PostMapping("/register")
    @ApiOperation(value = "会员注册")
    ResponseMsg<MemberDTO> register(@RequestBody MemberRegisterParams params);


    /**
     * 会员修改
     * @param memberModifyParams
     * @return
     */
    @PostMapping("/modify")
    @ApiOperation(value = "会员修改")
    ResponseMsg<Long> modify(@RequestBody MemberModifyParams memberModifyParams);

    /**
     * 查询会员，各参数均可选
     * @return
     */
    @GetMapping("/get")
    @ApiOperation(value = "查询会员")
    ResponseMsg<MemberDTO> get(@RequestParam(value = "phone", required = false) String phone,
                               @RequestParam(value = "memberId", required = false) Long memberId,
                               @RequestParam(value = "identity", required = false) String identity,
                               @RequestParam(value = "mailbox", required = false) String mailbox);


    /**
     * 根据memberId查询会员
     * @param memberId
     * @return
     */
    @GetMapping("/get-by-member-id")
    @ApiOperation(value = "根据memberId查询会员")
    ResponseMsg<MemberDTO> getByMemberId(@RequestParam("memberId") Long memberId);

    /**
     * 根据手机号查询会员
     * @param phone
     * @return
     */
    @GetMapping("/get-by-phone")
    @ApiOperation(value = "根据手机号查询会员")
    ResponseMsg<MemberDTO> getByPhone(@RequestParam("phone") String phone);


    /**
     * 查询会员列表
     * @param query
     * @return
     */
    @PostMapping("/query-member-list")
    @ApiOperation(value = "查询会员列表")
    ResponseMsg<List<MemberDTO>> queryMemberList(@RequestBody MemberQuery query);


    /**
     * 批量查询会员
     * @param memberIdList
     * @return
     */
    @GetMapping("/query-by-id-batch")
    @ApiOperation(value = "批量查询会员")
    ResponseMsg<List<MemberDTO>> queryByIdBatch(@RequestParam("memberIds") List<Long> memberIdList);


    /**
     * 查询健康档案
     * @param memberId
     * @return
     */
    @GetMapping("/query-health-data")
    @ApiOperation(value = "查询健康档案")
    ResponseMsg<List<HealthDataDTO>> queryHealthData(@RequestParam("memberId") Long memberId);

    /**
     * 添加健康档案
     * @param healthParams
     * @return
     */
    @PostMapping("/add-health-data")
    @ApiOperation(value = "添加健康档案")
    ResponseMsg<Integer> addHealthData(@RequestBody AddHealthParams healthParams);

    /**
     * 支付密码校验
     * @param passwordCheckParams
     * @return
     */
    @PostMapping("/pay-password-check")
    @ApiOperation(value = "支付密码校验")
    ResponseMsg<Boolean> payPasswordCheck(@RequestBody PasswordCheckParams passwordCheckParams);

    /**
     * 修改支付密码
     * @param modifyPayPasswordParams
     * @return
     */
    @PostMapping("/modify-pay-password")
    @ApiOperation(value = "修改支付密码")
    ResponseMsg modifyPayPassword(@RequestBody ModifyPayPasswordParams modifyPayPasswordParams);

    /**
     * 重置登陆密码
     * @param resetLoginPasswordParams
     * @return
     */
    @PostMapping("/reset-login-password")
    @ApiOperation(value = "重置登陆密码")
    ResponseMsg resetLoginPassword(@RequestBody ResetLoginPasswordParams resetLoginPasswordParams);

    /**
     * 修改登陆密码
     * @param modifyLoginPasswordParams
     * @return
     */
    @PostMapping("/modify-login-password")
    @ApiOperation(value = "修改登陆密码")
    ResponseMsg modifyLoginPassword(@RequestBody ModifyLoginPasswordParams modifyLoginPasswordParams);
    /**
     * 发送短信验证码
     * @param smsSendParams
     * @return
     */
    @PostMapping("/send-verification-code")
    @ApiOperation(value = "发送短信验证码")
    ResponseMsg sendVerificationCode(@RequestBody SmsSendParams smsSendParams);

    /**
     * 会员同步
     * @param memberSyncParams 会员同步
     * @return
     */
    @PostMapping("/member-sync")
    @ApiOperation(value = "会员同步")
    ResponseMsg memberSync(@RequestBody MemberSyncParams memberSyncParams);

    /**
     * 修改会员等级
     * @param memberLevelModifyParams
     * @return
     */
    @PostMapping("/modify-member-level")
    @ApiOperation(value = "修改会员等级")
    ResponseMsg modifyMemberLevel(@RequestBody MemberLevelModifyParams memberLevelModifyParams);

    /**
     * 查询第三方绑定信息
     * @param thirdBindQuery
     * @return
     */
    @PostMapping("/query-third-bind")
    @ApiOperation(value = "查询第三方绑定")
    ResponseMsg<List<ThirdBindDTO>> queryThirdBind(@RequestBody ThirdBindQuery thirdBindQuery);

    /**
     * 根据第三方绑定查询会员id
     * @param bindType 绑定类型
     * @param bindCode 绑定code
     * @return
     */
    @GetMapping("/query-member-id-by-third")
    @ApiOperation(value = "根据三方绑定查询会员ID")
    ResponseMsg<Long> queryMemberIdByThird(@RequestParam("bindType") String bindType, @RequestParam("bindCode") String bindCode);

    /**
     * 根据第三方绑定查询会员信息
     * @param bindType 绑定类型
     * @param bindCode 绑定code
     * @return
     */
    @GetMapping("/query-member-by-third")
    @ApiOperation(value = "根据三方绑定查询会员信息")
    ResponseMsg<MemberDTO> queryMemberByThird(@RequestParam("bindType") String bindType, @RequestParam("bindCode") String bindCode);


    /**
     * 根据微信绑定查询会员信息
     * @param bindCode 绑定code
     * @return
     */
    @GetMapping("/query-member-by-we-chat")
    @ApiOperation(value = "根据微信绑定查询会员信息")
    ResponseMsg<MemberDTO> queryMemberByWeChat(@RequestParam("bindCode") String bindCode);

    /**
     * 校验验证码
     * @param checkPhoneSmsParams
     * @return
     */
    @PostMapping("/check-verification-code")
    @ApiOperation(value = "校验验证码")
    ResponseMsg checkVerificationCode(@RequestBody CheckVerificationCodeParams checkPhoneSmsParams);

    /**
     * 邮箱登陆
     * @param mailboxLoginParams
     * @return
     */
    @PostMapping("/mailbox-password-login")
    @ApiOperation(value = "邮箱密码登陆")
    ResponseMsg<MemberDTO> mailboxPasswordLogin(@RequestBody MailboxLoginParams mailboxLoginParams);


    /**
     * 密码登陆
     * @param phoneLoginParams
     * @return
     */
    @PostMapping("/phone-password-login")
    @ApiOperation(value = "电话密码登陆")
    ResponseMsg<MemberDTO> phonePasswordLogin(@RequestBody PhoneLoginParams phoneLoginParams);

    /**
     * 第三方绑定
     * @param thirdBindParams
     * @return
     */
    @PostMapping("/save-third-bind")
    @ApiOperation(value = "第三方绑定")
    ResponseMsg saveThirdBind(@RequestBody ThirdBindParams thirdBindParams);


    /**
     * 删除会员
     * @param deleteParams
     * @return
     */
    @DeleteMapping("/remove-member")
    @ApiOperation(value = "会员注销")
    ResponseMsg removeMember(@RequestBody DeleteParams deleteParams);

    /**
     * 注销第三方绑定
     * @param thirdBindParams
     * @return
     */
    @DeleteMapping("/remove-third-bind")
    @ApiOperation(value = "注销第三方绑定")
    ResponseMsg removeThirdBind(@RequestBody ThirdBindParams thirdBindParams);

    /**
     * Takes the phone number as a required query parameter, so Spring rejects a request without it
     * with a 400 before any implementation runs, while phone= with no value still binds as an
     * empty string. The answer is a boxed Boolean inside ResponseMsg, so test it with
     * Boolean.TRUE.equals rather than unboxing, which throws a NullPointerException on a null
     * payload. Because this is a GET, the number travels in the URL, where a literal plus sign is
     * decoded as a space unless the caller sends it as %2B.
     */
    @GetMapping("/check-default-pay-password")
    @ApiOperation(value = "校验支付密码是否为默认密码")
    ResponseMsg<Boolean> checkDefaultPayPassword(@RequestParam("phone") String phone);

    /**
     * Binds phone the same way as checkDefaultPayPassword above: it is required, passed in the
     * query string, and subject to the same plus-sign decoding. It returns only a boxed Boolean, a
     * smaller payload than the full MemberDTO that getByPhone returns for the same input. As
     * above, a null payload must not be unboxed.
     */
    @GetMapping("/check-phone-exists")
    @ApiOperation(value = "检查手机号是否已注册")
    ResponseMsg<Boolean> checkPhoneExists(@RequestParam("phone") String phone);

    /**
     * Returns a boxed Long for a phone number, whereas getByPhone returns the full MemberDTO. That
     * Long matches the type that getByMemberId, queryByIdBatch and the memberId parameter of get
     * accept, so it can be passed straight to them. Unboxing a null payload into a long throws a
     * NullPointerException, so check it first. The phone parameter is required and travels in the
     * URL like in the two checks above.
     */
    @GetMapping("/get-member-id-by-phone")
    @ApiOperation(value = "根据手机号查询会员ID")
    ResponseMsg<Long> getMemberIdByPhone(@RequestParam("phone") String phone);
}
