/*
 * Stand-in for Firebase Firestore, which no package registry serves: it reads collections of
 * documents from the local JSON file named by the system property "firestore.data".
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * One collection of the data file. Each get() reads the file anew.
 */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Answers a finished Task: its listeners, added without an executor, are posted to the main
     * thread and so run after this returns, as Firestore's do. A collection that the file lacks is
     * empty; an unset or unreadable file, or one that is not JSON, fails the task.
     */
    public Task<QuerySnapshot> get() {
        try {
            String file = System.getProperty(FirebaseFirestore.DATA_PROPERTY);
            if (file == null) {
                throw new IllegalStateException(FirebaseFirestore.DATA_PROPERTY + " is not set");
            }
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            JSONArray documents = root.optJSONArray(path);
            List<QueryDocumentSnapshot> list = new ArrayList<>();
            for (int i = 0; documents != null && i < documents.length(); i++) {
                list.add(new QueryDocumentSnapshot(documents.getJSONObject(i)));
            }
            return Tasks.forResult(new QuerySnapshot(list));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
