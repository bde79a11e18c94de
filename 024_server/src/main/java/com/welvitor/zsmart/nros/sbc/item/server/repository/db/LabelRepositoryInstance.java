/*
 * Makes the LabelRepository bean reachable through a static getter, and the field is filled when
 * Spring calls the autowired setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LabelRepositoryInstance {

	private static LabelRepository instance;

	public static LabelRepository getINSTANCE() {
		return instance;
	}

	@Autowired
	private void setInstance(LabelRepository instance) {
		this.instance = instance;
	}
}
