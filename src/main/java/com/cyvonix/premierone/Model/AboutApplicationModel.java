/*
 * Holds one application release: a numeric version code, a version name and the new-features text,
 * all set once in the constructor and read through getters.
 */
package com.cyvonix.premierone.Model;

public class AboutApplicationModel {

    /**
     * Kept as an int, unlike the version name, so versions can be compared numerically.
     */
    int versioncode;
    String versionname,newfeatures;

    public AboutApplicationModel(String appname, int versioncode, String versionname, String newfeatures) {
        this.versioncode = versioncode;
        this.versionname = versionname;
        this.newfeatures = newfeatures;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getNewfeatures() {
        return newfeatures;
    }
}
