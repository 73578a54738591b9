package com.ixsavel.pptreader.model;

import java.util.Date;

/**
 * A feedback entry as stored in the database: contact, text and time sent.
 */
public class UserFeedback {
    private String email;
    private String content;
    private Date date;

    public UserFeedback(String email, String content, Date date) {
        this.email = email;
        this.content = content;
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }
}
