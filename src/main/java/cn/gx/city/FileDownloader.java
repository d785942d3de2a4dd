package cn.gx.city;

/**
 * {@link FloatViewManager} under the name the web page's startBroadcast uses: download(imageUrl,
 * title) hands it the picture and title of the broadcast.
 */
public class FileDownloader extends FloatViewManager {

    private FileDownloader() {
    }
}
