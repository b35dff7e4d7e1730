/*
 * Public-field record for one banner image with its sort position.
 */
package com.cyvonix.premierone.Model;

public class OcBannerImageModel {
    public int bannerimageid,bannerid,sortorder;
    public String title,image,link;
}
