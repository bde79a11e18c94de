<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Sign-in page (the welcome file). Posts to loginservlet.do what LoginServlet reads: action=login, edt_username,
     txtPassword (MD5 of the password's Base64 form, as hex) and, with SSO sign-in on, edt_pwd (the password itself).
     A refused sign-in comes back here with its reason in ValiMessage; AppLogin.jsp shows it with mobile_app=1. --%>
<%
    String reason = request.getParameter("ValiMessage");
    boolean sso = Boolean.valueOf(String.valueOf(application.getAttribute("SSOAuth"))).booleanValue();
%>
<html>
<head><title>Sign in</title>
<script>
function md5(s) {
    var k = [], r = [7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21], w = [], h = [0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476], i, j;
    for (i = 0; i < 64; i++) k[i] = Math.floor(Math.abs(Math.sin(i + 1)) * 4294967296) | 0;
    for (i = 0; i < (((s.length + 8) >> 6) + 1) * 16; i++) w[i] = 0;
    for (i = 0; i < s.length; i++) w[i >> 2] |= s.charCodeAt(i) << (i % 4 * 8);
    w[i >> 2] |= 0x80 << (i % 4 * 8);
    w[w.length - 2] = s.length * 8;
    for (j = 0; j < w.length; j += 16) {
        var a = h[0], b = h[1], c = h[2], d = h[3], f, g, t;
        for (i = 0; i < 64; i++) {
            if (i < 16) { f = (b & c) | (~b & d); g = i; }
            else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
            else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
            else { f = c ^ (b | ~d); g = 7 * i % 16; }
            t = (a + f + k[i] + w[j + g]) | 0;
            a = d; d = c; c = b;
            b = (b + ((t << r[i >> 4 << 2 | i % 4]) | (t >>> (32 - r[i >> 4 << 2 | i % 4])))) | 0;
        }
        h[0] = (h[0] + a) | 0; h[1] = (h[1] + b) | 0; h[2] = (h[2] + c) | 0; h[3] = (h[3] + d) | 0;
    }
    for (s = "", i = 0; i < 16; i++) s += ((h[i >> 2] >>> (i % 4 * 8) & 255) + 256).toString(16).substring(1);
    return s;
}
function signIn(form) {
    var pwd = form.pwd.value;
    form.txtPassword.value = md5(btoa(unescape(encodeURIComponent(pwd))));
    if (form.edt_pwd) form.edt_pwd.value = pwd;
    return true;
}
</script>
</head>
<body>
<h1>Sign in</h1>
<% if (reason != null && reason.length() > 0) { %>
<p id="reason">Sign-in refused: <%= reason.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") %></p>
<% } %>
<form method="post" action="loginservlet.do" onsubmit="return signIn(this)">
    <input type="hidden" name="action" value="login">
    <input type="hidden" name="txtPassword">
<% if ("1".equals(request.getParameter("mobile_app"))) { %>    <input type="hidden" name="mobile_app" value="1">
<% } %><% if (sso) { %>    <input type="hidden" name="edt_pwd">
<% } %>    <p>Staff code <input type="text" name="edt_username"></p>
    <p>Password <input type="password" id="pwd"></p>
    <p><input type="submit" value="Sign in"></p>
</form>
</body>
</html>
