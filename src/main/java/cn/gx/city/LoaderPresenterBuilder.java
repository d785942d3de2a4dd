/*
 * Stores the media type given through chained setMediaType calls and passes it to the
 * LoaderPresenter constructor; if setMediaType is never called, the type is null.
 */
package cn.gx.city;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;

/**
 * Builds a LoaderPresenter for one kind of media.
 */
public class LoaderPresenterBuilder {

    private LoaderMediaType mediaType;

    public LoaderPresenterBuilder setMediaType(LoaderMediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public LoaderPresenter build() {
        return new LoaderPresenter(mediaType);
    }
}
