package cn.gx.city;

/**
 * View of SharePosterPresenter: shows the poster the server made.
 */
public interface PosterView {

    void showPoster(String poster, String shareUrl);
}
