/*
 * Stand-in for Firebase Firestore, which no package registry serves: it reads collections of
 * documents from the local JSON file named by the system property "firestore.data".
 */
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One document: its fields as a Map, a JSON null as null.
 */
public class QueryDocumentSnapshot {
    private final Map<String, Object> data = new HashMap<>();

    QueryDocumentSnapshot(JSONObject fields) throws JSONException {
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, fields.isNull(key) ? null : fields.get(key));
        }
    }

    public Map<String, Object> getData() {
        return data;
    }
}
