/*
 * Hands an external login request on to the internal login endpoint. GET and POST both reach
 * redirect2InnerLogin, which stores the two NGCC staff fields in the session and then forwards, on
 * the server, to loginservlet.do with the CCB code and password as URL-encoded query parameters.
 */
package com.welvitor.zsmart.web.servlet;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 接口登录servlet，转发到内部登录
 */
public class CCIntfLoginServlet extends HttpServlet {
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {
		redirect2InnerLogin(request,response);        
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {
		doGet(request, response);
    }
	
	public void redirect2InnerLogin(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException{
		String userName=request.getParameter("CCB_STAFF_CODE");
		String txtPassword=request.getParameter("CCB_STAFF_PASSWORD");
		String ngccStaffCode=request.getParameter("NGCC_STAFF_CODE");
		String ngccStaffName=request.getParameter("NGCC_STAFF_NAME");
		
		request.getSession().setAttribute("NGCC_STAFF_CODE",ngccStaffCode);
		request.getSession().setAttribute("NGCC_STAFF_NAME",ngccStaffName);
		
		// 参数值需编码，避免注入额外的查询参数
		String url="loginservlet.do?action=login&edt_username="+URLEncoder.encode(String.valueOf(userName),"UTF-8")
				+"&txtPassword="+URLEncoder.encode(String.valueOf(txtPassword),"UTF-8");
		
		// A forward stays inside the same request, so the client is never redirected. A missing
		// CCB parameter is null, which String.valueOf turns into the four letters "null" before
		// encoding.
		request.getRequestDispatcher(url).forward(request, response);
	}


}
