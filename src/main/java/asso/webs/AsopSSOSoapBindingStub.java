/*
 * Client side of the AsopSSO operations over SOAP. Every public method puts its arguments into an
 * array in parameter order and passes them to the private invoke, together with the remote
 * operation name and the class it expects back. invoke builds a new Axis Call for each request,
 * aims it at the endpoint stored by the constructor, registers the UserProperty bean mapping and
 * converts the reply to the expected class. Between calls only the service and the endpoint are
 * kept. A token returned in portalLogin's UserProperty is passed back by the caller to the
 * operations that take a token.
 */
package asso.webs;

import asso.webs.info.UserProperty;

/**
 * SOAP binding of AsopSSO: each operation is one RPC call to the stub's endpoint.
 */
public class AsopSSOSoapBindingStub extends org.apache.axis.client.Stub implements asso.webs.AsopSSO {

    /**
     * Sets the inherited fields directly. invoke reads cachedEndpoint on every request, so this
     * value decides where each call is sent.
     */
    public AsopSSOSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    private java.lang.Object invoke(java.lang.String operation, java.lang.Class returnType, java.lang.Object[] args) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            _call = _createCall();
        }
        catch (javax.xml.rpc.ServiceException e) {
            // _createCall reports failure as a ServiceException. Wrapping it in an AxisFault,
            // which is a RemoteException, keeps every operation's throws clause down to
            // RemoteException.
            throw org.apache.axis.AxisFault.makeFault(e);
        }
        _call.setTargetEndpointAddress(cachedEndpoint);
        _call.setOperationName(new javax.xml.namespace.QName("http://webservice.asso", operation));
        _call.registerTypeMapping(UserProperty.class, new javax.xml.namespace.QName("http://info.webs.asso", "UserProperty"),
                org.apache.axis.encoding.ser.BeanSerializerFactory.class, org.apache.axis.encoding.ser.BeanDeserializerFactory.class);
        // The array is sent as positional arguments. JavaUtils.convert then adapts the reply to
        // returnType before the caller casts it; for example, an array reply becomes Object[] for
        // the two login-detail operations.
        return org.apache.axis.utils.JavaUtils.convert(_call.invoke(args), returnType);
    }

    public UserProperty portalLogin(java.lang.String aLoginName, java.lang.String aPassword) throws java.rmi.RemoteException {
        return (UserProperty) invoke("portalLogin", UserProperty.class, new java.lang.Object[] {aLoginName, aPassword});
    }

    public java.lang.String portalLogout(java.lang.String aToken) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("portalLogout", java.lang.String.class, new java.lang.Object[] {aToken});
    }

    public java.lang.String updateOnlineUserAttribute(java.lang.String aToken, java.lang.String aAppName, java.lang.String aAttrName, java.lang.String aNewValue, java.lang.String aSelectedValue) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("updateOnlineUserAttribute", java.lang.String.class, new java.lang.Object[] {aToken, aAppName, aAttrName, aNewValue, aSelectedValue});
    }

    public UserProperty appLogin(java.lang.String aToken, java.lang.String aAppName) throws java.rmi.RemoteException {
        return (UserProperty) invoke("appLogin", UserProperty.class, new java.lang.Object[] {aToken, aAppName});
    }

    public java.lang.String appLoginEx(java.lang.String aToken, java.lang.String aAppName) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("appLoginEx", java.lang.String.class, new java.lang.Object[] {aToken, aAppName});
    }

    public java.lang.String assoCreateUserInfo(java.lang.String aLoginName, java.lang.String aPersonName, java.lang.String aPassword, java.lang.String aDeptFullName) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("assoCreateUserInfo", java.lang.String.class, new java.lang.Object[] {aLoginName, aPersonName, aPassword, aDeptFullName});
    }

    public java.lang.String assoUpdateUserInfo(java.lang.String aLoginName, java.lang.String aAppName, java.lang.String aAttrName, java.lang.String aAttrValue) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("assoUpdateUserInfo", java.lang.String.class, new java.lang.Object[] {aLoginName, aAppName, aAttrName, aAttrValue});
    }

    public java.lang.String getUserApp(java.lang.String aLoginName) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("getUserApp", java.lang.String.class, new java.lang.Object[] {aLoginName});
    }

    public java.lang.String updatePerson(java.lang.String aToken, java.lang.String aPersonProp) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("updatePerson", java.lang.String.class, new java.lang.Object[] {aToken, aPersonProp});
    }

    /**
     * The element type of the returned array is not fixed here; it holds whatever the service
     * sends.
     */
    public java.lang.Object[] getDepLoginDetail(java.lang.String aBeginTime, java.lang.String aEndTime, java.lang.String aDepId) throws java.rmi.RemoteException {
        return (java.lang.Object[]) invoke("getDepLoginDetail", java.lang.Object[].class, new java.lang.Object[] {aBeginTime, aEndTime, aDepId});
    }

    public java.lang.Object[] getUserLoginDetail(java.lang.String aBeginTime, java.lang.String aEndTime, java.lang.String aLoginName) throws java.rmi.RemoteException {
        return (java.lang.Object[]) invoke("getUserLoginDetail", java.lang.Object[].class, new java.lang.Object[] {aBeginTime, aEndTime, aLoginName});
    }
}
