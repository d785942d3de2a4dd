package cn.gx.city;

import androidx.core.internal.view.SupportMenu;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * 同时扩展 {@link SupportMenu} 与 {@link SubMenu} 的子菜单接口。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ExtendedSubMenu extends SupportMenu, SubMenu {
}
