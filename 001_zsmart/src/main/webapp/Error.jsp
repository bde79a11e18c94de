<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Error page of SessionFilter and AAFilter: Timeout=1 has no signed-in session (never or expired), Timeout=2 lacks
     the right to the page; a ValiMessage is shown as given. --%>
<%
    String timeout = request.getParameter("Timeout");
    String reason = request.getParameter("ValiMessage");
    if ("1".equals(timeout)) {
        reason = "Your session has expired or you have not signed in.";
    } else if ("2".equals(timeout)) {
        reason = "You have no right to open this page.";
    }
%>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p id="reason"><%= reason == null ? "" : reason.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") %></p>
<p><a href="<%= request.getContextPath() %>/Login.jsp">Sign in</a></p>
</body>
</html>
