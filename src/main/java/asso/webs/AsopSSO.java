/*
 * Declares the remote operations that the proxy and the SOAP stub built by the service locator
 * both implement: portal login and logout, application login, user-attribute updates and
 * login-detail queries. Because it extends java.rmi.Remote, every operation declares
 * RemoteException so that transport failures reach the caller.
 */
package asso.webs;

import asso.webs.info.UserProperty;

public interface AsopSSO extends java.rmi.Remote {

    /**
     * 门户登录
     */
    public UserProperty portalLogin(java.lang.String aLoginName, java.lang.String aPassword) throws java.rmi.RemoteException;

    /**
     * 门户退出
     */
    public java.lang.String portalLogout(java.lang.String aToken) throws java.rmi.RemoteException;

    /**
     * 请求更新在线用户的属性值
     */
    public java.lang.String updateOnlineUserAttribute(java.lang.String aToken, java.lang.String aAppName, java.lang.String aAttrName, java.lang.String aNewValue, java.lang.String aSelectedValue) throws java.rmi.RemoteException;

    /**
     * 应用系统只是获取用户信息
     */
    public UserProperty appLogin(java.lang.String aToken, java.lang.String aAppName) throws java.rmi.RemoteException;

    /**
     * 应用系统只是获取用户信息
     */
    public java.lang.String appLoginEx(java.lang.String aToken, java.lang.String aAppName) throws java.rmi.RemoteException;

    /**
     * Takes the new account's login name, person name, password and full department name as plain
     * strings and returns the service's reply as a String.
     */
    public java.lang.String assoCreateUserInfo(java.lang.String aLoginName, java.lang.String aPersonName, java.lang.String aPassword, java.lang.String aDeptFullName) throws java.rmi.RemoteException;

    /**
     * Changes one named attribute of a user within one named application, with the user identified
     * by login name rather than by token.
     */
    public java.lang.String assoUpdateUserInfo(java.lang.String aLoginName, java.lang.String aAppName, java.lang.String aAttrName, java.lang.String aAttrValue) throws java.rmi.RemoteException;

    public java.lang.String getUserApp(java.lang.String aLoginName) throws java.rmi.RemoteException;

    public java.lang.String updatePerson(java.lang.String aToken, java.lang.String aPersonProp) throws java.rmi.RemoteException;

    /**
     * The time bounds are plain strings whose format is not fixed here, and the result is an
     * untyped Object array that callers must cast element by element.
     */
    public java.lang.Object[] getDepLoginDetail(java.lang.String aBeginTime, java.lang.String aEndTime, java.lang.String aDepId) throws java.rmi.RemoteException;

    /**
     * Same shape as the department query, but filtered by a single login name instead of a
     * department id.
     */
    public java.lang.Object[] getUserLoginDetail(java.lang.String aBeginTime, java.lang.String aEndTime, java.lang.String aLoginName) throws java.rmi.RemoteException;
}
