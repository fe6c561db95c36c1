/*
 * Stand-in for Firebase Firestore, which no package registry serves: it reads collections of
 * documents from the local JSON file named by the system property "firestore.data".
 */
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * The documents of one collection, in the file's order.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
