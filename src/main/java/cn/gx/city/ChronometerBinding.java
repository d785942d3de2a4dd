package cn.gx.city;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.Chronometer;

import androidx.annotation.RestrictTo;

/**
 * A binding adapter that makes it possible to set the onChronometerTick listener of a
 * {@code Chronometer}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
    // Maps the XML attribute to the setter, so layouts can assign a tick listener through data
    // binding.
    @BindingMethod(type = Chronometer.class,
            attribute = "android:onChronometerTick",
            method = "setOnChronometerTickListener"),
})
public class ChronometerBinding {
}
