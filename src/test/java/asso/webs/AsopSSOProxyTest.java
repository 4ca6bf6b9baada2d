/*
 * Runs every AsopSSOProxy operation against the in-process server from AsopSSOStandIn.start, and
 * checks AsopSSOServiceLocator's port lookup and its errors. One server and one proxy are created
 * before all tests and shared by them. As a result, accounts, sessions and login records build up
 * in the server across tests. Each test therefore uses login names, and where counts matter
 * departments, that no other test uses.
 */
package asso.webs;

import static org.junit.Assert.*;

import asso.webservice.AsopSSOStandIn;
import asso.webs.info.UserProperty;
import java.rmi.RemoteException;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Every operation through AsopSSOProxy, against the stand-in server on a free port. */
public class AsopSSOProxyTest {
    private static SimpleAxisServer server;
    private static String endpoint;
    private static AsopSSOProxy sso;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the socket take a free port. The endpoint is then built from the port that
        // was actually bound.
        server = AsopSSOStandIn.start(0);
        endpoint = "http://localhost:" + server.getServerSocket().getLocalPort() + "/assoweb/services/AsopSSO";
        sso = new AsopSSOProxy(endpoint);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Checks the reply to the account creation before logging in, so a failed creation shows up
     * here rather than as a later login error.
     */
    private static UserProperty login(String loginName, String dept) throws RemoteException {
        assertEquals("created " + loginName, sso.assoCreateUserInfo(loginName, "Person " + loginName, "pw", dept));
        return sso.portalLogin(loginName, "pw");
    }

    @Test
    public void portalLoginAndLogout() throws Exception {
        UserProperty user = login("li", "Sales");
        assertEquals("li", user.getLoginName());
        assertEquals("Person li", user.getPersonName());
        assertEquals("Sales", user.getDeptFullName());
        assertNotNull(user.getToken());
        // Logging out drops the token's session, so the following appLogin with that token is
        // expected to throw a RemoteException.
        sso.portalLogout(user.getToken());
        try {
            sso.appLogin(user.getToken(), "mail");
            fail("a logged-out token still works");
        } catch (RemoteException expected) {
        }
    }

    @Test
    public void appLoginReturnsTheTokensUser() throws Exception {
        UserProperty user = login("wang", "IT");
        UserProperty appUser = sso.appLogin(user.getToken(), "mail");
        assertEquals("wang", appUser.getLoginName());
        assertEquals("IT", appUser.getDeptFullName());
    }

    @Test
    public void attributesSetByTokenAndByLoginNameShowInAppLoginExAndTheUsersApps() throws Exception {
        UserProperty user = login("zhao", "HR");
        // Sets an attribute through the token under app mail. The next line sets an attribute
        // under oa through the login name instead.
        sso.updateOnlineUserAttribute(user.getToken(), "mail", "quota", "5G", "5G");
        sso.assoUpdateUserInfo("zhao", "oa", "role", "admin");
        // appLoginEx gives the user's fields followed only by the named app's attributes, so mail
        // shows quota and oa shows role. getUserApp joins the app names in sorted order, which
        // gives mail,oa.
        assertEquals("loginName=zhao;personName=Person zhao;deptFullName=HR;quota=5G", sso.appLoginEx(user.getToken(), "mail"));
        assertEquals("loginName=zhao;personName=Person zhao;deptFullName=HR;role=admin", sso.appLoginEx(user.getToken(), "oa"));
        assertEquals("mail,oa", sso.getUserApp("zhao"));
    }

    @Test
    public void updatePersonChangesTheOnlineUser() throws Exception {
        UserProperty user = login("sun", "Legal");
        // The profile change is a semicolon-separated list of name=value pairs. appLogin then
        // reads the changed account through the same token.
        sso.updatePerson(user.getToken(), "personName=Sun Li;deptFullName=Audit");
        UserProperty changed = sso.appLogin(user.getToken(), "mail");
        assertEquals("Sun Li", changed.getPersonName());
        assertEquals("Audit", changed.getDeptFullName());
    }

