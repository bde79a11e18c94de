<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Mobile-app home page after a sign-in with mobile_app=1: Index.jsp, naming the signed-in staff. --%>
<jsp:forward page="Index.jsp"/>
