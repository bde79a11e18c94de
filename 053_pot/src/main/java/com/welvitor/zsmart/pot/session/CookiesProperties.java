package com.welvitor.zsmart.pot.session;

/**
 * Settings of the portal's session cookie.
 */
public class CookiesProperties {

    /**
     * Final; settings change through the nested object's setters.
     */
    private final Cookie cookie = new Cookie();

    public Cookie getCookie() {
        return cookie;
    }

    public static class Cookie {
        /** the servlet container's session cookie */
        private String name = "JSESSIONID";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
