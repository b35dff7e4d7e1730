/*
 * Stores who posted a comment, the comment text and the post date string, each read back through a
 * getter.
 */
package com.cyvonix.premierone.Model;

public class CommentsModel {

    String personname,comments,postdate;

    public CommentsModel(int commentsid, String ticketid, int personid, String personname, String personemail, String comments, String postdate) {
        this.personname = personname;
        this.comments = comments;
        this.postdate = postdate;
    }

    public String getPersonname() {
        return personname;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Returns the date exactly as it was received; no date parsing happens here.
     */
    public String getPostdate() {
        return postdate;
    }
}
