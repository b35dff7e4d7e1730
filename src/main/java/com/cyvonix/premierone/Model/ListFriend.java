/*
 * Holds a mutable list of friend entries and looks up an entry's avata by exact id match.
 */
package com.cyvonix.premierone.Model;

import java.util.ArrayList;

public class ListFriend {
    private ArrayList<FriendModel> listFriend = new ArrayList<>();

    public ArrayList<FriendModel> getListFriend() {
        return listFriend;
    }

    /**
     * Returns the avata of the first match, or an empty string if nothing matches; a null id
     * throws.
     */
    public String getAvataById(String id){
        for (FriendModel friend: listFriend){
            if(id.equals(friend.id)){
                return friend.avata;
            }
        }
        return "";
    }

    public void setListFriend(ArrayList<FriendModel> listFriend) {
        this.listFriend = listFriend;
    }
}
