package com.welvitor.zsmart.nros.common.session;

import java.io.Serializable;

import lombok.Data;

/**
 * The signed-in user as the portal stores it in the session.
 */
@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Long here, while BaseModel's creator and modifier hold the user id as text.
     */
    private Long userId;

    private String userName;
}
