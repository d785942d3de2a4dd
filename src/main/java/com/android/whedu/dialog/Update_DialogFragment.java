/*
 * Shows a newer app version: initView reads a VersionInfo from the arguments map and fills in its
 * version and change text. Close only dismisses the dialog, while download dismisses it and then
 * sends a view intent for the rewritten download address.
 */
package com.android.whedu.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;
import com.android.whedu.bean.VersionInfo;
import com.android.whedu.databinding.DialogUpdateBinding;

import java.util.Map;

/**
 * A newer version ("versionInfo"): its number and changes; download opens its address, close
 * leaves it for later.
 */
public class Update_DialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new Update_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView(View view) {
        DialogUpdateBinding binding = DialogUpdateBinding.bind(view);
        // The caller must put a VersionInfo under "versionInfo", since a missing entry leaves info
        // null and the next line throws.
        VersionInfo info = (VersionInfo) map.get("versionInfo");
        binding.tvNewVersion.setText("发现新版本 v" + info.version);
        binding.tvContent.setText(info.content);
        binding.ivClose.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDownload.setOnClickListener(v -> {
            dismiss();
            // The download address goes through ServerConfig.rewrite before parsing, so the system
            // opens the rewritten address, not the raw one.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.rewrite(info.downloadurl))));
        });
    }
}
