package cn.gx.city;

/**
 * {@link AppInfo} under another name.
 */
public class DeviceUtils extends AppInfo {
}
