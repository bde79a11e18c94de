package com.welvitor.zsmart.web.resource;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Web-tier globals: settings read at start-up, the request's locale, resource texts and the
 * redirect to another page with a message.
 */
public final class Common {

    /** The locale of the request the calling thread serves (set by LocaleFilter). */
    public static final ThreadLocal<Locale> _LANGUAGE = new ThreadLocal<Locale>() {
        // Runs on the first get, after the static block has set DEFAULT_LANGUAGE_LOCALE; it also
        // applies on threads the filter never set.
        protected Locale initialValue() {
            return DEFAULT_LANGUAGE_LOCALE;
        }
    };

    public static String COOKIE_LOCALE_NAME = "zsmart_locale";

    /** Supported locales, setting supportLanguage (e.g. en_US,zh_CN); the first is the default. */
    public static List<String> SUPPORT_LANGUAGE_LIST = new ArrayList<String>();

    public static List<Locale> SUPPORT_LOCALE_LIST = new ArrayList<Locale>();

    public static Locale DEFAULT_LANGUAGE_LOCALE;

    public static String DEFAULT_LANGUAGE;

    public static String DEFAULT_CHARSET;

    public static String LOCAL_CHARSET;

    public static String REQUEST_ENCODE;

    public static String HOST_IP;

    public static String VERSION;

    public static String REAL_ROOT_PATH;

    public static boolean IS_DEVELOPE_MODE;

    public static String ResLoggerLevel;

    static {
        // Read once when the class loads; later changes to supportLanguage are not seen here.
        for (String lang : ConfigurationMgr.instance().getString("supportLanguage", "en_US").split(",")) {
            // en_US becomes Locale("en", "US"); a bare code such as en gives a locale with a
            // language only.
            String[] parts = lang.trim().split("_");
            SUPPORT_LANGUAGE_LIST.add(lang.trim());
            SUPPORT_LOCALE_LIST.add(parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
        }
        // The first listed language is the default.
        DEFAULT_LANGUAGE_LOCALE = SUPPORT_LOCALE_LIST.get(0);
    }

    private Common() {
    }

    public static String getConfig(String key) {
        return ConfigurationMgr.instance().getString(key);
    }

    public static String getCurrentLanguage() {
        // Locale.toString gives forms such as en_US or en.
        return _LANGUAGE.get().toString();
    }

    /** Texts of the page scripts: bundle resource/jscript; a missing text is the key itself. */
    public static String getJScriptRes(String key) {
        return res("resource/jscript", key);
    }

    /** Texts shared by the pages: bundle resource/global. */
    public static String getGlobalRes(String key) {
        return res("resource/global", key);
    }

    /** Texts of the web tier's own messages: bundle resource/common. */
    public static String getCommonRes(String key) {
        return res("resource/common", key);
    }

    private static String res(String bundle, String key) {
        try {
            // getBundle falls back to more general locales of the bundle. A missing bundle or key
            // returns the key itself, so untranslated text shows as its key.
            return ResourceBundle.getBundle(bundle, _LANGUAGE.get()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** Redirects to the link, handing the message on as the request parameter ValiMessage. */
    public static void gotoAnotherLink(HttpServletRequest request, HttpServletResponse response, String message,
            String link) throws IOException {
        // The message and the link are also kept in the session, under ValiMessage and ValiURL.
        request.getSession().setAttribute("ValiMessage", message);
        request.getSession().setAttribute("ValiURL", link);
        // A null or empty link redirects to the application's root.
        String target = link == null || link.length() == 0 ? request.getContextPath() + "/" : link;
        if (message != null) {
            // Joins with & when the link already has a query. The message is URL-encoded as UTF-8,
            // so "a b" becomes a+b.
            target += (target.indexOf('?') < 0 ? "?" : "&") + "ValiMessage="
                    + URLEncoder.encode(message, StandardCharsets.UTF_8.name());
        }
        response.sendRedirect(target);
    }

    public static void gotoAnotherLink(HttpServlet servlet, HttpServletRequest request, HttpServletResponse response,
            String message, String link) throws IOException {
        gotoAnotherLink(request, response, message, link);
    }
}
