// Stand-in for Firebase Realtime Database (not served here): the in-memory store never cancels, so no error is made.
package com.google.firebase.database;

public class DatabaseError {
}
