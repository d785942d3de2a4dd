package cn.gx.city;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * 同时扩展 {@link BaseMenu} 与 {@link SubMenu} 的子菜单接口。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ExtendedSubMenu extends BaseMenu, SubMenu {
}
