/*
 * Holds four text properties: login name, person name, department and session token. They are bean
 * getters and setters so that the Axis bean serializer can copy them to and from SOAP. Each
 * property is null until it is set.
 */
package asso.webs.info;

/**
 * The user the SSO service answers with; carried as the SOAP type {http://info.webs.asso}UserProperty.
 */
public class UserProperty implements java.io.Serializable {
    private java.lang.String loginName;

    private java.lang.String personName;

    private java.lang.String deptFullName;

    private java.lang.String token;

    /**
     * The no-argument constructor lets the bean deserializer create an instance before it fills
     * the fields through the setters.
     */
    public UserProperty() {
    }

    public java.lang.String getLoginName() {
        return loginName;
    }

    public void setLoginName(java.lang.String loginName) {
        this.loginName = loginName;
    }

    public java.lang.String getPersonName() {
        return personName;
    }

    public void setPersonName(java.lang.String personName) {
        this.personName = personName;
    }

    public java.lang.String getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(java.lang.String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public java.lang.String getToken() {
        return token;
    }

    public void setToken(java.lang.String token) {
        this.token = token;
    }
}
