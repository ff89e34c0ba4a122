/*
 * Part of the backend replacement (see Backend): image and document uploads.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

final class UploadRoutes {

    static void register(Backend b) {
        // 图片上传：字段名为 file、file1、file0..N 或 image（可多张），返回相对路径，多张用逗号连接
        b.route("Upload/uploadImages", req -> {
            if (req.params.containsKey("userId")) {
                AccountRoutes.user(b, req.p("userId"));
            }
            List<String> paths = new ArrayList<>();
            for (List<String> stored : req.files.values()) {
                paths.addAll(stored);
            }
            if (paths.isEmpty()) {
                throw new Backend.Fail("请选择图片");
            }
            // 按存储序号排列，即请求中的顺序
            paths.sort((x, y) -> Integer.compare(order(x), order(y)));
            return new Backend.Reply(String.join(",", paths), "上传成功");
        });

        // 文件上传（策划案、简历附件）：返回可直接下载的完整地址
        b.route("Upload/uploadfile", req -> {
            List<String> stored = req.files.get("file");
            if (stored == null || stored.isEmpty()) {
                throw new Backend.Fail("请选择文件");
            }
            return new Backend.Reply("http://" + req.host + "/" + stored.get(0), "上传成功");
        });
    }

    /** The store's sequence number in a path "upload/N_name". */
    private static int order(String path) {
        return Integer.parseInt(path.substring("upload/".length(), path.indexOf('_')));
    }
}
