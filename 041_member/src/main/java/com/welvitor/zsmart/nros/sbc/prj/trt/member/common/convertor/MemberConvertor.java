/*
 * Declares a MapStruct mapping contract between the member service's DTO and register parameters
 * and this module's detail VO and register parameters. String and Date conversions are delegated
 * to DateTypeConvertor.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.common.convertor;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.util.DateTypeConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberDetailVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: Member类型转化器
 */
@Mapper(uses = {DateTypeConvertor.class})
public interface MemberConvertor {

    // Loaded through MapStruct's factory, which instantiates the class named after this interface
    // with an Impl suffix. Callers share this one instance.
    MemberConvertor INSTANCE = Mappers.getMapper(MemberConvertor.class) ;


    /**
     * DTO转化VO
     * @param memberDTO
     * @return
     */
    MemberDetailVO dtoToVO(MemberDTO memberDTO);

    /**
     * 参数转化
     * @param params
     * @return 会员注册入参
     */
    MemberRegisterParams memberRegisterParamToParam(TrtRegisterParams params);


}
