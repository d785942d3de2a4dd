package cn.gx.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.activities.MediaSelectActivity;

/**
 * A tab of the media picker: the albums of one kind of media, loaded when the tab is shown. A tapped
 * album opens its select screen from the host activity, so the host hears the answer under the
 * request code given.
 */
public abstract class AlbumFragment extends Fragment {

    protected LoaderPresenter loader;

    /** The tab's title. */
    public abstract int getTitle();

    protected abstract RecyclerView.Adapter<?> createAdapter(Context context);

    protected abstract LoaderPresenter createLoader();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(createAdapter(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loader = createLoader();
        loader.loadAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loader.clear();
    }

    protected void open(Class<?> screen, String albumKey, Parcelable album, int requestCode) {
        Intent intent = new Intent(getActivity(), screen);
        intent.putExtra(albumKey, album);
        intent.putExtra("limit", MediaSelectActivity.MAX_COUNT);
        requireActivity().startActivityForResult(intent, requestCode);
    }

    public void onStarted() {
    }

    public void onError(Throwable error) {
    }
}
