<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Mobile-app sign-in page: LoginServlet sends a refused sign-in with mobile_app=1 here (with ValiMessage). It is
     Login.jsp, whose form then also posts mobile_app=1, so a good sign-in ends on AppIndex.jsp. --%>
<jsp:forward page="Login.jsp"><jsp:param name="mobile_app" value="1"/></jsp:forward>
