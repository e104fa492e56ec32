/*
 * Part of the backend replacement (stubs/server): its state, in memory. It starts from the catalog in
 * stubs/server/data/*.json (each an object of tables, each table a JSON array of rows; the files'
 * keys are merged, a table named in several files holding the rows of all) and keeps what is posted;
 * uploaded files go to a temporary folder and are served under /upload/, beside the catalog's own
 * files in stubs/server/files/.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class Store {
    public final JSONObject data;
    private final File files;
    private final File uploads;

    Store(File dir) throws IOException, JSONException {
        data = new JSONObject();
        File[] parts = new File(dir, "data").listFiles();
        Arrays.sort(parts);
        for (File part : parts) {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONArray rows = data.optJSONArray(key);
                if (rows != null && o.get(key) instanceof JSONArray) {
                    // a table more than one area fills (e.g. questions): the rows of all files
                    JSONArray more = o.getJSONArray(key);
                    for (int i = 0; i < more.length(); i++) {
                        rows.put(more.get(i));
                    }
                } else {
                    data.put(key, o.get(key));
                }
            }
        }
        files = new File(dir, "files");
        uploads = Files.createTempDirectory("stub-uploads").toFile();
        uploads.deleteOnExit();
    }

    /** The rows of a table, created empty when the catalog has none. */
    public JSONArray table(String name) throws JSONException {
        JSONArray t = data.optJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            data.put(name, t);
        }
        return t;
    }

    /** The next free value of a table's id field (1 more than the largest). */
    public long nextId(String table, String idField) throws JSONException {
        long max = 0;
        for (JSONObject row : rows(table)) {
            max = Math.max(max, row.optLong(idField));
        }
        return max + 1;
    }

    public List<JSONObject> rows(String table) throws JSONException {
        JSONArray t = table(table);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < t.length(); i++) {
            list.add(t.getJSONObject(i));
        }
        return list;
    }

    /** The rows whose field equals value (compared as text, so 5, 5.0 and "5" match). */
    public List<JSONObject> where(String table, String field, Object value) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (same(row.opt(field), value)) {
                list.add(row);
            }
        }
        return list;
    }

    public JSONObject find(String table, String field, Object value) throws JSONException {
        List<JSONObject> list = where(table, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public void remove(String table, JSONObject row) throws JSONException {
        JSONArray t = table(table);
        for (int i = 0; i < t.length(); i++) {
            if (t.get(i) == row) {
                t.remove(i);
                return;
            }
        }
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null || a == JSONObject.NULL || b == JSONObject.NULL) {
            return false;
        }
        return text(a).equals(text(b));
    }

    private static String text(Object o) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d)) {
                return String.valueOf((long) d);
            }
        }
        String s = String.valueOf(o).trim();
        try {
            double d = Double.parseDouble(s);
            if (d == Math.rint(d) && !s.isEmpty()) {
                return String.valueOf((long) d);
            }
        } catch (NumberFormatException ignored) {
            // not a number: compared as it is
        }
        return s;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Stores an uploaded file and records it as an attachment row: attachmentId, pathName (ends with
     * "/"), fileName, originalName, fileType, fileSize, createDate. Served at /upload/pathName+fileName.
     */
    public JSONObject saveUpload(String originalName, byte[] content) throws IOException, JSONException {
        long id = nextId("attachments", "attachmentId");
        String type = originalName.contains(".") ? originalName.substring(originalName.lastIndexOf('.')) : "";
        String pathName = "app/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
        String fileName = id + "_" + System.currentTimeMillis() + type;
        File f = new File(uploads, pathName + fileName);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
        JSONObject a = new JSONObject();
        a.put("attachmentId", id);
        a.put("pathName", pathName);
        a.put("fileName", fileName);
        a.put("originalName", originalName);
        a.put("fileType", type);
        a.put("fileSize", content.length);
        a.put("createDate", now());
        table("attachments").put(a);
        return a;
    }

    /** The stored or catalog file at a path below /upload/, or null. */
    public File uploaded(String path) {
        for (File dir : new File[]{uploads, files}) {
            File f = new File(dir, path);
            if (f.isFile() && f.getAbsolutePath().startsWith(dir.getAbsolutePath())) {
                return f;
            }
        }
        return null;
    }

    /** The server-relative address of an attachment (pathName + fileName), or "" when unknown. */
    public String attachmentPath(Object attachmentId) throws JSONException {
        JSONObject a = find("attachments", "attachmentId", attachmentId);
        return a == null ? "" : a.getString("pathName") + a.getString("fileName");
    }
}
