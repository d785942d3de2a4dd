/*
 * Wraps an ad data object from the ad SDK that is reached only through reflection, exposing its
 * fields and actions through the FeedAd interface. Most getters call a method by name through the
 * reflector, check the result's type and fall back to "", 0, false or null. Action methods first
 * push configParams to the ad object when present, then forward impressions, clicks and visibility
 * monitoring. bindViewClicks installs a status listener and click handlers, and update relays
 * download-status events from an Observable to that listener when the event's adid matches this
 * ad.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.baidu.mobads.sdk.internal.ad;
import com.baidu.mobads.sdk.internal.bq;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReflectiveFeedAd implements FeedAd, Observer {

    /**
     * Name of the SDK class whose methods the reflector looks up.
     */
    private static final String apiClassName = SdkConstants.AD_DATA_CLASS;
    /**
     * Obtained from ReflectionInvoker.getInstance using context and the SDK class name; all
     * reflective calls on adObject go through it.
     */
    public ReflectionInvoker reflector;
    public Object adObject;
    private final Context context;
    /**
     * Used by setStatusListener to load the SDK listener interface and to define the proxy that
     * implements it.
     */
    private final ClassLoader classLoader;
    /**
     * Set by setStatusListener; while it is null, update ignores every event.
     */
    private FeedAd.AdEventListener listener;
    /**
     * May be null; when present it is sent to the ad object through setConfigParams before each
     * impression, visibility, click and creative-view call.
     */
    private final HashMap<String ,Object> configParams;

    public ReflectiveFeedAd(Context context, Object adObject, HashMap<String, Object> params) {
        this.context = context;
        this.adObject = adObject;
        this.configParams = params;
        // The reflector is built from the constructor's context, so every method here uses the
        // same one.
        this.reflector = ReflectionInvoker.getInstance(context, apiClassName);
        this.classLoader = bq.a(context);
    }

    // Gives other classes access to handleCanClickView
    public static void dispatchCanClickView(ReflectiveFeedAd feedAd, View view) {
        feedAd.handleCanClickView(view);
    }

    @Override
    public String getTitle() {
        // Any result that is not a String, null included, falls back to an empty string; most
        // getters below follow this same pattern with their own type and default.
        Object result = reflector.invokeForResult(adObject, "getTitle");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public JSONObject getExtra() {
        // Unlike the guarded getters, this casts directly, so a null result comes back as null and
        // a result of another type throws ClassCastException.
        return (JSONObject) reflector.invokeForResult(adObject, "getExtra");
    }

    @Override
    public String getCatId() {
        Object result = reflector.invokeForResult(adObject, "getCatId");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getCatName() {
        Object result = reflector.invokeForResult(adObject, "getCatName");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getImage() {
        // Uses invokeForString for the conversion instead of the local instanceof check;
        // getHotWord and the app-info getters do the same.
        return reflector.invokeForString(adObject, "getImage");
    }

    @Override
    public String getDesc() {
        // The ad object's method is getContent, not getDesc.
        Object result = reflector.invokeForResult(adObject, "getContent");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getThumbUrl() {
        Object result = reflector.invokeForResult(adObject, "getThumbUrl");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public int getAdWidth() {
        Object result = reflector.invokeForResult(adObject, "getAdWidth");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public int getAdHeight() {
        Object result = reflector.invokeForResult(adObject, "getAdHeight");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public int getStyleTypeCpu() {
        Object result = reflector.invokeForResult(adObject, "getStyleTypeCpu");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public String getVUrl() {
        Object result = reflector.invokeForResult(adObject, "getVUrl");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public int getDuration() {
        Object result = reflector.invokeForResult(adObject, "getDuration");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public long getHotId() {
        Object result = reflector.invokeForResult(adObject, "getHotId");
        // Only a boxed Long is accepted; an Integer result from the ad object yields 0.
        if (result instanceof Long) {
            return (Long) result;
        }
        return 0;
    }

    @Override
    public int getActionType() {
        Object result = reflector.invokeForResult(adObject, "getActionType");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public String getAdLogoUrl() {
        Object result = reflector.invokeForResult(adObject, "getAdLogoUrl");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getBaiduLogoUrl() {
        Object result = reflector.invokeForResult(adObject, "getBaiduLogoUrl");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getAuthor() {
        Object result = reflector.invokeForResult(adObject, "getAuthor");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getAvatar() {
        Object result = reflector.invokeForResult(adObject, "getAvatar");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getHotWord() {
        return reflector.invokeForString(adObject, "getHotWord");
    }

    @Override
    public String getType() {
        Object result = reflector.invokeForResult(adObject, "getType");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public int getCommentCounts() {
        Object result = reflector.invokeForResult(adObject, "getCommentCounts");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public int getPlayCount() {
        // Calls getPlayCounts on the ad object, with a trailing s.
        Object result = reflector.invokeForResult(adObject, "getPlayCounts");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public String getAppVersion() {
        return reflector.invokeForString(adObject, "getAppVersion");
    }

    @Override
    public String getAppPrivacyUrl() {
        return reflector.invokeForString(adObject, "getAppPrivacyUrl");
    }

    @Override
    public String getAppPermissionUrl() {
        return reflector.invokeForString(adObject, "getAppPermissionUrl");
    }

    @Override
    public String getLabel() {
        return reflector.invokeForString(adObject, "getLabel");
    }

    @Override
    public boolean isTop() {
        Object result = reflector.invokeForResult(adObject, "isTop");
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }

    @Override
    public int getAttribute() {
        Object result = reflector.invokeForResult(adObject, "getAttribute");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public long getCtime() {
        Object result = reflector.invokeForResult(adObject, "getCtime");
        if (result instanceof Long) {
            return (Long) result;
        }
        return 0;
    }

    @Override
    public double getScore() {
        Object result = reflector.invokeForResult(adObject, "getScore");
        // Only a Double is accepted, so a Float result yields 0.
        if (result instanceof Double) {
            return (Double) result;
        }
        return 0;
    }

    @Override
    public String getUpdateTime() {
        Object result = reflector.invokeForResult(adObject, "getUpdateTime");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getAppPublisher() {
        return reflector.invokeForString(adObject, "getAppPublisher");
    }

    @Override
    public String getPackageName() {
        Object result = reflector.invokeForResult(adObject, "getPackageName");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public boolean isDownloadApp() {
        Object result = reflector.invokeForResult(adObject, "isDownloadApp");
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }

    @Override
    public int getDownloadStatus() {
        Object result = reflector.invokeForResult(adObject, "getDownloadStatus");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public List<Integer> getContentAttributes() {
        // Maps to getContentAttributesList and returns null rather than an empty list on a
        // mismatch; element types are not checked by the unchecked cast.
        Object result = reflector.invokeForResult(adObject, "getContentAttributesList");
        if (result instanceof List) {
            return (List<Integer>) result;
        }
        return null;
    }

    @Override
    public JSONArray getDislikeReasons() {
        // Cast directly like getExtra, so a result of another type throws ClassCastException.
        return (JSONArray) reflector.invokeForResult(adObject, "getDislikeReasons");
    }

    @Override
    public void markDislike(String[] reasonIds) {
        // Wrapping the array in Object[] keeps reasonIds as a single argument; a bare String[]
        // passed to an Object varargs parameter would be spread into separate strings.
        reflector.invokeMethod(adObject, "markDislike", new Object[]{reasonIds});
    }

    @Override
    public int getThumbWidth() {
        Object result = reflector.invokeForResult(adObject, "getThumbWidth");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public int getThumbHeight() {
        Object result = reflector.invokeForResult(adObject, "getThumbHeight");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public String getContentClickUrl() {
        Object result = reflector.invokeForResult(adObject, "getContentClickUrl");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public String getBrandName() {
        Object result = reflector.invokeForResult(adObject, "getBrandName");
        if (result instanceof String) {
            return (String) result;
        }
        return "";
    }

    @Override
    public List<String> getImageList() {
        Object result = reflector.invokeForResult(adObject, "getImageList");
        if (result instanceof List) {
            return (List<String>) result;
        }
        return null;
    }

    @Override
    public List<String> getSmallImageList() {
        Object result = reflector.invokeForResult(adObject, "getSmallImageList");
        if (result instanceof List) {
            return (List<String>) result;
        }
        return null;
    }

    @Override
    public void setStatusListener(final FeedAd.AdEventListener listener) {
        // Stored before the proxy is built, so update can still reach the listener even if the
        // reflective setup below fails.
        this.listener = listener;
        try {
            // The listener interface is loaded by name from the SDK class loader, because the ad
            // object expects that type.
            Class clazz = ClassLoaderUtils.loadClass(SdkConstants.STATUS_LISTENER_CLASS, classLoader);
            // The proxy sends each call on the SDK interface to StatusListenerHandler, which holds
            // both this ad and the app's listener.
            Object proxyInstance = Proxy.newProxyInstance(
                    classLoader,
                    new Class[] { clazz },
                    new StatusListenerHandler(this, listener)
            );
            reflector.invokeMethod(adObject, "setStatusListener", proxyInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindViewClicks(View triggerView, List<View> clickItems, List<View> clickBatch, AdEventListener eventListener) {
        // Order matters here: the status listener goes in first, then the impression and
        // visibility monitoring for triggerView, and only then are click handlers attached.
        setStatusListener(eventListener);
        onImpression(triggerView);
        monitorVisibleTime(triggerView);

        // A null or empty list is skipped, and so is each null entry within it.
        if (clickItems != null && clickItems.size() > 0) {
            for (View clickItem : clickItems) {
                if (clickItem != null)
                    clickItem.setOnClickListener(new ItemClickListener(this, clickItem));
            }
        }

        if (clickBatch != null && clickBatch.size() > 0) {
            for (View trigger : clickBatch) {
                // Every batch trigger gets the whole clickItems list, which may be null.
                if (trigger != null)
                    trigger.setOnClickListener(new BatchClickListener(this, trigger, clickItems));
            }
        }
    }

    private String getAdId() {
        // The ad object's method name is spelled getAdid; update compares its result with the adid
        // in event data.
        return reflector.invokeForString(adObject, "getAdid");
    }

    private void handleCanClickView(View view) {
        if (this.configParams != null) {
            reflector.invokeMethod(adObject, "setConfigParams", this.configParams);
        }

        // CpuVideoView is checked before TextView and reported as type 1, TextView as type 2; any
        // other view skips handClickVideo, and the start offset here is always 0.
        if (view instanceof CpuVideoView) {
            reflector.invokeMethod(adObject, "handClickVideo", 1, 0);
        } else if (view instanceof TextView) {
            reflector.invokeMethod(adObject, "handClickVideo", 2, 0);
        }

        // Forwarded after the config and video-type calls so the ad object sees them first.
        reflector.invokeMethod(adObject, "handleCanClickView", view);
    }

    @Override
    public void handleClick(View view, Object... args) {
        if (this.configParams != null) {
            reflector.invokeMethod(adObject, "setConfigParams", this.configParams);
        }

        // The offset is taken only when args[0] is a Long, e.g. handleClick(v, 1500L) gives 1500,
        // while handleClick(v, 1500) passes an Integer and gives 0, as does no argument at all.
        final long startsAt = (args != null && args.length > 0 && args[0] instanceof Long) ? (Long) args[0] : 0L;

        // Same type codes as handleCanClickView, but the offset comes from args.
        if (view instanceof CpuVideoView) {
            reflector.invokeMethod(adObject, "handClickVideo", 1, startsAt);
        } else if (view instanceof TextView) {
            reflector.invokeMethod(adObject, "handClickVideo", 2, startsAt);
        }

        // 再处理点击行为
        reflector.invokeMethod(adObject, "handleClick", view);
    }

    @Override
    public void handleDislikeClick(View view, int pos) {
        // Forwarded without pushing configParams, as is clickHotItem.
        reflector.invokeMethod(adObject, "handleDislikeClick", view, pos);
    }

    @Override
    public void clickHotItem(View view) {
        reflector.invokeMethod(adObject, "clickHotItem", view);
    }

    @Override
    public void onImpression(View view) {
        // configParams is re-sent on every call, not once, so later changes to the shared map
        // reach the ad object.
        if (this.configParams != null) {
            reflector.invokeMethod(adObject, "setConfigParams", this.configParams);
        }

        reflector.invokeMethod(adObject, "onImpression", view);
    }

    public void monitorVisibleTime(View view) {
        if (this.configParams != null) {
            reflector.invokeMethod(adObject, "setConfigParams", this.configParams);
        }

        reflector.invokeMethod(adObject, "monitorVisibleTime", view);
    }

    @Override
    public void handleCreativeView(View view) {
        if (this.configParams != null) {
            reflector.invokeMethod(adObject, "setConfigParams", this.configParams);
        }

        // Same video-type reporting as handleCanClickView, with offset 0.
        if (view instanceof CpuVideoView) {
            reflector.invokeMethod(adObject, "handClickVideo", 1, 0);
        } else if (view instanceof TextView) {
            reflector.invokeMethod(adObject, "handClickVideo", 2, 0);
        }

        reflector.invokeMethod(adObject, "handleCreativeView", view);
    }

    @Override
    public int getReadCount() {
        // Calls getReadCounts on the ad object, with a trailing s.
        Object result = reflector.invokeForResult(adObject, "getReadCounts");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public int getPresentationType() {
        Object result = reflector.invokeForResult(adObject, "getPresentationType");
        if (result instanceof Integer) {
            return (Integer) result;
        }
        return 0;
    }

    @Override
    public boolean isAutoplay() {
        Object result = reflector.invokeForResult(adObject, "isAutoplay");
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }

    @Override
    public boolean canGoLp() {
        // The ad object's method is isCanGoLp.
        Object result = reflector.invokeForResult(adObject, "isCanGoLp");
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }

    @Override
    public void removeDownloadTask() {
        // Does nothing without a context or when the ad is not a download app; the task is removed
        // by package name, which may be "" if the lookup fails.
        if (context != null && isDownloadApp()) {
            AppDownloadManager.getInstance(context.getApplicationContext()).removeTask(getPackageName());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof ad) {
            // Events are dropped while no listener is set or when this ad is not a download app.
            if (listener == null || !isDownloadApp()) {
                return;
            }
            if (arg instanceof AdEvent) {
                AdEvent adEvent = (AdEvent) arg;
                String message = adEvent.getMessage();
                Map<String, Object> data = adEvent.getData();
                if (data != null) {
                    Object adid = data.get("adid");
                    // equals is called on the event's adid, so a null ad id simply fails to match
                    // and the event is ignored.
                    if (adid instanceof String && ((String) adid).equals(getAdId())) {
                        // Status is read fresh from the ad object at event time, not taken from
                        // the event data.
                        int downloadStatus = getDownloadStatus();
                        listener.onStatusChanged(message, downloadStatus);
                    }
                }
            }
        }
    }
}
