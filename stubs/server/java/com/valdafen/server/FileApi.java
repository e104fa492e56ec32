/* Part of the backend replacement (stubs/server): the file upload the app's photo and document screens use. */
package com.valdafen.server;

import org.json.JSONObject;

class FileApi {
    static void register(StubServer s) {
        // multipart: originalName, fileSize, fileType and the file part "file"
        s.route("appPhone/fileUpload4Android.action", (req, resp) -> {
            StubServer.Upload up = req.files.get("file");
            if (up == null || up.data.length == 0) {
                resp.error("图片上传失败");
                return;
            }
            String name = req.has("originalName") ? req.param("originalName") : up.fileName;
            JSONObject a = s.store.saveUpload(name, up.data);
            resp.message("上传成功");
            resp.put("attachmentId", a.getLong("attachmentId"));
            resp.put("attachInfo", a);
        });
    }
}
