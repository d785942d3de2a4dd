package cn.gx.city;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The 报料 (tip-off) submission.
 */
public class ReportService {

    /** Sends a tip-off: title, content, image paths joined with commas, the video and a phone number. */
    public Observable<BaseResp> submitReport(String title, String content, String picPaths, String coverPath, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("picPaths", picPaths);
        params.put("coverPath", coverPath);
        params.put("phone", phone);
        return ApiClient.post(ApiClient.REPORT_SUBMIT, params, BaseResp.class);
    }
}
