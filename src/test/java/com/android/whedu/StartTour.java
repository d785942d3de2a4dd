/*
 * Walks the app from a launcher intent and records each screen it reaches to files. Consent
 * dialog: each link's page is opened and fetched from the server, then consent is given. On the
 * main screen the tour records the splash, skips it, waits out the update check, and visits five
 * tabs. start builds activities from intents and idles the main looper. write numbers each screen
 * through the shared counter, and the kept dialog lets the update check tell it apart from later
 * dialogs.
 */
package com.android.whedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The tour of the start command (run by {@link StartMain}, not by the test suite): the launcher as
 * the launcher intent starts it, the consent dialog, the two pages behind its links, then consent
 * and the screen it opens; on the main screen: the splash overlay, skip, the update notice, and
 * each of the five tabs. Each screen goes to target/screens as NN-name.txt (its visible texts)
 * and NN-name.png (its window drawn).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    /**
     * Named as a string because the launcher class is loaded by reflection in start.
     */
    private static final String LAUNCHER = "com.android.whedu.mvvm.page.launcher.activity.LauncherActivity";
    /**
     * Output directory from the screens.dir system property, target/screens by default.
     */
    private final File out = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Counts written screens; write pre-increments it, so the first files are 01-launcher.txt and
     * .png.
     */
    private int screen = 0;
    /**
     * The consent dialog, kept so a later latest-dialog lookup is not mistaken for the update
     * notice.
     */
    private Dialog dialog;

    @Test
    public void tour() throws Exception {
        out.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        ActivityController<? extends Activity> launcher = start(launch);
        Activity activity = launcher.get();
        write("launcher", activity.getWindow().getDecorView(), activity.getClass().getName());
        // A missing or hidden dialog is taken as a run where consent was already given.
        dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            note("no consent dialog (not the first run)");
        } else {
            write("consent-dialog", dialog.getWindow().getDecorView(), dialog.getClass().getName());
            TextView detail = dialog.findViewById(id("privacy_detail"));
            // the first link of each title: the agreement, then the policy
            String[] titles = {"《用户协议》", "《隐私政策》"};
            String[] names = {"agreement", "policy"};
            for (int i = 0; i < titles.length; i++) {
                // Finds the first occurrence of each title in the detail text and clicks the
                // clickable span at its first character; each click starts the linked page, read
                // back just after.
                int at = detail.getText().toString().indexOf(titles[i]);
                ((Spanned) detail.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(detail);
                showPage(names[i], shadowOf(activity).getNextStartedActivity());
            }
            // Consenting should start the next screen, read from the shadow below.
            dialog.findViewById(id("privacy_confirm")).performClick();
            idle();
        }
        Intent main = shadowOf(activity).getNextStartedActivity();
        note("launcher finishing: " + activity.isFinishing() + "; next screen: "
                + (main == null ? "none" : main.getComponent().getClassName()));
        // Without a next screen the tour ends after the launcher and consent pages.
        if (main == null) return;
        ActivityController<? extends Activity> mainScreen = start(main);
        Activity mainActivity = mainScreen.get();
        View decor = mainActivity.getWindow().getDecorView();
        // Three seconds of real time let the splash content load before it is recorded.
        idleFor(3000);
        write("main-splash", decor, mainActivity.getClass().getName());
        click(mainActivity, "main_splash_jump");
        write("main", decor, mainActivity.getClass().getName() + " (splash skipped)");
        // the update check runs 2 s after start: let the clock pass it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idleFor(1000);
        Dialog update = ShadowDialog.getLatestDialog();
        // Only a showing dialog other than the consent one counts as the update notice; it is
        // dismissed so the tab clicks reach the main screen.
        if (update != null && update != dialog && update.isShowing()) {
            write("update-dialog", update.getWindow().getDecorView(), update.getClass().getName());
            update.dismiss();
        }
        String[] tabs = {"home_service_btn", "home_video_btn", "home_zqy_btn", "home_find_btn", "home_mine_btn"};
        // Tabs are clicked from the last back to the first; the file name keeps each tab's index
        // in the array, so the last tab is written first as tab4.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(mainActivity, tabs[i]);
            idleFor(2000);
            write("tab" + i, decor, mainActivity.getClass().getName() + " tab " + i);
        }
    }

    /**
     * Clicks the view with that id name and runs the resulting main-looper work; a name with no
     * matching view is skipped.
     */
    private static void click(Activity activity, String idName) {
        View view = activity.findViewById(id(idName));
        if (view != null) {
            view.performClick();
            idle();
        }
    }

    /** A page of the consent dialog's links: the WebView's URL and the page the server gives for it. */
    private void showPage(String name, Intent intent) throws Exception {
        // Robolectric's WebView only records the URL it is given, so the page text is fetched here
        // with OkHttp from that URL.
        ActivityController<? extends Activity> page = start(intent);
        Activity activity = page.get();
        WebView web = activity.findViewById(id("web"));
        String url = shadowOf(web).getLastLoadedUrl();
        String html;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            html = response.body().string();
        }
        // Drops a single-line head, turns each h1 and p opening tag into a line break, then strips
        // the remaining tags.
        String text = html.replaceAll("<head>.*</head>", "").replaceAll("<(h1|p)>", "\n").replaceAll("<[^>]+>", "").trim();
        write(name, activity.getWindow().getDecorView(), activity.getClass().getName()
                + "\nWebView URL: " + url + "\npage text (from the server):\n" + text);
        // Tears the page down so it does not stay on top of the launcher for the rest of the tour.
        page.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent must name a component; its class is loaded by name and built with setup,
        // which runs create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /**
     * Resolves an id name in the app package; getIdentifier returns 0 for an unknown name.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background requests answer (real time) while the main looper runs their results. */
    private static void idleFor(long millis) throws InterruptedException {
        // Sleeping 20 ms between idles gives, for 3000 ms, about 150 rounds in which background
        // replies can post their results.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    private void note(String text) {
        System.out.println("  " + text);
    }

    /** NN-name.txt with the header and the visible texts, NN-name.png with the view drawn. */
    private void write(String name, View root, String header) throws Exception {
        // Two-digit prefix from the counter, so file names sort in tour order.
        String base = String.format("%02d-%s", ++screen, name);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        try (PrintWriter w = new PrintWriter(new File(out, base + ".txt"), StandardCharsets.UTF_8.name())) {
            w.println(header);
            w.println("visible texts:");
            for (String t : texts) w.println("  " + t);
        }
        // A view not laid out has zero size; it gets the text file but no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(new File(out, base + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        // Only the header's first line goes to the console, followed by the collected texts.
        System.out.println("screen " + base + ": " + header.split("\n")[0] + " " + texts);
    }

    /**
     * Depth-first walk that skips any subtree not shown and collects non-empty TextView texts,
     * including subclasses, with line breaks flattened to spaces.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString().replace("\n", " "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
