/*
 * Implements MemberConvertor by copying properties one by one: from the member DTO to the detail
 * VO, and from this module's register parameters to the member service's register parameters. Each
 * method returns null for a null source and otherwise builds a new target. Same-named properties
 * are copied unchanged except birthday, which goes through the DateTypeConvertor field: Date to
 * String on the way out, String to Date on the way in.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.common.convertor;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.util.DateTypeConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberDetailVO;

/**
 * @Description: Member类型转化器
 */
public class MemberConvertorImpl implements MemberConvertor {

    /**
     * DateTypeConvertor holds only static format constants and no instance state, so this one
     * converter serves both methods.
     */
    private final DateTypeConvertor dateTypeConvertor = new DateTypeConvertor();

    @Override
    public MemberDetailVO dtoToVO(MemberDTO memberDTO) {
        // A null source yields null rather than an empty VO, so callers must check the result.
        if ( memberDTO == null ) {
            return null;
        }

        MemberDetailVO memberDetailVO = new MemberDetailVO();

        memberDetailVO.setId( memberDTO.getId() );
        memberDetailVO.setPhone( memberDTO.getPhone() );
        memberDetailVO.setGender( memberDTO.getGender() );
        // A null birthday stays null; otherwise the Date is formatted with DateUtil's default
        // string form.
        memberDetailVO.setBirthday(dateTypeConvertor.dateToStr( memberDTO.getBirthday()));
        memberDetailVO.setLevel( memberDTO.getLevel() );
        memberDetailVO.setChannel( memberDTO.getChannel() );
        memberDetailVO.setGrowth( memberDTO.getGrowth() );
        memberDetailVO.setIdentity( memberDTO.getIdentity() );
        memberDetailVO.setProvince( memberDTO.getProvince() );
        memberDetailVO.setCity( memberDTO.getCity() );
        memberDetailVO.setCounty( memberDTO.getCounty() );
        memberDetailVO.setPosName( memberDTO.getPosName() );
        memberDetailVO.setPosAddress( memberDTO.getPosAddress() );
        memberDetailVO.setPosDateTime( memberDTO.getPosDateTime() );

        return memberDetailVO;
    }

    @Override
    public MemberRegisterParams memberRegisterParamToParam(TrtRegisterParams params) {
        if ( params == null ) {
            return null;
        }

        MemberRegisterParams memberRegisterParams = new MemberRegisterParams();

        memberRegisterParams.setPhone( params.getPhone() );
        memberRegisterParams.setName( params.getName() );
        memberRegisterParams.setGender( params.getGender() );
        // A blank birthday becomes null. A non-blank one is tried against three patterns, and an
        // exception from the last attempt propagates out of this method, so a malformed birthday
        // aborts the whole conversion.
        memberRegisterParams.setBirthday( dateTypeConvertor.strToDate(params.getBirthday()) );
        memberRegisterParams.setIdentity( params.getIdentity() );
        memberRegisterParams.setProvince( params.getProvince() );
        memberRegisterParams.setCity( params.getCity() );
        memberRegisterParams.setCounty( params.getCounty() );
        memberRegisterParams.setChannel( params.getChannel() );

        return memberRegisterParams;
    }


}
