package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberAddressDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberAddressAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberAddressUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberAddressQuery;

import java.util.List;

/**
 * Client contract for a member's delivery addresses. Each address has its own id, and at most one
 * default per member is reached through setDefault and getDefault. Label changes reuse the update
 * params type.
 */
public interface AddressService {


	/**
	 * 新增收货地址
	 * @param params
	 * @return
	 */
	MemberAddressDTO add(MemberAddressAddParams params);

	/**
	 * 更新收货地址
	 * @param params
	 * @return
	 */
	MemberAddressDTO update(MemberAddressUpdateParams params);

	/**
	 * 删除收货地址
	 * @param id
	 */
	void delete(Long id);

	/**
	 * 收货地址详情
	 * @param id 收货地址id
	 * @return
	 */
	MemberAddressDTO detail(Long id);

	/**
	 * 查询收货地址
	 * @param query
	 * @return
	 */
	List<MemberAddressDTO> search(MemberAddressQuery query);

	/**
	 * 设置默认收货地址
	 * @param id 收货地址id
	 * @return
	 */
	MemberAddressDTO setDefault(Long id);

	/**
	 * 获取默认收货地址
	 * @param memberId 会员id
	 * @return
	 */
	MemberAddressDTO getDefault(Long memberId);

	/**
	 * 设置收货地址标签
	 * @param params
	 * @return
	 */
	MemberAddressDTO setLabel(MemberAddressUpdateParams params);


}
