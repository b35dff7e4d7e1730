/*
 * Profile record whose constructor gives its nested status and message defaults.
 */
package com.cyvonix.premierone.Model;

public class UserProfileModel {
    public String name,email,fullname,phone,avata;
    public UserStatus status=new UserStatus();
    public MessageModel message=new MessageModel();
    public UserProfileModel(){

        this.status.isOnline=false;
        this.status.timestamp=0;

        // String ids become "0" and text empty, but sendername stays null.
        this.message.idReceiver="0";
        this.message.idSender="0";
        this.message.text="";
        this.message.timestamp=0;
    }
}
