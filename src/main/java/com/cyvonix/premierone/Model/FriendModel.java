/*
 * Extends UserProfileModel with two public String fields, an id and a room id.
 */
package com.cyvonix.premierone.Model;

public class FriendModel extends UserProfileModel {
    public String id;
    public String idRoom;

    public FriendModel(){
        super();
    }

}
