/*
 * Holds one configuration set. The strings are server, database, port, login user and password,
 * path URL, language name and code, and warranty interval. The ints are the timeout flag, the
 * timeout value and the version code. Everything is set in the constructor and read through
 * getters.
 */
package com.cyvonix.premierone.Model;

public class ConfigurationModel {

    /**
     * istimeout is read through getIsTimeout; none of the three ints is range-checked here.
     */
    int istimeout,timeout,versioncode;
    /**
     * port and intervalwarranty are strings, so any numeric use needs parsing by the caller.
     */
    String servername,databasename,port,user,password,pathurl,languange,codelanguange,intervalwarranty;

    /**
     * The nine strings come first, then istimeout, timeout and versioncode. Swapping two of these
     * ints at a call site would not be caught by the compiler.
     */
    public ConfigurationModel(String servername, String databasename, String port, String user, String password, String pathurl, String languange, String codelanguange, String intervalwarranty, int istimeout, int timeout, int versioncode) {
        this.servername = servername;
        this.databasename = databasename;
        this.port = port;
        this.user = user;
        this.password = password;
        this.pathurl = pathurl;
        this.languange = languange;
        this.codelanguange = codelanguange;
        this.intervalwarranty = intervalwarranty;
        this.istimeout = istimeout;
        this.timeout = timeout;
        this.versioncode = versioncode;
    }

    public String getServername() {
        return servername;
    }

    public String getDatabasename() {
        return databasename;
    }

    public String getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getPathurl() {
        return pathurl;
    }

    public String getLanguange() {
        return languange;
    }

    public String getCodelanguange() {
        return codelanguange;
    }

    public String getIntervalwarranty() {
        return intervalwarranty;
    }

    public int getIsTimeout() {
        return istimeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getVersioncode() {
        return versioncode;
    }
}
