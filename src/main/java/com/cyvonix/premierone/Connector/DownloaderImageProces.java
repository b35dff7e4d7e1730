/*
 * Encodes the map as a URL-encoded form body and writes it. It then reads the reply line by line
 * into one UTF-8 string.
 */
package com.cyvonix.premierone.Connector;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** Synchronous form POST; call it off the main thread. Returns the reply text, or the error message. */
public class DownloaderImageProces {

    String url;
    HashMap<String, String> data;

    public DownloaderImageProces(String url, HashMap<String, String> data) {
        this.url = url;
        this.data = data;
    }

    public String ImageHttpRequest() {
        try {
            StringBuilder body = new StringBuilder();
            // Pairs follow HashMap iteration order, which need not be the insertion order. Keys
            // and values are encoded separately, so {"a b": "x&y"} becomes "a+b=x%26y".
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body must be written and closed before getInputStream, which completes the
            // request and waits for the reply.
            try (OutputStream output = connection.getOutputStream()) {
                output.write(body.toString().getBytes("UTF-8"));
            }
            StringBuilder reply = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                // Lines are rejoined with '\n', so CRLF endings become LF and a trailing newline
                // is dropped: "ok\r\n" yields "ok".
                while ((line = reader.readLine()) != null) {
                    if (reply.length() > 0) reply.append('\n');
                    reply.append(line);
                }
            }
            connection.disconnect();
            return reply.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }
}
