/*
 * Builds the picker look returned by getWXStyle for the PictureSelector library. The result is a
 * PictureSelectorStyle holding three sub-styles: one for the album grid, select buttons and
 * preview select control, one for the title bar, and one for the bottom navigation bar. Colours
 * are resolved through ContextCompat and labels through context.getString, so the context must be
 * able to reach the app's resources. Sizes in dp are converted with DensityUtil.dip2px, while the
 * text sizes are passed as plain numbers. The class keeps no state, and each call creates new
 * style objects, so changes one caller makes to the returned style do not reach another caller.
 */
package com.android.whedu.ui.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.whedu.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;

/**
 * 图片选择器样式管理类
 **/
public class PictureSelectorStyleManager {
    /**
     * 微信风格
     */
    public static PictureSelectorStyle getWXStyle(Context context) {
        // 相册主题
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // 相册列表样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // 是否显示右侧数字 true / false
        selectMainStyle.setSelectNumberStyle(true);
        // 预览界面是否显示选择数字
        selectMainStyle.setPreviewSelectNumberStyle(false);
        // 预览界面是否显示已选列表
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        // 选择框的背景资源
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        // 预览界面选择框样式
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        // 底部选择按钮样式
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        // 底部选择文字颜色
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // 底部选择文字(未准备就绪时)
        selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send));
        // 底部外部预览数据列表背景
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // 底部外部预览数据列表item大小
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        // 预览界面选择操作文字
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select));
        // 预览界面选择操作文字大小
        selectMainStyle.setPreviewSelectTextSize(14);
        // 预览界面选择操作文字颜色
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // 预览界面右边间距
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        // 底部选择框样式
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        // 底部选择文字
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num));
        // 底部选择文字颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // 相册界面背景色
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        // 已完成相对于父容器顶部
        selectMainStyle.setCompleteSelectRelativeTop(true);
        // 预览界面完成相对于父容器底部
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        // 相册列表项是否包含内边距
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 隐藏标题栏取消按钮
        titleBarStyle.setHideCancelButton(true);
        // 相册标题靠左显示
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        // 相册标题背景及右侧箭头
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        // Puts the grey arrow drawable to the right of the album title, alongside the album
        // background set just above it.
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        // 预览界面标题栏左返回按钮样式
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
        // 标题文字大小
        titleBarStyle.setTitleTextSize(15);

        // 底部导航栏样式
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        // 预览界面底部导航栏背景色
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(
                context, R.color.ps_color_half_grey));
        // 预览按钮默认文字颜色
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context,
                R.color.ps_color_9b));
        // 预览按钮默认文字大小
        bottomBarStyle.setBottomPreviewNormalTextSize(16);
        // Turns off the bottom bar's count tips flag for completion.
        bottomBarStyle.setCompleteCountTips(false);
        // While items are selected, the preview button shows the ps_preview_num text in white.
        // This contrasts with the ps_color_9b grey of its default state set above.
        bottomBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num));
        bottomBarStyle.setBottomPreviewSelectTextColor(
                ContextCompat.getColor(context, R.color.ps_color_white));

        // Attaches the three configured sub-styles to the single PictureSelectorStyle that is
        // returned. The picker reads its title bar, bottom bar and main list settings from this
        // object.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);


        // A new style is returned on every call, so callers may change it without affecting later
        // calls.
        return selectorStyle;
    }

}
