package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberLevelModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyPayPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;

import java.util.List;

/**
 * 会员服务
 */
public interface MemberService {

    /**
     * 注册
     *
     * @param memberRegisterParams 注册请求参数
     * @return 注册后的会员信息
     */
    MemberDTO register(MemberRegisterParams memberRegisterParams);

    /**
     * 修改会员信息
     * @param memberModifyParams 修改请求参数
     * @return
     */
    Long modify(MemberModifyParams memberModifyParams);

    /**
     * 根据手机号、会员id、caid或openId查询会员
     * @return
     */
    MemberDTO queryMember(String phone, Long memberId, String caid, String openId);

    /**
     * 根据会员id查询会员基本信息
     * @param memberId 会员id
     * @return
     */
    MemberDTO getByMemberId(Long memberId);

    /**
     * 根据手机号查会员信息
     * @param phone 手机号
     * @return
     */
    MemberDTO getByPhone(String phone);

    /**
     * 分页查询会员信息列表
     * @param memberQuery 查询条件
     */
    PageInfo<MemberDTO> queryMemberList(MemberQuery memberQuery);

    /**
     * 根据会员id集合批量查询会员信息
     * @param memberIdList 会员id集合
     */
    List<MemberDTO> queryByIdBatch(List<Long> memberIdList);

    /**
     * 查询单个会员所有健康数据
     * @param memberId 会员id
     */
    List<HealthDataDTO> queryHealthData(Long memberId);

    /**
     * 新增健康数据
     * @param addHealthParams 新增请求参数
     */
    int addHealthData(AddHealthParams addHealthParams);

    /**
     * 验证支付密码
     * @param memberId 会员Id
     * @param payPassword  支付密码
     * @return
     */
    Boolean payPasswordCheck(Long memberId, String payPassword);

    /**
     * 修改支付密码
     * @param modifyPayPasswordParams 请求参数
     */
    void modifyPayPassword(ModifyPayPasswordParams modifyPayPasswordParams);

    /**
     * 重置登录密码-忘记密码时
     * @param resetLoginPasswordParams 请求参数
     */
    void resetLoginPassword(ResetLoginPasswordParams resetLoginPasswordParams);

    /**
     * 修改登录密码
     * @param modifyLoginPasswordParams 请求参数
     */
    void modifyLoginPassword(ModifyLoginPasswordParams modifyLoginPasswordParams);

    /**
     * 会员同步
     * @param memberSyncParams
     */
    void memberSync(MemberSyncParams memberSyncParams);

    /**
     * 修改会员等级
     * @param memberLevelModifyParams 请求参数
     */
    void modifyMemberLevel(MemberLevelModifyParams memberLevelModifyParams);

    /**
     * 根据会员id查询三方绑定信息
     * @param thirdBindQuery 查询条件
     */
    List<ThirdBindDTO> queryThirdBind(ThirdBindQuery thirdBindQuery);

    /**
     * 根据第三方类型和第三方id查询会员id
     * @param thirdType 第三方类型
     * @param thirdId 第三方id
     */
    Long queryMemberIdByThird(String thirdType, String thirdId);

    /**
     * 根据第三方类型和第三方id查询会员信息
     * @param thirdType 第三方类型
     * @param thirdId 第三方id
     */
    MemberDTO queryMemberByThird(String thirdType, String thirdId);

    /**
     * 根据微信openid查询会员
     * @param openId  用户openId
     */
    MemberDTO queryMemberByWeChat(String openId);

    /**
     * 邮箱密码登录
     * @param username  用户名
     * @param password 密码
     */
    MemberDTO mailboxPasswordLogin(String username, String password);

    /**
     * 手机号密码登录
     * @param phone  手机号
     * @param password 密码
     */
    MemberDTO phonePasswordLogin(String phone, String password);

    /**
     * 三方绑定
     * @param thirdBindParams 三方绑定入参
     */
    Long saveThirdBind(ThirdBindParams thirdBindParams);

    /**
     * 注销会员账户
     * @param memberId 会员id
     */
    void cancelledMember(Long memberId);

    /**
     * 解绑三方信息
     * @param thirdBindParams 三方信息参数
     */
    void removeThirdBind(ThirdBindParams thirdBindParams);

    /**
     * 默认密码和设置的密码比对
     * @param payPassword 密码
     */
    Boolean checkDefaultPayPassword(String payPassword);

    /**
     * 判断手机号是否已经使用
     * @param phone 手机号
     */
    Boolean checkPhoneExists(String phone);

    /**
     * 根据手机号获取用户id
     * @param phone 手机号
     */
    Long getMemberIdByPhone(String phone);
}
