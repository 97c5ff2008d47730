// Stand-in for the Facebook SDK's LoginClient, with only the nested listener type the app's merged classes name.
package com.facebook.login;

public class LoginClient {
    public interface c {
    }
}
