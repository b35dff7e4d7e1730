/*
 * Wraps one list of MessageModel items, created empty. getListMessageData returns that same list,
 * so callers add to it directly.
 */
package com.cyvonix.premierone.Model;

import java.util.ArrayList;

public class ConversationModel {
    private ArrayList<MessageModel> listMessageData = new ArrayList<>();

    public ConversationModel() {
    }

    public ArrayList<MessageModel> getListMessageData() {
        return listMessageData;
    }
}
