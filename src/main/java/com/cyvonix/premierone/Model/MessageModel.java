/*
 * Plain message record with public fields; the empty constructor leaves strings null and timestamp
 * 0.
 */
package com.cyvonix.premierone.Model;

public class MessageModel {
    public String sendername,text, idReceiver, idSender;
    public long timestamp;
    public MessageModel(){}

}
