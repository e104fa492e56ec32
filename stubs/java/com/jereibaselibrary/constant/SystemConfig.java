/* Replacement for the maker's library com.jereibaselibrary: the server root. It reads the same
 * setting as the app (property sys.url.root of assets/config.properties). */
package com.jereibaselibrary.constant;

import android.content.Context;

import com.jereibaselibrary.application.JrApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SystemConfig {

    private static final String CONFIG_FILE = "config.properties";
    private static final String KEY_URL_ROOT = "sys.url.root";
    private static String baseUrl;

    /**
     * The server root without a trailing slash, e.g. "http://127.0.0.1:18080"; "" when the
     * setting cannot be read (before the application is created).
     */
    public static synchronized String getBaseUrl() {
        if (baseUrl == null) {
            Context context = JrApp.getContext();
            if (context == null) {
                return "";
            }
            Properties properties = new Properties();
            InputStream in = null;
            try {
                in = context.getAssets().open(CONFIG_FILE);
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read assets/" + CONFIG_FILE, e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            String root = properties.getProperty(KEY_URL_ROOT, "").trim();
            while (root.endsWith("/")) {
                root = root.substring(0, root.length() - 1);
            }
            baseUrl = root;
        }
        return baseUrl;
    }
}
