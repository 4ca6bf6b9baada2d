/*
 * Stand-in for the SSO server, which can't be had here: a plain in-memory service on Axis 1.4's
 * SimpleAxisServer, so that the library's calls have a real peer on this machine.
 */
package asso.webservice;

import asso.webs.AsopSSO;
import asso.webs.info.UserProperty;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.*;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class AsopSSOStandIn implements AsopSSO {
    private static final String WSDD = "<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
            + " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
            + "<service name='AsopSSO' provider='java:RPC'>"
            + "<parameter name='className' value='" + AsopSSOStandIn.class.getName() + "'/>"
            + "<parameter name='allowedMethods' value='*'/><parameter name='scope' value='Application'/>"
            + "<namespace>http://webservice.asso</namespace>"
            + "<beanMapping qname='ns:UserProperty' xmlns:ns='http://info.webs.asso' languageSpecificType='java:"
            + UserProperty.class.getName() + "'/></service></deployment>";

    private static class Account {
        String password;
        final UserProperty user = new UserProperty();
        final Map<String, Map<String, String>> apps = new TreeMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String[]> logins = new ArrayList<>();

    /** Serves the stand-in on the port (0 for a free one) in a background thread. */
    public static SimpleAxisServer start(int port) throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new XMLStringProvider(WSDD));
        server.setServerSocket(new ServerSocket(port));
        server.start(true);
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Stand-in SSO server at http://localhost:" + port + "/assoweb/services/AsopSSO");
        Thread.currentThread().join();
    }

    private Account account(String loginName) throws RemoteException {
        Account account = accounts.get(loginName);
        if (account == null) throw new RemoteException("unknown login " + loginName);
        return account;
    }

    private Account online(String token) throws RemoteException {
        String loginName = sessions.get(token);
        if (loginName == null) throw new RemoteException("no session for token " + token);
        return account(loginName);
    }

    private UserProperty withToken(Account account, String token) {
        UserProperty user = new UserProperty();
        user.setLoginName(account.user.getLoginName());
        user.setPersonName(account.user.getPersonName());
        user.setDeptFullName(account.user.getDeptFullName());
        user.setToken(token);
        return user;
    }

    private static String setAttribute(Account account, String appName, String attrName, String value) {
        if (!account.apps.containsKey(appName)) account.apps.put(appName, new TreeMap<String, String>());
        account.apps.get(appName).put(attrName, value);
        return "updated " + attrName + " of " + account.user.getLoginName() + " in " + appName;
    }

    public synchronized String assoCreateUserInfo(String aLoginName, String aPersonName, String aPassword, String aDeptFullName) {
        Account account = new Account();
        account.password = aPassword;
        account.user.setLoginName(aLoginName);
        account.user.setPersonName(aPersonName);
        account.user.setDeptFullName(aDeptFullName);
        accounts.put(aLoginName, account);
        return "created " + aLoginName;
    }

    public synchronized UserProperty portalLogin(String aLoginName, String aPassword) throws RemoteException {
        Account account = account(aLoginName);
        if (!account.password.equals(aPassword)) throw new RemoteException("wrong password for " + aLoginName);
        String token = UUID.randomUUID().toString();
        sessions.put(token, aLoginName);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        logins.add(new String[] {time, aLoginName, account.user.getDeptFullName()});
        return withToken(account, token);
    }

    public synchronized String portalLogout(String aToken) throws RemoteException {
        String loginName = online(aToken).user.getLoginName();
        sessions.remove(aToken);
        return "logged out " + loginName;
    }

    public synchronized UserProperty appLogin(String aToken, String aAppName) throws RemoteException {
        return withToken(online(aToken), aToken);
    }

    public synchronized String appLoginEx(String aToken, String aAppName) throws RemoteException {
        Account account = online(aToken);
        StringBuilder out = new StringBuilder("loginName=" + account.user.getLoginName() + ";personName="
                + account.user.getPersonName() + ";deptFullName=" + account.user.getDeptFullName());
        for (Map.Entry<String, String> attr : account.apps.getOrDefault(aAppName, Collections.emptyMap()).entrySet())
            out.append(';').append(attr.getKey()).append('=').append(attr.getValue());
        return out.toString();
    }

    public synchronized String updateOnlineUserAttribute(String aToken, String aAppName, String aAttrName, String aNewValue, String aSelectedValue) throws RemoteException {
        return setAttribute(online(aToken), aAppName, aAttrName, aNewValue);
    }

    public synchronized String assoUpdateUserInfo(String aLoginName, String aAppName, String aAttrName, String aAttrValue) throws RemoteException {
        return setAttribute(account(aLoginName), aAppName, aAttrName, aAttrValue);
    }

    public synchronized String getUserApp(String aLoginName) throws RemoteException {
        return String.join(",", account(aLoginName).apps.keySet());
    }

    public synchronized String updatePerson(String aToken, String aPersonProp) throws RemoteException {
        UserProperty user = online(aToken).user;
        for (String pair : aPersonProp.split(";")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("personName")) user.setPersonName(kv[1]);
            else if (kv[0].equals("deptFullName")) user.setDeptFullName(kv[1]);
        }
        return "updated " + user.getLoginName();
    }

    private synchronized Object[] loginDetail(String aBeginTime, String aEndTime, int field, String value) {
        List<String> out = new ArrayList<>();
        for (String[] login : logins)
            if (login[field].equals(value) && login[0].compareTo(aBeginTime) >= 0 && login[0].compareTo(aEndTime) <= 0)
                out.add(String.join(",", login));
        return out.toArray();
    }

    public Object[] getDepLoginDetail(String aBeginTime, String aEndTime, String aDepId) {
        return loginDetail(aBeginTime, aEndTime, 2, aDepId);
    }

    public Object[] getUserLoginDetail(String aBeginTime, String aEndTime, String aLoginName) {
        return loginDetail(aBeginTime, aEndTime, 1, aLoginName);
    }
}
