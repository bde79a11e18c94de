package com.welvitor.zsmart.web.filter;

import com.welvitor.zsmart.core.i18n.I18NThreadContext;
import com.welvitor.zsmart.core.utils.StringUtil;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.web.resource.Common;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * LocaleFilter represent the locale usage.
 */
public class LocaleFilter extends HttpServlet implements Filter {
    private static ZSmartLogger logger = ZSmartLogger.getLogger(LocaleFilter.class);

    private FilterConfig filterConfig;

    private String currentLang = "en_US";

    /**
     * Stores the filter configuration.
     */
    public void init(final FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
    }

    /**
     * This method used to do filter the locale.
     * 
     * @param req
     *            object
     * @param resp
     *            object
     * @param chain
     *            filter chain
     */
    public void doFilter(final ServletRequest req, final ServletResponse resp,
                    final FilterChain chain) throws ServletException {
        try {
            HttpServletRequest request = (HttpServletRequest) req;
            HttpServletResponse response = (HttpServletResponse) resp;

            // 1st get the locale from the cookie
            Locale sLocale = getLocale(request);
            // Order of lookup is cookie, then the Accept-Language header, then a supported locale
            // of the same language, then the default.
            if (sLocale == null) {
                // 2nd get the locale from the HTTP header
                Locale locale = request.getLocale();
                // if the locale is not supported, fall back to a supported locale of the same language or the default
                if (!Common.SUPPORT_LANGUAGE_LIST.contains(locale.toString())) {
                    boolean found = false;
                    String language = locale.getLanguage();
                    // The first supported locale sharing the language wins, so list order decides.
                    // A header of en_GB picks whichever English entry comes first.
                    for (int i = 0; i < Common.SUPPORT_LOCALE_LIST.size(); i++) {
                        Locale supportedLocale = Common.SUPPORT_LOCALE_LIST.get(i);
                        if (language.equals(supportedLocale.getLanguage())) {
                            locale = supportedLocale;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        locale = Common.DEFAULT_LANGUAGE_LOCALE;
                    }
                }
                sLocale = locale;
            }

            // add the country for bare English (US) and Chinese (PRC)
            if (sLocale.toString().equals(Locale.ENGLISH.toString())) {
                sLocale = Locale.US;
            } else if (sLocale.toString().equals(Locale.CHINESE.toString())) {
                sLocale = Locale.PRC;
            }
            currentLang = sLocale.toString();
            logger.debug(StringUtil.stringFormat("Set locale as:{0}", currentLang));

            // set the locale
            Common._LANGUAGE.set(sLocale);
            I18NThreadContext.setLocaleName(sLocale.toString());
            chain.doFilter(request, response);
        } catch (ServletException sx) {
            filterConfig.getServletContext().log(sx.getMessage());
            throw sx;
        } catch (IOException iox) {
            // An IOException from the chain is logged to the servlet context and not rethrown.
            filterConfig.getServletContext().log(iox.getMessage());
        }
    }

    /**
     * Do destroy.
     * 
     */
    public void destroy() {
    }

    /**
     * Get locale information from the HTTP cookie.
     * 
     * @param request
     *            HttpServletRequest instance
     * @return Locale
     */
    public Locale getLocale(final HttpServletRequest request) {
        // Returns null when the cookie is missing or empty. "zh_CN" gives Locale("zh", "CN"),
        // while "en" or a value starting with "_" is used whole as the language.
        Locale locale = null;
        String language = "";
        String country = "";
        language = getCookieValue(request, Common.COOKIE_LOCALE_NAME);
        if (language != null && !language.equals("")) {
            int pos = language.indexOf("_");
            if (pos > 0) {
                locale = new Locale(language.substring(0, pos), language.substring(pos + 1));
            } else {
                locale = new Locale(language);
            }
        }

        return locale;
    }

    /**
     * Get value specified by cookie name.
     * 
     * @param request
     *            HttpServletRequest instance
     * @param name
     *            String
     * @return String
     */
    public String getCookieValue(final HttpServletRequest request, final String name) {
        // The first cookie with a matching name wins. A missing cookie gives "" rather than null.
        Cookie[] cookies = request.getCookies();
        Cookie cookie = null;
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                cookie = cookies[i];
                if (cookie.getName().equals(name)) {
                    return cookie.getValue();
                }
            }
        }
        return "";
    }

}
