/*
 * Holds one solving step recorded against a complaint ticket: solve id, ticket id, start date,
 * subject, the assigned staff member's id and name, the action taken, the ending date and the
 * status. Dates and status are kept as the strings received, and every value is set by the
 * constructor.
 */
package com.cyvonix.premierone.Model;

public class SolveComplaintModel {

    /**
     * staffid and staffname are stored independently; nothing here keeps them consistent with each
     * other.
     */
    int solveid,staffid;
    String ticketid,startdate,subject,staffname,action,endingdate,status;

    public SolveComplaintModel(int solveid, String ticketid, String startdate, String subject, int staffid, String staffname, String action, String endingdate, String status) {
        this.solveid = solveid;
        this.ticketid = ticketid;
        this.startdate = startdate;
        this.subject = subject;
        this.staffid = staffid;
        this.staffname = staffname;
        this.action = action;
        this.endingdate = endingdate;
        this.status = status;
    }

    public int getSolveid() {
        return solveid;
    }

    public String getTicketid() {
        return ticketid;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getSubject() {
        return subject;
    }

    public int getStaffid() {
        return staffid;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getAction() {
        return action;
    }

    public String getEndingdate() {
        return endingdate;
    }

    public String getStatus() {
        return status;
    }
}
