<%@ page contentType="text/html; charset=UTF-8" import="com.welvitor.zsmart.core.service.DynamicDict" %>
<%-- Home page after sign-in (SessionFilter sends a visitor without a login here to Login.jsp): names the signed-in staff. --%>
<%
    DynamicDict login = (DynamicDict) session.getAttribute("SYS_LOGIN_INFO");
    String staff = login.getString("StaffName") + " (" + login.getString("StaffCode") + ")";
%>
<html>
<head><title>ZSmart</title></head>
<body>
<p>Signed in as <span id="staff"><%= staff.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") %></span></p>
<p><a href="loginservlet.do?action=logout">Sign out</a></p>
</body>
</html>
