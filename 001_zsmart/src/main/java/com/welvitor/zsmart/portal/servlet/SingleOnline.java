/*
 * Keeps one HttpSession per key string in a shared static map, so adding a session under a key
 * replaces the earlier one, and isValidUser then rejects the earlier session because its id
 * differs.
 */
package com.welvitor.zsmart.portal.servlet;

import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class SingleOnline
{

  private static HashMap mapOnline = new HashMap();

  public static synchronized void addUser(String strSession, HttpSession httpsession)
  {
      delUser(strSession);
      mapOnline.put(strSession, httpsession);
  }

  public static boolean isValidUser(String strSession, HttpSession httpsession)
  {
      if(!mapOnline.containsKey(strSession))
          return false;
      if(!((HttpSession)mapOnline.get(strSession)).getId().equals(httpsession.getId()))
          return false;
      else
          return true;
  }

  public static synchronized void delUser(String strSession)
  {
      if(mapOnline.containsKey(strSession))
          mapOnline.remove(strSession);
  }

  /**
   * Scans from the last character back; an empty string has no characters to check and returns
   * true.
   */
  public static boolean isNumeric(String s)
  {
      for(int i = s.length(); --i >= 0;)
      {
          if(!Character.isDigit(s.charAt(i)))
              return false;
      }

      return true;
  }

}
