/*
 * Client-side wrapper that implements the remote interface by forwarding each call to a stub
 * obtained from AsopSSOServiceLocator. The endpoint address is kept in _endpoint and is either
 * written into the stub's standard JAX-RPC endpoint-address property or read back from it. Every
 * operation first recreates the stub if none exists, then passes its arguments through and returns
 * the stub's result unchanged.
 */
package asso.webs;

import asso.webs.info.UserProperty;

public class AsopSSOProxy implements asso.webs.AsopSSO {
	/**
	 * A null value means "use the locator's default"; initialization then replaces it with the
	 * address the stub actually uses, so getEndpoint reports a real value.
	 */
	private String _endpoint = null;
	/**
	 * Stays null when the locator throws ServiceException or returns no stub; each operation
	 * checks for this before forwarding.
	 */
	private asso.webs.AsopSSO asopSSO = null;

	public AsopSSOProxy() {
		// Leaves _endpoint null, so the stub's own default address is adopted.
		_initAsopSSOProxy();
	}

	public AsopSSOProxy(String endpoint) {
		_endpoint = endpoint;
		// The endpoint must be assigned before initialization, because initialization only
		// overrides the stub's address when _endpoint is non-null.
		_initAsopSSOProxy();
	}

	/**
	 * Builds a fresh locator on every call, so a stub created here always starts from the
	 * locator's default address until the override below is applied.
	 */
	private void _initAsopSSOProxy() {
		try {
			asopSSO = (new asso.webs.AsopSSOServiceLocator())
					.getAsopSSO();
			if (asopSSO != null) {
				// With an override present, the stub is pointed at it; otherwise the direction is
				// reversed and the stub's address is copied into the field.
				if (_endpoint != null)
					((javax.xml.rpc.Stub) asopSSO)._setProperty(
							"javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String) ((javax.xml.rpc.Stub) asopSSO)
							._getProperty("javax.xml.rpc.service.endpoint.address");
			}

		} catch (javax.xml.rpc.ServiceException serviceException) {
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	/**
	 * Changing the endpoint takes effect immediately on an existing stub; if no stub exists yet,
	 * the new value is applied when the next initialization runs.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (asopSSO != null)
			((javax.xml.rpc.Stub) asopSSO)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);

	}

	public asso.webs.AsopSSO getAsopSSO() {
		// Exposes the underlying stub, creating it on demand in the same way the operations do.
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO;
	}

	/**
	 * 门户登录
	 */
	public UserProperty portalLogin(java.lang.String aLoginName,
			java.lang.String aPassword) throws java.rmi.RemoteException {
		// Retries stub creation when an earlier attempt produced none; the same guard precedes
		// each forwarded call below.
		if (asopSSO == null)
			_initAsopSSOProxy();
		// A RemoteException from the stub propagates to the caller unchanged.
		return asopSSO.portalLogin(aLoginName, aPassword);
	}

	/**
	 * 门户退出
	 */
	public java.lang.String portalLogout(java.lang.String aToken)
			throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.portalLogout(aToken);
	}

	/**
	 * 请求更新在线用户的属性值
	 */
	public java.lang.String updateOnlineUserAttribute(
			java.lang.String aToken, java.lang.String aAppName,
			java.lang.String aAttrName, java.lang.String aNewValue,
			java.lang.String aSelectedValue) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.updateOnlineUserAttribute(aToken, aAppName, aAttrName,
				aNewValue, aSelectedValue);
	}

	/**
	 * 应用系统只是获取用户信息
	 */
	public UserProperty appLogin(java.lang.String aToken,
			java.lang.String aAppName) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.appLogin(aToken, aAppName);
	}

	/**
	 * 应用系统只是获取用户信息
	 */
	public java.lang.String appLoginEx(java.lang.String aToken,
			java.lang.String aAppName) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.appLoginEx(aToken, aAppName);
	}

	public java.lang.String assoCreateUserInfo(java.lang.String aLoginName,
			java.lang.String aPersonName, java.lang.String aPassword,
			java.lang.String aDeptFullName) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.assoCreateUserInfo(aLoginName, aPersonName, aPassword,
				aDeptFullName);
	}

	public java.lang.String assoUpdateUserInfo(java.lang.String aLoginName,
			java.lang.String aAppName, java.lang.String aAttrName,
			java.lang.String aAttrValue) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.assoUpdateUserInfo(aLoginName, aAppName, aAttrName,
				aAttrValue);
	}

	public java.lang.String getUserApp(java.lang.String aLoginName)
			throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.getUserApp(aLoginName);
	}

	public java.lang.String updatePerson(java.lang.String aToken,
			java.lang.String aPersonProp) throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.updatePerson(aToken, aPersonProp);
	}

	public java.lang.Object[] getDepLoginDetail(java.lang.String aBeginTime,
			java.lang.String aEndTime, java.lang.String aDepId)
			throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.getDepLoginDetail(aBeginTime, aEndTime, aDepId);
	}

	public java.lang.Object[] getUserLoginDetail(java.lang.String aBeginTime,
			java.lang.String aEndTime, java.lang.String aLoginName)
			throws java.rmi.RemoteException {
		if (asopSSO == null)
			_initAsopSSOProxy();
		return asopSSO.getUserLoginDetail(aBeginTime, aEndTime, aLoginName);
	}

}
