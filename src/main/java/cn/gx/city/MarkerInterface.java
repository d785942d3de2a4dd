package cn.gx.city;

@Keep
public interface
MarkerInterface {
}
