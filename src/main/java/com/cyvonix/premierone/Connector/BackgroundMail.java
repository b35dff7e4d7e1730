/*
 * Builds a plain-text mail with optional file attachments and hands it to JavaMail's Transport on
 * a new thread. The with* setters fill fields on one instance, and send() reads them only when its
 * thread runs BuildMessage, so every setter call must come before send(). The host and port are
 * static and shared by every instance. Success, or any exception thrown while building or sending,
 * becomes a boolean that is posted to the main looper, where exactly one of the two callbacks is
 * called.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvonix.premierone.Utilities.MdlField;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends a mail over SMTP on a background thread; the callbacks run on the main thread.
 * Auth is used only when a password is set and the host is not local; STARTTLS when the server offers it.
 */
public class BackgroundMail {

    public static String SMTP_HOST = "smtp." + MdlField.EMAIL_SERVER.substring(MdlField.EMAIL_SERVER.indexOf('@') + 1);
    public static int SMTP_PORT = 587;

    public interface OnSuccessCallback {
        void onSuccess();
    }

    public interface OnFailCallback {
        void onFail();
    }

    private String username, password, mailto, subject, body;
    private ArrayList<String> attachments = new ArrayList<>();
    private OnSuccessCallback onSuccessCallback;
    private OnFailCallback onFailCallback;

    private BackgroundMail() {
    }

    /**
     * The context is not kept; every mail starts with empty fields and no attachments.
     */
    public static BackgroundMail newBuilder(Context context) {
        return new BackgroundMail();
    }

    public BackgroundMail withUsername(String username) {
        this.username = username;
        return this;
    }

    public BackgroundMail withPassword(String password) {
        this.password = password;
        return this;
    }

    public BackgroundMail withMailto(String mailto) {
        this.mailto = mailto;
        return this;
    }

    public BackgroundMail withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public BackgroundMail withBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Both overloads append, so repeated calls accumulate paths; a null list or array throws
     * before anything is added.
     */
    public BackgroundMail withAttachments(ArrayList<String> attachments) {
        this.attachments.addAll(attachments);
        return this;
    }

    public BackgroundMail withAttachments(String[] attachments) {
        this.attachments.addAll(Arrays.asList(attachments));
        return this;
    }

    public BackgroundMail withOnSuccessCallback(OnSuccessCallback onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
        return this;
    }

    public BackgroundMail withOnFailCallback(OnFailCallback onFailCallback) {
        this.onFailCallback = onFailCallback;
        return this;
    }

    public void send() {
        new Thread(() -> {
            boolean sent;
            try {
                Transport.send(BuildMessage());
                sent = true;
            } catch (Exception e) {
                e.printStackTrace();
                sent = false;
            }
            // Copied to a final local because the lambda posted below can capture only effectively
            // final variables.
            final boolean success = sent;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) onSuccessCallback.onSuccess();
                else onFailCallback.onFail();
            });
        }).start();
    }

    /**
     * The session properties are rebuilt on every call from the current static host and port. Both
     * timeouts are 30000 ms, so a server that does not answer fails the send instead of blocking
     * this thread indefinitely.
     */
    private Message BuildMessage() throws Exception {
        boolean auth = !TextUtils.isEmpty(password) && !SMTP_HOST.equals("127.0.0.1") && !SMTP_HOST.equals("localhost");
        Properties props = new Properties();
        props.put("mail.smtp.host", SMTP_HOST);
        props.put("mail.smtp.port", String.valueOf(SMTP_PORT));
        props.put("mail.smtp.auth", String.valueOf(auth));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.connectiontimeout", "30000");
        props.put("mail.smtp.timeout", "30000");
        // Without auth the session gets no Authenticator; with it, the username serves both as the
        // SMTP login and as the From address.
        Session session = Session.getInstance(props, !auth ? null : new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(username, password);
            }
        });
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(username));
        for (String to : mailto.split(",")) {
            if (!TextUtils.isEmpty(to.trim())) message.addRecipient(Message.RecipientType.TO, new InternetAddress(to.trim()));
        }
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date());
        Multipart multipart = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        text.setText(body, "UTF-8");
        multipart.addBodyPart(text);
        // Paths that are null or do not name an existing regular file are skipped silently, so the
        // mail still goes out without them; the text part always comes first.
        for (String path : attachments) {
            if (path != null && new File(path).isFile()) {
                MimeBodyPart part = new MimeBodyPart();
                part.attachFile(path);
                multipart.addBodyPart(part);
            }
        }
        message.setContent(multipart);
        return message;
    }
}
