/*
 * Factory interface that supplies the remote interface, either at its configured address or at a
 * URL the caller provides.
 */
package asso.webs;

public interface AsopSSOService extends javax.xml.rpc.Service {
    public java.lang.String getAsopSSOAddress();

    public asso.webs.AsopSSO getAsopSSO() throws javax.xml.rpc.ServiceException;

    public asso.webs.AsopSSO getAsopSSO(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
