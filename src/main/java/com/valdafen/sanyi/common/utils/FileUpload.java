/*
 * Uploads one bitmap as a JPEG in a multipart POST and turns the server's JSON reply into an
 * AttachmentModel. uploadFile starts a new thread that runs post. post encodes the image, wraps it
 * in a multipart head and tail, streams the body while reporting progress, and hands the reply
 * text to parse. Every listener call is posted to the main-looper Handler, and each upload ends in
 * exactly one success or failure call.
 */
package com.valdafen.sanyi.common.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.valdafen.sanyi.common.http.JSONUtil;
import com.valdafen.sanyi.model.AttachmentModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 把图片以 multipart/form-data 上传到 url（与资料页的上传相同：文本段 originalName、fileSize、
 * fileType，文件段 "file"）。服务器回复 actionErrors 为空时成功，attachmentId 与 attachInfo
 * 组成 AttachmentModel。回调都在主线程执行。
 */
public class FileUpload {
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";
    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIME_OUT = 30000;

    private final String url;
    /**
     * Bound to the main looper explicitly, so the uploader can be created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FileUpload(String url) {
        this.url = url;
    }

    /**
     * 在后台线程上传；进度（0-100）、成功或失败通过 listener 回到主线程。
     */
    public void uploadFile(final Bitmap bitmap, final FileUploadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null model, from a non-200 status or a reply with errors, is reported as
                    // failure just as an exception is; nothing is retried.
                    final AttachmentModel model = post(bitmap, listener);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (model != null) {
                                listener.uploadImageSuccess(model);
                            } else {
                                listener.uploadImageFail();
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(FileUpload.this, "upload failed: " + e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.uploadImageFail();
                        }
                    });
                }
            }
        }).start();
    }

    private AttachmentModel post(Bitmap bitmap, final FileUploadListener listener) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The bitmap is encoded again at quality 90, even if it was compressed before.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] data = jpeg.toByteArray();
        // The same "<milliseconds>.jpg" name is sent as the originalName field and as the file
        // part's filename.
        String fileName = System.currentTimeMillis() + ".jpg";
        // A random UUID boundary is very unlikely to appear inside the JPEG bytes.
        String boundary = UUID.randomUUID().toString();

        StringBuilder head = new StringBuilder();
        appendText(head, boundary, "originalName", fileName);
        appendText(head, boundary, "fileSize", String.valueOf(data.length));
        appendText(head, boundary, "fileType", ".jpg");
        head.append(PREFIX).append(boundary).append(LINE_END);
        head.append("Content-Disposition: form-data; name=\"file\"; filename=\"").append(fileName).append("\"").append(LINE_END);
        head.append("Content-Type: application/octet-stream").append(LINE_END);
        head.append(LINE_END);
        byte[] headBytes = head.toString().getBytes("UTF-8");
        // The tail ends the file data with CRLF and then closes the body with "--boundary--".
        byte[] tailBytes = (LINE_END + PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8");

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIME_OUT);
            conn.setReadTimeout(TIME_OUT);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // The body length is known in advance, so it is streamed without buffering. The bytes
            // written must add up to exactly this total; the head is measured as UTF-8 bytes
            // rather than characters for that reason.
            conn.setFixedLengthStreamingMode(headBytes.length + data.length + tailBytes.length);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.write(headBytes);
            int written = 0;
            int lastPercent = -1;
            while (written < data.length) {
                int len = Math.min(8192, data.length - written);
                out.write(data, written, len);
                written += len;
                // The long product avoids int overflow for large images. Example with 20000 bytes:
                // the chunks report 40, 81 and 100. Empty data skips the loop entirely, so no
                // progress is posted and no division by zero occurs.
                final int percent = (int) (written * 100L / data.length);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // Progress runnables go to the same handler before the final result runnable,
                    // so the listener sees every progress call before success or failure.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.fileUploadProgress(percent);
                        }
                    });
                }
            }
            out.write(tailBytes);
            out.flush();
            out.close();
            // A non-200 status returns null without reading the body; uploadFile turns that into a
            // failure call.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return parse(readAll(conn.getInputStream()));
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Each text part is a boundary line, its disposition and content-type headers, a blank line,
     * and then the value followed by CRLF.
     */
    private static void appendText(StringBuilder sb, String boundary, String name, String value) {
        sb.append(PREFIX).append(boundary).append(LINE_END);
        sb.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_END);
        sb.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END);
        sb.append(LINE_END);
        sb.append(value).append(LINE_END);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        int len;
        while ((len = in.read(bytes)) != -1) {
            buffer.write(bytes, 0, len);
        }
        in.close();
        return buffer.toString("UTF-8");
    }

    /**
     * actionErrors 非空时返回 null；否则由 attachInfo 和 attachmentId 组成附件。
     */
    private static AttachmentModel parse(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        JSONArray errors = object.optJSONArray("actionErrors");
        // A reply that has no actionErrors array also counts as a failure.
        if (errors == null || errors.length() > 0) {
            return null;
        }
        JSONUtil jsonUtil = new JSONUtil();
        AttachmentModel model = (AttachmentModel) jsonUtil.parseObj(AttachmentModel.class, json, "attachInfo");
        // A missing attachInfo still produces a model that carries only the attachment id.
        if (model == null) {
            model = new AttachmentModel();
        }
        // parseObj returns null when attachmentId is absent or JSON null. A numeric string is
        // accepted, while a non-numeric value throws, which uploadFile reports as a failure.
        model.setAttachmentId((Integer) jsonUtil.parseObj(int.class, json, "attachmentId"));
        return model;
    }

    /**
     * All three methods run on the main thread. Progress calls, if any, come before the single
     * final call.
     */
    public interface FileUploadListener {
        /**
         * 已上传的百分比（0-100）。
         */
        void fileUploadProgress(int current);

        void uploadImageSuccess(AttachmentModel model);

        void uploadImageFail();
    }
}
