package com.welvitor.zsmart.nros.sbc.nrosmember.client;

/**
 * 短信对应服务
 */
public interface ShortMessageService {

	/**
	 * 发送验证码短信
	 * @param code 验证码
	 * @param phone  手机号
	 */
	void sendVerificationCode(String code, String phone);

	/**
	 * 校验验证码
	 * @param phone  手机号
	 * @param verificationCode   验证码
	 */
	void checkVerificationCode(String phone, String verificationCode);

}
