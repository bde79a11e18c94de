package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberBaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberCertificateDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberDetailInfoDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberInfoChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberLevelChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberStaffBindDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.NumberAdjustRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.PointsCouponRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.ConsumeAmountAdjustParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberCertificateAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberCertificateUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberLevelManualUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberStaffBindAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberStaffBindUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberStatusUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.NumberAdjustRecordParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.PhonePasswordLoginParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.PointsCouponRecordParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.DeleteMemberInfoQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberInfoChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberInfoQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberLevelChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberStaffBindQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.NumberAdjustRecordQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.vo.DeletedMemberInfoVO;

import java.util.List;

/**
 * 会员服务
 */
public interface MemberInfoService {

    /**
     * 注册会员
     *
     * @param memberRegisterParams 会员注册参数
     * @return 会员信息
     */
    MemberDetailInfoDTO register(MemberRegisterParams memberRegisterParams);

    /**
     * 会员更新
     *
     * @param memberUpdateParams 会员更新参数
     * @return 会员信息
     */
    MemberDetailInfoDTO update(MemberUpdateParams memberUpdateParams);

    /**
     * 会员注销
     *
     * @param params 会员注销参数
     */
    void logOff(MemberStatusUpdateParams params);

    /**
     * 更新会员状态
     *
     * @param params 会员状态更新参数
     * @return 会员基础信息
     */
    MemberBaseInfoDTO updateMemberStatus(MemberStatusUpdateParams params);

    /**
     * 会员查询，根据memberId
     *
     * @param memberId 会员 id
     * @return 会员基础信息
     */
    MemberBaseInfoDTO getBaseByMemberId(Long memberId);

    /**
     * 会员查询，根据手机号
     *
     * @param phone 会员 手机号
     * @return 会员基础信息
     */
    MemberBaseInfoDTO getBaseByPhone(String phone);

    /**
     * 会员查询，根据身份证号
     *
     * @param idCard 会员 身份证号
     * @return 会员基础信息
     */
    MemberBaseInfoDTO getBaseByIdCard(String idCard);

    /**
     * 会员详情，根据memberId
     *
     * @param memberId 会员 id
     * @return 会员详情
     */
    MemberDetailInfoDTO getDetailByMemberId(Long memberId);

    /**
     * 会员详情，根据手机号
     *
     * @param phone 会员 手机号
     * @return 会员详情
     */
    MemberDetailInfoDTO getDetailByPhone(String phone);

    /**
     * 会员详情，根据身份证号
     *
     * @param idCard 会员 身份证号
     * @return 会员详情
     */
    MemberDetailInfoDTO getDetailByIdCard(String idCard);

    /**
     * Paged search of member base info.
     */
    PageInfo<MemberBaseInfoDTO> search(MemberInfoQuery query);

    /**
     * Paged search that returns full member detail rather than base info.
     */
    PageInfo<MemberDetailInfoDTO> searchDetail(MemberInfoQuery query);

    /**
     * Paged search limited to deleted members.
     */
    PageInfo<DeletedMemberInfoVO> searchDeleted(DeleteMemberInfoQuery query);

    /**
     * 根据会员信息查询会员ID列表
     *
     * @param query 查询参数
     * @return 会员ID列表
     */
    List<Long> searchMemberIds(MemberInfoQuery query);

    /**
     * Batch lookup of base info by member ids.
     */
    List<MemberBaseInfoDTO> searchBaseByMemberIdBatch(List<Long> memberIds);

    /**
     * Same batch lookup but over deleted members.
     */
    List<MemberBaseInfoDTO> searchDeletedByMemberIdBatch(List<Long> memberIds);

    /**
     * Batch lookup of full detail by member ids.
     */
    List<MemberDetailInfoDTO> searchDetailByMemberIdBatch(List<Long> memberIds);

    /**
     * Batch detail lookup over deleted members.
     */
    List<MemberDetailInfoDTO> searchDeletedDetailByMemberIdBatch(List<Long> memberIds);

    /**
     * Batch lookup of base info by phone numbers.
     */
    List<MemberBaseInfoDTO> searchBaseByPhoneBatch(List<String> phoneList);

