/*
 * Loads assets/config.properties once through the application context, keeps it in a static field,
 * and serves single keys as well as the server root URL with a trailing slash.
 */
package com.valdafen.sanyi.constans.config;

import android.content.Context;

import com.valdafen.sanyi.application.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 系统配置：读取 assets/config.properties（sys.url.root 为服务器根地址，不带结尾的 "/"）。
 */
public class SystemConfig {
    private static final String CONFIG_FILE = "config.properties";
    private static Properties properties;

    /**
     * 服务器根地址加 "/"；应用尚未创建（读不到配置）时返回 ""。
     */
    public static String getFullUrl() {
        String root = get("sys.url.root");
        // A root of "api" gives "api/".
        return root == null ? "" : root + "/";
    }

    /**
     * 读取配置项；没有该项或应用尚未创建时返回 null。
     */
    public static String get(String key) {
        Properties p = load();
        return p == null ? null : p.getProperty(key);
    }

    private static synchronized Properties load() {
        Context context = MyApplication.getContext();
        // While the application context is null nothing is cached, so a later call made after the
        // app exists still loads the file.
        if (properties == null && context != null) {
            Properties p = new Properties();
            InputStream in = null;
            try {
                in = context.getAssets().open(CONFIG_FILE);
                p.load(in);
            } catch (IOException e) {
                // A read failure is thrown unchecked and properties stays null, so the next call
                // reads the file again.
                throw new IllegalStateException("cannot read assets/" + CONFIG_FILE, e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            properties = p;
        }
        return properties;
    }
}
