// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served). The in-memory
// database has no rules or network, so it never cancels a listener and never makes one.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
