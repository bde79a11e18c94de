/*
 * Binds card numbers to members through CardNosRepository, and lists or removes them by member id.
 * Each bind builds a CardnosBean with ENABLE status and inserts it. The batch form loops over the
 * list and inserts one bean per number.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CardNosDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CardnosBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.CardNosRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CardNosDomain implements BaseDomain {

  @Autowired private CardNosRepository cardNosRepository;

  /**
   * 根据会员ID查询所属的卡号
   *
   * @param memberId Long
   * @return List{@link CardNosDTO}
   */
  public List<CardNosDTO> listCardNo(Long memberId) {
    NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");

    return cardNosRepository.selectByMemberId(memberId);
  }

  /**
   * 绑定一个卡号到指定的会员
   *
   * @param memberId Long
   * @param cardNo String
   */
  public void bind(Long memberId, String channel, String cardNo) {
    // Only memberId and cardNo are checked; channel is passed through as given and may be null.
    NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
    NrosPreconditions.hasText(cardNo, "NROS-SBC-MEMBER-0000", "cardNo");

    CardnosBean bean = new CardnosBean();
    bean.setMemberId(memberId);
    bean.setCardNo(cardNo);
    bean.setChannel(channel);
    bean.setStatus(NrosStatusEnum.ENABLE.getStatus());

    cardNosRepository.insertCardNos(bean);
  }

  /**
   * 绑定多个卡号到指定的会员
   *
   * @param cardNOs List[String]
   */
  public void batchBind(Long memberId, List<String> cardNOs) {
    // A null or empty list is rejected up front. After that each number, duplicates included,
    // becomes its own insert, so ["A","A"] gives two inserts.
    NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
    NrosPreconditions.notEmpty(cardNOs, "NROS-SBC-MEMBER-0000", "cardNos");

    for (String cardNo : cardNOs) {
      CardnosBean bean = new CardnosBean();
      bean.setMemberId(memberId);
      bean.setCardNo(cardNo);
      // The batch path sets no channel, unlike bind.
      bean.setStatus(NrosStatusEnum.ENABLE.getStatus());

      cardNosRepository.insertCardNos(bean);
    }
  }

  public void deleteByMemberId(Long memberId) {
    NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
    // Only memberId is checked before the removal is handed to the repository.
    cardNosRepository.deleteByMemberId(memberId);
  }
}
