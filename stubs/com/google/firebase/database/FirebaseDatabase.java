// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served
// here): there is no server; the whole tree is kept as JSON in firebase_database.json in the app's
// files folder.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Firebase client, which syncs with a server and finishes writes later, every write
 * here runs at once on the calling thread: it reads the whole file, changes the tree and writes
 * the whole file back.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final File file;
    private final Gson gson = new Gson();

    private FirebaseDatabase(File file) {
        this.file = file;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            File dir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseDatabase(new File(dir, "firebase_database.json"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** Puts the value (as Gson writes it) at the path and saves the tree; null removes the path. */
    synchronized void write(List<String> path, Object value) throws IOException {
        JsonObject root = null;
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                root = gson.fromJson(reader, JsonObject.class);
            }
        }
        if (root == null) {
            root = new JsonObject();
        }
        // Gson turns the value into JSON from every non-transient field. Firebase maps public
        // fields and getters instead.
        JsonElement json = value == null ? null : gson.toJsonTree(value);
        if (path.isEmpty()) {
            root = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } else {
            JsonObject node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement child = node.get(key);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    node.add(key, child);
                }
                node = child.getAsJsonObject();
            }
            String last = path.get(path.size() - 1);
            if (json == null) {
                // A parent object emptied by this removal stays in the file as {}, while Firebase
                // keeps no empty nodes.
                node.remove(last);
            } else {
                node.add(last, json);
            }
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        }
    }
}
