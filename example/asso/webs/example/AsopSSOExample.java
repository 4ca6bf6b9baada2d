package asso.webs.example;

import asso.webs.AsopSSOProxy;
import asso.webs.info.UserProperty;

/**
 * Creates an account, logs in to the portal and to an app, and logs out, through AsopSSOProxy.
 * Takes the service address as its argument, else uses the locator's default.
 */
public class AsopSSOExample {
    public static void main(java.lang.String[] args) throws java.rmi.RemoteException {
        AsopSSOProxy sso = args.length > 0 ? new AsopSSOProxy(args[0]) : new AsopSSOProxy();
        System.out.println("endpoint: " + sso.getEndpoint());
        System.out.println(sso.assoCreateUserInfo("zhangsan", "张三", "secret", "Finance"));
        UserProperty user = sso.portalLogin("zhangsan", "secret");
        System.out.println("portal login: " + user.getPersonName() + ", token " + user.getToken());
        UserProperty appUser = sso.appLogin(user.getToken(), "mail");
        System.out.println("app login: " + appUser.getLoginName() + " of " + appUser.getDeptFullName());
        System.out.println(sso.portalLogout(user.getToken()));
    }
}