    @Test
    public void loginDetailsByDepartmentAndByUser() throws Exception {
        login("zhou", "Logistics");
        login("wu", "Logistics");
        // Times are compared as yyyy-MM-dd HH:mm:ss text, so this range covers any login made now.
        // Rows come back in login order as time,loginName,department, which makes zhou the first
        // of the two Logistics rows.
        Object[] dep = sso.getDepLoginDetail("2000-01-01 00:00:00", "2999-12-31 23:59:59", "Logistics");
        assertEquals(2, dep.length);
        assertTrue(((String) dep[0]).endsWith(",zhou,Logistics"));
        Object[] user = sso.getUserLoginDetail("2000-01-01 00:00:00", "2999-12-31 23:59:59", "wu");
        assertEquals(1, user.length);
        assertTrue(((String) user[0]).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,wu,Logistics"));
        // A range that ends in 2000 lies before any login made during the test, so no rows come
        // back.
        assertEquals(0, sso.getUserLoginDetail("2000-01-01 00:00:00", "2000-12-31 23:59:59", "wu").length);
    }

    @Test
    public void endpointFromConstructorOrSetEndpoint() throws Exception {
        assertEquals(endpoint, sso.getEndpoint());
        // A proxy made with no argument is expected to default to localhost port 8080. setEndpoint
        // redirects the calls that follow, and port 1 is expected to refuse the connection.
        AsopSSOProxy other = new AsopSSOProxy();
        assertEquals("http://localhost:8080/assoweb/services/AsopSSO", other.getEndpoint());
        other.setEndpoint(endpoint);
        assertEquals("created qian", other.assoCreateUserInfo("qian", "Qian", "pw", "IT"));
        other.setEndpoint("http://localhost:1/assoweb/services/AsopSSO");
        try {
            other.getUserApp("qian");
            fail("the old address was still used");
        } catch (RemoteException expected) {
        }
    }

    @Test
    public void locatorPorts() throws Exception {
        AsopSSOServiceLocator locator = new AsopSSOServiceLocator();
        // The address is registered under the port's QName, and both forms of getPort should then
        // give a working stub for it.
        locator.setEndpointAddress(new QName("http://webservice.asso", "AsopSSO"), endpoint);
        AsopSSO byInterface = (AsopSSO) locator.getPort(AsopSSO.class);
        assertEquals("created chen", byInterface.assoCreateUserInfo("chen", "Chen", "pw", "IT"));
        AsopSSO byName = (AsopSSO) locator.getPort(new QName("http://webservice.asso", "AsopSSO"), AsopSSO.class);
        assertEquals("chen", byName.portalLogin("chen", "pw").getLoginName());
        QName other = new QName("urn:x", "Other");
        // A port name the locator does not know still yields a stub, and that stub is expected to
        // carry the given name.
        assertEquals(other, ((org.apache.axis.client.Stub) locator.getPort(other, AsopSSO.class)).getPortName());
        assertEquals(new QName("http://webservice.asso", "AsopSSO"), locator.getPorts().next());
        assertEquals(new QName("http://webservice.asso", "AsopSSOService"), locator.getServiceName());
    }

    @Test
    public void errors() throws Exception {
        login("he", "IT");
        try {
            sso.portalLogin("he", "wrong");
            fail("a wrong password logged in");
        } catch (RemoteException expected) {
        }
        AsopSSOServiceLocator locator = new AsopSSOServiceLocator();
        try {
            // Passing a plain port name that matches no port must raise a ServiceException. So
            // must asking for a stub of an interface the locator does not serve.
            locator.setEndpointAddress("Other", endpoint);
            fail("an unknown port took an address");
        } catch (ServiceException expected) {
        }
        try {
            locator.getPort(Runnable.class);
            fail("a stub for another interface");
        } catch (ServiceException expected) {
        }
    }
}
