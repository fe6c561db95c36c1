/*
 * Stand-in for Firebase Firestore, which no package registry serves: it reads collections of
 * documents from the local JSON file named by the system property "firestore.data".
 */
package com.google.firebase.firestore;

/**
 * The database: one instance, whose collections are read from the file named by DATA_PROPERTY,
 * a JSON object from collection name to an array of documents, each an object of fields.
 */
public class FirebaseFirestore {
    public static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