    /**
     * Manual level change for one member, returning the updated base info.
     */
    MemberBaseInfoDTO manualUpdateMemberLevel(MemberLevelManualUpdateParams memberUpdateLevelParams);

    /**
     * Manual level change for several members, returning a list of ids.
     */
    List<Long> updateMemberLevelBatch(MemberLevelManualUpdateParams params);

    /**
     * @describe:会员升级/降级（单个）
     * @param: 设置手动升级参数集合
     * @return: MemberBaseInfoDTO
     */
    MemberBaseInfoDTO levelUp(MemberLevelManualUpdateParams params);

    /**
     * @describe:会员升级/降级（批量）
     * @param: 设置手动升级参数集合
     * @return: MemberBaseInfoDTO
     */
    MemberBaseInfoDTO manualLevelUp(MemberLevelManualUpdateParams params);

    /**
     * 新增会员与导购之间的绑定关系
     *
     * @param addParams
     * @return
     */
    MemberStaffBindDTO addMemberStaffBind(MemberStaffBindAddParams addParams);

    /**
     * 修改会员与导购之间的绑定关系
     *
     * @param updateParams
     * @return
     */
    MemberStaffBindDTO updateMemberStaffBind(MemberStaffBindUpdateParams updateParams);

    /**
     * 删除会员与导购之间的绑定关系
     *
     * @param id 绑定关系id
     */
    void deleteMemberStaffBind(Long id);

    /**
     * 批量删除会员与导购之间的绑定关系
     * @param ids 绑定关系id列表
     */
    void deleteMemberStaffBindBatch(List<Long> ids);

    /**
     * 查询关系
     *
     * @param query
     * @return
     */
    PageInfo<MemberStaffBindDTO> searchStaffBind(MemberStaffBindQuery query);

    /**
     * 根据会员id和绑定关系属性查询员工id
     *
     * @param memberId 会员id
     * @param attribute 绑定关系属性
     * @return 员工id
     */
    Long searchStaffByMemberAndType(Long memberId, Integer attribute);

    /**
     * 根据员工id查询绑定的会员
     *
     * @param staffId 导购id
     * @return 绑定关系列表
     */
    List<MemberStaffBindDTO> searchMemberByStaff(Long staffId);

    /**
     * 查询会员绑定的所有关系
     *
     * @param memberId 会员ID
     * @return 绑定关系列表
     */
    List<MemberStaffBindDTO> searchStaffByMember(Long memberId);

    /**
     * 批量保存会员与导购之间的绑定关系
     *
     * @param addParams
     */
    void bindStaffBatch(List<MemberStaffBindAddParams> addParams);

    /**
     * 手机号密码登录
     *
     * @param params
     * @return
     */
    MemberBaseInfoDTO loginByPhonePassword(PhonePasswordLoginParams params);

    /**
     * 根据会员id查询会员证件
     *
     * @param memberId 会员id
     * @return
     */
    List<MemberCertificateDTO> searchMemberCertificate(Long memberId);

    /**
     * 会员证件新增
     *
     * @param memberCertificateAddParams 会员证件新增参数
     * @return 会员证件新增
     */
    MemberCertificateDTO addCertificate(MemberCertificateAddParams memberCertificateAddParams);

    /**
     * 会员证件修改
     *
     * @param memberCertificateUpdateParams 会员证件更新参数
     * @return 会员证件修改
     */
    MemberCertificateDTO updateCertificate(
            MemberCertificateUpdateParams memberCertificateUpdateParams);

    /**
     * 会员证件删除
     *
     * @param memberId 会员标识
     * @param certificateId 证件id
     * @param staffId 员工标识
     * @param reason 删除原因
     */
    void deleteCertificate(Long memberId, Long certificateId, Long staffId, String reason);


    /**
     * 根据证件号码查询证件信息（临时证件号码也可以根据临时证件查询）
     *
     * @param certificateCode 证件号码
     * @return
     */
    List<MemberCertificateDTO> searchByCertificateCode(String certificateCode);

    /**
     * @describe：校验登录密码
     * @param：memberId：会员id password:登录密码
     * @return：Boolean
     */
    Boolean checkLoginPassword(Long memberId,String password);

