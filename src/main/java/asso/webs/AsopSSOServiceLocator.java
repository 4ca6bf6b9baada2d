/*
 * Axis client service that creates AsopSSOSoapBindingStub instances for its single port. The
 * target address lives in AsopSSO_address, which starts at a built-in default and can be replaced
 * through setAsopSSOEndpointAddress or setEndpointAddress. Each stub factory method constructs the
 * stub and then names its port from AsopSSOWSDDServiceName. The getPort variants route through the
 * same construction, matching either by interface type or by the local part of a qualified port
 * name.
 */
package asso.webs;

import org.apache.axis.AxisFault;

public class AsopSSOServiceLocator extends org.apache.axis.client.Service implements asso.webs.AsopSSOService {

    public AsopSSOServiceLocator() {
    }


    /**
     * Hands an Axis engine configuration to the base service instead of using the default one.
     */
    public AsopSSOServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the base service load the WSDL from the given location for the named service.
     */
    public AsopSSOServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for AsopSSO
    private java.lang.String AsopSSO_address = "http://localhost:8080/assoweb/services/AsopSSO";

    public java.lang.String getAsopSSOAddress() {
        return AsopSSO_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String AsopSSOWSDDServiceName = "AsopSSO";

    /**
     * This name is set on every stub created below; it defaults to the port's local name.
     */
    public java.lang.String getAsopSSOWSDDServiceName() {
        return AsopSSOWSDDServiceName;
    }

    public void setAsopSSOWSDDServiceName(java.lang.String name) {
        AsopSSOWSDDServiceName = name;
    }

    /**
     * Reads the current address on each call, so an address changed through
     * setAsopSSOEndpointAddress applies to later stubs only.
     */
    public asso.webs.AsopSSO getAsopSSO() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(AsopSSO_address);
        }
        catch (java.net.MalformedURLException e) {
            // A malformed address string, such as one without a scheme, is reported as a
            // ServiceException rather than as a null stub.
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getAsopSSO(endpoint);
    }

    public asso.webs.AsopSSO getAsopSSO(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            asso.webs.AsopSSOSoapBindingStub _stub = new asso.webs.AsopSSOSoapBindingStub(portAddress, this);
            _stub.setPortName(getAsopSSOWSDDServiceName());
            return _stub;
        }catch (AxisFault f){
        	return null;
        }
    }

    public void setAsopSSOEndpointAddress(java.lang.String address) {
        AsopSSO_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Matches when the argument is the remote interface itself or a subtype of it; passing
            // java.rmi.Remote fails the test, because Remote is a supertype.
            if (asso.webs.AsopSSO.class.isAssignableFrom(serviceEndpointInterface)) {
                asso.webs.AsopSSOSoapBindingStub _stub = new asso.webs.AsopSSOSoapBindingStub(new java.net.URL(AsopSSO_address), this);
                _stub.setPortName(getAsopSSOWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Without a port name, the lookup falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace of the given QName has no effect on
        // this branch.
        if ("AsopSSO".equals(inputPortName)) {
            return getAsopSSO();
        }
        else  {
            // For any other name, the stub is found by interface and then renamed to the requested
            // port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Returns a new QName on each call, built from the same namespace and local name.
        return new javax.xml.namespace.QName("http://webservice.asso", "AsopSSOService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built lazily on first use and then reused; the set always holds exactly the one port
        // QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://webservice.asso", "AsopSSO"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// The comparison is exact and case-sensitive, so "asopsso" would be rejected.
if ("AsopSSO".equals(portName)) {
            setAsopSSOEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Drops the namespace and delegates to the string-based overload.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