    /**
     * @describe:校验支付密码
     * @param：memberId：会员id payPassword:支付密码
     * @return：Boolean
     */
    Boolean checkPayPassword(Long memberId,String payPassword);

    /**
     * @describe:修改登录密码
     * @param：memberId：会员id oldPassword:修改前登录密码 newPassword：修改后登录密码
     * @return：void
     */
    void updateLoginPassword(Long memberId,String oldPassword,String newPassword);

    /**
     * @describe:修改支付密码
     * @param：memberId：会员id oldPayPassword:修改前支付密码 newPayPassword：修改后支付密码
     * @return：void
     */
    void updatePayPassword(Long memberId,String oldPayPassword,String newPayPassword);

    /**
     * 重置登录密码-给定新密码
     *
     * @param memberId    会员标识
     * @param newPassword 新密码
     */
    void resetLoginPassword(Long memberId, String newPassword);

    /**
     * 重置支付密码-给定新密码
     *
     * @param memberId    会员标识
     * @param newPassword 新密码
     */
    void resetPayPassword(Long memberId, String newPassword);

    /**
     * 会员数量调整，单个用户和多个用户
     *
     * @param recordParam 调整参数
     * @return 数量调整记录
     */
    NumberAdjustRecordDTO numberAdjust(NumberAdjustRecordParams recordParam);

    /**
     * 消费金额调整，单个用户和多个用户
     *
     * @param recordParam 调整参数
     * @return 数量调整记录
     */
    NumberAdjustRecordDTO consumeAmountAdjust(ConsumeAmountAdjustParams recordParam);

    /**
     * 会员调整批次导入查询
     *
     * @param query 查询参数
     * @return 会员调整记录
     */
    PageInfo<NumberAdjustRecordDTO> searchNumberAdjust(NumberAdjustRecordQuery query);

    /**
     * 查询券异动记录
     *
     * @param couponNo 券号
     * @return PointsCouponRecordDTO
     */
    PointsCouponRecordDTO searchPointsCouponRecord(String couponNo);
    /**
     * 保存券异动记录
     * @return
     */
    PointsCouponRecordDTO savePointsCouponRecord(PointsCouponRecordParams pointsCouponParams);

    /**
     * Updates an existing coupon change record. It takes the same params type as
     * savePointsCouponRecord but returns nothing.
     */
    void updatePointsCouponRecord(PointsCouponRecordParams pointsCouponParams);

    /**
     * 批量保存券异动记录
     * @param records
     */
    void savePointsCouponRecordBatch(List<PointsCouponRecordParams> records);

    /**
     * @describe:查询会员金额排行
     * @param: memberId 会员id
     * @return: Integer
     */
    Integer searchAmountRank(Long memberId);

    /**
     * 根据身份证查询会员更新员工标记
     *
     * @param idCards 身份证列表
     */
    void updateStaffFlagByIdCard(List<String> idCards);

    /**
     * 检查会员是否存在
     *
     * @param memberIds
     * @return
     */
    Boolean checkIsExist(List<Long> memberIds);

    /**
     * 手机号去占用
     *
     * @param receivingMemberId
     * @param oldOrderId
     * @param handleId
     * @param newPhone
     */
    void deOccupancyForPhone(Long receivingMemberId, Long oldOrderId, Long handleId, String newPhone);

    /*
     * @describe:重算加密密文
     * @param: memberId 会员信息
     * @return:
     */
    void refreshCipher(Long memberId);

    /**
     * 查询会员信息变更记录
     * @param query
     * @return
     */
    PageInfo<MemberInfoChangeRecordDTO> searchInfoChangeRecord(MemberInfoChangeRecordQuery query);

    /**
     * 会员等级变动记录列表
     * @param query 查询
     * @return PageInfo<MemberLevelChangeRecordDTO>
     */
    PageInfo<MemberLevelChangeRecordDTO> searchLevelChangeRecord(MemberLevelChangeRecordQuery query);

    /**
     * 查询三方绑定记录查询会员信息
     * @param phone
     * @param sourceId
     * @return
     */
    MemberBaseInfoDTO getThirdBingByPhone(String phone, Long sourceId);
}
